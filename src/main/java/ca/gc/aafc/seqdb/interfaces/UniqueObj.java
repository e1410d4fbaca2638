package ca.gc.aafc.seqdb.interfaces;

/**
 * Marks an entity whose rows are each one distinct object, known by its id.
 */
public interface UniqueObj {

}
