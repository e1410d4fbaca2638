package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.EntityHome;
import ca.gc.aafc.seqdb.entities.EntityMetaData;
import ca.gc.aafc.seqdb.entities.Fragment;
import ca.gc.aafc.seqdb.entities.Genotype;
import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.entities.PcrReaction;
import ca.gc.aafc.seqdb.entities.Sample;
import ca.gc.aafc.seqdb.entities.SeqReaction;
import ca.gc.aafc.seqdb.entities.Specimen;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.interfaces.GenotypeManagementI;
import ca.gc.aafc.seqdb.presentation.PFragment;
import ca.gc.aafc.seqdb.presentation.PGenotype;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PPcrReaction;
import ca.gc.aafc.seqdb.presentation.PSample;
import ca.gc.aafc.seqdb.presentation.PSeqReaction;
import ca.gc.aafc.seqdb.presentation.PSpecimen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.SQLGrammarException;

/**
 * Service for Genotype records and their links to group, fragment, specimen, sample, sequencing
 * reaction and PCR reaction. All homes and entityMetaData are created together from one session
 * factory.
 */
public class GenotypeManager extends SequenceDBManager implements GenotypeManagementI {

    private static final Logger logger = LogManager.getLogger(GenotypeManager.class);

    private EntityHome<Genotype> genotypeHome;
    private EntityHome<Group> groupHome;
    private EntityHome<Fragment> fragmentHome;
    private EntityHome<Specimen> specimenHome;
    private EntityHome<Sample> sampleHome;
    private EntityHome<SeqReaction> seqReactionHome;
    private EntityHome<PcrReaction> pcrReactionHome;

    public GenotypeManager() {
        this(true);
    }

    /**
     * With init false, every home stays null until setSessionFactory is called.
     */
    public GenotypeManager(boolean init) {
        if (init) init();
    }

    /**
     * Initialize the <code>Session</code> factory.
     *
     * @param sessionFactory the session to use
     */
    public void setSessionFactory(SessionFactory sessionFactory) {
        // fact must be set first, because createHomeObject builds entityMetaData and all seven
        // homes from it.
        fact = sessionFactory;
        //create objects relying on fact
        createHomeObject();
    }

    /** 
     * Create the EntityHome objects.
     * Used from init() or the setter.
     */
    private void createHomeObject() {
        entityMetaData = new EntityMetaData(fact);
        genotypeHome = new EntityHome(new Genotype(), false);
        groupHome = new EntityHome(new Group(), false);
        fragmentHome = new EntityHome(new Fragment(), false);
        specimenHome = new EntityHome(new Specimen(), false);
        sampleHome = new EntityHome(new Sample(), false);
        seqReactionHome = new EntityHome(new SeqReaction(), false);
        pcrReactionHome = new EntityHome(new PcrReaction(), false);

        genotypeHome.setSessionFactory(fact);
        groupHome.setSessionFactory(fact);
        fragmentHome.setSessionFactory(fact);
        specimenHome.setSessionFactory(fact);
        sampleHome.setSessionFactory(fact);
        seqReactionHome.setSessionFactory(fact);
        pcrReactionHome.setSessionFactory(fact);
    }

    private void init() {
        setSessionFactory(createOrGetSessionFactory());        
    }
    
    @Override
    public PGenotype addPGenotype(PGenotype pGenotype) {
        return addGenotype(genotypeFactory(pGenotype));
    }

