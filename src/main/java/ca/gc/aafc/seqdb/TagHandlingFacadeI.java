/*
 * Declares the contract for working with project tags and their validation rules. Some lookups
 * return the ProjectTag or TagValidatorI types and others return PProjectTag or PValidationRule
 * presentation objects. Listings and counts are narrowed by PGroup lists or group-name strings
 * together with FilterUnit filters. Per-tag rules are read, added, updated and removed here, and a
 * TagValidatorI is exposed through a getter and setter pair. Every method that takes a FilterUnit
 * list declares FilterException, so callers of those must handle it.
 */
package ca.gc.aafc.seqdb;

import ca.gc.aafc.seqdb.entities.ProjectTag;
import ca.gc.aafc.seqdb.entities.ValidationRule;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.interfaces.TagValidatorI;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PProjectTag;
import ca.gc.aafc.seqdb.presentation.PValidationRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One entry point for project tags and their validation rules.
 */
public interface TagHandlingFacadeI {

    /**
     * The two id lookups differ in result type: this one returns the ProjectTag entity, while
     * getPTagById returns a PProjectTag and takes a shallow flag.
     */
    ProjectTag getTagById(Integer tagId);

    List<PProjectTag> getPTags();

    PProjectTag updateTag(PProjectTag pTag);

    ProjectTag getTagByName(String name);

    /**
     * There are three getPTags overloads: one with no arguments, one for a PGroup list, and a
     * paged, sorted and filtered one further down.
     */
    List<PProjectTag> getPTags(List<PGroup> groups);

    Integer getTagCount(List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    /**
     * Takes the same groups and filters as getTagCount, so a page of ids and its total are drawn
     * from the same criteria only when both calls get identical lists.
     */
    List<Integer> getTagIds(int startingRecord, int pageSize, String sortColumn, int sortOrder,
                            List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    List<PProjectTag> getAllProjectsHierarchy();

    List<String> getTagSinglePath(Integer tagId);

    List<String> getTagImmediateChildren(Integer tagId);

    PProjectTag addTag(PProjectTag pTag);

    PProjectTag getPTagById(Integer tagId, boolean shallow);

    void removeTag(Integer tagId);

    /**
     * The specimen, mixed specimen and sample counts share this signature: a tag id, filters, and
     * group names as strings rather than the PGroup objects used by the tag listings.
     */
    Integer getSpecimenCount(Integer tagId, List<FilterUnit> filters, List<String> groupNames) throws FilterException;

    Integer getMixedSpecimenCount(Integer tagId, List<FilterUnit> filters, List<String> groupNames) throws FilterException;

    Integer getSampleCount(Integer tagId, List<FilterUnit> filters, List<String> groupNames) throws FilterException;

    /**
     * Unlike the overload below, this count takes no filters or group names and throws no
     * FilterException.
     */
    Integer getSequenceCount(Integer tagId);

    Integer getSequenceCount(Integer tagId, boolean consensus, List<FilterUnit> filters, List<String> groupNames) throws FilterException;

    Map<String, Integer[]> getTagChartCounts(List<PGroup> groups, Integer projectTagId, List<FilterUnit> filters) throws FilterException;

    /**
     * The validator is a read and write property of every implementation.
     */
    TagValidatorI getTagValidator();

    void setTagValidator(TagValidatorI tagValidator);

    List<String[]> validateTag(PProjectTag tag);

    PValidationRule getPValidationRuleByID(Integer id, boolean shallow);

    int getPValidationRuleCount(Integer tagId);

    List<PValidationRule> getPValidationRules(Integer tagId);

    /**
     * Returns a single rule for one tag and entity type, while getPValidationRules returns a list
     * for the tag.
     */
    PValidationRule getPValidationRule(Integer tagId, ValidationRule.EntityType type);

    PValidationRule addValidationRule(PValidationRule pValidationRule);

    PValidationRule updateValidationRule(PValidationRule pValidationRule);

    void removeValidationRule(Integer validationRuleId);

    /**
     * The only method in this interface whose declared return type is the concrete ArrayList
     * rather than List.
     */
    ArrayList<PProjectTag> getTagHierarchyList();

    List<PProjectTag> getPTags(int startingRecord, int pageSize, String sortColumn, int sortOrder,
                               List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    /**
     * Counts and lists come in pairs for specimens, mixed specimens, samples and sequences, each
     * keyed by that record's id.
     */
    Integer getPTagCountBySpecimen(Integer specimenId);

    List<PProjectTag> getPTagsBySpecimen(Integer specimenId);

    Integer getPTagCountByMixedSpecimen(Integer mixedSpecimenId);

    List<PProjectTag> getPTagsByMixedSpecimen(Integer mixedSpecimenId);

    Integer getPTagCountBySample(Integer sampleId);

    List<PProjectTag> getPTagsBySample(Integer sampleId);

    Integer getPTagCountBySequence(Integer sequenceId);

    List<PProjectTag> getPTagsBySequence(Integer sequenceId);

    List<Integer> getChildrenIds(Integer tagId);

}
