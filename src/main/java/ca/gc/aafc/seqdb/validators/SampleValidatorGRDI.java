/*
 * Checks a sample under stricter rules than the default sample validator. Exactly one of specimen
 * or mixed specimen must be set, and the one present must have an id of at least 1. The version is
 * also required and must match CommonRegex.CAPITAL_ONLY. The remaining fields get the same length,
 * capital-first and date checks as the default, with widths read reflectively from Sample entity
 * getters. Like the default, it has no null guard for sample.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Sample;
import ca.gc.aafc.seqdb.interfaces.SampleValidatorI;
import ca.gc.aafc.seqdb.presentation.PSample;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SampleValidatorGRDI extends GenericValidator implements SampleValidatorI {
  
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
    
    // Setting both links is rejected with a one-element array that holds only a message key.
    // Because the branches are exclusive, neither id is checked in that case.
    if (sample.getSpecimen() != null && sample.getMixedSpecimen() != null) {
        this.accumulateErrList(errList, new String[]{"sample.specimenAndMixedSpecimenError"});
    } else if (sample.getSpecimen() != null) {
        // With a single specimen, its id is checked against a minimum of 1. For example, an id of
        // 0 reports under sample.specimen.specimenId with the errors.specimen key.
        this.accumulateErrList(errList, this.validateIntMin(1, sample.getSpecimen().getId(), 
                "sample.specimen.specimenId", "errors.specimen"));
    } else if (sample.getMixedSpecimen() != null) {
        // The mixed-specimen id gets the same minimum of 1 but reports under its own field and
        // message keys.
        this.accumulateErrList(errList, this.validateIntMin(1, sample.getMixedSpecimen().getId(), 
                "sample.mixedSpecimen.specimenId", "errors.mixedSpecimen"));
    } else {
    	// Having neither link is also an error, so every sample must point to exactly one of the
    	// two.
    	this.accumulateErrList(errList, new String[]{"sample.noSpecimenAndNoMixedSpecimenError"});
    }
    
    Method name = Sample.class.getDeclaredMethod("getName");
    this.accumulateErrList(errList, this.validateRequiredString(sample.getName(), "sample.name"));
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(name), sample.getName(), "sample.name"));

    Method version = Sample.class.getDeclaredMethod("getVersion");
    // The version is checked three times, for presence, for the capital-only pattern and for
    // length, and all three results are accumulated independently.
    this.accumulateErrList(errList, this.validateRequiredString(sample.getVersion(), "sample.version"));
    this.accumulateErrList(errList, 
    		this.validateRegex(CommonRegex.CAPITAL_ONLY,sample.getVersion(), "sample.version"));
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(version), sample.getVersion(), "sample.version"));
    
    Method versionDescription = Sample.class.getDeclaredMethod("getVersionDescription");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(versionDescription), sample.getVersionDescription(), "sample.versionDescription"));
    
    Method source = Sample.class.getDeclaredMethod("getSource");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(source), sample.getSource(), "sample.source"));
    
    // The experimenter rules match the default validator, so changing one without the other makes
    // the two profiles behave differently.
    Method experimenter = Sample.class.getDeclaredMethod("getExperimenter");
    this.accumulateErrList(errList, 
    		this.validateRegex(CommonRegex.CAPITAL_FIRST, sample.getExperimenter(), "sample.experimenter", "errors.sampleExperimenter.capital"));
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(experimenter), sample.getExperimenter(), "sample.experimenter", "errors.sampleExperimenter.length"));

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

    // This list holds both the specimen-rule results and the field checks, since this validator
    // has no early return.
    return errList;
  }

}
