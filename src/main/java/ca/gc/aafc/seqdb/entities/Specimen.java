/*
 * Maps a Specimens row holding a required number, many optional descriptive text columns, lazy
 * links to a Group and a ProviderChain, and the inverse side of the ProjectTag many-to-many.
 * Hibernate Envers records a revision of each change to the mapped columns and links, but not the
 * tags. PersistenceEntity is implemented by passing getId and setId through to specimenId, so code
 * using that interface works on the same generated key. A version timestamp makes the provider
 * reject updates from stale copies.
 */
package ca.gc.aafc.seqdb.entities;

import ca.gc.aafc.seqdb.interfaces.PersistenceEntity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;

/**
 * A specimen. Audited, since the audited ProviderChain lists its specimens. The validators read
 * the text column lengths from these getters.
 */
@Entity
@Audited
@Table(name = "Specimens")
public class Specimen implements Serializable, PersistenceEntity {

	/**
	 * Changing this number makes previously serialized specimens fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8044224050054342760L;

	/**
	 * Holds the generated key; getId and setId read and write this same field, so the two accessor
	 * pairs always agree.
	 */
	private Integer specimenId;
	/**
	 * Integer rather than int, so a new specimen starts with a null number, which the NOT NULL
	 * column rejects on insert until it is set.
	 */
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
	private String cellType;
	private String tissue;
	private String extraInfo;
	private String voucher;
	private String notes;
	private String restrictedNotes;
	private Group group;
	private ProviderChain providerChain;
	private Timestamp lastModified;

	// Starts empty, so ProjectTag can unlink a new specimen.
	private Set<ProjectTag> tags = new HashSet<ProjectTag>();

	/**
	 * No-argument constructor the provider and Envers use to build instances.
	 */
	public Specimen() {
	}

	/**
	 * Left null until persist, when the provider assigns a value; getId returns the same null
	 * before then.
	 */
	@Id
	@GeneratedValue
	@Column(name = "SpecimenID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getSpecimenId() {
		return this.specimenId;
	}

	public void setSpecimenId(Integer specimenId) {
		this.specimenId = specimenId;
	}

