package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for Container. So far only named in the signatures of
 * ContainerManagementI and LocationManagementI.
 */
public class PContainer implements Serializable {

	private static final long serialVersionUID = -4362714676373974583L;

}
