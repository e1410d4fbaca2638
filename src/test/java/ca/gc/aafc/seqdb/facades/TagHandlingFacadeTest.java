/*
 * Tests TagHandlingFacade against the database inside DatabaseTest's rolled-back transaction: tag
 * creation, moves and removal, hierarchy and path queries, lookups, filtered paging and counting,
 * record links and validation rules. Tags form a nested set. Each tag holds lft and rgt bounds, a
 * child's bounds lie strictly inside its parent's, and a leaf has rgt equal to lft plus one; the
 * tests check these bounds after each change. Every tag is created through add in a group
 * persisted for the test. Names start with "TFT " so that hierarchy output can be narrowed to this
 * test's tags.
 */
package ca.gc.aafc.seqdb.facades;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.DatabaseTest;
import ca.gc.aafc.seqdb.entities.Fragment;
import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.entities.MixedSpecimen;
import ca.gc.aafc.seqdb.entities.ProjectTag;
import ca.gc.aafc.seqdb.entities.Sample;
import ca.gc.aafc.seqdb.entities.SeqSource;
import ca.gc.aafc.seqdb.entities.Sequence;
import ca.gc.aafc.seqdb.entities.Specimen;
import ca.gc.aafc.seqdb.entities.ValidationRule;
import ca.gc.aafc.seqdb.filters.FilterRow;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PProjectTag;
import ca.gc.aafc.seqdb.presentation.PValidationRule;
import ca.gc.aafc.seqdb.service.TagManager;
import ca.gc.aafc.seqdb.service.ValidationRuleManager;
import ca.gc.aafc.seqdb.validators.TagValidatorDefault;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.support.StaticApplicationContext;

public class TagHandlingFacadeTest extends DatabaseTest {

	private TagManager tagManager;
	private TagHandlingFacade facade;
	private Session session;
	private Group group;
	private PGroup pGroup;

	/**
	 * Runs before each test and gives it a fresh TagManager, facade and group. The facade is built
	 * with false and gets its managers set by hand.
	 */
	@BeforeEach
	public void wireFacade() {
		tagManager = new TagManager();
		facade = new TagHandlingFacade(false);
		facade.setTagManager(tagManager);
		facade.setValidationRuleManager(new ValidationRuleManager());
		session = FACTORY.getCurrentSession();
		group = new Group();
		group.setGroupName("TagHandlingFacadeTest");
		// The group is persisted so that it has an id. pGroup mirrors it by id and name and is the
		// group add gives each new tag.
		session.persist(group);
		pGroup = new PGroup();
		pGroup.setId(group.getGroupId());
		pGroup.setGroupName(group.getGroupName());
	}

	private PProjectTag add(String name, Integer parentId) {
		// A null parentId puts the tag directly under the root tag, as the first test checks.
		return facade.addTag(new PProjectTag(null, name, null, pGroup, null, parentId, null, null, null, null, null, null));
	}

	private ProjectTag tag(PProjectTag pTag) {
		// Reloads the entity on each call so its bounds reflect every later change, and gives null
		// once the tag is removed.
		return facade.getTagById(pTag.getTagId());
	}

	private static boolean inside(ProjectTag child, ProjectTag parent) {
		// Both comparisons are strict, e.g. a parent of 10..15 holds a child of 11..12 but not one
		// of 10..12.
		return parent.getLft() < child.getLft() && child.getRgt() < parent.getRgt();
	}

	private static List<String> names(List<PProjectTag> pTags) {
		List<String> names = new ArrayList<String>();
		for (PProjectTag pTag : pTags) {
			names.add(pTag.getName());
		}
		return names;
	}

	/**
	 * The indented names of this test's tags ("TFT ..."), in the order of the hierarchy list.
	 */
	private List<String> indentedTestNames() {
		List<String> indented = new ArrayList<String>();
		for (PProjectTag pTag : facade.getTagHierarchyList()) {
			if (pTag.getIndentedName().contains("TFT ")) {
				indented.add(pTag.getIndentedName());
			}
		}
		return indented;
	}

