/*
 * Maps a row of CollectionInfos as a JPA entity holding location, date, collector and sampling
 * fields. Almost every value is stored as text with a fixed maximum length, including coordinates,
 * elevation, depth and the parts of the dates, so no numeric range or calendar check happens in
 * this class. Only georeferencedDate and the two sampler dates are java.sql.Date. Every column
 * except the generated id is nullable, and LastModified is the optimistic-lock version.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * Where, when and by whom a specimen was collected.
 * Validators read the column lengths below through getDeclaredMethod, so these getters must
 * stay declared on this class.
 */
@Entity
@Table(name = "CollectionInfos")
public class CollectionInfo implements Serializable {

	private static final long serialVersionUID = -169622992709605316L;

	private Integer collectionInfoId;
	private String continent;
	private String country;
	private String province;
	private String region;
	private String city;
	private String site;
	private String latitude;
	private String longitude;
	private String coordinateSystem;
	private String coordinates;
	private String decimalCoordinateSystem;
	private String decimalLatitude;
	private String decimalLongitude;
	private String georeferencedBy;
	private Date georeferencedDate;
	private String elevation;
	private String depth;
	private String gpsSource;
	private String year;
	private String month;
	private String day;
	private String endYear;
	private String endMonth;
	private String endDay;
	private String week;
	private String eventTime;
	private String collector;
	private String collectorType;
	private String sector;
	private String habitat;
	private String effort;
	private String filterSize;
	private String rainFall;
	private String rainVolumeCollected;
	private Date samplerInstallationDate;
	private Date samplerCollectionDate;
	private String preparations;
	private String notes;
	private Timestamp lastModified;

	public CollectionInfo() {
	}

