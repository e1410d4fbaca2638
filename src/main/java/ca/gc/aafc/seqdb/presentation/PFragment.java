package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for a Fragment. It only carries the id, by which the entity is loaded again.
 */
public class PFragment implements Serializable {

	private static final long serialVersionUID = 1001016421294103094L;

	private Integer id;

	public PFragment(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
