/*
 * Carries one lot of a PCR primer: its type, name, base sequence, direction, calculated melting
 * temperature, target, application and length, supply and design details, and the lot number with
 * its order and destruction dates. The no-argument constructor leaves every field null. Each field
 * has a plain getter and setter with no checks, so sequence, direction and length are stored
 * exactly as given and never checked against one another.
 */
package ca.gc.aafc.seqdb.presentation;

import ca.gc.aafc.seqdb.entities.PcrPrimer;

import java.io.Serializable;
import java.sql.Date;

/**
 * Presentation bean for PcrPrimer, one per lot.
 */
public class PPcrPrimer implements Serializable {

	private static final long serialVersionUID = 4270719505197374798L;

	/**
	 * Uses the PrimerType enum nested in the PcrPrimer entity, so this bean depends on that class.
	 */
	private PcrPrimer.PrimerType type;
	private String name;
	private String seq;
	private String direction;
	private String tmCalculated;
	private String targetSpecies;
	private String application;
	/**
	 * Stored as text and not derived from seq, so it can differ from the real sequence length;
	 * nothing here keeps the two in step.
	 */
	private String sequenceLength;
	private String supplier;
	private Date dateOrdered;
	private String designedBy;
	private String litReference;
	private String note;
	/**
	 * Boxed Integer, so a primer with no lot number yet can carry null.
	 */
	private Integer lotNumber;
	private Date dateDestroyed;

	public PPcrPrimer() {
	}

	public PcrPrimer.PrimerType getType() {
		return type;
	}

	public void setType(PcrPrimer.PrimerType type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	// "F" for forward or "R" for reverse.
	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getTmCalculated() {
		return tmCalculated;
	}

	public void setTmCalculated(String tmCalculated) {
		this.tmCalculated = tmCalculated;
	}

	public String getTargetSpecies() {
		return targetSpecies;
	}

	public void setTargetSpecies(String targetSpecies) {
		this.targetSpecies = targetSpecies;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getSequenceLength() {
		return sequenceLength;
	}

	public void setSequenceLength(String sequenceLength) {
		this.sequenceLength = sequenceLength;
	}

	public String getSupplier() {
		return supplier;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	public Date getDateOrdered() {
		return dateOrdered;
	}

	public void setDateOrdered(Date dateOrdered) {
		this.dateOrdered = dateOrdered;
	}

	public String getDesignedBy() {
		return designedBy;
	}

	public void setDesignedBy(String designedBy) {
		this.designedBy = designedBy;
	}

	public String getLitReference() {
		return litReference;
	}

	public void setLitReference(String litReference) {
		this.litReference = litReference;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Integer getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(Integer lotNumber) {
		this.lotNumber = lotNumber;
	}

	public Date getDateDestroyed() {
		return dateDestroyed;
	}

	public void setDateDestroyed(Date dateDestroyed) {
		this.dateDestroyed = dateDestroyed;
	}

}
