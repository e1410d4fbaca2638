package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for Sequence. So far only named in the signatures of ContainerManagementI.
 */
public class PSequence implements Serializable {

	private static final long serialVersionUID = -7279581263431148672L;

}
