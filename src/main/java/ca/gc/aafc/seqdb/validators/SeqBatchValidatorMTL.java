package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.SeqBatch;
import ca.gc.aafc.seqdb.interfaces.SeqBatchValidatorI;
import ca.gc.aafc.seqdb.presentation.PSeqBatch;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Batch checks with no fixed name format. The PBI validator runs these same checks and adds a name
 * pattern.
 */
public class SeqBatchValidatorMTL extends GenericValidator implements
		SeqBatchValidatorI {

	/**
	 * Collects every error instead of stopping at the first, except when the id check fails. A
	 * SeqBatch getter named below that is renamed or removed throws NoSuchMethodException at run
	 * time, not at compile time.
	 */
	@Override
	public List<String[]> validateSeqBatch(PSeqBatch seqBatch)
			throws SecurityException, NoSuchMethodException {
		List<String[]> errList = new ArrayList<String[]>();
		
		// [CHEC] Check for a valid id value.
		accumulateErrList(errList, 
			validateRequiredObject(seqBatch, "seqBatch.id", "errors.seqBatch.id.required"));
		
		// Return at once on an id error, because every later step calls a getter on seqBatch.
		if (!errList.isEmpty()) {
			return errList;
		}
		
		// getDeclaredMethod only finds methods declared on SeqBatch itself, so these getters
		// cannot move to a superclass without breaking the lookup.
		Method name = SeqBatch.class.getDeclaredMethod("getName");
		// [CHEC] Required
		accumulateErrList(errList,
			validateRequiredString(seqBatch.getName(), "seqBatch.name"));

		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(name),
					seqBatch.getName(), "seqBatch.name", "errors.seqBatchName.length"));

		// Pattern and length are separate checks, so one bad experimenter value can add two
		// errors.
		Method experimenter = SeqBatch.class.getDeclaredMethod("getExperimenter");
		// [CHEC] Pattern should be CAPITAL_FIRST
		accumulateErrList(errList,
			validateRegex(CommonRegex.CAPITAL_FIRST, seqBatch.getExperimenter(),
					"seqBatch.experimenter", "errors.seqBatchExperimenter"));
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(experimenter),
					seqBatch.getExperimenter(), "seqBatch.experimenter"));
		
		// [CHEC] Maximum allowed length by the model
		Method thermocycler = SeqBatch.class.getDeclaredMethod("getThermocycler");
		// The limit is looked up through the SeqBatch getter, not written here as a literal.
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(thermocycler),
					seqBatch.getThermocycler(), "seqBatch.thermocycler"));
	
		// [CHEC] Date validation 
		accumulateErrList(errList,
				validateDate(1700, 0, 1, 2100, 0, 1, seqBatch.getDate(), "seqBatch.date"));

		Method objective = SeqBatch.class.getDeclaredMethod("getObjective");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(objective),
					seqBatch.getObjective(), "seqBatch.objective"));
		
		Method reference = SeqBatch.class.getDeclaredMethod("getReference");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(reference),
					seqBatch.getReference(), "seqBatch.reference"));
		
		Method notes = SeqBatch.class.getDeclaredMethod("getNotes");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(notes),
					seqBatch.getNotes(), "seqBatch.notes", "errors.seqBatchNotes"));
		
		// Empty list means the batch passed. Errors appear in the order the checks run.
		return errList;
	}
}
