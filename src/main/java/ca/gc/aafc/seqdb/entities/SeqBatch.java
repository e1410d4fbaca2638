/*
 * Maps a SeqBatches row with a required name, experimenter, thermocycler, objective, reference and
 * notes text, the day of the run and a version timestamp, all through the getters. It has no links
 * to other entities.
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
 * A batch of sequencing reactions run together.
 * Validators read the column lengths below through getDeclaredMethod, so these getters must
 * stay declared on this class.
 */
@Entity
@Table(name = "SeqBatches")
public class SeqBatch implements Serializable {

	private static final long serialVersionUID = 666312624551525887L;

	private Integer seqBatchId;
	private String name;
	private String experimenter;
	private String thermocycler;
	/**
	 * java.sql.Date holds only a day, so the BatchDate column stores no time of day.
	 */
	private Date date;
	private String objective;
	private String reference;
	private String notes;
	private Timestamp lastModified;

	public SeqBatch() {
	}

	/**
	 * Assigned by the provider on persist; null marks a batch not yet saved.
	 */
	@Id
	@GeneratedValue
	@Column(name = "SeqBatchId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getSeqBatchId() {
		return this.seqBatchId;
	}

	public void setSeqBatchId(Integer seqBatchId) {
		this.seqBatchId = seqBatchId;
	}

	/**
	 * NOT NULL: inserting a batch with a null name fails at the database.
	 */
	@Column(name = "Name", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Experimenter allows 100 characters here, twice the 50 that Sample gives its experimenter
	 * column.
	 */
	@Column(name = "Experimenter", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getExperimenter() {
		return this.experimenter;
	}

	public void setExperimenter(String experimenter) {
		this.experimenter = experimenter;
	}

	@Column(name = "Thermocycler", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getThermocycler() {
		return this.thermocycler;
	}

	public void setThermocycler(String thermocycler) {
		this.thermocycler = thermocycler;
	}

	// Day the batch was run.
	@Column(name = "BatchDate", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getDate() {
		// The property is called date but the column is BatchDate, so JPQL queries use date and
		// native SQL uses BatchDate.
		return this.date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	@Column(name = "Objective", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getObjective() {
		return this.objective;
	}

	public void setObjective(String objective) {
		this.objective = objective;
	}

	@Column(name = "Reference", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getReference() {
		return this.reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	/**
	 * Notes allows 1024 characters, the widest text column of the batch.
	 */
	@Column(name = "Notes", unique = false, nullable = true, insertable = true, updatable = true, length = 1024)
	public String getNotes() {
		return this.notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * Optimistic lock value that the provider compares and replaces on every update of the batch.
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
