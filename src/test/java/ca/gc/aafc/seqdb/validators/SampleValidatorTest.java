/*
 * Checks the default and GRDI sample validators. The default requires a name, a capitalised
 * experimenter and DNA notes within their limit. GRDI requires a capital version and exactly one
 * of specimen or mixed specimen, and rejects a specimen id below 1. The specimen helper builds a
 * PSpecimen with only its id set.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ca.gc.aafc.seqdb.presentation.PMixedSpecimen;
import ca.gc.aafc.seqdb.presentation.PSample;
import ca.gc.aafc.seqdb.presentation.PSpecimen;

public class SampleValidatorTest {

	private static List<List<String>> errors(List<String[]> errList) {
		return errList.stream().map(Arrays::asList).collect(Collectors.toList());
	}

	private static PSpecimen specimen(int id) {
		return new PSpecimen(id, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null);
	}

	@Test
	public void defaultRequiresNameAndWantsACapitalisedExperimenter() throws Exception {
		SampleValidatorDefault validator = new SampleValidatorDefault();
		// Name "S-1" and experimenter "Smith" are the only fields set here.
		PSample sample = new PSample(null, "S-1", null, null, null, "Smith", null, null, null, null, null);
		assertEquals(List.of(), validator.validateSample(sample));

		sample.setName(null);
		sample.setExperimenter("smith");
		sample.setDnaNotes("x".repeat(1001));
		// The expected order is name, experimenter, then the 1001-character notes against a limit
		// of 1000.
		assertEquals(List.of(List.of("errors.required", "sample.name"),
				List.of("errors.sampleExperimenter.capital", "sample.experimenter"),
				List.of("errors.maxlength", "sample.dnaNotes", "1000")),
				errors(validator.validateSample(sample)));
	}

	@Test
	public void grdiWantsExactlyOneSpecimenLinkAndACapitalVersion() throws Exception {
		SampleValidatorGRDI validator = new SampleValidatorGRDI();
		// Version "A" and specimen id 5, with no mixed specimen, pass GRDI.
		PSample sample = new PSample(null, "S-1", "A", null, null, null, null, null, null, specimen(5), null);
		assertEquals(List.of(), validator.validateSample(sample));

		sample.setMixedSpecimen(new PMixedSpecimen());
		sample.setVersion(null);
		// Setting both links gives a one-element error with no field path, listed before the
		// missing-version error.
		assertEquals(List.of(List.of("sample.specimenAndMixedSpecimenError"), List.of("errors.required", "sample.version")),
				errors(validator.validateSample(sample)));

		sample.setMixedSpecimen(null);
		sample.setSpecimen(specimen(0));
		sample.setVersion("a");
		// Specimen id 0 is reported with the minimum of 1, and lower-case "a" fails the version
		// pattern.
		assertEquals(List.of(List.of("errors.specimen", "sample.specimen.specimenId", "1"), List.of("errors.regex", "sample.version")),
				errors(validator.validateSample(sample)));

		sample.setSpecimen(null);
		sample.setVersion("A".repeat(11));
		// With neither link set the other one-element error appears, and eleven capitals exceed
		// the version limit of 10.
		assertEquals(List.of(List.of("sample.noSpecimenAndNoMixedSpecimenError"), List.of("errors.maxlength", "sample.version", "10")),
				errors(validator.validateSample(sample)));
	}

}
