/*
 * Declares a check over a PIdentification that returns findings as a list of String arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PIdentification;

import java.util.List;

public interface IdentificationValidatorI {
	
	public List<String[]> validateIdentification(PIdentification pi) throws SecurityException, NoSuchMethodException;
}
