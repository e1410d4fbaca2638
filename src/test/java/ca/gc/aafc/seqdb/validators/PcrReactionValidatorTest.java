/*
 * Checks the default PCR reaction validator. A named reaction with a short result passes, while a
 * null name and a 51-character result give two errors.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ca.gc.aafc.seqdb.presentation.PPcrReaction;

public class PcrReactionValidatorTest {

	/**
	 * Arrays compare by identity in equals, so each error array becomes a list before assertEquals
	 * compares contents.
	 */
	private static List<List<String>> errors(List<String[]> errList) {
		return errList.stream().map(Arrays::asList).collect(Collectors.toList());
	}

	@Test
	public void defaultRequiresNameAndHoldsResultToItsColumn() throws Exception {
		PcrReactionValidatorDefault validator = new PcrReactionValidatorDefault();
		PPcrReaction reaction = new PPcrReaction(null, "PCR-1", null, "positive", null);
		assertEquals(List.of(), validator.validatePcrReaction(reaction));

		reaction.setPcrName(null);
		reaction.setResult("x".repeat(51));
		assertEquals(List.of(List.of("errors.required", "pcrReaction.pcrName"),
				List.of("errors.pcrReactionResult", "pcrReaction.result", "50")),
				errors(validator.validatePcrReaction(reaction)));
	}

}
