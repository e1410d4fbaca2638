/*
 * Maps a row of the Accounts table to a JPA entity. It has a generated id, a unique account name,
 * an optional lazily loaded link to a People row, and a LastModified timestamp used as the
 * optimistic-lock version. The mapping annotations sit on the getters, so the provider reads and
 * writes state through these accessors. getId and setId route the PersistenceEntity id onto
 * accountId.
 */
package ca.gc.aafc.seqdb.entities;

import ca.gc.aafc.seqdb.interfaces.PersistenceEntity;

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
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * A user account, held by a person. Group membership and rights are in AccountsGroup.
 */
@Entity
@Table(name = "Accounts")
public class Account implements Serializable, PersistenceEntity {

	private static final long serialVersionUID = -5199372313871116615L;

	private Integer accountId;
	private String accountName;
	private People people;
	private Timestamp lastModified;

	/**
	 * JPA needs a no-argument constructor to create instances when it loads rows.
	 */
	public Account() {
	}

	@Id
	@GeneratedValue
	@Column(name = "AccountID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getAccountId() {
		return this.accountId;
	}

	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
	}

	/**
	 * People.getAccounts orders by this property.
	 */
	@Column(name = "AccountName", unique = true, nullable = false, insertable = true, updatable = true, length = 50)
	public String getAccountName() {
		return this.accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	/**
	 * Owning side of People.accounts.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "PeopleID", unique = false, nullable = true, insertable = true, updatable = true)
	public People getPeople() {
		return this.people;
	}

	public void setPeople(People people) {
		this.people = people;
	}

	/**
	 * The provider sets this value and checks it on each update, so a save made from a stale copy
	 * fails with an optimistic-lock error instead of overwriting a newer change; DATETIME(6) keeps
	 * microseconds.
	 */
	@Version
	@Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

	@Override
	@Transient
	public Integer getId() {
		return getAccountId();
	}

	@Override
	public void setId(Integer id) {
		setAccountId(id);
	}

}
