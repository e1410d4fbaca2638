/*
 * Maps the MixedSpecimens table to a JPA entity with property access. It holds a generated key, a
 * required specimen number, several optional free-text fields, a lazily loaded Group and the set
 * of ProjectTags linked to it. The Group link has no cascade, so saving a specimen writes only the
 * GroupID key, and the Group row must already exist. The tag set is the inverse side of a
 * many-to-many, so this entity owns no join rows of its own. LastModified is the optimistic-lock
 * version that the provider updates on each write.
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
 * A specimen made of mixed material, such as a soil or plant substrate. The validators read the
 * text column lengths from these getters.
 */
@Entity
@Table(name = "MixedSpecimens")
public class MixedSpecimen implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after recompiling. A new value makes older
	 * serialized copies fail to deserialize.
	 */
	private static final long serialVersionUID = 7203004583627305683L;

	private Integer mixedSpecimenId;
	private String mixedSpecimenNumber;
	private String substrateType;
	private String associatedPlants;
	private String fungiIsolated;
	private String notes;
	private String treatment;
	private Group group;
	private Timestamp lastModified;

	// Starts empty, so ProjectTag can unlink a new mixed specimen.
	private Set<ProjectTag> tags = new HashSet<ProjectTag>();

	/**
	 * JPA creates instances through this no-argument constructor when loading rows, and the tag
	 * set above is already initialised by then.
	 */
	public MixedSpecimen() {
	}

	@Id
	@GeneratedValue
	@Column(name = "MixedSpecimenID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getMixedSpecimenId() {
		return this.mixedSpecimenId;
	}

	public void setMixedSpecimenId(Integer mixedSpecimenId) {
		this.mixedSpecimenId = mixedSpecimenId;
	}

	/**
	 * This is the only text column here with nullable = false, which puts NOT NULL on the
	 * generated column. Because unique = false, two specimens may share a number.
	 */
	@Column(name = "MixedSpecimenNumber", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getMixedSpecimenNumber() {
		return this.mixedSpecimenNumber;
	}

	public void setMixedSpecimenNumber(String mixedSpecimenNumber) {
		this.mixedSpecimenNumber = mixedSpecimenNumber;
	}

	@Column(name = "SubstrateType", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getSubstrateType() {
		return this.substrateType;
	}

	public void setSubstrateType(String substrateType) {
		this.substrateType = substrateType;
	}

	@Column(name = "AssociatedPlants", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getAssociatedPlants() {
		return this.associatedPlants;
	}

	public void setAssociatedPlants(String associatedPlants) {
		this.associatedPlants = associatedPlants;
	}

	@Column(name = "FungiIsolated", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getFungiIsolated() {
		return this.fungiIsolated;
	}

	public void setFungiIsolated(String fungiIsolated) {
		this.fungiIsolated = fungiIsolated;
	}

	/**
	 * At 1000 characters, this is the longest text column in this entity.
	 */
	@Column(name = "Notes", unique = false, nullable = true, insertable = true, updatable = true, length = 1000)
	public String getNotes() {
		return this.notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	@Column(name = "Treatment", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getTreatment() {
		return this.treatment;
	}

	public void setTreatment(String treatment) {
		this.treatment = treatment;
	}

	/**
	 * No cascade is set, so persisting or deleting a specimen never persists or deletes its Group.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "GroupID", unique = false, nullable = true, insertable = true, updatable = true)
	public Group getGroup() {
		// With LAZY fetch, the provider may return an uninitialised proxy here. Reading its fields
		// after the session has closed can then throw a lazy-initialisation error.
		return this.group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	/**
	 * Inverse side of ProjectTag.mixedSpecimens; links are written from the tag.
	 */
	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "mixedSpecimens")
	public Set<ProjectTag> getTags() {
		// Returns the held set itself rather than a copy, so adding or removing tags through it
		// changes this instance directly. ProjectTag.mixedSpecimens must be changed as well for
		// the link to be saved.
		return this.tags;
	}

	/**
	 * Replacing the whole set affects only this inverse side. The join rows stay as the owning
	 * tags describe them.
	 */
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
