/*
 * Persists one BlastHsp row of the BlastHsps table through JPA, with the mapping annotations on
 * the getters, so the provider reads and writes state through each getter and setter pair rather
 * than through the fields. The row's scores, counts and coordinates are boxed numbers in nullable
 * columns, and its long text values go to large-object columns. The row joins its parent BlastHit
 * through the BlastHitID foreign key. The provider assigns the identifier on insert and maintains
 * LastModified as an optimistic-lock version, so callers set neither; the full constructor leaves
 * both unset.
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
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * BlastHsp entity.
 */

@Entity
@Table(name = "BlastHsps")
public class BlastHsp implements Serializable {

	/**
	 * Java serialization compares this value when reading back a serialized instance, so changing
	 * it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 2783051906983071212L;
	// Fields

	private Integer blastHspId;
	/**
	 * Every value field uses a boxed type, so a NULL read from one of these nullable columns
	 * arrives as null rather than as a default zero, and a null set here is written back as NULL.
	 */
	private Float bitscore;
	private Float hspscore;
	private Double hspevalue;
	private Float hsppvalue;
	private Float hspfracIdent;
	private Float hspfracCons;
	private Integer hspgaps;
	private Integer hsprank;
	private Integer hsplength;
	/**
	 * Holds text for a large-object column, so unlike the length-limited name columns it has no
	 * fixed width.
	 */
	private String hsphomologySeq;
	private Integer hspnumIdentical;
	private Integer hspnumConserved;
	private Integer hspqueryGaps;
	private String hspqueryName;
	private Integer hspqueryFrame;
	private Integer hspqueryStart;
	private Integer hspqueryEnd;
	private Integer hspqueryLength;
	private String hspquerySequence;
	private String hspqueryDesc;
	private String hsphitName;
	private Integer hsphitGaps;
	private Integer hsphitStart;
	private Integer hsphitEnd;
	private Integer hsphitLength;
	private String hsphitSeq;
	private String hsphitDescription;
	private Integer hsphitFrame;
	private String hsplinks;
	private String hspgroup;
	/**
	 * Managed by the provider as the optimistic-lock version; the full constructor does not take
	 * it, so a new instance starts with null until the first insert.
	 */
	private Timestamp lastModified;
	/**
	 * The parent hit; because BlastHsp holds the BlastHitID join column, this reference is what
	 * decides the foreign key written for the row.
	 */
	private BlastHit blastHit;

	// Constructors

	/** default constructor */
	public BlastHsp() {
	}

	/** full constructor */
	public BlastHsp(Float bitscore, Float hspscore, Double hspevalue,
			Float hsppvalue, Float hspfracIdent, Float hspfracCons,
			Integer hspgaps, Integer hsprank, Integer hsplength,
			String hsphomologySeq, Integer hspnumIdentical,
			Integer hspnumConserved, Integer hspqueryGaps, String hspqueryName,
			Integer hspqueryFrame, Integer hspqueryStart, Integer hspqueryEnd,
			Integer hspqueryLength, String hspquerySequence,
			String hspqueryDesc, String hsphitName, Integer hsphitGaps,
			Integer hsphitStart, Integer hsphitEnd, Integer hsphitLength,
			String hsphitSeq, String hsphitDescription, Integer hsphitFrame,
			String hsplinks, String hspgroup,
			BlastHit blastHit) {
		// Copies every value argument and the parent hit as given; the id and version stay null so
		// the provider can generate the key and set the first version on insert.
		this.bitscore = bitscore;
		this.hspscore = hspscore;
		this.hspevalue = hspevalue;
		this.hsppvalue = hsppvalue;
		this.hspfracIdent = hspfracIdent;
		this.hspfracCons = hspfracCons;
		this.hspgaps = hspgaps;
		this.hsprank = hsprank;
		this.hsplength = hsplength;
		this.hsphomologySeq = hsphomologySeq;
		this.hspnumIdentical = hspnumIdentical;
		this.hspnumConserved = hspnumConserved;
		this.hspqueryGaps = hspqueryGaps;
		this.hspqueryName = hspqueryName;
		this.hspqueryFrame = hspqueryFrame;
		this.hspqueryStart = hspqueryStart;
		this.hspqueryEnd = hspqueryEnd;
		this.hspqueryLength = hspqueryLength;
		this.hspquerySequence = hspquerySequence;
		this.hspqueryDesc = hspqueryDesc;
		this.hsphitName = hsphitName;
		this.hsphitGaps = hsphitGaps;
		this.hsphitStart = hsphitStart;
		this.hsphitEnd = hsphitEnd;
		this.hsphitLength = hsphitLength;
		this.hsphitSeq = hsphitSeq;
		this.hsphitDescription = hsphitDescription;
		this.hsphitFrame = hsphitFrame;
		this.hsplinks = hsplinks;
		this.hspgroup = hspgroup;
		// Setting the parent here is enough for the insert to carry the BlastHitID key, since this
		// entity owns the join column.
		this.blastHit = blastHit;
	}

