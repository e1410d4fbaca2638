/*
 * Tests FungalInfoManager against the database from DatabaseTest: adding from separate arguments
 * or from a PFungalInfo, updating, comparing two PFungalInfo objects and validating one. Before
 * reading back, the tests clear the current Hibernate session, so values come from the database
 * and not from the session cache.
 */
package ca.gc.aafc.seqdb.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.DatabaseTest;
import ca.gc.aafc.seqdb.entities.FungalInfo;
import ca.gc.aafc.seqdb.presentation.PFungalInfo;

import java.sql.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.jupiter.api.Test;

public class FungalInfoManagerTest extends DatabaseTest {

    private final FungalInfoManager manager = new FungalInfoManager();

    /**
     * Three different dates let a test catch one date stored in another date's field.
     */
    private static final Date ISOLATED = Date.valueOf("2019-03-04");
    private static final Date TO_DAOM = Date.valueOf("2020-05-06");
    private static final Date TO_CCFC = Date.valueOf("2021-07-08");

    private static PFungalInfo pFungalInfo(Integer id, String daomNumber, String notes) {
        // toCCFC comes before toDAOM in this constructor, while addFungalInfo takes toDAOM before
        // toCCFC.
        return new PFungalInfo(id, daomNumber, "DG", "CCFC1", "saved", TO_CCFC, TO_DAOM, "type", "iso1",
                "Smith", ISOLATED, Boolean.TRUE, notes, "lab", null);
    }

    @Test
    public void addFungalInfoStoresEveryArgument() {
        PFungalInfo added = manager.addFungalInfo("DAOM1", "DG", "CCFC1", Boolean.TRUE, "Smith", ISOLATED,
                TO_DAOM, TO_CCFC, "saved", "type", "notes");
        Session session = FACTORY.getCurrentSession();
        session.clear();
        // Clearing first makes session.get load from the database, and the empty comparison shows
        // that no compared field differs from the returned object.
        PFungalInfo stored = FungalInfoManager.pFungalInfoFactory(session.get(FungalInfo.class, added.getId()));
        assertEquals("", manager.compareFungalInfo(stored, added));
        assertEquals("DAOM1", stored.getDAOMNumber());
        assertEquals("CCFC1", stored.getCCFCNumber());
        // Dates are compared as strings, so only the day counts and not the runtime Date class the
        // mapping returns.
        assertEquals(ISOLATED.toString(), stored.getIsolationDate().toString());
        assertEquals(TO_DAOM.toString(), stored.getToDAOM().toString());
        assertEquals(TO_CCFC.toString(), stored.getToCCFC().toString());
        assertEquals("saved", stored.getSavedAs());
        assertEquals("type", stored.getCultureType());
        assertEquals("notes", stored.getNotes());
        // addFungalInfo takes no isolate number, so it stays null.
        assertNull(stored.getIsolateNumber());
    }

    @Test
    public void addFromPresentationThenUpdate() {
        FungalInfo fungalInfo = manager.addFungalInfo(pFungalInfo(null, "DAOM1", "first"));
        // Converting from the presentation form does not save, so no id exists until persist
        // below.
        assertNull(fungalInfo.getFungalInfoId());
        assertEquals("", manager.compareFungalInfo(pFungalInfo(null, "DAOM1", "first"),
                FungalInfoManager.pFungalInfoFactory(fungalInfo)));
        manager.getFungalInfoHome().persist(fungalInfo);

        manager.updateFungalInfo(pFungalInfo(fungalInfo.getFungalInfoId(), "DAOM2", "second"));
        Session session = FACTORY.getCurrentSession();
        // Flush before clear, or the pending update would be discarded with the session.
        session.flush();
        session.clear();
        FungalInfo stored = session.get(FungalInfo.class, fungalInfo.getFungalInfoId());
        assertEquals("DAOM2", stored.getDAOMNumber());
        assertEquals("second", stored.getNotes());
    }

    @Test
    public void compareFungalInfoNamesTheDifferingFields() {
        PFungalInfo db = pFungalInfo(1, "DAOM1", null);
        PFungalInfo exported = pFungalInfo(1, "DAOM2", "notes");
        exported.setCulture(null);
        exported.setToCCFC(Date.valueOf("2000-01-01"));
        // DAOM number, culture (set to null) and the CCFC date differ, and the expected text names
        // those three, each after a space; the notes, null against "notes", differ too but add
        // nothing to the text.
        assertEquals(" DAOM Number Culture Sent To CCFC", manager.compareFungalInfo(db, exported));
    }

    @Test
    public void validateFungalInfoReportsLengthsAndDates() {
        // 51 characters is one past the limit of 50 in the first error; the year 1600 date gives
        // the second error, on toDAOM.
        PFungalInfo fungalInfo = pFungalInfo(null, "D".repeat(51), null);
        fungalInfo.setToDAOM(Date.valueOf("1600-01-01"));
        List<String[]> errors = manager.validateFungalInfo(fungalInfo);
        assertEquals(2, errors.size());
        assertArrayEquals(new String[] { "errors.fungalInfoDAOMNumber", "fungalInfo.DAOMNumber", "50" }, errors.get(0));
        assertEquals("fungalInfo.toDAOM", errors.get(1)[1]);
        assertTrue(manager.validateFungalInfo(pFungalInfo(null, "DAOM1", null)).isEmpty());
    }
}
