package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.PcrReaction;
import ca.gc.aafc.seqdb.presentation.PPcrReaction;

/**
 * Maps PcrReaction entities to their presentation form.
 */
public class PcrReactionManager {

    /**
     * Converts a PCR reaction entity to its presentation form.
     *
     * @param pcrReaction the PcrReaction to transform
     * @return the PPcrReaction, or null if <code>pcrReaction</code> is null
     */
    public static PPcrReaction pPcrReactionFactory(PcrReaction pcrReaction) {
        if (pcrReaction == null) {
            return null;
        }

        return new PPcrReaction(pcrReaction.getPcrReactionId(), pcrReaction.getPcrName(),
                pcrReaction.getTarget(), pcrReaction.getResult(), pcrReaction.getNote());
    }
}