	/**
	 * The id is generated by the provider, so it is null on a new instance until that instance is
	 * persisted.
	 */
	@Id
	@GeneratedValue
	@Column(name = "CollectionInfoId", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getCollectionInfoId() {
		return this.collectionInfoId;
	}

	public void setCollectionInfoId(Integer collectionInfoId) {
		this.collectionInfoId = collectionInfoId;
	}

	/**
	 * Continent allows 50 characters, while country, province, region and city allow 100, so a
	 * 60-character value fits Country but not Continent.
	 */
	@Column(name = "Continent", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getContinent() {
		return this.continent;
	}

	public void setContinent(String continent) {
		this.continent = continent;
	}

	@Column(name = "Country", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getCountry() {
		return this.country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	@Column(name = "Province", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getProvince() {
		return this.province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	@Column(name = "Region", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getRegion() {
		return this.region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	@Column(name = "City", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getCity() {
		return this.city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	@Column(name = "Site", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getSite() {
		return this.site;
	}

	public void setSite(String site) {
		this.site = site;
	}

	/**
	 * Latitude and longitude keep the text as entered, up to 50 characters each; nothing here
	 * parses them into numbers or checks their range.
	 */
	@Column(name = "Latitude", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getLatitude() {
		return this.latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	@Column(name = "Longitude", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getLongitude() {
		return this.longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	@Column(name = "CoordinateSystem", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getCoordinateSystem() {
		return this.coordinateSystem;
	}

	public void setCoordinateSystem(String coordinateSystem) {
		this.coordinateSystem = coordinateSystem;
	}

	/**
	 * Coordinates allows 100 characters, twice the limit of the separate latitude or longitude
	 * columns.
	 */
	@Column(name = "Coordinates", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getCoordinates() {
		return this.coordinates;
	}

	public void setCoordinates(String coordinates) {
		this.coordinates = coordinates;
	}

	@Column(name = "DecimalCoordinateSystem", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getDecimalCoordinateSystem() {
		return this.decimalCoordinateSystem;
	}

	public void setDecimalCoordinateSystem(String decimalCoordinateSystem) {
		this.decimalCoordinateSystem = decimalCoordinateSystem;
	}

	/**
	 * Decimal latitude and longitude are text of at most 20 characters, not numeric columns, so a
	 * value such as -75.6972 (8 characters) is stored, compared and sorted as a string.
	 */
	@Column(name = "DecimalLatitude", unique = false, nullable = true, insertable = true, updatable = true, length = 20)
	public String getDecimalLatitude() {
		return this.decimalLatitude;
	}

	public void setDecimalLatitude(String decimalLatitude) {
		this.decimalLatitude = decimalLatitude;
	}

	@Column(name = "DecimalLongitude", unique = false, nullable = true, insertable = true, updatable = true, length = 20)
	public String getDecimalLongitude() {
		return this.decimalLongitude;
	}

	public void setDecimalLongitude(String decimalLongitude) {
		this.decimalLongitude = decimalLongitude;
	}

	@Column(name = "GeoreferencedBy", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getGeoreferencedBy() {
		return this.georeferencedBy;
	}

	public void setGeoreferencedBy(String georeferencedBy) {
		this.georeferencedBy = georeferencedBy;
	}

	/**
	 * java.sql.Date keeps only the calendar day, unlike the Timestamp used for LastModified.
	 */
	@Column(name = "GeoreferencedDate", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getGeoreferencedDate() {
		return this.georeferencedDate;
	}

	public void setGeoreferencedDate(Date georeferencedDate) {
		this.georeferencedDate = georeferencedDate;
	}

	/**
	 * Elevation and depth are text of up to 50 characters, so units or ranges typed with the
	 * number are kept, and no sign or range is checked.
	 */
	@Column(name = "Elevation", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getElevation() {
		return this.elevation;
	}

	public void setElevation(String elevation) {
		this.elevation = elevation;
	}

	@Column(name = "Depth", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getDepth() {
		return this.depth;
	}

	public void setDepth(String depth) {
		this.depth = depth;
	}

	@Column(name = "GpsSource", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getGpsSource() {
		return this.gpsSource;
	}

	public void setGpsSource(String gpsSource) {
		this.gpsSource = gpsSource;
	}

	// The start and end of collection are kept as free text, part by part.
	@Column(name = "Year", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getYear() {
		return this.year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	@Column(name = "Month", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getMonth() {
		return this.month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	@Column(name = "Day", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getDay() {
		return this.day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	/**
	 * The end parts mirror Year, Month and Day with the same 10-character limit; nothing here ties
	 * the end to being after the start.
	 */
	@Column(name = "EndYear", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getEndYear() {
		return this.endYear;
	}

	public void setEndYear(String endYear) {
		this.endYear = endYear;
	}

	@Column(name = "EndMonth", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getEndMonth() {
		return this.endMonth;
	}

	public void setEndMonth(String endMonth) {
		this.endMonth = endMonth;
	}

	@Column(name = "EndDay", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getEndDay() {
		return this.endDay;
	}

	public void setEndDay(String endDay) {
		this.endDay = endDay;
	}

	/**
	 * Week is its own 10-character text part and is not derived from the day fields.
	 */
	@Column(name = "Week", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public String getWeek() {
		return this.week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	/**
	 * Event time is text of up to 50 characters, not a time type, so it is neither parsed nor
	 * validated here.
	 */
	@Column(name = "EventTime", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getEventTime() {
		return this.eventTime;
	}

	public void setEventTime(String eventTime) {
		this.eventTime = eventTime;
	}

	/**
	 * The collector is held as up to 255 characters of free text, not as a link to another entity.
	 */
	@Column(name = "Collector", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getCollector() {
		return this.collector;
	}

	public void setCollector(String collector) {
		this.collector = collector;
	}

	@Column(name = "CollectorType", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getCollectorType() {
		return this.collectorType;
	}

	public void setCollectorType(String collectorType) {
		this.collectorType = collectorType;
	}

	@Column(name = "Sector", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getSector() {
		return this.sector;
	}

	public void setSector(String sector) {
		this.sector = sector;
	}

	@Column(name = "Habitat", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getHabitat() {
		return this.habitat;
	}

	public void setHabitat(String habitat) {
		this.habitat = habitat;
	}

	@Column(name = "Effort", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getEffort() {
		return this.effort;
	}

	public void setEffort(String effort) {
		this.effort = effort;
	}

	/**
	 * Filter size, rainfall and rain volume are each text of up to 50 characters, so any units
	 * given are kept as part of the value.
	 */
	@Column(name = "FilterSize", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getFilterSize() {
		return this.filterSize;
	}

	public void setFilterSize(String filterSize) {
		this.filterSize = filterSize;
	}

	@Column(name = "RainFall", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getRainFall() {
		return this.rainFall;
	}

	public void setRainFall(String rainFall) {
		this.rainFall = rainFall;
	}

	@Column(name = "RainVolumeCollected", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getRainVolumeCollected() {
		return this.rainVolumeCollected;
	}

	public void setRainVolumeCollected(String rainVolumeCollected) {
		this.rainVolumeCollected = rainVolumeCollected;
	}

	/**
	 * The sampler installation and collection dates are day-only java.sql.Date values; nothing
	 * here checks that collection falls on or after installation.
	 */
	@Column(name = "SamplerInstallationDate", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getSamplerInstallationDate() {
		return this.samplerInstallationDate;
	}

	public void setSamplerInstallationDate(Date samplerInstallationDate) {
		this.samplerInstallationDate = samplerInstallationDate;
	}

	@Column(name = "SamplerCollectionDate", unique = false, nullable = true, insertable = true, updatable = true)
	public Date getSamplerCollectionDate() {
		return this.samplerCollectionDate;
	}

	public void setSamplerCollectionDate(Date samplerCollectionDate) {
		this.samplerCollectionDate = samplerCollectionDate;
	}

	@Column(name = "Preparations", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getPreparations() {
		return this.preparations;
	}

	public void setPreparations(String preparations) {
		this.preparations = preparations;
	}

	/**
	 * Notes allows 1024 characters, the longest text column in this entity.
	 */
	@Column(name = "Notes", unique = false, nullable = true, insertable = true, updatable = true, length = 1024)
	public String getNotes() {
		return this.notes;
	}

	/**
	 * The value is stored as given, and text longer than 1024 characters is not trimmed here.
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * The provider checks and advances this value on each update, so a save from a stale copy
	 * fails instead of overwriting a newer one; DATETIME(6) keeps microseconds.
	 */
	@Version
	@Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

}
