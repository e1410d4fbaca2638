package ca.gc.aafc.seqdb.validators;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Lob;

/**
 * Checks shared by the validators. Each validateX returns one error entry, or null when the value
 * passes. An entry is the message key first, then the field id, then any bounds as strings, e.g.
 * {"errors.maxlength", "sample.name", "50"}. An entry holding only a message key, such as
 * {"sample.noSpecimenAndNoMixedSpecimenError"}, has the same shape without the field.
 * Only the validateRequired checks reject a null value; every other check passes it.
 */
public abstract class GenericValidator {

	private static final String REQUIRED_KEY = "errors.required";
	private static final String MAXLENGTH_KEY = "errors.maxlength";
	private static final String REGEX_KEY = "errors.regex";
	private static final String DATE_KEY = "errors.date";
	private static final String EMAIL_KEY = "errors.email";

	private static final String EMAIL_PATTERN = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

	/**
	 * Adds err to errList unless it is null, i.e. unless the check that produced it passed.
	 */
	protected void accumulateErrList(List<String[]> errList, String[] err) {
		if (err != null) {
			errList.add(err);
		}
	}

	/**
	 * Fails when value is null.
	 */
	protected String[] validateRequiredObject(Object value, String field) {
		return validateRequiredObject(value, field, REQUIRED_KEY);
	}

	protected String[] validateRequiredObject(Object value, String field, String messageKey) {
		if (value == null) {
			return new String[] { messageKey, field };
		}
		return null;
	}

	/**
	 * Fails when value is null, empty or only whitespace.
	 */
	protected String[] validateRequiredString(String value, String field) {
		return validateRequiredString(value, field, REQUIRED_KEY);
	}

	protected String[] validateRequiredString(String value, String field, String messageKey) {
		if (value == null || value.trim().isEmpty()) {
			return new String[] { messageKey, field };
		}
		return null;
	}

	/**
	 * Fails when value is null.
	 */
	protected String[] validateRequiredInt(Integer value, String field, String messageKey) {
		return validateRequiredObject(value, field, messageKey);
	}

	/**
	 * Fails when value is longer than max characters. A null value passes.
	 */
	protected String[] validateStringLengthMax(int max, String value, String field) {
		return validateStringLengthMax(max, value, field, MAXLENGTH_KEY);
	}

	protected String[] validateStringLengthMax(int max, String value, String field, String messageKey) {
		if (value != null && value.length() > max) {
			return new String[] { messageKey, field, String.valueOf(max) };
		}
		return null;
	}

	/**
	 * Fails when value is below min or above max, both bounds included. A null value passes.
	 */
	protected String[] validateIntRange(int min, int max, Integer value, String field, String messageKey) {
		if (value != null && (value < min || value > max)) {
			return new String[] { messageKey, field, String.valueOf(min), String.valueOf(max) };
		}
		return null;
	}

	/**
	 * Fails when value is below min. A null value passes.
	 */
	protected String[] validateIntMin(Integer min, Integer value, String field, String messageKey) {
		if (value != null && value < min) {
			return new String[] { messageKey, field, String.valueOf(min) };
		}
		return null;
	}

	/**
	 * Fails when the whole of value does not match regex. A null or empty value passes, so an
	 * optional field left blank is not reported; a value of spaces only is still matched.
	 */
	protected String[] validateRegex(String regex, String value, String field) {
		return validateRegex(regex, value, field, REGEX_KEY);
	}

	protected String[] validateRegex(String regex, String value, String field, String messageKey) {
		if (value != null && !value.isEmpty() && !value.matches(regex)) {
			return new String[] { messageKey, field };
		}
		return null;
	}

	/**
	 * Fails when value lies before the first date or after the second, both included. Months are
	 * zero-based, as in Calendar.JANUARY. A null value passes.
	 */
	protected String[] validateDate(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay,
			Date value, String field) {
		if (value == null) {
			return null;
		}
		Date min = new GregorianCalendar(minYear, minMonth, minDay).getTime();
		Date max = new GregorianCalendar(maxYear, maxMonth, maxDay).getTime();
		if (value.before(min) || value.after(max)) {
			return new String[] { DATE_KEY, field,
					String.format("%04d-%02d-%02d", minYear, minMonth + 1, minDay),
					String.format("%04d-%02d-%02d", maxYear, maxMonth + 1, maxDay) };
		}
		return null;
	}

	/**
	 * Fails when value is not shaped like name@domain.tld. A null or empty value passes.
	 */
	protected String[] validateEmail(String value, String field) {
		return validateRegex(EMAIL_PATTERN, value, field, EMAIL_KEY);
	}

	/**
	 * Length of the column mapped by an entity getter, from its @Column annotation (255 when the
	 * annotation gives no length, as in JPA). A getter without @Column, or marked @Lob, has no
	 * limit and gives Integer.MAX_VALUE.
	 */
	protected int getDBColumnMaxLength(Method getter) {
		Column column = getter.getAnnotation(Column.class);
		if (column == null || getter.isAnnotationPresent(Lob.class)) {
			return Integer.MAX_VALUE;
		}
		return column.length();
	}

}
