/*
 * Exercises HostManager against the database provided by DatabaseTest. It covers adding a host
 * from four strings, updating one from a PHost view, comparing two views field by field, and
 * checking field lengths. The persistence tests clear FACTORY's current session before reading
 * back, so they see stored rows rather than cached objects. The taxonomy helper builds PTaxonomy
 * values with only common name, genus, species and variety set.
 */
package ca.gc.aafc.seqdb.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ca.gc.aafc.seqdb.DatabaseTest;
import ca.gc.aafc.seqdb.entities.Host;
import ca.gc.aafc.seqdb.entities.Taxon;
import ca.gc.aafc.seqdb.presentation.PHost;
import ca.gc.aafc.seqdb.presentation.PTaxon;
import ca.gc.aafc.seqdb.presentation.PTaxonomy;

import java.util.List;

import org.hibernate.Session;
import org.junit.jupiter.api.Test;

public class HostManagerTest extends DatabaseTest {

  /**
   * JUnit Jupiter creates a new test instance per method by default, so each test gets its own
   * HostManager.
   */
  private final HostManager manager = new HostManager();

  /**
   * Fills the 1st, 9th, 11th and 12th constructor arguments, which the update test reads back as
   * common name, genus, species and variety; every other taxonomy field stays null.
   */
  private static PTaxonomy taxonomy(String commonName, String genus, String species, String variety) {
    return new PTaxonomy(commonName, null, null, null, null, null, null, null, genus, null, species,
        variety, null, null, null, null, null, null, null);
  }

  @Test
  public void addHostStoresTheFourStrings() {
    PHost added = manager.addHost("etc", "field", "root", "a host");
    Session session = FACTORY.getCurrentSession();
    // Clearing evicts the new entity, so get reloads the row from the database instead of
    // returning the cached object.
    session.clear();
    Host host = session.get(Host.class, added.getId());
    assertEquals("etc", host.getHostETC());
    assertEquals("field", host.getHabitat());
    assertEquals("root", host.getPart());
    assertEquals("a host", host.getDescription());
    assertNull(added.getTaxonomy());
  }

  @Test
  public void updateHostCopiesTheTaxonomyAndLoadsTheTaxon() {
    Session session = FACTORY.getCurrentSession();
    Host host = manager.addHost(new PHost(null, "old", taxonomy("wheat", "Triticum", "durum", null),
        null, "leaf", null, null, null));
    // addHost(PHost) hands back an entity that this test persists itself through the manager's
    // HostHome before updating it.
    manager.getHostHome().persist(host);
    Taxon taxon = new Taxon();
    taxon.setName("Avena sativa");
    session.persist(taxon);

    PHost pHost = new PHost(host.getHostId(), "new", taxonomy("oat", "Avena", "sativa", "v1"),
        new PTaxon(taxon.getTaxonId()), "stem", "field", "etc", host.getLastModified());
    manager.updateHost(pHost);
    // Flush must come before clear, because clearing the session discards changes that have not
    // yet been written.
    session.flush();
    session.clear();

    // pHostFactory converts the reloaded entity back into a view, so the taxonomy and taxon id are
    // checked through the presentation type.
    PHost stored = HostManager.pHostFactory(session.get(Host.class, host.getHostId()));
    assertEquals("oat", stored.getTaxonomy().getCommonName());
    assertEquals("Avena", stored.getTaxonomy().getGenus());
    assertEquals("sativa", stored.getTaxonomy().getSpecies());
    assertEquals("v1", stored.getTaxonomy().getVariety());
    assertEquals("new", stored.getDescription());
    assertEquals("stem", stored.getPart());
    assertEquals(taxon.getTaxonId(), stored.getTaxonId().getId());
  }

  @Test
  public void compareHostNamesTheDifferingFields() {
    PHost db = new PHost(1, null, taxonomy("oat", "Avena", "sativa", null), null, "leaf", "field", "etc", null);
    PHost exported = new PHost(1, "described", taxonomy("wheat", "Triticum", "sativa", "v1"), null, "leaf",
        "forest", "etc", null);
    // The views differ in description, common name, genus, variety and habitat, yet only Host,
    // Genus and Habitat are expected, each preceded by a space.
    assertEquals(" Host Genus Habitat", manager.compareHost(db, exported));
  }

  @Test
  public void validateHostReportsTooLongFields() {
    // A 51-character genus and a 101-character part each exceed their limit by one.
    PHost host = new PHost(null, null, taxonomy(null, "G".repeat(51), null, null), null, "p".repeat(101),
        null, null, null);
    List<String[]> errors = manager.validateHost(host);
    assertEquals(2, errors.size());
    // Each error holds message key, field path and limit, and the genus error comes before the
    // part error.
    assertArrayEquals(new String[] { "errors.hostTaxonomyGenus.length", "host.taxonomy.genus", "50" }, errors.get(0));
    assertArrayEquals(new String[] { "errors.hostPart", "host.part", "100" }, errors.get(1));
  }
}
