/*
 * Checks a PCR profile with a required-object check that returns early if it reports anything. It
 * then requires a name whose length is capped by the width read reflectively from
 * PcrProfile.getName.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.PcrProfile;
import ca.gc.aafc.seqdb.interfaces.PcrProfileValidatorI;
import ca.gc.aafc.seqdb.presentation.PPcrProfile;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PcrProfileValidatorDefault extends GenericValidator implements PcrProfileValidatorI {

  @Override
  public List<String[]> validatePcrProfile(PPcrProfile pcrProfile) throws SecurityException, NoSuchMethodException {

    List<String[]> errList = new ArrayList<String[]>();

    this.accumulateErrList(errList, 
    		this.validateRequiredObject(pcrProfile, "pcrProfile.id", "pcrBatch.pcrProfileError"));
    
    // Stopping here keeps getName from being called on a null pcrProfile.
    if (!errList.isEmpty()) {
      return errList;
    }
    
    // The limit comes from the entity getter, so if getName is missing from PcrProfile this throws
    // NoSuchMethodException instead of adding an error entry.
    Method name = PcrProfile.class.getDeclaredMethod("getName");
    this.accumulateErrList(errList, this.validateRequiredString(pcrProfile.getName(), "pcrProfile.name"));
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(name), pcrProfile.getName(), "pcrProfile.name"));
    
    
    return errList;
  }

}
