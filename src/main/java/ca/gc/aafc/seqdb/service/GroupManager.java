package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.Account;
import ca.gc.aafc.seqdb.entities.AccountsGroup;
import ca.gc.aafc.seqdb.entities.EntityHome;
import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.interfaces.GroupManagementI;
import ca.gc.aafc.seqdb.interfaces.GroupValidatorI;
import ca.gc.aafc.seqdb.presentation.PAccount;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.service.DataAccessManager.AccessRights;
import ca.gc.aafc.seqdb.validators.GroupValidatorDefault;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;

/** Default implementation of the service layer */
public class GroupManager extends SequenceDBManager implements GroupManagementI{


    static final Logger LOGGER = LogManager.getLogger(GroupManager.class);


    private EntityHome<Group> groupHome;
    private EntityHome<Account> accountHome;
    private EntityHome<AccountsGroup> accountsGroupHome;
    private GroupValidatorI groupValidator;

     /** Default constructor, calls the <code>init()method</code> of this class. */
    public GroupManager()
    {
        this(true);
    }

    /**
     * Constructor that will skip the <code>init()</code> method if parameter init is <code>false</code>.
     * @param init if <code>false</code> will skip the <code>init()</code> method.
     */
    public GroupManager(boolean init)
    {
        if(init)
            init();
    }


    /**
     * Create home objects.
     */
    private void createHomeObjects() {

        groupHome = new EntityHome<Group>(new Group(), false);
        accountHome = new EntityHome<Account>(new Account(),false);
        accountsGroupHome = new EntityHome<AccountsGroup>(new AccountsGroup(), false);

        groupHome.setSessionFactory(fact);
        accountHome.setSessionFactory(fact);
        accountsGroupHome.setSessionFactory(fact);

    }

    
    /**
     * Sets the default validator and the session factory.
     */
    private void init()
    {
        // Runs from the no-argument constructor. With GroupManager(false), the validator and homes
        // stay null until the setters or setSessionFactory are called.
        groupValidator = new GroupValidatorDefault();
        setSessionFactory(createOrGetSessionFactory());
    }

    public void setSessionFactory(SessionFactory sessionFactory)
    {
        // The home objects are rebuilt here because each one is given the factory when it is
        // created. Changing fact without rebuilding would leave them on the old factory.
        this.fact = sessionFactory;

        // now that we've got the session factory,
        // we can setup home objects:
        createHomeObjects();
    }

    /** {@inheritDoc} */
    @Override
    public PGroup createGroup(String groupName, String description)
    {
        // A null name is rejected before any entity is built, so nothing is persisted. The
        // description may be null.
        if(groupName == null)
            throw new IllegalArgumentException("groupName cannot be null." );
        Group g = new Group();
        g.setGroupName(groupName);
        g.setDescription(description);

        getGroupHome().persist(g);
        LOGGER.debug("Created group: " + g.getGroupId() + " " + g.getGroupName() + " " +
                                         g.getDescription()
        );

        return groupFactory(g);
    }

    /** {@inheritDoc} */
    @Override
    public PGroup createGroup(String groupName)
    {
        return createGroup(groupName, null);
    }

    /** {@inheritDoc} */
    @Override
    public void removeGroup(Integer groupId)
    {
        if(groupId == null)
            throw new IllegalArgumentException("group.id cannot be null." );

        Group g = getGroupHome().findById(groupId);
        getGroupHome().delete(g);
    }

    /**
     * Groups
     * {@inheritDoc}
     *
     */
    @Override
    public List<PGroup> getGroups()
    {

        Group example = new Group();
        // An empty example with no properties set matches every group.
        List<Group> dbGroups = getGroupHome().findByExample(example);

        List<PGroup> groups = new ArrayList<PGroup>();

        for(Group g : dbGroups)
            groups.add(groupFactory(g));

        return groups;
    }

    /**
     * This method queries the AccountsGroup table of all entries containing the groupAdmin's id in the first field
     * and a boolean true (i.e. 1) in the 'admin' field. A list of the ID's from the resulting entries is created.
     * The Groups table is queried for entries who's Id is in this list, or, the entire group table is queries if
     * the groupAdmin is a database admin. This list of groups is returned to the user.
     * @param groupAdmin PAccount user attempting to get a list of the group's they can administer. Must be a group
     * administrator, or a database administrator.
     * @return List<PGroup> - List of groups which the PAccount is allowed to administer.
     */
    @Override
    public List<PGroup> getPGroupsByAdmin(PAccount groupAdmin)
    {
        Criteria criteria = groupHome.createCriteria();

            // Database administrators get every group with no filter. Everyone else gets only
            // groups where their AccountsGroup row has admin set to true. The account must not be
            // null.
            if(!groupAdmin.isAdministrator())
            {
                criteria.add(Subqueries.propertyIn("id",
                    DetachedCriteria.forClass(AccountsGroup.class).
                    setProjection( Projections.property("group.id") ).
                    add(Restrictions.eq("account.id", groupAdmin.getId())).
                    add(Restrictions.eq("admin",true))
                ));
            }

        List<Group> dbGroups = criteria.list();
        
        List<PGroup> groups = new ArrayList<PGroup>();
        for(Group g : dbGroups)
            groups.add(groupFactory(g));
        
        return groups;
    }

