/*
 * Checks a presentation-layer specimen replicate and gathers every failure into one list of string
 * arrays. Each getter on the SpecimenReplicate entity is looked up by reflection and handed to the
 * inherited getDBColumnMaxLength, so length limits come from the entity while the checked values
 * come from the presentation object. The checks run one after another with no early return, so one
 * call reports every violation, and an empty list means all checks passed.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.SpecimenReplicate;
import ca.gc.aafc.seqdb.interfaces.SpecimenReplicateValidatorI;
import ca.gc.aafc.seqdb.presentation.PSpecimenReplicate;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SpecimenReplicateValidatorDefault extends GenericValidator
		implements SpecimenReplicateValidatorI {

	@Override
	public List<String[]> validateSpecimenReplicate(
			PSpecimenReplicate specimenReplicate) throws SecurityException,
			NoSuchMethodException {

		// Every check appends its errors here through accumulateErrList, so earlier failures never
		// skip later checks.
		List<String[]> errList = new ArrayList<String[]>();
		
		// If the entity getter is renamed or removed, getDeclaredMethod throws
		// NoSuchMethodException out of this method instead of adding an entry to the list.
		Method name = SpecimenReplicate.class.getDeclaredMethod("getName");
		// [CHEC] Required
		accumulateErrList(errList,
			validateRequiredString(specimenReplicate.getName(), "specimenReplicate.name"));
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(name),
					specimenReplicate.getName(), "specimenReplicate.name"));

		Method version = SpecimenReplicate.class.getDeclaredMethod("getVersion");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(version),
					specimenReplicate.getVersion(), "specimenReplicate.version"));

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

		// Like version, state, storage medium and contents, notes gets only a length check, so
		// null or empty notes add no error here.
		Method notes = SpecimenReplicate.class.getDeclaredMethod("getNotes");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(notes),
					specimenReplicate.getNotes(), "specimenReplicate.notes"));

		return errList;
	}
}
