package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.SeqBatch;
import ca.gc.aafc.seqdb.interfaces.SeqBatchValidatorI;
import ca.gc.aafc.seqdb.presentation.PSeqBatch;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Same checks as the MTL batch validator, plus a required name format.
 */
public class SeqBatchValidatorPBI extends GenericValidator implements
		SeqBatchValidatorI {

	/**
	 * Collects every error except when the id check fails. A renamed SeqBatch getter surfaces as
	 * NoSuchMethodException at run time.
	 */
	@Override
	public List<String[]> validateSeqBatch(PSeqBatch seqBatch)
			throws SecurityException, NoSuchMethodException {
		List<String[]> errList = new ArrayList<String[]>();
		
		// [CHEC] Check for a valid id value.
		accumulateErrList(errList, 
			validateRequiredObject(seqBatch, "seqBatch.id", "errors.seqBatch.id.required"));
		
		// Return at once on an id error, because each later step calls a getter on seqBatch.
		if (!errList.isEmpty()) {
			return errList;
		}

		// Name gets three independent checks (required, length, format), so one bad name can
		// report several errors. The format expects e.g. "SEQ_ABC_D12". "SEQ_AB_D12" fails because
		// the middle group needs three capitals.
		Method name = SeqBatch.class.getDeclaredMethod("getName");
		// [CHEC] Required
		accumulateErrList(errList,
			validateRequiredString(seqBatch.getName(), "seqBatch.name"));
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(name),
					seqBatch.getName(), "seqBatch.name", "errors.seqBatchName.length"));
		// [CHEC] Pattern should be SEQ_[A-Z]{3}_[A-Z]\d{2}
		accumulateErrList(errList,
			validateRegex("SEQ_[A-Z]{3}_[A-Z]\\d{2}", seqBatch.getName(),
					"seqBatch.name", "errors.seqBatchName.format"));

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
		// The limit comes from the SeqBatch getter rather than a literal.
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
		
		// Empty list means the batch passed.
		return errList;
	}
}
