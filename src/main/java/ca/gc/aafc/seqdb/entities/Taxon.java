/*
 * A JPA entity, also audited and second-level cached, that maps one row of the Taxa table to a
 * taxon name with its authorship data. It links to its TaxonRank row and, without cascading, to
 * other Taxon rows: a parent, a preferred and a same-as taxon, an original combination, and one
 * nullable column per rank from superkingdom down to forma specialis. Because @Id sits on a
 * getter, Hibernate reads and writes every mapped value through these getters and setters rather
 * than the fields. lastModified is the optimistic-lock version, and getId and setId expose taxonId
 * under the generic identifier the implemented interfaces use.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.envers.Audited;

/**
 * Envers keeps a revision history of each insert, update and delete of this entity.
 * NONSTRICT_READ_WRITE caching takes no locks on the cache, so for a short time after another
 * transaction commits an update, a read may still see the old cached row.
 */
@Entity
@Audited
@Table(name = "Taxa")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "SAGESDataCache")
public class Taxon implements Serializable, PersistenceEntity, UniqueObj {

  /**
   * The value is fixed at 1. Changing it makes instances that were serialized earlier fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * This stays null until the entity is persisted and the provider assigns a key.
   */
  private Integer taxonId;
  private TaxonRank rank;
  private Taxon parent;
  private Taxon preferred;
  private Taxon sameAs;
  private String name;
  private String genderEnding;
  private String author;
  private Integer authorYear;
  private String subAuthor;
  private Integer subAuthorYear;
  private String origName;
  private String identity;
  private Taxon origComb;
  private String keywords;
  /**
   * Each r-prefixed field holds another Taxon stored in its own R<Rank> column. Nothing in this
   * class fills them in or checks them against parent, so callers must set each one through its
   * setter.
   */
  private Taxon rSuperkingdom;
  private Taxon rKingdom;
  private Taxon rSubkingdom;
  private Taxon rSuperphylum;
  private Taxon rPhylum;
  private Taxon rSubphylum;
  private Taxon rSuperclass;
  private Taxon rClass;
  private Taxon rSubclass;
  private Taxon rInfraclass;
  private Taxon rSuperorder;
  private Taxon rOrder;
  private Taxon rSuborder;
  private Taxon rInfraorder;
  private Taxon rParvorder;
  private Taxon rSuperfamily;
  private Taxon rFamily;
  private Taxon rSubfamily;
  private Taxon rTribe;
  private Taxon rSubtribe;
  private Taxon rGenus;
  private Taxon rSubgenus;
  private Taxon rSection;
  private Taxon rSeries;
  private Taxon rSpecies;
  private Taxon rSubspecies;
  private Taxon rSpeciesGroup;
  private Taxon rSpeciesSubgroup;
  private Taxon rVarietas;
  private Taxon rForma;
  private Taxon rFormaSpecialis;
  private Taxon rNoRank;
  private Timestamp lastModified;
  private String lastModifiedBy;

  /**
   * JPA and Hibernate need a no-argument constructor to build instances and lazy proxies when they
   * load rows.
   */
  public Taxon() {
  }

  /**
   * This sets every field except taxonId, lastModified and the r-prefixed rank links, which stay
   * null. The id is assigned when the entity is persisted and the version when it is first
   * flushed, and the rank links must be set afterwards through their setters.
   */
  public Taxon(TaxonRank rank, Taxon parent, Taxon preferred,
      Taxon sameAs, String name, String genderEnding,
      String author, Integer authorYear, String subAuthor,
      Integer subAuthorYear, String origName, String identity,
      Taxon origComb, String keywords, String lastModifiedBy) {
    this.rank = rank;
    this.parent = parent;
    this.preferred = preferred;
    this.sameAs = sameAs;
    this.name = name;
    this.genderEnding = genderEnding;
    this.author = author;
    this.authorYear = authorYear;
    this.subAuthor = subAuthor;
    this.subAuthorYear = subAuthorYear;
    this.origName = origName;
    this.identity = identity;
    this.origComb = origComb;
    this.keywords = keywords;
    this.lastModifiedBy = lastModifiedBy;
  }

  /**
   * With the default AUTO strategy, the provider picks how the key is generated and assigns it on
   * persist. Callers should not set it themselves on a new instance.
   */
  @Id
  @GeneratedValue
  @Column(name = "TaxonID", unique = true, nullable = false,
      insertable = true, updatable = true)
  public Integer getTaxonId() {
    return this.taxonId;
  }

