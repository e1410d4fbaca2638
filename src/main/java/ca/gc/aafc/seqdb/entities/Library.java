/*
 * Maps one row of the Libraries table to a JPA entity: a unique name of up to 50 characters, an
 * optional large object description, an optional Sample, and the clones and library-project links
 * that point to it. Both collections are inverse sides owned by the library property of Clone and
 * LibrariesProject, and they are loaded lazily in id order. A LastModified timestamp is the
 * optimistic lock version. Unlike most other entities here, it does not implement
 * PersistenceEntity, so its key is read through getLibraryId.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * Library entity mapped with the table Libraries.
 */
@Entity
@Table(name = "Libraries")
public class Library implements Serializable {
  private static final long serialVersionUID = 5510219760063045768L;

  private Integer libraryId;
  private String name;
  private String description;
  private Timestamp lastModified;
  /**
   * Both sets start empty so a new Library can be iterated without a null check; the five-argument
   * constructor and the setters replace them with whatever is passed, null included.
   */
  private Set<Clone> clones = new HashSet<Clone>(0);
  private Set<LibrariesProject> librariesProjects = new HashSet<LibrariesProject>(0);
  private Sample sample;

  /**
   * Constructor.
   */
  public Library() {
  }

  /**
   * Constructor.
   * 
   * @param name
   *          name
   */
  public Library(String name) {
    this.name = name;
  }

  /**
   * Constructor.
   * 
   * @param name
   *          name
   * @param description
   *          description
   * @param clones
   *          clones
   * @param librariesProjects
   *          librariesProjects
   * @param sample
   *          sample
   */
  public Library(String name, String description, Set<Clone> clones,
      Set<LibrariesProject> librariesProjects, Sample sample) {
    this.name = name;
    this.description = description;
    this.clones = clones;
    this.librariesProjects = librariesProjects;
    // The sets passed in are kept by reference, not copied.
    this.sample = sample;

  }

  /**
   * getLibraryId.
   * 
   * @return libraryId
   */
  @Id
  @GeneratedValue
  @Column(name = "LibraryID", unique = false, nullable = false, insertable = true, updatable = true)
  public Integer getLibraryId() {
    return libraryId;
  }

  public void setLibraryId(Integer libraryId) {
    this.libraryId = libraryId;
  }

  /**
   * Declared unique and required, limited to 50 characters.
   */
  @Column(name = "Name", unique = true, nullable = false, insertable = true, updatable = true, length = 50)
  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Get Description.
   * 
   * @return Description
   */
  @Column(name = "Description", unique = false, nullable = true, insertable = true, updatable = true)
  @Lob
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Get Last Modified.
   * 
   * @return Timestamp last updated.
   */
  @Version
  @Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
  public Timestamp getLastModified() {
    // Version column maintained by the provider; an update made from a stale copy is rejected as a
    // concurrent change.
    return lastModified;
  }

  public void setLastModified(Timestamp lastModified) {
    this.lastModified = lastModified;
  }

  /**
   * getClones.
   * 
   * @return clones
   */
  @OneToMany(cascade = {}, fetch = FetchType.LAZY, mappedBy = "library")
  @OrderBy("cloneId")
  public Set<Clone> getClones() {
    // Lazily loaded and ordered by cloneId when fetched; adding a Clone here alone does not store
    // the link, which is held by Clone's library property.
    return this.clones;
  }

  public void setClones(Set<Clone> clones) {
    this.clones = clones;
  }

  /**
   * getLibrariesProjects
   * 
   * @return librariesProjects
   */
  @OneToMany(cascade = {}, fetch = FetchType.LAZY, mappedBy = "library")
  @OrderBy("librariesProjectsId")
  public Set<LibrariesProject> getLibrariesProjects() {
    // Ordered by librariesProjectsId; new links must be saved as LibrariesProject rows to appear
    // here.
    return this.librariesProjects;
  }

  public void setLibrariesProjects(Set<LibrariesProject> librariesProjects) {
    this.librariesProjects = librariesProjects;
  }

  /**
   * getSample.
   * 
   * @return sample
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "SampleID", unique = false, nullable = true, insertable = true, updatable = true)
  public Sample getSample() {
    // Owning side of the optional link to Sample through the SampleID column; fetched lazily and
    // never cascaded.
    return this.sample;
  }

  public void setSample(Sample sample) {
    this.sample = sample;
  }

}
