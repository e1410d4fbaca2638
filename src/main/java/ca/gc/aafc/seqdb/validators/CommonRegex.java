package ca.gc.aafc.seqdb.validators;

/**
 * Patterns shared by the validators, passed to GenericValidator.validateRegex. Each one must match
 * the whole value.
 */
public interface CommonRegex {

	/** A capital letter (accented ones included) followed by anything, e.g. "Fusarium", "Smith, J.". */
	String CAPITAL_FIRST = "\\p{Lu}.*";

	/** One or more capitals A to Z and nothing else, e.g. "A" or "DAOM". */
	String CAPITAL_ONLY = "[A-Z]+";

	/** Letters of either case, spaces and punctuation, e.g. "AAFC-DAOM" or "Ottawa (main)". No digits. */
	String CAPITAL_OR_LOWER_CASE_WITH_SPECIAL_CHARS = "[\\p{L} \\p{Punct}]+";

	/** One or more digits, e.g. "450". No sign or decimal point. */
	String NUMBER_ONLY = "\\d+";

}
