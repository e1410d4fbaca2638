/*
 * Declares the taxon service: counting taxa, adding and updating PTaxon records, single and bulk
 * id lookups, and name strings for a taxon id. It also covers child and synonym maps, genus and
 * valid-taxon resolution, lineage loading, and filtered counts and id paging.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Taxon;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PTaxon;

import java.util.List;
import java.util.Map;

public interface TaxonManagementI {
    /**
     * nofTaxa has two forms, one with no argument and one for a given PTaxon.
     */
    Integer nofTaxa();

    PTaxon addNewTaxon(PTaxon pTaxon);

    PTaxon updateTaxon(PTaxon pTaxon);

    Integer nofTaxa(PTaxon pTaxon);

    PTaxon getPTaxonById(Integer taxonId, boolean shallow);

    /**
     * Bulk lookup returning a map from each requested id to its Taxon entity.
     */
    Map<Integer, Taxon> getTaxonsById(List<Integer> taxonIds);

    PTaxon getPGenus(PTaxon pTaxon);

    String scientificNameWithHigher(Integer taxonId);

    String scientificName(Integer taxonId);

    String validName(Integer taxonId);

    String origName(Integer taxonId);

    String origNameAuthor(Integer taxonId);

    String indexName(Integer taxonId);

    List<Map<String, String>> getChildrenMap(PTaxon pTaxon);

    Map<String, Integer> getTaxaMap(String xpath, String filter);

    /**
     * Takes a String-to-Integer map of the kind getTaxaMap returns, together with a rowId.
     */
    Integer getIdFromMap(Map<String, Integer> mapIdName, Integer rowId);

    String getChildrenRank(Map<String, String> mapChildren);

    Map<String, String> getSynonymStr(PTaxon pTaxon);

    List<PTaxon> getPTaxonByName(String genus, String species);

    PTaxon getValidPTaxon(PTaxon pTaxon);

    void loadLineage();

    Integer getTaxonCount(List<FilterUnit> filters) throws FilterException;

    List<Integer> getTaxonIds(int first, int numResult, String sort, int dir, List<FilterUnit> filters)
            throws FilterException;

}
