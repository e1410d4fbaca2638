/*
 * Carries one mixed specimen: an id, its number, free-text substrate, associated plants, fungi
 * isolated, notes and treatment, and a sampleDestroyed date. The only constructor leaves every
 * field null. Each field has its own getter and setter with no checks, so values arrive in any
 * order and as given.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;
import java.sql.Date;

/**
 * Presentation bean for MixedSpecimen.
 */
public class PMixedSpecimen implements Serializable {

	private static final long serialVersionUID = -2476021751383475247L;

	/**
	 * Boxed, so a mixed specimen that is not yet stored can hold null.
	 */
	private Integer id;
	private String mixedSpecimenNumber;
	private String substrateType;
	private String associatedPlants;
	private String fungiIsolated;
	private String notes;
	private String treatment;
	/**
	 * A java.sql.Date, the JDBC type for an SQL DATE value; it stays null unless its setter is
	 * called.
	 */
	private Date sampleDestroyed;

	public PMixedSpecimen() {
	}

	// The entity's mixedSpecimenId.
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getMixedSpecimenNumber() {
		return mixedSpecimenNumber;
	}

	public void setMixedSpecimenNumber(String mixedSpecimenNumber) {
		this.mixedSpecimenNumber = mixedSpecimenNumber;
	}

	public String getSubstrateType() {
		return substrateType;
	}

	public void setSubstrateType(String substrateType) {
		this.substrateType = substrateType;
	}

	public String getAssociatedPlants() {
		return associatedPlants;
	}

	public void setAssociatedPlants(String associatedPlants) {
		this.associatedPlants = associatedPlants;
	}

	public String getFungiIsolated() {
		return fungiIsolated;
	}

	public void setFungiIsolated(String fungiIsolated) {
		this.fungiIsolated = fungiIsolated;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getTreatment() {
		return treatment;
	}

	public void setTreatment(String treatment) {
		this.treatment = treatment;
	}

	// The MixedSpecimen entity has no matching column; the validator only range-checks it.
	public Date getSampleDestroyed() {
		return sampleDestroyed;
	}

	public void setSampleDestroyed(Date sampleDestroyed) {
		this.sampleDestroyed = sampleDestroyed;
	}

}
