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
 * A fragment analysis record, tagged by project tags; genotypes refer to it.
 */
@Entity
@Table(name = "Fragments")
public class Fragment implements Serializable {

	private static final long serialVersionUID = -4965321494266581351L;

	private Integer fragmentId;
	private Timestamp lastModified;

	// Starts empty, so ProjectTag can unlink a new instance.
	private Set<ProjectTag> tags = new HashSet<ProjectTag>();

	public Fragment() {
	}

	@Id
	@GeneratedValue
	@Column(name = "FragmentID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getFragmentId() {
		return this.fragmentId;
	}

	public void setFragmentId(Integer fragmentId) {
		this.fragmentId = fragmentId;
	}

	/**
	 * Inverse side of ProjectTag.fragments; links are written from the tag.
	 */
	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "fragments")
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
