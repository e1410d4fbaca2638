/*
 * Maps the Countries table: a generated key, a required name of up to 100 characters and a version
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
 * A country. Provinces point to it, and Province.toString prints its name.
 */
@Entity
@Table(name = "Countries")
public class Country implements Serializable {

	private static final long serialVersionUID = -3058206023331243226L;

	private Integer countryId;
	private String name;
	private Timestamp lastModified;

	/**
	 * JPA needs this no-argument constructor to create instances when loading rows.
	 */
	public Country() {
	}

	@Id
	@GeneratedValue
	@Column(name = "CountryId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getCountryId() {
		return this.countryId;
	}

	public void setCountryId(Integer countryId) {
		this.countryId = countryId;
	}

	/**
	 * The NOT NULL limit applies to the column, so a null name is refused when the row is written;
	 * this class itself checks nothing.
	 */
	@Column(name = "Name", unique = false, nullable = false, insertable = true, updatable = true, length = 100)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The provider sets this on insert and on every update and matches it in the update, so a
	 * stale copy fails with an optimistic lock error; DATETIME(6) keeps microseconds.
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
