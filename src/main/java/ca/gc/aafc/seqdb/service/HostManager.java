/*
 * Service that creates, updates and compares host records, converting between Host entities and
 * PHost presentation objects. setSessionFactory stores the factory and then builds the host,
 * taxonomy and taxon homes on it, and the persistence methods go through those homes. The
 * no-argument constructor runs init, which installs the default validator and obtains a session
 * factory. With init skipped, setSessionFactory or the home setters must be called before any
 * lookup or persist, since the homes start out null. addHost(PHost) and updateHost(PHost) both
 * pass through updateHost(Host, PHost), which copies the presentation fields onto the entity.
 */
package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.EntityHome;
import ca.gc.aafc.seqdb.entities.Host;
import ca.gc.aafc.seqdb.entities.Taxon;
import ca.gc.aafc.seqdb.entities.Taxonomy;
import ca.gc.aafc.seqdb.interfaces.HostManagementI;
import ca.gc.aafc.seqdb.interfaces.HostValidatorI;
import ca.gc.aafc.seqdb.presentation.PHost;
import ca.gc.aafc.seqdb.presentation.PTaxon;
import ca.gc.aafc.seqdb.presentation.PTaxonomy;
import ca.gc.aafc.seqdb.validators.HostValidatorDefault;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.SessionFactory;

public class HostManager extends SequenceDBManager implements HostManagementI {

  static final Logger LOGGER = LogManager.getLogger(HostManager.class);

  private EntityHome<Host> hostHome;
  private EntityHome<Taxonomy> taxonomyHome;
  private EntityHome<Taxon> taxonHome;
  private HostValidatorI hostValidator;

  /** Default constructor, calls the <code>init()method</code> of this class. */
  public HostManager() {
    this(true);
  }

  /**
   * Constructor that will skip the <code>init()</code> method if parameter init is <code>false</code>.
   * @param init if <code>false</code> will skip the <code>init()</code> method.
   */
  public HostManager(boolean init) {
    // With false, neither the validator nor the homes are created, so getHostHome returns null
    // until setSessionFactory or setHostHome is called.
    if (init) {
      init();
    }
  }

  /** Creates home objects. */
  private void createHomeObject() {
    hostHome = new EntityHome<Host>(new Host(), false);
    taxonomyHome = new EntityHome<Taxonomy>(new Taxonomy(), false);
    taxonHome = new EntityHome<Taxon>(new Taxon(), false);

    hostHome.setSessionFactory(fact);
    taxonomyHome.setSessionFactory(fact);
    taxonHome.setSessionFactory(fact);
  }

  private void init() {
    hostValidator = new HostValidatorDefault();
    setSessionFactory(createOrGetSessionFactory());
  }

  public void setSessionFactory(SessionFactory sessionFactory) {
    // The factory must be stored before createHomeObject runs, because each new home is bound to
    // fact; calling this again replaces all three homes, including any set through the setters.
    this.fact = sessionFactory;

    // now that we've got the session factory,
    // we can setup home objects:
    createHomeObject();
  }

  /** Converts a host entity to its presentation form. */
  public static PHost pHostFactory(Host host) {
    // A null entity maps to null, so the result of a lookup that found nothing can be passed
    // straight in.
    if (host == null) {
      return null;
    }

    PTaxonomy taxonomy = TaxonomyManager.pTaxonomyFactory(host.getTaxonomy());
    PTaxon pT = TaxonManager.pTaxonFactory(host.getTaxonId());

    return new PHost(host.getHostId(),
      host.getDescription(), taxonomy, pT, host.getPart(),
      host.getHabitat(), host.getHostETC(), host.getLastModified());
  }

  @Override
  public PHost addHost(String hostETC, String habitat, String part, String description) {
    Host h = new Host();
    h.setDescription(description);
    h.setPart(part);
    h.setHabitat(habitat);
    h.setHostETC(hostETC);

    // This path sets no taxonomy or taxon before the host is persisted.
    return pHostFactory(persistHost(h));
  }

  @Override
  public Host addHost(PHost pHost) {
    // A fresh Taxonomy is attached first because updateHost(Host, PHost) writes the names into
    // host.getTaxonomy() and would throw a NullPointerException on a null taxonomy.
    Taxonomy t = new Taxonomy();
    Host h = new Host();
    h.setTaxonomy(t);

    // The entity is returned without a persist call here.
    return this.updateHost(h, pHost);
  }
 

