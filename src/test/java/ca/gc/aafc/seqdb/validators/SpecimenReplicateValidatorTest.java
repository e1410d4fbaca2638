/*
 * Tests the default and GRDI specimen-replicate validators on replicates built from a name and a
 * version. The two validators apply different rules to the same fields. Each expected list fixes
 * the order of the errors as well as their message keys, field keys and limits.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ca.gc.aafc.seqdb.presentation.PSpecimenReplicate;

public class SpecimenReplicateValidatorTest {

	/**
	 * Arrays compare by identity, so each error array becomes a list that assertEquals can compare
	 * by content.
	 */
	private static List<List<String>> errors(List<String[]> errList) {
		return errList.stream().map(Arrays::asList).collect(Collectors.toList());
	}

	/**
	 * Sets only the name and the version, so the constructor decides every other field.
	 */
	private static PSpecimenReplicate replicate(String name, String version) {
		PSpecimenReplicate replicate = new PSpecimenReplicate();
		replicate.setName(name);
		replicate.setVersion(version);
		return replicate;
	}

	@Test
	public void defaultRequiresNameAndTakesAnyShortVersion() throws Exception {
		SpecimenReplicateValidatorDefault validator = new SpecimenReplicateValidatorDefault();
		assertEquals(List.of(), validator.validateSpecimenReplicate(replicate("R-1", "v2")));

		// Eleven characters is one over the default limit of 10 for the version; the name is
		// missing.
		PSpecimenReplicate replicate = replicate(null, "x".repeat(11));
		// 101 characters is one over the storage-medium limit of 100.
		replicate.setStorageMedium("x".repeat(101));
		assertEquals(List.of(List.of("errors.required", "specimenReplicate.name"),
				List.of("errors.maxlength", "specimenReplicate.version", "10"),
				List.of("errors.maxlength", "specimenReplicate.storageMedium", "100")),
				errors(validator.validateSpecimenReplicate(replicate)));
	}

	@Test
	public void grdiRequiresAOneCapitalVersion() throws Exception {
		SpecimenReplicateValidatorGRDI validator = new SpecimenReplicateValidatorGRDI();
		assertEquals(List.of(), validator.validateSpecimenReplicate(replicate("R-1", "A")));

		// GRDI checks that the name is at most 50 characters, so 51 fails, and it rejects a
		// missing version.
		assertEquals(List.of(List.of("errors.maxlength", "specimenReplicate.name", "50"),
				List.of("errors.required", "specimenReplicate.version")),
				errors(validator.validateSpecimenReplicate(replicate("x".repeat(51), null))));

		// "v2" fails the version pattern and the 1-character limit, while "A" passes both.
		assertEquals(List.of(List.of("errors.regex", "specimenReplicate.version"),
				List.of("errors.maxlength", "specimenReplicate.version", "1")),
				errors(validator.validateSpecimenReplicate(replicate("R-1", "v2"))));
	}

}
