package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Specimen;
import ca.gc.aafc.seqdb.interfaces.SpecimenValidatorI;
import ca.gc.aafc.seqdb.presentation.PSpecimen;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Specimen checks. Number is the only required field. The rest are text fields bounded by lengths
 * looked up from Specimen getters, plus one date.
 */
public class SpecimenValidatorDefault extends GenericValidator implements
		SpecimenValidatorI {

	/**
	 * Every field is checked and all errors are returned together, with no early return. A
	 * Specimen getter named below that no longer exists throws NoSuchMethodException at run time.
	 */
	@Override
	public List<String[]> validateSpecimen(PSpecimen specimen)
			throws SecurityException, NoSuchMethodException {

		List<String[]> errList = new ArrayList<String[]>();		
		
		// [CHEC] Require a number only.
		accumulateErrList(errList,
			validateRequiredObject(specimen.getNumber(), "specimen.number"));

		// This guard is needed because the number is turned into a string for the pattern check,
		// and calling toString on null would throw. A missing number is left to the required check
		// above.
		if (specimen.getNumber() != null) {
			// [CHEC] Pattern should be NUMBER_ONLY
			accumulateErrList(errList,
				validateRegex(CommonRegex.NUMBER_ONLY, specimen.getNumber().toString(),
						"specimen.number", "errors.specimenNumber"));
		}

		// The limit is read through the Specimen entity getter, while the value comes from
		// PSpecimen. A field renamed on one class must also be renamed on the other and in this
		// string.
		Method subId = Specimen.class.getDeclaredMethod("getSubId");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(subId),
					specimen.getSubId(), "specimen.subId", "errors.specimenSubId"));
		
		Method otherIds = Specimen.class.getDeclaredMethod("getOtherIds");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(otherIds),
					specimen.getOtherIds(), "specimen.otherIds", "errors.specimenOtherIds"));

		Method processId = Specimen.class.getDeclaredMethod("getProcessId");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(processId),
					specimen.getProcessId(), "specimen.processId", "errors.specimenProcessId"));
		
		// getDeclaredMethod is case-sensitive, so this string must match "getPPCLevel" exactly.
		Method PPCLevel = Specimen.class.getDeclaredMethod("getPPCLevel");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(PPCLevel),
					specimen.getPPCLevel(), "specimen.PPCLevel", "errors.specimenPPCLevel"));
		
		Method humanRGLevel = Specimen.class.getDeclaredMethod("getHumanRGLevel");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(humanRGLevel),
					specimen.getHumanRGLevel(), "specimen.humanRGLevel", "errors.specimenHumanRGLevel"));

		Method animalRGLevel = Specimen.class.getDeclaredMethod("getAnimalRGLevel");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(animalRGLevel),
					specimen.getAnimalRGLevel(), "specimen.animalRGLevel", "errors.specimenAnimalRGLevel"));
		
		Method institutionCode = Specimen.class.getDeclaredMethod("getInstitutionCode");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(institutionCode),
					specimen.getInstitutionCode(), "specimen.institutionCode", "errors.specimenInstitutionCode"));
		
		Method collectionCode = Specimen.class.getDeclaredMethod("getCollectionCode");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(collectionCode),
					specimen.getCollectionCode(), "specimen.collectionCode", "errors.specimenCollectionCode"));
		
		Method owner = Specimen.class.getDeclaredMethod("getOwner");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(owner),
					specimen.getOwner(), "specimen.owner", "errors.specimenOwner"));

		Method lifeStage = Specimen.class.getDeclaredMethod("getLifeStage");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(lifeStage),
					specimen.getLifeStage(), "specimen.lifeStage", "errors.specimenLifeStage"));

		Method sex = Specimen.class.getDeclaredMethod("getSex");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(sex),
					specimen.getSex(), "specimen.sex", "errors.specimenSex"));
		
		Method catalogNumber = Specimen.class.getDeclaredMethod("getCatalogNumber");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(catalogNumber),
					specimen.getCatalogNumber(), "specimen.catalogNumber", "errors.specimenCatalogNumber"));
		
		Method fieldIdentifier = Specimen.class.getDeclaredMethod("getFieldIdentifier");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(fieldIdentifier),
					specimen.getFieldIdentifier(), "specimen.fieldIdentifier", "errors.specimenFieldIdentifier"));

		// This call passes its arguments over more lines but follows the same rule: column lookup
		// on Specimen, value from PSpecimen.
		Method associatedSequences = Specimen.class.getDeclaredMethod("getAssociatedSequences");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(associatedSequences),
					specimen.getAssociatedSequences(), "specimen.associatedSequences", 
					"errors.specimenAssociatedSequences"));

		Method description = Specimen.class.getDeclaredMethod("getDescription");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(description),
					specimen.getDescription(), "specimen.description", "errors.specimenDescription"));
		
		Method annotatedBy = Specimen.class.getDeclaredMethod("getAnnotatedBy");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(annotatedBy),
					specimen.getAnnotatedBy(), "specimen.annotatedBy", "errors.specimenAnnotatedBy"));

		// [CHEC] Date validation		
		accumulateErrList(errList,
			validateDate(1700, 0, 1, 2100, 0, 1, specimen.getDateReceived(), "specimen.dateReceived"));

		// The date check just above has no separate presence check. It uses the same 1700 to 2100
		// bounds as the other validators, so changing the range means editing every such call.
		Method cellType = Specimen.class.getDeclaredMethod("getCellType");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(cellType),
					specimen.getCellType(), "specimen.cellType", "errors.specimenCellType"));
		
		Method tissue = Specimen.class.getDeclaredMethod("getTissue");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(tissue),
					specimen.getTissue(), "specimen.tissue", "errors.specimenTissue"));
		
		Method extraInfo = Specimen.class.getDeclaredMethod("getExtraInfo");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(extraInfo),
					specimen.getExtraInfo(), "specimen.extraInfo", "errors.specimenExtraInfo"));
		
		Method voucher = Specimen.class.getDeclaredMethod("getVoucher");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(voucher),
					specimen.getVoucher(), "specimen.voucher", "errors.specimenVoucher"));
		
		Method notes = Specimen.class.getDeclaredMethod("getNotes");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(notes),
					specimen.getNotes(), "specimen.notes", "errors.specimenNotes"));
		
		// Restricted notes have their own column lookup and error key, separate from notes.
		Method restrictedNotes = Specimen.class.getDeclaredMethod("getRestrictedNotes");
		// [CHEC] Maximum allowed length by the model
		accumulateErrList(errList,
			validateStringLengthMax(getDBColumnMaxLength(restrictedNotes),
					specimen.getRestrictedNotes(), "specimen.restrictedNotes", "errors.specimenRestrictedNotes"));
		
		// Empty list means the specimen passed. Errors appear in the order the checks run.
		return errList;

	}
}