	@Test
	public void addTagUnderRootAndUnderParentKeepsTheNestedSet() {
		PProjectTag parent = add("TFT parent", null);
		ProjectTag root = facade.getTagById(parent.getParentId());
		assertEquals("root", root.getName());
		assertTrue(inside(tag(parent), root));
		// A new tag has no children, so its two bounds are adjacent.
		assertEquals(tag(parent).getLft() + 1, tag(parent).getRgt());
		int parentRgt = tag(parent).getRgt();
		int rootRgt = root.getRgt();

		PProjectTag child = add("TFT child", parent.getTagId());
		// Adding a child widens each ancestor by two, e.g. a parent of 10..11 becomes 10..13
		// around a child of 11..12, and root grows by the same two.
		assertEquals(parentRgt + 2, tag(parent).getRgt());
		assertEquals(rootRgt + 2, root.getRgt());
		assertTrue(inside(tag(child), tag(parent)));
		assertEquals(tag(child).getLft() + 1, tag(child).getRgt());
		assertEquals("TFT parent", child.getParentName());

		// a second tag under root goes after the first, not into it
		PProjectTag sibling = add("TFT sibling", null);
		assertTrue(tag(parent).getRgt() < tag(sibling).getLft() && inside(tag(sibling), root));

		// A PGroup without an id makes addTag throw.
		assertThrows(RuntimeException.class, () -> facade.addTag(new PProjectTag(null, "TFT no group id", null,
				new PGroup(), null, null, null, null, null, null, null, null)));
	}

	@Test
	public void updateTagChangesItsFieldsAndMovesItUnderAnotherParent() {
		PProjectTag a = add("TFT a", null);
		PProjectTag b = add("TFT b", null);
		PProjectTag c = add("TFT c", a.getTagId());

		// no parent means root, where a already is: a keeps its place and its child
		a.setDescription("changed");
		a.setParentId(null);
		facade.updateTag(a);
		assertEquals("changed", tag(a).getDescription());
		assertTrue(inside(tag(c), tag(a)));

		int aRgt = tag(a).getRgt();
		int bRgt = tag(b).getRgt();
		c.setParentId(b.getTagId());
		// updateTag returns the tag with its new parent id.
		assertEquals(b.getTagId(), facade.updateTag(c).getParentId());
		assertTrue(inside(tag(c), tag(b)));
		assertEquals(tag(c).getLft() + 1, tag(c).getRgt());
		// Moving leaf c from a into b, which comes after a, shrinks a by two and leaves b's rgt
		// unchanged. With a at 10..13 around c at 11..12 and b at 14..15, taking c out gives a
		// 10..11 and b 12..13. Putting c into b then gives c 13..14 and b 12..15.
		assertEquals(aRgt - 2, tag(a).getRgt());
		assertEquals(bRgt, tag(b).getRgt());
		assertTrue(tag(a).getRgt() < tag(b).getLft());
	}

	@Test
	public void removeTagLiftsItsChildrenToItsParent() {
		PProjectTag a = add("TFT a", null);
		PProjectTag b = add("TFT b", a.getTagId());
		PProjectTag c = add("TFT c", b.getTagId());
		int aRgt = tag(a).getRgt();

		// Removing b, which has a child, drops only b's two bounds. With a at 10..15, b at 11..14
		// and c at 12..13, a becomes 10..13 and c becomes 11..12.
		facade.removeTag(b.getTagId());
		assertNull(tag(b));
		assertEquals(aRgt - 2, tag(a).getRgt());
		assertTrue(inside(tag(c), tag(a)));
		// c's parent is now a, which was the removed tag's parent.
		assertEquals(a.getTagId(), facade.getPTagById(c.getTagId(), true).getParentId());
	}

