/*
 * Carries one protocol as free text: name, version, description, steps, notes, reference and
 * equipment. The only constructor leaves each field null, and every field has its own unchecked
 * getter and setter.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for Protocol.
 */
public class PProtocol implements Serializable {

	private static final long serialVersionUID = -6301498927507326762L;

	private String name;
	/**
	 * Version is free text rather than a number, so a label with letters fits; nothing here orders
	 * or compares versions.
	 */
	private String version;
	private String description;
	/**
	 * The steps are one string, not a list; any split into separate steps is left to the caller.
	 */
	private String steps;
	private String notes;
	private String reference;
	private String equipment;

	public PProtocol() {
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSteps() {
		return steps;
	}

	public void setSteps(String steps) {
		this.steps = steps;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getEquipment() {
		return equipment;
	}

	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}

}
