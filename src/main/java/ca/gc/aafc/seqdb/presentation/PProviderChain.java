package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for ProviderChain. So far only named in the signatures of SpecimenManagementI.
 */
public class PProviderChain implements Serializable {

	private static final long serialVersionUID = -1520430629052597880L;

}
