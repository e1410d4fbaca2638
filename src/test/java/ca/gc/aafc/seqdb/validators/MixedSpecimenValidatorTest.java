/*
 * Checks the default mixed specimen validator. A filled specimen passes. Then a missing number,
 * notes past their limit and a destruction date outside the allowed range are all reported in a
 * single validation.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.presentation.PMixedSpecimen;

import java.sql.Date;

import org.junit.jupiter.api.Test;

public class MixedSpecimenValidatorTest {

	@Test
	public void defaultValidatorRequiresNumberAndChecksLengthsAndDate() throws Exception {
		MixedSpecimenValidatorDefault validator = new MixedSpecimenValidatorDefault();
		PMixedSpecimen specimen = new PMixedSpecimen();
		specimen.setMixedSpecimenNumber("MS-0001");
		specimen.setSubstrateType("soil");
		specimen.setNotes("Collected after rain");
		specimen.setSampleDestroyed(Date.valueOf("2019-11-05"));
		assertTrue(validator.validateMixedSpecimen(specimen).isEmpty());

		specimen.setMixedSpecimenNumber(null);
		// 1001 characters is one past the 1000 limit for notes.
		specimen.setNotes("x".repeat(1001));
		specimen.setSampleDestroyed(Date.valueOf("1650-01-01"));
		// The expected order is number, notes, date, and the date error carries both range bounds.
		assertArrayEquals(new String[][] { { "errors.required", "mixedSpecimen.mixedSpecimenNumber" },
				{ "errors.mixedSpecimenNotes", "mixedSpecimen.notes", "1000" },
				{ "errors.date", "mixedSpecimen.sampleDestroyed", "1700-01-01", "2100-01-01" } },
				validator.validateMixedSpecimen(specimen).toArray());
	}
}
