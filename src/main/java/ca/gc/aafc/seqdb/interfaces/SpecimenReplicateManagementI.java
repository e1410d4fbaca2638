/*
 * Declares the specimen-replicate service and the RevivalStatus filter it uses. Count and paged
 * queries can be narrowed by groups, collections and one RevivalStatus, and each status can be
 * turned into a Hibernate Criterion through getCriterion. The Criterion is built when getCriterion
 * is called, so "now" is read at that moment rather than when the enum loads. Replicates are
 * handled as PSpecimenReplicate presentation objects and SpecimenReplicate entities, and
 * validation goes through a SpecimenReplicateValidatorI set by the setter.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Location;
import ca.gc.aafc.seqdb.entities.Protocol;
import ca.gc.aafc.seqdb.entities.Specimen;
import ca.gc.aafc.seqdb.entities.SpecimenReplicate;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PBiologicalCollection;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PProtocol;
import ca.gc.aafc.seqdb.presentation.PSpecimen;
import ca.gc.aafc.seqdb.presentation.PSpecimenReplicate;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

public interface SpecimenReplicateManagementI {

    PSpecimenReplicate getPSpecimenReplicateByID(Integer id, boolean shallow);

    int getPSpecimenReplicateCount(Integer spID);

    /**
     * revivalStatus narrows to one of the enum's states; the paged overload takes the same groups,
     * dps, revivalStatus and filters.
     */
    int getPSpecimenReplicateCount(List<PGroup> groups, List<PBiologicalCollection> dps, SpecimenReplicateManagementI.RevivalStatus revivalStatus, List<FilterUnit> filters) throws FilterException;

    List<PSpecimenReplicate> getPSpecimenReplicates(int firstResult, int numResult, String sort, int dir, List<FilterUnit> filters) throws FilterException;

    List<PSpecimenReplicate> getPSpecimenReplicates(int firstResult, int numResult, String sort, int dir, List<PGroup> groups, List<PBiologicalCollection> dps, SpecimenReplicateManagementI.RevivalStatus revivalStatus, List<FilterUnit> filters) throws FilterException;

    List<Integer> getSpecimenReplicateIds(int first, int numResult, String sort, int dir, List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    List<PSpecimenReplicate> getPSpecimenReplicates(Integer id);

    PSpecimenReplicate addSpecimenReplicate(PSpecimenReplicate testedSpecimen);

    PSpecimenReplicate updateSpecimenReplicate(PSpecimenReplicate shallowTestedSpecimen);


    PSpecimenReplicate updateSpecimenReplicate(PSpecimenReplicate shallowTestedSpecimen, Location location, SpecimenReplicate old, Specimen s, Protocol protocol);

    void removeSpecimenReplicate(Integer id);

    SpecimenReplicate getSpecimenReplicate(PSpecimenReplicate pSpecimenReplicate);

    /**
     * Returns the next version string for a specimen's replicates;
     * getPSpecimenReplicateByNameAndVersion looks a replicate up by name and version.
     */
    String getNextSpecimenReplicateVersion(PSpecimen ps);

    /**
     * Creates replicates for a list of specimen entities and returns them in presentation form.
     */
    List<PSpecimenReplicate> addSpecimenReplicateBatch(List<Specimen> specimenList);

    PSpecimenReplicate getPSpecimenReplicateByNameAndVersion(String name, String vn);

    List<PSpecimenReplicate> getPSpecimenReplicates(String name);

    List<PSpecimenReplicate> getPSpecimenReplicatesByProtocol(PProtocol protocol);

    /**
     * Return the SpecimenReplicateValidatorI implementation.
     */
    SpecimenReplicateValidatorI getSpecimenReplicateValidator();

    /**
     * Set the SpecimenReplicateValidatorI implementation.
     */
    void setSpecimenReplicateValidator(SpecimenReplicateValidatorI specimenReplicateValidator);

    /**
     * Validate the given record.
     */
    List<String[]> validateSpecimenReplicate(PSpecimenReplicate plain);

    /**
     * Revival Status of a specimen replication.
     */
    enum RevivalStatus {

    /**
     * A null dateDestroyed means not destroyed, and a dateDestroyed equal to the current instant
     * still counts as alive; for example, a replicate scheduled for destruction next week matches
     * ALIVE today.
     */
    ALIVE("Alive", () ->
        // Alive is when the dateDestroyed is either null or ≥ the current date
        Restrictions.or(
                Restrictions.isNull("dateDestroyed"),
                Restrictions.ge("dateDestroyed", new Date())
        )
    ),

    /**
     * isNotNull keeps null dates out, so ALIVE and DESTROYED split records on dateDestroyed; each
     * branch creates its own Date when getCriterion runs.
     */
    DESTROYED("Destroyed", () ->
        // Destroyed is when the dateDestroyed != null and <= the current date
        Restrictions.and(
                Restrictions.isNotNull("dateDestroyed"),
                Restrictions.le("dateDestroyed", new Date())
        )
    ),

    /**
     * Tests revivalDate, not dateDestroyed, so a replicate can match DUE_SOON and also be ALIVE or
     * DESTROYED.
     */
    DUE_SOON("Revivals due soon", () -> {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day when the next month is shorter: starting on 31 January, the
        // window ends on the last day of February at the same time of day.
        calendar.add(Calendar.MONTH, 1);

        // Restrictions.between maps to SQL BETWEEN, which includes both ends, so a revival due
        // exactly one month from now still matches.
        Date oneMonthFromNow = calendar.getTime();
        // DUE_SOON is when the revivalDate is between the current date and one month from now
        return Restrictions.between("revivalDate", new Date(), oneMonthFromNow);
        }
    ),

    /**
     * There is no lower bound, so a revivalDate long past matches, while a null revivalDate never
     * satisfies the SQL comparison.
     */
    OVERDUE_REVIVALS("Overdue Revivals", () ->
        // OVERDUE_REVIVALS is when the revivalDate <= the current date
        Restrictions.le("revivalDate", new Date())
    );

    /**
     * Label returned by getValue, distinct from name(); for example, DUE_SOON shows as "Revivals
     * due soon".
     */
    private final String displayText;
    /**
     * Held as a Supplier so the Criterion, and the dates inside it, are built on each getCriterion
     * call instead of once when the constants are initialised.
     */
    private final Supplier<Criterion> criterionSupplier;

    RevivalStatus(String value, Supplier<Criterion> criterionSupplier) {
      this.displayText = value;
      this.criterionSupplier = criterionSupplier;
    }

    public String getValue() {
      return displayText;
    }

    /**
     * Each call returns a new Criterion holding the time of this call, not the time a query using
     * it later runs.
     */
    public Criterion getCriterion() {
      return criterionSupplier.get();
    }
    }
}
