/*
 * Carries one specimen replicate's values for display and transfer: a no-argument constructor and
 * a setter per field, with no validation. Dates use java.sql.Date and the other values are
 * Strings.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;
import java.sql.Date;

/**
 * Presentation bean for SpecimenReplicate.
 */
public class PSpecimenReplicate implements Serializable {

	private static final long serialVersionUID = 1539111681207605747L;

	private String name;
	private String version;
	private String state;
	private String storageMedium;
	private String contents;
	/**
	 * java.sql.Date, whose value by convention has no time of day, unlike the Timestamp in
	 * PSpecimen.
	 */
	private Date startDate;
	private Date revivalDate;
	private Date dateDestroyed;
	private String notes;

	/**
	 * Every field starts null and is filled only through the setters.
	 */
	public PSpecimenReplicate() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStorageMedium() {
		return storageMedium;
	}

	public void setStorageMedium(String storageMedium) {
		this.storageMedium = storageMedium;
	}

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getRevivalDate() {
		return revivalDate;
	}

	public void setRevivalDate(Date revivalDate) {
		this.revivalDate = revivalDate;
	}

	public Date getDateDestroyed() {
		return dateDestroyed;
	}

	public void setDateDestroyed(Date dateDestroyed) {
		this.dateDestroyed = dateDestroyed;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

}