    /**
     * Gets a list of the groups that an account has declared 'Readable'. This means that either the group itself
     * declares READ permission, being part of a group with READ permission exclusively,
     * or an entry in the AccountsGroup table granting the user specific READ access for a group.
     * @param account - PAccount whose readable groups are being returned
     * @return List<PGroup> - - List of groups that the account can 'Read'.
     *
     */
    @Override
    public List<PGroup> getReadableGroups(PAccount account)
    {
        // Matches on the first character of a rights string, which is the read flag. Either the
        // group's own default rights grant read, or this account has its own AccountsGroup row
        // whose rights grant read. The account must not be null.
        Criteria criteria = groupHome.createCriteria().
            add(Restrictions.or(                                             // Either..
                                 Restrictions.like("defaultRights","1%"),    // The first character of the defaultRights (Read priveledge) Field must be a '1'
                                 Subqueries.propertyIn("id",                 // Or, a the group ID must be in a list consisting of..
                                                        DetachedCriteria.forClass(AccountsGroup.class).
                                                              setProjection(Projections.property("group.id")). // The group ID's from all accountsGroup entries for an account
                                                              add(Restrictions.eq("account.id", account.getId())).
                                                              add(Restrictions.like("rights","1%"))              // and who's first (READ Permission) character is a '1'
                                           )
                                )
                             );
        List<PGroup> groups = new ArrayList<PGroup>();
        for(Group g : (List<Group>) criteria.list())
            groups.add(groupFactory(g));

        return groups;
    }

    /**
     * Gets a list of the groups that an account has declared 'Writable'.  This means that either the group itself
     * declares WRITE permission, being part of a group with WRITE permission exclusively,
     * or an entry in the AccountsGroup table granting the user specific WRITE access for a group.
     * @param account - PAccount whose writeable groups are being returned
     * @return List<PGroup> - - List of groups that an account can 'Write'.
     *
     */
    @Override
    public List<PGroup> getWritableGroups(PAccount account)
    {
         // Same as the readable query but on the second character, the write flag. The "_"
         // wildcard skips the read character, so "01..." matches and "10..." does not.
         Criteria criteria = groupHome.createCriteria().
            add(Restrictions.or(                                             // Either..
                                 Restrictions.like("defaultRights","_1%"),    // The second character of the defaultRights(Write priveledge) Field must be a '1'
                                 Subqueries.propertyIn("id",                 // Or, a the group ID must be in a list consisting of..
                                                        DetachedCriteria.forClass(AccountsGroup.class).
                                                              setProjection(Projections.property("group.id")). // The group ID's from all accountsGroup entries for an account
                                                              add(Restrictions.eq("account.id", account.getId())).
                                                              add(Restrictions.like("rights","_1%"))              // and who's second (WRITE Permission) character is a '1'
                                           )
                                )
                             );
        List<PGroup> groups = new ArrayList<PGroup>();
        for(Group g : (List<Group>) criteria.list())
            groups.add(groupFactory(g));

        return groups;
    }

    /**
     * Get group names and id's in a map.
     * {@inheritDoc}
     *
     */
    @Override
    public Map<String, Integer> getGroupMap()
    {
        Group example = new Group();
        List<Group> dbGroups = getGroupHome().findByExample(example);
        // Keys are compared case-insensitively, so names differing only in case share one entry
        // and the group read last keeps its id.
        Map<String,Integer> groupMap = new TreeMap<String,Integer>(String.CASE_INSENSITIVE_ORDER);

        for(Group g : dbGroups)
            groupMap.put(g.getGroupName(),g.getGroupId());
        // The blank entry mapping to 0 is added only when at least one group exists, so an empty
        // table gives an empty map. Because of the case-insensitive order, "" always sorts first.
        if(groupMap.size() > 0)
            groupMap.put("",0);

        return groupMap;
    }

    /** {@inheritDoc} */
    @Override
    public PGroup getGroupByName(String groupName)
    {
        if(groupName == null)
            throw new IllegalArgumentException("groupName cannot be null");

        Group example = new Group();
        example.setGroupName(groupName);
        List<Group> groups = getGroupHome().findByExample(example);
        // More than one match is treated as a broken uniqueness rule and fails the call. No match
        // falls through to a null result.
        if(groups.size() > 1)
            throw new RuntimeException("Unique constraint violated, should never be more than one group with the same name: " + groupName);
        Group g = groups.size() > 0 ? groups.get(0) : null;
        if(g == null) LOGGER.debug("Group not found with name: " + groupName);
        return groupFactory(g);

    }

