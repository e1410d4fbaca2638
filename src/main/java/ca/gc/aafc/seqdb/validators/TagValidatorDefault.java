/*
 * Checks a project tag form object field by field and gathers every problem into a list of String
 * arrays rather than stopping at the first failure. Name, status, title, funding source and
 * description each get a required check and a length cap. The cap comes from getDBColumnMaxLength,
 * given the matching entity getter found by reflection. parentId gets a range check, and the two
 * duration dates must be present. A getter that cannot be found ends the call with
 * NoSuchMethodException.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.ProjectTag;
import ca.gc.aafc.seqdb.entities.Tag;
import ca.gc.aafc.seqdb.interfaces.TagValidatorI;
import ca.gc.aafc.seqdb.presentation.PProjectTag;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TagValidatorDefault extends GenericValidator implements TagValidatorI {

	@Override
	public List<String[]> validateTag(PProjectTag tag) throws SecurityException, NoSuchMethodException {
		// Every check below hands its result to accumulateErrList together with this list, and
		// this list is what the method returns.
		List<String[]> errList = new ArrayList<String[]>();

		// getDeclaredMethod only sees methods declared on Tag itself, so if getName moved to a
		// superclass this lookup would throw out of validateTag.
		Method name = Tag.class.getDeclaredMethod("getName");
		accumulateErrList(errList, validateRequiredString(tag.getName(), "projectTag.name"));
		accumulateErrList(errList, validateStringLengthMax(getDBColumnMaxLength(name), tag.getName(), "projectTag.name"));
		// The allowed range is 0 through Integer.MAX_VALUE, and a failure uses the
		// chooseParentError key.
		accumulateErrList(errList, validateIntRange(0, Integer.MAX_VALUE, tag.getParentId(), "projectTag.parentId", "projectTag.chooseParentError"));
		
		// Status, title and funding getters are looked up on ProjectTag, while name and
		// description use Tag.
		Method status = ProjectTag.class.getDeclaredMethod("getStatus");
		accumulateErrList(errList, validateRequiredString(tag.getStatus(), "projectTag.status"));
		accumulateErrList(errList, validateStringLengthMax(getDBColumnMaxLength(status), tag.getStatus(), "projectTag.status"));
		
		Method title = ProjectTag.class.getDeclaredMethod("getTitle");
		accumulateErrList(errList, validateRequiredString(tag.getTitle(), "projectTag.title"));
		accumulateErrList(errList, validateStringLengthMax(getDBColumnMaxLength(title), tag.getTitle(), "projectTag.title"));
		
		Method funding = ProjectTag.class.getDeclaredMethod("getFundingSource");
		accumulateErrList(errList, validateRequiredString(tag.getFundingSource(), "projectTag.fundingSource"));
		accumulateErrList(errList, validateStringLengthMax(getDBColumnMaxLength(funding), tag.getFundingSource(), "projectTag.fundingSource"));
		
		// The dates get only a presence check, and nothing here compares durationFrom with
		// durationUntil.
		accumulateErrList(errList, validateRequiredObject(tag.getDurationFrom(), "projectTag.durationFrom"));
		accumulateErrList(errList, validateRequiredObject(tag.getDurationUntil(), "projectTag.durationUntil"));
		
		Method desc = Tag.class.getDeclaredMethod("getDescription");
		accumulateErrList(errList, validateRequiredString(tag.getDescription(), "projectTag.description"));
		accumulateErrList(errList, validateStringLengthMax(getDBColumnMaxLength(desc), tag.getDescription(), "projectTag.description"));
		
		return errList;
	}
}
