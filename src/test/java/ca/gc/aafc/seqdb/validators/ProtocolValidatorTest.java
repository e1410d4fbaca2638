/*
 * Checks the default protocol validator's required name and version length, turning errors into
 * lists so they compare by content.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ca.gc.aafc.seqdb.presentation.PProtocol;

public class ProtocolValidatorTest {

	private static List<List<String>> errors(List<String[]> errList) {
		return errList.stream().map(Arrays::asList).collect(Collectors.toList());
	}

	@Test
	public void defaultRequiresNameAndHoldsFieldsToTheirColumns() throws Exception {
		ProtocolValidatorDefault validator = new ProtocolValidatorDefault();
		PProtocol protocol = new PProtocol();
		protocol.setName("DNA extraction");
		protocol.setVersion("2");
		assertEquals(List.of(), validator.validateProtocol(protocol));

		// A name made only of spaces counts as missing, and a 51-character version exceeds the
		// limit of 50.
		protocol.setName("  ");
		protocol.setVersion("x".repeat(51));
		assertEquals(List.of(List.of("errors.required", "protocol.name"),
				List.of("errors.protocolVersion", "protocol.version", "50")),
				errors(validator.validateProtocol(protocol)));
	}

}