   /** {@inheritDoc} */
    @Override
    public Group getGroupById(Integer id)
    {
        return groupHome.findById(id);
    }

    @Override
    public PGroup getPGroupById(Integer id)
    {
        // A null id returns null without running a query.
        if(id == null)
            return null;
        Group g = getGroupHome().findById(id);
        LOGGER.debug(g);
        return groupFactory(g);
    }

    @Override
    public Group pGroupToGroup(PGroup g)
    {
        // A null presentation group returns null without a query. Otherwise the entity is loaded
        // again by id.
        if(g == null)
            return null;
        return getGroupHome().findById(g.getId());
    }

   /** {@inheritDoc} */
        @Override
        public Group getGroup(PGroup pGroup) {
        // Same lookup as pGroupToGroup.
        if(pGroup == null)
            return null;
        return getGroupHome().findById(pGroup.getId());
        }

        // browse and search methods
    @Override
    public int getPGroupCount(Map<String,String> filters) throws FilterException
    {
      Criteria criteria = groupHome.createCriteria();
      criteria.setProjection(Projections.rowCount());

      // No sort column is passed because ordering has no effect on a count.
      addSortAndFilterCriteria(null,0,filters,criteria);

      LOGGER.debug(criteria.toString());
      // A row-count projection returns one row. Parsing its text accepts the result whether it
      // comes back as an Integer or a Long. A count beyond the int range makes parseInt throw.
      return Integer.parseInt(criteria.list().get(0).toString());
    }

    // browse and search methods
    @Override
    public List<PGroup> getPGroups(
            int startingRecord,
            int pageSize,
            String sortColumn,
            int sortOrder,
            Map<String,String> filters
            ) throws FilterException
    {
        Criteria criteria = groupHome.createCriteria();
        // Paging is zero-based. With startingRecord 20 and pageSize 10, rows 21 through 30 are
        // returned.
        criteria.setMaxResults(pageSize);
        criteria.setFirstResult(startingRecord);

        addSortAndFilterCriteria(sortColumn,sortOrder,filters,criteria);

        List<PGroup> groups = new ArrayList<PGroup>(pageSize);

        for(Object g : criteria.list()) {
            groups.add(groupFactory((Group) g));
        }
        return groups;
    }

    // browse and search methods using filter units
    @Override
    public List<PGroup> getPGroups(
            int startingRecord,
            int pageSize,
            String sortColumn,
            int sortOrder,
            List<FilterUnit> filters
            ) throws FilterException
    {
        Criteria criteria = groupHome.createCriteria();
        criteria.setMaxResults(pageSize);
        criteria.setFirstResult(startingRecord);

        addSortAndFilterCriteria(sortColumn,sortOrder,filters,criteria);

        List<PGroup> groups = new ArrayList<PGroup>(pageSize);

        for(Object g : criteria.list()) {
            groups.add(groupFactory((Group) g));
        }
        return groups;
    }

    @Override
    public int getPGroupCount(List<FilterUnit> filters) throws FilterException
    {
      Criteria criteria = groupHome.createCriteria();
      criteria.setProjection(Projections.rowCount());

      addSortAndFilterCriteria(null,0,filters,criteria);

      return Integer.parseInt(criteria.list().get(0).toString());
    }


    /**
     * Returns groups that an Account belongs to.
     */
    @Override
    public List<PGroup> getPGroupsByMember(int startingRecord,
            int pageSize,
            String sortColumn,
            int sortOrder,
            PAccount member,
            List<FilterUnit> filters) throws FilterException
    {
       // Membership means any AccountsGroup row for the account, whatever its rights or admin
       // flag.
       Criteria criteria = groupHome.createCriteria().
               add(Subqueries.propertyIn("id",
                    DetachedCriteria.forClass(AccountsGroup.class).
                    add(Restrictions.eq("account.id", member.getId())).
                    setProjection( Projections.property("group.id") )
        )).
        setMaxResults(pageSize)
        .setFirstResult(startingRecord);

        addSortAndFilterCriteria(sortColumn,sortOrder,filters, criteria);

        List<Group> dbGroups = criteria.list();

        List<PGroup> pGroups = new ArrayList<PGroup>();

        for(Group g: dbGroups)
            pGroups.add(groupFactory(g));

        return pGroups;
    }

