/*
 * Declares a check over a PMixedSpecimen that returns findings as String arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PMixedSpecimen;

import java.util.List;

public interface MixedSpecimenValidatorI {
	
	public List<String[]> validateMixedSpecimen(PMixedSpecimen pm) throws SecurityException, NoSuchMethodException ;

}
