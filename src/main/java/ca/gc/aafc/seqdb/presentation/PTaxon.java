package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for a Taxon. It only carries the id, by which the entity is loaded again.
 */
public class PTaxon implements Serializable {

	private static final long serialVersionUID = -6385290164153270948L;

	private Integer id;

	public PTaxon(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
