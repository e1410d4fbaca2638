package ca.gc.aafc.seqdb.filters;

/**
 * A filter of a browse or search query: either a single FilterRow or a FilterGroup of further
 * units. The managers turn each unit into one Criteria restriction.
 */
public interface FilterUnit {

	/**
	 * Returns a deep copy, so the copy can be changed (e.g. its property paths prefixed) without
	 * changing this unit.
	 */
	FilterUnit createCopy();

}
