package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PTaxonomy;

import java.util.List;

/**
 * Validates taxonomy related records.
 */
public interface TaxonomyValidatorI {

    /**
     * Validate the given record.
     * @return the validation messages.
     */
    public List<String[]> validateTaxonomy(PTaxonomy p)
            throws SecurityException, NoSuchMethodException;

}
