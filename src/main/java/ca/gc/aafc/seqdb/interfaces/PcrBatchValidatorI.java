/*
 * Declares a single validation call that returns a batch's problems as string arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PPcrBatch;

import java.util.List;

public interface PcrBatchValidatorI {
    List<String[]> validatePcrBatch(PPcrBatch ppcrbatch) throws SecurityException, NoSuchMethodException;
}
