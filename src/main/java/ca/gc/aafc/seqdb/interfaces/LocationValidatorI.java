/*
 * Declares a check over a PLocation, declaring no checked exceptions.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PLocation;

import java.util.List;

public interface LocationValidatorI {
	
	public List<String[]> validateLocation(PLocation pl);
	
}
