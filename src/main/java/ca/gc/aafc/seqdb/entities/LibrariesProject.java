/*
 * Maps one row of the LibrariesProjects join table, pairing a Project with a Library through the
 * ProjectID and LibraryID columns. Library's librariesProjects set is the inverse side, mapped by
 * the library property here. A link is therefore recorded by persisting one of these rows, not by
 * adding to that set. The entity has no version column and does not implement PersistenceEntity.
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
import javax.persistence.Table;

/**
 * A LibrariesProject object represents a relationship map entry
 * between a Library and a Project.
 */
@Entity
@Table(name = "LibrariesProjects")
public class LibrariesProject implements Serializable {

  private static final long serialVersionUID = 345659720250387053L;

  /**
   * Assigned by the provider on persist; it is null before the row is saved.
   */
  private Integer librariesProjectsId; // generated identifier

  private Project project;
  private Library library;

  /**
   * Constructor.
   */
  public LibrariesProject() {
  }

  /**
   * Creates it.
   * 
   * @param project
   *          project
   * @param library
   *          library
   */
  public LibrariesProject(Project project, Library library) {
    this.project = project;
    // Nothing cascades, so both the project and the library must already be persisted before this
    // row is saved.
    this.library = library;
  }

  /**
   * Get librariesProjectsId.
   * 
   * @return librariesProjectsId
   */
  @Id
  @GeneratedValue
  @Column(name = "LibrariesProjectsID", unique = false, nullable = false, insertable = true, updatable = true)
  public Integer getLibrariesProjectsId() {
    return librariesProjectsId;
  }

  public void setLibrariesProjectsId(Integer librariesProjectsId) {
    this.librariesProjectsId = librariesProjectsId;
  }

  /**
   * Get Project.
   * 
   * @return Project
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "ProjectID", unique = false, nullable = true, insertable = true, updatable = true)
  public Project getProject() {
    // Loaded lazily; both joins are nullable in the mapping, so either side may be absent.
    return this.project;
  }

  public void setProject(Project project) {
    this.project = project;
  }

  /**
   * Get Library.
   * 
   * @return Library
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "LibraryID", unique = false, nullable = true, insertable = true, updatable = true)
  public Library getLibrary() {
    return this.library;
  }

  public void setLibrary(Library library) {
    // Changing the library here moves the row to another library's librariesProjects set on that
    // library's next load.
    this.library = library;
  }

}
