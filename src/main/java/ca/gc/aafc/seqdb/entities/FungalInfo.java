/*
 * Stores culture details: deposit numbers, isolation facts, the dates material was sent on, how it
 * was saved and free notes, all nullable except the generated key. Every column is mapped through
 * its getter, so JPA reaches the fields only through these accessors, and the column lengths set
 * how much text each value may hold. The version timestamp makes two concurrent edits of one
 * record fail rather than silently overwrite each other.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * Culture data of a fungal specimen: collection numbers, isolation and where it was deposited.
 * Validators read the column lengths below through getDeclaredMethod, so these getters must
 * stay declared on this class.
 */
@Entity
@Table(name = "FungalInfos")
public class FungalInfo implements Serializable {

	/**
	 * Declared explicitly so serialized copies stay readable after compatible class changes;
	 * without it the JVM derives a value from the class shape.
	 */
	private static final long serialVersionUID = -1091041678313176337L;

	/**
	 * Null for an unsaved record; the provider fills it from the generated key on persist.
	 */
	private Integer fungalInfoId;
	/**
	 * The fields are lower case but the accessors are getDAOMNumber, getDAOMGroup and
	 * getCCFCNumber; under JavaBeans rules those property names keep their leading capitals, so
	 * they differ from the field names.
	 */
	private String daomNumber;
	private String daomGroup;
	private String ccfcNumber;
	/**
	 * A boxed Boolean gives three states: null for unknown, besides true and false.
	 */
	private Boolean culture;
	private String isolateNumber;
	private String isolatedBy;
	private Date isolationDate;
	private Date toDAOM;
	private Date toCCFC;
	private String savedAs;
	private String cultureType;
	private String notes;
	private String receivedFrom;
	private Timestamp lastModified;

	/**
	 * No-argument constructor the provider uses before filling an instance from a row.
	 */
	public FungalInfo() {
	}

	@Id
	@GeneratedValue
	@Column(name = "FungalInfoId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getFungalInfoId() {
		return this.fungalInfoId;
	}

	public void setFungalInfoId(Integer fungalInfoId) {
		this.fungalInfoId = fungalInfoId;
	}

	@Column(name = "DAOMNumber", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getDAOMNumber() {
		return this.daomNumber;
	}

	public void setDAOMNumber(String daomNumber) {
		this.daomNumber = daomNumber;
	}

	@Column(name = "DAOMGroup", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getDAOMGroup() {
		return this.daomGroup;
	}

	public void setDAOMGroup(String daomGroup) {
		this.daomGroup = daomGroup;
	}

	@Column(name = "CCFCNumber", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getCCFCNumber() {
		return this.ccfcNumber;
	}

	public void setCCFCNumber(String ccfcNumber) {
		this.ccfcNumber = ccfcNumber;
	}

	@Column(name = "Culture", unique = false, nullable = true, insertable = true, updatable = true)
	public Boolean getCulture() {
		return this.culture;
	}

	public void setCulture(Boolean culture) {
		this.culture = culture;
	}

	@Column(name = "IsolateNumber", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getIsolateNumber() {
		return this.isolateNumber;
	}

	public void setIsolateNumber(String isolateNumber) {
		this.isolateNumber = isolateNumber;
	}

	/**
	 * IsolatedBy and SavedAs allow 100 characters, twice the 50 of the number, group and type
	 * columns.
	 */
	@Column(name = "IsolatedBy", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getIsolatedBy() {
		return this.isolatedBy;
	}

	public void setIsolatedBy(String isolatedBy) {
		this.isolatedBy = isolatedBy;
	}

	// The three dates hold a calendar day only.
	@Column(name = "IsolationDate", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getIsolationDate() {
		return this.isolationDate;
	}

	public void setIsolationDate(Date isolationDate) {
		this.isolationDate = isolationDate;
	}

	@Column(name = "ToDAOM", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getToDAOM() {
		return this.toDAOM;
	}

	public void setToDAOM(Date toDAOM) {
		this.toDAOM = toDAOM;
	}

	@Column(name = "ToCCFC", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getToCCFC() {
		return this.toCCFC;
	}

	public void setToCCFC(Date toCCFC) {
		this.toCCFC = toCCFC;
	}

	@Column(name = "SavedAs", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getSavedAs() {
		return this.savedAs;
	}

	public void setSavedAs(String savedAs) {
		this.savedAs = savedAs;
	}

	@Column(name = "CultureType", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getCultureType() {
		return this.cultureType;
	}

	public void setCultureType(String cultureType) {
		this.cultureType = cultureType;
	}

	/**
	 * Notes is the widest column here at 1024 characters; ReceivedFrom allows 255 and every other
	 * text column 50 or 100.
	 */
	@Column(name = "Notes", unique = false, nullable = true, insertable = true, updatable = true, length = 1024)
	public String getNotes() {
		return this.notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	@Column(name = "ReceivedFrom", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getReceivedFrom() {
		return this.receivedFrom;
	}

	public void setReceivedFrom(String receivedFrom) {
		this.receivedFrom = receivedFrom;
	}

	/**
	 * The provider sets this on insert and on each update and matches it in the update, so a stale
	 * copy fails with an optimistic lock error; DATETIME(6) keeps microseconds.
	 */
	@Version
	@Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	/**
	 * Assigning this by hand replaces the value the next update is matched against.
	 */
	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

}
