/*
 * Declares a check over a PHost, returning findings as String arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PHost;

import java.util.List;

public interface HostValidatorI {
	
	public List<String []> validateHost (PHost h) throws SecurityException, NoSuchMethodException;
	
}
