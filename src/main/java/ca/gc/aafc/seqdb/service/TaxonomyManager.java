package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.Taxonomy;
import ca.gc.aafc.seqdb.presentation.PTaxonomy;

/**
 * Maps Taxonomy entities to their presentation form.
 */
public class TaxonomyManager {

    /**
     * Converts a taxonomy entity to its presentation form.
     *
     * @param taxonomy the Taxonomy to transform
     * @return the PTaxonomy, or null if <code>taxonomy</code> is null
     */
    public static PTaxonomy pTaxonomyFactory(Taxonomy taxonomy) {
        // A null taxonomy becomes a null result, which the host validators skip.
        if (taxonomy == null) {
            return null;
        }

        return new PTaxonomy(taxonomy.getCommonName(), taxonomy.getKingdom(),
                taxonomy.getPhylum(), taxonomy.getDivision(), taxonomy.getTaxanomicClass(),
                taxonomy.getTaxanomicOrder(), taxonomy.getSuperfamily(), taxonomy.getFamily(),
                taxonomy.getGenus(), taxonomy.getSubgenera(), taxonomy.getSpecies(),
                taxonomy.getVariety(), taxonomy.getStrain(), taxonomy.getTaxanomicGroup(),
                taxonomy.getAuthors(), taxonomy.getTypeSpecimen(), taxonomy.getSynonym(),
                taxonomy.getState(), taxonomy.getNotes());
    }
}
