package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Presentation bean for a ProjectTag. The nested set bounds of the entity are not carried; the
 * tree position is given by the parent id and name instead. Rows of the hierarchy list only carry
 * the tag id and the indented name.
 */
public class PProjectTag implements Serializable {

	private static final long serialVersionUID = 2309845172634908817L;

	private Integer tagId;
	private String name;
	private String description;
	private PGroup group;
	private Timestamp lastModified;
	// root's id for a tag directly under root; null for root itself
	private Integer parentId;
	private String parentName;
	private String title;
	private String status;
	private String fundingSource;
	private Date durationFrom;
	private Date durationUntil;
	// name prefixed with one "- " per level below root's children
	private String indentedName;

	public PProjectTag() {
	}

	public PProjectTag(Integer tagId, String name, String description, PGroup group, Timestamp lastModified,
			Integer parentId, String parentName, String title, String status, String fundingSource,
			Date durationFrom, Date durationUntil) {
		this.tagId = tagId;
		this.name = name;
		this.description = description;
		this.group = group;
		this.lastModified = lastModified;
		this.parentId = parentId;
		this.parentName = parentName;
		this.title = title;
		this.status = status;
		this.fundingSource = fundingSource;
		this.durationFrom = durationFrom;
		this.durationUntil = durationUntil;
	}

	public Integer getTagId() {
		return tagId;
	}

	public void setTagId(Integer tagId) {
		this.tagId = tagId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public PGroup getGroup() {
		return group;
	}

	public void setGroup(PGroup group) {
		this.group = group;
	}

	public Timestamp getLastModified() {
		return lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFundingSource() {
		return fundingSource;
	}

	public void setFundingSource(String fundingSource) {
		this.fundingSource = fundingSource;
	}

	public Date getDurationFrom() {
		return durationFrom;
	}

	public void setDurationFrom(Date durationFrom) {
		this.durationFrom = durationFrom;
	}

	public Date getDurationUntil() {
		return durationUntil;
	}

	public void setDurationUntil(Date durationUntil) {
		this.durationUntil = durationUntil;
	}

	public String getIndentedName() {
		return indentedName;
	}

	public void setIndentedName(String indentedName) {
		this.indentedName = indentedName;
	}

}
