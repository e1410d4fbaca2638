package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * A sequence, tagged by project tags and described by its SeqSource rows.
 */
@Entity
@Table(name = "Sequences")
public class Sequence implements Serializable {

	private static final long serialVersionUID = 4076497574985322737L;

	private Integer sequenceId;
	private Timestamp lastModified;

	// Starts empty, so ProjectTag can unlink a new instance.
	private Set<ProjectTag> tags = new HashSet<ProjectTag>();

	public Sequence() {
	}

	@Id
	@GeneratedValue
	@Column(name = "SequenceID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getSequenceId() {
		return this.sequenceId;
	}

	public void setSequenceId(Integer sequenceId) {
		this.sequenceId = sequenceId;
	}

	/**
	 * Inverse side of ProjectTag.sequences; links are written from the tag.
	 */
	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "sequences")
	public Set<ProjectTag> getTags() {
		return this.tags;
	}

	public void setTags(Set<ProjectTag> tags) {
		this.tags = tags;
	}

	@Version
	@Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

}
