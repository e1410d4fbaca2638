package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.CascadeType;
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
 * The host organism of a specimen: its taxonomy, the linked taxon and where it was found.
 * Validators read the column lengths below through getDeclaredMethod, so these getters must
 * stay declared on this class.
 */
@Entity
@Table(name = "Hosts")
public class Host implements Serializable {

	private static final long serialVersionUID = 2907724786310075465L;

	private Integer hostId;
	private Taxonomy taxonomy;
	private Taxon taxonId;
	private String description;
	private String part;
	private String habitat;
	private String hostETC;
	private Timestamp lastModified;

	public Host() {
	}

	@Id
	@GeneratedValue
	@Column(name = "HostId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getHostId() {
		return this.hostId;
	}

	public void setHostId(Integer hostId) {
		this.hostId = hostId;
	}

	/**
	 * The host owns its taxonomy: HostManager attaches a new, unsaved Taxonomy to a new host, so
	 * saving the host must save it too.
	 */
	@ManyToOne(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY)
	@JoinColumn(name = "TaxonomyId", unique = false, nullable = true, insertable = true, updatable = true)
	public Taxonomy getTaxonomy() {
		return this.taxonomy;
	}

	public void setTaxonomy(Taxonomy taxonomy) {
		this.taxonomy = taxonomy;
	}

	/**
	 * Despite its name, taxonId holds the Taxon entity, as HostManager reads and sets it.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "TaxonId", unique = false, nullable = true, insertable = true, updatable = true)
	public Taxon getTaxonId() {
		return this.taxonId;
	}

	public void setTaxonId(Taxon taxonId) {
		this.taxonId = taxonId;
	}

	@Column(name = "Description", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "Part", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getPart() {
		return this.part;
	}

	public void setPart(String part) {
		this.part = part;
	}

	@Column(name = "Habitat", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getHabitat() {
		return this.habitat;
	}

	public void setHabitat(String habitat) {
		this.habitat = habitat;
	}

	@Column(name = "HostETC", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getHostETC() {
		return this.hostETC;
	}

	public void setHostETC(String hostETC) {
		this.hostETC = hostETC;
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
