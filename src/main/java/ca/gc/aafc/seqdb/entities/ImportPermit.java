/*
 * Maps the ImportPermits table to a JPA entity holding only a generated key and a LastModified
 * timestamp used as its optimistic-lock version. Both are mapped on the getters, so the provider
 * uses property access.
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
 * An import permit for specimens. Only referenced by id so far.
 */
@Entity
@Table(name = "ImportPermits")
public class ImportPermit implements Serializable {

	private static final long serialVersionUID = 3566094199875797883L;

	private Integer importPermitId;
	private Timestamp lastModified;

	/**
	 * No constructor is declared, so Java's implicit public no-argument constructor is the one JPA
	 * uses to create instances.
	 */
	@Id
	@GeneratedValue
	@Column(name = "ImportPermitID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getImportPermitId() {
		return this.importPermitId;
	}

	public void setImportPermitId(Integer importPermitId) {
		this.importPermitId = importPermitId;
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
