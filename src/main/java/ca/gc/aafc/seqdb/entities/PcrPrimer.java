/*
 * Maps the PcrPrimers table to a JPA entity with property access. A row holds a required name, an
 * optional integer lot number, the sequence, several optional text descriptors, two date-only
 * columns, a free-text designer name and two lazy links to People rows. Those links carry no
 * cascade, so saving a primer writes only their foreign keys, and the People rows must already
 * exist. LastModified is the optimistic-lock version that the provider sets on each write.
 */
package ca.gc.aafc.seqdb.entities;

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
import javax.persistence.Version;

/**
 * A PCR primer, one row per lot.
 * Validators read the column lengths below through getDeclaredMethod, so these getters must
 * stay declared on this class.
 */
@Entity
@Table(name = "PcrPrimers")
public class PcrPrimer implements Serializable {

	/**
	 * Fixed so that serialized primers stay readable after recompiling. A new value makes older
	 * serialized copies fail to deserialize.
	 */
	private static final long serialVersionUID = 3280805211502982369L;

	// Kinds of primer that the primer lookups tell apart.
	public enum PrimerType {
		PRIMER, MID, INDEX
	}

	private Integer pcrPrimerId;
	private String name;
	private Integer lotNumber;
	private String seq;
	private String tmCalculated;
	private String targetSpecies;
	private String application;
	private String sequenceLength;
	private String supplier;
	private Date dateOrdered;
	private String designedBy;
	private People peopleByDesignedById;
	private People peopleByPcrcieContactId;
	private String litReference;
	private String note;
	private Date dateDestroyed;
	private Timestamp lastModified;

	/**
	 * JPA creates instances through this no-argument constructor when loading rows, then fills
	 * each property through its setter.
	 */
	public PcrPrimer() {
	}

	@Id
	@GeneratedValue
	@Column(name = "PcrPrimerId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getPcrPrimerId() {
		return this.pcrPrimerId;
	}

	public void setPcrPrimerId(Integer pcrPrimerId) {
		this.pcrPrimerId = pcrPrimerId;
	}

	/**
	 * The only required text column here: nullable = false gives NOT NULL in the generated schema,
	 * and unique = false lets several rows share a name.
	 */
	@Column(name = "Name", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Integer rather than int, so a row with no lot number keeps null here and maps to a NULL
	 * column instead of zero.
	 */
	@Column(name = "LotNumber", unique = false, nullable = true, insertable = true, updatable = true)
	public Integer getLotNumber() {
		return this.lotNumber;
	}

	public void setLotNumber(Integer lotNumber) {
		this.lotNumber = lotNumber;
	}

	/**
	 * The length caps a sequence at 255 characters in the generated column. No check on the
	 * letters used is made in this class.
	 */
	@Column(name = "Seq", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getSeq() {
		return this.seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	/**
	 * Kept as text of up to 50 characters, so no numeric parsing or rounding happens here.
	 */
	@Column(name = "TmCalculated", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getTmCalculated() {
		return this.tmCalculated;
	}

	public void setTmCalculated(String tmCalculated) {
		this.tmCalculated = tmCalculated;
	}

	@Column(name = "TargetSpecies", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getTargetSpecies() {
		return this.targetSpecies;
	}

	public void setTargetSpecies(String targetSpecies) {
		this.targetSpecies = targetSpecies;
	}

	@Column(name = "Application", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getApplication() {
		return this.application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	// Text, since the validators check it against a digits-only pattern as well as a length.
	@Column(name = "SequenceLength", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getSequenceLength() {
		return this.sequenceLength;
	}

	/**
	 * The setter accepts any string, and the digit and length checks take effect only where the
	 * validators are run.
	 */
	public void setSequenceLength(String sequenceLength) {
		this.sequenceLength = sequenceLength;
	}

	@Column(name = "Supplier", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getSupplier() {
		return this.supplier;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	@Column(name = "DateOrdered", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getDateOrdered() {
		return this.dateOrdered;
	}

	public void setDateOrdered(Date dateOrdered) {
		this.dateOrdered = dateOrdered;
	}

	/**
	 * Free text that is separate from the People link below. Nothing in this class keeps the two
	 * in step.
	 */
	@Column(name = "DesignedBy", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getDesignedBy() {
		return this.designedBy;
	}

	public void setDesignedBy(String designedBy) {
		this.designedBy = designedBy;
	}

	// Owning sides of People.pcrprimersByDesignedById and People.pcrprimersByPcrcieContactId.
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "DesignedById", unique = false, nullable = true, insertable = true, updatable = true)
	public People getPeopleByDesignedById() {
		// This may be an uninitialised proxy because of LAZY fetch, and reading it after the
		// session has closed can throw.
		return this.peopleByDesignedById;
	}

	public void setPeopleByDesignedById(People peopleByDesignedById) {
		this.peopleByDesignedById = peopleByDesignedById;
	}

	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "PcrcieContactId", unique = false, nullable = true, insertable = true, updatable = true)
	public People getPeopleByPcrcieContactId() {
		// Like the designer link, this is lazy and uncascaded. Setting it stores only the
		// PcrcieContactId key, so the referenced People row must already be persisted.
		return this.peopleByPcrcieContactId;
	}

	public void setPeopleByPcrcieContactId(People peopleByPcrcieContactId) {
		this.peopleByPcrcieContactId = peopleByPcrcieContactId;
	}

	@Column(name = "LitReference", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getLitReference() {
		return this.litReference;
	}

	public void setLitReference(String litReference) {
		this.litReference = litReference;
	}

	/**
	 * At 1024 characters, this is the longest text column in this entity.
	 */
	@Column(name = "Note", unique = false, nullable = true, insertable = true, updatable = true, length = 1024)
	public String getNote() {
		return this.note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * A java.sql.Date maps to a SQL DATE, so only the day is kept. This class does nothing else
	 * with the value.
	 */
	@Column(name = "DateDestroyed", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getDateDestroyed() {
		return this.dateDestroyed;
	}

	public void setDateDestroyed(Date dateDestroyed) {
		this.dateDestroyed = dateDestroyed;
	}

	/**
	 * An update whose loaded timestamp differs from the stored one fails with an optimistic-lock
	 * exception. DATETIME(6) keeps microseconds so that close updates still differ.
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
