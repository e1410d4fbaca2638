/*
 * Checks a sequencing batch under a stricter naming rule and a shorter field set than the default
 * batch validator. A required-object check returns early if it reports anything. The name is then
 * required, length-capped and matched against a fixed format, and the experimenter, date and notes
 * are checked as in the default. Thermocycler, objective and reference are not checked here.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.SeqBatch;
import ca.gc.aafc.seqdb.interfaces.SeqBatchValidatorI;
import ca.gc.aafc.seqdb.presentation.PSeqBatch;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SeqBatchValidatorGRDI extends GenericValidator implements SeqBatchValidatorI {
  
  @Override
  public List<String[]> validateSeqBatch(PSeqBatch seqBatch) throws SecurityException, NoSuchMethodException {

      List<String[]> errList = new ArrayList<String[]>();
      
      this.accumulateErrList(errList, this.validateRequiredObject(seqBatch, 
              "seqBatch.id", "errors.seqBatch.id.required"));
      
      if (!errList.isEmpty()) {
        return errList;
      }
      
      Method name = SeqBatch.class.getDeclaredMethod("getName");
      this.accumulateErrList(errList, this.validateRequiredString(seqBatch.getName(), "seqBatch.name"));
      this.accumulateErrList(errList,
              this.validateStringLengthMax(this.getDBColumnMaxLength(name), seqBatch.getName(), "seqBatch.name", "errors.seqBatchName.length"));
      // The format is SEQ_, three capital letters, an underscore, one capital letter and two
      // digits. For example, SEQ_ABC_D12 fits, while SEQ_AB_D12 fails because its middle part has
      // only two letters.
      this.accumulateErrList(errList, 
              this.validateRegex("SEQ_[A-Z]{3}_[A-Z]\\d{2}", seqBatch.getName(), "seqBatch.name", "errors.seqBatchName.format"));      

      Method experimenter = SeqBatch.class.getDeclaredMethod("getExperimenter");
      this.accumulateErrList(errList, 
              this.validateRegex(CommonRegex.CAPITAL_FIRST, seqBatch.getExperimenter(), "seqBatch.experimenter", "errors.seqBatchExperimenter"));
      this.accumulateErrList(errList,
              this.validateStringLengthMax(this.getDBColumnMaxLength(experimenter), seqBatch.getExperimenter(), "seqBatch.experimenter"));
      
      // months are zero-based
      this.accumulateErrList(errList, this.validateDate(1700, 0, 1, 2100, 
              0, 1, seqBatch.getDate(), "seqBatch.date"));
      
      // The notes width comes from SeqBatch.getNotes, so the limit follows whatever that entity
      // getter reports.
      Method notes = SeqBatch.class.getDeclaredMethod("getNotes");
      this.accumulateErrList(errList,
              this.validateStringLengthMax(this.getDBColumnMaxLength(notes), seqBatch.getNotes(), "seqBatch.notes", "errors.seqBatchNotes"));

      return errList;
    }
}
