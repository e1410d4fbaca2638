/*
 * Runs four sequencing batch validators, default, GRDI, MTL and PBI, over batches built by
 * batch(), which sets a name and a capitalised experimenter. All four require a name, but they
 * differ in the name format they accept and in the other fields they check. Errors are turned into
 * lists so both order and content compare by value.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ca.gc.aafc.seqdb.presentation.PSeqBatch;

public class SeqBatchValidatorTest {

	private static List<List<String>> errors(List<String[]> errList) {
		return errList.stream().map(Arrays::asList).collect(Collectors.toList());
	}

	private static PSeqBatch batch(String name) {
		PSeqBatch batch = new PSeqBatch();
		batch.setName(name);
		batch.setExperimenter("Smith");
		return batch;
	}

	@Test
	public void defaultRequiresNameAndChecksExperimenterLengthsAndDate() throws Exception {
		SeqBatchValidatorDefault validator = new SeqBatchValidatorDefault();
		PSeqBatch batch = batch("batch 1");
		assertEquals(List.of(), validator.validateSeqBatch(batch));

		batch.setName(null);
		batch.setExperimenter("smith");
		batch.setThermocycler("x".repeat(51));
		// The date is one day before the lower bound carried in the error; the experimenter error
		// carries no argument.
		batch.setDate(Date.valueOf("1699-12-31"));
		assertEquals(List.of(List.of("errors.required", "seqBatch.name"),
				List.of("errors.seqBatchExperimenter", "seqBatch.experimenter"),
				List.of("errors.maxlength", "seqBatch.thermocycler", "50"),
				List.of("errors.date", "seqBatch.date", "1700-01-01", "2100-01-01")),
				errors(validator.validateSeqBatch(batch)));
	}

	@Test
	public void grdiWantsTheSeqNameFormatAndSkipsThermocycler() throws Exception {
		SeqBatchValidatorGRDI validator = new SeqBatchValidatorGRDI();
		PSeqBatch batch = batch("SEQ_ABC_D12");
		// GRDI accepts a 51-character thermocycler that the default rejects.
		batch.setThermocycler("x".repeat(51));
		assertEquals(List.of(), validator.validateSeqBatch(batch));

		batch.setName(null);
		batch.setNotes("x".repeat(1025));
		// 1025 characters is one past the 1024 notes limit.
		assertEquals(List.of(List.of("errors.required", "seqBatch.name"), List.of("errors.seqBatchNotes", "seqBatch.notes", "1024")),
				errors(validator.validateSeqBatch(batch)));

		// The two-letter middle segment fails the format that a three-letter one passes.
		batch.setName("SEQ_AB_D12");
		batch.setNotes(null);
		assertEquals(List.of(List.of("errors.seqBatchName.format", "seqBatch.name")), errors(validator.validateSeqBatch(batch)));
	}

	@Test
	public void mtlTakesAnyNameAndChecksTheOtherFields() throws Exception {
		SeqBatchValidatorMTL validator = new SeqBatchValidatorMTL();
		// MTL accepts a free-form name such as "batch 1".
		PSeqBatch batch = batch("batch 1");
		assertEquals(List.of(), validator.validateSeqBatch(batch));

		// An empty name counts as missing, and 256 objective characters exceed the limit of 255.
		batch.setName("");
		batch.setExperimenter("smith");
		batch.setObjective("x".repeat(256));
		assertEquals(List.of(List.of("errors.required", "seqBatch.name"),
				List.of("errors.seqBatchExperimenter", "seqBatch.experimenter"),
				List.of("errors.maxlength", "seqBatch.objective", "255")),
				errors(validator.validateSeqBatch(batch)));
	}

	@Test
	public void pbiWantsTheSeqNameFormat() throws Exception {
		SeqBatchValidatorPBI validator = new SeqBatchValidatorPBI();
		PSeqBatch batch = batch("SEQ_ABC_D12");
		assertEquals(List.of(), validator.validateSeqBatch(batch));

		batch.setName(null);
		// 256 characters is one past the 255 reference limit.
		batch.setReference("x".repeat(256));
		assertEquals(List.of(List.of("errors.required", "seqBatch.name"), List.of("errors.maxlength", "seqBatch.reference", "255")),
				errors(validator.validateSeqBatch(batch)));

		// "batch 1" fails the PBI format, though the default and MTL validators accept it.
		batch.setName("batch 1");
		batch.setReference(null);
		assertEquals(List.of(List.of("errors.seqBatchName.format", "seqBatch.name")), errors(validator.validateSeqBatch(batch)));
	}

}