  @Override
  public Host updateHost(PHost pHost) {
    if (pHost == null) {
      return null;
    }

    Host h = getHostHome().findById(pHost.getId());
    return updateHost(h, pHost);
  }

  public Host updateHost(Host host, PHost pHost) {
    // pHost.getTaxonomy() must not be null, or this line throws.
    host.getTaxonomy().setCommonName(pHost.getTaxonomy().getCommonName());
    host.getTaxonomy().setGenus(pHost.getTaxonomy().getGenus());
    host.getTaxonomy().setSpecies(pHost.getTaxonomy().getSpecies());
    host.getTaxonomy().setVariety(pHost.getTaxonomy().getVariety());

    host.setDescription(pHost.getDescription());
    host.setPart(pHost.getPart());
    host.setHabitat(pHost.getHabitat());
    host.setHostETC(pHost.getHostETC());

    LOGGER.debug(" ** Updating Host. Date to be updated: " + host.getLastModified() +
                 " PHost (new) date: " + pHost.getLastModified());

    // The timestamp is overwritten with the value the presentation object carries, not with a
    // fresh time.
    host.setLastModified(pHost.getLastModified());

    // The taxon link is cleared when the PHost carries no taxon; otherwise it is loaded by id from
    // taxonHome.
    Taxon t = null;

    if (pHost.getTaxonId() != null) {
      t = taxonHome.findById(pHost.getTaxonId().getId());
    }

    host.setTaxonId(t);

    return host;
  }

  @Override
  public String compareHost(PHost dbHost, PHost exportedHost) {
    // host fields
    String errors = "";

    // A field is compared only when dbHost has a value, so a null database field is never reported
    // even if the exported host has one; the common name is not compared at all.
    if (((dbHost.getTaxonomy().getGenus()) != null) &&
          !(dbHost.getTaxonomy().getGenus()).equals(exportedHost.getTaxonomy().getGenus())) {
      errors = " Host Genus";
    }

    if (((dbHost.getTaxonomy().getSpecies()) != null) &&
          !(dbHost.getTaxonomy().getSpecies()).equals(exportedHost.getTaxonomy().getSpecies())) {
      errors = errors + " Host Species";
    }

    if (((dbHost.getTaxonomy().getVariety()) != null) &&
          !(dbHost.getTaxonomy().getVariety()).equals(exportedHost.getTaxonomy().getVariety())) {
      errors = errors + " Host Variety";
    }

    if (((dbHost.getDescription()) != null) &&
          !(dbHost.getDescription()).equals(exportedHost.getDescription())) {
      errors = errors + " Host Description";
    }

    if (((dbHost.getPart()) != null) && !(dbHost.getPart()).equals(exportedHost.getPart())) {
      errors = errors + " Host Part";
    }

    if (((dbHost.getHabitat()) != null) &&
          !(dbHost.getHabitat()).equals(exportedHost.getHabitat())) {
      errors = errors + " Habitat";
    }

    if (((dbHost.getHostETC()) != null) &&
          !(dbHost.getHostETC()).equals(exportedHost.getHostETC())) {
      errors = errors + " Host ETC";
    }

    return errors;
  }

  private Host persistHost(Host host) {
    getHostHome().persist(host);
    return host;
  }

  public void setHostHome(EntityHome<Host> hostHome) {
    this.hostHome = hostHome;
  }

  public EntityHome<Host> getHostHome() {
    return hostHome;
  }

  public EntityHome<Taxonomy> getTaxonomyHome() {
    return taxonomyHome;
  }

  public void setTaxonomyHome(EntityHome<Taxonomy> taxonomyHome) {
    this.taxonomyHome = taxonomyHome;
  }

  public EntityHome<Taxon> getTaxonHome() {
    return taxonHome;
  }

  public void setTaxonHome(EntityHome<Taxon> taxonHome) {
    this.taxonHome = taxonHome;
  }

  @Override
  protected Class getBaseClass() {
    return Host.class;
  }

  @Override
  public HostValidatorI getHostValidator() {
    return hostValidator;
  }

  @Override
  public void setHostValidator(HostValidatorI hostValidator) {
    this.hostValidator = hostValidator;
  }

  @Override
  public List<String[]> validateHost(PHost host) {
    try {
      // The two checked reflection exceptions the validator may throw are rethrown wrapped in an
      // unchecked RuntimeException.
      return hostValidator.validateHost(host);
    } catch (SecurityException e) {
      throw new RuntimeException(e);
    } catch (NoSuchMethodException e) {
      throw new RuntimeException(e);
    }
  }
}
