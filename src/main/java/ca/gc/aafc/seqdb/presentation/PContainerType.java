package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for a container type. So far only named in the signatures of
 * ContainerManagementI.
 */
public class PContainerType implements Serializable {

	private static final long serialVersionUID = -3337558631088639168L;

}