    /**
     * Builds a Genotype from a PGenotype, with the PGenotype's id and its links loaded by id.
     *
     * @param pGenotype the PGenotype to transform
     * @return the new, not yet persisted Genotype
     */
    private Genotype genotypeFactory(PGenotype pGenotype) {
        // Every linked object on pGenotype must be non-null, or this throws NullPointerException.
        // Each one is reloaded by id so the new Genotype references loaded entities. The
        // sequencing reaction is read through getSeqReactionId, not getId.
        Group group = groupHome.findById(pGenotype.getGroup().getId());
        Fragment fragment = fragmentHome.findById(pGenotype.getFragment().getId());
        Specimen specimen = specimenHome.findById(pGenotype.getSpecimen().getId());
        Sample sample = sampleHome.findById(pGenotype.getSample().getId());
        SeqReaction seqReaction = seqReactionHome.findById(pGenotype.getSeqReaction().getSeqReactionId());
        PcrReaction pcrReaction = pcrReactionHome.findById(pGenotype.getPcrReaction().getId());

        // The id from pGenotype is passed through to the new entity unchanged.
        Genotype genotype = new Genotype(pGenotype.getId(), pGenotype.getFragmentFileName(),
                pGenotype.getDye(), pGenotype.getMarker(), pGenotype.getGeneMapperProjectName(),
                pGenotype.getProjectFileName(), pGenotype.getAllele1(),
                pGenotype.getAllele2(), pGenotype.getAllele3(), pGenotype.getAllele4(),
                pGenotype.getAllele5(), pGenotype.getAllele6(), pGenotype.getAllele7(),
                pGenotype.getAllele8(), pGenotype.getAllele9(), pGenotype.getAllele10(),
                pGenotype.getAllele11(), pGenotype.getAllele12(), pGenotype.getAllele13(),
                pGenotype.getAllele14(), pGenotype.getAllele15(), pGenotype.getAllele16(),
                pGenotype.getAllele17(), pGenotype.getAllele18(), pGenotype.getAllele19(),
                pGenotype.getAllele20(), pGenotype.getSize1(),
                pGenotype.getSize2(), pGenotype.getSize3(), pGenotype.getSize4(),
                pGenotype.getSize5(), pGenotype.getSize6(), pGenotype.getSize7(),
                pGenotype.getSize8(), pGenotype.getSize9(), pGenotype.getSize10(),
                pGenotype.getSize11(), pGenotype.getSize12(), pGenotype.getSize13(),
                pGenotype.getSize14(), pGenotype.getSize15(), pGenotype.getSize16(),
                pGenotype.getSize17(), pGenotype.getSize18(), pGenotype.getSize19(),
                pGenotype.getSize20(), pGenotype.getSizeStandard(), pGenotype.getPolymer(),
                pGenotype.getMachineName(), pGenotype.getAnalysisProgram(), group, fragment,
                specimen, sample, seqReaction, pcrReaction);

        return genotype;
    }

    /**
     * add a new genotype
     * @param genotype the genotype instance
     * @return the PGenotype form of the genotype
     */
    @Override
    public PGenotype addGenotype(Genotype genotype) {
        // Mapping happens after persist, so the returned PGenotype reflects the entity's state
        // once it has been persisted.
        genotypeHome.persist(genotype);
        return pGenotypeFactory(genotype);
    } 

    /**
     * add a list of new genotypes in one batch
     * @param genotypes a list of genotype instances
     * @return the list of instances persisted
     */
    @Override
    public List<Genotype> addGenotypes(List<Genotype> genotypes) {
        // The same list instance passed in is returned.
        genotypeHome.persistBatch(genotypes);
        return genotypes;
    }
    @Override
    public PGenotype getPGenotypeById(Integer genotypeId) {
        Genotype dbG = genotypeHome.findById(genotypeId);
        return pGenotypeFactory(dbG);
    }

    /** get a genotype by its id
     * 
     * @param genotypeId
     * @return the Genotype instance
     */
    @Override
    public Genotype getGenotypeById(Integer genotypeId) {
        return genotypeHome.findById(genotypeId);      
    }
    /**
     * update a list of Genotype records
     * @param genotypes a list of Genotype updated instances
     * @return should return the updated list
     */
    @Override
    public List<Genotype> updateGenotypes(List<Genotype> genotypes) {
        // Each genotype is reattached one at a time. The input list itself is returned.
        for(Genotype g : genotypes) {
            genotypeHome.attachDirty(g);                   
        }
        return genotypes;
    }


    @Override
    public void updateGenotype(PGenotype updatedgenotype) {
        // The stored genotype's version is kept, so merge copies the new values onto that row.
        Genotype genotype = genotypeFactory(updatedgenotype);
        genotype.setLastModified(genotypeHome.findById(updatedgenotype.getId()).getLastModified());
        genotypeHome.merge(genotype);
    }

    /**
     * Count the number of Genotypes in the Database that belong to a group in list "groups".
     *
     * @param groups the list of groups for which to look for genotypes.
     * @param filters The list of filters used to do the customized search.
     *
     * @return the number of genotypes found
     * @throws FilterException if filter used is not able to be parsed into a Criterion object
     */
    @Override
    public int getPGenotypeCount(List<PGroup> groups, List<FilterUnit> filters) throws FilterException {

        Collection<Integer> groupIds = new ArrayList<>(groups.size());
        for (PGroup g : groups) {
            groupIds.add(g.getId());
        }

        Criteria criteria = genotypeHome.createCriteria();
        // A row-count projection turns the query into a single count row.
        criteria.setProjection(Projections.rowCount());

        // Restricts through the group association to genotypes whose group id is among the given
        // ids.
        criteria.createCriteria("group").add(Restrictions.in("groupId", groupIds));

        // Sort arguments are null and 0 because order has no effect on a count. Only the filters
        // matter here.
        addSortAndFilterCriteria(null, 0, filters, criteria);

        logger.debug(criteria.toString());

        // Parsing via toString accepts whichever numeric type the count comes back as. A count
        // above Integer.MAX_VALUE would throw NumberFormatException.
        return Integer.parseInt(criteria.list().get(0).toString());

    }
        
