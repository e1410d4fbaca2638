/*
 * Tests the default specimen validator on specimens that carry little more than a number. It
 * checks that a missing number and a negative number give different errors. It also checks the
 * PPC-level length limit and the received-date range, with the errors expected in the listed
 * order.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ca.gc.aafc.seqdb.presentation.PSpecimen;

public class SpecimenValidatorTest {

	/**
	 * Arrays compare by identity, so each error array becomes a list that assertEquals can compare
	 * by content.
	 */
	private static List<List<String>> errors(List<String[]> errList) {
		return errList.stream().map(Arrays::asList).collect(Collectors.toList());
	}

	/**
	 * Puts the number in the second constructor argument and leaves every other argument null.
	 */
	private static PSpecimen specimen(Integer number) {
		return new PSpecimen(null, number, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null);
	}

	@Test
	public void defaultRequiresANonNegativeNumberAndHoldsFieldsToTheirColumns() throws Exception {
		SpecimenValidatorDefault validator = new SpecimenValidatorDefault();
		PSpecimen specimen = specimen(1024);
		specimen.setPPCLevel("PPC-1");
		assertEquals(List.of(), validator.validateSpecimen(specimen));

		// With the number cleared, only the required error is expected; the negative-number check
		// does not also fire.
		specimen.setNumber(null);
		specimen.setPPCLevel("x".repeat(51));
		// One day after the upper bound of 2100-01-01 carried in the expected error arguments.
		specimen.setDateReceived(Timestamp.valueOf("2100-01-02 00:00:00"));
		assertEquals(List.of(List.of("errors.required", "specimen.number"),
				List.of("errors.specimenPPCLevel", "specimen.PPCLevel", "50"),
				List.of("errors.date", "specimen.dateReceived", "1700-01-01", "2100-01-01")),
				errors(validator.validateSpecimen(specimen)));

		// A negative number gives its own error key rather than the required key.
		assertEquals(List.of(List.of("errors.specimenNumber", "specimen.number")), errors(validator.validateSpecimen(specimen(-3))));
	}

}
