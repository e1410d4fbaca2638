package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PSpecimen;

import java.util.List;

/**
 * Validator for Specimen DTO
 */
public interface SpecimenValidatorI {

    /**
     * Validate the given record.
     * @return the messages.
     */
    public List<String[]> validateSpecimen(PSpecimen plain)
            throws SecurityException, NoSuchMethodException;

}
