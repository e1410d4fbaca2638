/*
 * Declares the contract for PCR reactions, using PPcrReaction, PPcrBatch and PGroup on the
 * presentation side and PcrReaction, PcrBatch, PcrPrimer, Sample, Region and Group as entities.
 * Counting and paging come in three matching overloads: narrowed by groups and batches, by groups,
 * or by filters alone. Reactions can also be fetched by batch, or by batch plus name and
 * optionally group. Writes take either a presentation reaction with every related record passed
 * separately, or lists of entities for bulk add and update.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.entities.PcrBatch;
import ca.gc.aafc.seqdb.entities.PcrPrimer;
import ca.gc.aafc.seqdb.entities.PcrReaction;
import ca.gc.aafc.seqdb.entities.Region;
import ca.gc.aafc.seqdb.entities.Sample;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PPcrBatch;
import ca.gc.aafc.seqdb.presentation.PPcrReaction;

import java.util.List;

public interface PcrReactionManagementI {

    PPcrReaction getPPcrReactionByID(Integer id, boolean includeDetails);

    /**
     * This takes raw ids and returns entities, not presentation objects.
     */
    List<PcrReaction> getPcrReactionsByIds(List<Integer> ids);

    /**
     * This pairs with the seven-argument getPPcrReactions, which takes its batch list under a
     * different parameter name but with the same type.
     */
    int getPPcrReactionCount(List<PGroup> groups, List<PPcrBatch> batchs, List<FilterUnit> filters) throws FilterException;

    int getPPcrReactionCount(List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    int getPPcrReactionCount(List<FilterUnit> filters) throws FilterException;

    List<PPcrReaction> getPPcrReactions(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups, List<PPcrBatch> pcrBatchs,
                                        List<FilterUnit> filters) throws FilterException;

    List<PPcrReaction> getPPcrReactions(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups,
                                        List<FilterUnit> filters) throws FilterException;

    List<PPcrReaction> getPPcrReactions(int first, int pageSize, String sortField, int sortOrder,
                                        List<FilterUnit> filters) throws FilterException;

    List<Integer> getPPcrReactionIds(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups,
                                     List<FilterUnit> filters) throws FilterException;

    List<PPcrReaction> getPPcrReactions();

    /**
     * The list overload below narrows by several batches at once.
     */
    List<PPcrReaction> getPPcrReactionsByPcrBatch(PPcrBatch ppcrreactionbatch);

    List<PPcrReaction> getPPcrReactionsByPcrBatch(List<PPcrBatch> ppcrreactionbatch);

    /**
     * The three PcrPrimer parameters (pcrPrimer, forwardPrimer, reversePrimer) share one type, so
     * passing them in the wrong order still compiles. The group is a presentation PGroup, while
     * the other related records are entities.
     */
    PPcrReaction addPcrReaction(PPcrReaction ppcrreaction, PcrBatch ppcrbatch, PcrPrimer pcrPrimer, Sample sample,
                                PGroup group, PcrPrimer forwardPrimer, PcrPrimer reversePrimer, Region region);

    List<PcrReaction> addPcrReactions(List<PcrReaction> pcrReactions);

    /**
     * Here the primers are named fwdPrimer and revPrimer, but they sit in the same positions as in
     * addPcrReaction.
     */
    PPcrReaction updatePcrReaction(PPcrReaction ppcrreaction, PcrBatch ppcrbatch,
                                   PcrPrimer pcrPrimer, Sample sample, PGroup ppcrreactiongroup,
                                   PcrPrimer fwdPrimer, PcrPrimer revPrimer, Region region);

    List<PcrReaction> updatePcrReactions(List<PcrReaction> pcrReactions);

    /**
     * Removal here takes the presentation object, whereas the other management interfaces remove
     * by Integer id.
     */
    void removePcrReaction(PPcrReaction ppcrreaction);

    PcrReaction getPcrReaction(PPcrReaction ppcrreaction);

    /**
     * Unlike getNextPcrProfileValues, this also takes filters, and it returns a single String.
     */
    String getNextPcrReactionValues(List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    PPcrReaction getPPcrReactionsByPcrBatchAndName(PPcrBatch pcrbatch, String pcrreactionname);

    PPcrReaction getPPcrReactionsByPcrBatchAndNameAndGroup(PPcrBatch pcrbatch, PGroup pgroup, String pcrreactionname);

    /**
     * The entity form puts the name before the group, while the presentation form above puts the
     * group before the name.
     */
    PcrReaction getPcrReactionByPcrBatchAndNameAndGroup(PcrBatch dbPcrBatch, String name, Group group);

    PcrReactionValidatorI getPcrReactionValidator();

    void setPcrReactionValidator(PcrReactionValidatorI pcrReactionValidator);

    /**
     * This declares no checked exception, unlike PcrReactionValidatorI.validatePcrReaction.
     */
    List<String[]> validatePcrReaction(PPcrReaction ppcrreaction);

}
