/*
 * Checks the default PCR primer validator. It requires type, name, direction and lot number. It
 * also checks the sequence length, the direction letters, that sequence length is a bare number,
 * and the range for the destroyed date. valid() builds a primer that passes every rule.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.entities.PcrPrimer;
import ca.gc.aafc.seqdb.presentation.PPcrPrimer;

import java.sql.Date;

import org.junit.jupiter.api.Test;

public class PcrPrimerValidatorTest {

	private static PPcrPrimer valid() {
		PPcrPrimer primer = new PPcrPrimer();
		primer.setType(PcrPrimer.PrimerType.PRIMER);
		primer.setName("ITS1");
		primer.setSeq("TCCGTAGGTGAACCTGCGG");
		primer.setDirection("F");
		primer.setSequenceLength("19");
		primer.setLotNumber(7);
		primer.setDateOrdered(Date.valueOf("2015-05-01"));
		primer.setDateDestroyed(Date.valueOf("2020-05-01"));
		return primer;
	}

	@Test
	public void defaultValidatorChecksRequiredFieldsDirectionLengthAndDates() throws Exception {
		PcrPrimerValidatorDefault validator = new PcrPrimerValidatorDefault();
		assertTrue(validator.validatePcrPrimer(valid()).isEmpty());

		PPcrPrimer primer = valid();
		primer.setType(null);
		primer.setName("");
		primer.setDirection(null);
		primer.setLotNumber(null);
		// The missing direction is reported against primerDirection.id rather than a pcrPrimer
		// path.
		assertArrayEquals(new String[][] { { "errors.required", "pcrPrimer.type" },
				{ "errors.required", "pcrPrimer.name" },
				{ "errors.primerDirectionRequired", "primerDirection.id" },
				{ "errors.primerLocationRequired", "pcrPrimer.lotNumber" } },
				validator.validatePcrPrimer(primer).toArray());

		// destroyed dates start in 2000, not 1700
		primer = valid();
		// 256 bases exceed the 255 limit, "FR" fails the letter rule that "F" passes, and "19bp"
		// fails the pattern that "19" passes, reported under seqLength.
		primer.setSeq("A".repeat(256));
		primer.setDirection("FR");
		primer.setSequenceLength("19bp");
		primer.setDateDestroyed(Date.valueOf("1999-12-31"));
		assertArrayEquals(new String[][] { { "errors.maxlength", "pcrPrimer.seq", "255" },
				{ "errors.primerDirection.letters", "primerDirection.id" },
				{ "errors.regex", "pcrPrimer.seqLength" },
				{ "errors.date", "pcrPrimer.dateDestroyed", "2000-01-01", "2100-01-01" } },
				validator.validatePcrPrimer(primer).toArray());
	}
}
