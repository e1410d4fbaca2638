/*
 * Maps between FungalInfo database entities and PFungalInfo presentation objects, and persists new
 * entities through an EntityHome bound to the Hibernate SessionFactory held in fact. Records can
 * be built from loose parameters or from a PFungalInfo, copied field by field in either direction,
 * and compared to list the fields that differ. Validation is passed to a replaceable
 * FungalInfoValidatorI. setSessionFactory must run before any method that touches fungalInfoHome,
 * because createHomeObject builds the home from fact. The no-argument constructor makes that call
 * itself.
 */
package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.EntityHome;
import ca.gc.aafc.seqdb.entities.FungalInfo;
import ca.gc.aafc.seqdb.interfaces.FungalInfoManagementI;
import ca.gc.aafc.seqdb.interfaces.FungalInfoValidatorI;
import ca.gc.aafc.seqdb.presentation.PFungalInfo;
import ca.gc.aafc.seqdb.validators.FungalInfoValidatorDefault;

import java.sql.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.SessionFactory;

public class FungalInfoManager extends SequenceDBManager implements FungalInfoManagementI {

    /**
     * Used by updateFungalInfo to trace the old and new lastModified values.
     */
    static final Logger LOGGER = LogManager.getLogger(FungalInfoManager.class);
    /**
     * Rebuilt on every setSessionFactory call, so a home installed earlier through
     * setFungalInfoHome is replaced at that point.
     */
    private EntityHome<FungalInfo> fungalInfoHome;
    /**
     * Only init assigns the default validator, so a manager built with init false has none until
     * setFungalInfoValidator is called.
     */
    private FungalInfoValidatorI fungalInfoValidator;

    public FungalInfoManager() {
        this(true);
    }

    /**
     * With init false, no session, home or validator is set up, so the caller must supply them
     * before using the manager.
     */
    public FungalInfoManager(boolean init) {
        if (init)
            init();
    }    

    /**
     * Create the EntityHome classes.
     * Used from init() or the setter.
     */
    private void createHomeObject() {
        // Reads nothing from fact, but the next line does, so fact must already be assigned.
        fungalInfoHome = new EntityHome(new FungalInfo(), false);
        
        fungalInfoHome.setSessionFactory(fact);        
    }

    private void init() {
        // Set before the session so the validator exists even if opening the session factory
        // throws.
        fungalInfoValidator = new FungalInfoValidatorDefault();
        //setup the Hibernate session
        setSessionFactory(createOrGetSessionFactory());
    }


    public void setSessionFactory(SessionFactory sessionFactory) {
        // Must come before createHomeObject, which hands fact to the new home.
        fact = sessionFactory;
        //create objects relying on fact
        createHomeObject();
    }    

    /**
     * Manufactures a PFungalInfo from a FungalInfo.
     *
     * @param fungalInfo the FungalInfo to transform
     * @return the manufactured PFungalInfo
     */
    public static PFungalInfo pFungalInfoFactory(FungalInfo fungalInfo) {
        // A null entity yields an empty PFungalInfo rather than null, so callers never get null
        // back from this factory.
        if (fungalInfo == null) return new PFungalInfo();

        // The arguments are positional, so their order must match the PFungalInfo constructor
        // exactly. All fields are copied, including the id and lastModified.
        return new PFungalInfo(fungalInfo.getFungalInfoId(),
                fungalInfo.getDAOMNumber(),
                fungalInfo.getDAOMGroup(),
                fungalInfo.getCCFCNumber(),
                fungalInfo.getSavedAs(),
                fungalInfo.getToCCFC(),
                fungalInfo.getToDAOM(),
                fungalInfo.getCultureType(),
                fungalInfo.getIsolateNumber(),
                fungalInfo.getIsolatedBy(),
                fungalInfo.getIsolationDate(),
                fungalInfo.getCulture(),
                fungalInfo.getNotes(),                
                fungalInfo.getReceivedFrom(),
                fungalInfo.getLastModified()
                );
    }

