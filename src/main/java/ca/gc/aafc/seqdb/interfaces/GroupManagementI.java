package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PAccount;
import ca.gc.aafc.seqdb.presentation.PGroup;

import java.util.List;
import java.util.Map;

/**
 * 
 * GroupManagementI defines all the required methods to manage a Sequence DB
 * Group
 * 
 */
public interface GroupManagementI {
	/**
	 * createGroup creates a new database instance of a group.
	 * 
	 * @param group_name
	 *            group name
	 * @param group_description
	 *            group description
	 * @return the corresponding abstracted group
	 */
	public PGroup createGroup(String group_name, String group_description);

	/**
	 * This overload has no description argument.
	 */
	public PGroup createGroup(String group_name);

	/**
	 * removes a group without any regards of actual dependencies (contains,
	 * specimens, etc).
	 * 
	 * @param group_id
	 */
	public void removeGroup(Integer group_id);

	/**
	 * Update an existing group object with new values from an abstracted group.
	 * 
	 * @param pg
	 *            an abstracted group
	 * @return an updated PGroup
	 */
	public PGroup updateGroup(PGroup pg);

	/**
	 * get all groups from database without any restriction.
	 * 
	 * @return
	 */
	public List<PGroup> getGroups();

	/**
	 * get all groups from database for a specific group administrator .
	 * 
	 * @return
	 */
	public List<PGroup> getPGroupsByAdmin(PAccount pa);

	/**
	 * Gets a group Map used to have name/id relationships for visibility or web
	 * presentation.
	 * 
	 * @return
	 */
	public Map<String, Integer> getGroupMap();

	/**
	 * Identifies what groups of data the particular account can read.
	 * 
	 * @param account
	 * @return list of groups
	 */
	public List<PGroup> getReadableGroups(PAccount account);

	/**
	 * Identifies what groups of data the particular account can modify.
	 * 
	 * @param account
	 * @return list of groups
	 */
	public List<PGroup> getWritableGroups(PAccount account);

	/**
	 * get a group from its name
	 * 
	 * @param group_name
	 * @return
	 */
	public PGroup getGroupByName(String group_name);

	/**
	 * gets a group by id
	 * 
	 * @param group_id
	 * @return
	 */
	public Group getGroupById(Integer group_id);

	/**
	 * gets a valid group object by id
	 * 
	 * @param pgroup_id
	 * @return
	 */
	public PGroup getPGroupById(Integer pgroup_id);

	/**
	 * converts a PGroup to a Group object
	 * 
	 * @param pgroup
	 * @return the full instance of Group object
	 */
	public Group pGroupToGroup(PGroup pgroup);

	/**
	 * addGroup adds a group in the database and returns the persisted group.
	 * 
	 * @param pgroup
	 * @return
	 */
	public PGroup addGroup(PGroup pgroup);

	/**
	 * Get a persistent group with its database ID
	 * 
	 * @param pgroup
	 * @return
	 */
	public Group getGroup(PGroup pgroup);

	/**
	 * Gets the number of elements in the list given filters passed
	 * 
	 * @param filters
	 * @return
	 * @throws FilterException
	 */
	public int getPGroupCount(Map<String, String> filters) throws FilterException;

	/**
	 * Gets a list of valid PGroups objects given an SQL list offset and
	 * filtering information
	 * 
	 * @param startFrom
	 * @param limit
	 * @param by
	 * @param ordering
	 * @param filters
	 * @return
	 * @throws FilterException
	 */
	public List<PGroup> getPGroups(int startFrom, int limit, String by, int ordering, Map<String, String> filters) throws FilterException;

	/**
	 * This pages like the Map-filter overload above but takes FilterUnit filters. Its first two
	 * ints are startFrom then limit, while getPGroupsByMember and getGroupIds take limit then
	 * offset. Swapping them between these methods still compiles.
	 */
	public List<PGroup> getPGroups(int startFrom, int limit, String by, int ordering, List<FilterUnit> filters) throws FilterException;

	/**
	 * Gets a list of valid PGroups objects given an SQL list offset and
	 * filtering information. Useful for active record purposes.
	 * 
	 * @param limit
	 * @param offset
	 * @param sortColumn
	 * @param sortOrder
	 * @param member
	 * @param filters
	 * @return
	 * @throws FilterException
	 */
	public List<PGroup> getPGroupsByMember(int limit, int offset, String sortColumn, int sortOrder, PAccount member,
			List<FilterUnit> filters) throws FilterException;

	/**
	 * Gets a count of valid PGroups objects given filtering information Useful
	 * for active record purposes.
	 * 
	 * @param member
	 * @param filters
	 * @return
	 * @throws FilterException
	 */
	public int getPGroupCountByMember(PAccount member, List<FilterUnit> filters) throws FilterException;

	/**
	 * Get the count of groups with a given list of Filter items
	 * 
	 * @param filters
	 * @return
	 * @throws FilterException
	 */
	public int getPGroupCount(List<FilterUnit> filters) throws FilterException;

	/**
	 * Retrieves only a list of groups ids, given a sub/set of group ids
	 * specified. Used typically for better data extraction and sorting.
	 * 
	 * @param limit
	 * @param offset
	 * @param sortColumn
	 * @param sortOrder
	 * @param list_filters
	 * @return
	 * @throws FilterException
	 */
	public List<Integer> getGroupIds(int limit, int offset, String sortColumn, int sortOrder, List<FilterUnit> list_filters) throws FilterException;

	/**
	 * The manager holds this validator, and this setter replaces it.
	 */
	public void setGroupValidator(GroupValidatorI groupValidator);

	/**
	 * This returns the validator currently held.
	 */
	public GroupValidatorI getGroupValidator();

	/**
	 * Validates a group that is passed, returns an array of string with error
	 * messages, along with the fields that was in error
	 * 
	 * @param pgroup
	 * @return
	 */
	public List<String[]> validateGroup(PGroup pgroup);
}
