/*
 * Checks the many-to-many links between ProjectTag and the five record kinds it tags. One test
 * empties every link through the tag's removeAll methods and checks both the in-memory collections
 * and the reloaded rows. The other deletes a tag and checks that a linked specimen survives.
 */
package ca.gc.aafc.seqdb.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.DatabaseTest;

import org.hibernate.Session;
import org.junit.jupiter.api.Test;

public class ProjectTagTest extends DatabaseTest {

	@Test
	public void removeAllClearsTheLinksBothWays() {
		Session session = FACTORY.getCurrentSession();
		ProjectTag tag = new ProjectTag("Linked", null, null, null, null, null, null, null, null, 1, 2);
		Specimen specimen = new Specimen();
		specimen.setNumber(7);
		MixedSpecimen mixedSpecimen = new MixedSpecimen();
		mixedSpecimen.setMixedSpecimenNumber("M7");
		Sample sample = new Sample();
		sample.setName("S7");
		Sequence sequence = new Sequence();
		Fragment fragment = new Fragment();
		// Each link is added on both sides, because in memory the tag's set and the record's set
		// are separate collections.
		tag.getSpecimens().add(specimen);
		specimen.getTags().add(tag);
		tag.getMixedSpecimens().add(mixedSpecimen);
		mixedSpecimen.getTags().add(tag);
		tag.getSamples().add(sample);
		sample.getTags().add(tag);
		tag.getSequences().add(sequence);
		sequence.getTags().add(tag);
		tag.getFragments().add(fragment);
		fragment.getTags().add(tag);
		// Only the tag is persisted, and the later lookup by specimen id needs the linked specimen
		// to have been saved along with it.
		session.persist(tag);
		session.flush();

		tag.removeAllSpecimens();
		tag.removeAllMixedSpecimens();
		tag.removeAllSamples();
		tag.removeAllSequences();
		tag.removeAllFragments();
		// This is checked before any flush: the removeAll methods also clear the records' side in
		// memory.
		assertTrue(specimen.getTags().isEmpty() && mixedSpecimen.getTags().isEmpty() && sample.getTags().isEmpty()
				&& sequence.getTags().isEmpty() && fragment.getTags().isEmpty());
		session.flush();
		session.clear();

		// Reloading after the clear shows that the join rows were deleted in the database as well.
		ProjectTag reloaded = session.get(ProjectTag.class, tag.getTagId());
		assertEquals(0, reloaded.getSpecimens().size() + reloaded.getMixedSpecimens().size()
				+ reloaded.getSamples().size() + reloaded.getSequences().size() + reloaded.getFragments().size());
		assertTrue(session.get(Specimen.class, specimen.getSpecimenId()).getTags().isEmpty());
	}

	@Test
	public void deletingATagKeepsTheRecordsLinkedToIt() {
		Session session = FACTORY.getCurrentSession();
		ProjectTag tag = new ProjectTag("Deleted", null, null, null, null, null, null, null, null, 1, 2);
		Specimen specimen = new Specimen();
		specimen.setNumber(8);
		tag.getSpecimens().add(specimen);
		session.persist(tag);
		session.flush();

		new EntityHome<ProjectTag>(new ProjectTag()).delete(tag);
		session.flush();
		session.clear();
		assertNotNull(session.get(Specimen.class, specimen.getSpecimenId()));
	}
}
