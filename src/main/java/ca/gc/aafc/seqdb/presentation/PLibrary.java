package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for Library. So far only named in the signatures of LibraryManagementI.
 */
public class PLibrary implements Serializable {

	private static final long serialVersionUID = -3262312966200763556L;

}
