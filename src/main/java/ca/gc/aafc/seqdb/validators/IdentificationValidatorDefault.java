/*
 * Checks a PIdentification against the column limits of the Identification entity and collects
 * each problem as a String[] entry in one list. For each field, the matching Identification getter
 * is looked up by reflection and passed to getDBColumnMaxLength, so the limits come from the
 * entity rather than being written here. Every result goes through accumulateErrList into the
 * shared errList, so entries appear in field order and no failed check stops later ones. No field
 * is required here, and only the email also gets a format check.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Identification;
import ca.gc.aafc.seqdb.interfaces.IdentificationValidatorI;
import ca.gc.aafc.seqdb.presentation.PIdentification;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class IdentificationValidatorDefault extends GenericValidator implements
        IdentificationValidatorI {

    /**
     * Throws NoSuchMethodException if a named getter is not declared directly on Identification,
     * because getDeclaredMethod does not search inherited methods; in that case no list is
     * returned.
     */
    @Override
    public List<String[]> validateIdentification(PIdentification identification)
            throws SecurityException, NoSuchMethodException {

        List<String[]> errList = new ArrayList<String[]>();

        final Method IdentifiedBy = Identification.class
                .getDeclaredMethod("getIdentifiedBy");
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

        // The email is checked twice, for length above and for format here; both results are
        // appended, so one bad value can produce two entries.
        accumulateErrList(errList, validateEmail(identification
                .getIdentifierEmail(), "identification.identifierEmail"));

        // Year, month and day pass only a field key, with no errors.* message key as the other
        // fields have.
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
