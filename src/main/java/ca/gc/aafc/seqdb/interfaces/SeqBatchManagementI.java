/*
 * Declares the contract for sequencing batches, using PSeqBatch, PGroup and PProtocol on the
 * presentation side and SeqBatch, Group, PcrProfile, Region and Protocol as entities. Paging pairs
 * getPSeqBatchCount with getPSeqBatchs or getSeqBatchIds over the same groups and filters. Writes
 * accept a presentation batch with its related entities, or entity objects singly or in a list.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.entities.PcrProfile;
import ca.gc.aafc.seqdb.entities.Protocol;
import ca.gc.aafc.seqdb.entities.Region;
import ca.gc.aafc.seqdb.entities.SeqBatch;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PProtocol;
import ca.gc.aafc.seqdb.presentation.PSeqBatch;

import java.util.List;

public interface SeqBatchManagementI {

    PSeqBatch getPSeqBatchByID(Integer id, boolean includeDetails);

    int getPSeqBatchCount(List<PGroup> groups, List<FilterUnit> filters) throws FilterException;


    List<PSeqBatch> getPSeqBatchs(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups,
                                  List<FilterUnit> filters) throws FilterException;

    List<Integer> getSeqBatchIds(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups,
                                 List<FilterUnit> filters) throws FilterException;

    List<PSeqBatch> getPSeqBatchs();

    List<PSeqBatch> getPSeqBatchs(String name);

    List<PSeqBatch> getPSeqBatchsByGroup(List<PGroup> groups);

    List<PSeqBatch> getPSeqBatchsByProtocol(PProtocol protocol);

    /**
     * The add form takes no group, but the update form below also takes a PGroup between the
     * region and the protocol.
     */
    PSeqBatch addSeqBatch(PSeqBatch pSeqBatch, PcrProfile pcrProfile, Region region, Protocol protocol);

    SeqBatch addSeqBatch(SeqBatch seqBatch);

    PSeqBatch updateSeqBatch(PSeqBatch pSeqBatch, PcrProfile pcrProfile, Region region, PGroup group,
                             Protocol protocol);

    List<SeqBatch> updateSeqBatchs(List<SeqBatch> seqBatches);

    SeqBatch updateSeqBatch(SeqBatch seqBatch);

    void removeSeqBatch(Integer id);

    SeqBatch getSeqBatch(PSeqBatch pseqbatch);

    /**
     * The name comes before the group here, which is the reverse of the PCR batch lookup.
     */
    PSeqBatch getPSeqBatchByNameAndGroup(String name, PGroup group);

    SeqBatch getSeqBatchByNameAndGroup(String seqbatchname, Group grp);

    SeqBatchValidatorI getSeqBatchValidator();

    void setSeqBatchValidator(SeqBatchValidatorI seqBatchValidator);

    /**
     * This declares no checked exception, unlike SeqBatchValidatorI.validateSeqBatch.
     */
    List<String[]> validateSeqBatch(PSeqBatch pseqbatch);

}
