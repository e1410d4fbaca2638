/*
 * Checks a presentation-layer collection record and gathers every problem it finds into one list
 * instead of stopping at the first. For each text field it finds the matching getter on the
 * CollectionInfo entity by reflection, hands that Method to getDBColumnMaxLength from
 * GenericValidator to get the length limit, and tests the presentation value against it. Some
 * fields also get a required check, a CommonRegex.CAPITAL_FIRST pattern check or a numeric pattern
 * check. Three dates are bounded between 1700 and 2100. Each check's result goes into the list
 * through accumulateErrList, so the entries follow the order of the calls below.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.CollectionInfo;
import ca.gc.aafc.seqdb.interfaces.CollectionInfoValidatorI;
import ca.gc.aafc.seqdb.presentation.PCollectionInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Declares no fields of its own, so nothing carries over between calls and one instance can
 * validate any number of records.
 */
public class CollectionInfoValidatorGRDI extends GenericValidator implements CollectionInfoValidatorI {

    /**
     * Each entry is a String array built by the GenericValidator helpers. The declared exceptions
     * come from getDeclaredMethod: if any getter named below is renamed on CollectionInfo or
     * removed from it, the whole call throws NoSuchMethodException and no error list is returned.
     */
    @Override
    public List<String[]> validateCollectionInfo(PCollectionInfo collectionInfo)
            throws SecurityException, NoSuchMethodException{
        
        // One accumulator is shared by every check and nothing returns early, so a single field
        // can add several entries, for example a country that fails both its pattern check and its
        // length check.
        List<String[]> errList = new ArrayList<>();

        // The limit comes from the entity getter, not from PCollectionInfo, so the stored column
        // sets the bound while the value being tested is the presentation one.
        Method continent = CollectionInfo.class.getDeclaredMethod("getContinent");
        // Continent is optional here: it gets the pattern and length checks but no
        // validateRequiredString call.
        accumulateErrList(errList,
                validateRegex(CommonRegex.CAPITAL_FIRST, collectionInfo.getContinent(),
                        "collectionInfo.continent", "errors.collectionInfoContinent.capital"));
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(continent), collectionInfo.getContinent(), "collectionInfo.continent", "errors.collectionInfoContinent.length" ));
        
        Method country = CollectionInfo.class.getDeclaredMethod("getCountry");
        // Country, province, collector and preparations are the only fields in this method passed
        // to validateRequiredString. For country the order is required, then pattern, then length,
        // and any entries appear in that order.
        accumulateErrList(errList,
                validateRequiredString(collectionInfo.getCountry(), "collectionInfo.country"));
        accumulateErrList(errList,
                validateRegex(CommonRegex.CAPITAL_FIRST, collectionInfo.getCountry(),
                        "collectionInfo.country", "errors.collectionInfoCountry.capital"));
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(country), collectionInfo.getCountry(), "collectionInfo.country", "errors.collectionInfoCountry.length" ));
        
        // Province follows the same three-step sequence as country, with its own .capital and
        // .length error keys.
        Method province = CollectionInfo.class.getDeclaredMethod("getProvince");
        accumulateErrList(errList,
                validateRequiredString(collectionInfo.getProvince(), "collectionInfo.province"));
        accumulateErrList(errList,
                validateRegex(CommonRegex.CAPITAL_FIRST, collectionInfo.getProvince(),
                        "collectionInfo.province", "errors.collectionInfoProvince.capital"));
        accumulateErrList(errList,
                validateStringLengthMax(getDBColumnMaxLength(province), collectionInfo.getProvince(), "collectionInfo.province", "errors.collectionInfoProvince.length"));

        // Region only has its length bounded. Its error key has no .length suffix, unlike fields
        // that also carry a pattern check.
        Method region = CollectionInfo.class.getDeclaredMethod("getRegion");
        accumulateErrList(errList,
                validateStringLengthMax(getDBColumnMaxLength(region), collectionInfo.getRegion(), "collectionInfo.region", "errors.collectionInfoRegion" ));
        
        // City gets the pattern and length checks without a required check, the same as continent.
        Method city = CollectionInfo.class.getDeclaredMethod("getCity");
        accumulateErrList(errList,
                validateRegex(CommonRegex.CAPITAL_FIRST, collectionInfo.getCity(),
                        "collectionInfo.city", "errors.collectionInfoCity.capital"));
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(city), collectionInfo.getCity(), "collectionInfo.city", "errors.collectionInfoCity.length" ));
        
        // Site is free text and is checked only against the column length.
        Method site = CollectionInfo.class.getDeclaredMethod("getSite");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(site), collectionInfo.getSite(), "collectionInfo.site", "errors.collectionInfoSite" ));
        
        Method latitude = CollectionInfo.class.getDeclaredMethod("getLatitude");
        // These free-text latitude and longitude values get no format check. Only decimalLatitude
        // and decimalLongitude further down are matched against a numeric pattern.
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(latitude), collectionInfo.getLatitude(), "collectionInfo.latitude", "errors.collectionInfoLatitude" ));
        
        Method longitude = CollectionInfo.class.getDeclaredMethod("getLongitude");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(longitude), collectionInfo.getLongitude(), "collectionInfo.longitude", "errors.collectionInfoLongitude" ));
        
        Method year = CollectionInfo.class.getDeclaredMethod("getYear");
        // Year, month and day use the three-argument validateStringLengthMax, which takes no error
        // key, so that overload decides their message.
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(year), collectionInfo.getYear(), "collectionInfo.year" ));
        
        Method month = CollectionInfo.class.getDeclaredMethod("getMonth");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(month), collectionInfo.getMonth(), "collectionInfo.month" ));
        
        Method day = CollectionInfo.class.getDeclaredMethod("getDay");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(day), collectionInfo.getDay(), "collectionInfo.day" ));
        
        Method notes = CollectionInfo.class.getDeclaredMethod("getNotes");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(notes), collectionInfo.getNotes(), "collectionInfo.notes", "errors.collectionInfoNotes" ));
       
        Method collector = CollectionInfo.class.getDeclaredMethod("getCollector");
        // The collector is required, must match CAPITAL_FIRST and must fit its column. Its length
        // key is errors.collectionInfoCollector, with no .length suffix, even though it also has a
        // .capital key.
        accumulateErrList(errList,
                validateRequiredString(collectionInfo.getCollector(), "collectionInfo.collector"));
        accumulateErrList(errList,
                validateRegex(CommonRegex.CAPITAL_FIRST, collectionInfo.getCollector(),
                        "collectionInfo.collector", "errors.collectionInfoCollector.capital"));
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(collector), collectionInfo.getCollector(), "collectionInfo.collector", "errors.collectionInfoCollector" ));
        
        Method sector = CollectionInfo.class.getDeclaredMethod("getSector");
        // Sector, elevation, gpsSource, week and collectorType each get only a length check
        // against their own column.
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(sector), collectionInfo.getSector(), "collectionInfo.sector", "errors.collectionInfoSector" ));
        
        Method elevation = CollectionInfo.class.getDeclaredMethod("getElevation");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(elevation), collectionInfo.getElevation(), "collectionInfo.elevation", "errors.collectionInfoElevation" ));
        
        Method gpsSource = CollectionInfo.class.getDeclaredMethod("getGpsSource");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(gpsSource), collectionInfo.getGpsSource(), "collectionInfo.gpsSource", "errors.collectionInfoGpsSource" ));
        
        Method week = CollectionInfo.class.getDeclaredMethod("getWeek");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(week), collectionInfo.getWeek(), "collectionInfo.week", "errors.collectionInfoWeek" ));

        Method collectorType = CollectionInfo.class.getDeclaredMethod("getCollectorType");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(collectorType), collectionInfo.getCollectorType(), "collectionInfo.collectorType", "errors.collectionInfoCollectorType" ));
        
        // Sampler dates are bounded from 1 January 1700 to 1 January 2100. Calendar months are
        // zero-based, so the JANUARY constant is passed rather than 1. Whether the bounds are
        // inclusive is decided inside validateDate. No reflection lookup is needed because no
        // column length applies.
        accumulateErrList(errList, 
                validateDate(1700, Calendar.JANUARY, 1,
                        2100, Calendar.JANUARY, 1, collectionInfo.getSamplerInstallationDate(), "collectionInfo.samplerInstallationDate"));
        accumulateErrList(errList, 
                validateDate(1700, Calendar.JANUARY, 1,
                        2100, Calendar.JANUARY, 1, collectionInfo.getSamplerCollectionDate(), "collectionInfo.samplerCollectionDate"));
        
        // Filter size, rainfall, rain volume, depth and event time go only through the length
        // check, so their content is not parsed or range-checked here.
        Method filterSize = CollectionInfo.class.getDeclaredMethod("getFilterSize");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(filterSize), collectionInfo.getFilterSize(), "collectionInfo.filterSize", "errors.collectionInfoFilterSize" ));
        
        Method rainFall = CollectionInfo.class.getDeclaredMethod("getRainFall");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(rainFall), collectionInfo.getRainFall(), "collectionInfo.rainFall", "errors.collectionInfoRainFall" ));
        
        Method rainVolumeCollected = CollectionInfo.class.getDeclaredMethod("getRainVolumeCollected");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(rainVolumeCollected), collectionInfo.getRainVolumeCollected(), "collectionInfo.rainVolumeCollected", "errors.collectionInfoRainVolumeCollected" ));
        
        Method depth = CollectionInfo.class.getDeclaredMethod("getDepth");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(depth), collectionInfo.getDepth(), "collectionInfo.depth", "errors.collectionInfoDepth" ));
        
        Method eventTime = CollectionInfo.class.getDeclaredMethod("getEventTime");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(eventTime), collectionInfo.getEventTime(), "collectionInfo.eventTime", "errors.collectionInfoEventTime" ));
        
        Method preparations = CollectionInfo.class.getDeclaredMethod("getPreparations");
        // Preparations must be present and fit its column, but unlike the other required fields it
        // gets no pattern check.
        accumulateErrList(errList,
                validateRequiredString(collectionInfo.getPreparations(), "collectionInfo.preparations"));
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(preparations), collectionInfo.getPreparations(), "collectionInfo.preparations", "errors.collectionInfoPreparations" ));
                
        Method endYear = CollectionInfo.class.getDeclaredMethod("getEndYear");
        // End year, month and day mirror year, month and day: they get a length check only,
        // through the three-argument overload with no error key.
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(endYear), collectionInfo.getEndYear(), "collectionInfo.endYear" ));
        
        Method endMonth = CollectionInfo.class.getDeclaredMethod("getEndMonth");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(endMonth), collectionInfo.getEndMonth(), "collectionInfo.endMonth" ));
        
        Method endDay = CollectionInfo.class.getDeclaredMethod("getEndDay");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(endDay), collectionInfo.getEndDay(), "collectionInfo.endDay" ));
        
        Method habitat = CollectionInfo.class.getDeclaredMethod("getHabitat");
        // Habitat and decimalCoordinateSystem are bounded by length only.
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(habitat), collectionInfo.getHabitat(), "collectionInfo.habitat", "errors.collectionInfoHabitat" ));
        
        Method decimalCoordinateSystem = CollectionInfo.class.getDeclaredMethod("getDecimalCoordinateSystem");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(decimalCoordinateSystem), collectionInfo.getDecimalCoordinateSystem(), "collectionInfo.decimalCoordinateSystem", "errors.collectionInfoDecimalCoordinateSystem" ));
        
        // The pattern takes an optional leading minus, digits and an optional dot followed by more
        // digits, e.g. "45.25", "-75" or "7". Format and length are separate checks, so both can be
        // reported for one value.
        Method decimalLatitude = CollectionInfo.class.getDeclaredMethod("getDecimalLatitude");
        accumulateErrList(errList,
                validateRegex("-?\\d+(\\.\\d+)?", collectionInfo.getDecimalLatitude(),
                        "collectionInfo.decimalLatitude", "errors.collectionInfoDecimalLatitude.format"));
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(decimalLatitude), collectionInfo.getDecimalLatitude(), "collectionInfo.decimalLatitude", "errors.collectionInfoDecimalLatitude.length" ));
        
        Method decimalLongitude = CollectionInfo.class.getDeclaredMethod("getDecimalLongitude");
        // Longitude uses the same pattern as latitude. The pattern fixes only the shape, so values
        // such as "200" or "-999.5" have a valid form; no numeric range is checked here.
        accumulateErrList(errList,
                validateRegex("-?\\d+(\\.\\d+)?", collectionInfo.getDecimalLongitude(),
                        "collectionInfo.decimalLongitude", "errors.collectionInfoDecimalLongitude.format"));
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(decimalLongitude), collectionInfo.getDecimalLongitude(), "collectionInfo.decimalLongitude", "errors.collectionInfoDecimalLongitude.length" ));
        
        Method georeferencedBy = CollectionInfo.class.getDeclaredMethod("getGeoreferencedBy");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(georeferencedBy), collectionInfo.getGeoreferencedBy(), "collectionInfo.georeferencedBy", "errors.collectionInfoGeoreferencedBy" ));
        
        // The georeferenced date has the same 1700 to 2100 bounds as the sampler dates.
        accumulateErrList(errList, 
                validateDate(1700, Calendar.JANUARY, 1,
                        2100, Calendar.JANUARY, 1, collectionInfo.getGeoreferencedDate(), "collectionInfo.georeferencedDate"));
        
        Method effort = CollectionInfo.class.getDeclaredMethod("getEffort");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(effort), collectionInfo.getEffort(), "collectionInfo.effort", "errors.collectionInfoEffort" ));
        
        Method coordinateSystem = CollectionInfo.class.getDeclaredMethod("getCoordinateSystem");
        // coordinateSystem and decimalCoordinateSystem are separate getters, so each gets its own
        // column limit.
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(coordinateSystem), collectionInfo.getCoordinateSystem(), "collectionInfo.coordinateSystem", "errors.collectionInfoCoordinateSystem" ));
        
        Method coordinates = CollectionInfo.class.getDeclaredMethod("getCoordinates");
        accumulateErrList(errList,
                validateStringLengthMax( getDBColumnMaxLength(coordinates), collectionInfo.getCoordinates(), "collectionInfo.coordinates", "errors.collectionInfoCoordinates" ));
        
        // The list holds the entries from all the fields above together. The caller decides
        // whether a non-empty list blocks the save.
        return errList;
    }
}
