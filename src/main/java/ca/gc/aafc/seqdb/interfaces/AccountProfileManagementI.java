package ca.gc.aafc.seqdb.interfaces;

/**
 * Management of account profiles; AccountManagementI extends it.
 */
public interface AccountProfileManagementI {

}
