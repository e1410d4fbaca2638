/*
 * Maps a Products row reduced to a generated id and a version timestamp that the provider checks
 * and renews on each update.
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
 * A product, such as the kit used for a batch (EntityMetaData resolves a "kit" property to it).
 */
@Entity
@Table(name = "Products")
public class Product implements Serializable {

	private static final long serialVersionUID = 6325333885252583419L;

	private Integer productId;
	private Timestamp lastModified;

	/**
	 * The provider calls this no-argument constructor to create instances when it loads rows.
	 */
	public Product() {
	}

	@Id
	@GeneratedValue
	@Column(name = "ProductID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getProductId() {
		return this.productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	/**
	 * DATETIME(6) keeps microseconds, so versions set within the same second stay distinct in the
	 * stored value instead of being cut to whole seconds.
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
