/*
 * Validates a presentation group: first that the object exists, then that its name is present and
 * both name and description fit column lengths read from the Group entity's getters.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.interfaces.GroupValidatorI;
import ca.gc.aafc.seqdb.presentation.PGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GroupValidatorDefault extends GenericValidator implements GroupValidatorI {

    @Override
    public List<String[]> validateGroup(PGroup group)
                throws SecurityException, NoSuchMethodException{
        
        List<String[]> errList = new ArrayList<>();
        
        // A missing group is reported against groupModel.groupId with key errors.group, not
        // against any group field.
        accumulateErrList(errList,  validateRequiredObject(group, "groupModel.groupId", "errors.group"));
        // Returns here on null because every later line calls a getter on group. The list then
        // holds only the validateRequiredObject result.
        if(group == null) return errList;        
        
        Method groupName = Group.class.getDeclaredMethod("getGroupName");
        // The name is checked as required first and then for length, both under group.groupName,
        // so an empty name and a too-long name give separate entries.
        accumulateErrList(errList,  validateRequiredString(group.getGroupName(), "group.groupName"));
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(groupName), group.getGroupName(), "group.groupName" ));
        
        Method description = Group.class.getDeclaredMethod("getDescription");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(description), group.getDescription(), "group.description" ));

        
        
        return errList;
    }
}
