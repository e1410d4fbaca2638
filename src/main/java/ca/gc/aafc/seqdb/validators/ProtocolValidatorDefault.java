/*
 * Checks a protocol and returns the accumulated problems. A required-object check returns early if
 * it reports anything, and after it only the name is required. Name, version, description, steps,
 * notes, reference and equipment are each capped by the width read reflectively from the matching
 * Protocol entity getter. Every length check here passes an explicit message key along with the
 * field key.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Protocol;
import ca.gc.aafc.seqdb.interfaces.ProtocolValidatorI;
import ca.gc.aafc.seqdb.presentation.PProtocol;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ProtocolValidatorDefault extends GenericValidator implements ProtocolValidatorI {

  @Override
  public List<String[]> validateProtocol(PProtocol protocol) throws SecurityException, NoSuchMethodException {

    List<String[]> errList = new ArrayList<String[]>();
    
    this.accumulateErrList(errList,
            this.validateRequiredObject(protocol, "protocol.id", "pcrBatch.protocolError"));
    
    // Returns before any getter runs, since the checks below dereference protocol.
    if (!errList.isEmpty()) {
      return errList;
    }
    
    // Each getDeclaredMethod call here can throw NoSuchMethodException if the named getter is
    // missing from the Protocol entity, which ends validation without returning a list.
    Method name = Protocol.class.getDeclaredMethod("getName");
    this.accumulateErrList(errList, this.validateRequiredString(protocol.getName(), "protocol.name"));
    // The name is length-checked even when the required check has already reported it, so both
    // results are handed to accumulateErrList.
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(name), protocol.getName(), "protocol.name", "errors.protocolName"));

    Method version = Protocol.class.getDeclaredMethod("getVersion");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(version), protocol.getVersion(), "protocol.version", "errors.protocolVersion"));

    Method description = Protocol.class.getDeclaredMethod("getDescription");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(description), protocol.getDescription(), "protocol.description", "errors.protocolDescription"));

    Method steps = Protocol.class.getDeclaredMethod("getSteps");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(steps), protocol.getSteps(), "protocol.steps", "errors.protocolSteps"));

    Method notes = Protocol.class.getDeclaredMethod("getNotes");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(notes), protocol.getNotes(), "protocol.notes", "errors.protocolNotes"));

    Method reference = Protocol.class.getDeclaredMethod("getReference");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(reference), protocol.getReference(), "protocol.reference", "errors.protocolReference"));

    // Equipment is the last check, and its limit comes from Protocol.getEquipment in the same way
    // as the fields above.
    Method equipment = Protocol.class.getDeclaredMethod("getEquipment");
    this.accumulateErrList(errList,
            this.validateStringLengthMax(this.getDBColumnMaxLength(equipment), protocol.getEquipment(), "protocol.equipment", "errors.protocolEquipment"));

    return errList;
  }

}
