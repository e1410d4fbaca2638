/*
 * Maps one row of the LabelFormats table to a JPA entity for a label format: its name, ribbon type
 * and description, plus the printers and label templates that point to it. The mapping annotations
 * sit on the getters, so the provider reads and writes state through the getter and setter pairs
 * rather than through the fields directly. Both collections are the inverse side of relations
 * owned by the labelFormat property of Printer and LabelTemplate. A link is therefore stored by
 * setting that property on those entities, not by editing the sets here. The LastModified column
 * is the version used for optimistic locking on updates.
 */
package ca.gc.aafc.seqdb.entities;

import ca.gc.aafc.seqdb.interfaces.PersistenceEntity;
import ca.gc.aafc.seqdb.interfaces.UniqueObj;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * LabelFormat entity mapped with the table LabelFormats.
 */
@Entity
@Table(name = "LabelFormats")
public class LabelFormat implements Serializable, PersistenceEntity, UniqueObj {

  private static final long serialVersionUID = -7604424106824441489L;

  /**
   * Stays null until the provider assigns a generated key on persist; getId and setId forward to
   * this value.
   */
  private Integer labelFormatId; // generated identifier
  private String labelFormatName; // local natural identifier
  private String ribbonType;
  private String description;
  /**
   * Neither set is initialised here, so both stay null on a new instance unless they are passed to
   * the full constructor or set later.
   */
  private Set<Printer> printers;
  private Set<LabelTemplate> labelTemplates;
  private Timestamp lastModified;

  /**
   * Constructor.
   */
  public LabelFormat() {
  }

  /**
   * Constructor.
   * 
   * @param labelFormatName
   *          labelFormatName
   */
  public LabelFormat(String labelFormatName) {
    // Leaves ribbonType and description null, but both columns are mapped as not nullable, so they
    // must be set before the entity is flushed.
    this.labelFormatName = labelFormatName;
  }

  /**
   * Constructor.
   * 
   * @param labelFormatName
   *          labelFormatName
   * @param ribbonType
   *          ribbonType
   * @param description
   *          description
   * @param printers
   *          printers
   * @param labelTemplates
   *          labelTemplates
   */
  public LabelFormat(String labelFormatName, String ribbonType, String description, Set<Printer> printers,
      Set<LabelTemplate> labelTemplates) {
    this.labelFormatName = labelFormatName;
    this.ribbonType = ribbonType;
    this.description = description;
    // The caller's sets are kept by reference, not copied, so later changes to them show up here.
    this.printers = printers;
    this.labelTemplates = labelTemplates;
  }

  /**
   * Get labelFormatId.
   * 
   * @return labelFormatId
   */
  @Id
  @GeneratedValue
  @Column(name = "LabelFormatID", unique = false, nullable = false, insertable = true, updatable = true)
  public Integer getLabelFormatId() {
    return labelFormatId;
  }

  public void setLabelFormatId(Integer labelFormatId) {
    this.labelFormatId = labelFormatId;
  }

  /**
   * Get labelFormatName
   * 
   * @return labelFormatName
   */
  @Column(name = "LabelFormatName", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
  public String getLabelFormatName() {
    return labelFormatName;
  }

  public void setLabelFormatName(String labelFormatName) {
    this.labelFormatName = labelFormatName;
  }

  /**
   * getRibbonType.
   * 
   * @return ribbonType
   */
  @Column(name = "RibbonType", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
  public String getRibbonType() {
    return ribbonType;
  }

  public void setRibbonType(String ribbonType) {
    this.ribbonType = ribbonType;
  }

  /**
   * getDescription
   * 
   * @return description
   */
  @Column(name = "Description", unique = false, nullable = false, insertable = true, updatable = true)
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * getPrinters.
   * 
   * @return printers
   */
  @OneToMany(cascade = {}, fetch = FetchType.LAZY, mappedBy = "labelFormat")
  @OrderBy("printerId")
  public Set<Printer> getPrinters() {
    // Loaded lazily on first access within an open persistence context and sorted by printerId
    // when fetched; with an empty cascade list, no save or delete reaches the printers.
    return printers;
  }

  public void setPrinters(Set<ca.gc.aafc.seqdb.entities.Printer> printers) {
    this.printers = printers;
  }

  /**
   * getLabelTemplates
   * 
   * @return labelTemplates
   */
  @OneToMany(cascade = {}, fetch = FetchType.LAZY, mappedBy = "labelFormat")
  @OrderBy("labelTemplateId")
  public Set<LabelTemplate> getLabelTemplates() {
    // Lazily loaded and ordered by labelTemplateId; entries appear here only once each
    // LabelTemplate has its own labelFormat set and is saved.
    return labelTemplates;
  }

  public void setLabelTemplates(
      Set<ca.gc.aafc.seqdb.entities.LabelTemplate> labelTemplates) {
    this.labelTemplates = labelTemplates;
  }

  /**
   * Get Last Modified.
   * 
   * @return Timestamp last updated.
   */
  @Version
  @Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
  public Timestamp getLastModified() {
    // The provider manages this as the version, checking and advancing it on each update; an
    // update made with a stale value fails with an optimistic lock error instead of overwriting
    // newer data.
    return lastModified;
  }

  public void setLastModified(Timestamp lastModified) {
    this.lastModified = lastModified;
  }

  /**
   * Marked transient so that, under property access, the provider does not try to map the
   * interface's id property as a second column; it just returns labelFormatId.
   */
  @Override
  @Transient
  public Integer getId() {
    return this.getLabelFormatId();
  }

  @Override
  public void setId(final Integer id) {
    this.setLabelFormatId(id);
  }

  @Override
  public String toString() {
    // Starts from Object's class name and hash and then appends the scalar fields; the two
    // collections are left out, so printing never walks the lazy sets.
    StringBuilder sb = new StringBuilder(50);
    sb.append(super.toString());
    sb.append(": Id=").append(this.labelFormatId);
    sb.append(" / Name=").append(this.labelFormatName);
    sb.append(" / RibbonType=").append(this.ribbonType);
    sb.append(" / Description=").append(this.description);
    sb.append(" / LastModified=").append(this.lastModified);
    return sb.toString();
  }

}
