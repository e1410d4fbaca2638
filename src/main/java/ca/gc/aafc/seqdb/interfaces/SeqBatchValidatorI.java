/*
 * Declares a single validation call that returns a sequencing batch's problems as string arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PSeqBatch;

import java.util.List;

public interface SeqBatchValidatorI {
    List<String[]> validateSeqBatch(PSeqBatch seqBatch) throws SecurityException, NoSuchMethodException;
}
