/*
 * Maps a SeqReactions row of text values (amplicon size, DNA and primer concentrations, and notes)
 * plus a generated id and a version timestamp. The mapping is read from the getters, and the
 * entity has no links to others.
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
 * One sequencing reaction. The validators read the text column lengths from these getters.
 */
@Entity
@Table(name = "SeqReactions")
public class SeqReaction implements Serializable {

	private static final long serialVersionUID = 1208075408481363310L;

	private Integer seqReactionId;
	private String ampliconSize;
	private String dnaConcentration;
	private String primerConcentration;
	private String notes;
	private Timestamp lastModified;

	public SeqReaction() {
	}

	@Id
	@GeneratedValue
	@Column(name = "SeqReactionID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getSeqReactionId() {
		return this.seqReactionId;
	}

	public void setSeqReactionId(Integer seqReactionId) {
		this.seqReactionId = seqReactionId;
	}

	/**
	 * Held as text of digits only; the validator checks the pattern.
	 */
	@Column(name = "AmpliconSize", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getAmpliconSize() {
		// Because the size is text, ordering by it in a query sorts as strings, so 90 comes after
		// 1000; the 10 character column holds at most ten digits.
		return this.ampliconSize;
	}

	public void setAmpliconSize(String ampliconSize) {
		this.ampliconSize = ampliconSize;
	}

	/**
	 * Concentrations are text, so units can be written in, and the mapping does no numeric checks.
	 */
	@Column(name = "DnaConcentration", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getDnaConcentration() {
		return this.dnaConcentration;
	}

	public void setDnaConcentration(String dnaConcentration) {
		this.dnaConcentration = dnaConcentration;
	}

	@Column(name = "PrimerConcentration", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getPrimerConcentration() {
		return this.primerConcentration;
	}

	public void setPrimerConcentration(String primerConcentration) {
		this.primerConcentration = primerConcentration;
	}

	/**
	 * Notes allow 1000 characters, unlike the 1024 of Protocol and SeqBatch notes.
	 */
	@Column(name = "Notes", unique = false, nullable = true, insertable = true, updatable = true, length = 1000)
	public String getNotes() {
		return this.notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * The provider compares this timestamp on update and renews it, so a stale copy of the
	 * reaction is rejected instead of overwriting newer data.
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
