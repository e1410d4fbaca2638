/*
 * Checks the default region validator, which requires a name of at most 100 characters and limits
 * the description to 500. Errors are turned into lists so they compare by content.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ca.gc.aafc.seqdb.presentation.PRegion;

public class RegionValidatorTest {

	private static List<List<String>> errors(List<String[]> errList) {
		return errList.stream().map(Arrays::asList).collect(Collectors.toList());
	}

	@Test
	public void defaultRequiresNameAndHoldsNameAndDescriptionToTagColumns() throws Exception {
		RegionValidatorDefault validator = new RegionValidatorDefault();
		PRegion region = new PRegion();
		region.setName("ITS");
		region.setDescription("Internal transcribed spacer");
		assertEquals(List.of(), validator.validateRegion(region));

		region.setName(null);
		// 501 characters is one past the 500 description limit.
		region.setDescription("x".repeat(501));
		assertEquals(List.of(List.of("errors.required", "region.name"), List.of("errors.maxlength", "region.description", "500")),
				errors(validator.validateRegion(region)));

		// With the description cleared, the 101-character name is the only error, against a limit
		// of 100.
		region.setName("x".repeat(101));
		region.setDescription(null);
		assertEquals(List.of(List.of("errors.maxlength", "region.name", "100")), errors(validator.validateRegion(region)));
	}

}