    /**
     * Get all the PGenotypes in the Database that belong to a list of groups.
     *
     * @param startingRecord the row to start at
     * @param pageSize the size of page to return
     * @param sortColumn the column to sort by    
     * @param sortOrder the sort order
     * @param groups the list of PGroups associated with the genotypes
     * @param unlinkEntities blank fields in the genotypelist
     * @param filters The list of filters used to do the customized search.
     *
     * @return a list of all genotypes contained in these groups
     *
     * @throws FilterException if filter used is not able to be parsed into a Criterion object
     */
    @Override
    public List<PGenotype> getPGenotypes(int startingRecord, int pageSize, String sortColumn, int sortOrder,
            List<PGroup> groups, List<String> unlinkEntities, List<FilterUnit> filters) throws FilterException {

        Collection<Integer> groupIds = new ArrayList<>(groups.size());
        for (PGroup g : groups) {
            groupIds.add(g.getId());
        }

        Criteria criteria = genotypeHome.createCriteria();

        // setFirstResult is a zero-based offset. With pageSize 20, the third page starts at
        // startingRecord 40.
        criteria.setMaxResults(pageSize);
        criteria.setFirstResult(startingRecord);

        criteria.createCriteria("group").add(Restrictions.in("groupId", groupIds));

        // Each entry must be a mapped property name. It is added as an IS NULL restriction, so
        // every listed property must be null for a row to match.
        if (unlinkEntities != null) {
            for (String ent : unlinkEntities) {
                criteria.add(Restrictions.isNull(ent));
            }
        }

        addSortAndFilterCriteria(sortColumn, sortOrder, filters, criteria);

        List<PGenotype> genotypes = new ArrayList<>();
        for (Object s : criteria.list()) {
            genotypes.add(pGenotypeFactory((Genotype) s));
        }

        return genotypes;
    }


    /**
     * Get the number of unlinked Genotypes in the Database.
     * Does not take a list of PGroups since unlinked genotypes do not have any group.
     *
     * @param groupId The group that will be used for performing the search
     * @param filters The list of filters to use to do the customized search
     * @param unlinkEntities blank fields in the genotypelist
     * @return the number of genotypes found, 0 if the query fails
     * @throws FilterException if filter used is not able to be parsed into a Criterion object
     */
    @Override
    public Integer getUnlinkedGenotypesCount(Integer groupId, List<FilterUnit> filters, List<String> unlinkEntities) throws FilterException {

        Criteria criteria = genotypeHome.createCriteria();

        if (unlinkEntities != null) {
            for (String ent : unlinkEntities) {
                criteria.add(Restrictions.isNull(ent));
            }
        }

        if (groupId != null) {
            criteria.add(Restrictions.eq("group.id", groupId));
        }

        addSortAndFilterCriteria(null, 0, filters, criteria);

        // The count projection is applied after filters and sorting have been added to the
        // criteria.
        criteria.setProjection(Projections.rowCount());
        int count = 0;
        try {
            // The count is expected back as a Long. An SQLGrammarException is swallowed and the
            // method returns 0.
            count = ((Long) criteria.list().get(0)).intValue();
        } catch (SQLGrammarException e) {
            // count stays 0
        }

        return count;
    }


