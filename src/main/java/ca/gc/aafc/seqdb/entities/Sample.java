/*
 * Maps a Samples row: descriptive text columns with a required name, plus three optional lazily
 * loaded links to a Specimen, a MixedSpecimen and a Group, each in its own foreign key column. Its
 * project tags are the inverse side of a many-to-many join, so the set is read here but links are
 * written from ProjectTag. Accessors carry the mapping, and the version timestamp makes concurrent
 * updates fail instead of overwriting each other.
 */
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * A sample (e.g. extracted DNA) taken from a specimen or from a mixed specimen. The validators
 * read the text column lengths from these getters.
 */
@Entity
@Table(name = "Samples")
public class Sample implements Serializable {

	private static final long serialVersionUID = 931403154004281904L;

	private Integer sampleId;
	private String name;
	private String version;
	private String versionDescription;
	private String source;
	private String experimenter;
	private String dnaConcentration;
	private String dnaNotes;
	private String notes;
	private Specimen specimen;
	private MixedSpecimen mixedSpecimen;
	private Group group;
	private Timestamp lastModified;

	// Starts empty, so ProjectTag can unlink a new sample.
	private Set<ProjectTag> tags = new HashSet<ProjectTag>();

	/**
	 * No-argument constructor the provider uses to build instances when loading rows.
	 */
	public Sample() {
	}

	@Id
	@GeneratedValue
	@Column(name = "SampleID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getSampleId() {
		return this.sampleId;
	}

	public void setSampleId(Integer sampleId) {
		this.sampleId = sampleId;
	}

	/**
	 * Only name is NOT NULL among the text columns, so a sample without a name cannot be inserted.
	 */
	@Column(name = "Name", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Version allows just 10 characters, far fewer than the 255 of versionDescription.
	 */
	@Column(name = "Version", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getVersion() {
		return this.version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Column(name = "VersionDescription", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getVersionDescription() {
		return this.versionDescription;
	}

	public void setVersionDescription(String versionDescription) {
		this.versionDescription = versionDescription;
	}

	@Column(name = "Source", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getSource() {
		return this.source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	@Column(name = "Experimenter", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getExperimenter() {
		return this.experimenter;
	}

	public void setExperimenter(String experimenter) {
		this.experimenter = experimenter;
	}

	/**
	 * Concentration is free text, not a number, so the mapping enforces no numeric range.
	 */
	@Column(name = "DnaConcentration", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getDnaConcentration() {
		return this.dnaConcentration;
	}

	public void setDnaConcentration(String dnaConcentration) {
		this.dnaConcentration = dnaConcentration;
	}

	@Column(name = "DnaNotes", unique = false, nullable = true, insertable = true, updatable = true, length = 1000)
	public String getDnaNotes() {
		return this.dnaNotes;
	}

	public void setDnaNotes(String dnaNotes) {
		this.dnaNotes = dnaNotes;
	}

	@Column(name = "Notes", unique = false, nullable = true, insertable = true, updatable = true, length = 1000)
	public String getNotes() {
		return this.notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * Specimen and mixedSpecimen are separate nullable columns; the mapping neither requires one
	 * nor forbids both.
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
	 * Lazy and without cascade, like the other two links: the group loads on first access and must
	 * be saved on its own.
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
	 * Inverse side of ProjectTag.samples; links are written from the tag.
	 */
	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "samples")
	public Set<ProjectTag> getTags() {
		return this.tags;
	}

	/**
	 * Replacing the set here adds or removes no join rows, since this side is not the owner;
	 * passing null makes getTags return null.
	 */
	public void setTags(Set<ProjectTag> tags) {
		this.tags = tags;
	}

	/**
	 * Checked and renewed by the provider on each update, so a stale copy of a sample cannot
	 * overwrite newer data.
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