	@Test
	public void hierarchyPathAndChildrenFollowTheNestedSet() {
		PProjectTag x = add("TFT x", null);
		PProjectTag y = add("TFT y", null);
		// moved, so x's id no longer tells its place in the tree
		x.setParentId(y.getTagId());
		facade.updateTag(x);
		PProjectTag z = add("TFT z", x.getTagId());

		List<Integer> ids = new ArrayList<Integer>();
		for (PProjectTag pTag : facade.getTagHierarchyList()) {
			ids.add(pTag.getTagId());
		}
		// Tags directly under root carry no prefix, and each deeper level adds one "- ".
		assertEquals(Arrays.asList("TFT y", "- TFT x", "- - TFT z"), indentedTestNames());
		assertTrue(ids.containsAll(Arrays.asList(x.getTagId(), y.getTagId(), z.getTagId())));
		// Removing every id of the all-projects hierarchy must empty the list, so each tag in the
		// hierarchy list also appears there.
		for (PProjectTag pTag : facade.getAllProjectsHierarchy()) {
			ids.remove(pTag.getTagId());
		}
		assertTrue(ids.isEmpty());

		// The path runs from the top tag down to z and leaves out root.
		assertEquals(Arrays.asList("TFT y", "TFT x", "TFT z"), facade.getTagSinglePath(z.getTagId()));
		// Only direct children are listed: z, which is under x, is not.
		assertEquals(Arrays.asList("TFT x"), facade.getTagImmediateChildren(y.getTagId()));
		// getChildrenIds gives all descendants, and comparing sets makes the check ignore their
		// order.
		assertEquals(new HashSet<Integer>(Arrays.asList(x.getTagId(), z.getTagId())),
				new HashSet<Integer>(facade.getChildrenIds(y.getTagId())));

		// another group's tag of the same name keeps its own row and place
		Group other = new Group();
		other.setGroupName("TagHandlingFacadeTest other");
		session.persist(other);
		// pGroup now points at the other group, so this add and any later one in the test use that
		// group.
		pGroup.setId(other.getGroupId());
		add("TFT z", y.getTagId());
		// The new z is placed as y's last child, after x's subtree.
		assertEquals(Arrays.asList("TFT y", "- TFT x", "- - TFT z", "- TFT z"), indentedTestNames());
		assertEquals(Arrays.asList("TFT x", "TFT z"), facade.getTagImmediateChildren(y.getTagId()));
	}

	@Test
	public void lookUpTagsByIdAndName() {
		PProjectTag parent = add("TFT parent", null);
		PProjectTag child = add("TFT child", parent.getTagId());

		// The deep form carries the parent's name and the full group.
		PProjectTag deep = facade.getPTagById(child.getTagId(), false);
		assertEquals("TFT child", deep.getName());
		assertEquals(parent.getTagId(), deep.getParentId());
		assertEquals("TFT parent", deep.getParentName());
		assertEquals("TagHandlingFacadeTest", deep.getGroup().getGroupName());
		// A tag directly under root gets no parent name.
		assertNull(facade.getPTagById(parent.getTagId(), false).getParentName());

		PProjectTag shallow = facade.getPTagById(child.getTagId(), true);
		assertEquals(group.getGroupId(), shallow.getGroup().getId());
		// The shallow form's group holds only the id, yet the parent name is still filled in.
		assertNull(shallow.getGroup().getGroupName());
		assertEquals("TFT parent", shallow.getParentName());

		assertEquals(child.getTagId(), facade.getTagByName("TFT child").getTagId());
	}

	@Test
	public void listPageAndCountTags() throws Exception {
		PProjectTag a = add("TFT keep a", null);
		PProjectTag b = add("TFT keep b", null);
		add("TFT keep c", a.getTagId());
		add("TFT drop d", null);
		List<PGroup> groups = Collections.singletonList(pGroup);
		// The filter value "KEEP" matches the lower-case "keep" in the names, so CONTAINS ignores
		// case here.
		List<FilterUnit> keep = Collections.singletonList(new FilterRow("name", FilterRow.Operator.CONTAINS, "KEEP"));

		assertTrue(names(facade.getPTags()).containsAll(Arrays.asList("TFT keep a", "TFT keep b", "TFT keep c", "TFT drop d")));
		// getPTags leaves out the root tag.
		assertFalse(names(facade.getPTags()).contains("root"));
		// The group is new, so its tags are exactly the four added here.
		assertEquals(4, facade.getPTags(groups).size());

		// The arguments are offset, page size, sort property, direction, groups and filters, as
		// the two pages show. Sorting descending by name (-1) gives c, b, a; the page at offset 0
		// holds c and b, and the one at offset 2 holds only a.
		assertEquals(Arrays.asList("TFT keep c", "TFT keep b"), names(facade.getPTags(0, 2, "name", -1, groups, keep)));
		assertEquals(Arrays.asList("TFT keep a"), names(facade.getPTags(2, 2, "name", -1, groups, keep)));
		assertEquals(Integer.valueOf(3), facade.getTagCount(groups, keep));
		// Direction 1 sorts ascending, so the first two ids are a's and b's.
		assertEquals(Arrays.asList(a.getTagId(), b.getTagId()), facade.getTagIds(0, 2, "name", 1, groups, keep));
	}