  /**
   * setId also reaches this setter, so both names write the same key.
   */
  public void setTaxonId(Integer taxonId) {
    this.taxonId = taxonId;
  }

  /**
   * With LAZY fetch, Hibernate may return an uninitialised proxy here. Reading anything but its id
   * needs an open session, or a LazyInitializationException is thrown. The empty cascade means
   * saving a Taxon never saves the rank, so the rank must already be persisted.
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "TaxonomicRank", unique = false, nullable = true,
      insertable = true, updatable = true)
  public TaxonRank getRank() {
    return this.rank;
  }

  public void setRank(TaxonRank rank) {
    this.rank = rank;
  }

  /**
   * This is a self-reference to another Taxon row, and it is null where no parent is stored. No
   * cascade applies, so the parent must already be persistent, and nothing here stops a row from
   * naming itself or forming a cycle.
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "Parent", unique = false, nullable = true,
      insertable = true, updatable = true)
  public Taxon getParent() {
    return this.parent;
  }

  public void setParent(Taxon parent) {
    this.parent = parent;
  }

  /**
   * This is a self-reference like parent, lazily loaded and not cascaded.
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "Preferred", unique = false, nullable = true,
      insertable = true, updatable = true)
  public Taxon getPreferred() {
    return this.preferred;
  }

  public void setPreferred(Taxon preferred) {
    this.preferred = preferred;
  }

  /**
   * This is another lazily loaded self-reference, with no cascade and null when unset.
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "SameAs", unique = false, nullable = true,
      insertable = true, updatable = true)
  public Taxon getSameAs() {
    return this.sameAs;
  }

  public void setSameAs(Taxon sameAs) {
    this.sameAs = sameAs;
  }

  /**
   * Name is the only non-nullable column besides the key, so flushing a Taxon whose name is null
   * fails. The schema limit is 100 characters, and nothing in this class trims or checks the
   * value.
   */
  @Column(name = "Name", unique = false, nullable = false, insertable = true,
      updatable = true, length = 100)
  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Column(name = "GenderEnding", unique = false, nullable = true,
      insertable = true, updatable = true, length = 10)
  public String getGenderEnding() {
    return this.genderEnding;
  }

  public void setGenderEnding(String genderEnding) {
    this.genderEnding = genderEnding;
  }

