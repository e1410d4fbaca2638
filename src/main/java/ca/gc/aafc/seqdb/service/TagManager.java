/*
 * Manages project tags stored as a nested-set tree, where each tag row's lft and rgt bounds
 * enclose the bounds of its descendants under one row named "root" that is created on demand.
 * Adding, removing and reparenting shift other rows' bounds with bulk HQL updates, then
 * refreshLoadedTags re-reads the ProjectTag objects held by the current session so their bounds
 * match the database. Read methods derive parents, paths, children and depths by comparing bounds,
 * and the static factories build PProjectTag views using a SessionFactory taken from the static
 * Spring context or a static fallback. The count methods join linked specimens, mixed specimens,
 * samples and sequence sources to a tag plus its descendants, restricted by group names and
 * filters, and getTagChartCounts gathers five such counts per tag.
 */
package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.EntityHome;
import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.entities.MixedSpecimen;
import ca.gc.aafc.seqdb.entities.ProjectTag;
import ca.gc.aafc.seqdb.entities.Sample;
import ca.gc.aafc.seqdb.entities.SeqSource;
import ca.gc.aafc.seqdb.entities.Specimen;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterGroup;
import ca.gc.aafc.seqdb.filters.FilterRow;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.interfaces.TagManagementI;
import ca.gc.aafc.seqdb.interfaces.TagValidatorI;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PProjectTag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.SessionImplementor;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Project Tags Management service. Provides methods for querying and manipulating Project Tags,
 * which are stored as a nested set (lft/rgt).
 */
public class TagManager extends SequenceDBManager implements TagManagementI, ApplicationContextAware {

    static final Logger LOGGER = LogManager.getLogger(TagManager.class);
    /**
     * Each home wraps one entity type for lookups, criteria, persists and deletes; the homes are
     * assigned only in setSessionFactory, which init calls when the constructor gets true.
     */
    private EntityHome<ProjectTag> home;
    private EntityHome<Group> groupHome;
    private EntityHome<Specimen> specimenHome;
    private EntityHome<MixedSpecimen> mixedSpecimenHome;
    private EntityHome<Sample> sampleHome;
    private EntityHome<SeqSource> seqSourceHome;

    /**
     * Root is recognised by this name alone, both in isRoot and in the queries of findOrCreateRoot
     * and deleteRoot, so any tag with this name counts as root.
     */
    private static final String ROOT_NAME = "root";
    /**
     * Shared by every instance and by the static factories, which read the "sessionFactory" bean
     * from it; the last context set wins.
     */
    private static ApplicationContext context; // static context to replicate spring context
    /**
     * Target of validateTag; it stays null until setTagValidator is called.
     */
    private TagValidatorI tagValidator;

    /**
     * @return the static application context
     */
    public static ApplicationContext getApplicationContext() {
        // Returns null until Spring has called setApplicationContext on some instance.
        return context;
    }

    /**
     * {@inheritDoc}
     */
    public void setApplicationContext(ApplicationContext ac) throws BeansException {
        // Writes the static field, so one call changes the factory lookup of pTagFactory and
        // pTagShallowFactory for the whole class.
        context = ac;
    }

    public TagManager() {
       this(true);
    }

    /**
     * Constructor
     * @param init if true then initialize session factory 
     */
    public TagManager(boolean init) {
       // With false nothing is wired, and setSessionFactory must be called before any query or
       // home is used.
       if (init) {
          init();
       }
    }

    /**
     * Initializes this tag manager.
     */
    private void init() {
       // The factory comes from the inherited lookup and is then handed to setSessionFactory,
       // which also builds the entity homes.
       SessionFactory sessionFactory = createOrGetSessionFactory();
       setSessionFactory( sessionFactory );
    }

    @Override
    public void setTagValidator(TagValidatorI tagValidator) {
        this.tagValidator = tagValidator;
    }

    @Override
    public TagValidatorI getTagValidator() {
        return tagValidator;
    }