    @Override
    public int getPGroupCountByMember(PAccount member, List<FilterUnit> filters) throws FilterException
    {
        Criteria criteria = groupHome.createCriteria().
            add(Subqueries.propertyIn("id",
                    DetachedCriteria.forClass(AccountsGroup.class).
                    add(Restrictions.eq("account.id", member.getId())).
                    setProjection(Projections.property("group.id")))).
            setProjection(Projections.rowCount());



       addSortAndFilterCriteria(null,0,filters,criteria);

      return Integer.parseInt(criteria.list().get(0).toString());
    }


    /**
     * Fetch group Ids.
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Integer> getGroupIds(
            int startingRecord,
          int pageSize,
          String sortColumn,
          int sortOrder,
          List<FilterUnit> filters
          ) throws FilterException {
      Criteria criteria = groupHome.createCriteria();
      criteria.setMaxResults(pageSize);
      criteria.setFirstResult(startingRecord);
      // Only the ids are selected. The cast assumes the group id is an Integer, as getGroupMap
      // does.
      criteria.setProjection(Projections.id());

      addSortAndFilterCriteria(sortColumn,sortOrder,filters,criteria);

      return (List<Integer>) criteria.list();
    }

    @Override
    public PGroup addGroup(PGroup pGroup)
    {
      Group group = new Group();
      group.setGroupName(pGroup.getGroupName());
      group.setDescription(pGroup.getDescription());

      // The argument order is read, write, delete, create. The LIKE patterns in the readable and
      // writable queries expect read in the first position and write in the second, so the order
      // has to match the string these rights produce.
      AccessRights defaultRights = new AccessRights(
              pGroup.isDefaultRead(),
              pGroup.isDefaultWrite(),
              pGroup.isDefaultDelete(),
              pGroup.isDefaultCreate() );

      group.setDefaultRights(defaultRights.toString());

      getGroupHome().persist(group);
      return groupFactory(group);

    }

    /**
     *{@inheritDoc}
     */
    @Override
    public PGroup updateGroup(PGroup updatedGroup) {
        
      Group group = getGroupHome().findById(updatedGroup.getId());

      group.setGroupName(updatedGroup.getGroupName());
      group.setDescription(updatedGroup.getDescription());

      AccessRights defaultRights = new AccessRights(
          updatedGroup.isDefaultRead(),
          updatedGroup.isDefaultWrite(),
          updatedGroup.isDefaultDelete(),
          updatedGroup.isDefaultCreate() );

      group.setDefaultRights(defaultRights.toString());

      LOGGER.debug(" ** Updating Group. Date to be updated: " + 
                 group.getLastModified() + " PGroup (new) date: " + 
                 updatedGroup.getLastModified());

      // The last-modified value comes from the presentation object rather than being kept from the
      // loaded entity.
      group.setLastModified(updatedGroup.getLastModified());

      // Calls the private overload, which marks the entity dirty in its session and returns the
      // same instance.
      return groupFactory(updateGroup(group));

    }

    private Group updateGroup(Group group)
    {
          getGroupHome().attachDirty(group);
          return group;
    }
   
    /**
     * Takes a group from the Group table and puts it in Presentation Group type.
     * @param g group entity.
     * @return presentation.PGroup
     */
    protected static PGroup groupFactory(Group g)
    {
        // A null entity becomes a null result, which is how the lookup methods report "not found".
        if (g==null)
            return null;
        AccessRights defaultRights = new AccessRights(g.getDefaultRights());

        PGroup group = new PGroup(
            g.getGroupId(),
            g.getGroupName(),
            g.getDescription(),
            defaultRights.hasReadAccess(),
            defaultRights.hasWriteAccess(),
            defaultRights.hasDeleteAccess(),
            defaultRights.hasCreateAccess(),
            g.getLastModified());

        return group;
    }

    public void setGroupHome(EntityHome<Group> groupHome) {
        this.groupHome = groupHome;
    }

    public EntityHome<Group> getGroupHome() {
        return groupHome;
    }

    public void setAccountHome(EntityHome<Account> accountHome) {
        this.accountHome = accountHome;
    }

    public EntityHome<Account> getAccountHome() {
        return accountHome;
    }

    public void setAccountsGroupHome(EntityHome<AccountsGroup> accountsGroupHome) {
        this.accountsGroupHome = accountsGroupHome;
    }

    public EntityHome<AccountsGroup> getAccountsGroupHome() {
        return accountsGroupHome;
    }

    @Override
    protected Class getBaseClass() {
        return Group.class;
    }

    @Override
    public void setGroupValidator(GroupValidatorI groupValidator) {
        this.groupValidator = groupValidator;
    }

    @Override
    public GroupValidatorI getGroupValidator() {
        return groupValidator;
    }

    @Override
    public List<String[]> validateGroup(PGroup group){
        // The validator's checked NoSuchMethodException, and the SecurityException, are rethrown
        // unchecked so callers need no throws clause.
        try {
            return groupValidator.validateGroup(group);
        } catch (SecurityException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }


}
