/*
 * Declares lookup, paging, counting, creation, update, removal and validation of mixed specimens.
 * Paged reads narrow by groups, biological collections and FilterUnit lists. Each paged list
 * overload has a count overload taking the same narrowing arguments, so one page and its total can
 * be fetched with matching arguments. Creation and full update take the related CollectionInfo,
 * MixsSpecification, Location, ImportPermit and BiologicalCollection entities alongside the
 * presentation specimen.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.BiologicalCollection;
import ca.gc.aafc.seqdb.entities.CollectionInfo;
import ca.gc.aafc.seqdb.entities.ImportPermit;
import ca.gc.aafc.seqdb.entities.Location;
import ca.gc.aafc.seqdb.entities.MixedSpecimen;
import ca.gc.aafc.seqdb.entities.MixsSpecification;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PBiologicalCollection;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PMixedSpecimen;

import java.util.List;

public interface MixedSpecimenManagementI {

	public PMixedSpecimen getPMixedSpecimenByID(Integer id, boolean loadCollectionInfo);

	public List<PMixedSpecimen> getPMixedSpecimens();

	public List<PMixedSpecimen> getPMixedSpecimens(String specimenName);

	/**
	 * Narrows by both a list of biological collections and a single biocollection_id; its count
	 * counterpart names that id parentId.
	 */
	public List<PMixedSpecimen> getPMixedSpecimens(int limit, int offset, String sortColumn, int sortOrder, List<PGroup> groups,
			List<PBiologicalCollection> list_biocollections, Integer biocollection_id, List<FilterUnit> filters) throws FilterException;

	/**
	 * Gets a mixed specimen collection using only ID sorting, typically to
	 * avoid heavy computing during data traversing.
	 * 
	 * @param limit
	 * @param offset
	 * @param sortColumn
	 * @param sortOrder
	 * @param biocollection_id
	 * @param groups
	 * @param filters
	 * @return
	 * @throws FilterException
	 */
	public List<Integer> getMixedSpecimenIds(int limit, int offset, String sortColumn, int sortOrder, Integer biocollection_id, List<PGroup> groups,
			List<FilterUnit> filters) throws FilterException;

	public List<PMixedSpecimen> getPMixedSpecimens(int limit, int offset, String sortColumn, int sortOrder, List<PGroup> list_groups,
			List<FilterUnit> list_filters) throws FilterException;

	public List<PMixedSpecimen> getPMixedSpecimens(int limit, int offset, String sortColumn, int sortOrder, List<FilterUnit> filters) throws FilterException;

	public List<PMixedSpecimen> getPMixedSpecimensByGroup(List<PGroup> pgroups);

	/**
	 * Only the add takes a PGroup; the matching full update below leaves the group out, so
	 * changing a specimen's group is not part of that signature.
	 */
	public PMixedSpecimen addMixedSpecimen(PMixedSpecimen pmixedspecimen, CollectionInfo pcoli, MixsSpecification pmixs,
			Location plocation, ImportPermit pimportpermit, BiologicalCollection pbc, PGroup group);

	public PMixedSpecimen updateMixedSpecimen(PMixedSpecimen pmixedspecimen, CollectionInfo pcoli, MixsSpecification pmixs,
			Location plocation, ImportPermit pimportpermit, BiologicalCollection pbc);

	/**
	 * updates a mixed specimen without any dependencies (eg: determination,
	 * location, etc). Used to keep tight in quick updates.
	 * 
	 * @param m
	 * @return
	 */
	public MixedSpecimen updateMixedSpecimen(MixedSpecimen m);

	/**
	 * Sits beside the entity-level updateMixedSpecimen(MixedSpecimen) but takes and returns the
	 * presentation type.
	 */
	public PMixedSpecimen updateShallowMixedSpecimen(PMixedSpecimen pspecimen);

	/**
	 * Removal goes by integer ID alone, unlike the lookups that take presentation objects.
	 */
	public void removeMixedSpecimen(Integer id);

	public int getPMixedSpecimenCount(List<PGroup> groups, List<PBiologicalCollection> collections, Integer parentId, List<FilterUnit> filters)
			throws FilterException;

	public int getPMixedSpecimenCount(List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

	public int getPMixedSpecimenCount(List<FilterUnit> filters) throws FilterException;

	public List<PMixedSpecimen> getPMixedSpecimensbyGroup(PGroup pgroup);

	public MixedSpecimen getMixedSpecimen(PMixedSpecimen pm);

	/**
	 * Takes a primitive int collection ID, so a null ID cannot be passed here, unlike the Integer
	 * IDs used elsewhere.
	 */
	public int countMixedSpecimenByCollectionId(int collectionId);

	public String compareMixedSpecimen(PMixedSpecimen specimen, PMixedSpecimen specimenDB);

	/**
	 * Looks up one specimen from its biological collection and a collection number held as a
	 * String.
	 */
	public PMixedSpecimen getPMixedSpecimenByBCollectionAndNumber(PBiologicalCollection biologicalCollection, String collectionNumber);

	public MixedSpecimenValidatorI getMixedSpecimenValidator();

	public void setMixedSpecimenValidator(MixedSpecimenValidatorI mmixedSpecimenValidator);

	public List<String[]> validateMixedSpecimen(PMixedSpecimen pm);

}
