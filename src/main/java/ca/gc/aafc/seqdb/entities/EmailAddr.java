/*
 * Maps one row of the EmailAddrs table to an email address with a primary flag and a type,
 * optionally linked to a People row. The mapping annotations sit on the getters, so the
 * persistence provider reads and writes state through these accessors, and any logic added to them
 * runs on every load and save. The LastModified column also serves as the optimistic-lock version.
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
 * EmailAddr entity.
 */
@Entity
@Table(name = "EmailAddrs")
public class EmailAddr implements Serializable {

	// Fields

	private static final long serialVersionUID = -2178971048488797449L;
	/**
	 * Both constructors leave this null; the generated value is assigned when the entity is
	 * persisted.
	 */
	private Integer emailId;
	private Boolean primaryEmail;
	private String emailType;
	private String emailAddr;
	private Timestamp lastModified;
	private People people;

	// Constructors

	/** default constructor */
	public EmailAddr() {
	}

	/** minimal constructor */
	public EmailAddr(Boolean primaryEmail, String emailType, String emailAddr) {
		this.primaryEmail = primaryEmail;
		this.emailType = emailType;
		this.emailAddr = emailAddr;
	}

	/** full constructor */
	public EmailAddr(Boolean primaryEmail, String emailType, String emailAddr,
			People people) {
		this.primaryEmail = primaryEmail;
		this.emailType = emailType;
		this.emailAddr = emailAddr;
		this.people = people;
	}

	// Property accessors
	@Id
	@GeneratedValue
	@Column(name = "EmailID", unique = false, nullable = false, insertable = true, updatable = true)
	public Integer getEmailId() {
		return this.emailId;
	}

	public void setEmailId(Integer emailId) {
		this.emailId = emailId;
	}

	@Column(name = "PrimaryEmail", unique = false, nullable = false, insertable = true, updatable = true, length = 4)
	public Boolean getPrimaryEmail() {
		return this.primaryEmail;
	}

	public void setPrimaryEmail(Boolean primaryEmail) {
		this.primaryEmail = primaryEmail;
	}

	@Column(name = "EmailType", unique = false, nullable = false, insertable = true, updatable = true, length = 20)
	public String getEmailType() {
		return this.emailType;
	}

	public void setEmailType(String emailType) {
		this.emailType = emailType;
	}

	@Column(name = "EmailAddr", unique = false, nullable = false, insertable = true, updatable = true, length = 60)
	public String getEmailAddr() {
		return this.emailAddr;
	}

	public void setEmailAddr(String emailAddr) {
		this.emailAddr = emailAddr;
	}

	/**
	 * As the version property, this timestamp is set on insert and is checked and advanced on each
	 * update, so an update from a copy loaded before another change fails instead of overwriting
	 * it; the column keeps six fractional-second digits.
	 */
	@Version
	@Column(name = "LastModified", unique = false, nullable = true, insertable = true, updatable = true, columnDefinition = "DATETIME(6)")
	public Timestamp getLastModified() {
		return lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

	/**
	 * With no cascade, the referenced People must already be persisted or be saved separately;
	 * lazy fetching loads it on first access, which needs an open session.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "PeopleID", unique = false, nullable = true, insertable = true, updatable = true)
	public People getPeople() {
		return this.people;
	}

	public void setPeople(People people) {
		this.people = people;
	}

}
