/*
 * Checks that the default PCR profile validator requires a name and limits it to 50 characters,
 * reusing one profile across three validations.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.presentation.PPcrProfile;

import org.junit.jupiter.api.Test;

public class PcrProfileValidatorTest {

	@Test
	public void defaultValidatorRequiresNameWithinItsColumn() throws Exception {
		PcrProfileValidatorDefault validator = new PcrProfileValidatorDefault();
		PPcrProfile profile = new PPcrProfile();
		profile.setName("Touchdown 55");
		assertTrue(validator.validatePcrProfile(profile).isEmpty());

		profile.setName(null);
		assertArrayEquals(new String[][] { { "errors.required", "pcrProfile.name" } },
				validator.validatePcrProfile(profile).toArray());

		// 51 characters is one past the limit.
		profile.setName("x".repeat(51));
		assertArrayEquals(new String[][] { { "errors.maxlength", "pcrProfile.name", "50" } },
				validator.validatePcrProfile(profile).toArray());
	}
}
