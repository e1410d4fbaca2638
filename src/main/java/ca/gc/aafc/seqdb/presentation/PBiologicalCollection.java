/*
 * Carries a biological collection's names, description, web field and address as plain getters and
 * setters with no logic.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for BiologicalCollection. The address is optional.
 */
public class PBiologicalCollection implements Serializable {

	private static final long serialVersionUID = -7958442304015424714L;

	private String name;
	private String longName;
	private String description;
	private String www;
	/**
	 * May be null, so callers reading address fields, such as the organisation name, must check it
	 * first.
	 */
	private PAddress address;

	/**
	 * Built empty and filled through the setters.
	 */
	public PBiologicalCollection() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLongName() {
		return longName;
	}

	public void setLongName(String longName) {
		this.longName = longName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWww() {
		return www;
	}

	public void setWww(String www) {
		this.www = www;
	}

	public PAddress getAddress() {
		return address;
	}

	public void setAddress(PAddress address) {
		this.address = address;
	}

}