    /**
     * Add a new FungalInfo to the database, and create and return a PFungalInfo based
     * off of it.
     *
     * @param daomNumber
     * @param daomGroup
     * @param ccfcNumber
     * @param culture 
     * @param isolatedBy
     * @param isolationDate
     * @param toDAOM
     * @param toCCFC
     * @param savedAs
     * @param cultureType
     * @param notes
     * @return the new PFungalInfo
     */
    @Override
    public PFungalInfo addFungalInfo(String daomNumber, String daomGroup,
            String ccfcNumber, Boolean culture, String isolatedBy, java.sql.Date isolationDate,
            java.sql.Date toDAOM, java.sql.Date toCCFC, String savedAs,
            String cultureType, String notes) {

        // This overload sets neither isolateNumber nor receivedFrom, so both keep the entity's
        // defaults.
        FungalInfo fungalInfo = new FungalInfo();
        fungalInfo.setDAOMNumber(daomNumber);
        fungalInfo.setDAOMGroup(daomGroup);
        fungalInfo.setCCFCNumber(ccfcNumber);
        fungalInfo.setCulture(culture);
        fungalInfo.setIsolatedBy(isolatedBy);
        fungalInfo.setIsolationDate(isolationDate);
        fungalInfo.setToDAOM(toDAOM);
        fungalInfo.setToCCFC(toCCFC);
        fungalInfo.setSavedAs(savedAs);
        fungalInfo.setCultureType(cultureType);
        fungalInfo.setNotes(notes);   
             

        // Persisting happens before conversion, so the returned PFungalInfo reflects the entity as
        // it stands after persist.
        return pFungalInfoFactory(persistFungalInfo(fungalInfo));
    }


    /**
     * Creates a new FungalInfo filled with the data of a PFungalInfo. The new instance is not persisted.
     *
     * @param pFungalInfo the filled in PFungalInfo to pull data from
     * @return the FungalInfo containing data from the PFungalInfo
     */
    @Override
    public FungalInfo addFungalInfo(PFungalInfo pFungalInfo) {
        // A fresh entity takes every copied field from the PFungalInfo but not its id. Nothing is
        // saved here, so the caller must persist the result.
        FungalInfo f = new FungalInfo();
        return updateFungalInfo(f, pFungalInfo);
    }

    /**
     * update a fungal record
     * @param pFungalInfo the PFungalInfo instance with updated info
     * @return the updated FungalInfo instance and not the PFungalInfo !
     */
    @Override
    public FungalInfo updateFungalInfo(PFungalInfo pFungalInfo) {
        // The stored row is located by the PFungalInfo's id, and its fields are then overwritten
        // in memory.
        FungalInfo f = getFungalInfoHome().findById(pFungalInfo.getId());
        return updateFungalInfo(f, pFungalInfo);
    }

    /**
     * Copies every field except the id onto the given entity and returns that same instance, so
     * the caller keeps control of saving.
     */
    public FungalInfo updateFungalInfo(FungalInfo fungalInfo, PFungalInfo updatedPFungalInfo) {
        fungalInfo.setDAOMNumber(updatedPFungalInfo.getDAOMNumber());
        fungalInfo.setDAOMGroup(updatedPFungalInfo.getDAOMGroup());
        fungalInfo.setCCFCNumber(updatedPFungalInfo.getCCFCNumber());
        fungalInfo.setCulture(updatedPFungalInfo.getCulture());
        fungalInfo.setIsolateNumber(updatedPFungalInfo.getIsolateNumber());
        fungalInfo.setIsolatedBy(updatedPFungalInfo.getIsolatedBy());
        fungalInfo.setIsolationDate(updatedPFungalInfo.getIsolationDate());
        fungalInfo.setToDAOM(updatedPFungalInfo.getToDAOM());
        fungalInfo.setToCCFC(updatedPFungalInfo.getToCCFC());
        fungalInfo.setSavedAs(updatedPFungalInfo.getSavedAs());
        fungalInfo.setCultureType(updatedPFungalInfo.getCultureType());
        fungalInfo.setNotes(updatedPFungalInfo.getNotes());
        fungalInfo.setReceivedFrom(updatedPFungalInfo.getReceivedFrom());
        LOGGER.debug(" ** Updating FungalInfo. Date to be updated: " + fungalInfo.getLastModified() + " PFungalInfo (new) date: " + updatedPFungalInfo.getLastModified());
        // The stored lastModified is replaced by the caller's value, so whatever date the
        // PFungalInfo carries is what the entity ends up with.
        fungalInfo.setLastModified(updatedPFungalInfo.getLastModified());

        return fungalInfo;
    }

