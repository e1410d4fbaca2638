/*
 * Builds an in-memory index of Hibernate entity metadata keyed by table name, simple class name
 * and full entity name, then answers lookups and creates Criteria queries for whichever entity a
 * key resolves to. The index is filled once in the constructor, so entities registered later are
 * not seen. The createCriteriaFrom methods return null when a key is not found; otherwise they
 * need a current session on the factory.
 */
package ca.gc.aafc.seqdb.entities;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.internal.CriteriaImpl;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.metamodel.spi.MetamodelImplementor;
import org.hibernate.persister.entity.AbstractEntityPersister;

public class EntityMetaData {

	SessionFactory sessionFactory;
	Map<String,ClassMetadata> entityMap;

	public EntityMetaData(SessionFactory sessionFactory){
		this.sessionFactory = sessionFactory;
		loadEntities();
	}

	private void loadEntities(){
		this.entityMap = new HashMap<>();
		// Hibernate 5.2 and later no longer support getAllClassMetadata; the entity persisters are
		// the same ClassMetadata objects.
		Map cmds = ((MetamodelImplementor) sessionFactory.getMetamodel()).entityPersisters();
		Iterator it = cmds.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry pairs = (Map.Entry)it.next();
			ClassMetadata cmd = (ClassMetadata)pairs.getValue();

			AbstractEntityPersister persister= (AbstractEntityPersister)cmd;

			String tableName = persister.getTableName();

			String className = cmd.getEntityName();
			String[] entityNameParts = className.split("\\.");
			// For an entity named a.b.Product, the keys are its table name, Product and
			// a.b.Product. When two entities share a key, the one iterated last wins, and HashMap
			// iteration order is unspecified.
			String entityName = entityNameParts[entityNameParts.length-1];
			this.entityMap.put(tableName, cmd);
			this.entityMap.put(entityName, cmd);
			this.entityMap.put(className, cmd);
		}
	}

	public ClassMetadata getEntityByTableName(String tableName){

		return this.entityMap.get(tableName);
	}

	public ClassMetadata getEntityByEntityName(String entityName){

		// These aliases map field-style names onto entity names before the lookup; kit resolves to
		// product.
		if ( entityName.equals("stateProvince") ) {
			entityName = "province";
		} else if ( entityName.equals("borrower")){
			entityName = "people";
		} else if ( entityName.equals("initiatedBy")){
			entityName = "people";
		} else if ( entityName.equals("taxonId")){
			entityName = "taxa";
		}else if ( entityName.equals("otherMorph")){
			entityName = "taxonomy";
		} else if ( entityName.equals("kit")){
			entityName = Product.class.getSimpleName().toLowerCase();
		}

		// Only the first letter is raised, so borrower becomes People and stateProvince becomes
		// Province. The rest of the name must already match the case of the class name, and an
		// empty name throws StringIndexOutOfBoundsException.
		entityName = entityName.substring(0,1).toUpperCase() + entityName.substring(1);

		return this.entityMap.get(entityName);
	}

	public ClassMetadata getEntityByClassName(String className){
		return this.entityMap.get(className);
	}

	public ClassMetadata getEntityByCriteria(Criteria criteria){
		// Only Hibernate's own CriteriaImpl is accepted, and its entity or class name must match
		// one of the index keys.
		CriteriaImpl criteriaImpl = (CriteriaImpl)criteria;
		return getEntityByClassName(criteriaImpl.getEntityOrClassName());
	}

	public Criteria createCriteriaFromTableName(String tableName){
		Criteria criteria = null;
		ClassMetadata cmd = getEntityByTableName(tableName);
		if ( cmd != null ){
			String entityName = cmd.getEntityName();
			criteria = sessionFactory.getCurrentSession().createCriteria(entityName);
		}
		return criteria;
	}

	public Criteria createCriteriaFromEntityName(String en){
		Criteria criteria = null;
		ClassMetadata cmd = getEntityByEntityName(en);
		if ( cmd != null ){
			String entityName = cmd.getEntityName();
			criteria = sessionFactory.getCurrentSession().createCriteria(entityName);
		}
		return criteria;
	}

	public Criteria createCriteriaFromClassName(String classname){
		Criteria criteria = null;
		ClassMetadata cmd = getEntityByClassName(classname);
		if ( cmd != null ){
			String entityName = cmd.getEntityName();
			criteria = sessionFactory.getCurrentSession().createCriteria(entityName);
		}
		return criteria;
	}
}
