/*
 * Maps BarcodeableMaps as a JPA entity that holds only a generated id and a timestamp version for
 * optimistic locking.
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
 * A barcode mapping that label templates point to (LabelTemplate.barcodeableMap).
 */
@Entity
@Table(name = "BarcodeableMaps")
public class BarcodeableMap implements Serializable {

	private static final long serialVersionUID = -5608934923554653302L;

	private Integer barcodeableMapId;
	private Timestamp lastModified;

	@Id
	@GeneratedValue
	@Column(name = "BarcodeableMapID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getBarcodeableMapId() {
		return this.barcodeableMapId;
	}

	public void setBarcodeableMapId(Integer barcodeableMapId) {
		this.barcodeableMapId = barcodeableMapId;
	}

	/**
	 * The provider checks this value on each update and refuses a save made from an outdated copy.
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
