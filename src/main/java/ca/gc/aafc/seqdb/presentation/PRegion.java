package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for a gene Region. Name and description are the Tag fields of the entity.
 */
public class PRegion implements Serializable {

	private static final long serialVersionUID = 6779879940160608501L;

	private String name;
	private String description;

	public PRegion() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