	/**
	 * ProviderChain.getSpecimens orders by this property.
	 */
	@Column(name = "Number", unique = false, nullable = false, insertable = true, updatable = true)
	public Integer getNumber() {
		return this.number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	@Column(name = "SubID", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSubId() {
		return this.subId;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}

	@Column(name = "OtherIDs", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getOtherIds() {
		return this.otherIds;
	}

	public void setOtherIds(String otherIds) {
		this.otherIds = otherIds;
	}

	@Column(name = "ProcessID", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getProcessId() {
		return this.processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	/**
	 * Plant protection containment level.
	 */
	@Column(name = "PPCLevel", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getPPCLevel() {
		// With property access the provider calls getPPCLevel and setPPCLevel; the field name
		// ppcLevel plays no part in the mapping.
		return this.ppcLevel;
	}

	public void setPPCLevel(String ppcLevel) {
		this.ppcLevel = ppcLevel;
	}

	/**
	 * Risk group level for humans.
	 */
	@Column(name = "HumanRGLevel", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getHumanRGLevel() {
		// Human and animal risk groups are stored as free text of up to 50 characters, not as
		// numbers, so no range is checked here.
		return this.humanRGLevel;
	}

	public void setHumanRGLevel(String humanRGLevel) {
		this.humanRGLevel = humanRGLevel;
	}

	/**
	 * Risk group level for animals.
	 */
	@Column(name = "AnimalRGLevel", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAnimalRGLevel() {
		return this.animalRGLevel;
	}

	public void setAnimalRGLevel(String animalRGLevel) {
		this.animalRGLevel = animalRGLevel;
	}

	@Column(name = "InstitutionCode", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getInstitutionCode() {
		return this.institutionCode;
	}

	public void setInstitutionCode(String institutionCode) {
		this.institutionCode = institutionCode;
	}

	@Column(name = "CollectionCode", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getCollectionCode() {
		return this.collectionCode;
	}

	public void setCollectionCode(String collectionCode) {
		this.collectionCode = collectionCode;
	}

	/**
	 * Owner and annotatedBy allow 100 characters, twice the 50 of most short text columns here.
	 */
	@Column(name = "Owner", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getOwner() {
		return this.owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	@Column(name = "LifeStage", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getLifeStage() {
		return this.lifeStage;
	}

	public void setLifeStage(String lifeStage) {
		this.lifeStage = lifeStage;
	}

	@Column(name = "Sex", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSex() {
		return this.sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	@Column(name = "CatalogNumber", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getCatalogNumber() {
		return this.catalogNumber;
	}

	public void setCatalogNumber(String catalogNumber) {
		this.catalogNumber = catalogNumber;
	}

	@Column(name = "FieldIdentifier", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getFieldIdentifier() {
		return this.fieldIdentifier;
	}

	public void setFieldIdentifier(String fieldIdentifier) {
		this.fieldIdentifier = fieldIdentifier;
	}

	@Column(name = "AssociatedSequences", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getAssociatedSequences() {
		return this.associatedSequences;
	}

	public void setAssociatedSequences(String associatedSequences) {
		this.associatedSequences = associatedSequences;
	}

	/**
	 * Description, extraInfo, notes and restrictedNotes each allow 1000 characters.
	 */
	@Column(name = "Description", unique = false, nullable = true, insertable = true, updatable = true, length = 1000)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "AnnotatedBy", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getAnnotatedBy() {
		return this.annotatedBy;
	}

	public void setAnnotatedBy(String annotatedBy) {
		this.annotatedBy = annotatedBy;
	}

	@Column(name = "CellType", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getCellType() {
		return this.cellType;
	}

	public void setCellType(String cellType) {
		this.cellType = cellType;
	}

	@Column(name = "Tissue", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getTissue() {
		return this.tissue;
	}

	public void setTissue(String tissue) {
		this.tissue = tissue;
	}

	@Column(name = "ExtraInfo", unique = false, nullable = true, insertable = true, updatable = true, length = 1000)
	public String getExtraInfo() {
		return this.extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	@Column(name = "Voucher", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getVoucher() {
		return this.voucher;
	}

	public void setVoucher(String voucher) {
		this.voucher = voucher;
	}

	@Column(name = "Notes", unique = false, nullable = true, insertable = true, updatable = true, length = 1000)
	public String getNotes() {
		return this.notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * Notes not to be shown outside the owning group.
	 */
	@Column(name = "RestrictedNotes", unique = false, nullable = true, insertable = true, updatable = true, length = 1000)
	public String getRestrictedNotes() {
		// Stored in its own column like any other; this class applies no access rule when
		// returning it.
		return this.restrictedNotes;
	}

	public void setRestrictedNotes(String restrictedNotes) {
		this.restrictedNotes = restrictedNotes;
	}

	/**
	 * Lazy and without cascade: the group loads on first access, which needs an open persistence
	 * context, and must be saved separately.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "GroupID", unique = false, nullable = true, insertable = true, updatable = true)
	public Group getGroup() {
		return this.group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	/**
	 * Owning side of ProviderChain.specimens.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "ProviderChainID", unique = false, nullable = true, insertable = true, updatable = true)
	public ProviderChain getProviderChain() {
		// As the class is audited, changes to ProviderChainID are recorded in each revision;
		// nothing cascades, so the chain must be persisted before the specimen that refers to it.
		return this.providerChain;
	}

	public void setProviderChain(ProviderChain providerChain) {
		this.providerChain = providerChain;
	}

	/**
	 * Inverse side of ProjectTag.specimens; links are written from the tag. Not audited, as on
	 * the tag's side.
	 */
	@NotAudited
	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "specimens")
	public Set<ProjectTag> getTags() {
		return this.tags;
	}

	/**
	 * Replacing this set writes nothing to the join table, as this is the inverse side; passing
	 * null makes getTags return null.
	 */
	public void setTags(Set<ProjectTag> tags) {
		this.tags = tags;
	}

	/**
	 * Audited along with the other columns, while the provider also compares and renews it on
	 * every update to reject stale copies.
	 */
	@Version
	@Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

	/**
	 * Transient keeps the provider from mapping id as a second column; the value comes only from
	 * specimenId.
	 */
	@Override
	@Transient
	public Integer getId() {
		// Returns null for a specimen not yet persisted.
		return getSpecimenId();
	}

	/**
	 * Goes through setSpecimenId, so setting an id here is the same as setting specimenId.
	 */
	@Override
	public void setId(Integer id) {
		setSpecimenId(id);
	}

}