	@Test
	public void validateTagReportsAnEmptyName() {
		facade.setTagValidator(new TagValidatorDefault());
		PProjectTag unnamed = new PProjectTag();
		unnamed.setName("");
		boolean reported = false;
		for (String[] error : facade.validateTag(unnamed)) {
			// Each reported entry is compared, so other errors for the mostly empty tag do not
			// fail the test. The entry has GenericValidator's shape: message key, then field.
			reported |= Arrays.equals(new String[] { "errors.required", "projectTag.name" }, error);
		}
		assertTrue(reported);
	}

	/**
	 * These fields are set by linkRecords for the tests that call it.
	 */
	private PProjectTag parent;
	private PProjectTag child;
	private Specimen s1;
	private MixedSpecimen m1;
	private Sample sa1;
	private Sequence q2;

	/**
	 * parent holds specimen s1, mixed specimen m2, sample sa1 (of s1) and sequence q1 (source of s1);
	 * child holds specimens s2 and s3, mixed specimen m1, sample sa2 (of m2) and sequence q2 (consensus
	 * sources of s2 and s3). Notes of s1, s2 and m1 hold "keep", of s3 and m2 "drop".
	 */
	private void linkRecords() {
		parent = add("TFT parent", null);
		child = add("TFT child", parent.getTagId());
		ProjectTag p = tag(parent);
		ProjectTag c = tag(child);
		s1 = specimen(1, "keep");
		Specimen s2 = specimen(2, "keep");
		Specimen s3 = specimen(3, "drop");
		// Links are added on the tag side only. The flush at the end sends them to the database
		// before any facade query runs.
		p.getSpecimens().add(s1);
		c.getSpecimens().addAll(Arrays.asList(s2, s3));
		m1 = mixedSpecimen("M1", "keep");
		MixedSpecimen m2 = mixedSpecimen("M2", "drop");
		c.getMixedSpecimens().add(m1);
		p.getMixedSpecimens().add(m2);
		sa1 = sample("SA1", s1, null);
		p.getSamples().add(sa1);
		c.getSamples().add(sample("SA2", null, m2));
		Sequence q1 = new Sequence();
		q2 = new Sequence();
		session.persist(q1);
		session.persist(q2);
		p.getSequences().add(q1);
		c.getSequences().add(q2);
		seqSource(q1, s1, null);
		seqSource(q2, s2, "cluster 2");
		seqSource(q2, s3, "cluster 3");
		session.flush();
	}

	private Specimen specimen(int number, String notes) {
		Specimen specimen = new Specimen();
		specimen.setNumber(number);
		specimen.setNotes(notes);
		// Each record gets the test's group, which the group-filtered counts below rely on.
		specimen.setGroup(group);
		session.persist(specimen);
		return specimen;
	}

	private MixedSpecimen mixedSpecimen(String number, String notes) {
		MixedSpecimen mixedSpecimen = new MixedSpecimen();
		mixedSpecimen.setMixedSpecimenNumber(number);
		mixedSpecimen.setNotes(notes);
		mixedSpecimen.setGroup(group);
		session.persist(mixedSpecimen);
		return mixedSpecimen;
	}

	private Sample sample(String name, Specimen specimen, MixedSpecimen mixedSpecimen) {
		Sample sample = new Sample();
		sample.setName(name);
		sample.setSpecimen(specimen);
		sample.setMixedSpecimen(mixedSpecimen);
		sample.setGroup(group);
		session.persist(sample);
		return sample;
	}

