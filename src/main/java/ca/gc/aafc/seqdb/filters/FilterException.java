package ca.gc.aafc.seqdb.filters;

/**
 * Thrown when a filter or sort column cannot be turned into a Criteria restriction or order, e.g.
 * because it names a property the entity does not have or its value does not fit the property.
 */
public class FilterException extends Exception {

	private static final long serialVersionUID = 1L;

	public FilterException(String message) {
		super(message);
	}

	public FilterException(String message, Throwable cause) {
		super(message, cause);
	}

}
