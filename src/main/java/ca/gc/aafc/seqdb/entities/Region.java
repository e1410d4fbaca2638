/*
 * Persists a region as a kind of Tag in the Regions table, audited and cached like ProjectTag,
 * with names unique per group through the Name and GroupID constraint. It adds a required symbol
 * plus optional aliases and applicable organisms, each stored as a single string of up to 50 or
 * 255 characters. Access checks through RestrictedByGroup use the tag's own group.
 */
package ca.gc.aafc.seqdb.entities;

import ca.gc.aafc.seqdb.interfaces.RestrictedByGroup;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.envers.Audited;

@Entity
@Audited
@Table(name = "Regions", uniqueConstraints = { @UniqueConstraint(columnNames = { "Name", "GroupID" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "SAGESDataCache")
public class Region extends Tag implements RestrictedByGroup {

	private static final long serialVersionUID = 4730814398891106303L;

	private String symbol;

	private String aliases;

	private String applicableOrganisms;

	public Region() {

	}

	public Region(String name, String description, Group group, Timestamp lastModified, int left, int right, String symbol,
			String aliases, String applicableOrganisms) {
		super(name, description, group, lastModified, left, right);
		this.symbol = symbol;
		this.aliases = aliases;
		this.applicableOrganisms = applicableOrganisms;
	}
	
	// The column is declared NOT NULL, so a region must have a symbol before it is saved.
	@Column (name="Symbol", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	@Column (name="Aliases", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getAliases() {
		return aliases;
	}

	public void setAliases(String aliases) {
		this.aliases = aliases;
	}

	@Column (name="ApplicableOrganisims", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getApplicableOrganisms() {
		return applicableOrganisms;
	}

	public void setApplicableOrganisms(String applicableOrganisms) {
		this.applicableOrganisms = applicableOrganisms;
	}
	// Returns the same group as getGroup; @Transient keeps it from being mapped as a second
	// column, and @JsonIgnore keeps the group from appearing twice in JSON output.
	@Override
	@Transient
	@JsonIgnore
	public Group getAccessGroup() {
		return this.getGroup(); 
	}

}
