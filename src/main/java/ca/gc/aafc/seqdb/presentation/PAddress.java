/*
 * Holds a postal address as plain text fields, each with a getter and setter and nothing computed;
 * every field stays null until set.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for Address, read through PBiologicalCollection.getAddress() by the
 * biological collection validators.
 */
public class PAddress implements Serializable {

	private static final long serialVersionUID = 4967936062810392049L;

	private String organisationName;
	private String organisationUnit;
	private String street;
	private String locality;
	private String postalCode;
	private String note;

	/**
	 * The only constructor takes no arguments, so a bean is filled through its setters.
	 */
	public PAddress() {
	}

	/**
	 * Getters return the stored value as is, null included; nothing here trims or limits length,
	 * so length limits are up to the validators.
	 */
	public String getOrganisationName() {
		return organisationName;
	}

	public void setOrganisationName(String organisationName) {
		this.organisationName = organisationName;
	}

	public String getOrganisationUnit() {
		return organisationUnit;
	}

	public void setOrganisationUnit(String organisationUnit) {
		this.organisationUnit = organisationUnit;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getLocality() {
		return locality;
	}

	public void setLocality(String locality) {
		this.locality = locality;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	// Holds the entity's addressNote; the validators take its column length from
	// Address.getAddressNote.
	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

}
