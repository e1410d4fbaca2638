/*
 * Maps one row of the LexiconUsage table, linking a Lexicon to a UsageKeys entry through the
 * LexiconID and UsageID foreign keys. Both links are optional in the mapping, fetched lazily and
 * never cascaded, so the referenced rows must be saved on their own. Unlike Lexicon, it does not
 * implement PersistenceEntity, so its key is reached only through getLexiconUsageId, and it keeps
 * Object's toString.
 */
package ca.gc.aafc.seqdb.entities;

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
import javax.persistence.Version;

/**
 * LexiconUsage entity mapped with the table LexiconUsage
 */
@Entity
@Table(name = "LexiconUsage")
public class LexiconUsage implements Serializable {

  private static final long serialVersionUID = -2701432517139973840L;

  private Integer lexiconUsageId;
  private Lexicon lex;
  /**
   * Holds the UsageKeys entity itself; only its key is written, to the UsageID column.
   */
  private UsageKeys usageId;
  private Timestamp lastModified;

  /**
   * Constructor.
   */
  public LexiconUsage() {
  }

  /**
   * Constructor.
   * 
   * @param lex
   *          lex
   * @param usageId
   *          usageId
   */
  public LexiconUsage(Lexicon lex, UsageKeys usageId) {
    this.lex = lex;
    // Leaves the id and version null; the provider fills both when the row is persisted.
    this.usageId = usageId;
  }

  /**
   * getLexiconUsageId.
   * 
   * @return lexiconUsageId
   */
  @Id
  @GeneratedValue
  @Column(name = "LexiconUsageID", unique = true, nullable = false, insertable = true, updatable = true)
  public Integer getLexiconUsageId() {
    return lexiconUsageId;
  }

  public void setLexiconUsageId(Integer lexiconUsageId) {
    this.lexiconUsageId = lexiconUsageId;
  }

  /**
   * getLex.
   * 
   * @return lex
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "LexiconID", unique = false, nullable = true, insertable = true, updatable = true)
  public Lexicon getLex() {
    // Fetched lazily; it may be null because the LexiconID join is nullable.
    return this.lex;
  }

  public void setLex(Lexicon lex) {
    this.lex = lex;
  }

  /**
   * getUsageId.
   * 
   * @return usageId
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "UsageID", unique = false, nullable = true, insertable = true, updatable = true)
  public UsageKeys getUsageId() {
    return this.usageId;
  }

  public void setUsageId(UsageKeys usageId) {
    this.usageId = usageId;
  }

  /**
   * Get Last Modified.
   * 
   * @return Timestamp last updated.
   */
  @Version
  @Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
  public Timestamp getLastModified() {
    // Checked and advanced by the provider on each update to detect concurrent changes to the same
    // row.
    return lastModified;
  }

  public void setLastModified(Timestamp lastModified) {
    this.lastModified = lastModified;
  }

}
