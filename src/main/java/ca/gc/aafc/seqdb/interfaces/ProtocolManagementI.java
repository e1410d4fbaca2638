/*
 * Declares the contract for protocols, where every lookup, count and page query is narrowed by a
 * Protocol.ProtocolType as well as by groups. Presentation (PProtocol, PGroup) and entity
 * (Protocol, Group) forms of the name lookup sit side by side. Add and update take only the
 * PProtocol, with no related entities.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.entities.Protocol;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PProtocol;

import java.util.List;

public interface ProtocolManagementI {

    PProtocol getPProtocolByID(Integer id, boolean includeDetails);

    PProtocol getProtocolByNameAndGroup(String protocolname, PGroup ppgroup, Protocol.ProtocolType protocoltype);

    Protocol getProtocolByNameAndGroup(String protocolname, Group group, Protocol.ProtocolType protocoltype);

    List<PProtocol> getPProtocolsByType(List<PGroup> groups, Protocol.ProtocolType protocoltype);

    /**
     * The type comes first here, but in getPProtocols and getProtocolIds it comes after the sort
     * arguments. Keep the values the same when pairing a count with a page.
     */
    int getPProtocolCount(Protocol.ProtocolType filter, List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    List<PProtocol> getPProtocols(int first, int pageSize, String sortField, int sortOrder, Protocol.ProtocolType protocolType,
                                  List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    List<Integer> getProtocolIds(int first, int pageSize, String sortField, int sortOrder, Protocol.ProtocolType protocolType,
                                 List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    PProtocol addProtocol(PProtocol protocol);

    PProtocol updateProtocol(PProtocol protocol);

    void removeProtocol(Integer id);

    Protocol getProtocol(PProtocol ppprotocol);

    ProtocolValidatorI getProtocolValidator();

    void setProtocolValidator(ProtocolValidatorI protocolValidator);

    /**
     * This declares no checked exception, unlike ProtocolValidatorI.validateProtocol.
     */
    List<String[]> validateProtocol(PProtocol pprotocol);

}
