/*
 * Checks that EntityMetaData, built on the shared factory, finds Hibernate entity metadata by
 * table name, entity name or class name. Each createCriteriaFrom method must build a Criteria on
 * the matching entity, or give null for a name it does not know.
 */
package ca.gc.aafc.seqdb.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ca.gc.aafc.seqdb.DatabaseTest;

import org.hibernate.Criteria;
import org.junit.jupiter.api.Test;

public class EntityMetaDataTest extends DatabaseTest {

	private final EntityMetaData metaData = new EntityMetaData(FACTORY);

	@Test
	public void looksUpByTableEntityAndClassName() {
		assertEquals(Province.class.getName(), metaData.getEntityByTableName("Provinces").getEntityName());
		assertEquals(Taxon.class.getName(), metaData.getEntityByTableName("Taxa").getEntityName());
		assertEquals(People.class.getName(), metaData.getEntityByEntityName("people").getEntityName());
		// Several entity names resolve to one class: "stateProvince" to Province here, and
		// "borrower" to People below.
		assertEquals(Province.class.getName(), metaData.getEntityByEntityName("stateProvince").getEntityName());
		assertEquals(People.class.getName(), metaData.getEntityByEntityName("borrower").getEntityName());
		assertEquals(Group.class.getName(), metaData.getEntityByClassName(Group.class.getName()).getEntityName());
	}

	@Test
	public void createsCriteriaOrNullForAnUnknownName() {
		Criteria byTable = metaData.createCriteriaFromTableName("Provinces");
		assertEquals(Province.class.getName(), metaData.getEntityByCriteria(byTable).getEntityName());
		// A Criteria made from the entity name "otherMorph" is expected to target Taxonomy.
		assertEquals(Taxonomy.class.getName(),
				metaData.getEntityByCriteria(metaData.createCriteriaFromEntityName("otherMorph")).getEntityName());
		assertEquals(Group.class.getName(),
				metaData.getEntityByCriteria(metaData.createCriteriaFromClassName(Group.class.getName())).getEntityName());
		assertNull(metaData.createCriteriaFromTableName("NoSuchTable"));
		assertNull(metaData.createCriteriaFromEntityName("noSuchEntity"));
		assertNull(metaData.createCriteriaFromClassName("no.such.Entity"));
	}
}
