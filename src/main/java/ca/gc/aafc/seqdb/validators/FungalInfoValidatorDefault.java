/*
 * Validates a presentation-layer fungal record with length and date checks only: no field here is
 * tested for presence or format. Each text field's limit comes from getDBColumnMaxLength applied
 * to the getter of the same name on the FungalInfo entity, found by reflection. Three dates are
 * bounded between 1 January 1700 and 1 January 2100. Every result goes into one list through
 * accumulateErrList, and the list is returned whole.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.FungalInfo;
import ca.gc.aafc.seqdb.interfaces.FungalInfoValidatorI;
import ca.gc.aafc.seqdb.presentation.PFungalInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FungalInfoValidatorDefault extends GenericValidator implements
        FungalInfoValidatorI {

    @Override
    public List<String[]> validateFungalInfo(PFungalInfo fungalInfo)
            throws SecurityException, NoSuchMethodException {
        
        // Shared by every check and never cut short, so one bad field does not hide errors in the
        // fields after it.
        List<String[]> errList = new ArrayList<>();
        
        // A getter missing from FungalInfo makes getDeclaredMethod throw NoSuchMethodException,
        // which ends the call without a list.
        Method DAOMNumber = FungalInfo.class.getDeclaredMethod("getDAOMNumber");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(DAOMNumber), fungalInfo.getDAOMNumber(), "fungalInfo.DAOMNumber", "errors.fungalInfoDAOMNumber" ));
        Method DAOMGroup = FungalInfo.class.getDeclaredMethod("getDAOMGroup");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(DAOMGroup), fungalInfo.getDAOMGroup(), "fungalInfo.DAOMGroup", "errors.fungalInfoDAOMGroup" ));
        Method CCFCNumber = FungalInfo.class.getDeclaredMethod("getCCFCNumber");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(CCFCNumber), fungalInfo.getCCFCNumber(), "fungalInfo.CCFCNumber", "errors.fungalInfoCCFCNumber" ));
        Method savedAs = FungalInfo.class.getDeclaredMethod("getSavedAs");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(savedAs), fungalInfo.getSavedAs(), "fungalInfo.savedAs", "errors.fungalInfoSavedAs" ));

        // The dates need no reflection lookup because no column length applies to them.
        // Calendar.JANUARY is used because Calendar months start at zero.
        accumulateErrList(errList, 
                validateDate(1700, Calendar.JANUARY, 1,
                        2100, Calendar.JANUARY, 1, fungalInfo.getToCCFC(), "fungalInfo.toCCFC"));
        accumulateErrList(errList, 
                validateDate(1700, Calendar.JANUARY, 1,
                        2100, Calendar.JANUARY, 1, fungalInfo.getToDAOM(), "fungalInfo.toDAOM"));
        
        Method isolateNumber = FungalInfo.class.getDeclaredMethod("getIsolateNumber");
        // Isolate number uses the three-argument length overload with no error key, unlike its
        // neighbours.
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(isolateNumber), fungalInfo.getIsolateNumber(), "fungalInfo.isolateNumber" ));
        Method isolatedBy = FungalInfo.class.getDeclaredMethod("getIsolatedBy");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(isolatedBy), fungalInfo.getIsolatedBy(), "fungalInfo.isolatedBy", "errors.fungalInfoIsolatedBy" ));

        // The isolation date has the same bounds as the two transfer dates above.
        accumulateErrList(errList, 
                validateDate(1700, Calendar.JANUARY, 1,
                        2100, Calendar.JANUARY, 1, fungalInfo.getIsolationDate(), "fungalInfo.isolationDate"));
        
        Method cultureType = FungalInfo.class.getDeclaredMethod("getCultureType");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(cultureType), fungalInfo.getCultureType(), "fungalInfo.cultureType", "errors.fungalInfoCultureType" ));
        Method notes = FungalInfo.class.getDeclaredMethod("getNotes");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(notes), fungalInfo.getNotes(), "fungalInfo.notes", "errors.fungalInfoNotes" ));
        Method receivedFrom = FungalInfo.class.getDeclaredMethod("getReceivedFrom");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(receivedFrom), fungalInfo.getReceivedFrom(), "fungalInfo.receivedFrom", "errors.fungalInfoReceivedFrom" ));

        // Returns the entries from every check above, in call order.
        return errList;
    }
}
