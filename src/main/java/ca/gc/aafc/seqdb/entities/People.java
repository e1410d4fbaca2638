/*
 * Maps one row of the People table as a JPA entity: name parts, a free-text note, a version
 * timestamp, and the inverse side of one-to-many links to provider chains, addresses, email
 * addresses, PCR primers and accounts. Mapping annotations sit on the getters, so the persistence
 * provider reads and writes state through the getters and setters rather than the fields. Every
 * collection is lazy, has no cascade and uses mappedBy, so the other entity owns each foreign key
 * and editing these sets alone writes nothing. Three composed methods build display names from the
 * name parts, and completeName builds on fullName.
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
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name="People")
public class People  implements Serializable {

	private static final long serialVersionUID = -5134686736069883668L;
	private Integer peopleId;
     private String nameFamily;
     private String nameGiven;
     private String nameMiddle;
     private String namePrefix;
     private String nameSuffix;
     private String note;
     private Timestamp lastModified;
     /**
      * Each set starts empty, so a new instance returns an empty set rather than null; the full
      * constructor replaces them with whatever is passed, null included.
      */
     private Set<ProviderChain> providerChainsByProviderId = new HashSet<ProviderChain>(0);
     private Set<ProviderChain> providerChainsByReceivedById = new HashSet<ProviderChain>(0);
     private Set<PeopleAddress> peopleAddresses = new HashSet<PeopleAddress>(0);
     private Set<EmailAddr> emailAddrs = new HashSet<EmailAddr>(0);
     private Set<PcrPrimer> pcrprimersByPcrcieContactId = new HashSet<PcrPrimer>(0);
     private Set<PcrPrimer> pcrprimersByDesignedById = new HashSet<PcrPrimer>(0);
     private Set<Account> accounts = new HashSet<Account>(0);

    /**
     * The no-argument constructor is the one JPA uses when it loads rows.
     */
    public People() {
    }

	/**
	 * Family name is the only name column mapped as non-nullable, so it is the one value this
	 * constructor sets.
	 */
	public People(String nameFamily) {
        this.nameFamily = nameFamily;
    }
    public People(String nameFamily, String nameGiven, String nameMiddle, String namePrefix, String nameSuffix, String note, Set<ProviderChain> providerChainsByProviderId, Set<ProviderChain> providerChainsByReceivedById, Set<PeopleAddress> peopleAddresses, Set<EmailAddr> emailAddrs, Set<PcrPrimer> pcrprimersByPcrcieContactId, Set<PcrPrimer> pcrprimersByDesignedById, Set<Account> accounts) {
       this.nameFamily = nameFamily;
       this.nameGiven = nameGiven;
       this.nameMiddle = nameMiddle;
       this.namePrefix = namePrefix;
       this.nameSuffix = nameSuffix;
       this.note = note;
       this.providerChainsByProviderId = providerChainsByProviderId;
       this.providerChainsByReceivedById = providerChainsByReceivedById;
       this.peopleAddresses = peopleAddresses;
       this.emailAddrs = emailAddrs;
       this.pcrprimersByPcrcieContactId = pcrprimersByPcrcieContactId;
       this.pcrprimersByDesignedById = pcrprimersByDesignedById;
       this.accounts = accounts;
    }

    /**
     * No strategy is given, so the provider's default id generation applies; the id stays null
     * until the entity is persisted.
     */
    @Id @GeneratedValue
    @Column(name="PeopleID", unique=false, nullable=false, insertable=true, updatable=true)
    public Integer getPeopleId() {
        return this.peopleId;
    }
    
    public void setPeopleId(Integer peopleId) {
        this.peopleId = peopleId;
    }
    
    /**
     * Name columns are capped at 50 characters by the mapping; longer values fail at the database,
     * not here.
     */
    @Column(name="NameFamily", unique=false, nullable=false, insertable=true, updatable=true, length=50)
    public String getNameFamily() {
        return this.nameFamily;
    }
    
    public void setNameFamily(String nameFamily) {
        this.nameFamily = nameFamily;
    }

    @Column(name="NameGiven", unique=false, nullable=true, insertable=true, updatable=true, length=50)
    public String getNameGiven() {
        return this.nameGiven;
    }
    
    public void setNameGiven(String nameGiven) {
        this.nameGiven = nameGiven;
    }

    @Column(name="NameMiddle", unique=false, nullable=true, insertable=true, updatable=true, length=50)
    public String getNameMiddle() {
        return this.nameMiddle;
    }
    
    public void setNameMiddle(String nameMiddle) {
        this.nameMiddle = nameMiddle;
    }

    @Column(name="NamePrefix", unique=false, nullable=true, insertable=true, updatable=true, length=50)
    public String getNamePrefix() {
        return this.namePrefix;
    }
    
    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Column(name="NameSuffix", unique=false, nullable=true, insertable=true, updatable=true, length=50)
    public String getNameSuffix() {
        return this.nameSuffix;
    }
    
    public void setNameSuffix(String nameSuffix) {
        this.nameSuffix = nameSuffix;
    }

    @Column(name="Note", unique=false, nullable=true, insertable=true, updatable=true)
    @Lob
    public String getNote() {
        return this.note;
    }
    
    public void setNote(String note) {
        this.note = note;
    }

    @Version
    @Column(columnDefinition="DATETIME(6)", name="LastModified", unique=false, nullable=true, insertable=true, updatable=true)
    public Timestamp getLastModified() {
        return this.lastModified;
    }
    
    public void setLastModified(Timestamp lastModified) {
        this.lastModified = lastModified;
    }

