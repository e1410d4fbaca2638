/*
 * Validates a PPcrBatch for the default configuration and returns every problem as String[]
 * entries. It first checks that the batch object is present and returns at once if that check
 * reports anything. It then requires a type and a name, checks nineteen text fields against the
 * column lengths of the PcrBatch entity, and checks two dates against fixed bounds. Column lengths
 * come from getDBColumnMaxLength given the PcrBatch getter found by reflection. Every check
 * appends through accumulateErrList to the same errList, so entries appear in field order.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.PcrBatch;
import ca.gc.aafc.seqdb.interfaces.PcrBatchValidatorI;
import ca.gc.aafc.seqdb.presentation.PPcrBatch;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PcrBatchValidatorDefault extends GenericValidator implements
        PcrBatchValidatorI {

    /**
     * Throws NoSuchMethodException when a named getter is not declared on PcrBatch itself, because
     * getDeclaredMethod ignores inherited methods. Reflection starts only after the presence
     * check, so a batch that fails that check is reported without reaching it.
     */
    @Override
    public List<String[]> validatePcrBatch(PPcrBatch pcrBatch)
            throws SecurityException, NoSuchMethodException {

        List<String[]> errList = new ArrayList<String[]>();

        // pcrBatch is required
        accumulateErrList(errList, validateRequiredObject(pcrBatch,
                "pcrBatch.id", "pcrReaction.pcrBatchRequired"));

        // Only the presence check has run so far, so a non-empty list means it failed. Returning
        // here keeps every getter call below from running on that batch; a null batch would throw
        // NullPointerException at getType.
        if (!errList.isEmpty()) {
            return errList;
        }

        // Type is only checked for presence, with no length limit and no explicit errors.* key.
        accumulateErrList(errList, validateRequiredObject(pcrBatch.getType(),
                "pcrBatch.type"));

        final Method name = PcrBatch.class.getDeclaredMethod("getName");
        // Name gets a required check and a length check with its own key,
        // errors.pcrBatchName.length; both run whatever the other's result.
        accumulateErrList(errList, validateRequiredString(pcrBatch.getName(),
                "pcrBatch.name"));
        accumulateErrList(errList, validateStringLengthMax(getDBColumnMaxLength(
                name), pcrBatch.getName(), "pcrBatch.name",
                "errors.pcrBatchName.length"));

        final Method experimenter = PcrBatch.class
                .getDeclaredMethod("getExperimenter");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(experimenter), pcrBatch.getExperimenter(),
                "pcrBatch.experimenter", "errors.pcrBatchExperimenter"));
        // The reaction date is range-checked between the triples 1700, 0, 1 and 2100, 0, 1; its
        // position among the string checks only decides where its entry lands in the list.
        accumulateErrList(errList, validateDate(1700, 0, 1, 2100, 0, 1,
                pcrBatch.getReactionDate(), "pcrBatch.reactionDate"));

        final Method thermocycler = PcrBatch.class
                .getDeclaredMethod("getThermocycler");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(thermocycler), pcrBatch.getThermocycler(),
                "pcrBatch.thermocycler", "errors.pcrBatchThermocycler"));

        final Method objective = PcrBatch.class
                .getDeclaredMethod("getObjective");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(objective), pcrBatch.getObjective(),
                "pcrBatch.objective", "errors.pcrBatchObjective"));

        final Method reference = PcrBatch.class
                .getDeclaredMethod("getReference");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(reference), pcrBatch.getReference(),
                "pcrBatch.reference", "errors.pcrBatchReference"));

        final Method positiveControl = PcrBatch.class
                .getDeclaredMethod("getPositiveControl");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(positiveControl), pcrBatch
                        .getPositiveControl(), "pcrBatch.positiveControl",
                "errors.pcrBatchPositiveControl"));

        // Reaction volume, like the pooling number, DNA dilution and normalized concentration
        // further down, is checked as a string by length only; this method enforces no numeric
        // format.
        final Method reactionVolume = PcrBatch.class
                .getDeclaredMethod("getReactionVolume");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(reactionVolume), pcrBatch
                        .getReactionVolume(), "pcrBatch.reactionVolume",
                "errors.pcrBatchReactionVolume"));

        final Method result = PcrBatch.class.getDeclaredMethod("getResult");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(result), pcrBatch.getResult(),
                "pcrBatch.result", "errors.pcrBatchResult"));

        final Method purification = PcrBatch.class
                .getDeclaredMethod("getPurification");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(purification), pcrBatch.getPurification(),
                "pcrBatch.purification", "errors.pcrBatchPurification"));

        final Method pcrPoolingNumber = PcrBatch.class
                .getDeclaredMethod("getPcrPoolingNumber");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(pcrPoolingNumber), pcrBatch
                        .getPcrPoolingNumber(), "pcrBatch.pcrPoolingNumber",
                "errors.pcrBatchPcrPoolingNumber"));

        final Method dnaDilution = PcrBatch.class
                .getDeclaredMethod("getDnaDilution");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(dnaDilution), pcrBatch.getDnaDilution(),
                "pcrBatch.dnaDilution", "errors.pcrBatchDnaDilution"));

        final Method quantificationMethod = PcrBatch.class
                .getDeclaredMethod("getQuantificationMethod");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(quantificationMethod), pcrBatch
                        .getQuantificationMethod(),
                "pcrBatch.quantificationMethod",
                "errors.pcrBatchQuantificationMethod"));

        final Method polymerase = PcrBatch.class
                .getDeclaredMethod("getPolymerase");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(polymerase), pcrBatch.getPolymerase(),
                "pcrBatch.polymerase", "errors.pcrBatchPolymerase"));

        final Method cleanUpMethod = PcrBatch.class
                .getDeclaredMethod("getCleanUpMethod");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(cleanUpMethod), pcrBatch
                        .getCleanUpMethod(), "pcrBatch.cleanUpMethod",
                "errors.pcrBatchCleanUpMethod"));

        final Method cleanUpPlateId = PcrBatch.class
                .getDeclaredMethod("getCleanUpPlateId");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(cleanUpPlateId), pcrBatch
                        .getCleanUpPlateId(), "pcrBatch.cleanUpPlateId",
                "errors.pcrBatchCleanUpPlateId"));

        // The clean-up date uses the same bounds as the reaction date.
        accumulateErrList(errList, validateDate(1700, 0, 1, 2100, 0, 1,
                pcrBatch.getCleanUpDate(), "pcrBatch.cleanUpDate"));

        final Method normalizationMethod = PcrBatch.class
                .getDeclaredMethod("getNormalizationMethod");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(normalizationMethod), pcrBatch
                        .getNormalizationMethod(),
                "pcrBatch.normalizationMethod",
                "errors.pcrBatchNormalizationMethod"));

        final Method normalized_concentration = PcrBatch.class
                .getDeclaredMethod("getNormalizedConcentration");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(normalized_concentration), pcrBatch
                        .getNormalizedConcentration(),
                "pcrBatch.normalizedConcentration",
                "errors.pcrBatchNormalizedConcentration"));

        final Method normalizationPlateId = PcrBatch.class
                .getDeclaredMethod("getNormalizationPlateId");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(normalizationPlateId), pcrBatch
                        .getNormalizationPlateId(),
                "pcrBatch.normalizationPlateId",
                "errors.pcrBatchNormalizationPlateId"));

        final Method notes = PcrBatch.class.getDeclaredMethod("getNotes");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(notes), pcrBatch.getNotes(),
                "pcrBatch.notes", "errors.pcrBatchNotes"));

        // Validation failures never throw; they only accumulate, so apart from reflection errors
        // the returned list carries every outcome, and it is empty when no check added an entry.
        return errList;
    }

}
