/*
 * Maps one row of the LabelTemplates table to a JPA entity for a label template: a required name,
 * an optional description and label file text, an optional barcodeable map and label format, and
 * the account profile printers that refer to it. As in the other entities here, annotations on the
 * getters make the provider work through the accessor pairs. This side owns the LabelFormatID and
 * BarcodeableMapID foreign keys, so setting labelFormat here is what fills LabelFormat's inverse
 * labelTemplates set on its next load. The accountProfilePrinters set is itself inverse, owned by
 * AccountProfilePrinter's labelTemplate property, and LastModified serves as the optimistic lock
 * version.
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
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * LabelTemplate entity mapped with the table LabelTemplates.
 */
@Entity
@Table(name = "LabelTemplates")
public class LabelTemplate implements Serializable, PersistenceEntity, UniqueObj {

  private static final long serialVersionUID = 4262232400015418942L;

  /**
   * Assigned by the provider on persist; it stays null for an instance that has not been saved.
   */
  private Integer labelTemplateId; // generated identifier
  private String labelTemplateName; // local natural identifier
  private String description;
  /**
   * Mapped as a large object column, so it can hold text longer than an ordinary string column
   * allows.
   */
  private String labelFile;
  private BarcodeableMap barcodeableMap;
  private LabelFormat labelFormat;
  private Set<AccountProfilePrinter> accountProfilePrinters;
  private Timestamp lastModified;

  /**
   * Constructor.
   */
  public LabelTemplate() {
  }

  /**
   * Constructor.
   * 
   * @param labelTemplateName
   *          labelTemplateName
   */
  public LabelTemplate(String labelTemplateName) {
    // Only the name is required by the mapping; every other column and join in this entity is
    // nullable.
    this.labelTemplateName = labelTemplateName;
  }

  /**
   * Constructor.
   * 
   * @param labelTemplateName
   *          labelTemplateName
   * @param description
   *          description
   * @param labelFile
   *          labelFile
   * @param barcodeableMap
   *          barcodeableMap
   * @param labelFormat
   *          labelFormat
   * @param accountProfilePrinters
   *          accountProfilePrinters
   */
  public LabelTemplate(String labelTemplateName, String description, String labelFile,
      BarcodeableMap barcodeableMap, LabelFormat labelFormat,
      Set<AccountProfilePrinter> accountProfilePrinters) {

    this.labelTemplateName = labelTemplateName;
    this.description = description;
    this.labelFile = labelFile;
    this.barcodeableMap = barcodeableMap;
    this.labelFormat = labelFormat;
    // The set is stored by reference; because the relation is inverse, entries added to it are not
    // written unless each AccountProfilePrinter also has its own labelTemplate set.
    this.accountProfilePrinters = accountProfilePrinters;

  }

  /**
   * getLabelTemplateId
   * 
   * @return labelTemplateId
   */
  @Id
  @GeneratedValue
  @Column(name = "LabelTemplateID", unique = false, nullable = false, insertable = true, updatable = true)
  public Integer getLabelTemplateId() {
    return labelTemplateId;
  }

  public void setLabelTemplateId(Integer labelTemplateId) {
    this.labelTemplateId = labelTemplateId;
  }

  /**
   * getLabelTemplateName
   * 
   * @return labelTemplateName
   */
  @Column(name = "LabelTemplateName", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
  public String getLabelTemplateName() {
    return labelTemplateName;
  }

  public void setLabelTemplateName(String labelTemplateName) {
    this.labelTemplateName = labelTemplateName;
  }

  /**
   * getDescription
   * 
   * @return description
   */
  @Column(name = "Description", unique = false, nullable = true, insertable = true, updatable = true)
  @Lob
  public String getDescription() {
    // Stored as an optional large object, whereas in LabelFormat the Description column is a plain
    // required string.
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * getLabelFile
   * 
   * @return labelFile
   */
  @Column(name = "LabelFile", unique = false, nullable = true, insertable = true, updatable = true)
  @Lob
  public String getLabelFile() {
    // Large object text that may be null; nothing in this class reads or parses it.
    return labelFile;
  }

  public void setLabelFile(String labelFile) {
    this.labelFile = labelFile;
  }

  /**
   * getBarcodeableMap
   * 
   * @return barcodeableMap
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "BarcodeableMapID", unique = false, nullable = true, insertable = true, updatable = true)
  public BarcodeableMap getBarcodeableMap() {
    // Fetched lazily, so the referenced map may not be loaded until it is first used inside an
    // open persistence context.
    return barcodeableMap;
  }

  public void setBarcodeableMap(
      ca.gc.aafc.seqdb.entities.BarcodeableMap barcodeableMap) {
    this.barcodeableMap = barcodeableMap;
  }

  /**
   * getLabelFormat.
   * 
   * @return labelFormat
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "LabelFormatID", unique = false, nullable = true, insertable = true, updatable = true)
  public LabelFormat getLabelFormat() {
    // Owning side of the link to LabelFormat: the LabelFormatID column written from this value is
    // what LabelFormat.getLabelTemplates reads back.
    return labelFormat;
  }

  public void setLabelFormat(ca.gc.aafc.seqdb.entities.LabelFormat labelFormat) {
    this.labelFormat = labelFormat;
  }

  /**
   * getAccountProfilePrinters.
   * 
   * @return accountProfilePrinters
   */
  @OneToMany(cascade = {}, fetch = FetchType.LAZY, mappedBy = "labelTemplate")
  @OrderBy("accountProfilePrinterId")
  public Set<AccountProfilePrinter> getAccountProfilePrinters() {
    // Lazily loaded and ordered by accountProfilePrinterId when fetched; nothing cascades, so
    // saving or deleting a template leaves those rows untouched.
    return accountProfilePrinters;
  }

  public void setAccountProfilePrinters(
      Set<ca.gc.aafc.seqdb.entities.AccountProfilePrinter> accountProfilePrinters) {
    this.accountProfilePrinters = accountProfilePrinters;
  }

  /**
   * Get Last Modified.
   * 
   * @return Timestamp last updated.
   */
  @Version
  @Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
  public Timestamp getLastModified() {
    // Version column maintained by the provider; an update based on an outdated value is rejected
    // as a concurrent change.
    return lastModified;
  }

  public void setLastModified(Timestamp lastModified) {
    this.lastModified = lastModified;
  }

  @Override
  @Transient
  public Integer getId() {
    // Transient so it is not mapped as an extra column; it returns labelTemplateId unchanged.
    return this.getLabelTemplateId();
  }

  @Override
  public void setId(final Integer id) {
    this.setLabelTemplateId(id);
  }

  @Override
  public String toString() {
    // Starts from Object's class name and hash, then appends the scalar fields and the label file
    // text, which may be long.
    StringBuilder sb = new StringBuilder(50);
    sb.append(super.toString());
    sb.append(": Id=").append(this.labelTemplateId);
    sb.append(" / Name=").append(this.labelTemplateName);
    sb.append(" / Description=").append(this.description);
    sb.append(" / LabelFile=").append(this.labelFile);
    // Only the map's identifier is printed, not the whole map, and a missing map prints as the
    // text null; the label format and printers are left out.
    sb.append(" / BarcodeableMapID=").append(
        (this.barcodeableMap == null) ? "null" : this.barcodeableMap
            .getBarcodeableMapId());
    sb.append(" / LastModified=").append(this.lastModified);
    return sb.toString();
  }

}
