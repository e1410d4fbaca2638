/*
 * Holds a taxonomy record as plain Strings, serializable with Java serialization. The constructor
 * sets all 19 fields at once and each has a getter and setter that store and return the value
 * unchanged. No field is checked, so any of them may be null, empty or free text.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for a Taxonomy: the free-text names of a host or an organism.
 */
public class PTaxonomy implements Serializable {

	/**
	 * Kept fixed so new fields read as null from older serialized forms; changing it makes those
	 * forms unreadable.
	 */
	private static final long serialVersionUID = 2132119618617863593L;

	private String commonName;
	/**
	 * The rank fields from kingdom to strain follow the usual order of taxonomic ranks, from
	 * broadest to narrowest, and the constructor takes them in that same order.
	 */
	private String kingdom;
	private String phylum;
	private String division;
	/**
	 * The bean property name is "taxanomicClass", spelled as here, so any property-based lookup
	 * must use that exact spelling; taxanomicOrder and taxanomicGroup follow the same pattern.
	 */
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

	/**
	 * All 19 parameters are Strings taken in declaration order, so two swapped arguments still
	 * compile and land in each other's fields; there is no no-argument constructor, so every
	 * instance is built through this one.
	 */
	public PTaxonomy(String commonName, String kingdom, String phylum, String division, String taxanomicClass,
			String taxanomicOrder, String superfamily, String family, String genus, String subgenera,
			String species, String variety, String strain, String taxanomicGroup, String authors,
			String typeSpecimen, String synonym, String state, String notes) {
		this.commonName = commonName;
		this.kingdom = kingdom;
		this.phylum = phylum;
		this.division = division;
		this.taxanomicClass = taxanomicClass;
		this.taxanomicOrder = taxanomicOrder;
		this.superfamily = superfamily;
		this.family = family;
		this.genus = genus;
		this.subgenera = subgenera;
		this.species = species;
		this.variety = variety;
		this.strain = strain;
		this.taxanomicGroup = taxanomicGroup;
		this.authors = authors;
		this.typeSpecimen = typeSpecimen;
		this.synonym = synonym;
		this.state = state;
		this.notes = notes;
	}

	public String getCommonName() {
		return commonName;
	}

	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}

	public String getKingdom() {
		return kingdom;
	}

	public void setKingdom(String kingdom) {
		this.kingdom = kingdom;
	}

	public String getPhylum() {
		return phylum;
	}

	public void setPhylum(String phylum) {
		this.phylum = phylum;
	}

	public String getDivision() {
		return division;
	}

	public void setDivision(String division) {
		this.division = division;
	}

	public String getTaxanomicClass() {
		return taxanomicClass;
	}

	public void setTaxanomicClass(String taxanomicClass) {
		this.taxanomicClass = taxanomicClass;
	}

	public String getTaxanomicOrder() {
		return taxanomicOrder;
	}

	public void setTaxanomicOrder(String taxanomicOrder) {
		this.taxanomicOrder = taxanomicOrder;
	}

	public String getSuperfamily() {
		return superfamily;
	}

	public void setSuperfamily(String superfamily) {
		this.superfamily = superfamily;
	}

	public String getFamily() {
		return family;
	}

	public void setFamily(String family) {
		this.family = family;
	}

	public String getGenus() {
		return genus;
	}

	public void setGenus(String genus) {
		this.genus = genus;
	}

	public String getSubgenera() {
		return subgenera;
	}

	public void setSubgenera(String subgenera) {
		this.subgenera = subgenera;
	}

	public String getSpecies() {
		return species;
	}

	public void setSpecies(String species) {
		this.species = species;
	}

	public String getVariety() {
		return variety;
	}

	public void setVariety(String variety) {
		this.variety = variety;
	}

	public String getStrain() {
		return strain;
	}

	public void setStrain(String strain) {
		this.strain = strain;
	}

	public String getTaxanomicGroup() {
		return taxanomicGroup;
	}

	public void setTaxanomicGroup(String taxanomicGroup) {
		this.taxanomicGroup = taxanomicGroup;
	}

	public String getAuthors() {
		return authors;
	}

	public void setAuthors(String authors) {
		this.authors = authors;
	}

	public String getTypeSpecimen() {
		return typeSpecimen;
	}

	public void setTypeSpecimen(String typeSpecimen) {
		this.typeSpecimen = typeSpecimen;
	}

	public String getSynonym() {
		return synonym;
	}

	public void setSynonym(String synonym) {
		this.synonym = synonym;
	}

	/**
	 * Any text is accepted; no set of allowed states is checked here.
	 */
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

}
