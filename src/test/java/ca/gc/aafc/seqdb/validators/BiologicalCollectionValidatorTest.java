/*
 * Checks two biological collection validators. The default one rejects a name containing digits
 * and limits the address fields. The GRDI one accepts "DAOM" but rejects "Daom". Errors are string
 * arrays of message key, field path and, for lengths, the limit, and comparing them as arrays
 * makes their order significant.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.presentation.PAddress;
import ca.gc.aafc.seqdb.presentation.PBiologicalCollection;

import org.junit.jupiter.api.Test;

public class BiologicalCollectionValidatorTest {

	/**
	 * Builds a collection that passes; only the name varies, and the tests change one or two
	 * fields to provoke errors.
	 */
	private static PBiologicalCollection valid(String name) {
		PAddress address = new PAddress();
		address.setOrganisationName("Agriculture and Agri-Food Canada");
		address.setStreet("960 Carling Ave");
		address.setLocality("Ottawa");
		address.setPostalCode("K1A 0C6");
		address.setNote("Building 49");
		PBiologicalCollection collection = new PBiologicalCollection();
		collection.setName(name);
		collection.setLongName("National Mycological Herbarium");
		collection.setWww("https://example.org/daom");
		collection.setAddress(address);
		return collection;
	}

	@Test
	public void defaultValidatorChecksNameAndAddressLengths() throws Exception {
		BiologicalCollectionValidatorDefault validator = new BiologicalCollectionValidatorDefault();
		// The hyphen in this name passes the default name rule.
		assertTrue(validator.validateBiologicalCollection(valid("AAFC-DAOM")).isEmpty());

		PBiologicalCollection collection = valid(null);
		// A null name gives only the required error, not the regex error as well.
		assertArrayEquals(new String[][] { { "errors.required", "biologicalCollection.name" } },
				validator.validateBiologicalCollection(collection).toArray());

		// digits break the default name rule; the note's limit is that of Address.getAddressNote
		collection = valid("DAOM 2");
		// 513 characters is one past the 512 limit that the error reports.
		collection.getAddress().setNote("x".repeat(513));
		assertArrayEquals(new String[][] { { "errors.regex", "biologicalCollection.name" },
				{ "errors.maxlength", "biologicalCollection.address.note", "512" } },
				validator.validateBiologicalCollection(collection).toArray());

		// A null collection is reported against the id path instead of throwing.
		assertArrayEquals(new String[][] { { "errors.biologicalCollection", "biologicalCollection.id" } },
				validator.validateBiologicalCollection(null).toArray());
	}

	@Test
	public void grdiValidatorWantsCapitalsOnly() throws Exception {
		BiologicalCollectionValidatorGRDI validator = new BiologicalCollectionValidatorGRDI();
		assertTrue(validator.validateBiologicalCollection(valid("DAOM")).isEmpty());

		assertArrayEquals(new String[][] { { "errors.required", "biologicalCollection.name" } },
				validator.validateBiologicalCollection(valid("")).toArray());

		PBiologicalCollection collection = valid("Daom");
		// 21 characters is one past the 20-character postal code limit.
		collection.getAddress().setPostalCode("x".repeat(21));
		assertArrayEquals(new String[][] { { "errors.regex", "biologicalCollection.name" },
				{ "errors.maxlength", "biologicalCollection.address.postalCode", "20" } },
				validator.validateBiologicalCollection(collection).toArray());
	}
}
