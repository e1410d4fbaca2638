/*
 * Contrasts the default collection info validator with the GRDI one. The default reports only an
 * over-long continent. GRDI also requires a country, wants a capitalised city and collector,
 * limits preparations and checks the decimal latitude format. valid() returns an info object that
 * both validators accept.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.presentation.PCollectionInfo;

import java.sql.Date;

import org.junit.jupiter.api.Test;

public class CollectionInfoValidatorTest {

	private static PCollectionInfo valid() {
		PCollectionInfo info = new PCollectionInfo();
		info.setContinent("North America");
		info.setCountry("Canada");
		info.setProvince("Ontario");
		info.setCity("Ottawa");
		info.setCollector("Smith, J.");
		info.setPreparations("dried culture");
		info.setYear("2020");
		info.setDecimalLatitude("45.25");
		info.setDecimalLongitude("-75.70");
		info.setSamplerCollectionDate(Date.valueOf("2020-06-01"));
		return info;
	}

	@Test
	public void defaultValidatorChecksLengthsOnly() throws Exception {
		CollectionInfoValidatorDefault validator = new CollectionInfoValidatorDefault();
		assertTrue(validator.validateCollectionInfo(valid()).isEmpty());

		// no field is required here and the GRDI rules do not apply
		PCollectionInfo info = valid();
		info.setCountry(null);
		info.setCity("ottawa");
		info.setDecimalLatitude("45,25");
		// 51 characters is one past the 50 limit, and it is the only error expected.
		info.setContinent("x".repeat(51));
		assertArrayEquals(new String[][] {
				{ "errors.collectionInfoContinent.length", "collectionInfo.continent", "50" } },
				validator.validateCollectionInfo(info).toArray());
	}

	@Test
	public void grdiValidatorRequiresCountryAndChecksFormats() throws Exception {
		CollectionInfoValidatorGRDI validator = new CollectionInfoValidatorGRDI();
		assertTrue(validator.validateCollectionInfo(valid()).isEmpty());

		PCollectionInfo info = valid();
		info.setCountry(null);
		info.setCity("ottawa");
		info.setCollector("smith, J.");
		// 256 characters is one past the 255 limit for preparations.
		info.setPreparations("x".repeat(256));
		info.setDecimalLatitude("45,25");
		// A comma as decimal separator fails the latitude format; the expected order is country,
		// city, collector, preparations, latitude.
		assertArrayEquals(new String[][] { { "errors.required", "collectionInfo.country" },
				{ "errors.collectionInfoCity.capital", "collectionInfo.city" },
				{ "errors.collectionInfoCollector.capital", "collectionInfo.collector" },
				{ "errors.collectionInfoPreparations", "collectionInfo.preparations", "255" },
				{ "errors.collectionInfoDecimalLatitude.format", "collectionInfo.decimalLatitude" } },
				validator.validateCollectionInfo(info).toArray());
	}
}
