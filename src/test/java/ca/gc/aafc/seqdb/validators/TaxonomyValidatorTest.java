/*
 * Tests four taxonomy validators on taxonomies built mainly from kingdom, genus and species. They
 * differ in which fields are required, whether the genus must start with a capital, and which
 * length limits they apply. The other-morph validators report errors under otherMorph field keys
 * instead of taxonomy keys.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ca.gc.aafc.seqdb.presentation.PTaxonomy;

public class TaxonomyValidatorTest {

	/**
	 * Arrays compare by identity, so each error array becomes a list that assertEquals can compare
	 * by content.
	 */
	private static List<List<String>> errors(List<String[]> errList) {
		return errList.stream().map(Arrays::asList).collect(Collectors.toList());
	}

	/**
	 * The kingdom goes in the second constructor argument, the genus in the ninth and the species
	 * in the eleventh; every other argument is null.
	 */
	private static PTaxonomy taxonomy(String kingdom, String genus, String species) {
		return new PTaxonomy(null, kingdom, null, null, null, null, null, null, genus, null, species, null, null, null,
				null, null, null, null, null);
	}

	@Test
	public void defaultRequiresNothingAndHoldsFieldsToTheirColumns() throws Exception {
		TaxonomyValidatorDefault validator = new TaxonomyValidatorDefault();
		// The default validator accepts a lowercase genus with no kingdom or species.
		assertEquals(List.of(), validator.validateTaxonomy(taxonomy(null, "fusarium", null)));

		PTaxonomy taxonomy = taxonomy(null, "x".repeat(51), null);
		// A 51-character superfamily breaks its 50-character limit, as the 51-character genus
		// breaks its own.
		taxonomy.setSuperfamily("x".repeat(51));
		assertEquals(List.of(List.of("errors.taxonomyGenus.length", "taxonomy.genus", "50"),
				List.of("errors.taxonomySuperfamily", "taxonomy.superfamily", "50")),
				errors(validator.validateTaxonomy(taxonomy)));
	}

	@Test
	public void grdiRequiresKingdomGenusSpeciesAndCapitalFirstNames() throws Exception {
		TaxonomyValidatorGRDI validator = new TaxonomyValidatorGRDI();
		PTaxonomy taxonomy = taxonomy("Fungi", "Fusarium", "oxysporum");
		// GRDI returns no error for a 51-character superfamily, which the default validator
		// rejects.
		taxonomy.setSuperfamily("x".repeat(51));
		assertEquals(List.of(), validator.validateTaxonomy(taxonomy));

		taxonomy = taxonomy(null, "fusarium", null);
		// 51 characters that start with a capital, so only the family length error is expected.
		taxonomy.setFamily("N" + "x".repeat(50));
		assertEquals(List.of(List.of("errors.required", "taxonomy.kingdom"),
				List.of("errors.taxonomyGenus.capital", "taxonomy.genus"),
				List.of("errors.required", "taxonomy.species"),
				List.of("errors.taxonomyFamily.length", "taxonomy.family", "50")),
				errors(validator.validateTaxonomy(taxonomy)));
	}

	@Test
	public void otherMorphChecksGenusSpeciesAndStateLengths() throws Exception {
		TaxonomyValidatorOtherMorph validator = new TaxonomyValidatorOtherMorph();
		// The other-morph validator accepts a 51-character kingdom and a lowercase genus.
		PTaxonomy taxonomy = taxonomy("x".repeat(51), "fusarium", null);
		assertEquals(List.of(), validator.validateTaxonomy(taxonomy));

		// 101 characters is one over the species limit of 100; the state is one over its limit of
		// 50.
		taxonomy.setSpecies("x".repeat(101));
		taxonomy.setState("x".repeat(51));
		assertEquals(List.of(List.of("errors.taxonomySpecies", "otherMorph.species", "100"),
				List.of("errors.taxonomyState", "otherMorph.state", "50")),
				errors(validator.validateTaxonomy(taxonomy)));
	}

	@Test
	public void otherMorphGrdiWantsACapitalFirstGenus() throws Exception {
		TaxonomyValidatorOtherMorphGRDI validator = new TaxonomyValidatorOtherMorphGRDI();
		assertEquals(List.of(), validator.validateTaxonomy(taxonomy(null, "Fusarium", null)));

		// A lowercase first letter fails the pattern, and 51 characters also break the
		// 50-character genus limit, so the genus gives two errors.
		PTaxonomy taxonomy = taxonomy(null, "f" + "x".repeat(50), null);
		taxonomy.setState("x".repeat(51));
		assertEquals(List.of(List.of("errors.regex", "otherMorph.genus"),
				List.of("errors.taxonomyGenus.length", "otherMorph.genus", "50"),
				List.of("errors.taxonomyState", "otherMorph.state", "50")),
				errors(validator.validateTaxonomy(taxonomy)));
	}

}
