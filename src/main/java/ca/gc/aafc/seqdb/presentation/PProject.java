package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for Project. So far only named in the signatures of LibraryManagementI.
 */
public class PProject implements Serializable {

	private static final long serialVersionUID = -8309155823355597963L;

}
