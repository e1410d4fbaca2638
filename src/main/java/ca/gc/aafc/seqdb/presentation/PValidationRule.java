package ca.gc.aafc.seqdb.presentation;

import ca.gc.aafc.seqdb.entities.ValidationRule;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Presentation bean for a ValidationRule: the validator variant (e.g. "Default", "GRDI", "MTL",
 * "PBI", "OtherMorph") used for one entity type within a project tag. The tag may be a shallow
 * one, whose group only carries its id.
 */
public class PValidationRule implements Serializable {

	private static final long serialVersionUID = -2598463018872453902L;

	private Integer id;
	private PProjectTag projectTag;
	private ValidationRule.EntityType entityType;
	private String validatorName;
	private Timestamp lastModified;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public PProjectTag getProjectTag() {
		return projectTag;
	}

	public void setProjectTag(PProjectTag projectTag) {
		this.projectTag = projectTag;
	}

	public ValidationRule.EntityType getEntityType() {
		return entityType;
	}

	public void setEntityType(ValidationRule.EntityType entityType) {
		this.entityType = entityType;
	}

	public String getValidatorName() {
		return validatorName;
	}

	public void setValidatorName(String validatorName) {
		this.validatorName = validatorName;
	}

	public Timestamp getLastModified() {
		return lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

}
