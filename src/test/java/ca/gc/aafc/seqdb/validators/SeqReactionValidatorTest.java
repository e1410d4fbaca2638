/*
 * Tests the default sequencing-reaction validator by moving one reaction through a valid state and
 * two invalid states. Each time it compares the returned errors, in order, with the expected
 * message key, field key and limit arguments.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ca.gc.aafc.seqdb.presentation.PSeqReaction;

public class SeqReactionValidatorTest {

	/**
	 * Converts each error array to a list, because arrays compare by identity; assertEquals can
	 * then match keys and arguments element by element.
	 */
	private static List<List<String>> errors(List<String[]> errList) {
		return errList.stream().map(Arrays::asList).collect(Collectors.toList());
	}

	@Test
	public void defaultChecksWellCoordinatesAndANumericAmpliconSize() throws Exception {
		SeqReactionValidatorDefault validator = new SeqReactionValidatorDefault();
		PSeqReaction reaction = new PSeqReaction(null, "450", null, null, null);
		reaction.setWellCoordinates("H12");
		assertEquals(List.of(), validator.validateSeqReaction(reaction));

		// With no well coordinates, only the required error is expected, not the regex or length
		// error.
		reaction.setWellCoordinates(null);
		// The last character is the letter O, so the value is not numeric.
		reaction.setAmpliconSize("45O");
		// 1001 characters is one past the limit of 1000 named in the expected error.
		reaction.setNotes("x".repeat(1001));
		assertEquals(List.of(List.of("errors.seqReactionWellCoordinates.required", "seqReaction.wellCoordinates"),
				List.of("errors.seqReactionAmplicon", "seqReaction.ampliconSize"),
				List.of("errors.seqReactionNotes", "seqReaction.notes", "1000")),
				errors(validator.validateSeqReaction(reaction)));

		// "A100" breaks both the pattern and the 3-character limit, so the one field gives two
		// errors in this order.
		reaction.setWellCoordinates("A100");
		reaction.setAmpliconSize(null);
		reaction.setNotes(null);
		assertEquals(List.of(List.of("errors.regex", "seqReaction.wellCoordinates"),
				List.of("errors.seqReactionWellCoordinates.length", "seqReaction.wellCoordinates", "3")),
				errors(validator.validateSeqReaction(reaction)));
	}

}
