/*
 * Declares the contract for looking up, paging, listing, writing, removing and validating PCR
 * primers, using presentation objects (PPcrPrimer, PGroup) and entities (PcrPrimer, Group, Region,
 * Location). Counts and pages come in two matching forms: one narrowed by groups and a
 * PcrPrimer.PrimerType as well as filters, one by filters alone. Pass the same arguments to a
 * count and to its page query so that the total agrees with the pages. Lookups by name and group
 * exist with and without a lot number, returning either the presentation or the entity form.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.entities.Location;
import ca.gc.aafc.seqdb.entities.PcrPrimer;
import ca.gc.aafc.seqdb.entities.Region;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PPcrPrimer;

import java.util.List;

public interface PcrPrimerManagementI {

    PPcrPrimer getPPcrPrimerByID(Integer id, boolean includeDetails);

    /**
     * This pairs with the seven-argument getPPcrPrimers; the overload below pairs with the
     * five-argument one.
     */
    int getPPcrPrimerCount(List<PGroup> groups, PcrPrimer.PrimerType primerType, List<FilterUnit> filters) throws FilterException;

    int getPPcrPrimerCount(List<FilterUnit> filters) throws FilterException;

    List<PPcrPrimer> getPPcrPrimers(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups, PcrPrimer.PrimerType primerType,
                                    List<FilterUnit> filters) throws FilterException;


    List<PPcrPrimer> getPPcrPrimers(int first, int pageSize, String sortField, int sortOrder, List<FilterUnit> filters) throws FilterException;

    /**
     * Unlike the count and the full listing, this takes no PrimerType.
     */
    List<Integer> getPcrPrimerIds(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    List<PPcrPrimer> getPPcrPrimers();

    List<PPcrPrimer> getPPcrPrimersByGroup(List<PGroup> groups);

    List<PPcrPrimer> getPMIDs();

    /**
     * These take filter lists, yet unlike the paged queries they declare no FilterException.
     */
    List<PPcrPrimer> getPPcrForwardPrimersByGroupAndRegion(List<PGroup> groups, List<FilterUnit> filters);

    List<PPcrPrimer> getPPcrReversePrimersByGroupAndRegion(List<PGroup> groups, List<FilterUnit> filters);

    List<PPcrPrimer> getForwardIndices(List<PGroup> groups);

    List<PPcrPrimer> getReverseIndices(List<PGroup> groups);

    /**
     * The region and location are entities, while the group is a presentation PGroup. The same mix
     * holds for the update below.
     */
    PPcrPrimer addPcrPrimer(PPcrPrimer ppcrprimer, Region pregion, PGroup ppgroup, Location plocation);

    PPcrPrimer updatePcrPrimer(PPcrPrimer ppcrprimer, Region pregion, PGroup ppgroup, Location plocation);

    void removePcrPrimer(Integer id);

    PcrPrimer getPcrPrimer(PPcrPrimer ppcrprimer);

    PPcrPrimer getPPcrPrimerByNameAndGroup(String pprimername, PGroup ppgroup);

    PPcrPrimer getPPcrPrimerByNameAndGroupAndLotNumber(String pprimername, PGroup ppgroup, Integer lotnumber);

    /**
     * This is the entity-side twin of the method above. It takes a Group entity where that one
     * takes a PGroup.
     */
    PcrPrimer getPcrPrimerByNameAndGroupAndLotNumber(String primername, Group group, Integer lotnumber);

    PcrPrimerValidatorI getPcrPrimerValidator();

    void setPcrPrimerValidator(PcrPrimerValidatorI pcrPrimerValidator);

    /**
     * This declares no checked exception, unlike PcrPrimerValidatorI.validatePcrPrimer.
     */
    List<String[]> validatePcrPrimer(PPcrPrimer ppcrprimer);

}
