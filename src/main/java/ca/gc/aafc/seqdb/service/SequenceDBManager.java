package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.EntityMetaData;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterGroup;
import ca.gc.aafc.seqdb.filters.FilterRow;
import ca.gc.aafc.seqdb.filters.FilterUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Junction;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.internal.CriteriaImpl;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.sql.JoinType;
import org.hibernate.type.AssociationType;
import org.hibernate.type.StringRepresentableType;
import org.hibernate.type.Type;

/**
 * Base of the managers: holds the session factory and turns the sort column and filters of the
 * browse and search methods into Criteria orders and restrictions.
 */
public abstract class SequenceDBManager {

	private static final Logger LOGGER = LogManager.getLogger(SequenceDBManager.class);

	/**
	 * Hibernate Session Factory, set by each manager's setSessionFactory.
	 */
	protected SessionFactory fact;

	/**
	 * Metadata of the mapped entities; only the managers that use it create it.
	 */
	protected EntityMetaData entityMetaData;

	/**
	 * @return the entity class this manager handles
	 */
	protected abstract Class getBaseClass();

	/**
	 * Retrieves the SessionFactory from JNDI, or creates one from hibernate.cfg.xml.
	 */
	protected SessionFactory createOrGetSessionFactory() {
		return staticCreateOrGetSessionFactory();
	}

	/**
	 * Retrieves the SessionFactory from JNDI. When none is bound, one is built from
	 * hibernate.cfg.xml, which binds it in JNDI under the name it gives; the factory returned is
	 * always the one JNDI holds.
	 */
	protected static SessionFactory staticCreateOrGetSessionFactory() {
		try {
			try {
				return (SessionFactory) new InitialContext().lookup("SessionFactory");
			} catch (NamingException e) {
				// The SessionFactory was not found, create one
				new Configuration().configure().buildSessionFactory();
			}
			return (SessionFactory) new InitialContext().lookup("SessionFactory");
		} catch (Exception e) {
			LOGGER.error("Could not locate SessionFactory in JNDI or create a new SessionFactory", e);
			throw new IllegalStateException("Could not locate SessionFactory in JNDI", e);
		}
	}

	/**
	 * Same as the FilterUnit form, with each entry a property path and the value it must contain
	 * (text properties, case-insensitive) or equal (other properties).
	 */
	protected void addSortAndFilterCriteria(String sortColumn, int sortOrder, Map<String, String> filters,
			Criteria criteria) throws FilterException {
		List<FilterUnit> rows = new ArrayList<FilterUnit>();
		if (filters != null) {
			for (Map.Entry<String, String> filter : filters.entrySet()) {
				rows.add(new FilterRow(filter.getKey(), FilterRow.Operator.CONTAINS, filter.getValue()));
			}
		}
		addSortAndFilterCriteria(sortColumn, sortOrder, rows, criteria);
	}

	/**
	 * Adds one restriction per filter and the order on the sort column to the criteria. Paths are
	 * relative to the criteria's entity; a path through an association, e.g. "group.groupName",
	 * joins it (left outer) under an alias, or reuses a join the caller already made on it.
	 *
	 * @param sortColumn property path to sort by; no order is added when it is null or empty
	 * @param sortOrder negative sorts descending, any other value ascending
	 * @param filters the filters, may be null
	 * @param criteria the root criteria of the query
	 * @throws FilterException if a filter or the sort column cannot be turned into a Criterion or
	 *         Order, e.g. a property the entity does not have
	 */
	protected void addSortAndFilterCriteria(String sortColumn, int sortOrder, List<FilterUnit> filters,
			Criteria criteria) throws FilterException {
		boolean sort = sortColumn != null && !sortColumn.isEmpty();
		if (!sort && (filters == null || filters.isEmpty())) {
			return;
		}
		ClassMetadata root = getClassMetadata(criteria instanceof CriteriaImpl
				? ((CriteriaImpl) criteria).getEntityOrClassName() : getBaseClass().getName());
		Map<String, String> aliases = joinedPaths(criteria);

		if (filters != null) {
			for (FilterUnit filter : filters) {
				criteria.add(toCriterion(filter, root, criteria, aliases));
			}
		}
		if (sort) {
			String property = resolve(sortColumn, root, criteria, aliases).name;
			criteria.addOrder(sortOrder < 0 ? Order.desc(property) : Order.asc(property));
		}
	}

	private Criterion toCriterion(FilterUnit filter, ClassMetadata root, Criteria criteria,
			Map<String, String> aliases) throws FilterException {
		if (filter instanceof FilterGroup) {
			FilterGroup group = (FilterGroup) filter;
			Junction junction = group.getOperator() == FilterGroup.FilterGroupOperator.OR
					? Restrictions.disjunction() : Restrictions.conjunction();
			for (FilterUnit unit : group.getFilters()) {
				junction.add(toCriterion(unit, root, criteria, aliases));
			}
			return junction;
		}
		if (!(filter instanceof FilterRow)) {
			throw new FilterException("Unsupported filter: " + filter);
		}
		FilterRow row = (FilterRow) filter;
		if (row.getOperator() == null) {
			throw new FilterException("Filter on " + row.getFilter() + " has no operator");
		}
		Property property = resolve(row.getFilter(), root, criteria, aliases);
		if (row.getOperator() == FilterRow.Operator.IS_NULL) {
			return Restrictions.isNull(property.name);
		}
		if (property.type.isAssociationType()) {
			throw new FilterException(row.getFilter() + " is an association, not a value");
		}
		if (row.getValue() == null) {
			throw new FilterException("Filter on " + row.getFilter() + " has no value");
		}
		boolean text = String.class.equals(property.type.getReturnedClass());
		if (row.getOperator() == FilterRow.Operator.CONTAINS && text) {
			return Restrictions.ilike(property.name, row.getValue(), MatchMode.ANYWHERE);
		}
		Object value = row.getValue();
		if (!text) {
			if (!(property.type instanceof StringRepresentableType)) {
				throw new FilterException("Cannot filter on " + row.getFilter());
			}
			try {
				value = ((StringRepresentableType<?>) property.type).fromStringValue(row.getValue());
			} catch (RuntimeException e) {
				throw new FilterException("'" + row.getValue() + "' is not a valid value for " + row.getFilter(), e);
			}
		}
		switch (row.getOperator()) {
		case LESS_THAN:
			return Restrictions.lt(property.name, value);
		case GREATER_THAN:
			return Restrictions.gt(property.name, value);
		default:
			return Restrictions.eq(property.name, value);
		}
	}