	private void seqSource(Sequence sequence, Specimen specimen, String clusterCon) {
		SeqSource seqSource = new SeqSource();
		seqSource.setSequence(sequence);
		seqSource.setSpecimen(specimen);
		seqSource.setClusterCon(clusterCon);
		seqSource.setGroup(group);
		session.persist(seqSource);
	}

	@Test
	public void countRecordsOfATagAndItsChildren() throws Exception {
		linkRecords();
		List<String> groupNames = Collections.singletonList(group.getGroupName());
		List<FilterUnit> keep = Collections.singletonList(new FilterRow("notes", FilterRow.Operator.CONTAINS, "keep"));
		List<FilterUnit> keepSpecimen = Collections.singletonList(
				new FilterRow("specimen.notes", FilterRow.Operator.CONTAINS, "keep"));

		// Counts include the child tag's records: s1 from parent and s2 from child pass the
		// filter, and s3 does not.
		assertEquals(Integer.valueOf(2), facade.getSpecimenCount(parent.getTagId(), keep, groupNames));
		// m1, under child, has "keep"; m2, under parent, has "drop".
		assertEquals(Integer.valueOf(1), facade.getMixedSpecimenCount(parent.getTagId(), keep, groupNames));
		// The filter is on the sample's specimen: sa1 of s1 passes, and sa2 has only a mixed
		// specimen.
		assertEquals(Integer.valueOf(1), facade.getSampleCount(parent.getTagId(), keepSpecimen, groupNames));
		assertEquals(Integer.valueOf(1), facade.getSequenceCount(parent.getTagId(), false, keepSpecimen, groupNames));
		assertEquals(Integer.valueOf(1), facade.getSequenceCount(parent.getTagId(), true, keepSpecimen, groupNames));
		// Without filters the count is 1, although child holds a second sequence.
		assertEquals(Integer.valueOf(1), facade.getSequenceCount(parent.getTagId()));

		Map<String, Integer[]> chart = facade.getTagChartCounts(Collections.singletonList(pGroup), parent.getTagId(), keep);
		// There is one entry per tag, keyed by name, each with five counts under the keep filter.
		assertEquals(2, chart.size());
		// The parent's row starts with the same 2 as getSpecimenCount above, which includes its
		// child's records.
		assertArrayEquals(new Integer[] { 2, 1, 1, 1, 1 }, chart.get("TFT parent"));
		assertArrayEquals(new Integer[] { 1, 1, 0, 0, 1 }, chart.get("TFT child"));

		// a specimen linked to both the tag and its child is counted once
		tag(child).getSpecimens().add(s1);
		session.flush();
		assertEquals(Integer.valueOf(2), facade.getSpecimenCount(parent.getTagId(), keep, groupNames));
	}

	@Test
	public void removeTagKeepsTheRecordsLinkedToIt() {
		PProjectTag removed = add("TFT removed", null);
		ProjectTag t = tag(removed);
		Specimen specimen = specimen(4, null);
		MixedSpecimen mixedSpecimen = mixedSpecimen("MX-1", null);
		Sample sample = sample("DNA-2", specimen, null);
		Sequence sequence = new Sequence();
		Fragment fragment = new Fragment();
		session.persist(sequence);
		session.persist(fragment);
		seqSource(sequence, specimen, null);
		t.getSpecimens().add(specimen);
		t.getMixedSpecimens().add(mixedSpecimen);
		t.getSamples().add(sample);
		t.getSequences().add(sequence);
		t.getFragments().add(fragment);
		session.flush();

		// Every record kind is linked, so the join rows of all five are checked after the reload
		// below.
		facade.removeTag(removed.getTagId());
		session.flush();
		// Clearing makes each get below load its record and tags from the database.
		session.clear();
		assertTrue(session.get(Specimen.class, specimen.getSpecimenId()).getTags().isEmpty());
		assertTrue(session.get(MixedSpecimen.class, mixedSpecimen.getMixedSpecimenId()).getTags().isEmpty());
		assertTrue(session.get(Sample.class, sample.getSampleId()).getTags().isEmpty());
		assertTrue(session.get(Sequence.class, sequence.getSequenceId()).getTags().isEmpty());
		assertTrue(session.get(Fragment.class, fragment.getFragmentId()).getTags().isEmpty());
	}

