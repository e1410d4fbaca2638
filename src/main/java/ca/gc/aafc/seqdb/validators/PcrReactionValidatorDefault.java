/*
 * Checks a PCR reaction and returns the accumulated problems. A required-object check runs first
 * and returns at once if it reports anything. The PCR name is then both required and
 * length-checked. The target, result and note are only length-checked, with limits read
 * reflectively from getters of the PcrReaction entity.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.PcrReaction;
import ca.gc.aafc.seqdb.interfaces.PcrReactionValidatorI;
import ca.gc.aafc.seqdb.presentation.PPcrReaction;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PcrReactionValidatorDefault extends GenericValidator implements PcrReactionValidatorI {

  @Override
  public List<String[]> validatePcrReaction(PPcrReaction pcrReaction) throws SecurityException, NoSuchMethodException {

    List<String[]> errList = new ArrayList<String[]>();

    this.accumulateErrList(errList,
            this.validateRequiredObject(pcrReaction, "pcrReaction.id", "errors.pcrReaction.id.required"));

    // This guard must stay ahead of the getter calls below, which would throw NullPointerException
    // on a null pcrReaction.
    if (!errList.isEmpty()) {
      return errList;
    }

    Method pcrName = PcrReaction.class.getDeclaredMethod("getPcrName");
    this.accumulateErrList(errList, 
    		this.validateRequiredString(pcrReaction.getPcrName(), "pcrReaction.pcrName"));
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(pcrName), pcrReaction.getPcrName(), "pcrReaction.pcrName"));

    Method target = PcrReaction.class.getDeclaredMethod("getTarget");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(target), pcrReaction.getTarget(), "pcrReaction.target"));

    // Only the result check supplies its own message key, errors.pcrReactionResult; the other
    // checks pass just the field key.
    Method result = PcrReaction.class.getDeclaredMethod("getResult");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(result), pcrReaction.getResult(), "pcrReaction.result", "errors.pcrReactionResult"));
    
    // The local is named notes, but it reads getNote from both the entity and the presentation
    // object, while the field key reported is pcrReaction.notes.
    Method notes = PcrReaction.class.getDeclaredMethod("getNote");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(notes), pcrReaction.getNote(), "pcrReaction.notes"));

    return errList;
  }

}
