/*
 * Holds the numbers, dates sent, isolation details, culture flag and last-modified timestamp of a
 * FungalInfo record, with a getter and setter per field. It is built either empty or in one go
 * through the full constructor, which assigns every argument unchanged, nulls included.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Presentation bean for a FungalInfo record. An empty one stands for a missing record.
 */
public class PFungalInfo implements Serializable {

	private static final long serialVersionUID = 2191575365069103949L;

	private Integer id;
	private String daomNumber;
	private String daomGroup;
	private String ccfcNumber;
	private String savedAs;
	// date sent to CCFC
	private Date toCCFC;
	// date sent to DAOM
	private Date toDAOM;
	private String cultureType;
	private String isolateNumber;
	private String isolatedBy;
	private Date isolationDate;
	/**
	 * Boxed Boolean, so it can be null as well as true or false; unboxing a null one throws
	 * NullPointerException.
	 */
	private Boolean culture;
	private String notes;
	private String receivedFrom;
	/**
	 * java.sql.Timestamp, which adds nanoseconds to java.util.Date.
	 */
	private Timestamp lastModified;

	/**
	 * Leaves every field null, id included.
	 */
	public PFungalInfo() {
	}

	/**
	 * Takes all fifteen fields in declaration order; neighbouring arguments share types, so
	 * swapping, e.g., toCCFC and toDAOM still compiles.
	 */
	public PFungalInfo(Integer id, String daomNumber, String daomGroup, String ccfcNumber, String savedAs,
			Date toCCFC, Date toDAOM, String cultureType, String isolateNumber, String isolatedBy,
			Date isolationDate, Boolean culture, String notes, String receivedFrom, Timestamp lastModified) {
		this.id = id;
		this.daomNumber = daomNumber;
		this.daomGroup = daomGroup;
		this.ccfcNumber = ccfcNumber;
		this.savedAs = savedAs;
		this.toCCFC = toCCFC;
		this.toDAOM = toDAOM;
		this.cultureType = cultureType;
		this.isolateNumber = isolateNumber;
		this.isolatedBy = isolatedBy;
		this.isolationDate = isolationDate;
		this.culture = culture;
		this.notes = notes;
		this.receivedFrom = receivedFrom;
		this.lastModified = lastModified;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Accessor names keep the upper-case DAOM and CCFC spelling while the fields are lower case;
	 * bean introspection therefore sees the property DAOMNumber, not daomNumber.
	 */
	public String getDAOMNumber() {
		return daomNumber;
	}

	public void setDAOMNumber(String daomNumber) {
		this.daomNumber = daomNumber;
	}

	public String getDAOMGroup() {
		return daomGroup;
	}

	public void setDAOMGroup(String daomGroup) {
		this.daomGroup = daomGroup;
	}

	public String getCCFCNumber() {
		return ccfcNumber;
	}

	public void setCCFCNumber(String ccfcNumber) {
		this.ccfcNumber = ccfcNumber;
	}

	public String getSavedAs() {
		return savedAs;
	}

	public void setSavedAs(String savedAs) {
		this.savedAs = savedAs;
	}

	public Date getToCCFC() {
		return toCCFC;
	}

	public void setToCCFC(Date toCCFC) {
		this.toCCFC = toCCFC;
	}

	public Date getToDAOM() {
		return toDAOM;
	}

	public void setToDAOM(Date toDAOM) {
		this.toDAOM = toDAOM;
	}

	public String getCultureType() {
		return cultureType;
	}

	public void setCultureType(String cultureType) {
		this.cultureType = cultureType;
	}

	public String getIsolateNumber() {
		return isolateNumber;
	}

	public void setIsolateNumber(String isolateNumber) {
		this.isolateNumber = isolateNumber;
	}

	public String getIsolatedBy() {
		return isolatedBy;
	}

	public void setIsolatedBy(String isolatedBy) {
		this.isolatedBy = isolatedBy;
	}

	/**
	 * Returns the stored Date object, shared with the caller that set it.
	 */
	public Date getIsolationDate() {
		return isolationDate;
	}

	public void setIsolationDate(Date isolationDate) {
		this.isolationDate = isolationDate;
	}

	public Boolean getCulture() {
		return culture;
	}

	public void setCulture(Boolean culture) {
		this.culture = culture;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getReceivedFrom() {
		return receivedFrom;
	}

	public void setReceivedFrom(String receivedFrom) {
		this.receivedFrom = receivedFrom;
	}

	/**
	 * Returns the stored Timestamp itself, so a change through its setters shows in this bean.
	 */
	public Timestamp getLastModified() {
		return lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

}
