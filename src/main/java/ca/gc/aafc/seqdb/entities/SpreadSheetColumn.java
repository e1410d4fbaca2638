/*
 * Maps a spreadsheet column row that holds its generated id, an optimistic-lock timestamp and a
 * lazy link to the submission config it belongs to. The SeqSubmissionConfigID column lives on this
 * side, so the link is written from the value set here.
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
 * A column of a submission spreadsheet. SeqSubmissionConfig owns the list, with cascade and
 * orphan removal, and links each column through setSeqSubmissionConfig. Not audited: that list is
 * @NotAudited.
 */
@Entity
@Table(name = "SpreadSheetColumns")
public class SpreadSheetColumn implements Serializable {

	private static final long serialVersionUID = 3358082416684809661L;

	private Integer spreadSheetColumnId;
	private SeqSubmissionConfig seqSubmissionConfig;
	private Timestamp lastModified;

	@Id
	@GeneratedValue
	@Column(name = "SpreadSheetColumnID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getSpreadSheetColumnId() {
		return this.spreadSheetColumnId;
	}

	public void setSpreadSheetColumnId(Integer spreadSheetColumnId) {
		this.spreadSheetColumnId = spreadSheetColumnId;
	}

	/**
	 * Holds the foreign key of SeqSubmissionConfig.spreadSheetColumns.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "SeqSubmissionConfigID", unique = false, nullable = true, insertable = true, updatable = true)
	public SeqSubmissionConfig getSeqSubmissionConfig() {
		// Lazy fetching means this may return an uninitialized proxy, whose fields load on first
		// access and need an open session at that moment.
		return this.seqSubmissionConfig;
	}

	/**
	 * With an empty cascade, assigning a config here does not save or update that config, so it
	 * must already be stored. The nullable column lets a spreadsheet column exist with no config.
	 */
	public void setSeqSubmissionConfig(SeqSubmissionConfig seqSubmissionConfig) {
		this.seqSubmissionConfig = seqSubmissionConfig;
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
