package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PSeqReaction;

import java.util.List;

/**
 * Validator for SeqReaction beans.
 */
public interface SeqReactionValidatorI {

    /**
     * Validate the given record.
     * @return the messages.
     */
    public List<String[]> validateSeqReaction(PSeqReaction plain)
            throws SecurityException, NoSuchMethodException;

}
