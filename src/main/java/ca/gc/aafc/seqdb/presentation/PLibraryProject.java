package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for a library project. So far only named in the signatures of
 * LibraryManagementI.
 */
public class PLibraryProject implements Serializable {

	private static final long serialVersionUID = 7346302192243625210L;

}
