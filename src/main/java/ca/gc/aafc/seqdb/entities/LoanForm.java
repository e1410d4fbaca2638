/*
 * Maps the LoanForms table to a JPA entity with property access: a generated key, an optional
 * invoice identifier of up to 50 characters, and a LastModified timestamp that serves as the
 * optimistic-lock version.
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
 * A loan form; its acts (LoanAct) point to it through LoanFormId.
 */
@Entity
@Table(name = "LoanForms")
public class LoanForm implements Serializable {

	private static final long serialVersionUID = -3638860193185037209L;

	private Integer loanFormId;
	private String invoiceId;
	private Timestamp lastModified;

	/**
	 * Java's implicit no-argument constructor serves JPA here, since none is declared. This key
	 * stays null until the first save.
	 */
	@Id
	@GeneratedValue
	@Column(name = "LoanFormId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getLoanFormId() {
		return this.loanFormId;
	}

	public void setLoanFormId(Integer loanFormId) {
		this.loanFormId = loanFormId;
	}

	/**
	 * The invoice identifier written on the form, not the generated key.
	 */
	@Column(name = "InvoiceId", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getInvoiceId() {
		return this.invoiceId;
	}

	public void setInvoiceId(String invoiceId) {
		this.invoiceId = invoiceId;
	}

	/**
	 * The provider replaces this timestamp on each update and rejects an update that carries a
	 * stale value.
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
