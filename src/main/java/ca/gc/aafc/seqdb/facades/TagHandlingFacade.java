/*
 * Exposes tag and validation rule operations through a single interface by forwarding each call
 * unchanged to one of two manager objects. Tag lookups, counts, paging, hierarchy and tag
 * validation go to the tag manager, while validation rule lookup and editing go to the validation
 * rule manager. No method adds checks, caching or conversion of its own, so return values, nulls
 * and FilterException come straight from the managers. Both managers must be supplied through
 * their setters before any forwarding method is called, because nothing else assigns them.
 */
package ca.gc.aafc.seqdb.facades;

import ca.gc.aafc.seqdb.TagHandlingFacadeI;
import ca.gc.aafc.seqdb.entities.ProjectTag;
import ca.gc.aafc.seqdb.entities.ValidationRule;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.interfaces.TagManagementI;
import ca.gc.aafc.seqdb.interfaces.TagValidatorI;
import ca.gc.aafc.seqdb.interfaces.ValidationRuleManagementI;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PProjectTag;
import ca.gc.aafc.seqdb.presentation.PValidationRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TagHandlingFacade implements TagHandlingFacadeI {
	
	/**
	 * Target of every tag call; it stays null until setTagManager is called, and any tag method
	 * used before then throws NullPointerException.
	 */
	private TagManagementI tagManager;
	/**
	 * Target of the validation rule calls only; getting and setting the tag validator go to the
	 * tag manager instead.
	 */
	private ValidationRuleManagementI validationRuleManager;

	static final Logger LOGGER = LogManager.getLogger( TagHandlingFacade.class );
	
	/**
	 * Runs init, which leaves both managers as they were, so on a new instance they are still null
	 * and must be injected afterwards.
	 */
	public TagHandlingFacade() {
		this( true );
	}

	/**
	 * Passing false skips init; the resulting state is the same, since init only reassigns the
	 * current values.
	 */
	public TagHandlingFacade( boolean init ) {
		if ( init ) init();
	}
	
	/**
	 * Hands each field's current value to its own setter, so a setter overridden in a subclass is
	 * invoked with it; on a fresh object both values passed are null.
	 */
	public void init() {
		setTagManager( tagManager );
		setValidationRuleManager( validationRuleManager );
	}
	
	public void setTagManager( TagManagementI tagManager ) {
		this.tagManager = tagManager;
	}
	
	public void setValidationRuleManager( ValidationRuleManagementI validationRuleManager ) {
		this.validationRuleManager = validationRuleManager;
	}

    @Override
    public ProjectTag getTagById( Integer tagId ) {
        return tagManager.getTagById( tagId ) ;
    }
    
    @Override
    public List<PProjectTag> getPTags() {
        List<PProjectTag> pTags = tagManager.getPTags();
        return pTags;
    }

	@Override
	public PProjectTag updateTag( PProjectTag  pTag ) {
		return tagManager.updateTag( pTag );
	}

	@Override
	public ProjectTag getTagByName( String name ) {
		return tagManager.getTagByName( name );
	}
	
	/**
	 * Overload taking a group list; how the groups narrow the result is decided by the tag
	 * manager.
	 */
	@Override
	public List<PProjectTag> getPTags( List<PGroup> groups ) {
	    List<PProjectTag> pTags = tagManager.getPTags( groups );
	    return pTags;
	}

	/**
	 * Takes the same groups and filters as getTagIds, so the count and the id pages come from one
	 * filter set.
	 */
	@Override
	public Integer getTagCount( List<PGroup> groups, List<FilterUnit> filters ) throws FilterException {
		return tagManager.getTagCount( groups, filters );
	}

	@Override
	public List<Integer> getTagIds( int startingRecord, int pageSize, String sortColumn, int sortOrder, List<PGroup> groups, List<FilterUnit> filters ) throws FilterException {
		return tagManager.getTagIds( startingRecord, pageSize, sortColumn, sortOrder, groups, filters );
	}

	/**
	 * Makes the same manager call as getTagHierarchyList, but returns the result typed as a plain
	 * List.
	 */
	@Override
	public List<PProjectTag> getAllProjectsHierarchy() {
		return tagManager.getTagHierarchyList();
	}

	@Override
	public List<String> getTagSinglePath( Integer tagId ) {
		return tagManager.getTagSinglePath( tagId );
	}

	@Override
	public List<String> getTagImmediateChildren( Integer tagId ) {
		return tagManager.getTagImmediateChildren( tagId );
	}

	@Override
	public PProjectTag addTag( PProjectTag pTag ) {
		return tagManager.addTag( pTag );		
	}

	/**
	 * The shallow flag is passed through untouched, and its effect is defined by the tag manager.
	 */
	@Override
	public PProjectTag getPTagById( Integer tagId, boolean shallow ) {
		return tagManager.getPTagById( tagId, shallow );
	}

	@Override
	public void removeTag( Integer tagId ) {
		tagManager.removeTag( tagId );
	}

	@Override
	public Integer getSpecimenCount( Integer tagId, List<FilterUnit> filters, List<String> groupNames ) throws FilterException {
		return tagManager.getSpecimenCount( tagId, filters, groupNames );
	}

	@Override
	public Integer getMixedSpecimenCount( Integer tagId, List<FilterUnit> filters, List<String> groupNames ) throws FilterException {
		return tagManager.getMixedSpecimenCount( tagId, filters, groupNames );
	}

	@Override
	public Integer getSampleCount( Integer tagId, List<FilterUnit> filters, List<String> groupNames ) throws FilterException {
		return tagManager.getSampleCount( tagId, filters, groupNames );
	}

	/**
	 * Overload with no filters or groups; the four-argument form below adds a consensus flag,
	 * filters and group names.
	 */
	@Override
	public Integer getSequenceCount(Integer tagId) {
		return tagManager.getSequenceCount(tagId);
	}

	@Override
	public Integer getSequenceCount( Integer tagId, boolean consensus, List<FilterUnit> filters, List<String> groupNames ) throws FilterException {
		return tagManager.getSequenceCount( tagId, consensus, filters, groupNames );
	}

	@Override
	public Map<String, Integer[]> getTagChartCounts( List<PGroup> groups, Integer projectTagId, List<FilterUnit> filters ) throws FilterException {
		return tagManager.getTagChartCounts( groups, projectTagId, filters );
	}

	/**
	 * The validator is held by the tag manager, not by this class.
	 */
	@Override
	public TagValidatorI getTagValidator() {
		return tagManager.getTagValidator();
	}

	/**
	 * Replacing the validator here changes the validator held by the tag manager, which also
	 * handles validateTag.
	 */
	@Override
	public void setTagValidator( TagValidatorI tagValidator ) {
		tagManager.setTagValidator( tagValidator );
	}

	/**
	 * Each string array in the result comes from the tag manager's validation of the given tag.
	 */
	@Override
	public List<String[]> validateTag( PProjectTag tag ) {
		return tagManager.validateTag( tag );
	}

	/**
	 * This method and the rule methods after it use the validation rule manager, which must have
	 * been set first.
	 */
	@Override
	public PValidationRule getPValidationRuleByID( Integer id, boolean shallow ) {
		return validationRuleManager.getPValidationRuleByID( id, shallow );
	}

	@Override
	public int getPValidationRuleCount( Integer tagId ) {
		return validationRuleManager.getPValidationRuleCount( tagId );
	}

	@Override
	public List<PValidationRule> getPValidationRules( Integer tagId ) {
		return validationRuleManager.getPValidationRules( tagId );
	}

	/**
	 * Selects the rule for one tag and one entity type.
	 */
	@Override
	public PValidationRule getPValidationRule( Integer tagId, ValidationRule.EntityType type ) {
		return validationRuleManager.getPValidationRule( tagId, type );
	}

	@Override
	public PValidationRule addValidationRule( PValidationRule pValidationRule ) {
		return validationRuleManager.addValidationRule( pValidationRule );
	}

	@Override
	public PValidationRule updateValidationRule( PValidationRule pValidationRule ) {
		return validationRuleManager.updateValidationRule( pValidationRule );
	}

	@Override
	public void removeValidationRule( Integer validationRuleId ) {
		validationRuleManager.removeValidationRule( validationRuleId );
	}

    /**
     * Uses the same manager call as getAllProjectsHierarchy, keeping the ArrayList return type.
     */
    @Override
    public ArrayList<PProjectTag> getTagHierarchyList() {
        return tagManager.getTagHierarchyList() ;
    }
    
    /**
     * Takes the same arguments as getTagIds but returns presentation objects instead of ids.
     */
    @Override
    public List<PProjectTag> getPTags( int startingRecord, int pageSize, String sortColumn, int sortOrder, List<PGroup> groups, List<FilterUnit> filters ) throws FilterException{
        return tagManager.getPTags( startingRecord, pageSize, sortColumn, sortOrder, groups, filters );
    }
    
    /**
     * The count and list methods come in matching pairs for specimen, mixed specimen, sample and
     * sequence ids.
     */
    @Override
    public Integer getPTagCountBySpecimen( Integer specimenId ){
        return tagManager.getPTagCountBySpecimen( specimenId );
    }
    
    @Override
    public List<PProjectTag> getPTagsBySpecimen( Integer specimenId ){
        return tagManager.getPTagsBySpecimen( specimenId );
    }
    
    @Override
    public Integer getPTagCountByMixedSpecimen( Integer mixedSpecimenId ){
        return tagManager.getPTagCountByMixedSpecimen( mixedSpecimenId );
    }
    
    @Override
    public List<PProjectTag> getPTagsByMixedSpecimen( Integer mixedSpecimenId ){
        return tagManager.getPTagsByMixedSpecimen( mixedSpecimenId );
    }
    
    @Override
    public Integer getPTagCountBySample( Integer sampleId ){
        return tagManager.getPTagCountBySample( sampleId );
    }
    
    @Override
    public List<PProjectTag> getPTagsBySample( Integer sampleId ){
        return tagManager.getPTagsBySample( sampleId );
    }
    
    @Override
    public Integer getPTagCountBySequence( Integer sequenceId ){
        return tagManager.getPTagCountBySequence( sequenceId );
    }
    
    @Override
    public List<PProjectTag> getPTagsBySequence( Integer sequenceId ){
        return tagManager.getPTagsBySequence( sequenceId );
    }

    /**
     * Child ids for the given tag, as computed by the tag manager.
     */
    @Override
    public List<Integer> getChildrenIds(Integer tagId) {
        return tagManager.getChildrenIds( tagId );
    }

}
