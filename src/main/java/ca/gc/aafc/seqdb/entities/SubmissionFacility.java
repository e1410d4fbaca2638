/*
 * Maps a submission facility row that holds only a generated id and an optimistic-lock timestamp.
 * Envers records each insert, update and delete of it as a revision in an audit table.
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

import org.hibernate.envers.Audited;

/**
 * A facility that sequences are submitted to. Audited, since the audited SeqSubmissionConfig
 * references it.
 */
@Entity
@Audited
@Table(name = "SubmissionFacilities")
public class SubmissionFacility implements Serializable {

	private static final long serialVersionUID = -5481334350697442492L;

	private Integer submissionFacilityId;
	private Timestamp lastModified;

	@Id
	@GeneratedValue
	@Column(name = "SubmissionFacilityID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getSubmissionFacilityId() {
		return this.submissionFacilityId;
	}

	public void setSubmissionFacilityId(Integer submissionFacilityId) {
		this.submissionFacilityId = submissionFacilityId;
	}

	/**
	 * The provider sets this on each update and checks it in the update's WHERE clause, so a
	 * change made from an outdated copy is rejected instead of overwriting a newer one.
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
