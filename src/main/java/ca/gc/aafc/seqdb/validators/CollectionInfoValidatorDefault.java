/*
 * Checks a presentation-layer collection-info record, mostly by comparing each text field's length
 * with the column limit of its entity counterpart. It also checks three date fields against fixed
 * bounds. Every check feeds one shared error list through accumulateErrList, and the list is
 * returned with entries in call order. Each limit comes from a getter on CollectionInfo, looked up
 * by name through reflection. Renaming one of those entity getters surfaces as
 * NoSuchMethodException from this method. No field is required; the validator only enforces limits
 * on whatever values are given.
 */
package ca.gc.aafc.seqdb.validators;

import ca.gc.aafc.seqdb.entities.CollectionInfo;
import ca.gc.aafc.seqdb.interfaces.CollectionInfoValidatorI;
import ca.gc.aafc.seqdb.presentation.PCollectionInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** 
 * Default validator for CollectionInfo
 */
public class CollectionInfoValidatorDefault extends GenericValidator implements CollectionInfoValidatorI {

  /** 
   * Default validator for CollectionInfo
   */
  public List<String[]> validateCollectionInfo(PCollectionInfo collectionInfo) throws SecurityException,
                                                                                      NoSuchMethodException {
    // The argument is dereferenced without a null check, so the caller must pass a non-null
    // record; a null one throws NullPointerException at the first getter call.
    List<String[]> errList = new ArrayList<String[]>();

    // The one Method variable is reassigned before each field, and each lookup must name a getter
    // declared on the CollectionInfo entity itself.
    Method method = CollectionInfo.class.getDeclaredMethod("getContinent");
    // This four-argument overload passes an explicit error key as well as the field name. Keys
    // here end in ".length", while several later keys, such as region and site, have no suffix.
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getContinent(),
      "collectionInfo.continent", "errors.collectionInfoContinent.length"));

    method = CollectionInfo.class.getDeclaredMethod("getCountry");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getCountry(),
      "collectionInfo.country", "errors.collectionInfoCountry.length"));

    method = CollectionInfo.class.getDeclaredMethod("getProvince");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getProvince(),
      "collectionInfo.province", "errors.collectionInfoProvince.length"));

    method = CollectionInfo.class.getDeclaredMethod("getRegion");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getRegion(),
      "collectionInfo.region", "errors.collectionInfoRegion"));

    method = CollectionInfo.class.getDeclaredMethod("getCity");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getCity(),
      "collectionInfo.city", "errors.collectionInfoCity.length"));

    method = CollectionInfo.class.getDeclaredMethod("getSite");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getSite(),
      "collectionInfo.site", "errors.collectionInfoSite"));

    method = CollectionInfo.class.getDeclaredMethod("getLatitude");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getLatitude(),
      "collectionInfo.latitude", "errors.collectionInfoLatitude"));

    method = CollectionInfo.class.getDeclaredMethod("getLongitude");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getLongitude(),
      "collectionInfo.longitude", "errors.collectionInfoLongitude"));

    // Year, month and day use the three-argument overload with no explicit error key. They are
    // checked only as strings against column length, not as numbers or a valid date.
    method = CollectionInfo.class.getDeclaredMethod("getYear");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getYear(),
      "collectionInfo.year"));

    method = CollectionInfo.class.getDeclaredMethod("getMonth");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getMonth(),
      "collectionInfo.month"));

    method = CollectionInfo.class.getDeclaredMethod("getDay");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getDay(),
      "collectionInfo.day"));

    method = CollectionInfo.class.getDeclaredMethod("getNotes");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getNotes(),
      "collectionInfo.notes", "errors.collectionInfoNotes"));

    method = CollectionInfo.class.getDeclaredMethod("getCollector");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getCollector(),
      "collectionInfo.collector", "errors.collectionInfoCollector"));

    method = CollectionInfo.class.getDeclaredMethod("getSector");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getSector(),
      "collectionInfo.sector", "errors.collectionInfoSector"));

    method = CollectionInfo.class.getDeclaredMethod("getElevation");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getElevation(),
      "collectionInfo.elevation", "errors.collectionInfoElevation"));

    method = CollectionInfo.class.getDeclaredMethod("getGpsSource");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getGpsSource(),
      "collectionInfo.gpsSource", "errors.collectionInfoGpsSource"));

    method = CollectionInfo.class.getDeclaredMethod("getWeek");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getWeek(),
      "collectionInfo.week", "errors.collectionInfoWeek"));

    method = CollectionInfo.class.getDeclaredMethod("getCollectorType");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getCollectorType(),
      "collectionInfo.collectorType", "errors.collectionInfoCollectorType"));

    // Both sampler dates share fixed bounds: 1700, 0, 1 as the lower triple and 2100, 0, 1 as the
    // upper. These dates are not length-checked, because no column lookup is made for them.
    accumulateErrList(errList, validateDate(1700, 0, 1, 2100, 0, 1, collectionInfo.getSamplerInstallationDate(),
      "collectionInfo.samplerInstallationDate"));
    accumulateErrList(errList, validateDate(1700, 0, 1, 2100, 0, 1, collectionInfo.getSamplerCollectionDate(),
      "collectionInfo.samplerCollectionDate"));

    // After the date checks, the remaining numeric-sounding fields are still checked only as text
    // length.
    method = CollectionInfo.class.getDeclaredMethod("getFilterSize");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getFilterSize(),
      "collectionInfo.filterSize", "errors.collectionInfoFilterSize"));

    // Rain fall and rain volume collected are checked independently; nothing compares one with the
    // other.
    method = CollectionInfo.class.getDeclaredMethod("getRainFall");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getRainFall(),
      "collectionInfo.rainFall", "errors.collectionInfoRainFall"));

    method = CollectionInfo.class.getDeclaredMethod("getRainVolumeCollected");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getRainVolumeCollected(),
      "collectionInfo.rainVolumeCollected", "errors.collectionInfoRainVolumeCollected"));

    method = CollectionInfo.class.getDeclaredMethod("getDepth");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getDepth(),
      "collectionInfo.depth", "errors.collectionInfoDepth"));

    method = CollectionInfo.class.getDeclaredMethod("getEventTime");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getEventTime(),
      "collectionInfo.eventTime", "errors.collectionInfoEventTime"));

    method = CollectionInfo.class.getDeclaredMethod("getPreparations");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getPreparations(),
      "collectionInfo.preparations", "errors.collectionInfoPreparations"));

    // The end date parts, like the start parts, use the overload without an error key and get no
    // range or ordering check against year, month and day.
    method = CollectionInfo.class.getDeclaredMethod("getEndYear");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getEndYear(),
      "collectionInfo.endYear"));

    method = CollectionInfo.class.getDeclaredMethod("getEndMonth");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getEndMonth(),
      "collectionInfo.endMonth"));

    method = CollectionInfo.class.getDeclaredMethod("getEndDay");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getEndDay(),
      "collectionInfo.endDay"));

    method = CollectionInfo.class.getDeclaredMethod("getHabitat");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getHabitat(),
      "collectionInfo.habitat", "errors.collectionInfoHabitat"));

    // The decimal coordinate system, latitude and longitude are limited only by length. Nothing
    // here checks that the latitude and longitude are numbers or lie in a geographic range.
    method = CollectionInfo.class.getDeclaredMethod("getDecimalCoordinateSystem");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getDecimalCoordinateSystem(),
      "collectionInfo.decimalCoordinateSystem", "errors.collectionInfoDecimalCoordinateSystem"));

    // Like the continent, country, province and city keys, the decimal latitude and longitude keys
    // end in ".length".
    method = CollectionInfo.class.getDeclaredMethod("getDecimalLatitude");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getDecimalLatitude(),
      "collectionInfo.decimalLatitude", "errors.collectionInfoDecimalLatitude.length"));

    method = CollectionInfo.class.getDeclaredMethod("getDecimalLongitude");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getDecimalLongitude(),
      "collectionInfo.decimalLongitude", "errors.collectionInfoDecimalLongitude.length"));

    method = CollectionInfo.class.getDeclaredMethod("getGeoreferencedBy");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getGeoreferencedBy(),
      "collectionInfo.georeferencedBy", "errors.collectionInfoGeoreferencedBy"));

    // The georeferenced date uses the same 1700-to-2100 bounds as the two sampler dates, so
    // changing the range means editing all three calls.
    accumulateErrList(errList, validateDate(1700, 0, 1, 2100, 0, 1, collectionInfo.getGeoreferencedDate(),
      "collectionInfo.georeferencedDate"));

    method = CollectionInfo.class.getDeclaredMethod("getEffort");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getEffort(),
      "collectionInfo.effort", "errors.collectionInfoEffort"));

    // The coordinate system and coordinates are length-checked separately from the decimal fields
    // above; no check ties the two sets together.
    method = CollectionInfo.class.getDeclaredMethod("getCoordinateSystem");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getCoordinateSystem(),
      "collectionInfo.coordinateSystem", "errors.collectionInfoCoordinateSystem"));
    
    method = CollectionInfo.class.getDeclaredMethod("getCoordinates");
    accumulateErrList(errList, validateStringLengthMax(
      getDBColumnMaxLength(method),
      collectionInfo.getCoordinates(),
      "collectionInfo.coordinates", "errors.collectionInfoCoordinates"));

    // The list holds entries for whichever checks produced one, in the same order as the calls
    // above.
    return errList;
  }
}
