/*
 * Declares a single validation call that returns a reaction's problems as string arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PPcrReaction;

import java.util.List;

public interface PcrReactionValidatorI {
    List<String[]> validatePcrReaction(PPcrReaction ppcrreaction) throws SecurityException, NoSuchMethodException;
}
