/*
 * Maps a PeopleAddresses row holding a type label and a lazily loaded link to the People row it
 * belongs to, stored in PeopleID. The mapping sits on the getters, so the provider goes through
 * these accessors, and the version timestamp makes stale concurrent updates fail.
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
 * An address of a person; People.peopleAddresses is mapped by people here and ordered by addrType.
 */
@Entity
@Table(name = "PeopleAddresses")
public class PeopleAddress implements Serializable {

	private static final long serialVersionUID = 5249644391834047641L;

	/**
	 * No constructor is declared, so Java supplies the public no-argument one that the provider
	 * uses to build instances.
	 */
	private Integer peopleAddressId;
	private String addrType;
	private People people;
	private Timestamp lastModified;

	@Id
	@GeneratedValue
	@Column(name = "PeopleAddressID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getPeopleAddressId() {
		return this.peopleAddressId;
	}

	public void setPeopleAddressId(Integer peopleAddressId) {
		this.peopleAddressId = peopleAddressId;
	}

	@Column(name = "AddrType", unique = false, nullable = true, insertable = true, updatable = true, length = 20)
	public String getAddrType() {
		return this.addrType;
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	/**
	 * Owning side of People.peopleAddresses; no cascade, as in EmailAddr.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "PeopleID", unique = false, nullable = true, insertable = true, updatable = true)
	public People getPeople() {
		// With lazy fetch this may return an uninitialised proxy; reading its fields loads the
		// People row and needs the persistence context still open.
		return this.people;
	}

	/**
	 * Only this setter changes PeopleID when saved; since nothing cascades, the People must
	 * already be persisted on its own.
	 */
	public void setPeople(People people) {
		this.people = people;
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
