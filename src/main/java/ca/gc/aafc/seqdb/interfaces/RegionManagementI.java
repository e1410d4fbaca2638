/*
 * Declares the contract for regions: lookup by id or by name and group, paging by groups and
 * filters, add, update and remove, and validation through a replaceable RegionValidatorI.
 * Presentation (PRegion, PGroup) and entity (Region, Group) forms are both used. getPRegionCount,
 * getPRegions and getRegionIds share the same group and filter parameters, so they can be called
 * together for paging.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.entities.Region;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PRegion;

import java.util.ArrayList;
import java.util.List;

public interface RegionManagementI {

    PRegion getPRegionByID(Integer id, boolean includeDetails);

    int getPRegionCount(List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    List<PRegion> getPRegions(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    List<PRegion> getPRegions();

    List<PRegion> getPRegionsByGroup(List<PGroup> groups);

    /**
     * This returns a list, while getPRegionByNameAndGroup below returns a single region for one
     * group.
     */
    List<PRegion> getPRegionsByNameAndGroup(String name, List<PGroup> groups);

    PRegion addRegion(PRegion region);

    PRegion updateRegion(PRegion region);

    void removeRegion(Integer id);

    Region getRegion(PRegion region);

    /**
     * Both name-and-group lookups take the group first, unlike the other management interfaces,
     * which mostly take the name first.
     */
    Region getRegionByNameAndGroup(Group group, String regionName);

    PRegion getPRegionByNameAndGroup(PGroup ppgroup, String pregionname);

    List<Integer> getRegionIds(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups, List<FilterUnit> filters)
            throws FilterException;

    /**
     * The return type is the concrete ArrayList, which is why java.util.ArrayList is imported.
     */
    ArrayList<PRegion> getRegionHierarchyList(List<PGroup> groups);

    RegionValidatorI getRegionValidator();

    void setRegionValidator(RegionValidatorI regionValidator);

    List<String[]> validateRegion(PRegion pregion);

    /**
     * This takes and returns raw Integer ids and needs no group list.
     */
    List<Integer> getChildrenIds(Integer id);
}