  @Column(name = "Author", unique = false, nullable = true, insertable = true,
      updatable = true, length = 100)
  public String getAuthor() {
    return this.author;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  /**
   * This is a nullable Integer with no range check, so any year value, including negatives, is
   * stored as given.
   */
  @Column(name = "AuthorYear", unique = false, nullable = true,
      insertable = true, updatable = true)
  public Integer getAuthorYear() {
    return this.authorYear;
  }

  public void setAuthorYear(Integer authorYear) {
    this.authorYear = authorYear;
  }

  @Column(name = "SubAuthor", unique = false, nullable = true,
      insertable = true, updatable = true, length = 100)
  public String getSubAuthor() {
    return this.subAuthor;
  }

  public void setSubAuthor(String subAuthor) {
    this.subAuthor = subAuthor;
  }

  /**
   * Like authorYear, this is nullable and unchecked.
   */
  @Column(name = "SubAuthorYear", unique = false, nullable = true,
      insertable = true, updatable = true)
  public Integer getSubAuthorYear() {
    return this.subAuthorYear;
  }

  public void setSubAuthorYear(Integer subAuthorYear) {
    this.subAuthorYear = subAuthorYear;
  }

  @Column(name = "OrigName", unique = false, nullable = true, insertable = true,
      updatable = true, length = 100)
  public String getOrigName() {
    return this.origName;
  }

  public void setOrigName(String origName) {
    this.origName = origName;
  }

  /**
   * Identity allows up to 200 characters, twice the other name columns.
   */
  @Column(name = "Identity", unique = false, nullable = true, insertable = true,
      updatable = true, length = 200)
  public String getIdentity() {
    return this.identity;
  }

  public void setIdentity(String identity) {
    this.identity = identity;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "OrigComb", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getOrigComb() {
    return this.origComb;
  }

  public void setOrigComb(Taxon origComb) {
    this.origComb = origComb;
  }

  /**
   * Keywords allows up to 512 characters and is stored as one string; this class does no splitting
   * or parsing of it.
   */
  @Column(name = "Keywords", unique = false, nullable = true, insertable = true,
      updatable = true, length = 512)
  public String getKeywords() {
    return this.keywords;
  }

  public void setKeywords(String keywords) {
    this.keywords = keywords;
  }

  /**
   * The getter name getrSuperkingdom gives the JavaBeans property name rSuperkingdom, which
   * Hibernate and HQL use. Renaming any getr... method therefore renames the mapped property and
   * breaks queries that use it. Like every rank link, it is lazy and not cascaded.
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSuperkingdom", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSuperkingdom() {
    return this.rSuperkingdom;
  }

  public void setrSuperkingdom(Taxon rSuperkingdom) {
    this.rSuperkingdom = rSuperkingdom;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RKingdom", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrKingdom() {
    return this.rKingdom;
  }

  public void setrKingdom(Taxon rKingdom) {
    this.rKingdom = rKingdom;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSubkingdom", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSubkingdom() {
    return this.rSubkingdom;
  }

  public void setrSubkingdom(Taxon rSubkingdom) {
    this.rSubkingdom = rSubkingdom;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSuperphylum", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSuperphylum() {
    return this.rSuperphylum;
  }

  public void setrSuperphylum(Taxon rSuperphylum) {
    this.rSuperphylum = rSuperphylum;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RPhylum", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrPhylum() {
    return this.rPhylum;
  }

  public void setrPhylum(Taxon rPhylum) {
    this.rPhylum = rPhylum;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSubphylum", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSubphylum() {
    return this.rSubphylum;
  }

  public void setrSubphylum(Taxon rSubphylum) {
    this.rSubphylum = rSubphylum;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSuperclass", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSuperclass() {
    return this.rSuperclass;
  }

  public void setrSuperclass(Taxon rSuperclass) {
    this.rSuperclass = rSuperclass;
  }

  /**
   * The property is named rClass and not class, which keeps clear of getClass().
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RClass", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrClass() {
    return this.rClass;
  }

  public void setrClass(Taxon rClass) {
    this.rClass = rClass;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSubclass", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSubclass() {
    return this.rSubclass;
  }

  public void setrSubclass(Taxon rSubclass) {
    this.rSubclass = rSubclass;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RInfraclass", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrInfraclass() {
    return this.rInfraclass;
  }

  public void setrInfraclass(Taxon rInfraclass) {
    this.rInfraclass = rInfraclass;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSuperorder", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSuperorder() {
    return this.rSuperorder;
  }

  public void setrSuperorder(Taxon rSuperorder) {
    this.rSuperorder = rSuperorder;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "ROrder", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrOrder() {
    return this.rOrder;
  }

  public void setrOrder(Taxon rOrder) {
    this.rOrder = rOrder;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSuborder", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSuborder() {
    return this.rSuborder;
  }

  public void setrSuborder(Taxon rSuborder) {
    this.rSuborder = rSuborder;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RInfraorder", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrInfraorder() {
    return this.rInfraorder;
  }

  public void setrInfraorder(Taxon rInfraorder) {
    this.rInfraorder = rInfraorder;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RParvorder", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrParvorder() {
    return this.rParvorder;
  }

  public void setrParvorder(Taxon rParvorder) {
    this.rParvorder = rParvorder;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSuperfamily", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSuperfamily() {
    return this.rSuperfamily;
  }

  public void setrSuperfamily(Taxon rSuperfamily) {
    this.rSuperfamily = rSuperfamily;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RFamily", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrFamily() {
    return this.rFamily;
  }

  public void setrFamily(Taxon rFamily) {
    this.rFamily = rFamily;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSubfamily", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSubfamily() {
    return this.rSubfamily;
  }

  public void setrSubfamily(Taxon rSubfamily) {
    this.rSubfamily = rSubfamily;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RTribe", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrTribe() {
    return this.rTribe;
  }

  public void setrTribe(Taxon rTribe) {
    this.rTribe = rTribe;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSubtribe", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSubtribe() {
    return this.rSubtribe;
  }

  public void setrSubtribe(Taxon rSubtribe) {
    this.rSubtribe = rSubtribe;
  }

  /**
   * As with the other rank links, this only stores a reference. No rule here ties it to the rank
   * of the taxon it points to.
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RGenus", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrGenus() {
    return this.rGenus;
  }

  public void setrGenus(Taxon rGenus) {
    this.rGenus = rGenus;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSubgenus", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSubgenus() {
    return this.rSubgenus;
  }

  public void setrSubgenus(Taxon rSubgenus) {
    this.rSubgenus = rSubgenus;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSection", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSection() {
    return this.rSection;
  }

  public void setrSection(Taxon rSection) {
    this.rSection = rSection;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSeries", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSeries() {
    return this.rSeries;
  }

  public void setrSeries(Taxon rSeries) {
    this.rSeries = rSeries;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSpecies", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSpecies() {
    return this.rSpecies;
  }

  public void setrSpecies(Taxon rSpecies) {
    this.rSpecies = rSpecies;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSubspecies", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSubspecies() {
    return this.rSubspecies;
  }

  public void setrSubspecies(Taxon rSubspecies) {
    this.rSubspecies = rSubspecies;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSpeciesGroup", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSpeciesGroup() {
    return this.rSpeciesGroup;
  }

  public void setrSpeciesGroup(Taxon rSpeciesGroup) {
    this.rSpeciesGroup = rSpeciesGroup;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RSpeciesSubgroup", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrSpeciesSubgroup() {
    return this.rSpeciesSubgroup;
  }

  public void setrSpeciesSubgroup(Taxon rSpeciesSubgroup) {
    this.rSpeciesSubgroup = rSpeciesSubgroup;
  }

  /**
   * The column name RVariety differs from the property name rVarietas. SQL must use RVariety and
   * HQL must use rVarietas.
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RVariety", unique = false, nullable = true,
      insertable = true, updatable = true)
  public Taxon getrVarietas() {
    return this.rVarietas;
  }

  public void setrVarietas(Taxon rVarietas) {
    this.rVarietas = rVarietas;
  }

  /**
   * This mapping sits before rForma in the source, but the order of getters has no effect on the
   * mapping or the column order.
   */
  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RNoRank", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrNoRank() {
    return this.rNoRank;
  }

  public void setrNoRank(Taxon rNoRank) {
    this.rNoRank = rNoRank;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RForma", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrForma() {
    return this.rForma;
  }

  public void setrForma(Taxon rForma) {
    this.rForma = rForma;
  }

  @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
  @JoinColumn(name = "RFormaSpecialis", unique = false, nullable = true, insertable = true, updatable = true)
  public Taxon getrFormaSpecialis() {
    return this.rFormaSpecialis;
  }

  public void setrFormaSpecialis(Taxon rFormaSpecialis) {
    this.rFormaSpecialis = rFormaSpecialis;
  }

  @Version
  @Column(name = "LastModified", unique = false, columnDefinition = "DATETIME(6)", nullable = true, insertable = true, updatable = true)
  public Timestamp getLastModified() {
    return this.lastModified;
  }

  /**
   * Setting this by hand, for example on a detached copy before merging, changes the version that
   * Hibernate compares. It can turn a valid update into an optimistic-lock failure or hide a real
   * conflict.
   */
  public void setLastModified(Timestamp lastModified) {
    this.lastModified = lastModified;
  }

  /**
   * Only the constructor and this property's setter write this value. No hook in this class fills
   * it on update.
   */
  @Column(name = "LastModifiedBy", unique = false, nullable = true, insertable = true, updatable = true, length = 512)
  public String getLastModifiedBy() {
    return this.lastModifiedBy;
  }

  /**
   * Callers must set this before each save if they want it to name whoever made the latest change.
   */
  public void setLastModifiedBy(String lastModifiedBy) {
    this.lastModifiedBy = lastModifiedBy;
  }

  @Override
  @Transient
  public Integer getId() {
    return this.getTaxonId();
  }

  /**
   * The setter needs no annotation because mapping annotations are read from getters. Writing
   * through setId is exactly the same as calling setTaxonId.
   */
  @Override
  public void setId(Integer id) {
    this.setTaxonId(id);
  }

  /**
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // The output starts with Object.toString, the class name, @ and a hex hash code, so a
    // Hibernate proxy shows its proxy class name there. For example, an unsaved taxon named Aus
    // with no rank or parent gives "...Taxon@<hash>: Id=null / Name=Aus / Rank=null /
    // Parent=null". Calling getName on a lazy rank or parent loads it, so this can throw
    // LazyInitializationException once the session is closed.
    return super.toString() + ": Id=" + taxonId + " / Name="
        + name + " / Rank=" + (rank != null ? rank.getName() : "null") + " / Parent="
        + (parent != null ? parent.getName() : "null");
  }

}
