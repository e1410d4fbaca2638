/*
 * Maps a SeqSubmissions row holding a generated id, a lazy link to the SeqSubmissionConfig it was
 * made with (stored in SeqSubmissionConfigID) and a version timestamp. The provider uses the
 * getters for all columns.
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
 * A sequence submission made with a SeqSubmissionConfig. Not audited: the config's list of
 * submissions is @NotAudited.
 */
@Entity
@Table(name = "SeqSubmissions")
public class SeqSubmission implements Serializable {

	private static final long serialVersionUID = 3468206897859089915L;

	/**
	 * No constructor is declared, so the implicit public no-argument one serves the provider.
	 */
	private Integer seqSubmissionId;
	private SeqSubmissionConfig seqSubmissionConfig;
	private Timestamp lastModified;

	@Id
	@GeneratedValue
	@Column(name = "SeqSubmissionID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getSeqSubmissionId() {
		return this.seqSubmissionId;
	}

	public void setSeqSubmissionId(Integer seqSubmissionId) {
		this.seqSubmissionId = seqSubmissionId;
	}

	/**
	 * Owning side of SeqSubmissionConfig.seqSubmissions.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "SeqSubmissionConfigID", unique = false, nullable = true, insertable = true, updatable = true)
	public SeqSubmissionConfig getSeqSubmissionConfig() {
		// May return an uninitialised proxy; reading the config's fields needs the persistence
		// context still open.
		return this.seqSubmissionConfig;
	}

	/**
	 * No cascade: the config is not persisted with the submission and must exist before it is
	 * saved.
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
