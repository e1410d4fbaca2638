/*
 * Validates a taxonomy form object under stricter rules than the length-only default. Kingdom,
 * genus and species are required. Kingdom, phylum, genus, subgenera and family must match
 * CommonRegex.CAPITAL_FIRST. Every field also gets a maximum-length check, with the limit taken
 * from getDBColumnMaxLength applied to the Taxonomy getter found by reflection. All results go
 * through accumulateErrList into one returned list, so a single field can contribute to several
 * checks. Superfamily, which the default validator length-checks, is not examined here.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Taxonomy;
import ca.gc.aafc.seqdb.interfaces.TaxonomyValidatorI;
import ca.gc.aafc.seqdb.presentation.PTaxonomy;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TaxonomyValidatorGRDI extends GenericValidator implements TaxonomyValidatorI {

	@Override
	public List<String[]> validateTaxonomy(PTaxonomy taxonomy) throws SecurityException, NoSuchMethodException {
		// Shared by every check in this method, and the same list is returned at the end.
		List<String[]> errList = new ArrayList<String[]>();
		
		//kingdom - Required & Capitalized
		Method kingdom = Taxonomy.class.getDeclaredMethod("getKingdom");
		// For kingdom the required, capitalisation and length checks all run in sequence, and none
		// depends on another's outcome.
		accumulateErrList(errList, validateRequiredString(taxonomy.getKingdom(), "taxonomy.kingdom"));
		accumulateErrList(errList, validateRegex(CommonRegex.CAPITAL_FIRST, taxonomy.getKingdom(), "taxonomy.kingdom", "errors.taxonomyKingdom.capital"));
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(kingdom), taxonomy.getKingdom(), "taxonomy.kingdom", "errors.taxonomyKingdom.length"));

		//phylum
		Method phylum = Taxonomy.class.getDeclaredMethod("getPhylum");
		// Phylum has no required check, only the pattern and length checks.
		accumulateErrList(errList, validateRegex(CommonRegex.CAPITAL_FIRST, taxonomy.getPhylum(), "taxonomy.phylum", "errors.taxonomyPhylum.capital"));
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(phylum), taxonomy.getPhylum(), "taxonomy.phylum", "errors.taxonomyPhylum.length"));
		
		//genus
		Method genus = Taxonomy.class.getDeclaredMethod("getGenus");
		// Genus gets the same three-step treatment as kingdom: required, capital-first, then
		// length.
		accumulateErrList(errList, validateRequiredString(taxonomy.getGenus(), "taxonomy.genus"));
		accumulateErrList(errList, validateRegex(CommonRegex.CAPITAL_FIRST, taxonomy.getGenus(), "taxonomy.genus", "errors.taxonomyGenus.capital"));
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(genus), taxonomy.getGenus(), "taxonomy.genus", "errors.taxonomyGenus.length"));
		
		//species
		Method species = Taxonomy.class.getDeclaredMethod("getSpecies");
		// Species is required but, unlike genus, gets no CAPITAL_FIRST check.
		accumulateErrList(errList, validateRequiredString(taxonomy.getSpecies(), "taxonomy.species"));
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(species), taxonomy.getSpecies(), "taxonomy.species", "errors.taxonomySpecies"));
		
		//variety
		Method variety = Taxonomy.class.getDeclaredMethod("getVariety");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(variety), taxonomy.getVariety(), "taxonomy.variety", "errors.taxonomyVariety"));
		
		//strain
		Method strain = Taxonomy.class.getDeclaredMethod("getStrain");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(strain), taxonomy.getStrain(), "taxonomy.strain", "errors.taxonomyStrain"));		
		
		//subgenera
		Method subgenera = Taxonomy.class.getDeclaredMethod("getSubgenera");
		// Subgenera is optional here but shares the capital-first rule and uses a .capital error
		// key like the other patterned fields.
		accumulateErrList(errList, validateRegex(CommonRegex.CAPITAL_FIRST, taxonomy.getSubgenera(), "taxonomy.subgenera", "errors.taxonomySubgenera.capital"));
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(subgenera), taxonomy.getSubgenera(), "taxonomy.subgenera", "errors.taxonomySubgenera.length"));
		
		//authors
		Method authors = Taxonomy.class.getDeclaredMethod("getAuthors");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(authors), taxonomy.getAuthors(), "taxonomy.authors", "errors.taxonomyAuthors"));
		
		//typeSpecimen
		Method typeSpecimen = Taxonomy.class.getDeclaredMethod("getTypeSpecimen");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(typeSpecimen), taxonomy.getTypeSpecimen(), "taxonomy.typeSpecimen", "errors.taxonomyTypeSpecimen"));
		
		//division
		Method division = Taxonomy.class.getDeclaredMethod("getDivision");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(division), taxonomy.getDivision(), "taxonomy.division", "errors.taxonomyDivision"));
		
		//class		
		Method taxanomicClass = Taxonomy.class.getDeclaredMethod("getTaxanomicClass");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(taxanomicClass), taxonomy.getTaxanomicClass(), "taxonomy.taxanomicClass", "errors.taxonomyTaxanomicClass"));
		
		//order
		Method taxanomicOrder = Taxonomy.class.getDeclaredMethod("getTaxanomicOrder");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(taxanomicOrder), taxonomy.getTaxanomicOrder(), "taxonomy.taxanomicOrder", "errors.taxonomyTaxanomicOrder"));
		
		//family
		Method family = Taxonomy.class.getDeclaredMethod("getFamily");
		// Family is the last field with a pattern rule, and every field after it gets only a
		// length check.
		accumulateErrList(errList, validateRegex(CommonRegex.CAPITAL_FIRST, taxonomy.getFamily(), "taxonomy.family", "errors.taxonomyFamily.capital"));
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(family), taxonomy.getFamily(), "taxonomy.family", "errors.taxonomyFamily.length"));
		
		//taxanomicGroup
		Method taxanomicGroup = Taxonomy.class.getDeclaredMethod("getTaxanomicGroup");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(taxanomicGroup), taxonomy.getTaxanomicGroup(), "taxonomy.taxanomicGroup", "errors.taxonomyTaxanomicGroup"));
		
		//synonym
		Method synonym = Taxonomy.class.getDeclaredMethod("getSynonym");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(synonym), taxonomy.getSynonym(), "taxonomy.synonym", "errors.taxonomySynonym"));
		
		//notes
		Method notes = Taxonomy.class.getDeclaredMethod("getNotes");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(notes), taxonomy.getNotes(), "taxonomy.notes", "errors.taxonomyNotes"));
		
		// The returned list holds the results of every check above, in the order they were made.
		return errList;
	}
}
