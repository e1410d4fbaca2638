/*
 * Validates a PIdentification under GRDI rules by applying the same reflected column-length limits
 * and email format check, and also requiring identifiedBy. Each column limit is read by passing
 * the Identification getter, found by reflection, to getDBColumnMaxLength. All results are
 * appended through accumulateErrList to a single errList in the order the fields are checked. No
 * failure stops the remaining checks.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Identification;
import ca.gc.aafc.seqdb.interfaces.IdentificationValidatorI;
import ca.gc.aafc.seqdb.presentation.PIdentification;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class IdentificationValidatorGRDI extends GenericValidator implements
        IdentificationValidatorI {

    /**
     * Any getter that is not declared directly on Identification makes getDeclaredMethod throw
     * NoSuchMethodException, which leaves this method before a list is returned.
     */
    @Override
    public List<String[]> validateIdentification(PIdentification identification)
            throws SecurityException, NoSuchMethodException {

        List<String[]> errList = new ArrayList<String[]>();

        // The reflected getter is fetched before the required check but is only used by the length
        // check that follows it.
        final Method IdentifiedBy = Identification.class
                .getDeclaredMethod("getIdentifiedBy");
        // The required check runs first, so its entry comes before any length entry for
        // identifiedBy; neither check skips the other.
        accumulateErrList(errList, validateRequiredString(identification
                .getIdentifiedBy(), "identification.identifiedBy"));

        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(IdentifiedBy), identification
                        .getIdentifiedBy(), "identification.identifiedBy",
                "errors.identificationIdentifiedBy"));

        final Method IdentifierEmail = Identification.class
                .getDeclaredMethod("getIdentifierEmail");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(IdentifierEmail), identification
                        .getIdentifierEmail(),
                "identification.identifierEmail",
                "errors.identificationIdentifierEmail"));

        // The format check is appended after the length check, so one bad email can give two
        // entries under the same field key.
        accumulateErrList(errList, validateEmail(identification
                .getIdentifierEmail(), "identification.identifierEmail"));

        // Year, month and day are only length-checked and pass no errors.* message key.
        final Method year = Identification.class.getDeclaredMethod("getYear");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(year), identification.getYear(),
                "identification.year"));

        final Method month = Identification.class.getDeclaredMethod("getMonth");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(month), identification.getMonth(),
                "identification.month"));

        final Method day = Identification.class.getDeclaredMethod("getDay");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(day), identification.getDay(),
                "identification.day"));

        final Method Error = Identification.class.getDeclaredMethod("getError");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(Error), identification.getError(),
                "identification.error", "errors.identificationError"));

        final Method Result = Identification.class
                .getDeclaredMethod("getResult");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(Result), identification.getResult(),
                "identification.result", "errors.identificationResult"));

        return errList;
    }

}
