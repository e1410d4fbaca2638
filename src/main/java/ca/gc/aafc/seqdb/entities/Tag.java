package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;

import org.hibernate.envers.Audited;

/**
 * Common part of ProjectTag and Region: a node of a nested set (lft/rgt) owned by a group. Each
 * subclass has its own table; the columns below are repeated in each.
 */
@MappedSuperclass
@Audited
public class Tag implements Serializable {

	private static final long serialVersionUID = -4123887850686287763L;

	private Integer tagId;
	private String name;
	private String description;
	private Group group;
	private int lft;
	private int rgt;
	private Timestamp lastModified;

	public Tag() {
	}

	public Tag(String name, String description, Group group, Timestamp lastModified, int left, int right) {
		this.name = name;
		this.description = description;
		this.group = group;
		this.lastModified = lastModified;
		this.lft = left;
		this.rgt = right;
	}

	@Id
	@GeneratedValue
	@Column(name = "TagID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getTagId() {
		return this.tagId;
	}

	public void setTagId(Integer tagId) {
		this.tagId = tagId;
	}

	/**
	 * Declared here with its length, so the validators can read it from Tag.class.
	 */
	@Column(name = "Name", unique = false, nullable = false, insertable = true, updatable = true, length = 100)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "Description", unique = false, nullable = true, insertable = true, updatable = true, length = 500)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The root tag has no group, so the column is nullable.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "GroupID", unique = false, nullable = true, insertable = true, updatable = true)
	public Group getGroup() {
		return this.group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	// Left and right bounds of the nested set. "Left" and "Right" are reserved words, hence the
	// short column names.
	@Column(name = "Lft", unique = false, nullable = false, insertable = true, updatable = true)
	public int getLft() {
		return this.lft;
	}

	public void setLft(int lft) {
		this.lft = lft;
	}

	@Column(name = "Rgt", unique = false, nullable = false, insertable = true, updatable = true)
	public int getRgt() {
		return this.rgt;
	}

	public void setRgt(int rgt) {
		this.rgt = rgt;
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
