/*
 * Declares a check over a PGroup, returning findings as String arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PGroup;

import java.util.List;

public interface GroupValidatorI {
	
	public List<String[]> validateGroup(PGroup pg) throws SecurityException, NoSuchMethodException;
	
}
