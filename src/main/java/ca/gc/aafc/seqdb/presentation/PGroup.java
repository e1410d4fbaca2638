/*
 * Carries one group as a plain serializable bean: a nullable id, a name, a description, four
 * boolean default-right flags and a last-modified timestamp. The full constructor fills every
 * field at once. The no-argument constructor leaves the references null and all four flags false,
 * so callers using it must set what they need through the setters. No method reads or checks
 * another field, so nothing here enforces an order of calls or any rule among the flags.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Presentation bean for a Group. The four default flags are the decoded default rights string of
 * the entity (read, write, delete, create).
 */
public class PGroup implements Serializable {

	/**
	 * Fixed serialization version; if it changes, streams written with the old value fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = -4316482817650376104L;

	/**
	 * Boxed, so a group built empty or not yet stored can carry a null id.
	 */
	private Integer id;
	private String groupName;
	private String description;
	/**
	 * Primitive flags, so a group from the empty constructor reports false for read, write, delete
	 * and create until a setter changes them.
	 */
	private boolean defaultRead;
	private boolean defaultWrite;
	private boolean defaultDelete;
	private boolean defaultCreate;
	private Timestamp lastModified;

	/** empty group, e.g. one that only carries an id */
	public PGroup() {
	}

	public PGroup(Integer id, String groupName, String description, boolean defaultRead, boolean defaultWrite,
			boolean defaultDelete, boolean defaultCreate, Timestamp lastModified) {
		this.id = id;
		this.groupName = groupName;
		this.description = description;
		this.defaultRead = defaultRead;
		this.defaultWrite = defaultWrite;
		this.defaultDelete = defaultDelete;
		this.defaultCreate = defaultCreate;
		this.lastModified = lastModified;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isDefaultRead() {
		return defaultRead;
	}

	public void setDefaultRead(boolean defaultRead) {
		this.defaultRead = defaultRead;
	}

	public boolean isDefaultWrite() {
		return defaultWrite;
	}

	public void setDefaultWrite(boolean defaultWrite) {
		this.defaultWrite = defaultWrite;
	}

	public boolean isDefaultDelete() {
		return defaultDelete;
	}

	public void setDefaultDelete(boolean defaultDelete) {
		this.defaultDelete = defaultDelete;
	}

	public boolean isDefaultCreate() {
		return defaultCreate;
	}

	public void setDefaultCreate(boolean defaultCreate) {
		this.defaultCreate = defaultCreate;
	}

	public Timestamp getLastModified() {
		return lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

}
