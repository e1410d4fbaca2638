/*
 * Maps a Protocols row: a required name; optional version, description, steps, notes, reference
 * and equipment text; a generated id; and a version timestamp. All columns are mapped through the
 * getters. It also declares the ProtocolType enum naming the kinds of work a protocol can serve.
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
 * A laboratory protocol followed by batches, samples and replicates.
 * Validators read the column lengths below through getDeclaredMethod, so these getters must
 * stay declared on this class.
 */
@Entity
@Table(name = "Protocols")
public class Protocol implements Serializable {

	private static final long serialVersionUID = -48855293934082752L;

	// What a protocol is used for.
	public enum ProtocolType {
		/**
		 * Ordinals follow declaration order, PCR_REACTION 0 through SPECIMEN_REPLICATE 3, so
		 * inserting or reordering constants changes ordinal() and compareTo results.
		 */
		PCR_REACTION, SEQ_REACTION, DNA_EXTRACTION, SPECIMEN_REPLICATE
	}

	private Integer protocolId;
	private String name;
	private String version;
	private String description;
	private String steps;
	private String notes;
	private String reference;
	private String equipment;
	private Timestamp lastModified;

	public Protocol() {
	}

	/**
	 * The column is spelled ProtocolId; SQL uses this name, while JPQL uses the property name
	 * protocolId.
	 */
	@Id
	@GeneratedValue
	@Column(name = "ProtocolId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getProtocolId() {
		return this.protocolId;
	}

	public void setProtocolId(Integer protocolId) {
		this.protocolId = protocolId;
	}

	/**
	 * Name is the only NOT NULL text column here; every other text column accepts null.
	 */
	@Column(name = "Name", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "Version", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getVersion() {
		return this.version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Column(name = "Description", unique = false, nullable = true, insertable = true, updatable = true, length = 1024)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Steps has the widest column at 2048 characters; description and notes allow 1024, and
	 * reference and equipment allow 255.
	 */
	@Column(name = "Steps", unique = false, nullable = true, insertable = true, updatable = true, length = 2048)
	public String getSteps() {
		return this.steps;
	}

	public void setSteps(String steps) {
		this.steps = steps;
	}

	@Column(name = "Notes", unique = false, nullable = true, insertable = true, updatable = true, length = 1024)
	public String getNotes() {
		return this.notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	@Column(name = "Reference", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getReference() {
		return this.reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	@Column(name = "Equipment", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getEquipment() {
		return this.equipment;
	}

	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}

	/**
	 * The provider compares this timestamp on update and writes a new one, so saving an outdated
	 * copy of a protocol fails rather than overwriting newer edits.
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
