/*
 * Runs the same three length checks on genus, species and state as TaxonomyValidatorOtherMorph.
 * Limits come from getDBColumnMaxLength on the Taxonomy getters, and the results go through
 * accumulateErrList into one returned list.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Taxonomy;
import ca.gc.aafc.seqdb.interfaces.TaxonomyValidatorI;
import ca.gc.aafc.seqdb.presentation.PTaxonomy;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the GRDI counterpart to TaxonomyValidatorOtherMorph.java
 * It additionally checks that the genus starts with a capital letter.
 */
public class TaxonomyValidatorOtherMorphGRDI extends GenericValidator implements TaxonomyValidatorI {

	@Override
	public List<String[]> validateTaxonomy(PTaxonomy otherMorph) throws SecurityException, NoSuchMethodException {
		List<String[]> errList = new ArrayList<String[]>();
		
		//genus
		Method genus = Taxonomy.class.getDeclaredMethod("getGenus");
		// This validateRegex call passes no explicit error key, unlike the four-argument form used
		// in TaxonomyValidatorGRDI.
		accumulateErrList(errList, validateRegex(CommonRegex.CAPITAL_FIRST, otherMorph.getGenus(), "otherMorph.genus"));
		// The capital-first check runs before the length check, so its result is listed first.
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(genus), otherMorph.getGenus(), "otherMorph.genus", "errors.taxonomyGenus.length"));

		//species
		Method species = Taxonomy.class.getDeclaredMethod("getSpecies");
		// Species and state have no pattern rule here, only length limits.
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(species), otherMorph.getSpecies(), "otherMorph.species", "errors.taxonomySpecies"));
		
		//state
		Method state = Taxonomy.class.getDeclaredMethod("getState");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(state), otherMorph.getState(), "otherMorph.state", "errors.taxonomyState"));

		return errList;
	}

}
