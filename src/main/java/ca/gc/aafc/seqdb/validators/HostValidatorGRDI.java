/*
 * Validates a presentation host the same way as the default host validator in this package, with
 * one addition: when a taxonomy is attached, its genus must also match CommonRegex.CAPITAL_FIRST.
 * Length limits come from getDBColumnMaxLength on Taxonomy and Host entity getters found by
 * reflection. The taxonomy checks run before the host field checks, and every result goes into one
 * list that is returned whole.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Host;
import ca.gc.aafc.seqdb.entities.Taxonomy;
import ca.gc.aafc.seqdb.interfaces.HostValidatorI;
import ca.gc.aafc.seqdb.presentation.PHost;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class HostValidatorGRDI extends GenericValidator implements HostValidatorI {
    /**
     * Expects a non-null host, since getTaxonomy is called on it with no null check. A getter
     * missing from either entity class throws NoSuchMethodException.
     */
    @Override
    public List<String[]> validateHost(PHost host)
            throws SecurityException, NoSuchMethodException {
        
        List<String[]> errList = new ArrayList<String[]>();
        
        // Taxonomy checks, including the genus pattern, are skipped entirely when no taxonomy is
        // attached.
        if(host.getTaxonomy() != null){
            Method genus = Taxonomy.class.getDeclaredMethod("getGenus");
            // Genus is the only field here with a pattern check. Its .capital entry comes before
            // any .length entry, and both can appear for one value.
            accumulateErrList(errList,
                    validateRegex(CommonRegex.CAPITAL_FIRST, host.getTaxonomy().getGenus(), "host.taxonomy.genus", "errors.hostTaxonomyGenus.capital"));
            accumulateErrList(errList,
                    validateStringLengthMax( getDBColumnMaxLength(genus), host.getTaxonomy().getGenus(), "host.taxonomy.genus", "errors.hostTaxonomyGenus.length"));
    
            Method species = Taxonomy.class.getDeclaredMethod("getSpecies");
            // Species and variety are bounded by length only, exactly as in the default host
            // validator.
            accumulateErrList(errList,  
                    validateStringLengthMax( getDBColumnMaxLength(species), host.getTaxonomy().getSpecies(), "host.taxonomy.species", "errors.hostTaxonomySpecies"));
    
            Method variety = Taxonomy.class.getDeclaredMethod("getVariety");
            accumulateErrList(errList,  
                    validateStringLengthMax( getDBColumnMaxLength(variety), host.getTaxonomy().getVariety(), "host.taxonomy.variety", "errors.hostTaxonomyVariety"));
        }        
        
        // These four host fields are checked on every call, with or without a taxonomy.
        Method hostETC = Host.class.getDeclaredMethod("getHostETC");
        accumulateErrList(errList, 
                validateStringLengthMax( getDBColumnMaxLength(hostETC), host.getHostETC(), "host.hostETC", "errors.hostETC"));

        Method habitat = Host.class.getDeclaredMethod("getHabitat");
        accumulateErrList(errList,  
                validateStringLengthMax( getDBColumnMaxLength(habitat), host.getHabitat(), "host.habitat", "errors.hostHabitat"));
        
        Method part = Host.class.getDeclaredMethod("getPart");
        accumulateErrList(errList,  
                validateStringLengthMax( getDBColumnMaxLength(part), host.getPart(), "host.part", "errors.hostPart"));
        
        Method description = Host.class.getDeclaredMethod("getDescription");
        accumulateErrList(errList,  
                validateStringLengthMax( getDBColumnMaxLength(description), host.getDescription(), "host.description", "errors.hostDescription"));
        
        // Returns the taxonomy entries, if any, followed by the host field entries, in call order.
        return errList;
    }
}
