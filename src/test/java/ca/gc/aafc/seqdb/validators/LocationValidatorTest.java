/*
 * Checks that the default location validator reports no errors for a location with no fields set.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.presentation.PLocation;

import org.junit.jupiter.api.Test;

public class LocationValidatorTest {

	@Test
	public void defaultValidatorAcceptsAnyLocation() {
		assertTrue(new LocationValidatorDefault().validateLocation(new PLocation()).isEmpty());
	}
}
