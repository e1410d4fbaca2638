/*
 * Declares a single validation call that returns a protocol's problems as string arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PProtocol;

import java.util.List;

public interface ProtocolValidatorI {
    List<String[]> validateProtocol(PProtocol pprotocol) throws SecurityException, NoSuchMethodException;
}
