/*
 * Declares a single validation call that returns a sample's problems as string arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PSample;

import java.util.List;

public interface SampleValidatorI {
    List<String[]> validateSample(PSample psample) throws SecurityException, NoSuchMethodException;
}
