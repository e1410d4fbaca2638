/*
 * Compares the default and GRDI host validators. Both check the genus inside the host's taxonomy
 * and the host's own fields, and GRDI also wants the genus to start with a capital. The host
 * helper leaves the taxonomy null when no genus is given, so both validators must handle a missing
 * taxonomy.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.presentation.PHost;
import ca.gc.aafc.seqdb.presentation.PTaxonomy;

import org.junit.jupiter.api.Test;

public class HostValidatorTest {

	/**
	 * Genus goes in the 9th taxonomy argument with a fixed species; part and habitat are short
	 * enough to pass.
	 */
	private static PHost host(String genus) {
		PTaxonomy taxonomy = genus == null ? null : new PTaxonomy(null, null, null, null, null, null, null, null,
				genus, null, "aestivum", null, null, null, null, null, null, null, null);
		return new PHost(null, "Wheat field", taxonomy, null, "leaf", "field", null, null);
	}

	@Test
	public void defaultValidatorChecksLengths() throws Exception {
		HostValidatorDefault validator = new HostValidatorDefault();
		assertTrue(validator.validateHost(host("Triticum")).isEmpty());
		// no capital rule in the default validator
		assertTrue(validator.validateHost(host("triticum")).isEmpty());

		assertArrayEquals(new String[][] { { "errors.hostTaxonomyGenus.length", "host.taxonomy.genus", "50" } },
				validator.validateHost(host("T" + "x".repeat(50))).toArray());

		// without a taxonomy the host's own fields are still checked
		PHost host = host(null);
		// 101 characters is one past the 100 limit for part.
		host.setPart("x".repeat(101));
		assertArrayEquals(new String[][] { { "errors.hostPart", "host.part", "100" } },
				validator.validateHost(host).toArray());
	}

	@Test
	public void grdiValidatorWantsCapitalFirstGenus() throws Exception {
		HostValidatorGRDI validator = new HostValidatorGRDI();
		assertTrue(validator.validateHost(host("Triticum")).isEmpty());

		// GRDI rejects the lower-case first letter of the genus that the default accepts.
		assertArrayEquals(new String[][] { { "errors.hostTaxonomyGenus.capital", "host.taxonomy.genus" } },
				validator.validateHost(host("triticum")).toArray());

		PHost host = host("T" + "x".repeat(50));
		host.setHabitat("x".repeat(256));
		// Both errors are reported, genus length first, then habitat at 256 against 255.
		assertArrayEquals(new String[][] { { "errors.hostTaxonomyGenus.length", "host.taxonomy.genus", "50" },
				{ "errors.hostHabitat", "host.habitat", "255" } },
				validator.validateHost(host).toArray());
	}
}
