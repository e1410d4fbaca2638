/*
 * Applies maximum-length checks to a taxonomy form object, one check per rank or descriptive
 * field, with no required-field or format rules. For each field it looks up the matching getter on
 * the Taxonomy entity by name. It passes that Method to getDBColumnMaxLength for the limit, then
 * hands the limit, the form value, a field key and an error key to validateStringLengthMax. All
 * results go through accumulateErrList into one list, which is returned. A getter name that
 * Taxonomy does not declare aborts the whole call with NoSuchMethodException.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Taxonomy;
import ca.gc.aafc.seqdb.interfaces.TaxonomyValidatorI;
import ca.gc.aafc.seqdb.presentation.PTaxonomy;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TaxonomyValidatorDefault extends GenericValidator implements TaxonomyValidatorI {

	@Override
	public List<String[]> validateTaxonomy(PTaxonomy taxonomy) throws SecurityException, NoSuchMethodException {
		// The checks run one after another, and none of them skips the ones that follow.
		List<String[]> errList = new ArrayList<String[]>();
		
			//Get the max column length allowed by the database for each field
		Method kingdom = Taxonomy.class.getDeclaredMethod("getKingdom");
		// Error keys are passed explicitly. Kingdom, phylum, genus, subgenera and family use keys
		// ending in .length, while the other fields use bare keys such as errors.taxonomySpecies.
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(kingdom), taxonomy.getKingdom(), "taxonomy.kingdom", "errors.taxonomyKingdom.length"));

		//phylum
		Method phylum = Taxonomy.class.getDeclaredMethod("getPhylum");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(phylum), taxonomy.getPhylum(), "taxonomy.phylum", "errors.taxonomyPhylum.length"));

		
		//genus
		Method genus = Taxonomy.class.getDeclaredMethod("getGenus");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(genus), taxonomy.getGenus(), "taxonomy.genus", "errors.taxonomyGenus.length"));
		
		//species
		Method species = Taxonomy.class.getDeclaredMethod("getSpecies");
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
		// The limit is read from the entity getter and not written here as a number, so it follows
		// whatever getDBColumnMaxLength reports for that getter.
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
		
		//superfamily
		Method superfamily = Taxonomy.class.getDeclaredMethod("getSuperfamily");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(superfamily), taxonomy.getSuperfamily(), "taxonomy.superfamily", "errors.taxonomySuperfamily"));
		
		//family
		Method family = Taxonomy.class.getDeclaredMethod("getFamily");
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
				getDBColumnMaxLength(notes), taxonomy.getNotes(), "taxonomy.notes",	"errors.taxonomyNotes"));
		
		// The errors come back in the order the fields are checked above.
		return errList;
	}

}
