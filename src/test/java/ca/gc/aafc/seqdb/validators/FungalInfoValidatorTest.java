/*
 * Checks that the default fungal info validator accepts a filled record and, after two changes to
 * the same object, reports an over-long DAOM number and an isolation date outside its range.
 */
package ca.gc.aafc.seqdb.validators;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.presentation.PFungalInfo;

import java.sql.Date;

import org.junit.jupiter.api.Test;

public class FungalInfoValidatorTest {

	@Test
	public void defaultValidatorChecksLengthsAndDates() throws Exception {
		FungalInfoValidatorDefault validator = new FungalInfoValidatorDefault();
		PFungalInfo info = new PFungalInfo();
		info.setDAOMNumber("DAOM 123456");
		info.setCCFCNumber("CCFC 42");
		info.setIsolatedBy("Smith, J.");
		info.setIsolationDate(Date.valueOf("2015-04-02"));
		assertTrue(validator.validateFungalInfo(info).isEmpty());

		info.setDAOMNumber("x".repeat(51));
		info.setIsolationDate(Date.valueOf("1650-01-01"));
		// The date error carries the lower and upper bounds of the accepted range after the field
		// path.
		assertArrayEquals(new String[][] { { "errors.fungalInfoDAOMNumber", "fungalInfo.DAOMNumber", "50" },
				{ "errors.date", "fungalInfo.isolationDate", "1700-01-01", "2100-01-01" } },
				validator.validateFungalInfo(info).toArray());
	}
}
