package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for Location. LocationValidatorDefault accepts every location and reads no
 * field, so the bean has no members yet.
 */
public class PLocation implements Serializable {

	private static final long serialVersionUID = -181967532701026140L;

}
