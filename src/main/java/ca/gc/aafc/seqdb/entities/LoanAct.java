/*
 * Maps one row of the LoanAct table to a JPA entity recording one act on a loan form: the LoanForm
 * it belongs to, the date it was entered, a People reference, a free-text type, and up to 512
 * characters of content. The LoanForm link is required, while every other field is optional. Both
 * associations are fetched lazily and nothing cascades. LastModified is the optimistic lock
 * version, and getId and setId expose loanActId through PersistenceEntity.
 */
package ca.gc.aafc.seqdb.entities;

import ca.gc.aafc.seqdb.interfaces.PersistenceEntity;
import ca.gc.aafc.seqdb.interfaces.UniqueObj;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * LoanAct entity mapped with the table LoanAct.
 */
@Entity
@Table(name = "LoanAct")
public class LoanAct implements Serializable, PersistenceEntity, UniqueObj {

  private static final long serialVersionUID = 8483332839763573979L;

  private Integer loanActId;
  private LoanForm loanForm;
  /**
   * A java.sql.Date, so only the calendar day is kept, with no time of day.
   */
  private Date dateEntered;
  /**
   * Persisted through the CareOf column, not through a column named after the field.
   */
  private People actBy;
  private String actType;
  private String actContent;
  private Timestamp lastModified;

  /**
   * Constructor.
   */
  public LoanAct() {
  }

  /**
   * Constructor.
   * 
   * @param loanForm
   *          loanForm
   * @param dateEntered
   *          dateEntered
   * @param actBy
   *          actBy
   * @param actType
   *          actType
   * @param actContent
   *          actContent
   */
  public LoanAct(LoanForm loanForm, Date dateEntered, People actBy, String actType, String actContent) {
    this.loanForm = loanForm;
    this.dateEntered = dateEntered;
    this.actBy = actBy;
    this.actType = actType;
    // Leaves the id and version for the provider to fill on persist; loanForm must be non-null and
    // already persisted for the save to succeed.
    this.actContent = actContent;
  }

  /**
   * Getter for loanActId.
   * 
   * @return loanActId
   */
  @Id
  @GeneratedValue
  @Column(name = "LoanActId", unique = true, nullable = false, insertable = true, updatable = true)
  public Integer getLoanActId() {
    return loanActId;
  }

  public void setLoanActId(Integer loanActId) {
    this.loanActId = loanActId;
  }

  /**
   * Getter for loanForm.
   * 
   * @return loanForm
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "LoanFormId", unique = false, nullable = false, insertable = true, updatable = true)
  public LoanForm getLoanForm() {
    // Required by the mapping and loaded lazily.
    return loanForm;
  }

  public void setLoanForm(LoanForm loanForm) {
    this.loanForm = loanForm;
  }

  /**
   * Getter for dateEntered.
   * 
   * @return dateEntered
   */
  @Column(name = "DateEntered", unique = false, nullable = true, insertable = true, updatable = true)
  public Date getDateEntered() {
    return dateEntered;
  }

  public void setDateEntered(Date dateEntered) {
    this.dateEntered = dateEntered;
  }

  /**
   * Getter for actBy.
   * 
   * @return actBy
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "CareOf", unique = false, nullable = true, insertable = true, updatable = true)
  public People getActBy() {
    return actBy;
  }

  public void setActBy(People actBy) {
    this.actBy = actBy;
  }

  /**
   * Getter for actType.
   * 
   * @return actType
   */
  @Column(name = "ActType", unique = false, nullable = true, insertable = true, updatable = true)
  public String getActType() {
    // No length is given, so the column takes the JPA default string length of 255.
    return actType;
  }

  public void setActType(String actType) {
    this.actType = actType;
  }

  /**
   * Getter for actContent.
   * 
   * @return actContent
   */
  @Column(name = "ActContent", unique = false, nullable = true, insertable = true, updatable = true, length = 512)
  public String getActContent() {
    // Limited to 512 characters by the column mapping.
    return this.actContent;
  }

  public void setActContent(String actContent) {
    this.actContent = actContent;
  }

  /**
   * Getter for lastModified.
   * 
   * @return Timestamp
   */
  @Version
  @Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
  public Timestamp getLastModified() {
    // Version column the provider checks and advances on each update; a stale copy cannot
    // overwrite newer data.
    return lastModified;
  }

  public void setLastModified(Timestamp lastModified) {
    this.lastModified = lastModified;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(50);
    sb.append(super.toString());
    sb.append(": LoanActId=").append(this.loanActId);
    // The loan form and the People entry are shown only by the form's invoice id and the given
    // name, not in full. A null association prints as the text null, and reading either one may
    // load a lazy association at this point.
    sb.append(" /LoanFormId=").append((this.loanForm != null) ? this.loanForm.getInvoiceId() : "null");
    sb.append(" /DateEntered=").append(this.dateEntered);
    sb.append(" /ActBy=").append((this.actBy != null) ? this.actBy.getNameGiven() : "null");
    sb.append(" /ActType=").append(this.actType);
    sb.append(" /ActContent=").append(this.actContent);
    sb.append(" /LastModified=").append(this.lastModified);
    return sb.toString();
  }

  // -- PersistenceEntity implementation --
  @Override
  @Transient
  public Integer getId() {
    // Transient so it is not mapped as an extra column; it returns loanActId.
    return this.getLoanActId();
  }

  @Override
  public void setId(Integer id) {
    this.setLoanActId(id);

  }

}