    @Override
    public String compareFungalInfo(PFungalInfo dbFungalInfo, PFungalInfo exportedFungalInfo) {
        // Builds a string of space-prefixed labels, one per differing field, and returns an empty
        // string when nothing differs. A field is checked only when the database side is non-null,
        // so a null database value never counts as a difference. For example, database DAOM "123"
        // against exported "124", plus database culture true against exported null, gives " DAOM
        // Number Culture".
        String errors = "";

        if (dbFungalInfo.getDAOMNumber() != null && !dbFungalInfo.getDAOMNumber().equals(exportedFungalInfo.getDAOMNumber())) {
            // Plain assignment works here because this is the first check and errors is still
            // empty.
            errors = " DAOM Number";
        }
        if (dbFungalInfo.getDAOMGroup() != null && !dbFungalInfo.getDAOMGroup().equals(exportedFungalInfo.getDAOMGroup())) {
            errors += " DAOM Group";
        }
        if (dbFungalInfo.getCCFCNumber() != null && !dbFungalInfo.getCCFCNumber().equals(exportedFungalInfo.getCCFCNumber())) {
            errors += " CCFC Number";
        }
        Boolean dbValue = dbFungalInfo.getCulture();
        Boolean exportedValue = exportedFungalInfo.getCulture();
        // Compared with Boolean.equals, so an exported null against a database true or false
        // counts as a difference.
        if (dbValue != null && !dbValue.equals(exportedValue)) {
            errors += " Culture";
        }
        if (dbFungalInfo.getIsolateNumber() != null && !dbFungalInfo.getIsolateNumber().equals(exportedFungalInfo.getIsolateNumber())) {
            errors += " Isolate Number";
        }
        if (dbFungalInfo.getIsolatedBy() != null && !dbFungalInfo.getIsolatedBy().equals(exportedFungalInfo.getIsolatedBy())) {
            errors += " Isolated By";
        }
        if (dbFungalInfo.getIsolationDate() != null && !dbFungalInfo.getIsolationDate().equals(exportedFungalInfo.getIsolationDate())) {
            errors += " Isolation Date";
        }
        if (dbFungalInfo.getToDAOM() != null && !dbFungalInfo.getToDAOM().equals(exportedFungalInfo.getToDAOM())) {
            errors += " Sent To DAOM";
        }
        if (dbFungalInfo.getToCCFC() != null && !dbFungalInfo.getToCCFC().equals(exportedFungalInfo.getToCCFC())) {
            errors += " Sent To CCFC";
        }
        if (dbFungalInfo.getSavedAs() != null && !dbFungalInfo.getSavedAs().equals(exportedFungalInfo.getSavedAs())) {
            errors += " Saved As";
        }
        if (dbFungalInfo.getCultureType() != null && !dbFungalInfo.getCultureType().equals(exportedFungalInfo.getCultureType())) {
            errors += " Culture Type";
        }
        if (dbFungalInfo.getReceivedFrom() != null && !dbFungalInfo.getReceivedFrom().equals(exportedFungalInfo.getReceivedFrom())) {
            errors += " Received From";
        }
        if (dbFungalInfo.getNotes() != null && !dbFungalInfo.getNotes().equals(exportedFungalInfo.getNotes())) {
            errors += " Fungal Notes";
        }
        return errors;
    }

    /**
     * Private helper method for persisting FungalInfo.
     *
     * @param f the FungalInfo to persist
     * @return the persisted FungalInfo
     */
    private FungalInfo persistFungalInfo(FungalInfo f) {
        // Persists the same instance it returns, so the caller's reference and the stored entity
        // are one object.
        getFungalInfoHome().persist(f);
        return f;
    }

    public void setFungalInfoHome(EntityHome<FungalInfo> fungalInfoHome) {
        this.fungalInfoHome = fungalInfoHome;
    }

    public EntityHome<FungalInfo> getFungalInfoHome() {
        return fungalInfoHome;
    }

    @Override
    protected Class getBaseClass() {
        return FungalInfo.class;
    }    

    @Override
    public FungalInfoValidatorI getFungalInfoValidator() {
        return fungalInfoValidator;
    }    
    
    @Override
    public void setFungalInfoValidator(FungalInfoValidatorI fungalInfoValidator) {
        this.fungalInfoValidator = fungalInfoValidator;
    }        
    
    /**
     * Rewraps the validator's checked reflection exceptions as RuntimeException, so callers need
     * not declare them.
     */
    @Override
    public List<String[]> validateFungalInfo(PFungalInfo fungalInfo) {
        try {
            return fungalInfoValidator.validateFungalInfo(fungalInfo);        
        } catch (SecurityException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {            
            throw new RuntimeException(e);
        }
    }    

}
