package ca.gc.aafc.seqdb.filters;

/**
 * A single filter: compares the property named by a path such as "name" or "group.groupName" with
 * a value.
 */
public class FilterRow implements FilterUnit {

	/**
	 * How the property is compared with the value. CONTAINS is a case-insensitive substring match
	 * on text properties and EQUALS on others; IS_NULL ignores the value.
	 */
	public enum Operator {
		EQUALS, CONTAINS, LESS_THAN, GREATER_THAN, IS_NULL
	}

	private String filter;
	private Operator operator;
	private String value;

	/**
	 * @param filter property path, relative to the entity the query is on
	 * @param operator how the property is compared with the value
	 * @param value the value as entered; converted to the property's type when the filter is applied
	 */
	public FilterRow(String filter, Operator operator, String value) {
		this.filter = filter;
		this.operator = operator;
		this.value = value;
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public Operator getOperator() {
		return operator;
	}

	public String getValue() {
		return value;
	}

	@Override
	public FilterRow createCopy() {
		return new FilterRow(filter, operator, value);
	}

}
