package ca.gc.aafc.seqdb.filters;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A group of filters joined by AND or OR. Groups may be nested.
 */
public class FilterGroup implements FilterUnit {

	public enum FilterGroupOperator {
		AND, OR
	}

	private final FilterGroupOperator operator;
	private final List<FilterUnit> filters;

	/**
	 * The list is kept as given, not copied.
	 */
	public FilterGroup(FilterGroupOperator operator, List<FilterUnit> filters) {
		this.operator = operator;
		this.filters = filters;
	}

	public FilterGroupOperator getOperator() {
		return operator;
	}

	public List<FilterUnit> getFilters() {
		return filters;
	}

	/**
	 * Calls the action on every FilterRow of this group, including the rows of nested groups.
	 */
	public void iterateOverFilterRows(Consumer<FilterRow> action) {
		for (FilterUnit unit : filters) {
			if (unit instanceof FilterGroup) {
				((FilterGroup) unit).iterateOverFilterRows(action);
			} else {
				action.accept((FilterRow) unit);
			}
		}
	}

	@Override
	public FilterGroup createCopy() {
		List<FilterUnit> copies = new ArrayList<FilterUnit>(filters.size());
		for (FilterUnit unit : filters) {
			copies.add(unit.createCopy());
		}
		return new FilterGroup(operator, copies);
	}

}
