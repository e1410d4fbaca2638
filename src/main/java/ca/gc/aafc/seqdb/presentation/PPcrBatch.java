/*
 * Carries one PCR batch: its sequencing kind, name and experimenter, reaction and clean-up dates,
 * and many protocol, clean-up and normalization details held as free text. The only constructor
 * leaves every field null, and each field is read and written through its own getter and setter.
 * No method looks at another field, so values are set in any order and stored unchecked.
 * Quantities such as reaction volume, DNA dilution and normalized concentration are strings, so
 * units and number formats are whatever the caller writes, and any parsing or range check happens
 * outside this bean.
 */
package ca.gc.aafc.seqdb.presentation;

import ca.gc.aafc.seqdb.entities.SeqSubmissionConfig;

import java.io.Serializable;
import java.sql.Date;

/**
 * Presentation bean for PcrBatch.
 */
public class PPcrBatch implements Serializable {

	private static final long serialVersionUID = 8599759673473845196L;

	/**
	 * Uses the BatchType enum nested in SeqSubmissionConfig, so this bean depends on that entity
	 * class. It stays null until setType is called.
	 */
	private SeqSubmissionConfig.BatchType type;
	private String name;
	private String experimenter;
	/**
	 * The reaction date and cleanUpDate are independent java.sql.Date fields; nothing here
	 * requires the clean-up to fall after the reaction.
	 */
	private Date reactionDate;
	private String thermocycler;
	private String objective;
	private String reference;
	private String positiveControl;
	/**
	 * Held as text, like the pooling number, dilution and concentration below, so a value can keep
	 * a unit beside the number; nothing here converts or validates it.
	 */
	private String reactionVolume;
	private String result;
	private String purification;
	private String pcrPoolingNumber;
	private String dnaDilution;
	private String quantificationMethod;
	private String polymerase;
	private String cleanUpMethod;
	/**
	 * Plate ids are plain strings, not references to plate objects, so nothing here checks that
	 * the plate exists; the same holds for normalizationPlateId.
	 */
	private String cleanUpPlateId;
	private Date cleanUpDate;
	private String normalizationMethod;
	private String normalizedConcentration;
	private String normalizationPlateId;
	private String notes;

	public PPcrBatch() {
	}

	// Whether the batch is for Sanger or NGS sequencing. The PcrBatch entity has no matching column.
	public SeqSubmissionConfig.BatchType getType() {
		return type;
	}

	public void setType(SeqSubmissionConfig.BatchType type) {
		this.type = type;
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

	public Date getReactionDate() {
		return reactionDate;
	}

	public void setReactionDate(Date reactionDate) {
		this.reactionDate = reactionDate;
	}

	public String getThermocycler() {
		return thermocycler;
	}

	public void setThermocycler(String thermocycler) {
		this.thermocycler = thermocycler;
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

	public String getPositiveControl() {
		return positiveControl;
	}

	public void setPositiveControl(String positiveControl) {
		this.positiveControl = positiveControl;
	}

	public String getReactionVolume() {
		return reactionVolume;
	}

	public void setReactionVolume(String reactionVolume) {
		this.reactionVolume = reactionVolume;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getPurification() {
		return purification;
	}

	public void setPurification(String purification) {
		this.purification = purification;
	}

	public String getPcrPoolingNumber() {
		return pcrPoolingNumber;
	}

	public void setPcrPoolingNumber(String pcrPoolingNumber) {
		this.pcrPoolingNumber = pcrPoolingNumber;
	}

	public String getDnaDilution() {
		return dnaDilution;
	}

	public void setDnaDilution(String dnaDilution) {
		this.dnaDilution = dnaDilution;
	}

	public String getQuantificationMethod() {
		return quantificationMethod;
	}

	public void setQuantificationMethod(String quantificationMethod) {
		this.quantificationMethod = quantificationMethod;
	}

	public String getPolymerase() {
		return polymerase;
	}

	public void setPolymerase(String polymerase) {
		this.polymerase = polymerase;
	}

	public String getCleanUpMethod() {
		return cleanUpMethod;
	}

	public void setCleanUpMethod(String cleanUpMethod) {
		this.cleanUpMethod = cleanUpMethod;
	}

	public String getCleanUpPlateId() {
		return cleanUpPlateId;
	}

	public void setCleanUpPlateId(String cleanUpPlateId) {
		this.cleanUpPlateId = cleanUpPlateId;
	}

	public Date getCleanUpDate() {
		return cleanUpDate;
	}

	public void setCleanUpDate(Date cleanUpDate) {
		this.cleanUpDate = cleanUpDate;
	}

	public String getNormalizationMethod() {
		return normalizationMethod;
	}

	public void setNormalizationMethod(String normalizationMethod) {
		this.normalizationMethod = normalizationMethod;
	}

	public String getNormalizedConcentration() {
		return normalizedConcentration;
	}

	public void setNormalizedConcentration(String normalizedConcentration) {
		this.normalizedConcentration = normalizedConcentration;
	}

	public String getNormalizationPlateId() {
		return normalizationPlateId;
	}

	public void setNormalizationPlateId(String normalizationPlateId) {
		this.normalizationPlateId = normalizationPlateId;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

}
