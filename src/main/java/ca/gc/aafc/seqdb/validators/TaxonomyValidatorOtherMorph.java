/*
 * Length-checks the genus, species and state of an other-morph taxonomy form object. Each limit
 * comes from getDBColumnMaxLength on the matching Taxonomy getter, and the results are collected
 * through accumulateErrList into one returned list.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Taxonomy;
import ca.gc.aafc.seqdb.interfaces.TaxonomyValidatorI;
import ca.gc.aafc.seqdb.presentation.PTaxonomy;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TaxonomyValidatorOtherMorph extends GenericValidator implements TaxonomyValidatorI {

	@Override
	public List<String[]> validateTaxonomy(PTaxonomy otherMorph) throws SecurityException, NoSuchMethodException {		
		List<String[]> errList = new ArrayList<String[]>();
		
		//genus
		Method genus = Taxonomy.class.getDeclaredMethod("getGenus");
		// Field keys use the otherMorph prefix, while the getters and error keys are the same ones
		// the Taxonomy validators use.
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(genus), otherMorph.getGenus(), "otherMorph.genus", "errors.taxonomyGenus.length"));

		//species
		Method species = Taxonomy.class.getDeclaredMethod("getSpecies");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(species), otherMorph.getSpecies(), "otherMorph.species", "errors.taxonomySpecies"));
		
		//state
		Method state = Taxonomy.class.getDeclaredMethod("getState");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(state), otherMorph.getState(), "otherMorph.state", "errors.taxonomyState"));

		return errList;
	}

}
