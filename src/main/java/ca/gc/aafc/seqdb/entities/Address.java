/*
 * Maps a row of Addresses as a JPA entity with a generated id, six optional text columns and a
 * timestamp version. Every column other than the id is nullable, so an address with no fields set
 * can still be stored. The declared lengths are the only size rules carried by this class.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * A postal address, as given for a biological collection.
 * Validators read the column lengths below through getDeclaredMethod, so these getters must
 * stay declared on this class.
 */
@Entity
@Table(name = "Addresses")
public class Address implements Serializable {

	private static final long serialVersionUID = 676896183560867500L;

	private Integer addressId;
	private String organisationName;
	private String organisationUnit;
	private String street;
	private String locality;
	private String postalCode;
	private String addressNote;
	private Timestamp lastModified;

	public Address() {
	}

	/**
	 * The column is spelled AddressId, not in the ...ID form used by AccountID or CloneID, so
	 * native queries must use this exact spelling.
	 */
	@Id
	@GeneratedValue
	@Column(name = "AddressId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getAddressId() {
		return this.addressId;
	}

	public void setAddressId(Integer addressId) {
		this.addressId = addressId;
	}

	@Column(name = "OrganisationName", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getOrganisationName() {
		return this.organisationName;
	}

	public void setOrganisationName(String organisationName) {
		this.organisationName = organisationName;
	}

	@Column(name = "OrganisationUnit", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getOrganisationUnit() {
		return this.organisationUnit;
	}

	public void setOrganisationUnit(String organisationUnit) {
		this.organisationUnit = organisationUnit;
	}

	/**
	 * The setters store text as given and never cut it down, so a 300-character street passes
	 * through here and only meets the 255 limit at validation or at the database.
	 */
	@Column(name = "Street", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getStreet() {
		return this.street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	/**
	 * Locality allows 100 characters, while the organisation and street columns allow 255, so the
	 * same text can fit one field's limit and fail another's.
	 */
	@Column(name = "Locality", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getLocality() {
		return this.locality;
	}

	public void setLocality(String locality) {
		this.locality = locality;
	}

	/**
	 * Postal codes are text of up to 20 characters, so leading zeros and letters that a numeric
	 * type would lose are kept.
	 */
	@Column(name = "PostalCode", unique = false, nullable = true, insertable = true, updatable = true, length = 20)
	public String getPostalCode() {
		return this.postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	/**
	 * The property is addressNote but the column is Note; JPQL refers to addressNote, while native
	 * SQL refers to Note.
	 */
	@Column(name = "Note", unique = false, nullable = true, insertable = true, updatable = true, length = 512)
	public String getAddressNote() {
		return this.addressNote;
	}

	public void setAddressNote(String addressNote) {
		this.addressNote = addressNote;
	}

	/**
	 * This is the optimistic-lock version, set by the provider; DATETIME(6) keeps microseconds.
	 */
	@Version
	@Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

}
