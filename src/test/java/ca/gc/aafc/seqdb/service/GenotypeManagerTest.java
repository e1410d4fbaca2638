/*
 * Tests GenotypeManager against the database from DatabaseTest: adding genotypes singly, from a
 * PGenotype or in a batch, updating them, and counting and paging the genotypes of given groups or
 * those lacking a link, with FilterRow filters. Helpers persist groups and linked entities before
 * a genotype refers to them, and the tests clear the current Hibernate session before reading
 * back, so results come from the database. Each test uses its own marker prefix, so its CONTAINS
 * filters do not match rows made by other tests.
 */
package ca.gc.aafc.seqdb.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ca.gc.aafc.seqdb.DatabaseTest;
import ca.gc.aafc.seqdb.entities.Fragment;
import ca.gc.aafc.seqdb.entities.Genotype;
import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.entities.PcrReaction;
import ca.gc.aafc.seqdb.entities.Sample;
import ca.gc.aafc.seqdb.entities.SeqReaction;
import ca.gc.aafc.seqdb.entities.Specimen;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterRow;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PGenotype;
import ca.gc.aafc.seqdb.presentation.PGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.jupiter.api.Test;

public class GenotypeManagerTest extends DatabaseTest {

    private final GenotypeManager manager = new GenotypeManager();

    /**
     * Persists at once, so the group has an id before a genotype or PGroup refers to it.
     */
    private Group group(String name) {
        Group group = new Group();
        group.setGroupName(name);
        FACTORY.getCurrentSession().persist(group);
        return group;
    }

    /**
     * Builds the genotype without persisting it; the manager's add methods save it. Group and
     * specimen may be null.
     */
    private static Genotype genotype(String marker, Group group, Specimen specimen) {
        Genotype genotype = new Genotype();
        genotype.setMarker(marker);
        genotype.setGroup(group);
        genotype.setSpecimen(specimen);
        return genotype;
    }

    private static List<FilterUnit> markerContains(String value) {
        return Collections.singletonList(new FilterRow("marker", FilterRow.Operator.CONTAINS, value));
    }

    /**
     * A genotype of a new group, linked to a new specimen, sample, PCR reaction, fragment and
     * sequencing reaction.
     */
    private Genotype linkedGenotype(String marker) {
        Session session = FACTORY.getCurrentSession();
        Specimen specimen = new Specimen();
        specimen.setNumber(7);
        Sample sample = new Sample();
        sample.setName("gnt-sample");
        PcrReaction pcrReaction = new PcrReaction();
        pcrReaction.setPcrName("gnt-pcr");
        Fragment fragment = new Fragment();
        SeqReaction seqReaction = new SeqReaction();
        // Each linked entity is persisted first, so the ids the test compares later already exist.
        for (Object entity : Arrays.asList(specimen, sample, pcrReaction, fragment, seqReaction)) {
            session.persist(entity);
        }
        // The group is named after the marker, so each call gets its own group.
        Genotype genotype = genotype(marker, group(marker), specimen);
        genotype.setSample(sample);
        genotype.setPcrReaction(pcrReaction);
        genotype.setFragment(fragment);
        genotype.setSeqReaction(seqReaction);
        return genotype;
    }

    @Test
    public void addPGenotypeLinksTheLoadedEntities() {
        Genotype template = linkedGenotype("gnt-add");

        // The template itself is never saved; the PGenotype made from it carries the linked ids,
        // and the stored genotype is expected to point at the same entities.
        PGenotype added = manager.addPGenotype(GenotypeManager.pGenotypeFactory(template));
        FACTORY.getCurrentSession().clear();
        PGenotype stored = manager.getPGenotypeById(added.getId());
        assertEquals("gnt-add", stored.getMarker());
        assertEquals(template.getGroup().getGroupId(), stored.getGroup().getId());
        assertEquals(template.getFragment().getFragmentId(), stored.getFragment().getId());
        assertEquals(template.getSpecimen().getSpecimenId(), stored.getSpecimen().getId());
        assertEquals(template.getSample().getSampleId(), stored.getSample().getId());
        // The sequencing reaction's presentation form is compared through getSeqReactionId, not
        // getId like the other links.
        assertEquals(template.getSeqReaction().getSeqReactionId(), stored.getSeqReaction().getSeqReactionId());
        assertEquals(template.getPcrReaction().getPcrReactionId(), stored.getPcrReaction().getId());
    }

