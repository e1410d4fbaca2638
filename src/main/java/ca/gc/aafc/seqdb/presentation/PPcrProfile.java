/*
 * Holds only a PCR profile's name, which stays null until its setter is called.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for PcrProfile.
 */
public class PPcrProfile implements Serializable {

	private static final long serialVersionUID = -5569220586435984433L;

	private String name;

	public PPcrProfile() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