	// Property accessors
	@Id
	@GeneratedValue
	@Column(name = "BlastHspID", unique = false, nullable = false, insertable = true, updatable = true)
	public Integer getBlastHspId() {
		// Null until the entity is persisted and the provider assigns the generated key; the @Id
		// on the getter makes the whole entity use property access.
		return this.blastHspId;
	}

	/**
	 * Used by the provider when loading or assigning the generated key.
	 */
	public void setBlastHspId(Integer blastHspId) {
		this.blastHspId = blastHspId;
	}

	/**
	 * JPA applies the length attribute only to string columns, so on this Float column and the
	 * other numeric ones it does not set a width.
	 */
	@Column(name = "Bitscore", unique = false, nullable = true, insertable = true, updatable = true, length = 12)
	public Float getBitscore() {
		return this.bitscore;
	}

	public void setBitscore(Float bitscore) {
		this.bitscore = bitscore;
	}

	@Column(name = "HSPScore", unique = false, nullable = true, insertable = true, updatable = true, length = 12)
	public Float getHspscore() {
		return this.hspscore;
	}

	public void setHspscore(Float hspscore) {
		this.hspscore = hspscore;
	}

	/**
	 * A Double rather than the Float used by the other scores. For example, 1e-50 underflows to 0
	 * as a float but is kept as a double, so very small values survive the round trip.
	 */
	@Column(name = "HSPEValue", unique = false, nullable = true, insertable = true, updatable = true, length = 22)
	public Double getHspevalue() {
		return this.hspevalue;
	}

	public void setHspevalue(Double hspevalue) {
		this.hspevalue = hspevalue;
	}

	@Column(name = "HSPPValue", unique = false, nullable = true, insertable = true, updatable = true, length = 12)
	public Float getHsppvalue() {
		return this.hsppvalue;
	}

	public void setHsppvalue(Float hsppvalue) {
		this.hsppvalue = hsppvalue;
	}

	@Column(name = "HSPFracIdent", unique = false, nullable = true, insertable = true, updatable = true, length = 12)
	public Float getHspfracIdent() {
		return this.hspfracIdent;
	}

	public void setHspfracIdent(Float hspfracIdent) {
		this.hspfracIdent = hspfracIdent;
	}

	@Column(name = "HSPFracCons", unique = false, nullable = true, insertable = true, updatable = true, length = 12)
	public Float getHspfracCons() {
		return this.hspfracCons;
	}

	public void setHspfracCons(Float hspfracCons) {
		this.hspfracCons = hspfracCons;
	}

