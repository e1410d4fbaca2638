/*
 * Applies no location rules: validateLocation ignores its argument and returns a new, empty list
 * on every call.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.interfaces.LocationValidatorI;
import ca.gc.aafc.seqdb.presentation.PLocation;

import java.util.ArrayList;
import java.util.List;

public class LocationValidatorDefault extends GenericValidator implements
        LocationValidatorI {

    @Override
    public List<String[]> validateLocation(PLocation location) {

        List<String[]> errList = new ArrayList<String[]>();
        // No Default Validator
        return errList;
    }

}
