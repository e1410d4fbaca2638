/*
 * Carries one sample: its id, name, version and version description, source and experimenter, DNA
 * concentration and notes, general notes, and references to the specimen or mixed specimen it came
 * from. The only constructor sets every field except date, which stays null until setDate is
 * called. Both parent references are stored as given, so nothing here stops both from being set or
 * both from being null.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;
import java.sql.Date;

/**
 * Presentation bean for a Sample, taken from a specimen or from a mixed specimen. The date
 * has no column on the entity and is only set through its setter.
 */
public class PSample implements Serializable {

	private static final long serialVersionUID = -3058788307337272479L;

	private Integer id;
	private String name;
	private String version;
	private String versionDescription;
	private String source;
	private String experimenter;
	/**
	 * DNA concentration is text, so its unit and format come from the caller.
	 */
	private String dnaConcentration;
	private String dnaNotes;
	private Date date;
	private String notes;
	/**
	 * Either reference may be null; the constructor checks neither, so whoever builds the sample
	 * decides which one applies.
	 */
	private PSpecimen specimen;
	private PMixedSpecimen mixedSpecimen;

	/**
	 * The parameter order is not the field order: notes follows dnaNotes and there is no date
	 * parameter. Positional arguments must follow this signature, not the field list.
	 */
	public PSample(Integer id, String name, String version, String versionDescription, String source,
			String experimenter, String dnaConcentration, String dnaNotes, String notes, PSpecimen specimen,
			PMixedSpecimen mixedSpecimen) {
		this.id = id;
		this.name = name;
		this.version = version;
		this.versionDescription = versionDescription;
		this.source = source;
		this.experimenter = experimenter;
		this.dnaConcentration = dnaConcentration;
		this.dnaNotes = dnaNotes;
		this.notes = notes;
		this.specimen = specimen;
		this.mixedSpecimen = mixedSpecimen;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersionDescription() {
		return versionDescription;
	}

	public void setVersionDescription(String versionDescription) {
		this.versionDescription = versionDescription;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getExperimenter() {
		return experimenter;
	}

	public void setExperimenter(String experimenter) {
		this.experimenter = experimenter;
	}

	public String getDnaConcentration() {
		return dnaConcentration;
	}

	public void setDnaConcentration(String dnaConcentration) {
		this.dnaConcentration = dnaConcentration;
	}

	public String getDnaNotes() {
		return dnaNotes;
	}

	public void setDnaNotes(String dnaNotes) {
		this.dnaNotes = dnaNotes;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public PSpecimen getSpecimen() {
		return specimen;
	}

	public void setSpecimen(PSpecimen specimen) {
		this.specimen = specimen;
	}

	public PMixedSpecimen getMixedSpecimen() {
		return mixedSpecimen;
	}

	public void setMixedSpecimen(PMixedSpecimen mixedSpecimen) {
		this.mixedSpecimen = mixedSpecimen;
	}

}
