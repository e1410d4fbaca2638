/*
 * Checks how People joins its name parts into indexName, fullName and completeName, leaving out
 * any part that is not set.
 */
package ca.gc.aafc.seqdb.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class PeopleTest {

	@Test
	public void namesSkipTheMissingParts() {
		People people = new People();
		people.setNameGiven("John");
		people.setNameFamily("Smith");
		people.setNameSuffix("Jr");
		assertEquals("Smith, John", people.indexName());
		assertEquals("John Smith", people.fullName());
		assertEquals("John Smith, Jr", people.completeName());

		People prefixOnly = new People();
		prefixOnly.setNamePrefix("Dr");
		prefixOnly.setNameMiddle("Paul");
		// Without a family or given name, indexName gives the middle name, and only completeName
		// shows the prefix.
		assertEquals("Paul", prefixOnly.indexName());
		assertEquals("Dr Paul", prefixOnly.completeName());
		assertEquals("", new People().completeName());
	}
}
