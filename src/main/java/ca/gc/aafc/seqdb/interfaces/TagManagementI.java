/*
 * Declares the project-tag service: lookups by id and name in entity (ProjectTag) and presentation
 * (PProjectTag) form, and adding, updating and removing tags. It covers tree navigation through
 * the hierarchy, single-path, immediate-children and children-id methods, plus paged and counted
 * queries. It also gives per-record tag lists and counts for specimens, mixed specimens, samples
 * and sequences, and chart counts, with validation through a TagValidatorI set with
 * setTagValidator.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.ProjectTag;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PProjectTag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface TagManagementI {

    ProjectTag getTagById(Integer id);

    PProjectTag getPTagById(Integer id, boolean shallow);

    PProjectTag addTag(PProjectTag pChosenTag);

    void removeTag(Integer id);

    PProjectTag updateTag(PProjectTag pTag);

    /**
     * Returns a concrete ArrayList, unlike the other list methods here, which return List.
     */
    ArrayList<PProjectTag> getTagHierarchyList();

    /**
     * Both this and getTagImmediateChildren return Strings for one tag id, one along a single path
     * and the other for direct children only; getChildrenIds returns ids instead.
     */
    List<String> getTagSinglePath(Integer id);

    List<String> getTagImmediateChildren(Integer id);

    ProjectTag getTagByName(String name);

    List<PProjectTag> getPTags();

    List<PProjectTag> getPTags(List<PGroup> groups);

    List<PProjectTag> getPTags(int first, int numResult, String sort, int dir,
                               List<PGroup> groups, List<FilterUnit> filters)
            throws FilterException;

    Integer getTagCount(List<PGroup> groups, List<FilterUnit> filters)
            throws FilterException;

    List<Integer> getTagIds(int first, int numResult, String sort, int dir, List<PGroup> groups,
                            List<FilterUnit> filters)
            throws FilterException;

    Integer getPTagCountBySpecimen(Integer specimenId);

    List<PProjectTag> getPTagsBySpecimen(Integer specimenId);

    Integer getPTagCountByMixedSpecimen(Integer mixedSpecimenId);

    List<PProjectTag> getPTagsByMixedSpecimen(Integer mixedSpecimenId);

    Integer getPTagCountBySample(Integer sampleId);

    List<PProjectTag> getPTagsBySample(Integer sampleId);

    Integer getPTagCountBySequence(Integer sequenceId);

    List<PProjectTag> getPTagsBySequence(Integer sequenceId);

    /**
     * These counts take group names as Strings, while the paged queries take PGroup objects.
     */
    Integer getSpecimenCount(Integer tagId, List<FilterUnit> filters, List<String> groupNames) throws FilterException;

    Integer getMixedSpecimenCount(Integer tagId, List<FilterUnit> filters, List<String> groupNames) throws FilterException;

    Integer getSampleCount(Integer tagId, List<FilterUnit> filters, List<String> groupNames) throws FilterException;

    /**
     * The first sequence-count overload takes only a tag id; the second adds a consensus flag,
     * filters and group names.
     */
    Integer getSequenceCount(Integer tagId);

    Integer getSequenceCount(Integer tagId, boolean consensus, List<FilterUnit> filters, List<String> groupNames) throws FilterException;

    List<Integer> getChildrenIds(Integer tagId);

    /**
     * Returns Integer arrays keyed by String, computed for one projectTagId under the given groups
     * and filters.
     */
    Map<String, Integer[]> getTagChartCounts(List<PGroup> groups,
                                          Integer projectTagId,
                                          List<FilterUnit> filters) throws FilterException;

    /**
     * Set the TagValidatorI implementation.
     */
    void setTagValidator(TagValidatorI tagValidator);

    TagValidatorI getTagValidator();

    /**
     * Validate the given record.
     */
    List<String[]> validateTag(PProjectTag plain);

}
