/*
 * Persists one BlastProject row of the BlastProjects table through getter-annotated JPA
 * properties: a unique name, a program, a query date and string, an optional description, and
 * optional links to a Project and a Dataset. Its BlastResult rows are reached through the
 * blastResults set, the inverse side of BlastResult.blastProject, so each result's foreign key is
 * written from the result side. The provider generates the identifier and maintains LastModified
 * as an optimistic-lock version.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * BlastProject entity.
 */

@Entity
@Table(name = "BlastProjects")
public class BlastProject implements Serializable {

	/**
	 * Serialization compares this value, so changing it breaks reading instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 5593390880202417610L;
	// Fields

	private Integer blastProjectId;
	private String name;
	private String program;
	private Date queryDate;
	private String queryString;
	private String description;
	private Timestamp dateCreated;
	private Timestamp lastModified;
	private Project project;
	private Dataset dataset;
	/**
	 * Starts as an empty set so a newly built project returns an empty collection rather than
	 * null; the full constructor replaces it with whatever set the caller passes, including null.
	 */
	private Set<BlastResult> blastResults = new HashSet<BlastResult>(0);

	// Constructors

	/** default constructor */
	public BlastProject() {
	}

	/** minimal constructor */
	public BlastProject(String name, String program, Date queryDate,
			String queryString, Timestamp dateCreated) {
		// Takes exactly the columns declared non-nullable apart from the generated id, so an
		// instance built this way satisfies the NOT NULL constraints on insert.
		this.name = name;
		this.program = program;
		this.queryDate = queryDate;
		this.queryString = queryString;
		this.dateCreated = dateCreated;
	}

	/** full constructor */
	public BlastProject(String name, String program, Date queryDate,
			String queryString, String description, Timestamp dateCreated,
			Project project, Dataset dataset, Set<BlastResult> blastResults) {
		this.name = name;
		this.program = program;
		this.queryDate = queryDate;
		this.queryString = queryString;
		this.description = description;
		this.dateCreated = dateCreated;
		this.project = project;
		this.dataset = dataset;
		// Stores the caller's set reference itself, so later changes to that set are seen through
		// this project.
		this.blastResults = blastResults;
	}

	// Property accessors
	@Id
	@GeneratedValue
	@Column(name = "BlastProjectID", unique = false, nullable = false, insertable = true, updatable = true)
	public Integer getBlastProjectId() {
		return this.blastProjectId;
	}

	public void setBlastProjectId(Integer blastProjectId) {
		this.blastProjectId = blastProjectId;
	}

	/**
	 * Unique, so flushing a second project with a name already stored violates the constraint and
	 * the insert fails.
	 */
	@Column(name = "Name", unique = true, nullable = false, insertable = true, updatable = true)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "Program", unique = false, nullable = false, insertable = true, updatable = true, length = 50)
	public String getProgram() {
		return this.program;
	}

	public void setProgram(String program) {
		this.program = program;
	}

	@Column(name = "QueryDate", unique = false, nullable = false, insertable = true, updatable = true, length = 10)
	public Date getQueryDate() {
		return this.queryDate;
	}

	public void setQueryDate(Date queryDate) {
		this.queryDate = queryDate;
	}

	@Column(name = "QueryString", unique = false, nullable = false, insertable = true, updatable = true)
	public String getQueryString() {
		return this.queryString;
	}

	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

	@Column(name = "Description", unique = false, nullable = true, insertable = true, updatable = true)
	@Lob()
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Not filled in automatically; the caller must supply it, since the column is non-nullable.
	 */
	@Column(name = "DateCreated", unique = false, nullable = false, insertable = true, updatable = true, length = 19)
	public Timestamp getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	

	/**
	 * Optimistic-lock version maintained by the provider on insert and update; updates from a
	 * stale copy are rejected.
	 */
	@Version
	@Column(name = "LastModified", columnDefinition="DATETIME(6)",unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

	/**
	 * Lazily loaded, nullable link, so a project can exist without a Project or a Dataset.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID", unique = false, nullable = true, insertable = true, updatable = true)
	public Project getProject() {
		return this.project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DatasetID", unique = false, nullable = true, insertable = true, updatable = true)
	public Dataset getDataset() {
		return this.dataset;
	}

	public void setDataset(Dataset dataset) {
		this.dataset = dataset;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "blastProject")
	@OrderBy(value = "blastResultId")
	public Set<BlastResult> getBlastResults() {
		return this.blastResults;
	}

	public void setBlastResults(Set<BlastResult> blastResults) {
		this.blastResults = blastResults;
	}

}
