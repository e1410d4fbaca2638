package ca.gc.aafc.seqdb.interfaces;

/**
 * An entity whose primary key can be read and written under one name, whatever its mapped id
 * property is called.
 */
public interface PersistenceEntity {

	public Integer getId();

	public void setId(Integer id);

}
