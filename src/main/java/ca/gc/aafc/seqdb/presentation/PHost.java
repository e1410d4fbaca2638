package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Presentation bean for a Host. The taxonomy holds the free-text names; taxonId links the
 * host to a Taxon, by which the entity is loaded again on update.
 */
public class PHost implements Serializable {

	private static final long serialVersionUID = 1615659596466767352L;

	private Integer id;
	private String description;
	private PTaxonomy taxonomy;
	// the taxon the host is identified as; null when there is none
	private PTaxon taxonId;
	private String part;
	private String habitat;
	private String hostETC;
	private Timestamp lastModified;

	public PHost(Integer id, String description, PTaxonomy taxonomy, PTaxon taxonId, String part,
			String habitat, String hostETC, Timestamp lastModified) {
		this.id = id;
		this.description = description;
		this.taxonomy = taxonomy;
		this.taxonId = taxonId;
		this.part = part;
		this.habitat = habitat;
		this.hostETC = hostETC;
		this.lastModified = lastModified;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public PTaxonomy getTaxonomy() {
		return taxonomy;
	}

	public void setTaxonomy(PTaxonomy taxonomy) {
		this.taxonomy = taxonomy;
	}

	public PTaxon getTaxonId() {
		return taxonId;
	}

	public void setTaxonId(PTaxon taxonId) {
		this.taxonId = taxonId;
	}

	public String getPart() {
		return part;
	}

	public void setPart(String part) {
		this.part = part;
	}

	public String getHabitat() {
		return habitat;
	}

	public void setHabitat(String habitat) {
		this.habitat = habitat;
	}

	public String getHostETC() {
		return hostETC;
	}

	public void setHostETC(String hostETC) {
		this.hostETC = hostETC;
	}

	public Timestamp getLastModified() {
		return lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

}
