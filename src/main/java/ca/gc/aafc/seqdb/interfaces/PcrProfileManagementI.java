/*
 * Declares the contract for looking up, paging, writing, removing and validating PCR profiles,
 * using PPcrProfile, PGroup and PRegion on the presentation side and PcrProfile, Group and Region
 * as entities. Each of the three count overloads has a listing overload with the same narrowing:
 * groups plus regions plus filters, groups plus filters, or filters alone. Keep a count and its
 * listing on the same overload and arguments so that paging stays consistent. Add and update take
 * the region as a separate entity beside the presentation profile.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.entities.PcrProfile;
import ca.gc.aafc.seqdb.entities.Region;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PPcrProfile;
import ca.gc.aafc.seqdb.presentation.PRegion;

import java.util.List;

public interface PcrProfileManagementI {

    PPcrProfile getPPcrProfileByID(Integer id, boolean includeDetails);


    /**
     * The presentation form takes name then PGroup; the entity form below takes name then Group.
     */
    PPcrProfile getPPcrProfileByNameAndGroup(String pprofilename, PGroup ppgroup);


    PcrProfile getPcrProfileByNameAndGroup(String profilename, Group group);

    int getPPcrProfileCount(List<PGroup> groups, List<PRegion> regions, List<FilterUnit> filters) throws FilterException;

    int getPPcrProfileCount(List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    int getPPcrProfileCount(List<FilterUnit> filters) throws FilterException;

    List<PPcrProfile> getPPcrProfiles(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups, List<PRegion> regions,
                                      List<FilterUnit> filters) throws FilterException;

    List<PPcrProfile> getPPcrProfiles(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups,
                                      List<FilterUnit> filters) throws FilterException;

    List<PPcrProfile> getPPcrProfiles(int first, int pageSize, String sortField, int sortOrder,
                                      List<FilterUnit> filters) throws FilterException;

    List<Integer> getPcrProfileIds(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups,
                                   List<FilterUnit> filters) throws FilterException;

    List<PPcrProfile> getPPcrProfiles();

    List<PPcrProfile> getPPcrProfiles(String pprofilename);

    List<PPcrProfile> getPPcrProfilesByGroup(List<PGroup> groups);

    /**
     * This accepts filters but, unlike the paged queries, declares no FilterException.
     */
    List<PPcrProfile> getPPcrProfilesByGroupAndRegion(List<PGroup> groups, List<FilterUnit> filters);

    PPcrProfile addPcrProfile(PPcrProfile ppcrprofile, Region pregion);

    PPcrProfile updatePcrProfile(PPcrProfile ppcrprofile, Region pregion);

    void removePcrProfile(Integer id);

    PcrProfile getPcrProfile(PPcrProfile ppcrprofile);

    /**
     * This returns a single String computed for the given groups and, like the filtered queries,
     * may throw FilterException.
     */
    String getNextPcrProfileValues(List<PGroup> groups) throws FilterException;

    PcrProfileValidatorI getPcrProfileValidator();

    void setPcrProfileValidator(PcrProfileValidatorI pcrProfileValidator);

    /**
     * This declares no checked exception, unlike PcrProfileValidatorI.validatePcrProfile.
     */
    List<String[]> validatePcrProfile(PPcrProfile ppcrprofile);

}
