/*
 * Checks a sample's fields, with a required name and otherwise only limits. String widths come
 * from getters of the Sample entity through getDBColumnMaxLength, and the experimenter must also
 * match CommonRegex.CAPITAL_FIRST. With zero-based months, the date must lie within the bounds 1
 * January 1700 and 1 January 2100. Unlike most validators here, it has no required-object check
 * first.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Sample;
import ca.gc.aafc.seqdb.interfaces.SampleValidatorI;
import ca.gc.aafc.seqdb.presentation.PSample;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SampleValidatorDefault extends GenericValidator implements SampleValidatorI {
  
  /**
   * Method validates sample, and returns error messages if some are found.
   *
   * @param sample object for method to validate
   * @return errList fields and invalid validations done on them
   * @throws SecurityException if security manager is in place and it does not permit reflection on classes or methods
   * @throws NoSuchMethodException  if reflection method does not exist
   */
  @Override
  public List<String[]> validateSample(PSample sample) throws SecurityException, NoSuchMethodException {

    List<String[]> errList = new ArrayList<String[]>();
    // No null guard comes before this line, so a null sample throws NullPointerException here
    // instead of producing an error entry.
    Method name = Sample.class.getDeclaredMethod("getName");
    this.accumulateErrList(errList, this.validateRequiredString(sample.getName(), "sample.name"));
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(name), sample.getName(), "sample.name"));

    // The version is optional here and is checked only for length.
    Method version = Sample.class.getDeclaredMethod("getVersion");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(version), sample.getVersion(), "sample.version"));
    
    Method versionDescription = Sample.class.getDeclaredMethod("getVersionDescription");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(versionDescription), sample.getVersionDescription(), "sample.versionDescription"));
    
    Method source = Sample.class.getDeclaredMethod("getSource");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(source), sample.getSource(), "sample.source"));
    
    // The experimenter gets two checks with separate message keys, one for the leading capital and
    // one for the length, so a caller can tell which rule failed.
    Method experimenter = Sample.class.getDeclaredMethod("getExperimenter");
    this.accumulateErrList(errList, 
    		this.validateRegex(CommonRegex.CAPITAL_FIRST, sample.getExperimenter(), "sample.experimenter", "errors.sampleExperimenter.capital"));
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(experimenter), sample.getExperimenter(), "sample.experimenter", "errors.sampleExperimenter.length"));

    // The DNA concentration is held as a string, so only its length is limited and no numeric
    // format is enforced.
    Method dnaConcentration = Sample.class.getDeclaredMethod("getDnaConcentration");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(dnaConcentration), sample.getDnaConcentration(), "sample.dnaConcentration"));
    
    Method dnaNotes = Sample.class.getDeclaredMethod("getDnaNotes");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(dnaNotes), sample.getDnaNotes(), "sample.dnaNotes"));
    
    // months are zero-based
    this.accumulateErrList(errList,
    		this.validateDate(1700, 0, 1, 2100, 0, 1, sample.getDate(), "sample.date"));

    Method notes = Sample.class.getDeclaredMethod("getNotes");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(notes), sample.getNotes(), "sample.notes"));

    return errList;
  }

}
