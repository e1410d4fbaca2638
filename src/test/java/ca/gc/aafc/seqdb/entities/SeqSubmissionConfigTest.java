/*
 * Checks that giving a loaded SeqSubmissionConfig a new column list replaces its columns in the
 * database. The new list keeps one loaded column and adds a new one, and the column left out is
 * deleted.
 */
package ca.gc.aafc.seqdb.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ca.gc.aafc.seqdb.DatabaseTest;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.jupiter.api.Test;

public class SeqSubmissionConfigTest extends DatabaseTest {

	@Test
	public void newColumnsReplaceTheOldOnALoadedConfig() {
		Session session = FACTORY.getCurrentSession();
		SeqSubmissionConfig config = new SeqSubmissionConfig();
		config.setName("Columns");
		SpreadSheetColumn kept = new SpreadSheetColumn();
		SpreadSheetColumn dropped = new SpreadSheetColumn();
		config.setSpreadSheetColumns(Arrays.asList(kept, dropped));
		session.persist(config);
		session.flush();
		session.clear();

		SeqSubmissionConfig loaded = session.get(SeqSubmissionConfig.class, config.getSeqSubmissionConfigId());
		// The kept column is the freshly loaded entity, since the clear detached the earlier
		// object.
		loaded.setSpreadSheetColumns(Arrays.asList(session.get(SpreadSheetColumn.class, kept.getSpreadSheetColumnId()),
				new SpreadSheetColumn()));
		session.flush();
		session.clear();

		assertEquals(2, session.get(SeqSubmissionConfig.class, config.getSeqSubmissionConfigId()).getSpreadSheetColumns().size());
		// The dropped column's row is gone, not merely unlinked.
		assertNull(session.get(SpreadSheetColumn.class, dropped.getSpreadSheetColumnId()));
	}
}
