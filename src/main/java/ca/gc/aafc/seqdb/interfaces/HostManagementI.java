/*
 * Declares creation, update, comparison and validation of host records; adding from four strings
 * returns a PHost, while adding from a PHost returns the Host entity.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Host;
import ca.gc.aafc.seqdb.presentation.PHost;

import java.util.List;

public interface HostManagementI {

	public PHost addHost(String genus, String species, String family, String abundance);

	public Host addHost(PHost phost);

	public Host updateHost(PHost phost);

	public String compareHost(PHost phost, PHost phostDB);

	public HostValidatorI getHostValidator();

	public void setHostValidator(HostValidatorI hostValidator);

	public List<String[]> validateHost(PHost ph);

}
