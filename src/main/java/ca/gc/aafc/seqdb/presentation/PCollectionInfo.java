/*
 * Describes where, when and by whom material was collected, as text fields plus three
 * java.sql.Date fields, with one getter and setter per field and no conversion or checks. Calendar
 * parts are split into separate strings, with a matching end set, so each can be null alone.
 * Coordinates appear both as free text and as decimal strings, each with its own system field, and
 * nothing here keeps them in step.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;
import java.sql.Date;

/**
 * Presentation bean for CollectionInfo. Year, month and day are kept as text, as in the entity.
 */
public class PCollectionInfo implements Serializable {

	private static final long serialVersionUID = -1845403635107929545L;

	/**
	 * Place fields from continent down to site, all free text; nothing ties a country to its
	 * continent or a city to its province.
	 */
	private String continent;
	private String country;
	private String province;
	private String region;
	private String city;
	private String site;
	/**
	 * Kept as entered text, so any notation fits; decimalLatitude and decimalLongitude below are
	 * separate strings, not derived from these.
	 */
	private String latitude;
	private String longitude;
	/**
	 * Start of the collection date, split so a part can be missing, e.g. a year set with month and
	 * day null; being strings, "03" and "3" are kept as given and are not equal.
	 */
	private String year;
	private String month;
	private String day;
	private String notes;
	private String collector;
	private String sector;
	private String elevation;
	private String gpsSource;
	/**
	 * Free text, not checked against year, month or day.
	 */
	private String week;
	private String collectorType;
	/**
	 * The three Date fields use java.sql.Date, a date-only subclass of java.util.Date; each is
	 * null until set.
	 */
	private Date samplerInstallationDate;
	private Date samplerCollectionDate;
	private String filterSize;
	private String rainFall;
	private String rainVolumeCollected;
	private String depth;
	/**
	 * Time of the event as text, apart from the Date fields.
	 */
	private String eventTime;
	private String preparations;
	/**
	 * End of a date range, split like the start; setting it neither reads nor compares with the
	 * start fields.
	 */
	private String endYear;
	private String endMonth;
	private String endDay;
	private String habitat;
	/**
	 * Decimal coordinates and their system, stored as strings and set apart from latitude,
	 * longitude and coordinates.
	 */
	private String decimalCoordinateSystem;
	private String decimalLatitude;
	private String decimalLongitude;
	private String georeferencedBy;
	/**
	 * Typed as a date, unlike georeferencedBy above, which is free text.
	 */
	private Date georeferencedDate;
	private String effort;
	/**
	 * A further coordinate system and coordinates text; nothing here converts between it and the
	 * decimal fields.
	 */
	private String coordinateSystem;
	private String coordinates;

	/**
	 * No-argument constructor only, so instances are filled field by field through the setters.
	 */
	public PCollectionInfo() {
	}

	public String getContinent() {
		return continent;
	}

	public void setContinent(String continent) {
		this.continent = continent;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * Returns the year exactly as set, with no padding or parsing.
	 */
	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getCollector() {
		return collector;
	}

	public void setCollector(String collector) {
		this.collector = collector;
	}

	public String getSector() {
		return sector;
	}

	public void setSector(String sector) {
		this.sector = sector;
	}

	public String getElevation() {
		return elevation;
	}

	public void setElevation(String elevation) {
		this.elevation = elevation;
	}

	public String getGpsSource() {
		return gpsSource;
	}

	public void setGpsSource(String gpsSource) {
		this.gpsSource = gpsSource;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public String getCollectorType() {
		return collectorType;
	}

	public void setCollectorType(String collectorType) {
		this.collectorType = collectorType;
	}

	/**
	 * Returns the stored java.sql.Date itself, not a copy, so calling setTime on it also changes
	 * this bean.
	 */
	public Date getSamplerInstallationDate() {
		return samplerInstallationDate;
	}

	/**
	 * Keeps the caller's reference, so later changes to that Date show here.
	 */
	public void setSamplerInstallationDate(Date samplerInstallationDate) {
		this.samplerInstallationDate = samplerInstallationDate;
	}

	public Date getSamplerCollectionDate() {
		return samplerCollectionDate;
	}

	public void setSamplerCollectionDate(Date samplerCollectionDate) {
		this.samplerCollectionDate = samplerCollectionDate;
	}

	public String getFilterSize() {
		return filterSize;
	}

	public void setFilterSize(String filterSize) {
		this.filterSize = filterSize;
	}

	public String getRainFall() {
		return rainFall;
	}

	public void setRainFall(String rainFall) {
		this.rainFall = rainFall;
	}

	public String getRainVolumeCollected() {
		return rainVolumeCollected;
	}

	public void setRainVolumeCollected(String rainVolumeCollected) {
		this.rainVolumeCollected = rainVolumeCollected;
	}

	public String getDepth() {
		return depth;
	}

	public void setDepth(String depth) {
		this.depth = depth;
	}

	public String getEventTime() {
		return eventTime;
	}

	public void setEventTime(String eventTime) {
		this.eventTime = eventTime;
	}

	public String getPreparations() {
		return preparations;
	}

	public void setPreparations(String preparations) {
		this.preparations = preparations;
	}

	public String getEndYear() {
		return endYear;
	}

	public void setEndYear(String endYear) {
		this.endYear = endYear;
	}

	public String getEndMonth() {
		return endMonth;
	}

	public void setEndMonth(String endMonth) {
		this.endMonth = endMonth;
	}

	public String getEndDay() {
		return endDay;
	}

	public void setEndDay(String endDay) {
		this.endDay = endDay;
	}

	public String getHabitat() {
		return habitat;
	}

	public void setHabitat(String habitat) {
		this.habitat = habitat;
	}

	public String getDecimalCoordinateSystem() {
		return decimalCoordinateSystem;
	}

	public void setDecimalCoordinateSystem(String decimalCoordinateSystem) {
		this.decimalCoordinateSystem = decimalCoordinateSystem;
	}

	public String getDecimalLatitude() {
		return decimalLatitude;
	}

	public void setDecimalLatitude(String decimalLatitude) {
		this.decimalLatitude = decimalLatitude;
	}

	public String getDecimalLongitude() {
		return decimalLongitude;
	}

	public void setDecimalLongitude(String decimalLongitude) {
		this.decimalLongitude = decimalLongitude;
	}

	public String getGeoreferencedBy() {
		return georeferencedBy;
	}

	public void setGeoreferencedBy(String georeferencedBy) {
		this.georeferencedBy = georeferencedBy;
	}

	/**
	 * Like the sampler dates, returns the stored object itself.
	 */
	public Date getGeoreferencedDate() {
		return georeferencedDate;
	}

	public void setGeoreferencedDate(Date georeferencedDate) {
		this.georeferencedDate = georeferencedDate;
	}

	public String getEffort() {
		return effort;
	}

	public void setEffort(String effort) {
		this.effort = effort;
	}

	public String getCoordinateSystem() {
		return coordinateSystem;
	}

	public void setCoordinateSystem(String coordinateSystem) {
		this.coordinateSystem = coordinateSystem;
	}

	public String getCoordinates() {
		return coordinates;
	}

	public void setCoordinates(String coordinates) {
		this.coordinates = coordinates;
	}

}
