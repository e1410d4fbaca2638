/*
 * Maps one row of the PcrReactions table to a JPA entity whose mapping sits on the getters, so the
 * provider reads and writes each column through these getter and setter pairs. Its only state is a
 * generated id, four text columns and a version timestamp, with no links to other entities.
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
 * One PCR reaction. The validators read the text column lengths from these getters.
 */
@Entity
@Table(name = "PcrReactions")
public class PcrReaction implements Serializable {

	/**
	 * Changing this number makes instances serialized under the old value fail to deserialize with
	 * an InvalidClassException.
	 */
	private static final long serialVersionUID = 6821087209916068749L;

	private Integer pcrReactionId;
	private String pcrName;
	private String target;
	private String result;
	private String note;
	private Timestamp lastModified;

	public PcrReaction() {
	}

	/**
	 * Left null on a new instance until the provider assigns a value on persist using its default
	 * generation strategy.
	 */
	@Id
	@GeneratedValue
	@Column(name = "PcrReactionID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getPcrReactionId() {
		return this.pcrReactionId;
	}

	public void setPcrReactionId(Integer pcrReactionId) {
		this.pcrReactionId = pcrReactionId;
	}

	/**
	 * nullable = false makes PcrName NOT NULL, so saving a reaction without a name fails at the
	 * database.
	 */
	@Column(name = "PcrName", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getPcrName() {
		return this.pcrName;
	}

	public void setPcrName(String pcrName) {
		this.pcrName = pcrName;
	}

	@Column(name = "Target", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getTarget() {
		return this.target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	@Column(name = "Result", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getResult() {
		return this.result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	@Column(name = "Note", unique = false, nullable = true, insertable = true, updatable = true, length = 1000)
	public String getNote() {
		return this.note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * Optimistic lock: the provider compares this timestamp on each update and renews it, so an
	 * update from a copy holding an older value is rejected.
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
