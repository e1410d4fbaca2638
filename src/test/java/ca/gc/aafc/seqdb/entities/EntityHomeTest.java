/*
 * Exercises EntityHome on Province rows inside DatabaseTest's per-test transaction, so nothing
 * written here outlives a test. It covers the single-object calls (persist, find by id or by
 * example, merge, attachDirty, delete) and the batch calls on 120 provinces. Each result is
 * checked by querying back through the same home. Names carry a per-test prefix so that count
 * picks out only the rows a test wrote.
 */
package ca.gc.aafc.seqdb.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.DatabaseTest;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.criterion.Restrictions;
import org.junit.jupiter.api.Test;

public class EntityHomeTest extends DatabaseTest {

	private final EntityHome<Province> home = new EntityHome<Province>(new Province());

	/**
	 * Saves a province with the given name and note, and returns it after persist so that its id
	 * is set.
	 */
	private Province persisted(String name, String note) {
		Province province = new Province(null, name, note, "AB");
		home.persist(province);
		return province;
	}

	/**
	 * 120 provinces: more than one flush-and-clear batch of 50.
	 */
	private List<Province> provinces(String prefix) {
		List<Province> provinces = new ArrayList<Province>();
		for (int i = 0; i < 120; i++) {
			provinces.add(new Province(null, prefix + i, null, null));
		}
		return provinces;
	}

	private long count(String namePrefix) {
		// Counts the rows found by a LIKE query on the name prefix, e.g. "Batch " matches "Batch
		// 0" through "Batch 119".
		return home.createCriteria().add(Restrictions.like("name", namePrefix + "%")).list().size();
	}

	@Test
	public void persistThenFindById() {
		Province province = persisted("Ontario", null);
		assertNotNull(province.getProvinceId());
		// The same instance comes back, not just an equal one, since the object was persisted in
		// this session.
		assertSame(province, home.findById(province.getProvinceId()));
		assertNull(home.findById(-1));
	}

	@Test
	public void findByExampleMatchesTheSetProperties() {
		persisted("Quebec", "east");
		persisted("Alberta", "west");
		Province example = new Province();
		example.setNote("west");
		List<Province> found = home.findByExample(example);
		assertEquals(1, found.size());
		assertEquals("Alberta", found.get(0).getName());
	}

	@Test
	public void mergeReturnsTheManagedCopy() {
		Province province = persisted("Manitoba", null);
		// Evicting detaches the object, so merge has to return a different, managed copy.
		FACTORY.getCurrentSession().evict(province);
		province.setNote("merged");
		Province merged = home.merge(province);
		assertNotSame(province, merged);
		assertEquals("merged", home.findById(province.getProvinceId()).getNote());
	}

	@Test
	public void attachDirtyWritesTheChanges() {
		Province province = persisted("Yukon", null);
		FACTORY.getCurrentSession().evict(province);
		province.setName("Nunavut");
		home.attachDirty(province);
		// Clearing forces findById to load the row instead of returning the attached instance. The
		// assert therefore holds only if attachDirty's change reached the database.
		FACTORY.getCurrentSession().clear();
		assertEquals("Nunavut", home.findById(province.getProvinceId()).getName());
	}

	@Test
	public void deleteRemovesTheRow() {
		Province province = persisted("Nova Scotia", null);
		home.delete(province);
		assertNull(home.findById(province.getProvinceId()));
	}

	@Test
	public void persistBatchSavesEveryItem() {
		home.persistBatch(provinces("Batch "));
		assertEquals(120, count("Batch "));
	}

	@Test
	public void updateBatchWritesEveryItem() {
		List<Province> provinces = provinces("Update ");
		home.persistBatch(provinces);
		for (Province province : provinces) {
			province.setNote("updated");
		}
		home.updateBatch(provinces);
		Province example = new Province();
		example.setNote("updated");
		assertEquals(120, home.findByExample(example).size());
	}

	@Test
	public void mergeBatchWritesEveryItem() {
		List<Province> provinces = provinces("Merge ");
		home.persistBatch(provinces);
		for (Province province : provinces) {
			// Every item gets the same abbreviation, so the example query below finds the changed
			// rows by that value alone.
			province.setAbbreviation("MB");
		}
		home.mergeBatch(provinces);
		Province example = new Province();
		example.setAbbreviation("MB");
		assertEquals(120, home.findByExample(example).size());
	}

	@Test
	public void createCriteriaQueriesTheHomesEntity() {
		persisted("Saskatchewan", null);
		List<?> found = home.createCriteria().add(Restrictions.eq("name", "Saskatchewan")).list();
		assertEquals(1, found.size());
		assertTrue(found.get(0) instanceof Province);
		// A query with no match gives an empty list rather than null.
		assertFalse(home.createCriteria().add(Restrictions.eq("name", "Atlantis")).list().size() > 0);
	}
}
