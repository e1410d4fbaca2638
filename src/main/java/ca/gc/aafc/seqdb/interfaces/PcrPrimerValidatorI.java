/*
 * Declares a single validation call that returns a primer's problems as string arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PPcrPrimer;

import java.util.List;

public interface PcrPrimerValidatorI {
    List<String[]> validatePcrPrimer(PPcrPrimer ppcrprimer) throws SecurityException, NoSuchMethodException;
}
