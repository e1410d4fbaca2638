package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Container;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PClone;
import ca.gc.aafc.seqdb.presentation.PContainer;
import ca.gc.aafc.seqdb.presentation.PContainerType;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PSequence;
import ca.gc.aafc.seqdb.presentation.PUnitSection;

import java.util.List;

/**
 * 
 * ContainerManagementI defines a common interface to manage container objects
 * into the DB. It can be considered as Containers DAO
 * 
 */
public interface ContainerManagementI {
	/**
	 * order is a boxed Integer, so a null position can reach the implementation.
	 */
	public void addCloneContainerClone(PClone clone, Integer order, String well_id, PContainer pcont);

	/**
	 * This builds a container from its parts and returns a PContainer. The next overload returns
	 * the entity Container instead.
	 */
	public PContainer addContainer(String notes, PContainerType ctype, PUnitSection section, PGroup g);

	/**
	 * This returns the entity type, unlike addPContainer, which takes and returns a PContainer.
	 */
	public Container addContainer(PContainer pc);

	/**
	 * Add a container to the DB
	 * 
	 * @param pcontainer
	 * @return
	 */
	public PContainer addPContainer(PContainer pcontainer);

	/**
	 * Update a container into the DB
	 * 
	 * @param pcontainer
	 * @return
	 */
	public PContainer updatePContainer(PContainer pcontainer);

	/**
	 * This is the sequence counterpart of addCloneContainerClone and takes the same order and
	 * well_id arguments.
	 */
	public void addSequencingContainerClone(PSequence sequence, Integer order, String well_id, PContainer pcont);

	/**
	 * Retrieves a container from containerId
	 * 
	 * @param cId
	 * @return
	 */
	public PContainer getContainerByContainerNumber(String cId);

	/**
	 * container_type_id is boxed, so a null id can be passed.
	 */
	public List<PContainer> getContainersByContainerTypeId(Integer container_type_id);

	public List<PContainer> getPContainersByGroup(List<PGroup> lgroups);

	/**
	 * This is the removal counterpart of addCloneContainerClone and takes the same clone and
	 * container pair.
	 */
	public void removeCloneContainerClone(PClone clone, PContainer pcont);

	public void removeContainer(PContainer pcontainer);

	/**
	 * This removes a container type, although it is declared on the container manager.
	 */
	public void removeContainerType(PContainerType pcontainertypes);

	/**
	 * This is the removal counterpart of addSequencingContainerClone. Note the different spelling,
	 * Sequence against Sequencing.
	 */
	public void removeSequenceContainerSequence(PSequence sequence, PContainer pcont);

	/**
	 * This is the entity-returning counterpart of updatePContainer.
	 */
	public Container updateContainer(PContainer pc);

	/**
	 * Gets a container by id. Could be 'detailed' or not (useful for specimen into view table)
	 * 
	 * @param containerId
	 * @param detailed
	 * @return
	 */
	public PContainer getContainerById(Integer containerId, boolean detailed);

	/**
	 * Gets a Contains count with a list of filter items
	 * 
	 * @param groups
	 * @param filters
	 * @return
	 * @throws FilterException
	 */
	public int getPContainerCount(List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

	/**
	 * Paginator
	 * 
	 * @param limit
	 * @param offset
	 * @param sortColumn
	 * @param sortOrder
	 * @param lgroups
	 * @param filters
	 * @return a list of PContainer
	 * @throws FilterException
	 */
	public List<PContainer> getPContainers(int limit, int offset, String sortColumn, int sortOrder, List<PGroup> lgroups, List<FilterUnit> filters)
			throws FilterException;

	/**
	 * Gets next available container identifier for the groups given
	 * 
	 * @param groups
	 * @return the next available container id in format groupabbrev + #
	 * @throws FilterException
	 */
	public String getNextContainerIdentifier(List<PGroup> groups) throws FilterException;

	/**
	 * Retrieves a container with its name and group. A container should be
	 * unique
	 * 
	 * @param pgroup
	 * @param name
	 * @return
	 */
	public PContainer getPContainerByNameAndGroup(PGroup pgroup, String name);
	/**
	 * Retrieves only a list of container ids, given a sub/set of container ids
	 * specified. Used typically for better data extraction and sorting.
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
	public List<Integer> getContainerIds(int limit, int offset, String sortColumn, int sortOrder, List<PGroup> groups,
			List<FilterUnit> filters) throws FilterException;

}