	@Test
	public void findTagsOfARecord() {
		linkRecords();
		// Only the tag a record is linked to directly is returned, not its ancestors: m1 and q2
		// are under child and give child alone.
		assertEquals(Arrays.asList("TFT parent"), names(facade.getPTagsBySpecimen(s1.getSpecimenId())));
		assertEquals(Integer.valueOf(1), facade.getPTagCountBySpecimen(s1.getSpecimenId()));
		assertEquals(Arrays.asList("TFT child"), names(facade.getPTagsByMixedSpecimen(m1.getMixedSpecimenId())));
		assertEquals(Integer.valueOf(1), facade.getPTagCountByMixedSpecimen(m1.getMixedSpecimenId()));
		assertEquals(Arrays.asList("TFT parent"), names(facade.getPTagsBySample(sa1.getSampleId())));
		assertEquals(Integer.valueOf(1), facade.getPTagCountBySample(sa1.getSampleId()));
		assertEquals(Arrays.asList("TFT child"), names(facade.getPTagsBySequence(q2.getSequenceId())));
		assertEquals(Integer.valueOf(1), facade.getPTagCountBySequence(q2.getSequenceId()));
	}

	@Test
	public void presentationTagsUseTheSpringSessionFactoryWhenAContextIsSet() {
		PProjectTag parent = add("TFT parent", null);
		PProjectTag child = add("TFT child", parent.getTagId());
		StaticApplicationContext context = new StaticApplicationContext();
		// Registers the shared factory as the "sessionFactory" bean. With the empty context below,
		// the same lookup throws NoSuchBeanDefinitionException.
		context.getBeanFactory().registerSingleton("sessionFactory", FACTORY);
		context.refresh();
		try {
			tagManager.setApplicationContext(context);
			assertEquals("TFT parent", facade.getPTagById(child.getTagId(), false).getParentName());
			tagManager.setApplicationContext(new StaticApplicationContext());
			assertThrows(NoSuchBeanDefinitionException.class, () -> facade.getPTagById(child.getTagId(), true));
		} finally {
			// The reset sits in finally, so a failed assert still leaves tagManager without a
			// context.
			tagManager.setApplicationContext(null);
		}
	}

	@Test
	public void validationRulesOfATag() {
		PProjectTag ruled = add("TFT ruled", null);
		PValidationRule sampleRule = new PValidationRule();
		sampleRule.setProjectTag(ruled);
		sampleRule.setEntityType(ValidationRule.EntityType.SAMPLE);
		sampleRule.setValidatorName("GRDI");
		// Two rules sit on one tag, one per entity type, so both the type lookup and the count can
		// tell them apart.
		Integer sampleRuleId = facade.addValidationRule(sampleRule).getId();
		PValidationRule hostRule = new PValidationRule();
		hostRule.setProjectTag(ruled);
		hostRule.setEntityType(ValidationRule.EntityType.HOST);
		hostRule.setValidatorName("Default");
		Integer hostRuleId = facade.addValidationRule(hostRule).getId();

		PValidationRule found = facade.getPValidationRuleByID(sampleRuleId, false);
		assertEquals("GRDI", found.getValidatorName());
		// The deep form carries the tag's full group.
		assertEquals("TagHandlingFacadeTest", found.getProjectTag().getGroup().getGroupName());
		assertEquals(hostRuleId, facade.getPValidationRule(ruled.getTagId(), ValidationRule.EntityType.HOST).getId());
		assertEquals(2, facade.getPValidationRules(ruled.getTagId()).size());
		assertEquals(2, facade.getPValidationRuleCount(ruled.getTagId()));

		found.setValidatorName("Default");
		// found came from a deep lookup, and the update still resolves the tag again by id.
		facade.updateValidationRule(found);
		assertEquals("Default", facade.getPValidationRuleByID(sampleRuleId, true).getValidatorName());

		facade.removeValidationRule(hostRuleId);
		// After removal the id lookup gives null and the tag keeps one rule.
		assertNull(facade.getPValidationRuleByID(hostRuleId, true));
		assertEquals(1, facade.getPValidationRuleCount(ruled.getTagId()));
	}
}
