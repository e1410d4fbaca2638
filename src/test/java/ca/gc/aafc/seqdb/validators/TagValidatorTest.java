/*
 * Tests the default project-tag validator. It builds a tag with every checked field filled in,
 * expects no errors, and then breaks four fields. The order of the four expected errors matters.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.sql.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ca.gc.aafc.seqdb.presentation.PProjectTag;

public class TagValidatorTest {

	/**
	 * Arrays compare by identity, so each error array becomes a list that assertEquals can compare
	 * by content.
	 */
	private static List<List<String>> errors(List<String[]> errList) {
		return errList.stream().map(Arrays::asList).collect(Collectors.toList());
	}

	@Test
	public void defaultRequiresTheProjectFieldsAndANonNegativeParent() throws Exception {
		TagValidatorDefault validator = new TagValidatorDefault();
		PProjectTag tag = new PProjectTag();
		tag.setName("GRDI");
		// Zero is the lower end of the parent range, from 0 to Integer.MAX_VALUE, shown in the
		// expected error.
		tag.setParentId(0);
		tag.setStatus("Active");
		tag.setTitle("Genomics research");
		tag.setFundingSource("AAFC");
		tag.setDurationFrom(Date.valueOf("2020-04-01"));
		// The start and end dates may be equal.
		tag.setDurationUntil(Date.valueOf("2020-04-01"));
		tag.setDescription("Project tag");
		assertEquals(List.of(), validator.validateTag(tag));

		tag.setName(null);
		// Minus one is just below the allowed range.
		tag.setParentId(-1);
		// 21 characters is one over the status limit of 20.
		tag.setStatus("x".repeat(21));
		tag.setDurationUntil(null);
		assertEquals(List.of(List.of("errors.required", "projectTag.name"),
				List.of("projectTag.chooseParentError", "projectTag.parentId", "0", String.valueOf(Integer.MAX_VALUE)),
				List.of("errors.maxlength", "projectTag.status", "20"),
				List.of("errors.required", "projectTag.durationUntil")),
				errors(validator.validateTag(tag)));
	}

}
