/*
 * Carries one sequencing batch: a name, an experimenter, a thermocycler, a date, an objective, a
 * reference and notes. The no-argument constructor leaves all of them null, and each is read and
 * written through its own unchecked getter and setter.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;
import java.sql.Date;

/**
 * Presentation bean for SeqBatch.
 */
public class PSeqBatch implements Serializable {

	private static final long serialVersionUID = -3297512290905960497L;

	private String name;
	private String experimenter;
	private String thermocycler;
	/**
	 * A java.sql.Date, the JDBC type for an SQL DATE, not a Timestamp; it stays null unless
	 * setDate is called.
	 */
	private Date date;
	private String objective;
	private String reference;
	private String notes;

	public PSeqBatch() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getExperimenter() {
		return experimenter;
	}

	public void setExperimenter(String experimenter) {
		this.experimenter = experimenter;
	}

	public String getThermocycler() {
		return thermocycler;
	}

	public void setThermocycler(String thermocycler) {
		this.thermocycler = thermocycler;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getObjective() {
		return objective;
	}

	public void setObjective(String objective) {
		this.objective = objective;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

}