    /**
     * Delegates to the validator and rethrows its two reflection exceptions unchecked; the
     * validator must have been set first.
     */
    @Override
    public List<String[]> validateTag(PProjectTag tag) {
        try {
            return tagValidator.validateTag(tag);
        } catch (SecurityException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
       // The inherited fact field is set before the homes are built, and every home gets this same
       // factory, so the homes and the HQL queries here share one current session and its cache.
       fact = sessionFactory;

        //this is a bit so-so kludgey - it would be good to find a
        //more easily configurable and scalable way of creating EntityHomes
        home = new EntityHome<ProjectTag>(new ProjectTag(), false);
        home.setSessionFactory(sessionFactory);

        groupHome = new EntityHome<Group>(new Group(), false);
        groupHome.setSessionFactory(sessionFactory);

        specimenHome = new EntityHome<Specimen>(new Specimen(), false);
        specimenHome.setSessionFactory(sessionFactory);

        mixedSpecimenHome = new EntityHome<MixedSpecimen>(new MixedSpecimen(), false);
        mixedSpecimenHome.setSessionFactory(sessionFactory);

        sampleHome = new EntityHome<Sample>(new Sample(), false);
        sampleHome.setSessionFactory(sessionFactory);

        seqSourceHome = new EntityHome<SeqSource>(new SeqSource(), false);
        seqSourceHome.setSessionFactory(sessionFactory);
    }

    /**
     * Creates a PProjectTag representation for the passed in <code>tag</code>.
     * The SessionFactory of the context will be used if there is one.
     * @param tag
     * @return the presentation tag, or null if <code>tag</code> is null
     */
    public static PProjectTag pTagFactory( ProjectTag tag ) {
        // Builds the full view: the group goes through GroupManager.groupFactory, and the parent
        // is looked up with extra queries. Root gets no parent id or name; a tag directly under
        // root gets root's id but a null parent name; a tag under "A" gets A's id and the name
        // "A".
        if (tag == null) {
            return null;
        }
        SessionFactory fact;
        // The Spring context's factory is preferred, so views built inside a Spring-managed
        // transaction use its current session.
        if (context != null) {
            fact = (SessionFactory) context.getBean("sessionFactory");
        } else {
            fact = SequenceDBManager.staticCreateOrGetSessionFactory();
        }

        PGroup pGroup = GroupManager.groupFactory(tag.getGroup());
        Integer parentId = null;
        String parentName = null;
        if (!isRoot(fact, tag)) {
            parentId = TagManager.findParentId(fact, tag);
            // isRoot by id runs a name query, which is how a root parent keeps its id but loses
            // its name.
            if (parentId != null && !isRoot(fact, parentId)) {
                parentName = TagManager.findTagName(fact, parentId);
            }
        }
        return new PProjectTag(tag.getTagId(), tag.getName(), tag.getDescription(), pGroup,
                tag.getLastModified(), parentId, parentName,tag.getTitle(),tag.getStatus(),tag.getFundingSource(), tag.getDurationFrom(),tag.getDurationUntil());
    }

    /**
     * Like pTagFactory, but the group of the result only carries its id.
     */
    public static PProjectTag pTagShallowFactory( ProjectTag tag ) {
        // Same parent lookup as pTagFactory; only the group differs, holding just its id, and a
        // tag without a group gets a null group.
        if (tag == null) {
            return null;
        }
        SessionFactory fact;
        if (context != null) {
            fact = (SessionFactory) context.getBean("sessionFactory");
        } else {
            fact = SequenceDBManager.staticCreateOrGetSessionFactory();
        }
        
        PGroup pGroup = null;
        if (tag.getGroup() != null) {
            pGroup = new PGroup();
            pGroup.setId(tag.getGroup().getGroupId());
        }
        Integer parentId = null;
        String parentName = null;
        if (!isRoot( fact, tag)) {
            parentId = TagManager.findParentId(fact, tag);
            if (parentId != null && !isRoot(fact, parentId)) {
                parentName = TagManager.findTagName(fact, parentId);
            }
        }
        return new PProjectTag(tag.getTagId(), tag.getName(), tag.getDescription(), pGroup,
                tag.getLastModified(), parentId, parentName,tag.getTitle(),tag.getStatus(),tag.getFundingSource(), tag.getDurationFrom(),tag.getDurationUntil());
    }

    /**
     * Both addTag and findOrCreateRoot persist through here, so no tag, root included, is saved
     * without a name.
     */
    private  void persistEntity( ProjectTag tag ) {
       if (tag.getName() == null) {
          throw new RuntimeException("Can not persist a ProjectTag without a Name.");
       }
       home.persist(tag);
    }

    @Override
    public ProjectTag getTagById(Integer tagId) {
        return home.findById( tagId );
    }

    /**
     * A null from the lookup passes through either factory as a null result; shallow selects the
     * id-only group view.
     */
    @Override
     public PProjectTag getPTagById(Integer tagId, boolean shallow) {
        PProjectTag pTag = null;
        ProjectTag tag = home.findById( tagId );
        if (shallow) {
            pTag = TagManager.pTagShallowFactory(tag);
        } else {
            pTag = TagManager.pTagFactory(tag);
        }
        
        return pTag;
    }

    /**
     * uniqueResult gives null when no tag has the name and fails when several do; names can repeat
     * across groups.
     */
    @Override
    public ProjectTag getTagByName(String name) {
        Criteria criteria = home.createCriteria();
        return (ProjectTag) criteria.add(Restrictions.eq("name", name))
           .uniqueResult();
     }

    /**
     * Inserts the new tag as the last child of its parent. Example: root(1,2) gets A at (2,3) with
     * root widened to (1,4); adding C under A then uses parentRgt 3, so root becomes (1,6), A
     * (2,5) and C (3,4).
     */
    @Override
     public PProjectTag addTag(PProjectTag pTag) {
        PGroup pGroup = pTag.getGroup();
        Group group = null ;

        // The group must already exist and carry an id; its entity is loaded by that id.
        if (pGroup.getId() == null) {
          throw new RuntimeException("Can not add tag. Associated Group doesn't have an id.");
       }
        group = groupHome.findById(pGroup.getId());
        ProjectTag tag = new ProjectTag();

        tag.setName(pTag.getName());
        tag.setDescription(pTag.getDescription());
        tag.setTitle(pTag.getTitle());
        tag.setStatus(pTag.getStatus());
        tag.setFundingSource(pTag.getFundingSource());
        tag.setDurationFrom(pTag.getDurationFrom());
        tag.setDurationUntil(pTag.getDurationUntil());
        tag.setGroup(group);

        ProjectTag parent;
        // A missing parent id places the tag directly under root, creating root if it is absent.
        if (pTag.getParentId() == null) {
            parent = findOrCreateRoot();
        } else {
            parent = home.findById(pTag.getParentId());
        }

        int parentRgt = parent.getRgt();
        //shift existing nodes which are within the parent to make room for the new node
        String updateRgts = "update ProjectTag t set t.rgt = t.rgt + 2 where t.rgt >= " + parentRgt;
        // rgt uses >= so the parent's own rgt widens by two while its lft stays; lft uses > so
        // only nodes to the right of the parent move whole.
        String updateLfts = "update ProjectTag t set t.lft = t.lft + 2 where t.lft > " + parentRgt;

        fact.getCurrentSession().createQuery(updateRgts).executeUpdate();
        fact.getCurrentSession().createQuery(updateLfts).executeUpdate();
        // The session's loaded tags, the parent included, are re-read here, before the new tag
        // exists in the session.
        refreshLoadedTags();

        // The new leaf takes the gap opened at the parent's old rgt.
        tag.setLft(parentRgt);
        tag.setRgt(parentRgt + 1);

        persistEntity( tag );
        // The returned view is built by pTagFactory, so its parent id comes from the freshly
        // written bounds.
        return pTagFactory(tag);
    }

    /**
     * Descendants of the removed tag are not deleted; they move up to its parent.
     */
    @Override
    public void removeTag(Integer tagId) {
        // Every link set is cleared and saved before the tag row itself is deleted, so the
        // records it was linked to no longer hold it in their loaded tag sets.
        ProjectTag tag = home.findById(tagId);
        tag.removeAllSpecimens();
        tag.removeAllMixedSpecimens();
        tag.removeAllSamples();
        tag.removeAllSequences();
        tag.removeAllFragments();
        home.attachDirty(tag);
        // The bounds are read before the delete because the shifts below are computed from them.
        int deletedLft = tag.getLft();
        int deletedRgt = tag.getRgt();
        home.delete(tag);
       
        //rearrange lfts and rgts of tags in the parent once child is removed
        String deleteLftRgtUpdate1 = "update ProjectTag t set t.rgt = t.rgt - 1, t.lft = t.lft - 1 where t.lft > :deletedLft and t.rgt < :deletedRgt";
        String deleteLftRgtUpdate2 = "update ProjectTag t set t.rgt = t.rgt - 2 where t.rgt > " + deletedRgt;
        String deleteLftRgtUpdate3 = "update ProjectTag t set t.lft = t.lft - 2 where t.lft > " + deletedRgt;

        // Example with root(1,8), A(2,5), C(3,4), B(6,7) and A removed: the first update moves C,
        // inside A, to (2,3); the second cuts rgt above 5, giving root 6 and B 5; the third cuts
        // B's lft to 4. The result is root(1,6), C(2,3), B(4,5).
        Query deleteLftRgtUpdate1Qry = fact.getCurrentSession().createQuery(deleteLftRgtUpdate1);
        deleteLftRgtUpdate1Qry.setParameter("deletedLft", deletedLft);
        deleteLftRgtUpdate1Qry.setParameter("deletedRgt", deletedRgt);

        deleteLftRgtUpdate1Qry.executeUpdate();
        fact.getCurrentSession().createQuery(deleteLftRgtUpdate2).executeUpdate();
        fact.getCurrentSession().createQuery(deleteLftRgtUpdate3).executeUpdate();
        // Re-reads the tags the session holds so their bounds follow the bulk updates.
        refreshLoadedTags();
    }

    /**
     * The bulk lft/rgt updates bypass the session, so the tags it already holds are read again;
     * otherwise later calls in the same session would use, and write back, their old bounds.
     */
    private void refreshLoadedTags() {
        Session session = fact.getCurrentSession();
        // The flush comes first because refresh overwrites an entity's in-memory state, which
        // would discard changes not yet written.
        session.flush();
        SessionImplementor implementor = (SessionImplementor) session;
        // The reentrant-safe view of the session's entries is walked so refresh can run on entries
        // inside the loop.
        for (Map.Entry<Object, EntityEntry> entry : implementor.getPersistenceContext().reentrantSafeEntityEntries()) {
            // Only ProjectTag rows are re-read, since only their bounds are changed by the bulk
            // updates.
            if (entry.getKey() instanceof ProjectTag) {
                session.refresh(entry.getKey());
            }
        }
    }

    /**
     * Copies the editable fields onto the stored tag and reparents only when the requested parent
     * differs; the group must be set and carry an id.
     */
    @Override
    public PProjectTag updateTag(PProjectTag pTag) {
        ProjectTag tag = home.findById(pTag.getTagId());
        // The current parent is read from the stored bounds before anything changes, to compare
        // with the requested one.
        Integer existingTagParentId = findParentId( fact, tag);
        tag.setName(pTag.getName());
        tag.setDescription(pTag.getDescription());
        tag.setTitle(pTag.getTitle());
        tag.setStatus(pTag.getStatus());
        tag.setFundingSource(pTag.getFundingSource());
        tag.setDurationFrom(pTag.getDurationFrom());
        tag.setDurationUntil(pTag.getDurationUntil());
        tag.setGroup(groupHome.findById(pTag.getGroup().getId()));

        //only update and rearrange the tree if the parent has changed
        if (!existingTagParentId.equals(findParentId(pTag))) {
            ProjectTag parent;
            if (pTag.getParentId() == null) {
                parent = findOrCreateRoot();
            } else {
                parent = home.findById(pTag.getParentId());
            }

            // The new parent's bounds are captured before the removal shifts, and corrected below.
            int parentRgt = parent.getRgt();
            int parentLft = parent.getLft();

            int deletedLft = tag.getLft();
            int deletedRgt = tag.getRgt();

            // Adjust everything as if this tag had been removed
            // (A copy of the code from removeTag method)
            String deleteLftRgtUpdate1 = "update ProjectTag t set t.rgt = t.rgt - 1, t.lft = t.lft - 1 where t.lft > :deletedLft and t.rgt < :deletedRgt";
            String deleteLftRgtUpdate2 = "update ProjectTag t set t.rgt = t.rgt - 2 where t.rgt > " + deletedRgt;
            String deleteLftRgtUpdate3 = "update ProjectTag t set t.lft = t.lft - 2 where t.lft > " + deletedRgt;
            // These are the removal shifts of removeTag; their strict bounds skip the moved tag's
            // own row, and its children stay behind under the old parent, so only the tag itself
            // moves.
            Query deleteLftRgtUpdate1Qry = fact.getCurrentSession().createQuery(deleteLftRgtUpdate1);
            deleteLftRgtUpdate1Qry.setParameter("deletedLft", deletedLft);
            deleteLftRgtUpdate1Qry.setParameter("deletedRgt", deletedRgt);
            deleteLftRgtUpdate1Qry.executeUpdate();
            fact.getCurrentSession().createQuery(deleteLftRgtUpdate2).executeUpdate();
            fact.getCurrentSession().createQuery(deleteLftRgtUpdate3).executeUpdate();
            
            // Adjust parentRgt to reflect new offsets
            if (parentRgt < deletedRgt && parentLft > deletedLft) {
                parentRgt--; // node's parent came within the bounds
            } else if (parentRgt > deletedRgt) { // node's parent is beyond the deleted section
                parentRgt -= 2;
            }
            String updateRgts = "update ProjectTag t set t.rgt = t.rgt + 2 where t.rgt >= " + parentRgt;
            String updateLfts = "update ProjectTag t set t.lft = t.lft + 2 where t.lft > " + parentRgt;
            fact.getCurrentSession().createQuery(updateRgts).executeUpdate();
            fact.getCurrentSession().createQuery(updateLfts).executeUpdate();
            // The refresh also re-reads this tag, so its new bounds must be set after it, or they
            // would be overwritten.
            refreshLoadedTags();

            tag.setLft(parentRgt);
            tag.setRgt(parentRgt + 1);
        }

        // attachDirty and the flush write both the copied fields and any new bounds.
        home.attachDirty(tag);
        fact.getCurrentSession().flush();
        return pTagFactory(tag);
    }

    /**
     * Only the tag id and indented name are set on each view. Example: for root(1,8), A(2,5),
     * C(3,4), B(6,7) the rows are "A", "- C" and "B", in lft order. CONCAT and REPEAT are passed
     * to the database's own functions.
     */
    @Override
    public ArrayList<PProjectTag> getTagHierarchyList() {
        ArrayList<PProjectTag> result = new ArrayList<PProjectTag>();
        // Strict bounds leave out the node itself as its own parent, so root has no row and root's
        // direct children get no dash prefix; each further level adds one "- ". Rows are grouped
        // by tag, so tags of different groups that share a name keep a row each.
        String retrieveFullTreeWithHierarchyQueryString = "SELECT node.id, CONCAT( REPEAT( '- ', (COUNT(parent.name) - 1) ),  node.name), node.lft " +
                " FROM ProjectTag AS node, ProjectTag AS parent " +
                " WHERE node.lft > parent.lft AND node.lft < parent.rgt " +
                " GROUP BY node.id ORDER BY node.lft";

        Session currentSession = fact.getCurrentSession();
        Query retrieveFullTreeWithHierarchyQuery = currentSession.createQuery(retrieveFullTreeWithHierarchyQueryString);

        List<Object[]> resultList = retrieveFullTreeWithHierarchyQuery.list();
        Iterator<Object[]> iterator = resultList.iterator();
        while (iterator.hasNext()) {
            Object resultTuple[] = iterator.next();
            Integer tagId = (Integer) resultTuple[0];
            String indentedTagName = (String) resultTuple[1];
            PProjectTag pTag = new PProjectTag();
            pTag.setTagId(tagId);
            pTag.setIndentedName(indentedTagName);
            result.add(pTag);
        }
        return result;
    }

    /**
     * BETWEEN is inclusive, so the path holds every ancestor and the tag itself in lft order.
     * Example: C under A under root gives ["A", "C"]; an unknown id gives an empty list.
     */
    @Override
    public List<String> getTagSinglePath(Integer tagId) {
        List<String> result = new ArrayList<String>();
        String retrieveSinglePathQueryString = "SELECT parent.name" +
                " FROM ProjectTag AS node," +
                " ProjectTag AS parent" +
                " WHERE node.lft BETWEEN parent.lft AND parent.rgt AND node.tagId = :id" +
                " ORDER BY parent.lft";

        Session currentSession = fact.getCurrentSession();
        Query singlePathQuery = currentSession.createQuery(retrieveSinglePathQueryString);
        singlePathQuery.setParameter("id", tagId);

        List<Object> resultList = singlePathQuery.list();
        // The loop starts at 1, dropping the first row returned, root.
        for (int i = 1; i < resultList.size(); i++) {
            result.add((String) resultList.get(i));
        }

        return result;
    }

    /**
     * Returns names of direct children only. The first query finds the tag's depth as its ancestor
     * count minus one, root being depth 0; the second counts each subtree node's ancestors minus
     * (depth+1) and keeps nodes where that is 1.
     */
    @Override
    public List<String> getTagImmediateChildren(Integer tagId) {
        List<String> result = new ArrayList<String>();
        String retrieveTagDepthQueryString = "SELECT node.name, (COUNT(parent.name) - 1)" +
                " FROM ProjectTag AS node, ProjectTag AS parent" +
                " WHERE node.lft BETWEEN parent.lft AND parent.rgt AND node.tagId = :id" +
                " GROUP BY node.name ORDER BY node.lft";

        Session currentSession = fact.getCurrentSession();
        Query tagDepthQuery = currentSession.createQuery(retrieveTagDepthQueryString);
        tagDepthQuery.setParameter("id", tagId);

        List<Object[]> depthResult = tagDepthQuery.list();
        if (depthResult != null && !depthResult.isEmpty()) {
            // Example: A under root has depth 1; its child C has three enclosing rows (root, A,
            // C), and 3 - (1+1) = 1, so C is kept while a grandchild, at 2, is not.
            Integer tagDepth = Integer.parseInt(depthResult.get(0)[1].toString());
            // The HAVING clause names the second select column through col_1_0_, the alias
            // Hibernate gives it in the generated SQL, so reordering the select list changes what
            // it filters.
            String retrieveImmediateChildrenQueryString = "SELECT node.name, (COUNT(parent.name) - (:tagDepth + 1))" +
                " FROM ProjectTag AS node, ProjectTag AS parent, ProjectTag AS sub_parent" +
                " WHERE node.lft BETWEEN parent.lft AND parent.rgt AND node.lft BETWEEN sub_parent.lft AND sub_parent.rgt AND sub_parent.tagId = :tagId" +
                " GROUP BY node.id HAVING col_1_0_ = 1 ORDER BY node.lft";
            Query immediateChildrenQuery = currentSession.createQuery(retrieveImmediateChildrenQueryString);
            immediateChildrenQuery.setParameter("tagDepth", tagDepth);
            immediateChildrenQuery.setParameter("tagId", tagId);

            List<Object[]> immediateChildrenList = immediateChildrenQuery.list();
            for (Object[] row : immediateChildrenList) {
                result.add((String) row[0]);
            }
            return result;
        } else {
            return result;
        }
    }

    @Override
    protected Class getBaseClass() {
        return ProjectTag.class;
    }

    /**
     * Decides by the name alone, with no query.
     */
    public static boolean isRoot( SessionFactory fact, ProjectTag tag) {
      return ROOT_NAME.equals(tag.getName());
    }

    /**
     * A null id throws; otherwise one name lookup decides.
     */
    public static boolean isRoot( SessionFactory fact, Integer tagId) {
        if (tagId == null ) {
            throw new RuntimeException("Cand establish if tag is a root. ProjectTag ID is null.");
        }
        String tagName = findTagName(fact, tagId);
        return ROOT_NAME.equals(tagName);
    }

    /**
     * Strict bounds return every descendant at any depth but not the tag itself; ordering by rgt -
     * childRight sorts by rgt ascending.
     */
    @Override
    public List<Integer> getChildrenIds ( Integer tagId ) {
        ProjectTag tag = getTagById(tagId);
        String getChildrenQryStr = "select t2.tagId from ProjectTag as t2 " +
                "where t2.lft > :childLeft and " +
                "t2.rgt < :childRight " +
                "order by (t2.rgt - :childRight ) asc";
        Session currentSession = fact.getCurrentSession();
        Query getChildrenIdsQry = currentSession.createQuery(getChildrenQryStr);
        getChildrenIdsQry.setParameter("childRight", tag.getRgt());
        getChildrenIdsQry.setParameter("childLeft", tag.getLft());
        return getChildrenIdsQry.list();
    }

    /**
     * The first row named root is used if any exist; a new root starts at (1,2).
     */
    protected ProjectTag findOrCreateRoot() {
       ProjectTag root = null;
       List resultList = fact.getCurrentSession()
          .createQuery("from ProjectTag as t where t.name = 'root'").list();

       if (!resultList.isEmpty() ) {
          root = (ProjectTag) resultList.get(0) ; 
       } else {
          root = new ProjectTag();
          root.setName(ROOT_NAME);
          root.setLft(1);
          root.setRgt(2);
          persistEntity(root);
       }
       return root;
    }

    /**
     * The bulk delete bypasses the session and moves no other bounds; true only when exactly one
     * root row was removed.
     */
    protected boolean deleteRoot() {
        String deleteRoot = "delete from ProjectTag where name = 'root'";
        int rowsAffected = fact.getCurrentSession().createQuery(deleteRoot).executeUpdate();
        if (rowsAffected != 1) {
            return false;
        }
        return true;
    }

    /**
     * Turns a null requested parent into root's id, creating root when none exists.
     */
    private Integer findParentId(PProjectTag pTag) {
        if (pTag.getParentId() == null) {
            return findOrCreateRoot().getTagId();
        }
        return pTag.getParentId();
    }

    /**
     * A tag at lft 1 is treated as root and has no parent.
     */
    private static Integer findParentId( SessionFactory fact, ProjectTag tag) {
        if (tag.getLft() == 1) {
            return null;
        }

        // Strict bounds select every ancestor, and sorting by rgt ascending puts the nearest one
        // first. Example: for C(3,4), A(2,5) scores 1 and root(1,8) scores 4, so A is returned.
        String getParentQryStr = "select t2.tagId from ProjectTag as t2 " +
                "where t2.lft < :childLeft and " +
                "t2.rgt > :childRight " +
                "order by (t2.rgt - :childRight ) asc";
        Session currentSession = fact.getCurrentSession();
        Query getParentIdQry = currentSession.createQuery(getParentQryStr);
        getParentIdQry.setParameter("childRight", tag.getRgt());
        getParentIdQry.setParameter("childLeft", tag.getLft());
        List<Integer> resultList = getParentIdQry.list();
        return resultList.get(0);
    }

    /**
     * Returns the name of the tag with this id; callers pass a parent id to get the parent's name.
     */
    private static String findTagName( SessionFactory fact, Integer tagId) {
        // A null id gives null; an id with no row makes get(0) throw.
        if (tagId == null)
            return null;

        String getTagNameQryStr = "select t2.name from ProjectTag as t2 " +
                "where t2.tagId = " + tagId;
        Session currentSession = fact.getCurrentSession();
        Query getTagNameQry = currentSession.createQuery(getTagNameQryStr);
        List<String> resultList = getTagNameQry.list();
        return resultList.get(0);
    }
    
    /**
     * Every non-root tag is returned as a full view, each costing extra parent and group queries.
     */
    @Override
    public List<PProjectTag> getPTags () {
        ArrayList<PProjectTag> pTags = new  ArrayList<PProjectTag>();
        List tags = home.createCriteria().list();

        for (Object o : tags) {
            ProjectTag currentTag = (ProjectTag) o;
            if (!isRoot( fact, currentTag )) {
                pTags.add(TagManager.pTagFactory(currentTag));
            }
        }
        return pTags ;
    }

    /**
     * Keeps tags whose group id is in the given groups; the inner join on group drops tags with no
     * group.
     */
    @Override
    public List<PProjectTag> getPTags(List<PGroup> groups ) {
        Collection<Integer> groupIds = new ArrayList<Integer>(groups.size());
        for (PGroup g : groups) {
            groupIds.add(g.getId());
        }
        Criteria criteria = home.createCriteria();
        criteria.createCriteria("group")
          .add( Restrictions.in("groupId", groupIds));
        List<PProjectTag> tags = new ArrayList<PProjectTag>();
        for (Object s : criteria.list()) {
            ProjectTag currentTag = (ProjectTag) s;
            if (!isRoot( fact, currentTag )) {
                tags.add(TagManager.pTagFactory(currentTag));
            }
        }
        return tags;
    }

    /**
     * Paging is applied in the query, before root is dropped in the loop, so a page can hold fewer
     * than pageSize views.
     */
    @Override
    public List<PProjectTag> getPTags (int startingRecord, int pageSize, String sortColumn, int sortOrder, List<PGroup> groups, List<FilterUnit> filters) throws FilterException {
        Collection<Integer> groupIds = new ArrayList<Integer>(groups.size());
        for (PGroup g : groups) {
            groupIds.add(g.getId());
        }
        Criteria criteria = home.createCriteria();
        criteria.setMaxResults(pageSize);
        criteria.setFirstResult(startingRecord);
        criteria.createCriteria("group")
          .add( Restrictions.in("groupId", groupIds));
        addSortAndFilterCriteria(sortColumn, sortOrder, filters, criteria);
        List<PProjectTag> tags = new ArrayList<PProjectTag>();
        for (Object s : criteria.list()) {
            ProjectTag currentTag = (ProjectTag) s;
            if (!isRoot( fact, currentTag )) {
                tags.add(TagManager.pTagFactory(currentTag));
            }
        }
        return tags;
    }
    
    /**
     * Counting needs no sort, so a null column is passed; the Long row count is narrowed to int.
     */
    @Override
    public Integer getTagCount(List<PGroup> groups, List<FilterUnit> filters) throws FilterException {
        Collection<Integer> groupIds = new ArrayList<Integer>(groups.size());
        for (PGroup g : groups) {
            groupIds.add(g.getId());
        }
        Criteria criteria = home.createCriteria();
        criteria.setProjection(Projections.rowCount());
        criteria.createCriteria("group")
          .add( Restrictions.in("groupId", groupIds));
        addSortAndFilterCriteria(null, 0, filters, criteria);
        return (int) (long) criteria.list().get(0);
    }

    /**
     * Returns only ids under the same group, paging, sort and filter rules, with no root-name
     * check in the loop.
     */
    @Override
    public List<Integer> getTagIds(int startingRecord, int pageSize, String sortColumn, int sortOrder, List<PGroup> groups, List<FilterUnit> filters) throws FilterException {
        Collection<Integer> groupIds = new ArrayList<Integer>(groups.size());
        for (PGroup g : groups) {
            groupIds.add(g.getId());
        }
        Criteria criteria = home.createCriteria();
        criteria.setMaxResults(pageSize);
        criteria.setFirstResult(startingRecord);
        criteria.setProjection(Projections.id()).createCriteria("group")
          .add( Restrictions.in("groupId", groupIds));
        addSortAndFilterCriteria(sortColumn, sortOrder, filters, criteria);
        return criteria.list();
    }

    /**
     * Joins through the tag's specimens collection and counts the tag rows linked to the specimen.
     */
    @Override
    public Integer getPTagCountBySpecimen(Integer specimenId) {
        Criteria criteria = home.createCriteria();
        criteria.createAlias("specimens", "s")
           .add( Restrictions.eq("s.specimenId", specimenId));
        criteria.setProjection(Projections.rowCount());
        return Integer.parseInt(criteria.list().get(0).toString());
    }

    /**
     * Same join as the count above, with root dropped from the returned views.
     */
    @Override
    public List<PProjectTag> getPTagsBySpecimen(Integer specimenId) {
        Criteria criteria = home.createCriteria();
        criteria.createAlias("specimens", "s")
           .add( Restrictions.eq("s.specimenId", specimenId));
        List<PProjectTag> tags = new ArrayList<PProjectTag>();
        for (Object s : criteria.list()) {
            ProjectTag currentTag = (ProjectTag) s;
            if (!isRoot( fact, currentTag )) {
                tags.add(TagManager.pTagFactory(currentTag));
            }
        }
        return tags;
    }

    /**
     * Same pattern as the specimen count, through the mixedSpecimens collection.
     */
    @Override
    public Integer getPTagCountByMixedSpecimen(Integer mixedSpecimenId) {
        Criteria criteria = home.createCriteria();
        criteria.createAlias("mixedSpecimens", "ms")
           .add( Restrictions.eq("ms.mixedSpecimenId", mixedSpecimenId));
        criteria.setProjection(Projections.rowCount());
        return Integer.parseInt(criteria.list().get(0).toString());
    }

    @Override
    public List<PProjectTag> getPTagsByMixedSpecimen(Integer mixedSpecimenId) {
        Criteria criteria = home.createCriteria();
        criteria.createAlias("mixedSpecimens", "ms")
           .add( Restrictions.eq("ms.mixedSpecimenId", mixedSpecimenId));
        List<PProjectTag> tags = new ArrayList<PProjectTag>();
        for (Object s : criteria.list()) {
            ProjectTag currentTag = (ProjectTag) s;
            if (!isRoot( fact, currentTag )) {
                tags.add(TagManager.pTagFactory(currentTag));
            }
        }
        return tags;
    }
    /**
     * Same pattern, through the samples collection.
     */
    @Override
    public Integer getPTagCountBySample(Integer sampleId) {
        Criteria criteria = home.createCriteria();
        criteria.createAlias("samples", "s")
           .add( Restrictions.eq("s.sampleId", sampleId));
        criteria.setProjection(Projections.rowCount());
        return Integer.parseInt(criteria.list().get(0).toString());
    }

    @Override
    public List<PProjectTag> getPTagsBySample (Integer sampleId ) {
       Criteria criteria = home.createCriteria();
        criteria.createAlias("samples", "s")
           .add( Restrictions.eq("s.sampleId", sampleId));
        List<PProjectTag> tags = new ArrayList<PProjectTag>();
        for (Object s : criteria.list()) {
            ProjectTag currentTag = (ProjectTag) s;
            if (!isRoot( fact, currentTag )) {
                tags.add(TagManager.pTagFactory(currentTag));
            }
        }
        return tags;
    }

    /**
     * Same pattern, through the sequences collection.
     */
    @Override
    public Integer getPTagCountBySequence(Integer sequenceId) {
        Criteria criteria = home.createCriteria();
        criteria.createAlias("sequences", "s")
           .add( Restrictions.eq("s.sequenceId", sequenceId));
        criteria.setProjection(Projections.rowCount());
        return Integer.parseInt(criteria.list().get(0).toString());
    }

    @Override
    public List<PProjectTag> getPTagsBySequence (Integer sequenceId) {
       Criteria criteria = home.createCriteria();
       criteria.createAlias("sequences", "s")
          .add( Restrictions.eq("s.sequenceId", sequenceId));
        List<PProjectTag> tags = new ArrayList<PProjectTag>();
        for (Object s : criteria.list()) {
            ProjectTag currentTag = (ProjectTag) s;
            if (!isRoot( fact, currentTag )) {
                tags.add(TagManager.pTagFactory(currentTag));
            }
        }
        return tags;
    }

    /**
     * The inner join on group drops records with no group; countDistinct gives a Long through
     * uniqueResult.
     */
    @Override
    public Integer getSpecimenCount(Integer tagId, List<FilterUnit> filters, List<String> groupNames) throws FilterException {
        // Counts cover the tag and all its descendants, restricted to the given group names. A
        // record linked to several of these tags is counted once.
        List<Integer> tagIds = getChildrenIds(tagId);
        // The descendant list gets the tag's own id appended before it restricts the join.
        tagIds.add(tagId);

        Criteria criteria = specimenHome.createCriteria();

        criteria.createCriteria("group")
          .add( Restrictions.in("groupName", groupNames));

        criteria.createAlias("tags", "tag");
        criteria.add(Restrictions.in("tag.tagId", tagIds))
            .setProjection(Projections.countDistinct("specimenId"));
        addSortAndFilterCriteria(null, 0, filters, criteria);

        Long count = (Long) criteria.uniqueResult();

        return count.intValue();
    }

    /**
     * Same scope and distinct counting as getSpecimenCount, over mixed specimens.
     */
    @Override
     public Integer getMixedSpecimenCount(Integer tagId, List<FilterUnit> filters, List<String> groupNames) throws FilterException {
        List<Integer> tagIds = getChildrenIds(tagId);
        tagIds.add(tagId);

        Criteria criteria = mixedSpecimenHome.createCriteria();

        criteria.createCriteria("group")
          .add( Restrictions.in("groupName", groupNames));

        criteria.createAlias("tags", "tag");
        criteria.add(Restrictions.in("tag.tagId", tagIds))
            .setProjection(Projections.countDistinct("mixedSpecimenId"));
        addSortAndFilterCriteria(null, 0, filters, criteria);

        Long count = (Long) criteria.uniqueResult();

        return count.intValue();
    }

    /**
     * Same scope and distinct counting as getSpecimenCount, over samples.
     */
    @Override
     public Integer getSampleCount(Integer tagId, List<FilterUnit> filters, List<String> groupNames) throws FilterException {
        List<Integer> tagIds = getChildrenIds(tagId);
        tagIds.add(tagId);

        Criteria criteria = sampleHome.createCriteria();

        criteria.createCriteria("group")
          .add( Restrictions.in("groupName", groupNames));

        criteria.createAlias("tags", "tag");
        criteria.add(Restrictions.in("tag.tagId", tagIds))
            .setProjection(Projections.countDistinct("sampleId"));
        addSortAndFilterCriteria(null, 0, filters, criteria);

        Long count = (Long) criteria.uniqueResult();

        return count.intValue();
    }

    /**
     * Counts the sequences joined to this one tag only, with no descendants, groups or filters.
     */
    @Override
    public Integer getSequenceCount(Integer tagId) {
        Criteria criteria = home.createCriteria();
        criteria.createAlias("sequences", "sequence");
        criteria.add(Restrictions.eq("tagId", tagId))
            .setProjection(Projections.rowCount());

        Long count = (Long) criteria.uniqueResult();

        return count.intValue();
    }

    /**
     * Counts sequence sources whose sequence carries the tag or a descendant; consensus true keeps
     * rows with a clusterCon, false keeps rows without one.
     */
    @Override
    public Integer getSequenceCount(Integer tagId, boolean consensus, List<FilterUnit> filters, List<String> groupNames) throws FilterException {
        List<Integer> tagIds = getChildrenIds(tagId);
        tagIds.add(tagId);

        Criteria criteria = seqSourceHome.createCriteria();

        criteria.createCriteria("group")
          .add( Restrictions.in("groupName", groupNames));

        criteria.createAlias("sequence", "s");
        criteria.createAlias("s.tags", "tag");
        criteria.add(Restrictions.in("tag.tagId", tagIds))
            .setProjection(Projections.countDistinct("seqSourceId"));
        if(consensus) {
            criteria.add(Restrictions.isNotNull("clusterCon"));
        } else {
            criteria.add(Restrictions.isNull("clusterCon"));
        }
        addSortAndFilterCriteria(null, 0, filters, criteria);

        Long count = (Long) criteria.uniqueResult();

        return count.intValue();
    }

    /**
     * Values hold five counts: specimens, mixed specimens, samples, non-consensus and consensus
     * sequence sources. Each tag's counts cover its descendants, so a parent's numbers include its
     * children's. Keys are tag names, so a later tag with a repeated name replaces the earlier
     * entry.
     */
    @Override
    public Map<String, Integer[]> getTagChartCounts(List<PGroup> groups, Integer projectTagId, List<FilterUnit> filters) throws FilterException {
       List<String> groupNames = new ArrayList<String>(groups.size());
       for (PGroup g : groups) {
          groupNames.add(g.getGroupName());
       }
        Criteria criteria = home.createCriteria();
        criteria.add(Restrictions.ne("name", ROOT_NAME));
        // A null id counts every non-root tag; otherwise the tag and its descendants.
        if (projectTagId != null) {
            List<Integer> projectTagIds = getChildrenIds(projectTagId);
            projectTagIds.add(projectTagId);
            criteria.add(Restrictions.in("tagId", projectTagIds));
        }
        List<ProjectTag> tags = criteria.list();
        LinkedHashMap<String, Integer[]> tagCounts = new LinkedHashMap<String, Integer[]>();

        List<FilterUnit> mixedSpecimenFilters = new ArrayList<FilterUnit>();
        // Copies are taken because updateFilters prefixes filters in place, and the unprefixed
        // originals are still used for the specimen and mixed specimen counts.
        for (FilterUnit filterUnit : filters) {
            mixedSpecimenFilters.add(filterUnit.createCopy());
        }
        
        //add root entity name to filter
        mixedSpecimenFilters = updateFilters(mixedSpecimenFilters, "mixedSpecimen");
        
        List<FilterUnit> specimenFilters = new ArrayList<FilterUnit>();
        for (FilterUnit filterUnit : filters) {                        
            specimenFilters.add(filterUnit.createCopy());
        }
        
        //add root entity name to filter
        specimenFilters = updateFilters(specimenFilters, "specimen");
        
        List<FilterUnit> modifiedFilters = new ArrayList<FilterUnit>();
        modifiedFilters.addAll(mixedSpecimenFilters);
        modifiedFilters.addAll(specimenFilters);
        // The prefixed copies are ORed, so a filter "name" becomes "mixedSpecimen.name" OR
        // "specimen.name", letting a record match through either link.
        FilterGroup filterGroup = new FilterGroup(FilterGroup.FilterGroupOperator.OR, modifiedFilters);
        modifiedFilters = new ArrayList<FilterUnit>();
        modifiedFilters.add(filterGroup);
        
        for(ProjectTag tag : tags) {
            Integer[] counts = new Integer[5];
            counts[0] = getSpecimenCount(tag.getTagId(), filters, groupNames);
            counts[1] = getMixedSpecimenCount(tag.getTagId(), filters, groupNames);
            counts[2] = getSampleCount(tag.getTagId(), modifiedFilters, groupNames);
            counts[3] = getSequenceCount(tag.getTagId(), false, modifiedFilters, groupNames);
            counts[4] = getSequenceCount(tag.getTagId(), true, modifiedFilters, groupNames);
            tagCounts.put(tag.getName(),counts);
        }

        return tagCounts;
    }

    /**
     * Add the root entity name to the beginning of the filter
     *
     * @param filters filters to prefix; the filter objects are modified in place
     * @param rootEntity name of the root entity
     * @return a new list holding the same, updated filters
     */
    private List<FilterUnit> updateFilters(List<FilterUnit> filters, String rootEntity) {
        // Filters that are not FilterGroup are cast to FilterRow. Example: "name" with root entity
        // "specimen" becomes "specimen.name".
        List<FilterUnit> filterCopy = new ArrayList<FilterUnit>(filters);
        for(FilterUnit filter : filterCopy) {
            if(filter instanceof FilterGroup) {
                ((FilterGroup)filter).iterateOverFilterRows(filterRow -> {
                    filterRow.setFilter(rootEntity + "." + filterRow.getFilter());
                });
            } else {
                ((FilterRow) filter).setFilter(rootEntity + "." + ((FilterRow) filter).getFilter());
            }
        }
        return filterCopy;
    }

    /**
     * Returns a fixed 0 without any lookup.
     */
    public static int getDepth (){
		return 0;
    }

    /**
     * Returns a fixed 0 without any lookup.
     */
    public static Integer getParentId () {
      return 0;
    }
}
