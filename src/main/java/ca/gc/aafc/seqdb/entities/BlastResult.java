/*
 * Persists one BlastResult row that ties a Sequence to a BlastProject and stores OutputFile and
 * OutputDir strings. It owns the BlastProjectID foreign key behind BlastProject.blastResults, and
 * it is the parent of BlastHit rows listed in blastHits, whose key the BlastHit side writes. The
 * provider generates the identifier and maintains the LastModified version.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * BlastResult entity.
 */

@Entity
@Table(name = "BlastResults")
public class BlastResult implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = -8527965966924541315L;
	// Fields

	private Integer blastResultId;
	private String outputFile;
	private String outputDir;
	private Timestamp lastModified;
	private Sequence sequence;
	private BlastProject blastProject;
	/**
	 * Empty until loaded or replaced, so the getter does not return null for a new instance unless
	 * a null set is passed in.
	 */
	private Set<BlastHit> blastHits = new HashSet<BlastHit>(0);

	// Constructors

	/** default constructor */
	public BlastResult() {
	}

	/** full constructor */
	public BlastResult(String outputFile, String outputDir,
			Sequence sequence, BlastProject blastProject,
			Set<BlastHit> blastHits) {
		this.outputFile = outputFile;
		this.outputDir = outputDir;
		this.sequence = sequence;
		// This assignment sets the BlastProjectID written on insert; the project's own result set
		// is not updated here.
		this.blastProject = blastProject;
		this.blastHits = blastHits;
	}

	// Property accessors
	@Id
	@GeneratedValue
	@Column(name = "BlastResultID", unique = false, nullable = false, insertable = true, updatable = true)
	public Integer getBlastResultId() {
		return this.blastResultId;
	}

	public void setBlastResultId(Integer blastResultId) {
		this.blastResultId = blastResultId;
	}

	@Column(name = "OutputFile", unique = false, nullable = true, insertable = true, updatable = true)
	public String getOutputFile() {
		return this.outputFile;
	}

	public void setOutputFile(String outputFile) {
		this.outputFile = outputFile;
	}

	@Column(name = "OutputDir", unique = false, nullable = true, insertable = true, updatable = true)
	public String getOutputDir() {
		return this.outputDir;
	}

	public void setOutputDir(String outputDir) {
		this.outputDir = outputDir;
	}
	

	/**
	 * Version timestamp set by the provider and checked on each update, so a stale copy cannot
	 * overwrite newer data.
	 */
	@Version
	@Column(name = "LastModified", columnDefinition="DATETIME(6)",unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SequenceID", unique = false, nullable = true, insertable = true, updatable = true)
	public Sequence getSequence() {
		return this.sequence;
	}

	public void setSequence(Sequence sequence) {
		this.sequence = sequence;
	}

	/**
	 * Owning side of the project link; both joins are lazy and nullable, so a result may lack a
	 * sequence or a project.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "BlastProjectID", unique = false, nullable = true, insertable = true, updatable = true)
	public BlastProject getBlastProject() {
		return this.blastProject;
	}

	public void setBlastProject(BlastProject blastProject) {
		this.blastProject = blastProject;
	}

	/**
	 * Inverse side owned by BlastHit.blastResult. When the provider loads the hits, it orders them
	 * by BlastHit's hitSignif property; a set assigned in code keeps its own iteration order.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "blastResult")
	@OrderBy(value = "hitSignif")
	public Set<BlastHit> getBlastHits() {
		return this.blastHits;
	}

	public void setBlastHits(Set<BlastHit> blastHits) {
		this.blastHits = blastHits;
	}

}
