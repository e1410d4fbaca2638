/*
 * Maps account groups that own records: a unique name, a description, a default rights string and
 * a version timestamp. Hibernate Envers writes each change to an audit table next to the normal
 * row, and the PersistenceEntity methods expose groupId under a generic id, so code working
 * through that interface reads and sets the same key.
 */
package ca.gc.aafc.seqdb.entities;

import ca.gc.aafc.seqdb.interfaces.PersistenceEntity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.envers.Audited;

/**
 * A group of accounts that owns records. Audited, since the audited tags refer to it.
 */
@Entity
@Audited
@Table(name = "Groups")
public class Group implements Serializable, PersistenceEntity {

	private static final long serialVersionUID = 5877787437508554101L;

	private Integer groupId;
	private String groupName;
	private String description;
	private String defaultRights;
	private Timestamp lastModified;

	public Group() {
	}

	@Id
	@GeneratedValue
	@Column(name = "GroupID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getGroupId() {
		return this.groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	/**
	 * Unique and required, so a second group with the same name, or one with no name, is refused
	 * by the database.
	 */
	@Column(name = "GroupName", unique = true, nullable = false, insertable = true, updatable = true, length = 50)
	public String getGroupName() {
		return this.groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	@Column(name = "Description", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Rights given to every account, one '0' or '1' per right: read first, then write, delete
	 * and create.
	 */
	@Column(name = "DefaultRights", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getDefaultRights() {
		return this.defaultRights;
	}

	public void setDefaultRights(String defaultRights) {
		this.defaultRights = defaultRights;
	}

	/**
	 * Versioned like the other entities, so a stale copy fails on update; each accepted change
	 * also becomes an audit revision.
	 */
	@Version
	@Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

	@Override
	@Transient
	public Integer getId() {
		return getGroupId();
	}

	@Override
	public void setId(Integer id) {
		// Writes through setGroupId, so setting an id here is the same as setting the generated
		// key directly.
		setGroupId(id);
	}

}
