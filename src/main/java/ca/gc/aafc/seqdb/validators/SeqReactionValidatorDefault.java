package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.SeqReaction;
import ca.gc.aafc.seqdb.interfaces.SeqReactionValidatorI;
import ca.gc.aafc.seqdb.presentation.PSeqReaction;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Reaction checks. Well coordinates use a fixed pattern and a literal length cap of 3 rather than
 * the model's column length.
 */
public class SeqReactionValidatorDefault extends GenericValidator implements
		SeqReactionValidatorI {

	/**
	 * A SeqReaction getter named below that no longer exists throws NoSuchMethodException at run
	 * time.
	 */
	@Override
	public List<String[]> validateSeqReaction(PSeqReaction seqReaction)
			throws SecurityException, NoSuchMethodException {
		// Well coordinates take a row letter A to H and a two-digit column, e.g. B07 or H12. The
		// length cap of 3 matches those three characters.
		List<String[]> errList = new ArrayList<String[]>();

		// [CHEC] Required
		accumulateErrList(errList,
			validateRequiredString(seqReaction.getWellCoordinates(), "seqReaction.wellCoordinates", "errors.seqReactionWellCoordinates.required"));
		// [CHEC] Simple pattern to check this field.
		accumulateErrList(errList,
			validateRegex("([A-H][1][0-2])|([A-H][0][1-9])", seqReaction.getWellCoordinates(),
					"seqReaction.wellCoordinates"));

		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(3, seqReaction.getWellCoordinates(),
					"seqReaction.wellCoordinates", "errors.seqReactionWellCoordinates.length"));

		// Amplicon size is held as a string. It is checked for digits by pattern, then against the
		// column length.
		Method ampliconSize = SeqReaction.class.getDeclaredMethod("getAmpliconSize");
		// [CHEC] Pattern should be NUMBER_ONLY
		accumulateErrList(errList,
			validateRegex(CommonRegex.NUMBER_ONLY, seqReaction.getAmpliconSize(), "seqReaction.ampliconSize", "errors.seqReactionAmplicon"));
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(ampliconSize), seqReaction.getAmpliconSize(),
					"seqReaction.ampliconSize"));

		// [CHEC] Maximum allowed length by the model
		Method dnaConcentration = SeqReaction.class.getDeclaredMethod("getDnaConcentration");
		// The limit comes from the SeqReaction getter, not a literal.
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(dnaConcentration), seqReaction.getDnaConcentration(),
					"seqReaction.dnaConcentration"));
		
		// [CHEC] Maximum allowed length by the model
		Method primerConcentration = SeqReaction.class.getDeclaredMethod("getPrimerConcentration");
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(primerConcentration), seqReaction.getPrimerConcentration(),
					"seqReaction.primerConcentration"));

		Method notes = SeqReaction.class.getDeclaredMethod("getNotes");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(notes),
					seqReaction.getNotes(), "seqReaction.notes", "errors.seqReactionNotes"));

		// Empty list means the reaction passed.
		return errList;
	}
}