	/**
	 * Checks a property path against the entity metadata and returns the name to use in the
	 * criteria, e.g. "group.groupName" becomes "f_group.groupName" after joining "group" as
	 * f_group.
	 */
	private Property resolve(String path, ClassMetadata root, Criteria criteria, Map<String, String> aliases)
			throws FilterException {
		if (path == null || path.isEmpty()) {
			throw new FilterException("Filter has no property");
		}
		String[] parts = path.split("\\.");
		ClassMetadata metadata = root;
		String alias = null;
		String joinedPath = null;
		for (int i = 0; ; i++) {
			Type type;
			try {
				type = metadata.getPropertyType(parts[i]);
			} catch (HibernateException e) {
				throw new FilterException(metadata.getEntityName() + " has no property " + parts[i] + " (" + path + ")", e);
			}
			String name = alias == null ? parts[i] : alias + "." + parts[i];
			if (i == parts.length - 1) {
				return new Property(name, type);
			}
			if (!type.isAssociationType()) {
				throw new FilterException(parts[i] + " is not an association (" + path + ")");
			}
			joinedPath = joinedPath == null ? parts[i] : joinedPath + "." + parts[i];
			alias = aliases.get(joinedPath);
			if (alias == null) {
				alias = "f_" + joinedPath.replace('.', '_');
				criteria.createAlias(name, alias, JoinType.LEFT_OUTER_JOIN);
				aliases.put(joinedPath, alias);
			}
			try {
				metadata = getClassMetadata(((AssociationType) type).getAssociatedEntityName((SessionFactoryImplementor) fact));
			} catch (HibernateException e) {
				throw new FilterException(parts[i] + " is not an association to an entity (" + path + ")", e);
			}
		}
	}

	private ClassMetadata getClassMetadata(String entityName) throws FilterException {
		ClassMetadata metadata = null;
		try {
			metadata = fact.getClassMetadata(entityName);
		} catch (HibernateException e) {
			// reported below
		}
		if (metadata == null) {
			throw new FilterException(entityName + " is not a mapped entity");
		}
		return metadata;
	}

	/**
	 * Maps the association paths the caller has already joined (createCriteria, createAlias) to
	 * their aliases, giving an alias to those created without one. Joining such a path again would
	 * fail with "duplicate association path".
	 */
	private static Map<String, String> joinedPaths(Criteria criteria) {
		Map<String, String> aliases = new HashMap<String, String>();
		if (!(criteria instanceof CriteriaImpl)) {
			return aliases;
		}
		List<CriteriaImpl.Subcriteria> joins = new ArrayList<CriteriaImpl.Subcriteria>();
		((CriteriaImpl) criteria).iterateSubcriteria().forEachRemaining(joins::add);
		Map<String, CriteriaImpl.Subcriteria> byAlias = new HashMap<String, CriteriaImpl.Subcriteria>();
		for (int i = 0; i < joins.size(); i++) {
			CriteriaImpl.Subcriteria join = joins.get(i);
			if (join.getAlias() == null) {
				join.setAlias("f" + i);
			}
			byAlias.put(join.getAlias(), join);
		}
		for (CriteriaImpl.Subcriteria join : joins) {
			aliases.put(wholePath(join, criteria, byAlias), join.getAlias());
		}
		return aliases;
	}

	/**
	 * The path of a join from the root entity, resolving an alias at its start ("s.tags" after
	 * joining "sequence" as s gives "sequence.tags") and the paths of parent subcriteria.
	 */
	private static String wholePath(CriteriaImpl.Subcriteria join, Criteria root,
			Map<String, CriteriaImpl.Subcriteria> byAlias) {
		String path = join.getPath();
		Criteria parent = join.getParent();
		int dot = path.indexOf('.');
		if (dot > 0 && !path.substring(0, dot).equals(join.getAlias()) && byAlias.containsKey(path.substring(0, dot))) {
			parent = byAlias.get(path.substring(0, dot));
			path = path.substring(dot + 1);
		}
		if (parent == root || !(parent instanceof CriteriaImpl.Subcriteria)) {
			return path;
		}
		return wholePath((CriteriaImpl.Subcriteria) parent, root, byAlias) + "." + path;
	}

	/**
	 * A property as the criteria names it, with its Hibernate type.
	 */
	private static final class Property {

		private final String name;
		private final Type type;

		private Property(String name, Type type) {
			this.name = name;
			this.type = type;
		}
	}

}
