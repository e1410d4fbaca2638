package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for Clone. So far only named in the signatures of
 * ContainerManagementI and LibraryManagementI.
 */
public class PClone implements Serializable {

	private static final long serialVersionUID = 3655155948699870598L;

}
