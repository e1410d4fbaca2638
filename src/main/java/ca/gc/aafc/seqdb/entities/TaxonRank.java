/*
 * Maps a taxonomic rank row that holds a generated id, a required name of up to 50 characters and
 * an optimistic-lock timestamp. Each change is kept as an audit revision, and loaded ranks are
 * held in the named second-level cache region. NONSTRICT_READ_WRITE caching takes no lock on
 * update, so a reader can briefly see a cached rank that another transaction has just changed.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.envers.Audited;

/**
 * A taxonomic rank such as genus or species. Audited and cached like Taxon, which references it.
 */
@Entity
@Audited
@Table(name = "TaxonRanks")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "SAGESDataCache")
public class TaxonRank implements Serializable {

	private static final long serialVersionUID = -3052832770342718653L;

	private Integer taxonRankId;
	private String name;
	private Timestamp lastModified;

	public TaxonRank() {
	}

	@Id
	@GeneratedValue
	@Column(name = "TaxonRankId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getTaxonRankId() {
		return this.taxonRankId;
	}

	public void setTaxonRankId(Integer taxonRankId) {
		this.taxonRankId = taxonRankId;
	}

	/**
	 * Declared NOT NULL, so a rank saved without a name fails on insert.
	 */
	@Column(name = "Name", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * DATETIME(6) keeps microseconds, so updates close together still get distinct version values.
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
