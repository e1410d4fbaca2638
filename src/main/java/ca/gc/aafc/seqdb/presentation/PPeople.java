package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for People. So far only named in the signatures of
 * AccountManagementI and SpecimenManagementI.
 */
public class PPeople implements Serializable {

	private static final long serialVersionUID = -222858031523791626L;

}
