/*
 * Declares a validation contract that checks a PBiologicalCollection and reports findings as
 * String arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PBiologicalCollection;

import java.util.List;

public interface BiologicalCollectionValidatorI {
	
	public List<String[]> validateBiologicalCollection(PBiologicalCollection pbc) throws SecurityException, NoSuchMethodException ;
	
}
