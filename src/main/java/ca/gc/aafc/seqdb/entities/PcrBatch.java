/*
 * Maps the PcrBatches table to a JPA entity with property access, one object per batch row. Apart
 * from the generated key and the required Name, every column is nullable. The nullable columns
 * hold free-text details about the run and its clean-up and normalization steps, two date-only
 * columns, and notes of up to 1024 characters. Several values that read like quantities are kept
 * as strings, so this class performs no numeric checks or conversions. LastModified is the
 * optimistic-lock version that the provider updates on each write.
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
 * A batch of PCR reactions run together.
 * Validators read the column lengths below through getDeclaredMethod, so these getters must
 * stay declared on this class.
 */
@Entity
@Table(name = "PcrBatches")
public class PcrBatch implements Serializable {

	/**
	 * Fixed so that serialized batches stay readable after recompiling. Changing it breaks the
	 * deserialization of older copies.
	 */
	private static final long serialVersionUID = 1536575334521135670L;

	private Integer pcrBatchId;
	private String name;
	private String experimenter;
	private Date reactionDate;
	private String thermocycler;
	private String objective;
	private String reference;
	private String positiveControl;
	private String reactionVolume;
	private String result;
	private String purification;
	private String pcrPoolingNumber;
	private String dnaDilution;
	private String quantificationMethod;
	private String polymerase;
	private String cleanUpMethod;
	private String cleanUpPlateId;
	private Date cleanUpDate;
	private String normalizationMethod;
	private String normalizedConcentration;
	private String normalizationPlateId;
	private String notes;
	private Timestamp lastModified;

	/**
	 * JPA needs this no-argument constructor to create an instance before it fills the properties
	 * through the setters.
	 */
	public PcrBatch() {
	}

	/**
	 * The key stays null until the first persist, when the provider assigns it under its AUTO
	 * generation strategy. The unique flag adds nothing beyond what the primary key already
	 * enforces.
	 */
	@Id
	@GeneratedValue
	@Column(name = "PcrBatchId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getPcrBatchId() {
		return this.pcrBatchId;
	}

	public void setPcrBatchId(Integer pcrBatchId) {
		this.pcrBatchId = pcrBatchId;
	}

	/**
	 * nullable = false puts NOT NULL on the generated Name column, while unique = false lets two
	 * batches share the same name.
	 */
	@Column(name = "Name", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "Experimenter", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getExperimenter() {
		return this.experimenter;
	}

	public void setExperimenter(String experimenter) {
		this.experimenter = experimenter;
	}

	/**
	 * A java.sql.Date maps to a SQL DATE column, so only the day is kept and any time of day is
	 * dropped on save.
	 */
	@Column(name = "ReactionDate", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getReactionDate() {
		return this.reactionDate;
	}

	public void setReactionDate(Date reactionDate) {
		this.reactionDate = reactionDate;
	}

	@Column(name = "Thermocycler", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getThermocycler() {
		return this.thermocycler;
	}

	public void setThermocycler(String thermocycler) {
		this.thermocycler = thermocycler;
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

	@Column(name = "PositiveControl", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getPositiveControl() {
		return this.positiveControl;
	}

	public void setPositiveControl(String positiveControl) {
		this.positiveControl = positiveControl;
	}

	/**
	 * Kept as text of up to 50 characters. Nothing here checks that it is a number, so callers
	 * that compute with it must parse it themselves.
	 */
	@Column(name = "ReactionVolume", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getReactionVolume() {
		return this.reactionVolume;
	}

	public void setReactionVolume(String reactionVolume) {
		this.reactionVolume = reactionVolume;
	}

	@Column(name = "Result", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getResult() {
		return this.result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	@Column(name = "Purification", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getPurification() {
		return this.purification;
	}

	public void setPurification(String purification) {
		this.purification = purification;
	}

	/**
	 * A string rather than an integer, so whatever is entered, including leading zeros, is stored
	 * unchanged.
	 */
	@Column(name = "PcrPoolingNumber", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getPcrPoolingNumber() {
		return this.pcrPoolingNumber;
	}

	public void setPcrPoolingNumber(String pcrPoolingNumber) {
		this.pcrPoolingNumber = pcrPoolingNumber;
	}

	/**
	 * Like the other measurement-like fields, this is stored as text of up to 50 characters with
	 * no unit or range check.
	 */
	@Column(name = "DnaDilution", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getDnaDilution() {
		return this.dnaDilution;
	}

	public void setDnaDilution(String dnaDilution) {
		this.dnaDilution = dnaDilution;
	}

	@Column(name = "QuantificationMethod", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getQuantificationMethod() {
		return this.quantificationMethod;
	}

	public void setQuantificationMethod(String quantificationMethod) {
		this.quantificationMethod = quantificationMethod;
	}

	@Column(name = "Polymerase", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getPolymerase() {
		return this.polymerase;
	}

	public void setPolymerase(String polymerase) {
		this.polymerase = polymerase;
	}

	@Column(name = "CleanUpMethod", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getCleanUpMethod() {
		return this.cleanUpMethod;
	}

	public void setCleanUpMethod(String cleanUpMethod) {
		this.cleanUpMethod = cleanUpMethod;
	}

	@Column(name = "CleanUpPlateId", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getCleanUpPlateId() {
		return this.cleanUpPlateId;
	}

	public void setCleanUpPlateId(String cleanUpPlateId) {
		this.cleanUpPlateId = cleanUpPlateId;
	}

	/**
	 * Date-only, like ReactionDate. This class does not require it to fall on or after the
	 * reaction date.
	 */
	@Column(name = "CleanUpDate", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getCleanUpDate() {
		return this.cleanUpDate;
	}

	public void setCleanUpDate(Date cleanUpDate) {
		this.cleanUpDate = cleanUpDate;
	}

	@Column(name = "NormalizationMethod", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getNormalizationMethod() {
		return this.normalizationMethod;
	}

	public void setNormalizationMethod(String normalizationMethod) {
		this.normalizationMethod = normalizationMethod;
	}

	/**
	 * Text, not a number, so the value is saved exactly as given, and callers must convert it
	 * themselves before any comparison.
	 */
	@Column(name = "NormalizedConcentration", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getNormalizedConcentration() {
		return this.normalizedConcentration;
	}

	public void setNormalizedConcentration(String normalizedConcentration) {
		this.normalizedConcentration = normalizedConcentration;
	}

	@Column(name = "NormalizationPlateId", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getNormalizationPlateId() {
		return this.normalizationPlateId;
	}

	public void setNormalizationPlateId(String normalizationPlateId) {
		this.normalizationPlateId = normalizationPlateId;
	}

	/**
	 * At 1024 characters, this is the longest column in this entity.
	 */
	@Column(name = "Notes", unique = false, nullable = true, insertable = true, updatable = true, length = 1024)
	public String getNotes() {
		return this.notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * The provider stamps this value on insert and on every update. DATETIME(6) keeps
	 * microseconds, so quick successive edits still get different versions, and an edit from a
	 * stale copy fails.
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
