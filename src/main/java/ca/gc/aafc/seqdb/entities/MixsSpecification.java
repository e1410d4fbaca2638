/*
 * Maps the MixsSpecifications table to a JPA entity that holds just a generated key and a
 * LastModified timestamp, both mapped on the getters, with the timestamp serving as the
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
 * A MIxS specification. Only referenced by id so far.
 */
@Entity
@Table(name = "MixsSpecifications")
public class MixsSpecification implements Serializable {

	private static final long serialVersionUID = 80707353614408699L;

	private Integer mixsSpecificationId;
	private Timestamp lastModified;

	@Id
	@GeneratedValue
	@Column(name = "MixsSpecificationID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getMixsSpecificationId() {
		return this.mixsSpecificationId;
	}

	public void setMixsSpecificationId(Integer mixsSpecificationId) {
		this.mixsSpecificationId = mixsSpecificationId;
	}

	/**
	 * The provider sets this value on insert and on each update. An update made from an older copy
	 * fails the version check.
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
