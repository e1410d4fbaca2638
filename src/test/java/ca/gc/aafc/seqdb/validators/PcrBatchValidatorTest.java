/*
 * Contrasts the default and GRDI PCR batch validators. The default requires a type and a name and
 * limits the name's length. GRDI leaves the type unchecked but checks the name format, the
 * experimenter pattern and the notes length. valid() builds a Sanger batch that both accept.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.entities.SeqSubmissionConfig;
import ca.gc.aafc.seqdb.presentation.PPcrBatch;

import java.sql.Date;

import org.junit.jupiter.api.Test;

public class PcrBatchValidatorTest {

	private static PPcrBatch valid() {
		PPcrBatch batch = new PPcrBatch();
		batch.setType(SeqSubmissionConfig.BatchType.SANGER);
		batch.setName("PCR_ABC_D12");
		batch.setExperimenter("Smith");
		batch.setReactionDate(Date.valueOf("2020-02-03"));
		batch.setThermocycler("T100");
		batch.setNotes("Repeat of batch 11");
		return batch;
	}

	@Test
	public void defaultValidatorRequiresTypeAndName() throws Exception {
		PcrBatchValidatorDefault validator = new PcrBatchValidatorDefault();
		assertTrue(validator.validatePcrBatch(valid()).isEmpty());

		PPcrBatch batch = valid();
		batch.setType(null);
		batch.setName(null);
		// The type error is listed before the name error.
		assertArrayEquals(new String[][] { { "errors.required", "pcrBatch.type" },
				{ "errors.required", "pcrBatch.name" } },
				validator.validatePcrBatch(batch).toArray());

		// no name pattern or experimenter rule here
		batch = valid();
		// A 51-character name is one past the limit of 50, and the lower-case experimenter passes
		// the default validator.
		batch.setName("x".repeat(51));
		batch.setExperimenter("smith");
		assertArrayEquals(new String[][] { { "errors.pcrBatchName.length", "pcrBatch.name", "50" } },
				validator.validatePcrBatch(batch).toArray());
	}

	@Test
	public void grdiValidatorChecksNamePatternAndExperimenter() throws Exception {
		PcrBatchValidatorGRDI validator = new PcrBatchValidatorGRDI();
		assertTrue(validator.validatePcrBatch(valid()).isEmpty());

		PPcrBatch batch = valid();
		batch.setType(null);
		batch.setName("pcr_abc_d12");
		batch.setExperimenter("smith");
		batch.setNotes("x".repeat(1025));
		// The null type raises no GRDI error, the lower-case name fails the format that the
		// upper-case one passes, and 1025 notes characters exceed 1024.
		assertArrayEquals(new String[][] { { "errors.pcrBatchName.format", "pcrBatch.name" },
				{ "errors.regex", "pcrBatch.experimenter" },
				{ "errors.pcrBatchNotes", "pcrBatch.notes", "1024" } },
				validator.validatePcrBatch(batch).toArray());

		batch = valid();
		batch.setName(null);
		// A null name gives only the required error, not the format error as well.
		assertArrayEquals(new String[][] { { "errors.required", "pcrBatch.name" } },
				validator.validatePcrBatch(batch).toArray());
	}
}
