/*
 * Generic data-access helper for one entity class that runs Hibernate operations on the current
 * session of a SessionFactory, which is either looked up in JNDI or injected. The constructor
 * records the runtime class of a sample instance, and findById, findByExample, getReference and
 * createCriteria use that class. Single-entity writes flush immediately. The batch methods split a
 * list into groups of up to 100000 and write each group, flushing and clearing the session every
 * 50 entities. A SessionFactory must be set before any data method is called.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.naming.InitialContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.CacheMode;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.LockOptions;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;

public class EntityHome<T extends Serializable> {

	private static final Logger logger = LogManager.getLogger(EntityHome.class);
	private SessionFactory sessionFactory = null;

	/**
	 * This is the runtime class of the constructor's sample, so passing a subclass instance makes
	 * every query target that subclass.
	 */
	private Class clazz;

	private void lookup(){
		this.setSessionFactory(lookupSessionFactory());
	}

	public void setSessionFactory(SessionFactory sessionFactory){
		this.sessionFactory = sessionFactory;
	}

	private SessionFactory lookupSessionFactory() {
		try {
			// Any lookup failure, including a bound object of another type, is logged and rethrown
			// as IllegalStateException.
			return (SessionFactory)new InitialContext().lookup("SessionFactory");
		} catch (Exception e) {
			logger.error("Could not locate SessionFactory in JNDI",e);
			throw new IllegalStateException("Could not locate SessionFactory in JNDI");
		}
	}

	public EntityHome(T typeInstance){
		this(typeInstance, true);
	}
	/**
	 * When lookup is false no SessionFactory is set, so setSessionFactory must be called before
	 * any data method, or those methods throw NullPointerException.
	 */
	public EntityHome(T typeInstance, boolean lookup){
		clazz = typeInstance.getClass();

		if ( lookup ) {
			lookup();
		}
	}

	public void persist(T transientInstance) {
		logger.debug("persisting " + transientInstance.getClass().getSimpleName() + " instance");
		try {
			sessionFactory.getCurrentSession().persist(transientInstance);
			// Flushing right away makes constraint violations surface inside this call rather than
			// at commit.
			sessionFactory.getCurrentSession().flush();
			logger.debug("persist successful");
		} catch (Exception e) {
			logger.info("persist error: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Splits the list into consecutive sublists of at most batchSize elements.
	 */
	private List<List<T>> splitListIntoGroups(List<T> list, int batchSize){
		List<List<T>> groupOfLists = new ArrayList<List<T>>(); //New array to store results

		int size = list.size(); //Get size of original array.
		// A list that fits, including an empty one, is returned unchanged as the only group rather
		// than copied.
		if (size <= batchSize){
			groupOfLists.add(list);
			return groupOfLists;
		}

		// Example: 250 elements with batchSize 100 give ceil(2.5) = 3 groups, [0,100), [100,200)
		// and [200,250). Each group is a subList view backed by the original list, so that list
		// must not be structurally changed while the groups are in use.
		int numberOfGroups = (int)Math.ceil((double)size / batchSize); //Calculate number of groups

		for( int i = 0; i < numberOfGroups;  i++){

			int fromIndex = i*batchSize; //Splits can always start at divisible groups
			int toIndex = fromIndex+batchSize; //Exclusive end of the group

			if (toIndex >= size) //Clamp the last group to the end of the list
				toIndex = size;
			List<T> sublist = list.subList(fromIndex,toIndex); //Get Sub List
			groupOfLists.add(sublist);
		}
		return groupOfLists;

	}

	public void persistBatch(List<T> transientInstanceList) throws HibernateException{

		// The groups are written one after another on the same current session, so a failure in a
		// later group leaves the earlier groups already flushed.
		List<List<T>> groupOfLists = splitListIntoGroups(transientInstanceList, 100000);

		for (List<T>sublist : groupOfLists){
			persistBatchSublist(sublist);
		}
	}
	private void persistBatchSublist(List<T> transientInstanceList) throws HibernateException{
		ListIterator<T> li = transientInstanceList.listIterator();
		int i  = 0;

		Session session = this.sessionFactory.getCurrentSession();
		// Bypasses the second-level cache for the bulk writes; the mode stays set on the session
		// after the method returns.
		session.setCacheMode(CacheMode.IGNORE);

		while (li.hasNext()){
			try {
				T transientInstance = li.next();
				session.saveOrUpdate(transientInstance);

				// Because i starts at 0, the first flush happens after the 1st entity, then after
				// the 51st, the 101st and so on. Clearing detaches the saved instances so the
				// session does not hold the whole group in memory.
				if ( i % 50 == 0 ) {
					session.flush();
					session.clear();
				}

				i++;
			} catch (Exception e) {
				logger.error(e.getMessage());
				throw e;
			}
		}

		// Writes the entities saved since the last periodic flush; afterwards every instance in
		// the list is detached.
		session.flush();
		session.clear();

	}

	public void updateBatch(List<T> transientInstanceList) throws HibernateException{
		List<List<T>> groupOfLists = splitListIntoGroups(transientInstanceList, 100000);
		for (List<T> sublist: groupOfLists){
			updateBatchSublist(sublist);
		}
	}

	private void updateBatchSublist(List<T> transientInstanceList) throws HibernateException{
		ListIterator<T> li = transientInstanceList.listIterator();
		int i  = 0;

		Session session = this.sessionFactory.getCurrentSession();
		session.setCacheMode(CacheMode.IGNORE);
		try {
			while (li.hasNext()){

				T transientInstance = li.next();
				session.saveOrUpdate(transientInstance);

				if ( i % 50 == 0 ) {
					session.flush();
					session.clear();
				}
				i++;
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw e;
		}

		session.flush();
		session.clear();

	}

	public void attachDirty(T instance) {
		logger.debug("attaching dirty " + instance.getClass().getSimpleName() + " instance");
		try {
			sessionFactory.getCurrentSession().saveOrUpdate(instance);
			sessionFactory.getCurrentSession().flush();
			logger.debug("attach successful");
		} catch (RuntimeException re) {
			logger.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(T instance) {
		logger.debug("attaching clean " + instance.getClass().getSimpleName() + " instance");
		try {
			// LockOptions.NONE reassociates a detached instance with the session without a version
			// check or an update statement.
			sessionFactory.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			logger.debug("attach successful");
		} catch (RuntimeException re) {
			logger.error("attach failed", re);
			throw re;
		}
	}


	public void delete(T persistentInstance) {
		logger.debug("deleting " + persistentInstance.getClass().getSimpleName() + " instance");
		try {
			sessionFactory.getCurrentSession().delete(persistentInstance);
			sessionFactory.getCurrentSession().flush();
			logger.debug("delete successful");
		} catch (RuntimeException re) {
			logger.error("delete failed", re);
			throw re;
		}
	}

	public T merge(T detachedInstance) {
		logger.debug("merging " + detachedInstance.getClass().getSimpleName() + " instance");
		try {
			// The managed copy is returned and the argument itself stays detached, so callers must
			// continue working with the result.
			T result = (T) sessionFactory.getCurrentSession().merge(detachedInstance);
			logger.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			logger.error("merge failed", re);
			throw re;
		}
	}

	public void mergeBatch(List<T> transientInstanceList) throws HibernateException{

		List<List<T>> groupOfLists = splitListIntoGroups(transientInstanceList, 100000);

		for (List<T>sublist : groupOfLists){
			mergeBatchSublist(sublist);
		}
	}

	private void mergeBatchSublist(List<T> transientInstanceList) throws HibernateException{
		ListIterator<T> li = transientInstanceList.listIterator();
		int i  = 0;

		Session session = this.sessionFactory.getCurrentSession();
		session.setCacheMode(CacheMode.IGNORE);

		try {
			while (li.hasNext()){

				T transientInstance = li.next();
				// The managed copy that merge returns is discarded, and the periodic clear
				// detaches it again.
				session.merge(transientInstance);

				if ( i % 50 == 0 ) {
					session.flush();
					session.clear();
				}

				i++;
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw e;
		}

		session.flush();
		session.clear();

	}


	public T findById(java.lang.Integer id) {
		logger.debug("getting " + clazz.getSimpleName() + " instance with id: " + id);
		try {
			// The canonical class name is used as the entity name; a missing id yields null rather
			// than an exception.
			T instance = (T) sessionFactory.getCurrentSession().get(clazz.getCanonicalName(), id);
			if (instance == null) {
				logger.debug("get successful, no instance found");
			} else {
				logger.debug("get successful, instance found");
			}
			return instance;
		} catch (RuntimeException re) {
			logger.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<T> findByExample(T instance) {
		logger.debug("finding " + instance.getClass().getSimpleName() + " instance by example");
		try {
			// Example.create builds the restrictions from the sample's property values and leaves
			// out the null ones.
			List<T> results = (List<T>) sessionFactory.getCurrentSession().createCriteria(clazz.getCanonicalName()).add(Example.create(instance)).list();
			logger.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			logger.error("find by example failed", re);
			throw re;
		}
	}


	public T getReference(Serializable primaryKey) {
		// load can return an uninitialized proxy without querying, so a missing row shows up only
		// when the proxy is first used.
		return (T)sessionFactory.getCurrentSession().load(clazz, primaryKey);
	}

	public Criteria createCriteria() {
			return sessionFactory.getCurrentSession().createCriteria(this.clazz);
	}

	public Class getClazz(){
		return this.clazz;
	}
}
