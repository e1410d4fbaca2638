/*
 * Carries one PCR reaction: an id, the PCR name, its target, a result and a note. The only
 * constructor sets all five at once, and the setters change them later.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for a PcrReaction.
 */
public class PPcrReaction implements Serializable {

	private static final long serialVersionUID = -867520687136257068L;

	private Integer id;
	private String pcrName;
	private String target;
	private String result;
	private String note;

	/**
	 * Takes every field in field order; none is checked, so any of them may be null.
	 */
	public PPcrReaction(Integer id, String pcrName, String target, String result, String note) {
		this.id = id;
		this.pcrName = pcrName;
		this.target = target;
		this.result = result;
		this.note = note;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPcrName() {
		return pcrName;
	}

	public void setPcrName(String pcrName) {
		this.pcrName = pcrName;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

}