    @Test
    public void updateGenotypeTakesThePGenotypesValues() {
        Genotype genotype = linkedGenotype("SSR1");
        genotype.setAllele1("120");
        // addGenotype returns a presentation form; only its id is kept, for the reads below.
        Integer id = manager.addGenotype(genotype).getId();
        FACTORY.getCurrentSession().clear();

        PGenotype pGenotype = manager.getPGenotypeById(id);
        pGenotype.setMarker("SSR1-edited");
        pGenotype.setAllele1("121");
        manager.updateGenotype(pGenotype);
        // Flush before clear, or the update would be lost with the session.
        FACTORY.getCurrentSession().flush();
        FACTORY.getCurrentSession().clear();
        PGenotype stored = manager.getPGenotypeById(id);
        assertEquals("SSR1-edited", stored.getMarker());
        assertEquals("121", stored.getAllele1());
        // The sample link was not edited and must survive the update.
        assertEquals(genotype.getSample().getSampleId(), stored.getSample().getId());
    }

    @Test
    public void addThenUpdateGenotypes() {
        Group group = group("gnt-batch");
        // Both genotypes share one group and have no specimen; the returned list is edited and
        // passed back to updateGenotypes.
        List<Genotype> genotypes = manager.addGenotypes(Arrays.asList(genotype("gnt-1", group, null),
                genotype("gnt-2", group, null)));
        // Only the second marker changes, so the first must read back unchanged.
        genotypes.get(1).setMarker("gnt-2b");
        manager.updateGenotypes(genotypes);
        FACTORY.getCurrentSession().clear();
        assertEquals("gnt-1", manager.getPGenotypeById(genotypes.get(0).getGenotypeId()).getMarker());
        assertEquals("gnt-2b", manager.getPGenotypeById(genotypes.get(1).getGenotypeId()).getMarker());
    }

    @Test
    public void genotypesOfGroupsWithFilters() throws FilterException {
        Group group = group("gnt-groups");
        Specimen specimen = new Specimen();
        specimen.setNumber(8);
        FACTORY.getCurrentSession().persist(specimen);
        manager.addGenotypes(Arrays.asList(genotype("gnt-g1", group, specimen), genotype("gnt-g2", group, null),
                genotype("gnt-g3", group("gnt-elsewhere"), null)));
        List<PGroup> groups = Collections.singletonList(GroupManager.groupFactory(group));

        // All three markers contain "gnt-g", but only two are in the given group, so the count is
        // 2.
        assertEquals(2, manager.getPGenotypeCount(groups, markerContains("gnt-g")));
        List<FilterUnit> byGroupName = Collections.singletonList(
                new FilterRow("group.groupName", FilterRow.Operator.EQUALS, "gnt-groups"));
        // A filter can follow the group association by path, as in group.groupName.
        assertEquals(2, manager.getPGenotypeCount(groups, byGroupName));
        // Offset 0, limit 10, sorted by marker with direction -1 (descending), no unlinked list,
        // so gnt-g2 comes before gnt-g1.
        List<PGenotype> page = manager.getPGenotypes(0, 10, "marker", -1, groups, null, markerContains("gnt-g"));
        assertEquals(Arrays.asList("gnt-g2", "gnt-g1"), Arrays.asList(page.get(0).getMarker(), page.get(1).getMarker()));
        // Naming "specimen" as unlinked keeps only genotypes with no specimen: gnt-g1 has one, so
        // only gnt-g2 is left.
        List<PGenotype> unlinked = manager.getPGenotypes(0, 10, null, 0, groups, Arrays.asList("specimen"), null);
        assertEquals("gnt-g2", unlinked.get(0).getMarker());
        assertEquals(1, unlinked.size());
    }

    @Test
    public void unlinkedGenotypesCountAndPage() throws FilterException {
        Group group = group("gnt-unlinked");
        Specimen specimen = new Specimen();
        specimen.setNumber(9);
        FACTORY.getCurrentSession().persist(specimen);
        manager.addGenotypes(Arrays.asList(genotype("gnt-u1", group, null), genotype("gnt-u2", group, null),
                genotype("gnt-u3", group, specimen), genotype("gnt-u4", null, null)));
        List<String> unlinked = Collections.singletonList("specimen");

        // In the group, gnt-u1 and gnt-u2 have no specimen and gnt-u3 has one, so the count is 2.
        assertEquals(2, manager.getUnlinkedGenotypesCount(group.getGroupId(), markerContains("gnt-u"), unlinked));
        // A null group id drops the group condition, which adds gnt-u4: 3.
        assertEquals(3, manager.getUnlinkedGenotypesCount(null, markerContains("gnt-u"), unlinked));
        // The unlinked list comes before the group id here, unlike in getPGenotypes. Offset 1 into
        // the two matches, ascending by marker (direction 1), leaves just gnt-u2.
        List<PGenotype> page = manager.getUnlinkedGenotypes(1, 5, "marker", 1, unlinked, group.getGroupId(),
                markerContains("gnt-u"));
        assertEquals(1, page.size());
        assertEquals("gnt-u2", page.get(0).getMarker());
    }
}
