/*
 * Stores and reads validation rules through Hibernate, each rule linking a project tag and an
 * entity type to a validator name. setSessionFactory must run before any query or write, since it
 * builds the two EntityHome objects every method uses: home for rules and tagHome for resolving a
 * rule's tag by id. Reads narrow rules to one tag through rulesOfTag and pass each result through
 * pValidationRuleFactory. Every method except getPValidationRuleByID asks for the shallow tag
 * form.
 */
package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.EntityHome;
import ca.gc.aafc.seqdb.entities.ProjectTag;
import ca.gc.aafc.seqdb.entities.ValidationRule;
import ca.gc.aafc.seqdb.interfaces.ValidationRuleManagementI;
import ca.gc.aafc.seqdb.presentation.PValidationRule;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Validation rules service: which validator applies to a kind of record under a project tag.
 */
public class ValidationRuleManager extends SequenceDBManager implements ValidationRuleManagementI {

    static final Logger LOGGER = LogManager.getLogger(ValidationRuleManager.class);

    private EntityHome<ValidationRule> home;
    private EntityHome<ProjectTag> tagHome;

    public ValidationRuleManager() {
        this(true);
    }

    /**
     * Constructor
     * @param init if true then initialize session factory
     */
    public ValidationRuleManager(boolean init) {
        // With init false no factory is set, so the caller has to call setSessionFactory before
        // any other method. With true it is called here with the factory that
        // createOrGetSessionFactory returns.
        if (init) {
            setSessionFactory(createOrGetSessionFactory());
        }
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        fact = sessionFactory;

        // Both homes are rebuilt on each call, so calling setSessionFactory again points both of
        // them at the new factory.
        home = new EntityHome<ValidationRule>(new ValidationRule(), false);
        home.setSessionFactory(sessionFactory);

        tagHome = new EntityHome<ProjectTag>(new ProjectTag(), false);
        tagHome.setSessionFactory(sessionFactory);
    }

    /**
     * Creates the presentation form of a rule; shallow gives its tag as TagManager's shallow
     * factory does.
     * @return the presentation rule, or null if <code>rule</code> is null
     */
    public static PValidationRule pValidationRuleFactory(ValidationRule rule, boolean shallow) {
        if (rule == null) {
            return null;
        }
        PValidationRule pRule = new PValidationRule();
        pRule.setId(rule.getValidationRuleId());
        pRule.setProjectTag(shallow ? TagManager.pTagShallowFactory(rule.getProjectTag())
                : TagManager.pTagFactory(rule.getProjectTag()));
        pRule.setEntityType(rule.getEntityType());
        pRule.setValidatorName(rule.getValidatorName());
        pRule.setLastModified(rule.getLastModified());
        return pRule;
    }

    private Criteria rulesOfTag(Integer tagId) {
        // Each call gives a fresh Criteria, so the count's projection and the extra restriction in
        // getPValidationRule never reach another query. The path reaches the tag's id through the
        // projectTag association.
        return home.createCriteria().add(Restrictions.eq("projectTag.tagId", tagId));
    }

    @Override
    public PValidationRule getPValidationRuleByID(Integer id, boolean shallow) {
        return pValidationRuleFactory(home.findById(id), shallow);
    }

    @Override
    public int getPValidationRuleCount(Integer tagId) {
        // Hibernate's rowCount projection yields a Long, which is narrowed here to int.
        return ((Long) rulesOfTag(tagId).setProjection(Projections.rowCount()).uniqueResult()).intValue();
    }

    @Override
    public List<PValidationRule> getPValidationRules(Integer tagId) {
        List<PValidationRule> pRules = new ArrayList<PValidationRule>();
        for (Object rule : rulesOfTag(tagId).list()) {
            pRules.add(pValidationRuleFactory((ValidationRule) rule, true));
        }
        return pRules;
    }

    @Override
    public PValidationRule getPValidationRule(Integer tagId, ValidationRule.EntityType type) {
        // uniqueResult gives null when the tag has no rule of this type, and the factory turns
        // that into a null result. Two matching rules make Hibernate throw instead.
        ValidationRule rule = (ValidationRule) rulesOfTag(tagId).add(Restrictions.eq("entityType", type)).uniqueResult();
        return pValidationRuleFactory(rule, true);
    }

    @Override
    public PValidationRule addValidationRule(PValidationRule pValidationRule) {
        ValidationRule rule = new ValidationRule();
        copy(pValidationRule, rule);
        home.persist(rule);
        return pValidationRuleFactory(rule, true);
    }

    @Override
    public PValidationRule updateValidationRule(PValidationRule pValidationRule) {
        ValidationRule rule = home.findById(pValidationRule.getId());
        copy(pValidationRule, rule);
        // copy leaves lastModified alone, so an update carries the caller's value over here, while
        // addValidationRule never sets it.
        rule.setLastModified(pValidationRule.getLastModified());
        home.attachDirty(rule);
        return pValidationRuleFactory(rule, true);
    }

    @Override
    public void removeValidationRule(Integer validationRuleId) {
        home.delete(home.findById(validationRuleId));
    }

    private void copy(PValidationRule pValidationRule, ValidationRule rule) {
        // The tag entity is loaded again by id from tagHome, so the rule refers to a managed
        // ProjectTag. pValidationRule must carry a tag with its id set.
        rule.setProjectTag(tagHome.findById(pValidationRule.getProjectTag().getTagId()));
        rule.setEntityType(pValidationRule.getEntityType());
        rule.setValidatorName(pValidationRule.getValidatorName());
    }

    @Override
    protected Class getBaseClass() {
        return ValidationRule.class;
    }
}
