/*
 * Holds one identification as text: who made it, their email, a date split into year, month and
 * day, and an error and a result value. Only the no-argument constructor exists, so every field
 * starts null and is filled through the getters and setters.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for Identification. Year, month and day are kept as text, as in the entity.
 */
public class PIdentification implements Serializable {

	private static final long serialVersionUID = -142576457135586738L;

	private String identifiedBy;
	private String identifierEmail;
	/**
	 * Year, month and day are separate strings, so nothing checks that they form a real date or
	 * are numeric. A year can be stored alone, with month and day left null.
	 */
	private String year;
	private String month;
	private String day;
	private String error;
	private String result;

	public PIdentification() {
	}

	public String getIdentifiedBy() {
		return identifiedBy;
	}

	public void setIdentifiedBy(String identifiedBy) {
		this.identifiedBy = identifiedBy;
	}

	public String getIdentifierEmail() {
		return identifierEmail;
	}

	public void setIdentifierEmail(String identifierEmail) {
		this.identifierEmail = identifierEmail;
	}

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

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
