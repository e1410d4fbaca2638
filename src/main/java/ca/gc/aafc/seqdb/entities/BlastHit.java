/*
 * Maps a row of BlastHits as a JPA entity with a generated id, a nullable significance value, an
 * optional lazily loaded link to its BlastResult, and a timestamp version.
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
 * One hit of a BLAST result. Its HSPs point back here through BlastHsp.blastHit.
 */
@Entity
@Table(name = "BlastHits")
public class BlastHit implements Serializable {

	private static final long serialVersionUID = -7898120163948263366L;

	private Integer blastHitId;
	private Double hitSignif;
	private BlastResult blastResult;
	private Timestamp lastModified;

	/**
	 * The id is generated on persist, so it is null on a hit that has not been saved yet.
	 */
	@Id
	@GeneratedValue
	@Column(name = "BlastHitID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getBlastHitId() {
		return this.blastHitId;
	}

	public void setBlastHitId(Integer blastHitId) {
		this.blastHitId = blastHitId;
	}

	/**
	 * Significance (e-value) of the hit; BlastResult.blastHits is ordered by it. Double, as
	 * for BlastHsp.hspevalue, so very small values do not become 0.
	 */
	@Column(name = "HitSignif", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getHitSignif() {
		return this.hitSignif;
	}

	public void setHitSignif(Double hitSignif) {
		this.hitSignif = hitSignif;
	}

	/**
	 * Owning side of BlastResult.blastHits.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "BlastResultID", unique = false, nullable = true, insertable = true, updatable = true)
	public BlastResult getBlastResult() {
		return this.blastResult;
	}

	/**
	 * This changes only the BlastResultID written for this hit; the BlastResult's own list is not
	 * touched here, so code that reads both sides in one session has to set both.
	 */
	public void setBlastResult(BlastResult blastResult) {
		this.blastResult = blastResult;
	}

	/**
	 * The provider checks and advances this value on each update, so a save from a stale copy
	 * fails.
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
