/*
 * Width limits for both fields are read from getters of the Tag entity, while the values come from
 * the PRegion object. A change to Tag's getName or getDescription therefore changes the limits
 * applied to regions, and removing either getter makes validateRegion throw NoSuchMethodException.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Tag;
import ca.gc.aafc.seqdb.interfaces.RegionValidatorI;
import ca.gc.aafc.seqdb.presentation.PRegion;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Validates a gene region: first the required object, then name presence and name length, then
 * description length.
 */
public class RegionValidatorDefault extends GenericValidator implements RegionValidatorI {

  @Override
  public List<String[]> validateRegion(PRegion region) throws SecurityException, NoSuchMethodException {

    List<String[]> errList = new ArrayList<String[]>();
    
    this.accumulateErrList(errList,
            this.validateRequiredObject(region, "region.id", "pcrBatch.geneRegionError"));
    
    // The guard returns the object error by itself, so the getters below are never called on a
    // null region.
    if (!errList.isEmpty()) {
      return errList;
    }
    
    // The reported keys use the region prefix even though the limits come from Tag.
    Method name = Tag.class.getDeclaredMethod("getName");
    this.accumulateErrList(errList, this.validateRequiredString(region.getName(), "region.name"));
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(name), region.getName(), "region.name"));

    Method description = Tag.class.getDeclaredMethod("getDescription");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(description), region.getDescription(), "region.description"));
    
    return errList;
  }

}
