/*
 * Maps one row of SpecimenReplicates to a bean whose getters carry the mapping, so the provider
 * reads and writes its state through the getter and setter pairs rather than the fields. The id is
 * generated on persist. The name is the only required text, and the three dates are optional. The
 * LastModified timestamp also serves as the optimistic-lock version, so each update is checked
 * against the value that was loaded.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * A stored copy of a specimen, known by name and version.
 * Validators read the column lengths below through getDeclaredMethod, so these getters must
 * stay declared on this class.
 */
@Entity
@Table(name = "SpecimenReplicates")
public class SpecimenReplicate implements Serializable {

	/**
	 * Kept fixed so that serialized replicates stay readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = -3937258550087994115L;

	private Integer specimenReplicateId;
	private String name;
	private String version;
	private String state;
	private String storageMedium;
	private String contents;
	private Date startDate;
	private Date revivalDate;
	private Date dateDestroyed;
	private String notes;
	private Timestamp lastModified;

	/**
	 * JPA needs a no-argument constructor to build the entity when loading a row; every field
	 * stays null until the provider calls the setters.
	 */
	public SpecimenReplicate() {
	}

	@Id
	@GeneratedValue
	@Column(name = "SpecimenReplicateId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getSpecimenReplicateId() {
		// Null for a replicate that has not been persisted yet; the provider assigns it on insert.
		return this.specimenReplicateId;
	}

	public void setSpecimenReplicateId(Integer specimenReplicateId) {
		this.specimenReplicateId = specimenReplicateId;
	}

	/**
	 * Declared NOT NULL, so a replicate saved without a name fails on insert.
	 */
	@Column(name = "Name", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "Version", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getVersion() {
		return this.version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Column(name = "State", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	@Column(name = "StorageMedium", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getStorageMedium() {
		return this.storageMedium;
	}

	public void setStorageMedium(String storageMedium) {
		this.storageMedium = storageMedium;
	}

	@Column(name = "Contents", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getContents() {
		return this.contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	@Column(name = "StartDate", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getStartDate() {
		return this.startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	// RevivalStatus in SpecimenReplicateManagementI filters on revivalDate and dateDestroyed.
	@Column(name = "RevivalDate", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getRevivalDate() {
		return this.revivalDate;
	}

	public void setRevivalDate(Date revivalDate) {
		this.revivalDate = revivalDate;
	}

	@Column(name = "DateDestroyed", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getDateDestroyed() {
		return this.dateDestroyed;
	}

	public void setDateDestroyed(Date dateDestroyed) {
		this.dateDestroyed = dateDestroyed;
	}

	@Column(name = "Notes", unique = false, nullable = true, insertable = true, updatable = true, length = 1024)
	public String getNotes() {
		return this.notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * The provider sets this timestamp on each update and adds it to the update's WHERE clause, so
	 * a write from a stale copy matches no row and fails. DATETIME(6) keeps microseconds, so two
	 * updates within the same second still get different values.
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
