/*
 * Declares the genotype operations: adding, reading and updating genotypes singly or in lists, in
 * entity or presentation form, and paged, filtered browsing of genotypes linked to groups or
 * unlinked. The count methods take the same groups and filters as the page methods, so a pager can
 * size itself with one and fill pages with the other.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Genotype;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PGenotype;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PSpecimen;

import java.util.List;

public interface GenotypeManagementI {

	public PGenotype addPGenotype(PGenotype pGenotype);

	/**
	 * Takes an entity but answers in presentation form, unlike addGenotypes, which stays with
	 * entities.
	 */
	public PGenotype addGenotype(Genotype genotype);

	public List<Genotype> addGenotypes(List<Genotype> genotypes);

	public PGenotype getPGenotypeById(Integer genotypeId);

	public Genotype getGenotypeById(Integer genotypeId);

	public List<Genotype> updateGenotypes(List<Genotype> genotypes);

	public void updateGenotype(PGenotype updatedgenotype);

	public int getPGenotypeCount(List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

	public List<PGenotype> getPGenotypes(int startingRecord, int pageSize, String sortColumn, int sortOrder,
			List<PGroup> groups, List<String> unlinkEntities, List<FilterUnit> filters) throws FilterException;

	/**
	 * Unlinked genotypes have no group list; groupId may be null.
	 */
	public Integer getUnlinkedGenotypesCount(Integer groupId, List<FilterUnit> filters, List<String> unlinkEntities) throws FilterException;

	/**
	 * unlinkEntities and groupId come in the reverse order of getUnlinkedGenotypesCount.
	 */
	public List<PGenotype> getUnlinkedGenotypes(int startingRecord, int pageSize, String sortColumn, int sortOrder,
			List<String> unlinkEntities, Integer groupId, List<FilterUnit> filters) throws FilterException;

	/**
	 * Looks up by the specimen bean, not by an id.
	 */
	public List<PGenotype> getGenotypesBySpecimen(PSpecimen specimen);

}
