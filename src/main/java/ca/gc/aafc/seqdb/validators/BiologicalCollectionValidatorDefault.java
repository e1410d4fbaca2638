/*
 * Checks a presentation-layer biological collection and returns a list of error entries as String
 * arrays, gathered in the order the checks run. The collection itself is required. The name must
 * be present, match a pattern that allows capital or lower case letters with special characters,
 * and fit its column. The other collection and address fields get only length checks. Each length
 * limit is read through a reflected getter on the matching persistence entity. The address is
 * optional; when it is absent, its checks are skipped.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Address;
import ca.gc.aafc.seqdb.entities.BiologicalCollection;
import ca.gc.aafc.seqdb.interfaces.BiologicalCollectionValidatorI;
import ca.gc.aafc.seqdb.presentation.PAddress;
import ca.gc.aafc.seqdb.presentation.PBiologicalCollection;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Default validator for BiologicalCollection
 */
public class BiologicalCollectionValidatorDefault extends GenericValidator implements
  BiologicalCollectionValidatorI {

  /**
   * Default validator for BiologicalCollection
   * {@inheritDoc}
   */
  public List<String[]> validateBiologicalCollection(PBiologicalCollection biologicalCollection) throws
    SecurityException,
    NoSuchMethodException {

    // One list is shared by every check below, and each validate call's result is handed to
    // accumulateErrList together with it.
    List<String[]> errList = new ArrayList<String[]>();
    // The presence check runs before the null guard so that a missing collection still records its
    // error under the "biologicalCollection.id" field and "errors.biologicalCollection" key before
    // returning.
    accumulateErrList(errList, validateRequiredObject(biologicalCollection, "biologicalCollection.id",
      "errors.biologicalCollection"));
    // Without this early return, the getter calls below would throw NullPointerException on a null
    // argument.
    if (biologicalCollection == null) {
      return errList;
    }

    // The getter is looked up on the entity class, not on PBiologicalCollection. Renaming an
    // entity getter therefore fails only at run time, with a NoSuchMethodException that propagates
    // through this method's throws clause.
    Method method = BiologicalCollection.class.getDeclaredMethod("getName");
    // None of the three name checks returns early, so all three run for every name, whatever the
    // earlier ones found.
    accumulateErrList(errList, validateRequiredString(biologicalCollection.getName(), "biologicalCollection.name"));
    accumulateErrList(errList, validateRegex(CommonRegex.CAPITAL_OR_LOWER_CASE_WITH_SPECIAL_CHARS,
      biologicalCollection.getName(), "biologicalCollection.name"));
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      biologicalCollection.getName(),
      "biologicalCollection.name"));

    // Long name, description and www have no presence or format rule here; only their column
    // length limits them.
    method = BiologicalCollection.class.getDeclaredMethod("getLongName");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      biologicalCollection.getLongName(),
      "biologicalCollection.longName"));

    method = BiologicalCollection.class.getDeclaredMethod("getDescription");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      biologicalCollection.getDescription(),
      "biologicalCollection.description"));

    method = BiologicalCollection.class.getDeclaredMethod("getWww");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      biologicalCollection.getWww(),
      "biologicalCollection.www"));

    // The address is optional, so the collection fields above are checked whether or not one is
    // attached.
    PAddress address = biologicalCollection.getAddress();

    // With no address, the result holds only the collection-level entries gathered so far.
    if (address == null) {
      return errList;
    }

    method = Address.class.getDeclaredMethod("getOrganisationName");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      address.getOrganisationName(),
      "biologicalCollection.address.organisationName"));

    method = Address.class.getDeclaredMethod("getOrganisationUnit");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      address.getOrganisationUnit(),
      "biologicalCollection.address.organisationUnit"));

    method = Address.class.getDeclaredMethod("getStreet");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      address.getStreet(),
      "biologicalCollection.address.street"));

    method = Address.class.getDeclaredMethod("getLocality");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      address.getLocality(),
      "biologicalCollection.address.locality"));

    method = Address.class.getDeclaredMethod("getPostalCode");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      address.getPostalCode(),
      "biologicalCollection.address.postalCode"));

    // The column limit comes from the entity getter named getAddressNote, while the value checked
    // comes from PAddress.getNote().
    method = Address.class.getDeclaredMethod("getAddressNote");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      address.getNote(),
      "biologicalCollection.address.note"));

    return errList;
  }

}
