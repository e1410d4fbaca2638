/*
 * Maps a Projects row holding only a generated id and a version timestamp, with the mapping read
 * from the getters.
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
 * A project, linked to libraries and BLAST projects and to its parent through ProjectsProject.
 */
@Entity
@Table(name = "Projects")
public class Project implements Serializable {

	private static final long serialVersionUID = 1350845952537890529L;

	private Integer projectId;
	private Timestamp lastModified;

	public Project() {
	}

	/**
	 * Null until the provider assigns a value on persist with its default generation strategy.
	 */
	@Id
	@GeneratedValue
	@Column(name = "ProjectID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getProjectId() {
		return this.projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	/**
	 * Stale-copy guard: an update whose timestamp no longer matches the row is rejected by the
	 * provider with an optimistic lock failure.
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
