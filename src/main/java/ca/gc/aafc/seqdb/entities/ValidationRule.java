/*
 * Maps a row that links a project tag and a record kind to the name of a validator variant. The
 * kind is stored as the enum constant's name in a 30-character column, and each pair of TagID and
 * EntityType is unique in the table. Tag, kind and validator name are all required, and
 * LastModified serves as the optimistic-lock version.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

/**
 * Names the validator variant (e.g. Default, GRDI) used for one kind of record within a project
 * tag. A tag has at most one rule per entity type.
 */
@Entity
@Table(name = "ValidationRules", uniqueConstraints = { @UniqueConstraint(columnNames = { "TagID", "EntityType" }) })
public class ValidationRule implements Serializable {

	private static final long serialVersionUID = 3994838219103731646L;

	/**
	 * The kinds of record that have a validator. Stored by name, so constants may be added but
	 * not renamed.
	 */
	public enum EntityType {
		/**
		 * The mapping stores names, so the order of these constants has no meaning in the
		 * database. The longest, BIOLOGICAL_COLLECTION, is 21 characters, and any new name must
		 * fit within the 30-character column.
		 */
		BIOLOGICAL_COLLECTION,
		COLLECTION_INFO,
		FUNGAL_INFO,
		GROUP,
		HOST,
		IDENTIFICATION,
		LOCATION,
		MIXED_SPECIMEN,
		PCR_BATCH,
		PCR_PRIMER,
		PCR_PROFILE,
		PCR_REACTION,
		PROTOCOL,
		REGION,
		SAMPLE,
		SEQ_BATCH,
		SEQ_REACTION,
		SPECIMEN,
		SPECIMEN_REPLICATE,
		TAG,
		TAXONOMY
	}

	private Integer validationRuleId;
	private ProjectTag projectTag;
	private EntityType entityType;
	private String validatorName;
	private Timestamp lastModified;

	public ValidationRule() {
	}

	@Id
	@GeneratedValue
	@Column(name = "ValidationRuleID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getValidationRuleId() {
		return this.validationRuleId;
	}

	public void setValidationRuleId(Integer validationRuleId) {
		this.validationRuleId = validationRuleId;
	}

	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "TagID", unique = false, nullable = false, insertable = true, updatable = true)
	public ProjectTag getProjectTag() {
		// Lazily loaded and never cascaded, so the tag must already be stored; saving a rule does
		// not save its tag.
		return this.projectTag;
	}

	public void setProjectTag(ProjectTag projectTag) {
		this.projectTag = projectTag;
	}

	// With STRING storage, a stored name that no longer matches any constant cannot be read back
	// into the enum.
	@Enumerated(EnumType.STRING)
	@Column(name = "EntityType", unique = false, nullable = false, insertable = true, updatable = true, length = 30)
	public EntityType getEntityType() {
		return this.entityType;
	}

	// Setting a type that the tag already has a rule for makes the insert or update fail on the
	// (TagID, EntityType) unique constraint.
	public void setEntityType(EntityType entityType) {
		this.entityType = entityType;
	}

	/**
	 * The validator variant to use, e.g. "GRDI" for SampleValidatorGRDI.
	 */
	@Column(name = "ValidatorName", unique = false, nullable = false, insertable = true, updatable = true, length = 100)
	public String getValidatorName() {
		// Free text of up to 100 characters; this mapping does not check it against any validator
		// class.
		return this.validatorName;
	}

	public void setValidatorName(String validatorName) {
		this.validatorName = validatorName;
	}

	@Version
	@Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

}
