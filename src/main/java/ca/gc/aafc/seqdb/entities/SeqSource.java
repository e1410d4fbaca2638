/*
 * Maps a SeqSources row that ties a Sequence to where it came from: a Specimen or MixedSpecimen, a
 * Group, and a cluster label for consensus sequences. Each link is a lazily loaded many-to-one in
 * its own nullable foreign key, with no cascade, so every linked entity is saved separately. The
 * mapping sits on the getters, and a version timestamp rejects stale updates.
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
 * Where a sequence comes from: the specimen or mixed specimen and the group. A consensus
 * sequence carries the cluster it was built from in clusterCon; other sequences leave it null.
 */
@Entity
@Table(name = "SeqSources")
public class SeqSource implements Serializable {

	private static final long serialVersionUID = 4641474052114868073L;

	private Integer seqSourceId;
	private Sequence sequence;
	private Specimen specimen;
	private MixedSpecimen mixedSpecimen;
	private Group group;
	private String clusterCon;
	private Timestamp lastModified;

	public SeqSource() {
	}

	@Id
	@GeneratedValue
	@Column(name = "SeqSourceID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getSeqSourceId() {
		return this.seqSourceId;
	}

	public void setSeqSourceId(Integer seqSourceId) {
		this.seqSourceId = seqSourceId;
	}

	/**
	 * Sequence maps no collection of its sources, so this link is set and read only from this
	 * side.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "SequenceID", unique = false, nullable = true, insertable = true, updatable = true)
	public Sequence getSequence() {
		return this.sequence;
	}

	public void setSequence(Sequence sequence) {
		this.sequence = sequence;
	}

	/**
	 * Specimen and mixedSpecimen are independent nullable columns; the mapping allows either, both
	 * or neither.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "SpecimenID", unique = false, nullable = true, insertable = true, updatable = true)
	public Specimen getSpecimen() {
		return this.specimen;
	}

	public void setSpecimen(Specimen specimen) {
		this.specimen = specimen;
	}

	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "MixedSpecimenID", unique = false, nullable = true, insertable = true, updatable = true)
	public MixedSpecimen getMixedSpecimen() {
		return this.mixedSpecimen;
	}

	public void setMixedSpecimen(MixedSpecimen mixedSpecimen) {
		this.mixedSpecimen = mixedSpecimen;
	}

	/**
	 * May return an uninitialised proxy whose fields load on first access, which needs an open
	 * persistence context.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "GroupID", unique = false, nullable = true, insertable = true, updatable = true)
	public Group getGroup() {
		return this.group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	/**
	 * Set only on consensus sequences; TagManager counts consensus and other sequences by
	 * whether it is null.
	 */
	@Column(name = "ClusterCon", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getClusterCon() {
		return this.clusterCon;
	}

	public void setClusterCon(String clusterCon) {
		this.clusterCon = clusterCon;
	}

	/**
	 * Renewed by the provider on each update; saving a copy whose timestamp no longer matches the
	 * row fails with an optimistic lock error.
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
