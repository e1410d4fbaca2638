/*
 * Checks a presentation-layer biological collection for the GRDI variant and returns accumulated
 * error entries as String arrays. Its steps match the default collection validator with one
 * exception: the name must match the capital-only pattern. Every other field gets a length check,
 * with the limit taken from a reflected getter on the BiologicalCollection or Address entity.
 * Address checks run only when an address is attached.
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
 * GRDI validator for BiologicalCollection
 */
public class BiologicalCollectionValidatorGRDI extends GenericValidator implements BiologicalCollectionValidatorI {

  /**
   * GRDI validator for BiologicalCollection
   *  {@inheritDoc}
   */
  public List<String[]> validateBiologicalCollection(PBiologicalCollection biologicalCollection) throws
    SecurityException,
    NoSuchMethodException {
    // Every check appends into this one list through accumulateErrList, so entries keep the order
    // of the checks.
    List<String[]> errList = new ArrayList<String[]>();
    // This runs before the null test so that a missing collection still produces its error entry.
    accumulateErrList(errList, validateRequiredObject(biologicalCollection,
      "biologicalCollection.id", "errors.biologicalCollection"));
    // Returning here keeps the getter calls below from dereferencing null.
    if (biologicalCollection == null) {
      return errList;
    }

    // The length limit is read from the entity's declared getter. A renamed getter throws
    // NoSuchMethodException at run time rather than failing to compile.
    Method method = BiologicalCollection.class.getDeclaredMethod("getName");
    accumulateErrList(errList, validateRequiredString(biologicalCollection.getName(), "biologicalCollection.name"));
    // CAPITAL_ONLY is the one rule that differs from the default validator. A name in mixed case
    // can pass the required and length checks and still add an entry here.
    accumulateErrList(errList, validateRegex(CommonRegex.CAPITAL_ONLY,
      biologicalCollection.getName(),
      "biologicalCollection.name"));
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      biologicalCollection.getName(),
      "biologicalCollection.name"));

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

    // The address is optional: the collection fields above are always checked, and the address
    // fields only when one is present.
    PAddress address = biologicalCollection.getAddress();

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

    // The limit is looked up on the entity getter getAddressNote, but the value comes from
    // PAddress.getNote(), so both names must stay as they are.
    method = Address.class.getDeclaredMethod("getAddressNote");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      address.getNote(),
      "biologicalCollection.address.note"));

    // The list holds collection-level entries first and address entries after them, following the
    // order of the calls.
    return errList;
  }
}
