/*
 * Maps the Datasets table with only a generated key and a version timestamp, so other entities can
 * point at a data set by its id.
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
 * A data set that BLAST projects may be run against (BlastProject.dataset).
 */
@Entity
@Table(name = "Datasets")
public class Dataset implements Serializable {

	private static final long serialVersionUID = -7579642942875187630L;

	private Integer datasetId;
	private Timestamp lastModified;

	@Id
	@GeneratedValue
	@Column(name = "DatasetID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getDatasetId() {
		return this.datasetId;
	}

	public void setDatasetId(Integer datasetId) {
		this.datasetId = datasetId;
	}

	/**
	 * The provider sets this on insert and on each update and matches it in the update, so a
	 * concurrent edit fails instead of overwriting; DATETIME(6) keeps microseconds.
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
