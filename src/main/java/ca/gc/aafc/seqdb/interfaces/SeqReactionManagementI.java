/*
 * Declares the sequencing-reaction service: adding, updating, removing and looking up reactions,
 * counting and paging them through filter lists, and validating them. Each record comes in two
 * forms, the entity SeqReaction and the presentation PSeqReaction, and methods take or return one
 * or the other; getSeqReaction maps a PSeqReaction to its SeqReaction. Validation goes through a
 * SeqReactionValidatorI that is read and replaced with the getter and setter pair.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.PcrPrimer;
import ca.gc.aafc.seqdb.entities.PcrReaction;
import ca.gc.aafc.seqdb.entities.SeqBatch;
import ca.gc.aafc.seqdb.entities.SeqReaction;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PSeqBatch;
import ca.gc.aafc.seqdb.presentation.PSeqReaction;

import java.util.List;

public interface SeqReactionManagementI {

    /**
     * Takes the record as a shallow PSeqReaction, with its linked batch, PCR reaction, group and
     * primer passed as separate arguments, and returns a PSeqReaction.
     */
    PSeqReaction addSeqReaction(PSeqReaction shallowReaction, SeqBatch seqBatch,
                                PcrReaction pcrReaction, PGroup group, PcrPrimer pcrPrimer);

    List<SeqReaction> addSeqReactions(List<SeqReaction> seqReactionList);

    /**
     * Has the same argument list as addSeqReaction but works on an existing record; the overload
     * after it takes and returns only the entity.
     */
    PSeqReaction updateSeqReaction(PSeqReaction shallowReaction, SeqBatch seqBatch,
                                   PcrReaction pcrReaction, PGroup group, PcrPrimer pcrPrimer);

    SeqReaction updateSeqReaction(SeqReaction oldReaction);

    void removeSeqReaction(Integer id);

    PSeqReaction getSeqReactionByID(Integer id, boolean shallow);

    SeqReaction getSeqReaction(PSeqReaction pSeqReaction);

    /**
     * Narrows by a group list as well as filters, while the count overload further down takes
     * filters alone; both can throw FilterException, as can every paged query here.
     */
    int getPSeqReactionCount(List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    /**
     * firstResult and numResult pick the window and sortColumn with sortOrder set the order; the
     * overload after it adds the user's groups.
     */
    List<PSeqReaction> getPSeqReactions(int firstResult, int numResult, String sortColumn, int sortOrder,
                                        List<FilterUnit> filters) throws FilterException;

    List<PSeqReaction> getPSeqReactions(int firstResult, int numResult, String sortColumn, int sortOrder,
            List<PGroup> userGroups, List<FilterUnit> filters) throws FilterException;

    /**
     * Takes the same window, sort, group and filter arguments as the paged query but returns only
     * ids.
     */
    List<Integer> getSeqReactionIds(int first, int numResult, String sortColumn, int sortOrder, List<PGroup> groups,
            List<FilterUnit> filters) throws FilterException;

    int getPSeqReactionCount(List<FilterUnit> filters) throws FilterException;

    List<PSeqReaction> getPSeqReactions();

    List<PSeqReaction> getPSeqReactionsBySeqBatch(PSeqBatch seqBatch);

    /**
     * Two code builders with the same signature, each producing a String from a PSeqReaction.
     */
    String createMTLSeqCode(PSeqReaction seqReaction);

    String createPBISeqCode(PSeqReaction seqReaction);

    PSeqReaction getPSeqReactionByNameAndWellCoordinates(PGroup group, String name, String wellCoordinates);

    /**
     * Looks up by seqCode within one batch id, in entity form here and in presentation form next;
     * getSeqReactionBySeqCode drops the batch scope.
     */
    SeqReaction getSeqReactionBySeqCodeAndBatchId(String seqCode, Integer seqBatchId);

    PSeqReaction getPSeqReactionBySeqCodeAndBatchId(String seqCode, Integer seqBatchId);

    SeqReaction getSeqReactionBySeqCode(String seqCode);

    /**
     * Return the SeqReactionValidatorI implementation.
     */
    SeqReactionValidatorI getSeqReactionValidator();

    /**
     * Set the SeqReactionValidatorI implementation.
     */
    void setSeqReactionValidator(SeqReactionValidatorI seqReactionValidator);

    /**
     * Validate the given record.
     */
    List<String[]> validateSeqReaction(PSeqReaction plain);

}
