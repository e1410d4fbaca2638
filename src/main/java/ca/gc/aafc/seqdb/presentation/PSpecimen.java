/*
 * Holds one specimen's values as loose, unchecked fields for display and transfer, and is
 * Serializable so an instance can be stored or sent through Java serialization. The constructor
 * fills every field at once, and each field then has its own getter and setter. Apart from the
 * boxed Integer id and number and the Timestamp dateReceived, all values are Strings, so the bean
 * itself keeps no rule about their content.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Presentation bean for a Specimen.
 */
public class PSpecimen implements Serializable {

	/**
	 * Fixed so that Java serialization does not compute a UID from the class shape; fields added
	 * later simply deserialize as null from older streams, while changing this number makes such
	 * streams unreadable (InvalidClassException).
	 */
	private static final long serialVersionUID = 2897019354774810385L;

	/**
	 * Boxed Integer, so an absent id or number stays null rather than 0; unboxing a null one into
	 * an int throws NullPointerException.
	 */
	private Integer id;
	private Integer number;
	private String subId;
	private String otherIds;
	private String processId;
	private String ppcLevel;
	private String humanRGLevel;
	private String animalRGLevel;
	private String institutionCode;
	private String collectionCode;
	private String owner;
	private String lifeStage;
	private String sex;
	private String catalogNumber;
	private String fieldIdentifier;
	private String associatedSequences;
	private String description;
	private String annotatedBy;
	// date received, as recorded on the provider chain of the specimen
	private Timestamp dateReceived;
	private String cellType;
	private String tissue;
	private String extraInfo;
	private String voucher;
	private String notes;
	private String restrictedNotes;

	/**
	 * The only constructor takes all 25 values in declaration order, so every instance starts
	 * fully populated, and null is the way to leave one empty; since 23 parameters are Strings,
	 * swapping two of them compiles and silently stores each in the other's field.
	 */
	public PSpecimen(Integer id, Integer number, String subId, String otherIds, String processId,
			String ppcLevel, String humanRGLevel, String animalRGLevel, String institutionCode,
			String collectionCode, String owner, String lifeStage, String sex, String catalogNumber,
			String fieldIdentifier, String associatedSequences, String description, String annotatedBy,
			Timestamp dateReceived, String cellType, String tissue, String extraInfo, String voucher,
			String notes, String restrictedNotes) {
		this.id = id;
		this.number = number;
		this.subId = subId;
		this.otherIds = otherIds;
		this.processId = processId;
		this.ppcLevel = ppcLevel;
		this.humanRGLevel = humanRGLevel;
		this.animalRGLevel = animalRGLevel;
		this.institutionCode = institutionCode;
		this.collectionCode = collectionCode;
		this.owner = owner;
		this.lifeStage = lifeStage;
		this.sex = sex;
		this.catalogNumber = catalogNumber;
		this.fieldIdentifier = fieldIdentifier;
		this.associatedSequences = associatedSequences;
		this.description = description;
		this.annotatedBy = annotatedBy;
		this.dateReceived = dateReceived;
		this.cellType = cellType;
		this.tissue = tissue;
		this.extraInfo = extraInfo;
		this.voucher = voucher;
		this.notes = notes;
		this.restrictedNotes = restrictedNotes;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * Like every setter here, this stores the value as given, with no null check, trimming or
	 * format check.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public String getSubId() {
		return subId;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}

	public String getOtherIds() {
		return otherIds;
	}

	public void setOtherIds(String otherIds) {
		this.otherIds = otherIds;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	/**
	 * The accessor is named with "PPC" while the field is ppcLevel; by the JavaBeans naming rule
	 * "getPPCLevel" yields the property name "PPCLevel", because the first two letters after "get"
	 * are both capitals, so property-based lookups must use that spelling.
	 */
	public String getPPCLevel() {
		return ppcLevel;
	}

	public void setPPCLevel(String ppcLevel) {
		this.ppcLevel = ppcLevel;
	}

	/**
	 * Here the rule gives "humanRGLevel", matching the field, since only the first letter of
	 * "HumanRGLevel" is lowered.
	 */
	public String getHumanRGLevel() {
		return humanRGLevel;
	}

	public void setHumanRGLevel(String humanRGLevel) {
		this.humanRGLevel = humanRGLevel;
	}

	public String getAnimalRGLevel() {
		return animalRGLevel;
	}

	public void setAnimalRGLevel(String animalRGLevel) {
		this.animalRGLevel = animalRGLevel;
	}

	public String getInstitutionCode() {
		return institutionCode;
	}

	public void setInstitutionCode(String institutionCode) {
		this.institutionCode = institutionCode;
	}

	public String getCollectionCode() {
		return collectionCode;
	}

	public void setCollectionCode(String collectionCode) {
		this.collectionCode = collectionCode;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getLifeStage() {
		return lifeStage;
	}

	public void setLifeStage(String lifeStage) {
		this.lifeStage = lifeStage;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getCatalogNumber() {
		return catalogNumber;
	}

	public void setCatalogNumber(String catalogNumber) {
		this.catalogNumber = catalogNumber;
	}

	public String getFieldIdentifier() {
		return fieldIdentifier;
	}

	public void setFieldIdentifier(String fieldIdentifier) {
		this.fieldIdentifier = fieldIdentifier;
	}

	public String getAssociatedSequences() {
		return associatedSequences;
	}

	public void setAssociatedSequences(String associatedSequences) {
		this.associatedSequences = associatedSequences;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAnnotatedBy() {
		return annotatedBy;
	}

	public void setAnnotatedBy(String annotatedBy) {
		this.annotatedBy = annotatedBy;
	}

	/**
	 * Returns the stored Timestamp object itself, and the setter keeps the one passed in, so
	 * changing it through either reference also changes this bean.
	 */
	public Timestamp getDateReceived() {
		return dateReceived;
	}

	public void setDateReceived(Timestamp dateReceived) {
		this.dateReceived = dateReceived;
	}

	public String getCellType() {
		return cellType;
	}

	public void setCellType(String cellType) {
		this.cellType = cellType;
	}

	public String getTissue() {
		return tissue;
	}

	public void setTissue(String tissue) {
		this.tissue = tissue;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public String getVoucher() {
		return voucher;
	}

	public void setVoucher(String voucher) {
		this.voucher = voucher;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getRestrictedNotes() {
		return restrictedNotes;
	}

	public void setRestrictedNotes(String restrictedNotes) {
		this.restrictedNotes = restrictedNotes;
	}

}
