package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PSpecimenReplicate;

import java.util.List;

/**
 * Validator for SpecimenReplicate beans
 */
public interface SpecimenReplicateValidatorI {

    /**
     * Validate the given record.
     * @return the messages.
     */
    public List<String[]> validateSpecimenReplicate(PSpecimenReplicate plain)
            throws SecurityException, NoSuchMethodException;

}
