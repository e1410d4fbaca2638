package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Identification;
import ca.gc.aafc.seqdb.entities.Specimen;
import ca.gc.aafc.seqdb.entities.Taxonomy;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PIdentification;

import java.util.List;
import java.util.Map;

/**
 * Identifications and determinations are both handled through PIdentification in this interface.
 */
public interface IdentificationManagementI {
	/**
	 * addIdentification creates a new database instance of an Identification
	 * object. It is recommended to wrap the creation of Determination in a
	 * transaction.
	 * 
	 * 
	 * @param genus
	 * @param species
	 * @param subspecies
	 * @param cultivar
	 * @param strain
	 * @param determination_by
	 * @param determination_date
	 * @param rep
	 * @param version
	 * @param note
	 * @param atxm
	 * @return a valid PIdentification object.
	 */
	public PIdentification addIdentification(String genus, String species, String subspecies, String cultivar, String strain, String determination_by,
			String determination_date, boolean rep, String version, String note, Taxonomy atxm);

	/**
	 * This returns the entity, unlike the field-by-field overload above, which returns a
	 * PIdentification.
	 */
	public Identification addIdentification(PIdentification pidentification);

	/**
	 * This returns the entity Identification, not the presentation object.
	 */
	public Identification updateIdentification(PIdentification pidentification);

	/**
	 * Adds a batch of Identification into the DB. Useful for extensive
	 * importations of data. Important to provide valid Taxonomic entry
	 * information. If any taxonomic information is missing, a DB rollback could
	 * occur.
	 * 
	 * @param identifications
	 * @return the list of identifications that were persisted
	 */
	public List<Identification> addIdentifications(List<Identification> identifications);

	/**
	 * Updates a batch of Identification into the DB. Useful for extensive
	 * importations of data. Important to provide valid Taxonomic entry
	 * information. If any taxonomic information is missing, a DB rollback could
	 * occur.
	 * 
	 * @param identifications
	 * @return the list of identifications that were persisted
	 */
	public List<Identification> updateIdentifications(List<Identification> identifications);

	/**
	 * Counts how many identifications in the paginator
	 * 
	 * @param filters
	 * @return
	 * @throws FilterException
	 */
	int getPIdentificationCount(Map<String, String> filters) throws FilterException;

	/**
	 * Lists all PIdentification based on paginator data/filters
	 * 
	 * @param limit
	 * @param offset
	 * @param sortColumn
	 * @param sortOrder
	 * @param filters
	 * 
	 * @return
	 * @throws FilterException
	 */
	List<PIdentification> getPIdentifications(int limit, int offset, String sortColumn, int sortOrder, Map<String, String> filters) throws FilterException;

	/**
	 * Gets the number of elements in the list given filters passed
	 * 
	 * @param list_filters
	 * @param list_groups
	 * @return
	 * @throws FilterException
	 */
	public int getIdentificationCount(List<FilterUnit> list_filters, List<PGroup> list_groups) throws FilterException ;

	/**
	 * Lists all PIdentification based on paginator data/filters
	 * 
	 * @param limit
	 * @param offset
	 * @param sortColumn
	 * @param sortOrder
	 * @param list_filters
	 * @return
	 * @throws FilterException
	 */
	List<PIdentification> getPIdentifications(int limit, int offset, String sortColumn, int sortOrder, List<FilterUnit> list_filters) throws FilterException;

	/**
	 * Lists only PIdentification ids based on paginator data/filters. Useful for
	 * optimal data retrieval.
	 * 
	 * @param limit
	 * @param offset
	 * @param sortColumn
	 * @param sortOrder
	 * @param list_filters
	 * @param list_groups
	 * @return
	 * @throws FilterException
	 */
	List<Integer> getIdentificationIds(int limit, int offset, String sortColumn, int sortOrder, List<FilterUnit> list_filters, List<PGroup> list_groups)
			throws FilterException;

	/**
	 * Lists all PIdentifications using rep boolean
	 * 
	 * @param rep
	 * @return List<PIdentification> all PIdentifications using rep boolean
	 */
	List<PIdentification> getPIdentificationsByRep(boolean rep);

	/**
     * Gets the PIdentification linked to a given taxonomy
     * @param taxonomyId
     * @return
     */
    PIdentification getPIdentificationByTaxonomy(Integer taxonomyId);

    /**
     * Both arguments are PIdentification, so passing the stored object first compiles without
     * error.
     */
    public String compareIdentification(PIdentification pi, PIdentification piDB);
    
    /**
     * This returns the validator currently held by the manager.
     */
    public IdentificationValidatorI getIdentificationValidator();

	/**
	 * This replaces the validator held by the manager.
	 */
	public void setIdentificationValidator(IdentificationValidatorI identificationValidatorI);
	
	/**
	 * This declares no checked exception, unlike IdentificationValidatorI.validateIdentification.
	 */
	public List<String[]> validateIdentification (PIdentification pi);

	/**
     * Adds a specimen determination.
     *
     * @param pid
     * @return
     */
    PIdentification addDetermination(PIdentification pid);
    
    /**
     * detailed is a primitive flag, so the caller always picks the level of detail.
     */
    public PIdentification getPIdentificationByID(Integer id, boolean detailed);
    
    /**
     * This takes and returns a PIdentification, like addDetermination.
     */
    PIdentification updateDetermination(PIdentification pid);

    /**
     * Removal takes only the boxed id, not the object.
     */
    void removeDetermination(Integer iid);
    
    /**
     * Adds a group of specimen determination. This operation is supposed to persist ONLY
     * over specimens that have not been determined before. The logic of the operation is implemented
     * into this API.
     * 
     * @param specimens
     * @return
     */
    List<Identification> addSpecimenBatchDeterminations(List<Specimen> specimens);
    
    /**
     * The boxed Integer return type permits null.
     */
    public Integer nofIdentification();
    
    /**
     * The boxed Integer return type permits null.
     */
    public Integer maxIdentificationID();
}
