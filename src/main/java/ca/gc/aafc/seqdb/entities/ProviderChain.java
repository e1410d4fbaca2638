/*
 * Maps a row of ProviderChains, audited by Envers, holding a specimen number and identifier, a
 * received date and links to two People rows. Rows form a tree: providerChain points at the parent
 * row through ParentProviderChainID, and providerChains is the inverse view of the rows naming
 * this one as parent. Specimens attach by their own providerChain property, so changes made only
 * to specimens or providerChains are not written. lastModified serves as the optimistic-locking
 * version.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Version;

import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;

@Entity
@Audited
@Table(name = "ProviderChains")
public class ProviderChain implements Serializable {

	private static final long serialVersionUID = -2464339384450228952L;

	private Integer providerChainId;

	private Integer specimenNumber;

	private String specimenIdent;

	private Timestamp dateReceived;

	private Timestamp lastModified;

	/**
	 * Changing this set alone writes nothing, because it is mapped by the child's providerChain;
	 * to re-parent a row, call setProviderChain on the child.
	 */
	private Set<ProviderChain> providerChains = new HashSet<ProviderChain>(0);

	private ProviderChain providerChain;

	private Set<Specimen> specimens = new HashSet<Specimen>(0);

	private People peopleByProviderId;

	private People peopleByReceivedById;

	public ProviderChain() {
	}

	/**
	 * Leaves providerChainId and lastModified null for Hibernate to fill on persist; the sets are
	 * stored as passed, so a null set argument leaves that collection null.
	 */
	public ProviderChain(Integer specimenNumber, String specimenIdent, Timestamp dateReceived,
			Set<ProviderChain> providerChains, ProviderChain providerChain, Set<Specimen> specimens,
			People peopleByProviderId, People peopleByReceivedById) {
		this.specimenNumber = specimenNumber;
		this.specimenIdent = specimenIdent;
		this.dateReceived = dateReceived;
		this.providerChains = providerChains;
		this.providerChain = providerChain;
		this.specimens = specimens;
		this.peopleByProviderId = peopleByProviderId;
		this.peopleByReceivedById = peopleByReceivedById;
	}

	@Id
	@GeneratedValue
	@Column(name = "ProviderChainID", unique = false, nullable = false, insertable = true, updatable = true)
	public Integer getProviderChainId() {
		return this.providerChainId;
	}

	public void setProviderChainId(Integer providerChainId) {
		this.providerChainId = providerChainId;
	}

	@Column(name = "SpecimenNumber", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public Integer getSpecimenNumber() {
		return this.specimenNumber;
	}

	public void setSpecimenNumber(Integer specimenNumber) {
		this.specimenNumber = specimenNumber;
	}

	@Column(name = "SpecimenIdent", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSpecimenIdent() {
		return this.specimenIdent;
	}

	public void setSpecimenIdent(String specimenIdent) {
		this.specimenIdent = specimenIdent;
	}

	@Column(name = "DateReceived", unique = false, nullable = true, insertable = true, updatable = true, length = 19)
	public Timestamp getDateReceived() {
		return this.dateReceived;
	}

	public void setDateReceived(Timestamp dateReceived) {
		this.dateReceived = dateReceived;
	}

	@Version
	@Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

	/**
	 * The ordering applies when Hibernate loads the collection, ascending by providerChainId; the
	 * HashSet on a new object has no order.
	 */
	@OneToMany(cascade = {},fetch = FetchType.LAZY, mappedBy = "providerChain")
	@OrderBy("providerChainId")
	public Set<ProviderChain> getProviderChains() {
		return this.providerChains;
	}

	public void setProviderChains(Set<ProviderChain> providerChains) {
		this.providerChains = providerChains;
	}

	/**
	 * Nullable, so a row with no parent is the root of its tree.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "ParentProviderChainID", unique = false, nullable = true, insertable = true, updatable = true)
	public ProviderChain getProviderChain() {
		return this.providerChain;
	}

	public void setProviderChain(ProviderChain providerChain) {
		this.providerChain = providerChain;
	}

	@OneToMany(cascade = {},fetch = FetchType.LAZY, mappedBy = "providerChain")
	@OrderBy("number")
	public Set<Specimen> getSpecimens() {
		return this.specimens;
	}

	public void setSpecimens(Set<Specimen> specimens) {
		this.specimens = specimens;
	}

	/**
	 * The NOT_AUDITED target mode lets revisions store the ProviderID without People having its
	 * own audit history; a past revision resolves to the person's current row.
	 */
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "ProviderID", unique = false, nullable = true, insertable = true, updatable = true)
	public People getPeopleByProviderId() {
		return this.peopleByProviderId;
	}

	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	public void setPeopleByProviderId(People peopleByProviderId) {
		this.peopleByProviderId = peopleByProviderId;
	}

	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "ReceivedByID", unique = false, nullable = true, insertable = true, updatable = true)
	public People getPeopleByReceivedById() {
		return this.peopleByReceivedById;
	}

	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	public void setPeopleByReceivedById(People peopleByReceivedById) {
		this.peopleByReceivedById = peopleByReceivedById;
	}

}
