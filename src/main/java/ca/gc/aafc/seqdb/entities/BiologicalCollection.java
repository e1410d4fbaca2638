/*
 * Maps a row of BiologicalCollections as a JPA entity with a generated id, a required short name,
 * an optional long name, description and web address, and a timestamp version for optimistic
 * locking.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * A named collection that specimens belong to.
 * Validators read the column lengths below through getDeclaredMethod, so these getters must
 * stay declared on this class.
 */
@Entity
@Table(name = "BiologicalCollections")
public class BiologicalCollection implements Serializable {

	private static final long serialVersionUID = -940796878709607776L;

	private Integer biologicalCollectionId;
	private String name;
	private String longName;
	private String description;
	private String www;
	private Timestamp lastModified;

	public BiologicalCollection() {
	}

	@Id
	@GeneratedValue
	@Column(name = "BiologicalCollectionId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getBiologicalCollectionId() {
		return this.biologicalCollectionId;
	}

	public void setBiologicalCollectionId(Integer biologicalCollectionId) {
		this.biologicalCollectionId = biologicalCollectionId;
	}

	/**
	 * Name is the only required text column here: it is nullable = false with at most 50
	 * characters, so a collection cannot be saved without it.
	 */
	@Column(name = "Name", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "LongName", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getLongName() {
		return this.longName;
	}

	public void setLongName(String longName) {
		this.longName = longName;
	}

	/**
	 * Description allows 1024 characters, four times the 255 of the long name; the setter passes
	 * text through unchanged.
	 */
	@Column(name = "Description", unique = false, nullable = true, insertable = true, updatable = true, length = 1024)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The web address is held as plain text of up to 255 characters, and nothing here checks its
	 * form.
	 */
	@Column(name = "WWW", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getWww() {
		return this.www;
	}

	public void setWww(String www) {
		this.www = www;
	}

	/**
	 * This is the optimistic-lock version, written by the provider on each persist and update.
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