	@Column(name = "HSPGaps", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHspgaps() {
		return this.hspgaps;
	}

	public void setHspgaps(Integer hspgaps) {
		this.hspgaps = hspgaps;
	}

	@Column(name = "HSPRank", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHsprank() {
		return this.hsprank;
	}

	public void setHsprank(Integer hsprank) {
		this.hsprank = hsprank;
	}

	@Column(name = "HSPLength", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHsplength() {
		return this.hsplength;
	}

	public void setHsplength(Integer hsplength) {
		this.hsplength = hsplength;
	}

	@Column(name = "HSPHomologySeq", unique = false, nullable = true, insertable = true, updatable = true)
	@Lob()
	public String getHsphomologySeq() {
		return this.hsphomologySeq;
	}

	public void setHsphomologySeq(String hsphomologySeq) {
		this.hsphomologySeq = hsphomologySeq;
	}

	@Column(name = "HSPNumIdentical", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHspnumIdentical() {
		return this.hspnumIdentical;
	}

	public void setHspnumIdentical(Integer hspnumIdentical) {
		this.hspnumIdentical = hspnumIdentical;
	}

	@Column(name = "HSPNumConserved", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHspnumConserved() {
		return this.hspnumConserved;
	}

	public void setHspnumConserved(Integer hspnumConserved) {
		this.hspnumConserved = hspnumConserved;
	}

	@Column(name = "HSPQueryGaps", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHspqueryGaps() {
		return this.hspqueryGaps;
	}

	public void setHspqueryGaps(Integer hspqueryGaps) {
		this.hspqueryGaps = hspqueryGaps;
	}

	/**
	 * Here the length of 50 does apply, because this is a string column; a longer name exceeds the
	 * column width.
	 */
	@Column(name = "HSPQueryName", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getHspqueryName() {
		return this.hspqueryName;
	}

	public void setHspqueryName(String hspqueryName) {
		this.hspqueryName = hspqueryName;
	}

	@Column(name = "HSPQueryFrame", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHspqueryFrame() {
		return this.hspqueryFrame;
	}

	public void setHspqueryFrame(Integer hspqueryFrame) {
		this.hspqueryFrame = hspqueryFrame;
	}

	@Column(name = "HSPQueryStart", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHspqueryStart() {
		return this.hspqueryStart;
	}

	public void setHspqueryStart(Integer hspqueryStart) {
		this.hspqueryStart = hspqueryStart;
	}

	@Column(name = "HSPQueryEnd", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHspqueryEnd() {
		return this.hspqueryEnd;
	}

	public void setHspqueryEnd(Integer hspqueryEnd) {
		this.hspqueryEnd = hspqueryEnd;
	}

	@Column(name = "HSPQueryLength", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHspqueryLength() {
		return this.hspqueryLength;
	}

	public void setHspqueryLength(Integer hspqueryLength) {
		this.hspqueryLength = hspqueryLength;
	}

	/**
	 * A large-object column, like the homology and hit sequences, so whole sequences can be
	 * stored.
	 */
	@Column(name = "HSPQuerySequence", unique = false, nullable = true, insertable = true, updatable = true)
	@Lob()
	public String getHspquerySequence() {
		return this.hspquerySequence;
	}

	public void setHspquerySequence(String hspquerySequence) {
		this.hspquerySequence = hspquerySequence;
	}

	@Column(name = "HSPQueryDesc", unique = false, nullable = true, insertable = true, updatable = true)
	@Lob()
	public String getHspqueryDesc() {
		return this.hspqueryDesc;
	}

	public void setHspqueryDesc(String hspqueryDesc) {
		this.hspqueryDesc = hspqueryDesc;
	}

	/**
	 * Limited to 50 characters, like the query name column.
	 */
	@Column(name = "HSPHitName", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getHsphitName() {
		return this.hsphitName;
	}

	public void setHsphitName(String hsphitName) {
		this.hsphitName = hsphitName;
	}

	@Column(name = "HSPHitGaps", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHsphitGaps() {
		return this.hsphitGaps;
	}

	public void setHsphitGaps(Integer hsphitGaps) {
		this.hsphitGaps = hsphitGaps;
	}

	@Column(name = "HSPHitStart", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHsphitStart() {
		return this.hsphitStart;
	}

	public void setHsphitStart(Integer hsphitStart) {
		this.hsphitStart = hsphitStart;
	}

	@Column(name = "HSPHitEnd", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHsphitEnd() {
		return this.hsphitEnd;
	}

	public void setHsphitEnd(Integer hsphitEnd) {
		this.hsphitEnd = hsphitEnd;
	}

	@Column(name = "HSPHitLength", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHsphitLength() {
		return this.hsphitLength;
	}

	public void setHsphitLength(Integer hsphitLength) {
		this.hsphitLength = hsphitLength;
	}

	/**
	 * Large-object column for the hit sequence text.
	 */
	@Column(name = "HSPHitSeq", unique = false, nullable = true, insertable = true, updatable = true)
	@Lob()
	public String getHsphitSeq() {
		return this.hsphitSeq;
	}

	public void setHsphitSeq(String hsphitSeq) {
		this.hsphitSeq = hsphitSeq;
	}

	@Column(name = "HSPHitDescription", unique = false, nullable = true, insertable = true, updatable = true)
	@Lob()
	public String getHsphitDescription() {
		return this.hsphitDescription;
	}

	public void setHsphitDescription(String hsphitDescription) {
		this.hsphitDescription = hsphitDescription;
	}

	@Column(name = "HSPHitFrame", unique = false, nullable = true, insertable = true, updatable = true, length = 11)
	public Integer getHsphitFrame() {
		return this.hsphitFrame;
	}

	public void setHsphitFrame(Integer hsphitFrame) {
		this.hsphitFrame = hsphitFrame;
	}

	/**
	 * Stored as a large object, so the text is not bounded by a column length.
	 */
	@Column(name = "HSPLinks", unique = false, nullable = true, insertable = true, updatable = true)
	@Lob()
	public String getHsplinks() {
		return this.hsplinks;
	}

	public void setHsplinks(String hsplinks) {
		this.hsplinks = hsplinks;
	}

	@Column(name = "HSPGroup", unique = false, nullable = true, insertable = true, updatable = true)
	@Lob()
	public String getHspgroup() {
		return this.hspgroup;
	}

	public void setHspgroup(String hspgroup) {
		this.hspgroup = hspgroup;
	}
	

	@Version
	@Column(name = "LastModified", columnDefinition="DATETIME(6)",unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

	/**
	 * Lazily fetched, so the parent may be a proxy loaded on first access and may need an open
	 * persistence context. The nullable join lets a row exist without a hit.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "BlastHitID", unique = false, nullable = true, insertable = true, updatable = true)
	public BlastHit getBlastHit() {
		return this.blastHit;
	}

	/**
	 * Changes only this side of the link; the BlastHitID written on the next flush follows this
	 * reference.
	 */
	public void setBlastHit(BlastHit blastHit) {
		this.blastHit = blastHit;
	}

}
