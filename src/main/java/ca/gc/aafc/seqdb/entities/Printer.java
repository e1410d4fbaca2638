/*
 * Maps a Printers row that holds only a generated id, a lazy link to a LabelFormat stored in
 * LabelFormatID, and a version timestamp for optimistic locking, all reached through the getters.
 */
package ca.gc.aafc.seqdb.entities;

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
import javax.persistence.Version;

/**
 * A label printer; LabelFormat.printers is mapped by labelFormat here.
 */
@Entity
@Table(name = "Printers")
public class Printer implements Serializable {

	private static final long serialVersionUID = -3795925862024596443L;

	private Integer printerId;
	private LabelFormat labelFormat;
	private Timestamp lastModified;

	@Id
	@GeneratedValue
	@Column(name = "PrinterID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getPrinterId() {
		return this.printerId;
	}

	public void setPrinterId(Integer printerId) {
		this.printerId = printerId;
	}

	/**
	 * Owning side of LabelFormat.printers; this field writes LabelFormatID.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "LabelFormatID", unique = false, nullable = true, insertable = true, updatable = true)
	public LabelFormat getLabelFormat() {
		// May return an uninitialised proxy; its fields load on first access, which needs an open
		// persistence context.
		return this.labelFormat;
	}

	/**
	 * Setting null clears LabelFormatID, as the column is nullable; with no cascade, the format is
	 * not saved along with the printer.
	 */
	public void setLabelFormat(LabelFormat labelFormat) {
		this.labelFormat = labelFormat;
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
