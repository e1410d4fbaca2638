package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for a unit section. So far only named in the signatures of
 * ContainerManagementI.
 */
public class PUnitSection implements Serializable {

	private static final long serialVersionUID = -2337453839570794825L;

}