    /**
     * Get all the unlinked PGenotypes in the Database.
     * Does not take a list of PGroups since unlinked genotypes do not have any group.
     *
     * @param startingRecord the row to start getting entries from
     * @param pageSize the number of entries to return
     * @param sortColumn the column you want to sort by
     * @param sortOrder the sort order
     *
     * @param unlinkEntities blank fields in the genotypelist
     * @param groupId The group that will be used for performing the search
     * @param filters The list of filters to use to do the customized search
     * @return a list of all genotypes contained in these groups
     * @throws FilterException if filter used is not able to be parsed into a Criterion object
     */
    @Override
    public List<PGenotype> getUnlinkedGenotypes(
            int startingRecord, int pageSize, String sortColumn, int sortOrder,
            List<String> unlinkEntities, Integer groupId, List<FilterUnit> filters) throws FilterException {

        Criteria criteria = genotypeHome.createCriteria();
        criteria.setMaxResults(pageSize);
        criteria.setFirstResult(startingRecord);

        if (unlinkEntities != null) {
            for (String ent : unlinkEntities) {
                criteria.add(Restrictions.isNull(ent));
            }
        }

        if (groupId != null) {
            criteria.add(Restrictions.eq("group.id", groupId));
        }

        addSortAndFilterCriteria(sortColumn, sortOrder, filters, criteria);

        List<PGenotype> pGenotypes = new ArrayList<>();

        // An SQLGrammarException is swallowed. The method returns whatever was collected, which is
        // an empty list when the query itself fails.
        try {
            for (Object dbG : criteria.list()) {
                pGenotypes.add(pGenotypeFactory((Genotype) dbG));
            }
        } catch (SQLGrammarException e) {
            // return what was collected so far
        }

        return pGenotypes;
    }

    /**
     * Helper method for creating a PGenotype from a Genotype. Simply maps data into
     * the PGenotype and returns it. Keeps PGenotype free from being a persistent object.
     *
     * @param dbG the Genotype to transform
     * @return the transformed PGenotype
     */
    protected static PGenotype pGenotypeFactory(Genotype dbG) {
        // Unlike the FungalInfo factory, a null entity yields null here, so callers must check for
        // it.
        if (dbG == null) return null;

        // Linked entities are mapped through each owning manager's own factory, so their null
        // handling follows those factories.
        PGroup group = GroupManager.groupFactory(dbG.getGroup());
        PFragment fragment = FragmentManager.pFragmentFactory(dbG.getFragment());
        PSpecimen specimen = SpecimenManager.pSpecimenFactory(dbG.getSpecimen());
        PSample sample = SampleManager.pSampleFactory(dbG.getSample());
        PSeqReaction seqReaction = SeqReactionManager.pSeqReactionFactory(dbG.getSeqReaction());
        PPcrReaction pcrReaction = PcrReactionManager.pPcrReactionFactory(dbG.getPcrReaction());

        return new PGenotype(dbG.getGenotypeId(), dbG.getFragmentFileName(),
                dbG.getDye(), dbG.getMarker(), dbG.getGeneMapperProjectName(),
                dbG.getProjectFileName(), dbG.getAllele1(),
                dbG.getAllele2(), dbG.getAllele3(), dbG.getAllele4(),
                dbG.getAllele5(), dbG.getAllele6(), dbG.getAllele7(),
                dbG.getAllele8(), dbG.getAllele9(), dbG.getAllele10(),
                dbG.getAllele11(), dbG.getAllele12(), dbG.getAllele13(),
                dbG.getAllele14(), dbG.getAllele15(), dbG.getAllele16(),
                dbG.getAllele17(), dbG.getAllele18(), dbG.getAllele19(),
                dbG.getAllele20(), dbG.getSize1(),
                dbG.getSize2(), dbG.getSize3(), dbG.getSize4(),
                dbG.getSize5(), dbG.getSize6(), dbG.getSize7(),
                dbG.getSize8(), dbG.getSize9(), dbG.getSize10(),
                dbG.getSize11(), dbG.getSize12(), dbG.getSize13(),
                dbG.getSize14(), dbG.getSize15(), dbG.getSize16(),
                dbG.getSize17(), dbG.getSize18(), dbG.getSize19(),
                dbG.getSize20(), dbG.getSizeStandard(), dbG.getPolymer(),
                dbG.getMachineName(), dbG.getAnalysisProgram(), group, fragment, specimen, sample,
                seqReaction, pcrReaction);
    }
    
    @Override
    public List<PGenotype> getGenotypesBySpecimen(PSpecimen specimen){
      
        // Matches on the specimen id. The specimen argument must be non-null.
        Criteria genotypeCriteria = genotypeHome.createCriteria()
                .add(Restrictions.eq("specimen.id", specimen.getId()));
        
        List<Genotype> genotypes = (List<Genotype>) genotypeCriteria.list();
        
        List<PGenotype> returnList = new ArrayList<PGenotype>();
        
        for (Genotype genotype : genotypes) {
            returnList.add(pGenotypeFactory(genotype));
        }
         
        return returnList;
    }


    @Override
    protected Class getBaseClass() {
        return Genotype.class;
    }
}
