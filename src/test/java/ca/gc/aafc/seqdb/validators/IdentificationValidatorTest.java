/*
 * Checks the default and GRDI identification validators on the same valid record. Both reject a
 * malformed identifier e-mail. GRDI also requires identifiedBy and limits its length. Errors come
 * back in a fixed order with the field path after the message key.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.presentation.PIdentification;

import org.junit.jupiter.api.Test;

public class IdentificationValidatorTest {

	private static PIdentification valid() {
		PIdentification identification = new PIdentification();
		identification.setIdentifiedBy("Smith, J.");
		identification.setIdentifierEmail("j.smith@example.org");
		identification.setYear("2020");
		identification.setResult("Fusarium graminearum");
		return identification;
	}

	@Test
	public void defaultValidatorChecksEmailAndLengths() throws Exception {
		IdentificationValidatorDefault validator = new IdentificationValidatorDefault();
		assertTrue(validator.validateIdentification(valid()).isEmpty());

		PIdentification identification = valid();
		// The null identifiedBy raises nothing here; only the e-mail without an @ part and the
		// 11-character year, past its limit of 10, are reported.
		identification.setIdentifiedBy(null);
		identification.setIdentifierEmail("jsmith");
		identification.setYear("x".repeat(11));
		assertArrayEquals(new String[][] { { "errors.email", "identification.identifierEmail" },
				{ "errors.maxlength", "identification.year", "10" } },
				validator.validateIdentification(identification).toArray());
	}

	@Test
	public void grdiValidatorRequiresIdentifiedBy() throws Exception {
		IdentificationValidatorGRDI validator = new IdentificationValidatorGRDI();
		assertTrue(validator.validateIdentification(valid()).isEmpty());

		PIdentification identification = valid();
		identification.setIdentifiedBy(null);
		identification.setIdentifierEmail("jsmith");
		// The required error comes before the e-mail error.
		assertArrayEquals(new String[][] { { "errors.required", "identification.identifiedBy" },
				{ "errors.email", "identification.identifierEmail" } },
				validator.validateIdentification(identification).toArray());

		identification = valid();
		// 101 characters is one past the 100 limit for identifiedBy.
		identification.setIdentifiedBy("x".repeat(101));
		assertArrayEquals(new String[][] {
				{ "errors.identificationIdentifiedBy", "identification.identifiedBy", "100" } },
				validator.validateIdentification(identification).toArray());
	}
}