/**
 * ProviderChain's peopleByProviderId owns this link; because cascade is empty, saving or deleting
 * a person does not touch its provider chains. Loaded entries are ordered by providerChainId.
 */
@OneToMany(cascade={}, fetch=FetchType.LAZY, mappedBy="peopleByProviderId")
@OrderBy("providerChainId")
    public Set<ProviderChain> getProviderChainsByProviderId() {
        return this.providerChainsByProviderId;
    }
    
    public void setProviderChainsByProviderId(Set<ProviderChain> providerChainsByProviderId) {
        this.providerChainsByProviderId = providerChainsByProviderId;
    }

/**
 * Same person may also appear here through ProviderChain's peopleByReceivedById, a separate
 * foreign key from the provider link above.
 */
@OneToMany(cascade={}, fetch=FetchType.LAZY, mappedBy="peopleByReceivedById")
@OrderBy("providerChainId")
    public Set<ProviderChain> getProviderChainsByReceivedById() {
        return this.providerChainsByReceivedById;
    }
    
    public void setProviderChainsByReceivedById(Set<ProviderChain> providerChainsByReceivedById) {
        this.providerChainsByReceivedById = providerChainsByReceivedById;
    }

/**
 * Addresses load sorted by addrType, and the link is owned by PeopleAddress.people.
 */
@OneToMany(cascade={}, fetch=FetchType.LAZY, mappedBy="people")
@OrderBy("addrType")
    public Set<PeopleAddress> getPeopleAddresses() {
        return this.peopleAddresses;
    }
    
    public void setPeopleAddresses(Set<PeopleAddress> peopleAddresses) {
        this.peopleAddresses = peopleAddresses;
    }

/**
 * Email addresses load sorted by emailType; EmailAddr.people owns the link.
 */
@OneToMany(cascade={}, fetch=FetchType.LAZY, mappedBy="people")
@OrderBy("emailType")
    public Set<EmailAddr> getEmailAddrs() {
        return this.emailAddrs;
    }
    
    public void setEmailAddrs(Set<EmailAddr> emailAddrs) {
        this.emailAddrs = emailAddrs;
    }

/**
 * Two primer links exist, one per foreign key on PcrPrimer; this one follows
 * peopleByPcrcieContactId, the next peopleByDesignedById, both sorted by name.
 */
@OneToMany(cascade={}, fetch=FetchType.LAZY, mappedBy="peopleByPcrcieContactId")
@OrderBy("name")
    public Set<PcrPrimer> getPcrprimersByPcrcieContactId() {
        return this.pcrprimersByPcrcieContactId;
    }
    
    public void setPcrprimersByPcrcieContactId(Set<PcrPrimer> pcrprimersByPcrcieContactId) {
        this.pcrprimersByPcrcieContactId = pcrprimersByPcrcieContactId;
    }

@OneToMany(cascade={}, fetch=FetchType.LAZY, mappedBy="peopleByDesignedById")
@OrderBy("name")
    public Set<PcrPrimer> getPcrprimersByDesignedById() {
        return this.pcrprimersByDesignedById;
    }
    
    public void setPcrprimersByDesignedById(Set<PcrPrimer> pcrprimersByDesignedById) {
        this.pcrprimersByDesignedById = pcrprimersByDesignedById;
    }

/**
 * Accounts load sorted by accountName and are owned by Account.people.
 */
@OneToMany(cascade={}, fetch=FetchType.LAZY, mappedBy="people")
@OrderBy("accountName")
    public Set<Account> getAccounts() {
        return this.accounts;
    }
    
    public void setAccounts(Set<Account> accounts) {
        this.accounts = accounts;
    }

    //
    // Composed methods
    // 
    
    public String indexName() {
        // Builds a "family, given middle" form, skipping null parts. Example: "Smith", "Jane", "Q"
        // gives "Smith, Jane Q"; with family null it gives "Jane Q", and all null gives "".
        String s = "";

        if (this.getNameFamily() != null) {
            s =  this.getNameFamily();
        }
        if (this.getNameGiven() != null) {
            // The separator is added only when something precedes it, so a missing leading part
            // leaves no stray comma or space.
            if (!s.isEmpty()) s += ", ";
            s +=  this.getNameGiven();
        }
        if (this.getNameMiddle() != null) {
            if (!s.isEmpty()) s += " ";
            s +=  this.getNameMiddle();
        }
        
        return s;
    }
    
    public String fullName() {
        // Orders the parts given, middle, family, joined by single spaces and skipping nulls:
        // "Jane", "Q", "Smith" gives "Jane Q Smith".
        String s = "";

        if (this.getNameGiven() != null) {
            s =  this.getNameGiven();
        }
        if (this.getNameMiddle() != null) {
            if (!s.isEmpty()) s += " ";
            s +=  this.getNameMiddle();
        }
        if (this.getNameFamily() != null) {
            if (!s.isEmpty()) s += " ";
            s +=  this.getNameFamily();
        }
        
        return s;
    }
    
    public String completeName() {
        // Wraps fullName with the title parts: prefix "Dr" and suffix "Jr" turn "Jane Q Smith"
        // into "Dr Jane Q Smith, Jr".
        String s = this.fullName();

        // When all three name parts are null, prefix and suffix are dropped too and the result is
        // "".
        if (!s.isEmpty()) {
            if (this.getNamePrefix() != null) {
                s = this.getNamePrefix() + " " + s;
            }
            if (this.getNameSuffix() != null) {
                s += ", " + this.getNameSuffix();
            }
        }
        return s;
    }
}
