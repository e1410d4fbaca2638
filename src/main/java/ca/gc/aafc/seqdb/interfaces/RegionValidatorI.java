/*
 * Declares a single validation call that returns a region's problems as string arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PRegion;

import java.util.List;

public interface RegionValidatorI {
    List<String[]> validateRegion(PRegion pregion) throws SecurityException, NoSuchMethodException;
}
