/*
 * Maps the AccountProfilePrinters table as a JPA entity with a generated id, a nullable, lazily
 * loaded LabelTemplate link, and a timestamp version for optimistic locking.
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
 * A printer setting of an account profile. LabelTemplate.accountProfilePrinters is mapped by
 * labelTemplate here.
 */
@Entity
@Table(name = "AccountProfilePrinters")
public class AccountProfilePrinter implements Serializable {

	private static final long serialVersionUID = 4380049210275055934L;

	/**
	 * No constructor is declared, so the implicit public no-argument one is what JPA uses to
	 * create instances.
	 */
	private Integer accountProfilePrinterId;
	private LabelTemplate labelTemplate;
	private Timestamp lastModified;

	@Id
	@GeneratedValue
	@Column(name = "AccountProfilePrinterID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getAccountProfilePrinterId() {
		return this.accountProfilePrinterId;
	}

	public void setAccountProfilePrinterId(Integer accountProfilePrinterId) {
		this.accountProfilePrinterId = accountProfilePrinterId;
	}

	/**
	 * Owning side of LabelTemplate.accountProfilePrinters; this field writes LabelTemplateID.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "LabelTemplateID", unique = false, nullable = true, insertable = true, updatable = true)
	public LabelTemplate getLabelTemplate() {
		return this.labelTemplate;
	}

	/**
	 * Only this field is set, which changes the LabelTemplateID that gets written; the
	 * LabelTemplate's own collection is not updated by this setter.
	 */
	public void setLabelTemplate(LabelTemplate labelTemplate) {
		this.labelTemplate = labelTemplate;
	}

	/**
	 * The provider manages this value: each update checks it and moves it forward, so a save from
	 * an outdated copy is rejected.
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
