package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.SeqReaction;
import ca.gc.aafc.seqdb.presentation.PSeqReaction;

/**
 * Maps SeqReaction entities to their presentation form.
 */
public class SeqReactionManager {

    /**
     * Converts a sequencing reaction entity to its presentation form.
     *
     * @param seqReaction the SeqReaction to transform
     * @return the PSeqReaction, or null if <code>seqReaction</code> is null
     */
    public static PSeqReaction pSeqReactionFactory(SeqReaction seqReaction) {
        if (seqReaction == null) {
            return null;
        }

        // The entity has no well coordinates, so they stay null here.
        return new PSeqReaction(seqReaction.getSeqReactionId(), seqReaction.getAmpliconSize(),
                seqReaction.getDnaConcentration(), seqReaction.getPrimerConcentration(),
                seqReaction.getNotes());
    }
}
