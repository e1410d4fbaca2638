package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.Taxon;
import ca.gc.aafc.seqdb.presentation.PTaxon;

/**
 * Maps Taxon entities to their presentation form.
 */
public class TaxonManager {

    /**
     * Converts a taxon entity to its presentation form.
     *
     * @param taxon the Taxon to transform
     * @return the PTaxon, or null if <code>taxon</code> is null
     */
    public static PTaxon pTaxonFactory(Taxon taxon) {
        // A null taxon becomes a null result, which HostManager.updateHost reads as "no taxon".
        if (taxon == null) {
            return null;
        }

        return new PTaxon(taxon.getTaxonId());
    }
}
