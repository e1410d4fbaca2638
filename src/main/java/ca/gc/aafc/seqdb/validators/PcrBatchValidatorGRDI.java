/*
 * Validates a PPcrBatch under GRDI rules. After the same presence check and early return as the
 * default batch validator, it requires a name in a fixed pattern, checks the experimenter against
 * CommonRegex.CAPITAL_FIRST, and length-checks a smaller set of fields than the default. Column
 * limits come from reflected PcrBatch getters passed to getDBColumnMaxLength. All results are
 * appended to one errList in field order; the batch type is not checked here.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.PcrBatch;
import ca.gc.aafc.seqdb.interfaces.PcrBatchValidatorI;
import ca.gc.aafc.seqdb.presentation.PPcrBatch;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PcrBatchValidatorGRDI extends GenericValidator implements
        PcrBatchValidatorI {

    /**
     * A getter not declared directly on PcrBatch makes getDeclaredMethod throw
     * NoSuchMethodException, which propagates before any list is returned.
     */
    @Override
    public List<String[]> validatePcrBatch(PPcrBatch pcrBatch)
            throws SecurityException, NoSuchMethodException {

        List<String[]> errList = new ArrayList<String[]>();

        // pcrBatch is required
        accumulateErrList(errList, validateRequiredObject(pcrBatch,
                "pcrBatch.id", "pcrReaction.pcrBatchRequired"));

        // Only the presence check has run, so a non-empty list means it failed; returning stops
        // the getters below from running on that batch.
        if (!errList.isEmpty()) {
            return errList;
        }

        final Method name = PcrBatch.class.getDeclaredMethod("getName");
        accumulateErrList(errList, validateRequiredString(pcrBatch.getName(),
                "pcrBatch.name"));
        accumulateErrList(errList, validateStringLengthMax(getDBColumnMaxLength(
                name), pcrBatch.getName(), "pcrBatch.name",
                "errors.pcrBatchName.length"));
        // The name must fit PCR_, three capital letters, an underscore, one capital letter and two
        // digits, for example PCR_ABC_D12. This entry is added alongside any required or length
        // entries for the name.
        accumulateErrList(errList, validateRegex("PCR_[A-Z]{3}_[A-Z]\\d{2}",
                pcrBatch.getName(), "pcrBatch.name",
                "errors.pcrBatchName.format"));

        final Method experimenter = PcrBatch.class
                .getDeclaredMethod("getExperimenter");
        // The experimenter format is checked before its length, so a value failing both yields the
        // regex entry first.
        accumulateErrList(errList, validateRegex(
                CommonRegex.CAPITAL_FIRST, pcrBatch
                        .getExperimenter(), "pcrBatch.experimenter"));
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(experimenter), pcrBatch.getExperimenter(),
                "pcrBatch.experimenter", "errors.pcrBatchExperimenter"));

        // Same fixed date bounds as in the default batch validator, given as the triples 1700, 0,
        // 1 and 2100, 0, 1.
        accumulateErrList(errList, validateDate(1700, 0, 1, 2100, 0, 1,
                pcrBatch.getReactionDate(), "pcrBatch.reactionDate"));

        final Method reactionVolume = PcrBatch.class
                .getDeclaredMethod("getReactionVolume");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(reactionVolume), pcrBatch
                        .getReactionVolume(), "pcrBatch.reactionVolume",
                "errors.pcrBatchReactionVolume"));

        final Method thermocycler = PcrBatch.class
                .getDeclaredMethod("getThermocycler");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(thermocycler), pcrBatch.getThermocycler(),
                "pcrBatch.thermocycler", "errors.pcrBatchThermocycler"));

        final Method positiveControl = PcrBatch.class
                .getDeclaredMethod("getPositiveControl");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(positiveControl), pcrBatch
                        .getPositiveControl(), "pcrBatch.positiveControl",
                "errors.pcrBatchPositiveControl"));

        final Method notes = PcrBatch.class.getDeclaredMethod("getNotes");
        accumulateErrList(errList, validateStringLengthMax(
                getDBColumnMaxLength(notes), pcrBatch.getNotes(),
                "pcrBatch.notes", "errors.pcrBatchNotes"));

        return errList;
    }

}
