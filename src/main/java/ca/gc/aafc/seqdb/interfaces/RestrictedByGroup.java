package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Group;

/**
 * An entity whose access is decided by the group it belongs to.
 */
public interface RestrictedByGroup {

	public Group getAccessGroup();

}
