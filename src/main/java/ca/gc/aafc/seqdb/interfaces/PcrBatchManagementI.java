/*
 * Declares the contract for reading, paging, writing, removing and validating PCR batches, using
 * presentation objects (PPcrBatch, PGroup, PProtocol) and persistence entities (PcrBatch, Group,
 * PcrPrimer, PcrProfile, Region, Protocol). For a paged view, call getPPcrBatchCount, then
 * getPPcrBatchs or getPcrBatchIds with the same group and filter lists; each of these declares
 * FilterException. Writes accept either a presentation batch with its related entities passed
 * alongside, or a bare entity. A PcrBatchValidatorI can be read and replaced through a getter and
 * setter pair.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.entities.PcrBatch;
import ca.gc.aafc.seqdb.entities.PcrPrimer;
import ca.gc.aafc.seqdb.entities.PcrProfile;
import ca.gc.aafc.seqdb.entities.Protocol;
import ca.gc.aafc.seqdb.entities.Region;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PPcrBatch;
import ca.gc.aafc.seqdb.presentation.PProtocol;

import java.util.List;

public interface PcrBatchManagementI {

    PPcrBatch getPPcrBatchByID(Integer id, boolean includeDetails);

    PcrBatch getPcrBatchByNameAndGroup(String name, Group group);

    int getPPcrBatchCount(List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    List<PPcrBatch> getPPcrBatchs(int first, int pageSize, String sortField, int sortOrder,
                                  List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    List<Integer> getPcrBatchIds(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups,
                                 List<FilterUnit> filters) throws FilterException;

    List<PPcrBatch> getPPcrBatchs();

    List<PPcrBatch> getPPcrBatchs(String name);

    List<PPcrBatch> getPPcrBatchsByGroup(List<PGroup> groups);

    List<PPcrBatch> getPPcrBatchsByProtocol(PProtocol ppprotocol);

    /**
     * Both primers, the profile, the region and the protocol are passed as entity instances apart
     * from the batch, so the caller must look them up first. The two primer parameters share one
     * type, so swapping them still compiles.
     */
    PPcrBatch addPcrBatch(PPcrBatch ppcrbatch, PcrPrimer ppcfwdprimer,
                          PcrPrimer ppcrevprimer, PcrProfile ppcrprofile, Region pregion, Protocol protocol);

    PcrBatch addPcrBatch(PcrBatch pcrBatch);


    PPcrBatch updatePcrBatch(PPcrBatch ppcrbatch, PcrPrimer ppcfwdprimer,
                             PcrPrimer ppcrevprimer, PcrProfile ppcrprofile, Region pregion, Protocol protocol);

    List<PcrBatch> updatePcrBatchs(List<PcrBatch> pcrBatchs);

    void removePcrBatch(Integer id);

    PcrBatch getPcrBatch(PPcrBatch ppcrbatch);

    /**
     * The group comes before the name here, the reverse of getPcrBatchByNameAndGroup above.
     */
    PPcrBatch getPPcrBatchsByNameAndGroup(PGroup ppgroup, String ppcrbatchname);

    PcrBatchValidatorI getPcrBatchValidator();

    void setPcrBatchValidator(PcrBatchValidatorI pcrBatchValidator);

    /**
     * This declares no checked exception, unlike PcrBatchValidatorI.validatePcrBatch, so an
     * implementation that calls the validator must handle NoSuchMethodException itself.
     */
    List<String[]> validatePcrBatch(PPcrBatch ppcrbatch);

    List<PPcrBatch> getPPcrBatchesBySeqSubmission(Integer seqSubmissionId);
}
