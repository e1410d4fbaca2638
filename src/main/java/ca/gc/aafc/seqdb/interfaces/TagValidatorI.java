package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PProjectTag;

import java.util.List;

/**
 * Validator for Tag objects.
 */
public interface TagValidatorI {

    /**
     * Validate the given record.
     * @return the validation messages.
     */
    public List<String[]> validateTag(PProjectTag p) 
            throws SecurityException, NoSuchMethodException;

}
