/*
 * Declares the specimen service: creating specimens through three addSpecimen overloads and batch
 * lists, updating and removing them, and paged and counted queries narrowed by group, biological
 * collection, taxon, mixed specimen and fungal info. It also covers provider-chain links, summary
 * counts and maps, and validation through a SpecimenValidatorI set with the setter. Records come
 * in entity form (Specimen) and presentation form (PSpecimen); getSpecimen maps a PSpecimen to its
 * Specimen, and the batch methods work on entity lists.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.BiologicalCollection;
import ca.gc.aafc.seqdb.entities.CollectionInfo;
import ca.gc.aafc.seqdb.entities.FungalInfo;
import ca.gc.aafc.seqdb.entities.Host;
import ca.gc.aafc.seqdb.entities.ImportPermit;
import ca.gc.aafc.seqdb.entities.MixedSpecimen;
import ca.gc.aafc.seqdb.entities.MixsSpecification;
import ca.gc.aafc.seqdb.entities.Specimen;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PBiologicalCollection;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PIdentification;
import ca.gc.aafc.seqdb.presentation.PPeople;
import ca.gc.aafc.seqdb.presentation.PProviderChain;
import ca.gc.aafc.seqdb.presentation.PSpecimen;
import ca.gc.aafc.seqdb.presentation.PTaxon;

import java.sql.Date;
import java.util.List;
import java.util.Map;

public interface SpecimenManagementI {

    /**
     * Builds a specimen from its number and sub id, description, notes, provider chain, collection
     * and group.
     */
    PSpecimen addSpecimen(Integer specimeNumber, String specimenSubId, String description, String notes,
                          PProviderChain pProviderChain, PBiologicalCollection collection, PGroup group);

    /**
     * Takes a PSpecimen plus its linked Host, CollectionInfo, FungalInfo, BiologicalCollection,
     * MixedSpecimen, ImportPermit and MixsSpecification entities and the owning group;
     * updateSpecimen takes the same linked entities without the group.
     */
    PSpecimen addSpecimen(PSpecimen specimen, Host host, CollectionInfo collectionInfo,
                          FungalInfo fungalInfo, BiologicalCollection biologicalCollection,
                          MixedSpecimen mixedSpecimen, ImportPermit importPermit, MixsSpecification mixsSpecification, PGroup group);

    List<Specimen> addSpecimenBatchList(List<Specimen> specimenList);

    /**
     * This form takes collection event fields instead of a provider chain: eventId, a
     * java.sql.Date collected date, and collector and receivedFrom people.
     */
    PSpecimen addSpecimen(Integer specimenNumber, String specimenSubId, String description, String notes,
                          String eventId, Date dateCollected, PPeople collector, PPeople receivedFrom,
                          PBiologicalCollection pCol, PGroup group);

    /**
     * The shallow flag on id lookups recurs across the management interfaces in this package.
     */
    PSpecimen getPSpecimenByID(Integer id, boolean shallow);

    List<PSpecimen> getPSpecimens(Integer id);

    List<PSpecimen> getPSpecimens();

    List<PSpecimen> getPSpecimensByGroup(List<PGroup> userGroups);

    List<PSpecimen> getPSpecimensByBiologicalCollection(PBiologicalCollection pBiologicalCollection);

    List<PSpecimen> getPSpecimensByMixedSpecimenId(Integer id);

    PSpecimen getPSpecimenByBiologicalCollectionAndSubId(String number, PBiologicalCollection coll, String subId);

    PSpecimen getPSpecimenByFungalInfo(Integer id);

    PSpecimen updateSpecimen(PSpecimen specimen, Host host, CollectionInfo collectionInfo,
                             FungalInfo fungalInfo, BiologicalCollection biologicalCollection, MixedSpecimen mixedSpecimen, ImportPermit importPermit, MixsSpecification mixsSpecification);

    /**
     * Three more update forms follow: a shallow PSpecimen alone, updatingSpecimen with a
     * PSpecimen, and updateSpecimen on an entity Specimen, which returns the entity.
     */
    PSpecimen updateShallowSpecimen(PSpecimen s);

    /**
     * userGroups and bioCol are lists, while taxonId, mID and fungalId are boxed Integers and so
     * may be passed as null; the count overload with groups, collections, taxonId, mixedSpecimenId
     * and fungalInfoId takes the same narrowing arguments in the same order.
     */
    List<PSpecimen> getPSpecimens(int first, int numResult, String sort, int dir,
                                  List<PGroup> userGroups, List<PBiologicalCollection> bioCol, Integer taxonId,
                                  Integer mID, Integer fungalId, List<FilterUnit> filters)
            throws FilterException;

    PSpecimen updatingSpecimen(PSpecimen specimen);

    Specimen updateSpecimen(Specimen specimen);

    void removeSpecimen(Integer id);

    // people managers
    PPeople getRecievedBy(Integer id);

    /**
     * Creates a provider PPeople from six strings: first name, last name, email, fac, add and
     * city.
     */
    PPeople addProvider(String firstName, String lastName, String email, String fac, String add, String city);

    PProviderChain getProviderChainById(Integer id);

    /**
     * Links a shallow provider-chain record to a specimen; getPProviderChain reads a specimen's
     * chain back and persistPProviderChain stores one.
     */
    PProviderChain addProviderLink(PProviderChain shallowLink, PSpecimen specimen);

    PProviderChain getPProviderChain(PSpecimen specimen);

    PProviderChain persistPProviderChain(PProviderChain pProviderChain);

    int getPSpecimenCount(List<FilterUnit> filters) throws FilterException;

    int getPSpecimenCount(List<PGroup> groups, List<PBiologicalCollection> biologicalCollections, Integer taxonId,
                          Integer mixedSpecimenId, Integer fungalInfoId, List<FilterUnit> filters)
            throws FilterException;

    /**
     * Returns only ids; unlike the paged queries it takes a single filterId and puts userGroups
     * last.
     */
    List<Integer> getSpecimenIds(
            int first, int numResult, String sort, int dir, Integer filterId, List<FilterUnit> filters,
            List<PGroup> userGroups)
            throws FilterException;

    List<PSpecimen> getPSpecimens(int first, int numResult, String sort, int dir, List<FilterUnit> filters)
            throws FilterException;

    /**
     * Computes the next specimen number from a map of string parameters, and can throw
     * FilterException like the filtered queries.
     */
    Integer getNextSpecimenIdentifier(Map<String, String> params)
            throws FilterException;

    Specimen getSpecimen(PSpecimen pSpecimen);

    /**
     * Answers whether any specimen falls in the number range from start to end, for one collection
     * id and prefix.
     */
    boolean existingSpecimensInRange(Integer start, Integer end, Integer colId, String prefix);

    int countSpecimenByCollectionId(int cid);

    int totalSpecimen();

    Integer countSpecimensByTaxon(PTaxon pTaxon);

    PSpecimen getPSpecimenByBiologicalCollection(String number, PBiologicalCollection collection);

    /**
     * Compares two PSpecimen records and reports the result as a String.
     */
    String compareSpecimen(PSpecimen s1, PSpecimen s2);

    List<PSpecimen> getPSpecimensByBiologicalCollection(String number, String subId, PBiologicalCollection pBiologicalCollection);

    /**
     * Both this and getLineages return String-keyed maps of Long values for one collection.
     */
    Map<String, Long> getGenusCountTable(PBiologicalCollection pBiologicalCollection);

    Map<String, Long> getLineages(PBiologicalCollection pBiologicalCollection);

    Integer getNumberOfLinkedSpecimens(Integer specimenId);

    /**
     * Return the SpecimenValidatorI implementation.
     */
    SpecimenValidatorI getSpecimenValidator();

    /**
     * Set the SpecimenValidatorI implementation.
     */
    void setSpecimenValidator(SpecimenValidatorI specimenValidator);

    /**
     * Validate the given record.
     */
    List<String[]> validateSpecimen(PSpecimen plain);

    /**
     * Applies a PIdentification to a specimen and returns the updated PSpecimen.
     */
    PSpecimen updateSpecimenDetermination(PSpecimen specimen, PIdentification pIdentification);

    /**
     * Entity-list counterpart to addSpecimenBatchList, for updates.
     */
    List<Specimen> updateSpecimenBatchList(List<Specimen> specimenList);
}
