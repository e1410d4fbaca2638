/*
 * Maps the Locations table to a JPA entity that carries only its generated key and a LastModified
 * timestamp used for optimistic locking.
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
 * A place where material is stored.
 */
@Entity
@Table(name = "Locations")
public class Location implements Serializable {

	private static final long serialVersionUID = -3020732526526674372L;

	private Integer locationId;
	private Timestamp lastModified;

	public Location() {
	}

	@Id
	@GeneratedValue
	@Column(name = "LocationId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getLocationId() {
		return this.locationId;
	}

	public void setLocationId(Integer locationId) {
		this.locationId = locationId;
	}

	/**
	 * Stored as DATETIME(6), so versions differ at the microsecond level. The provider compares
	 * this value on every update and fails the update if the row changed after it was loaded.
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
