/*
 * Maps a task row that holds a generated id and a LastModified timestamp, which the provider uses
 * as its optimistic-lock version.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * The task of an Event. Event owns the one-to-one link (TaskID) and cascades to it.
 */
@Entity
@Table(name = "Tasks")
public class Task implements Serializable {

	private static final long serialVersionUID = -6472116406805961062L;

	private Integer taskId;
	private Timestamp lastModified;

	@Id
	@GeneratedValue
	@Column(name = "TaskID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getTaskId() {
		// Null until the task is persisted, at which point the provider assigns it.
		return this.taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	/**
	 * An update from a stale copy fails the version check instead of overwriting the newer row.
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
