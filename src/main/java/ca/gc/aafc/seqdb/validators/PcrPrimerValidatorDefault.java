/*
 * Checks a PCR primer held in a PPcrPrimer and returns the problems found as a list of String
 * arrays built by the inherited GenericValidator helpers. A required-object check runs first and
 * ends the call at once if it reports anything. After that, every check runs in sequence and
 * passes its result to accumulateErrList with the same list. Maximum lengths are read reflectively
 * from getters of the PcrPrimer entity, while the values being tested come from the presentation
 * object. Dates are bounded through validateDate, and the lot number is checked by
 * validateRequiredInt.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.PcrPrimer;
import ca.gc.aafc.seqdb.interfaces.PcrPrimerValidatorI;
import ca.gc.aafc.seqdb.presentation.PPcrPrimer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PcrPrimerValidatorDefault extends GenericValidator implements PcrPrimerValidatorI {

  @Override
  public List<String[]> validatePcrPrimer(PPcrPrimer pcrPrimer) throws SecurityException, NoSuchMethodException {

    List<String[]> errList = new ArrayList<String[]>();

    this.accumulateErrList(errList,
            this.validateRequiredObject(pcrPrimer, "pcrPrimer.id", "errors.pcrPrimer.id.required"));

    // Returns early when the object check reported anything, because every later step calls
    // getters on pcrPrimer and a null reference would throw NullPointerException.
    if (!errList.isEmpty()) {
      return errList;
    }

    this.accumulateErrList(errList,
            this.validateRequiredObject(pcrPrimer.getType(), "pcrPrimer.type"));

    // getDeclaredMethod resolves the getter on the entity class at run time, so renaming or
    // removing getName in PcrPrimer makes this call throw NoSuchMethodException, and the errors
    // gathered so far are lost with it.
    Method name = PcrPrimer.class.getDeclaredMethod("getName");
    this.accumulateErrList(errList, this.validateRequiredString(pcrPrimer.getName(), "pcrPrimer.name"));    
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(name), pcrPrimer.getName(), "pcrPrimer.name"));

    Method seq = PcrPrimer.class.getDeclaredMethod("getSeq");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(seq), pcrPrimer.getSeq(), "pcrPrimer.seq"));
    
    this.accumulateErrList(errList, 
    		this.validateRequiredString(pcrPrimer.getDirection(), "primerDirection.id", "errors.primerDirectionRequired"));
    
    // The direction is checked twice, first for presence and then against a pattern of the letters
    // F and R, and each result is added to the list on its own.
    this.accumulateErrList(errList,
            this.validateRegex("[FR]", pcrPrimer.getDirection(), "primerDirection.id", "errors.primerDirection.letters"));
    
    Method tmCalculated = PcrPrimer.class.getDeclaredMethod("getTmCalculated");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(tmCalculated), pcrPrimer.getTmCalculated(), "pcrPrimer.tmCalculated"));
    
    Method targetSpecies = PcrPrimer.class.getDeclaredMethod("getTargetSpecies");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(targetSpecies), pcrPrimer.getTargetSpecies(), "pcrPrimer.targetSpecies"));
    
    Method application = PcrPrimer.class.getDeclaredMethod("getApplication");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(application), pcrPrimer.getApplication(), "pcrPrimer.application"));
    
    Method sequenceLength = PcrPrimer.class.getDeclaredMethod("getSequenceLength");
    // The sequence length is handled as a string, so it must match CommonRegex.NUMBER_ONLY and
    // must also fit the width taken from PcrPrimer.getSequenceLength.
    this.accumulateErrList(errList,
    		this.validateRegex(CommonRegex.NUMBER_ONLY, pcrPrimer.getSequenceLength(), "pcrPrimer.seqLength"));
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(sequenceLength), pcrPrimer.getSequenceLength(), "pcrPrimer.seqLength"));

    Method supplier = PcrPrimer.class.getDeclaredMethod("getSupplier");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(supplier), pcrPrimer.getSupplier(), "pcrPrimer.supplier"));
    
    // months are zero-based
    this.accumulateErrList(errList,
    		this.validateDate(1700, 0, 1, 2100, 0, 1, pcrPrimer.getDateOrdered(), "pcrPrimer.dateOrdered"));

    Method designedBy = PcrPrimer.class.getDeclaredMethod("getDesignedBy");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(designedBy), pcrPrimer.getDesignedBy(), "pcrPrimer.designedBy"));
    
    Method litReference = PcrPrimer.class.getDeclaredMethod("getLitReference");
    // Here, and for the note below, a fourth argument gives an explicit message key in addition to
    // the field key used for the entry.
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(litReference), pcrPrimer.getLitReference(), "pcrPrimer.litReference", "errors.pcrPrimerLitReference"));

    Method note = PcrPrimer.class.getDeclaredMethod("getNote");    
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(note), pcrPrimer.getNote(), "pcrPrimer.note", "errors.primerNotes"));

    // The lot number goes through the integer required-check rather than a string check, and its
    // result is reported under the pcrPrimer.lotNumber key.
    this.accumulateErrList(errList, 
    		this.validateRequiredInt(pcrPrimer.getLotNumber(), "pcrPrimer.lotNumber", "errors.primerLocationRequired"));
    
    // The destruction date has a later lower bound than dateOrdered. With zero-based months, 2000,
    // 0, 1 means 1 January 2000, and the upper bound 2100, 0, 1 means 1 January 2100.
    this.accumulateErrList(errList,
    		this.validateDate(2000, 0, 1, 2100, 0, 1, pcrPrimer.getDateDestroyed(), "pcrPrimer.dateDestroyed"));

    return errList;
  }

}
