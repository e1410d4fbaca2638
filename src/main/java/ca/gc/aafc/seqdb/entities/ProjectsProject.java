/*
 * Maps one parent-to-child edge between two Project rows, keyed by a generated integer, so a
 * project hierarchy is stored as a list of such edges.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ProjectsProject")
public class ProjectsProject implements Serializable {

	private static final long serialVersionUID = -7293625226941956415L;

	Integer projectsProjectId;

	Project parent;

	Project child;

	@Id
	@GeneratedValue
	@Column(name = "ProjectsProjectID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getProjectsProjectId() {
		return projectsProjectId;
	}

	public void setProjectsProjectId(Integer projectsProjectId) {
		this.projectsProjectId = projectsProjectId;
	}

	/**
	 * ChildID is unique while ParentID is not, so a project can be the child in at most one row
	 * and thus has at most one parent, while a parent may have many children. The empty cascades
	 * mean that saving or deleting an edge never touches either Project.
	 */
	@OneToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "ChildID", unique = true, nullable = false, insertable = true, updatable = true)
	public Project getChild() {
		return child;
	}

	public void setChild(Project child) {
		this.child = child;
	}

	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "ParentID", unique = false, nullable = false, insertable = true, updatable = true)
	public Project getParent() {
		return parent;
	}

	public void setParent(Project parent) {
		this.parent = parent;
	}

}
