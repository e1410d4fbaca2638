/*
 * Maps a row of AccountsGroups, linking one Account to one Group with an admin flag and a rights
 * string. Both links are required columns, loaded lazily and with no cascade, so the Account and
 * the Group must already be persistent before this row is saved. LastModified serves as the
 * version for optimistic locking.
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
 * Membership of an account in a group, with the account's own rights there and whether it
 * administers the group.
 */
@Entity
@Table(name = "AccountsGroups")
public class AccountsGroup implements Serializable {

	private static final long serialVersionUID = 4003564312355380841L;

	private Integer accountsGroupId;
	private Account account;
	private Group group;
	/**
	 * This is a Boolean rather than a boolean, so an unset Admin column reads as null, and code
	 * testing it must handle null as well as false.
	 */
	private Boolean admin;
	private String rights;
	private Timestamp lastModified;

	public AccountsGroup() {
	}

	@Id
	@GeneratedValue
	@Column(name = "AccountsGroupID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getAccountsGroupId() {
		return this.accountsGroupId;
	}

	public void setAccountsGroupId(Integer accountsGroupId) {
		this.accountsGroupId = accountsGroupId;
	}

	/**
	 * The column is declared nullable = false and nothing is cascaded, so saving without a
	 * persisted account fails.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "AccountID", unique = false, nullable = false, insertable = true, updatable = true)
	public Account getAccount() {
		return this.account;
	}

	public void setAccount(Account account) {
		this.account = account;
	}

	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "GroupID", unique = false, nullable = false, insertable = true, updatable = true)
	public Group getGroup() {
		return this.group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	@Column(name = "Admin", unique = false, nullable = true, insertable = true, updatable = true)
	public Boolean getAdmin() {
		return this.admin;
	}

	public void setAdmin(Boolean admin) {
		this.admin = admin;
	}

	/**
	 * Same form as Group.defaultRights: read first, then write, delete and create.
	 */
	@Column(name = "Rights", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getRights() {
		return this.rights;
	}

	/**
	 * The column holds at most 10 characters; this setter does not check the length.
	 */
	public void setRights(String rights) {
		this.rights = rights;
	}

	/**
	 * The provider checks and advances this value on each update, so a change made from a stale
	 * copy is refused rather than silently overwriting.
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
