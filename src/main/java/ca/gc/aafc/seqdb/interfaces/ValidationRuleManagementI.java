package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.ValidationRule;
import ca.gc.aafc.seqdb.presentation.PValidationRule;

import java.util.List;

/**
 * Validation rules tell, for a project tag and a kind of record, which validator applies.
 */
public interface ValidationRuleManagementI {

    PValidationRule getPValidationRuleByID(Integer id, boolean shallow);

    int getPValidationRuleCount(Integer tagId);

    List<PValidationRule> getPValidationRules(Integer tagId);

    PValidationRule getPValidationRule(Integer tagId, ValidationRule.EntityType type);

    PValidationRule addValidationRule(PValidationRule pValidationRule);

    PValidationRule updateValidationRule(PValidationRule pValidationRule);

    void removeValidationRule(Integer validationRuleId);

}
