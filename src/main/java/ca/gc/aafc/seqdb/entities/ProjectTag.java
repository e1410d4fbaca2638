/*
 * Persists a project as a kind of Tag in the ProjectTags table, audited by Envers and held in the
 * shared second-level cache, with names unique per group through the Name and GroupID constraint.
 * Mapping annotations sit on the getters, so Hibernate reads and writes state through the
 * accessors. Besides the descriptive columns, it keeps five lazily loaded many-to-many link sets,
 * each owned here through its own join table keyed by TagID. Each removeAll method takes this tag
 * out of every linked record's tags collection and then empties its own set, so both sides agree
 * in memory before the join rows are deleted on flush.
 */
package ca.gc.aafc.seqdb.entities;

import static org.hibernate.annotations.CascadeType.LOCK;
import static org.hibernate.annotations.CascadeType.REPLICATE;
import static org.hibernate.annotations.CascadeType.SAVE_UPDATE;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Cascade;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;

/**
 * This class is a tag for projects.
 */
@Entity
@Audited
@Table(name = "ProjectTags", uniqueConstraints = { @UniqueConstraint(columnNames = { "Name", "GroupID" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "SAGESDataCache")
public class ProjectTag extends Tag {

	private static final long serialVersionUID = -1581957146766669649L;

	private String title;

	private String status;

	private String fundingSource;

	private Date durationFrom;

	private Date durationUntil;

	// Every link set starts empty, so a new tag can take links without a null check; when a tag is
	// loaded, Hibernate supplies its own collection through the setter.
	private Set<Specimen> specimens = new HashSet<Specimen>();
	
	private Set<MixedSpecimen> mixedSpecimens = new HashSet<MixedSpecimen>();

	private Set<Sample> samples = new HashSet<Sample>();

	private Set<Sequence> sequences = new HashSet<Sequence>();

	private Set<Fragment> fragments = new HashSet<Fragment>();

	public ProjectTag() {

	}

	// Hands the name, description, group, timestamp and the two ints left and right to Tag, then
	// sets the project columns; the five link sets stay empty.
	public ProjectTag(String name, String description, String title,
			String status, String fundingSource, Date durationFrom,
			Date durationUntil, Group group, Timestamp lastModified, int left,
			int right) {
		super(name, description, group, lastModified, left, right);
		this.title = title;
		this.status = status;
		this.fundingSource = fundingSource;
		this.durationFrom = durationFrom;
		this.durationUntil = durationUntil;
	}

	// Optional and up to 200 characters; Status and FundingSource below allow only 20 and 30.
	@Column(name = "Title", unique = false, nullable = true, insertable = true, updatable = true, length = 200)
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column(name = "Status", unique = false, nullable = true, insertable = true, updatable = true, length = 20)
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "FundingSource", unique = false, nullable = true, insertable = true, updatable = true, length = 30)
	public String getFundingSource() {
		return fundingSource;
	}

	public void setFundingSource(String fundingSource) {
		this.fundingSource = fundingSource;
	}

	// DurationFrom and DurationUntil are date-only java.sql.Date values, each nullable and set on
	// its own, so a tag may have either end of the range, both ends or neither.
	@Column(name = "DurationFrom", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getDurationFrom() {
		return durationFrom;
	}

	public void setDurationFrom(Date durationFrom) {
		this.durationFrom = durationFrom;
	}

	@Column(name = "DurationUntil", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getDurationUntil() {
		return durationUntil;
	}

	public void setDurationUntil(Date durationUntil) {
		this.durationUntil = durationUntil;
	}

	// The cascades are those of CascadeType.ALL less REMOVE: the linked records may be shared with
	// other tags, so deleting this tag deletes only its join rows. @NotAudited keeps link changes
	// out of the revision history.
	@NotAudited
	@ManyToMany(targetEntity = Specimen.class, fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@Cascade({ SAVE_UPDATE, LOCK, REPLICATE })
	@JoinTable(name = "TagSpecimen", joinColumns = { @JoinColumn(name = "TagID", nullable = false, updatable = false) }, inverseJoinColumns = { @JoinColumn(name = "SpecimenID", nullable = false, updatable = false) })
	public Set<Specimen> getSpecimens() {
		// Returns the live set, not a copy; adding a Specimen here records the link in
		// TagSpecimen, and the PERSIST and SAVE_UPDATE cascades save a new specimen along with the
		// tag.
		return specimens;
	}

	@NotAudited
	public void setSpecimens(Set<Specimen> specimens) {
		this.specimens = specimens;
	}
	
	// Needs the set to be reachable from an open session, since iterating the lazy collection
	// loads it. Afterwards no specimen lists this tag, and because this side owns TagSpecimen, the
	// cleared set deletes those join rows on flush.
	public void removeAllSpecimens() {
        // Detach this tag from each specimen before clearing the set
        for (Iterator<Specimen> it = specimens.iterator(); it.hasNext();) {
            Specimen specimen = it.next();

            specimen.getTags().remove(this);
        }

        // Clearing comes last: emptying the set first would leave nothing to walk, and the
        // specimens would keep this tag.
        specimens.clear();
    }
	
	@NotAudited
	@ManyToMany(targetEntity = MixedSpecimen.class, fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@Cascade({ SAVE_UPDATE, LOCK, REPLICATE })
	@JoinTable(name = "TagMixedSpecimen", joinColumns = { @JoinColumn(name = "TagID", nullable = false, updatable = false) }, inverseJoinColumns = { @JoinColumn(name = "MixedSpecimenID", nullable = false, updatable = false) })
	public Set<MixedSpecimen> getMixedSpecimens() {
		return mixedSpecimens;
	}

	@NotAudited
	public void setMixedSpecimens(Set<MixedSpecimen> mixedSpecimens) {
		this.mixedSpecimens = mixedSpecimens;
	}

	// Applies the same two-step unlink as removeAllSpecimens to the TagMixedSpecimen links: each
	// mixed specimen drops this tag, then the set is emptied.
	public void removeAllMixedSpecimens() {
        for (Iterator<MixedSpecimen> it = mixedSpecimens.iterator(); it.hasNext();) {
            MixedSpecimen mixedSpecimen = it.next();
            mixedSpecimen.getTags().remove(this);
        }

        mixedSpecimens.clear();
    }
	
	@NotAudited
	@ManyToMany(targetEntity = Sample.class, fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@Cascade({ SAVE_UPDATE, LOCK, REPLICATE })
	@JoinTable(name = "TagSample", joinColumns = { @JoinColumn(name = "TagID", nullable = false, updatable = false) }, inverseJoinColumns = { @JoinColumn(name = "SampleID", nullable = false, updatable = false) })
	public Set<Sample> getSamples() {
		return samples;
	}

	@NotAudited
	public void setSamples(Set<Sample> samples) {
		this.samples = samples;
	}
	
	// Unlinks every sample the same way, so a later flush removes this tag's TagSample rows.
	public void removeAllSamples() {
        for (Iterator<Sample> it = samples.iterator(); it.hasNext();) {
            Sample sample = it.next();
            sample.getTags().remove(this);
        }

        samples.clear();
    }
	
	@NotAudited
	@ManyToMany(targetEntity = Sequence.class, fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@Cascade({ SAVE_UPDATE, LOCK, REPLICATE })
	@JoinTable(name = "TagSequence", joinColumns = { @JoinColumn(name = "TagID", nullable = false, updatable = false) }, inverseJoinColumns = { @JoinColumn(name = "SequenceID", nullable = false, updatable = false) })
	public Set<Sequence> getSequences() {
		return sequences;
	}

	@NotAudited
	public void setSequences(Set<Sequence> sequences) {
		this.sequences = sequences;
	}
	
	// Unlinks every sequence the same way; the loop variable named sequences holds one element,
	// while this.sequences is the field.
	public void removeAllSequences() {
        for (Iterator<Sequence> it = sequences.iterator(); it.hasNext();) {
            Sequence sequences = it.next();
            sequences.getTags().remove(this);
        }

        this.sequences.clear();
    }

	@NotAudited
	@ManyToMany(targetEntity = Fragment.class, fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@Cascade({ SAVE_UPDATE, LOCK, REPLICATE })
	@JoinTable(name = "TagFragment", joinColumns = { @JoinColumn(name = "TagID", nullable = false, updatable = false) }, inverseJoinColumns = { @JoinColumn(name = "FragmentID", nullable = false, updatable = false) })
	public Set<Fragment> getFragments() {
		return fragments;
	}

	public void setFragments(Set<Fragment> fragments) {
		this.fragments = fragments;
	}
	
	// Unlinks every fragment the same way; on an empty set, both the loop and the clear do
	// nothing.
	public void removeAllFragments() {
        for (Iterator<Fragment> it = fragments.iterator(); it.hasNext();) {
            Fragment fragments = it.next();
            fragments.getTags().remove(this);
        }

        this.fragments.clear();
    }

}
