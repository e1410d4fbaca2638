/*
 * Checks the default group validator's required name and its length limits on name and
 * description, reusing one group across three validations.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.presentation.PGroup;

import org.junit.jupiter.api.Test;

public class GroupValidatorTest {

	@Test
	public void defaultValidatorRequiresNameAndChecksLengths() throws Exception {
		GroupValidatorDefault validator = new GroupValidatorDefault();
		PGroup group = new PGroup();
		group.setGroupName("Mycology");
		group.setDescription("Fungal collection staff");
		assertTrue(validator.validateGroup(group).isEmpty());

		// An empty name counts as missing, and 256 description characters exceed the 255 limit.
		group.setGroupName("");
		group.setDescription("x".repeat(256));
		assertArrayEquals(new String[][] { { "errors.required", "group.groupName" },
				{ "errors.maxlength", "group.description", "255" } },
				validator.validateGroup(group).toArray());

		group.setGroupName("x".repeat(51));
		// With the description cleared, the 51-character name is the only error, reported against
		// a limit of 50.
		group.setDescription(null);
		assertArrayEquals(new String[][] { { "errors.maxlength", "group.groupName", "50" } },
				validator.validateGroup(group).toArray());
	}
}
