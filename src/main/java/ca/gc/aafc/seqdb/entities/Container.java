/*
 * Maps the Containers table with only a generated key and a version timestamp, so other entities
 * can hold a reference to a container by its id.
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
 * A storage container. Only referenced by id so far.
 */
@Entity
@Table(name = "Containers")
public class Container implements Serializable {

	private static final long serialVersionUID = 7928603666054626494L;

	private Integer containerId;
	private Timestamp lastModified;

	/**
	 * Null until the provider assigns a generated key on persist; the annotations sit on getters,
	 * so JPA reads and writes this entity through its accessors.
	 */
	@Id
	@GeneratedValue
	@Column(name = "ContainerID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getContainerId() {
		return this.containerId;
	}

	public void setContainerId(Integer containerId) {
		this.containerId = containerId;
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
