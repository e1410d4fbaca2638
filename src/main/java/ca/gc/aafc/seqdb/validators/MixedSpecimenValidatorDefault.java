/*
 * Validates a PMixedSpecimen. The specimen number is required, six text fields are limited to the
 * length of their MixedSpecimen column, and the sample-destroyed date must fall within fixed
 * bounds. Each column limit is found by reflecting the entity getter and passing it to
 * getDBColumnMaxLength. All results are appended to one errList through accumulateErrList in the
 * order the fields are checked, and no check stops the rest.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.MixedSpecimen;
import ca.gc.aafc.seqdb.interfaces.MixedSpecimenValidatorI;
import ca.gc.aafc.seqdb.presentation.PMixedSpecimen;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MixedSpecimenValidatorDefault extends GenericValidator implements
		MixedSpecimenValidatorI {

	/**
	 * A getter missing from MixedSpecimen surfaces as NoSuchMethodException from
	 * getDeclaredMethod, which propagates before any list is returned.
	 */
	@Override
	public List<String[]> validateMixedSpecimen(
			PMixedSpecimen mixedSpecimen) throws SecurityException,
			NoSuchMethodException {
		List<String[]> errList = new ArrayList<String[]>();

		final Method mixedSpecimenNumber = MixedSpecimen.class
				.getDeclaredMethod("getMixedSpecimenNumber");
		// The specimen number gets both a required check and a length check, and each appends its
		// own result, so both can report under mixedSpecimen.mixedSpecimenNumber.
		accumulateErrList(errList, validateRequiredString(mixedSpecimen
				.getMixedSpecimenNumber(), "mixedSpecimen.mixedSpecimenNumber"));
		accumulateErrList(
				errList,
				validateStringLengthMax(
						getDBColumnMaxLength(mixedSpecimenNumber),
						mixedSpecimen.getMixedSpecimenNumber(),
						"mixedSpecimen.mixedSpecimenNumber",
						"errors.mixedSpecimenMixedSpecimenNumber"));

		final Method substrateType = MixedSpecimen.class
				.getDeclaredMethod("getSubstrateType");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(substrateType), mixedSpecimen
						.getSubstrateType(), "mixedSpecimen.substrateType",
				"errors.mixedSpecimenSubstrateType"));

		final Method associatedPlants = MixedSpecimen.class
				.getDeclaredMethod("getAssociatedPlants");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(associatedPlants), mixedSpecimen
						.getAssociatedPlants(), "mixedSpecimen.associatedPlants",
				"errors.mixedSpecimenAssociatedPlants"));

		final Method fungiIsolated = MixedSpecimen.class
				.getDeclaredMethod("getFungiIsolated");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(fungiIsolated), mixedSpecimen
						.getFungiIsolated(), "mixedSpecimen.fungiIsolated",
				"errors.mixedSpecimenFungiIsolated"));

		final Method notes = MixedSpecimen.class
				.getDeclaredMethod("getNotes");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(notes), mixedSpecimen
						.getNotes(), "mixedSpecimen.notes",
				"errors.mixedSpecimenNotes"));
		
		final Method treatment = MixedSpecimen.class
				.getDeclaredMethod("getTreatment");
		accumulateErrList(errList, validateStringLengthMax(
				getDBColumnMaxLength(treatment), mixedSpecimen
						.getTreatment(), "mixedSpecimen.treatment",
				"errors.mixedSpecimenTreatment"));

		// The date bounds are given as two year, month, day triples, 1700, 0, 1 and 2100, 0, 1; no
		// column length applies, so no getter is reflected for this field.
		accumulateErrList(errList, validateDate(1700, 0, 1, 2100, 0, 1,
				mixedSpecimen.getSampleDestroyed(),
				"mixedSpecimen.sampleDestroyed"));

		return errList;
	}

}
