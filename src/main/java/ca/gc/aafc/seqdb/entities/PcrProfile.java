/*
 * Maps the PcrProfiles table to a JPA entity with property access. It holds a generated key, a
 * required name of up to 50 characters, and a LastModified timestamp that the provider uses as its
 * optimistic-lock version.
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
 * A named thermocycling profile used by PCR and sequencing batches.
 * Validators read the column lengths below through getDeclaredMethod, so these getters must
 * stay declared on this class.
 */
@Entity
@Table(name = "PcrProfiles")
public class PcrProfile implements Serializable {

	private static final long serialVersionUID = 3240434348226287749L;

	private Integer pcrProfileId;
	private String name;
	private Timestamp lastModified;

	/**
	 * JPA uses this no-argument constructor to create a profile before filling its properties.
	 */
	public PcrProfile() {
	}

	@Id
	@GeneratedValue
	@Column(name = "PcrProfileId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getPcrProfileId() {
		return this.pcrProfileId;
	}

	public void setPcrProfileId(Integer pcrProfileId) {
		this.pcrProfileId = pcrProfileId;
	}

	/**
	 * nullable = false gives NOT NULL in the generated column, and unique = false lets several
	 * profiles share a name.
	 */
	@Column(name = "Name", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Stamped by the provider on each update. An edit made from a stale copy fails the version
	 * check.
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
