/*
 * Maps one row of Taxonomies, which holds a classification as free text from kingdom down to
 * strain, along with authors, synonym, state and notes. No field refers to another entity, so a
 * taxonomy is saved and loaded on its own. Every text column is nullable, so a row with only its
 * generated id is valid. The LastModified timestamp serves as the optimistic-lock version, so an
 * update from a stale copy fails instead of overwriting newer text.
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

/**
 * Free-text classification of an organism, one column per level. Hosts hold one.
 * Validators read the column lengths below through getDeclaredMethod, so these getters must
 * stay declared on this class.
 */
@Entity
@Table(name = "Taxonomies")
public class Taxonomy implements Serializable {

	private static final long serialVersionUID = 1035130553779333470L;

	/**
	 * Null for a new taxonomy; the provider assigns it when the row is inserted.
	 */
	private Integer taxonomyId;
	private String commonName;
	private String kingdom;
	private String phylum;
	private String division;
	private String taxanomicClass;
	private String taxanomicOrder;
	private String superfamily;
	private String family;
	private String genus;
	private String subgenera;
	private String species;
	private String variety;
	private String strain;
	private String taxanomicGroup;
	private String authors;
	private String typeSpecimen;
	private String synonym;
	private String state;
	private String notes;
	private Timestamp lastModified;

	/**
	 * Required by JPA to create the entity when rows are loaded; every level starts out null.
	 */
	public Taxonomy() {
	}

	@Id
	@GeneratedValue
	@Column(name = "TaxonomyId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getTaxonomyId() {
		return this.taxonomyId;
	}

	public void setTaxonomyId(Integer taxonomyId) {
		this.taxonomyId = taxonomyId;
	}

	/**
	 * The common name allows 100 characters, twice the 50 given to each rank from kingdom to
	 * subgenera.
	 */
	@Column(name = "CommonName", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getCommonName() {
		return this.commonName;
	}

	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}

	/**
	 * Nullable like every level, so a partial classification can be stored, such as kingdom and
	 * genus with the other levels left null.
	 */
	@Column(name = "Kingdom", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getKingdom() {
		return this.kingdom;
	}

	public void setKingdom(String kingdom) {
		this.kingdom = kingdom;
	}

	@Column(name = "Phylum", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getPhylum() {
		return this.phylum;
	}

	public void setPhylum(String phylum) {
		this.phylum = phylum;
	}

	@Column(name = "Division", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getDivision() {
		return this.division;
	}

	public void setDivision(String division) {
		this.division = division;
	}

	// Class and Order are reserved words, hence the Taxanomic prefix on these column names.
	@Column(name = "TaxanomicClass", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getTaxanomicClass() {
		return this.taxanomicClass;
	}

	public void setTaxanomicClass(String taxanomicClass) {
		this.taxanomicClass = taxanomicClass;
	}

	@Column(name = "TaxanomicOrder", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getTaxanomicOrder() {
		return this.taxanomicOrder;
	}

	public void setTaxanomicOrder(String taxanomicOrder) {
		this.taxanomicOrder = taxanomicOrder;
	}

	@Column(name = "Superfamily", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSuperfamily() {
		return this.superfamily;
	}

	public void setSuperfamily(String superfamily) {
		this.superfamily = superfamily;
	}

	@Column(name = "Family", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getFamily() {
		return this.family;
	}

	public void setFamily(String family) {
		this.family = family;
	}

	@Column(name = "Genus", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getGenus() {
		return this.genus;
	}

	public void setGenus(String genus) {
		this.genus = genus;
	}

	@Column(name = "Subgenera", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSubgenera() {
		return this.subgenera;
	}

	public void setSubgenera(String subgenera) {
		this.subgenera = subgenera;
	}

	/**
	 * Species, variety and strain each allow 100 characters instead of 50, so an 80-character
	 * value fits here but would exceed the genus or family column.
	 */
	@Column(name = "Species", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getSpecies() {
		return this.species;
	}

	public void setSpecies(String species) {
		this.species = species;
	}

	@Column(name = "Variety", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getVariety() {
		return this.variety;
	}

	public void setVariety(String variety) {
		this.variety = variety;
	}

	@Column(name = "Strain", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getStrain() {
		return this.strain;
	}

	public void setStrain(String strain) {
		this.strain = strain;
	}

	/**
	 * GROUP is an SQL reserved word as well, so this column carries the same Taxanomic prefix.
	 */
	@Column(name = "TaxanomicGroup", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getTaxanomicGroup() {
		return this.taxanomicGroup;
	}

	public void setTaxanomicGroup(String taxanomicGroup) {
		this.taxanomicGroup = taxanomicGroup;
	}

	/**
	 * Authors and synonym take up to 255 characters, the widest of the classification fields.
	 */
	@Column(name = "Authors", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getAuthors() {
		return this.authors;
	}

	public void setAuthors(String authors) {
		this.authors = authors;
	}

	@Column(name = "TypeSpecimen", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getTypeSpecimen() {
		return this.typeSpecimen;
	}

	public void setTypeSpecimen(String typeSpecimen) {
		this.typeSpecimen = typeSpecimen;
	}

	@Column(name = "Synonym", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getSynonym() {
		return this.synonym;
	}

	public void setSynonym(String synonym) {
		this.synonym = synonym;
	}

	/**
	 * State is plain text here; the mapping does not limit it to any set of values.
	 */
	@Column(name = "State", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Notes take up to 1024 characters, the widest column of the entity.
	 */
	@Column(name = "Notes", unique = false, nullable = true, insertable = true, updatable = true, length = 1024)
	public String getNotes() {
		return this.notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * DATETIME(6) stores microseconds, so two updates within the same second still produce
	 * different version values.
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
