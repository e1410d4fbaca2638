/*
 * Declares a single validation call that returns a profile's problems as string arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PPcrProfile;

import java.util.List;

public interface PcrProfileValidatorI {
    List<String[]> validatePcrProfile(PPcrProfile ppcrprofile) throws SecurityException, NoSuchMethodException;
}
