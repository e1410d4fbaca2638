/*
 * Maps a row of the Provinces table: a required name, an optional note and abbreviation, an
 * eagerly loaded Country and a version timestamp. getId and setId delegate to provinceId, so code
 * working through PersistenceEntity or UniqueObj reads and sets the same generated key that the
 * @Id getter maps.
 */
package ca.gc.aafc.seqdb.entities;

import ca.gc.aafc.seqdb.interfaces.PersistenceEntity;
import ca.gc.aafc.seqdb.interfaces.UniqueObj;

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
import javax.persistence.Transient;
import javax.persistence.Version;

@Entity
@Table(name = "Provinces")
public class Province implements Serializable, PersistenceEntity, UniqueObj {

	private static final long serialVersionUID = 8483332839763573979L;

	private Integer provinceId;
	/**
	 * Despite its name, this field holds the whole Country entity; the foreign key is the
	 * CountryId column.
	 */
	private Country countryId;
	private String name;
	private String note;
	private String abbreviation;

	private Timestamp lastModified;

	public Province() {
	}

	public Province(Country countryId, String name, String note, String abbreviation) {
		this.countryId = countryId;
		this.name = name;
		this.note = note;
		this.abbreviation = abbreviation;
	}

	@Id
	@GeneratedValue
	@Column(name = "ProvinceId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getProvinceId() {
		return this.provinceId;
	}

	public void setProvinceId(Integer provinceId) {
		this.provinceId = provinceId;
	}

	/**
	 * Loaded eagerly with the province, so toString can read the country name on a detached
	 * province; nullable, so a province need not have a country.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.EAGER)
	@JoinColumn(name = "CountryId", unique = false, nullable = true, insertable = true, updatable = true)
	public Country getCountryId() {
		return this.countryId;
	}

	public void setCountryId(Country countryId) {
		this.countryId = countryId;
	}

	@Column(name = "Name", unique = false, nullable = false, insertable = true, updatable = true, length = 512)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "Note", unique = false, nullable = true, insertable = true, updatable = true, length = 512)
	public String getNote() {
		return this.note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	@Column(name = "Abbreviation", unique = false, nullable = true, insertable = true, updatable = true, length = 512)
	public String getAbbreviation() {
		return this.abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	@Version
	@Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

	@Override
	public String toString() {
		// Starts with Object's class-and-hash text and then lists each field; a missing country
		// prints null, for example ": ProvinceId=7 /CountryId=null /Name=...".
		return super.toString() + ": ProvinceId=" + provinceId + " /CountryId=" + ((countryId != null) ? countryId.getName() : "null") + " /Name=" + name + " /Note=" + note + " /Abbreviation=" + abbreviation + " /LastModified=" + lastModified;
	}

	@Override
	@Transient
	public Integer getId() {
		return getProvinceId();
	}

	@Override
	public void setId(Integer id) {
		setProvinceId(id);
		
	}
}
