package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for a SeqReaction. Unlike the other beans, the id keeps the name of the
 * entity property. The well coordinates have no column on the entity and are only set through
 * their setter.
 */
public class PSeqReaction implements Serializable {

	private static final long serialVersionUID = -2310006635629486879L;

	private Integer seqReactionId;
	// e.g. B07: a row letter A to H and a two-digit column
	private String wellCoordinates;
	private String ampliconSize;
	private String dnaConcentration;
	private String primerConcentration;
	private String notes;

	public PSeqReaction(Integer seqReactionId, String ampliconSize, String dnaConcentration,
			String primerConcentration, String notes) {
		this.seqReactionId = seqReactionId;
		this.ampliconSize = ampliconSize;
		this.dnaConcentration = dnaConcentration;
		this.primerConcentration = primerConcentration;
		this.notes = notes;
	}

	public Integer getSeqReactionId() {
		return seqReactionId;
	}

	public void setSeqReactionId(Integer seqReactionId) {
		this.seqReactionId = seqReactionId;
	}

	public String getWellCoordinates() {
		return wellCoordinates;
	}

	public void setWellCoordinates(String wellCoordinates) {
		this.wellCoordinates = wellCoordinates;
	}

	public String getAmpliconSize() {
		return ampliconSize;
	}

	public void setAmpliconSize(String ampliconSize) {
		this.ampliconSize = ampliconSize;
	}

	public String getDnaConcentration() {
		return dnaConcentration;
	}

	public void setDnaConcentration(String dnaConcentration) {
		this.dnaConcentration = dnaConcentration;
	}

	public String getPrimerConcentration() {
		return primerConcentration;
	}

	public void setPrimerConcentration(String primerConcentration) {
		this.primerConcentration = primerConcentration;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

}
