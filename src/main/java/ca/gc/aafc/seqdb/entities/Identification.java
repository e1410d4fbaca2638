/*
 * Maps a row of the Identifications table to a JPA entity. The mapping annotations sit on the
 * getters, so the persistence provider uses property access and reads and writes each column
 * through its getter and setter pair. Apart from the generated key, every column is optional text,
 * and the date is split into three short strings. LastModified is the version column: the provider
 * stamps it on each write and checks it to detect edits made from stale copies.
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
 * Who identified an organism, when, and with what result.
 * Validators read the column lengths below through getDeclaredMethod, so these getters must
 * stay declared on this class.
 */
@Entity
@Table(name = "Identifications")
public class Identification implements Serializable {

	/**
	 * Fixed so that serialized instances can still be read after recompiling. Changing it makes
	 * older serialized copies fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 2784981353177081175L;

	private Integer identificationId;
	private String identifiedBy;
	private String identifierEmail;
	private String year;
	private String month;
	private String day;
	private String error;
	private String result;
	private Timestamp lastModified;

	/**
	 * JPA builds each loaded entity through this no-argument constructor, then fills its
	 * properties through the setters.
	 */
	public Identification() {
	}

	/**
	 * Null until the first persist, when the provider fills it from a key generated under its
	 * default AUTO strategy.
	 */
	@Id
	@GeneratedValue
	@Column(name = "IdentificationId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getIdentificationId() {
		return this.identificationId;
	}

	public void setIdentificationId(Integer identificationId) {
		this.identificationId = identificationId;
	}

	@Column(name = "IdentifiedBy", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getIdentifiedBy() {
		return this.identifiedBy;
	}

	public void setIdentifiedBy(String identifiedBy) {
		this.identifiedBy = identifiedBy;
	}

	@Column(name = "IdentifierEmail", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getIdentifierEmail() {
		return this.identifierEmail;
	}

	public void setIdentifierEmail(String identifierEmail) {
		this.identifierEmail = identifierEmail;
	}

	// The identification date is kept as free text, part by part.
	@Column(name = "Year", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getYear() {
		return this.year;
	}

	/**
	 * No check is made here that year, month and day form a real date. Each part is stored as
	 * given, up to 10 characters, and any of them may be null.
	 */
	public void setYear(String year) {
		this.year = year;
	}

	@Column(name = "Month", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getMonth() {
		return this.month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	@Column(name = "Day", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getDay() {
		return this.day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	@Column(name = "Error", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getError() {
		return this.error;
	}

	public void setError(String error) {
		this.error = error;
	}

	@Column(name = "Result", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getResult() {
		return this.result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * An update whose loaded timestamp no longer matches the row fails with an optimistic-lock
	 * exception. DATETIME(6) keeps microseconds, so two quick updates still get different
	 * versions.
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
