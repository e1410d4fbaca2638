/*
 * Checks a sequencing batch. A required-object check returns early if it reports anything, and
 * after it the name is required. Name, experimenter, thermocycler, objective, reference and notes
 * are capped by widths read reflectively from SeqBatch entity getters, and the experimenter must
 * also match CommonRegex.CAPITAL_FIRST. With zero-based months, the date is bounded by 1 January
 * 1700 and 1 January 2100.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.SeqBatch;
import ca.gc.aafc.seqdb.interfaces.SeqBatchValidatorI;
import ca.gc.aafc.seqdb.presentation.PSeqBatch;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SeqBatchValidatorDefault extends GenericValidator implements SeqBatchValidatorI {
  
  @Override
  public List<String[]> validateSeqBatch(PSeqBatch seqBatch) throws SecurityException, NoSuchMethodException {

      List<String[]> errList = new ArrayList<String[]>();

      this.accumulateErrList(errList,
              this.validateRequiredObject(seqBatch, "seqBatch.id", "errors.seqBatch.id.required"));

      // Ending here keeps the getters below from running against a null seqBatch.
      if (!errList.isEmpty()) {
        return errList;
      }

      Method name = SeqBatch.class.getDeclaredMethod("getName");
      this.accumulateErrList(errList, this.validateRequiredString(seqBatch.getName(), "seqBatch.name"));
      this.accumulateErrList(errList,
              this.validateStringLengthMax(this.getDBColumnMaxLength(name), seqBatch.getName(), "seqBatch.name", "errors.seqBatchName.length"));

      Method experimenter = SeqBatch.class.getDeclaredMethod("getExperimenter");
      // The pattern check on the experimenter is added before its length check, and each result is
      // accumulated separately.
      this.accumulateErrList(errList, this.validateRegex(CommonRegex.CAPITAL_FIRST, seqBatch.getExperimenter(), "seqBatch.experimenter", "errors.seqBatchExperimenter"));
      this.accumulateErrList(errList,
              this.validateStringLengthMax(this.getDBColumnMaxLength(experimenter), seqBatch.getExperimenter(), "seqBatch.experimenter"));
      
      // The thermocycler, objective and reference are optional and only length-checked. The GRDI
      // batch validator skips them entirely.
      Method thermocycler = SeqBatch.class.getDeclaredMethod("getThermocycler");
      this.accumulateErrList(errList,
              this.validateStringLengthMax(this.getDBColumnMaxLength(thermocycler), seqBatch.getThermocycler(), "seqBatch.thermocycler"));
      
      // months are zero-based
      this.accumulateErrList(errList,
      		this.validateDate(1700, 0, 1, 2100, 0, 1, seqBatch.getDate(), "seqBatch.date"));
      
      Method objective = SeqBatch.class.getDeclaredMethod("getObjective");
      this.accumulateErrList(errList,
              this.validateStringLengthMax(this.getDBColumnMaxLength(objective), seqBatch.getObjective(), "seqBatch.objective"));
      
      Method reference = SeqBatch.class.getDeclaredMethod("getReference");
      this.accumulateErrList(errList,
              this.validateStringLengthMax(this.getDBColumnMaxLength(reference), seqBatch.getReference(), "seqBatch.reference"));
      
      // The notes check uses the explicit key errors.seqBatchNotes, as does the GRDI variant.
      Method notes = SeqBatch.class.getDeclaredMethod("getNotes");
      this.accumulateErrList(errList,
              this.validateStringLengthMax(this.getDBColumnMaxLength(notes), seqBatch.getNotes(), "seqBatch.notes", "errors.seqBatchNotes"));

      return errList;
    }
}
