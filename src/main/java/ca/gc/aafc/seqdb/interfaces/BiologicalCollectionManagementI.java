package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.BiologicalCollection;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PBiologicalCollection;
import ca.gc.aafc.seqdb.presentation.PGroup;

import java.util.List;
import java.util.Map;

public interface BiologicalCollectionManagementI {
	/**
	 * loadCollectionInfo is a primitive flag, so the caller must always choose a value.
	 */
	public PBiologicalCollection getPBiologicalCollectionByID(Integer id, boolean loadCollectionInfo);

	/**
	 * This takes the same groups and filters as the paged listing below. The count matches the
	 * pages only when both calls get identical arguments.
	 */
	public int getBiologicalCollectionCount(List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

	/**
	 * limit and offset are plain ints. The caller supplies the paging window, and sortOrder is an
	 * int flag rather than a typed value.
	 */
	public List<PBiologicalCollection> getPBiologicalCollections(int limit, int offset, String sortColumn, int sortOrder, List<PGroup> groups,
			List<FilterUnit> filters) throws FilterException;

	/**
	 * Retrieves only the IDs of biological collections, used typically for
	 * optimal data extraction as index sorting.
	 * 
	 * @param limit
	 * @param offset
	 * @param sortColumn
	 * @param sortOrder
	 * @param groups
	 * @param filters
	 * @return
	 * @throws FilterException
	 */
	public List<Integer> getBiologicalCollectionIds(int limit, int offset, String sortColumn, int sortOrder, List<PGroup> groups,
			List<FilterUnit> filters) throws FilterException;

	/**
	 * This overload takes no groups or filters, so no group restriction is passed in.
	 */
	public List<PBiologicalCollection> getPBiologicalCollections();

	/**
	 * Gets a list of PBiologicalCollection based on a name
	 * 
	 * @param name
	 * @return a list of biological collections
	 */
	public List<PBiologicalCollection> getPBiologicalCollections(String name);

	/**
	 * Gets all the biological collections that are visible for the groups
	 * passed as parameters
	 * 
	 * @param list_groups
	 * @return a list of biological collections linked to groups
	 */
	public List<PBiologicalCollection> getPBiologicalCollectionsByGroup(List<PGroup> list_groups);

	/**
	 * Gets a biological collection from code and group
	 * 
	 * @param code
	 * @param group
	 * @return a PBiologicalCollection object
	 */
	public PBiologicalCollection getPBiologicalCollectionByCodeAndGroup(String code, PGroup group);

	/**
	 * Returns a list of biological collection based on code
	 * 
	 * @param code
	 * @return a list of pbiocollections
	 */
	@Deprecated
	public List<PBiologicalCollection> getPCollectionsByCode(String code);

	/**
	 * Creates a new Biological Collection in the database
	 * 
	 * @param collection
	 *            : a PBiologicalCollection object
	 * @return the PBiologicalCollection object that was created.
	 */
	public PBiologicalCollection addBiologicalCollection(PBiologicalCollection collection);

	/**
	 * Updates an existing Biological Collection in the database
	 * 
	 * @param collection
	 *            : a PBiologicalCollection object
	 * @return an updated PBiologicalCollection object
	 */
	public PBiologicalCollection updateBiologicalCollection(PBiologicalCollection collection);

	/**
	 * Removes an existing Biological Collection from the database, or if flagged
	 * as current, checked-out
	 * 
	 * @param biocollection_id
	 *            : Integer value of the biocollection id
	 */
	public void removeBiologicalCollection(Integer biocollection_id);

	/**
	 * Returns an existing Biological Collection by example.
	 * 
	 * @param collection
	 *            : a PBiologicalCollection object
	 * @return the Biological Collection
	 */

	public BiologicalCollection getBiologicalCollection(PBiologicalCollection collection);

	/**
	 * Gets the list of all available museum codes ("collection" field from
	 * table)
	 * 
	 * @return a Map of all museum codes
	 */
	public Map<String, Integer> getMuseumCodes();

	/**
	 * Gets a single biological collection based on its name and the group it
	 * belongs to
	 * 
	 * @param group
	 * @param BColName
	 * @return a unique PBiologicalCollection
	 */
	public PBiologicalCollection getPBiologicalCollectionsByNameAndGroup(PGroup group, String BColName);

	/**
	 * The manager holds this validator, and the setter below can replace it.
	 */
	BiologicalCollectionValidatorI getBiologicalCollectionValidator();

	/**
	 * This replaces the held validator instance.
	 */
	void setBiologicalCollectionValidator(BiologicalCollectionValidatorI biologicalCollectionValidator);

	/**
	 * Unlike BiologicalCollectionValidatorI, this declares no checked exception, so callers need
	 * not handle NoSuchMethodException here.
	 */
	List<String[]> validateBiologicalCollection(PBiologicalCollection pbc);

}
