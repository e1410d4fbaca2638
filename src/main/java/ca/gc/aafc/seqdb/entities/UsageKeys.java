/*
 * Maps a usage key row that holds a generated id, a required label of up to 50 characters and an
 * optimistic-lock timestamp. Nothing in the row marks whether the key is a language or a usage.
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
 * A usage key: a language or a usage that lexicon entries are filed under. Lexicon.language
 * (LanguageID) and LexiconUsage.usageId (UsageID) both point here.
 */
@Entity
@Table(name = "UsageKeys")
public class UsageKeys implements Serializable {

	private static final long serialVersionUID = -7943112210391724751L;

	private Integer usageId;
	private String usageStr;
	private Timestamp lastModified;

	@Id
	@GeneratedValue
	@Column(name = "UsageID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getUsageId() {
		return this.usageId;
	}

	public void setUsageId(Integer usageId) {
		this.usageId = usageId;
	}

	/**
	 * Declared NOT NULL, so a key saved with a null label fails on insert. The column is not
	 * unique, so two keys may carry the same label.
	 */
	@Column(name = "UsageStr", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getUsageStr() {
		return this.usageStr;
	}

	public void setUsageStr(String usageStr) {
		this.usageStr = usageStr;
	}

	/**
	 * The provider checks this value on each update, so a write from an outdated copy fails
	 * instead of overwriting the newer row.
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
