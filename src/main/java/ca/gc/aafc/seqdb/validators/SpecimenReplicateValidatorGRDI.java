package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.SpecimenReplicate;
import ca.gc.aafc.seqdb.interfaces.SpecimenReplicateValidatorI;
import ca.gc.aafc.seqdb.presentation.PSpecimenReplicate;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Same as the default replicate checks except version, which is required, pattern-checked and
 * capped at one character.
 */
public class SpecimenReplicateValidatorGRDI extends GenericValidator implements
		SpecimenReplicateValidatorI {

	/**
	 * No early return, so all errors come back together. A missing SpecimenReplicate getter throws
	 * NoSuchMethodException at run time.
	 */
	@Override
	public List<String[]> validateSpecimenReplicate(
			PSpecimenReplicate specimenReplicate) throws SecurityException,
			NoSuchMethodException {

		List<String[]> errList = new ArrayList<String[]>();
		
		// Presence and length are checked independently, so a name can report both.
		Method name = SpecimenReplicate.class.getDeclaredMethod("getName");
		// [CHEC] Required
		accumulateErrList(errList,
			validateRequiredString(specimenReplicate.getName(), "specimenReplicate.name"));
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(name),
					specimenReplicate.getName(), "specimenReplicate.name"));

		// [CHEC] Required
		accumulateErrList(errList,
			validateRequiredString(specimenReplicate.getVersion(),
				"specimenReplicate.version"));
		// [CHEC] Pattern should be CAPITAL_ONLY
		accumulateErrList(errList,
			validateRegex(CommonRegex.CAPITAL_ONLY, specimenReplicate.getVersion(),
				"specimenReplicate.version"));
		// [CHEC] Maximum allowed length of one
		accumulateErrList(errList,
			validateStringLengthMax(1, specimenReplicate.getVersion(),
					"specimenReplicate.version"));

		// Version above uses the literal limit 1 with no getter lookup, so it does not follow the
		// model's column length. "BB" fails the length check whatever the pattern accepts.
		Method state = SpecimenReplicate.class.getDeclaredMethod("getState");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(state),
					specimenReplicate.getState(), "specimenReplicate.state"));

		Method storageMedium = SpecimenReplicate.class.getDeclaredMethod("getStorageMedium");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(storageMedium),
					specimenReplicate.getStorageMedium(), "specimenReplicate.storageMedium"));

		Method contents = SpecimenReplicate.class.getDeclaredMethod("getContents");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(contents),
					specimenReplicate.getContents(), "specimenReplicate.contents"));

		// [CHEC] Date validation
		accumulateErrList(errList,
			validateDate(1700, 0, 1, 2100, 0, 1, specimenReplicate.getStartDate(),
					"specimenReplicate.startDate"));

		// [CHEC] Date validation
		accumulateErrList(errList,
			validateDate(1700, 0, 1, 2100, 0, 1, specimenReplicate.getRevivalDate(),
					"specimenReplicate.revivalDate"));

		// [CHEC] Date validation
		accumulateErrList(errList,
			validateDate(1700, 0, 1, 2100, 0, 1, specimenReplicate.getDateDestroyed(),
					"specimenReplicate.dateDestroyed"));

		// The dates above have no separate presence check.
		Method notes = SpecimenReplicate.class.getDeclaredMethod("getNotes");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(notes),
					specimenReplicate.getNotes(), "specimenReplicate.notes"));

		// Empty list means the replicate passed.
		return errList;
	}
}
