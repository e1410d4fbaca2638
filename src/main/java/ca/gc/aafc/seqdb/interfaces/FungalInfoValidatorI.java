/*
 * Declares a check over a PFungalInfo whose findings come back as String arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PFungalInfo;

import java.util.List;

public interface FungalInfoValidatorI {
	
	public List<String[]> validateFungalInfo(PFungalInfo pfi) throws SecurityException, NoSuchMethodException;
	
}
