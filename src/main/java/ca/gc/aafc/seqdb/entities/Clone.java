/*
 * Maps a row of Clones as a JPA entity with a generated id, an optional lazily loaded Library
 * link, and a timestamp version.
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
 * A clone of a library; Library.clones is mapped by library here.
 */
@Entity
@Table(name = "Clones")
public class Clone implements Serializable {

	private static final long serialVersionUID = 3829859465850132487L;

	private Integer cloneId;
	private Library library;
	private Timestamp lastModified;

	@Id
	@GeneratedValue
	@Column(name = "CloneID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getCloneId() {
		return this.cloneId;
	}

	public void setCloneId(Integer cloneId) {
		this.cloneId = cloneId;
	}

	/**
	 * Owning side of Library.clones; this field writes LibraryID.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "LibraryID", unique = false, nullable = true, insertable = true, updatable = true)
	public Library getLibrary() {
		return this.library;
	}

	/**
	 * Only this side is set, so the Library's clones collection does not see the change until it
	 * is reloaded or updated as well.
	 */
	public void setLibrary(Library library) {
		this.library = library;
	}

	/**
	 * The provider uses this as the optimistic-lock version and refuses an update made from an
	 * outdated copy.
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
