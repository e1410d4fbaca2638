/*
 * Checks a presentation host record against length limits taken from getters on the Taxonomy and
 * Host entities, looked up by reflection and passed to getDBColumnMaxLength. Taxonomy fields are
 * checked only when a taxonomy is attached. The host's own four text fields are checked on every
 * call. All results go into one error list, which is returned whole.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Host;
import ca.gc.aafc.seqdb.entities.Taxonomy;
import ca.gc.aafc.seqdb.interfaces.HostValidatorI;
import ca.gc.aafc.seqdb.presentation.PHost;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the default Host Validator
 * 
 */
public class HostValidatorDefault extends GenericValidator implements
        HostValidatorI {

    /**
     * Expects a non-null host, because getTaxonomy is called on it directly. A missing getter on
     * either entity makes the call throw NoSuchMethodException instead of returning a list.
     */
    @Override
    public List<String[]> validateHost(PHost host)
            throws SecurityException, NoSuchMethodException {
        
        List<String[]> errList = new ArrayList<String[]>();
        
        // With no taxonomy attached, the three Taxonomy getters are never looked up, so genus,
        // species and variety produce no entries at all.
        if(host.getTaxonomy() != null){
            Method genus = Taxonomy.class.getDeclaredMethod("getGenus");
            accumulateErrList(errList,  
                    validateStringLengthMax( getDBColumnMaxLength(genus), host.getTaxonomy().getGenus(), "host.taxonomy.genus", "errors.hostTaxonomyGenus.length"));

            Method species = Taxonomy.class.getDeclaredMethod("getSpecies");
            accumulateErrList(errList,  
                    validateStringLengthMax( getDBColumnMaxLength(species), host.getTaxonomy().getSpecies(), "host.taxonomy.species", "errors.hostTaxonomySpecies"));

            Method variety = Taxonomy.class.getDeclaredMethod("getVariety");
            accumulateErrList(errList,  
                    validateStringLengthMax( getDBColumnMaxLength(variety), host.getTaxonomy().getVariety(), "host.taxonomy.variety", "errors.hostTaxonomyVariety"));
        }        
        
        Method hostETC = Host.class.getDeclaredMethod("getHostETC");
        // These host fields are checked whether or not a taxonomy is present, each against its own
        // column on Host.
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
        
        // Returns the taxonomy entries, if any, followed by the host field entries.
        return errList;
    }
}
