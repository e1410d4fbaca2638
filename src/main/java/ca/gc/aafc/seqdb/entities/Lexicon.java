/*
 * Maps one row of the Lexicon table to a JPA entity holding a text string of up to 500 characters,
 * the UsageKeys entry used as its language, and the name of whoever last changed it. The language
 * join and the LastModifiedBy column are both required, while LastModified is the optimistic lock
 * version that the provider sets itself. getId and setId expose lexiconId through the shared
 * PersistenceEntity contract.
 */
package ca.gc.aafc.seqdb.entities;

import ca.gc.aafc.seqdb.interfaces.PersistenceEntity;
import ca.gc.aafc.seqdb.interfaces.UniqueObj;

import java.io.Serializable;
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
 * Lexicon entity mapped with the table Lexicon.
 */
@Entity
@Table(name = "Lexicon")
public class Lexicon implements Serializable, PersistenceEntity,
    UniqueObj {

  private static final long serialVersionUID = 8883332839763573979L;

  private Integer lexiconId;
  /**
   * Required and limited to 500 characters by the column mapping.
   */
  private String lexStr;
  private UsageKeys language;
  private Timestamp lastModified;
  /**
   * Set by the caller, unlike lastModified which the provider maintains; required and limited to
   * 80 characters.
   */
  private String lastModifiedBy;

  /**
   * Constructor.
   */
  public Lexicon() {
  }

  /**
   * Constructor.
   * 
   * @param lexStr
   *          lexStr
   * @param language
   *          language
   * @param lastModifiedBy
   *          lastModifiedBy
   */
  public Lexicon(String lexStr, UsageKeys language, String lastModifiedBy) {
    this.lexStr = lexStr;
    this.language = language;
    // Fills all three required values; since nothing cascades, the language must already be a
    // persisted UsageKeys row before this entity is saved.
    this.lastModifiedBy = lastModifiedBy;
  }

  /**
   * getLexiconId.
   * 
   * @return lexiconId
   */
  @Id
  @GeneratedValue
  @Column(name = "LexiconID", unique = true, nullable = false, insertable = true, updatable = true)
  public Integer getLexiconId() {
    return lexiconId;
  }

  public void setLexiconId(Integer lexiconId) {
    this.lexiconId = lexiconId;
  }

  @Column(name = "LexStr", unique = false, nullable = false, insertable = true, updatable = true, length = 500)
  public String getLexStr() {
    return this.lexStr;
  }

  public void setLexStr(String lexStr) {
    this.lexStr = lexStr;
  }

  /**
   * getLanguage.
   * 
   * @return language
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "LanguageID", unique = false, nullable = false, insertable = true, updatable = true)
  public UsageKeys getLanguage() {
    // Loaded lazily; toString reads its usage string, which loads it at that point if it has not
    // been loaded yet.
    return this.language;
  }

  public void setLanguage(UsageKeys language) {
    this.language = language;
  }

  /**
   * Get Last Modified.
   * 
   * @return Timestamp last updated.
   */
  @Version
  @Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
  public Timestamp getLastModified() {
    // Advanced by the provider on each update, so two edits of the same row based on the same
    // version cannot both succeed.
    return lastModified;
  }

  public void setLastModified(Timestamp lastModified) {
    this.lastModified = lastModified;
  }

  /**
   * getLastModifiedBy.
   * 
   * @return lastModifiedBy
   */
  @Column(name = "LastModifiedBy", unique = false, nullable = false, insertable = true, updatable = true, length = 80)
  public String getLastModifiedBy() {
    return this.lastModifiedBy;
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    this.lastModifiedBy = lastModifiedBy;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(50);
    sb.append(super.toString());
    sb.append(": LexiconId=").append(this.lexiconId);
    sb.append(" /LexiconStr=").append(this.lexStr);
    // Shows the language by its usage string and prints null when none is set; lastModifiedBy is
    // not included in the output.
    sb.append(" /Language=").append(
        (this.language != null) ? this.language.getUsageStr() : "null");
    sb.append(" /LastModified=").append(this.lastModified);
    return sb.toString();
  }

  // -- PersistenceEntity implementation --
  @Override
  @Transient
  public Integer getId() {
    // Transient so it is not mapped as an extra column; it returns lexiconId.
    return this.getLexiconId();
  }

  @Override
  public void setId(Integer id) {
    this.setLexiconId(id);

  }

}
