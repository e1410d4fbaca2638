/*
 * JPA entity for a named submission spreadsheet setup: template file, starting row, batch type and
 * the columns it fills. Envers audits it, and each name is unique within one submission facility.
 * Mapping annotations sit on the getters, so Hibernate reads and writes state through these
 * accessors rather than the fields. The config owns its spreadsheet columns through cascade and
 * orphan removal, refers to its submissions without cascading, and uses the lastModified timestamp
 * for optimistic locking.
 */
package ca.gc.aafc.seqdb.entities;

import ca.gc.aafc.seqdb.interfaces.PersistenceEntity;
import ca.gc.aafc.seqdb.interfaces.UniqueObj;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

import org.hibernate.collection.spi.PersistentCollection;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;

/**
 * The unique constraint lets two configs share a name only when their facility IDs differ.
 */
@Entity
@Audited
@Table(name = "SeqSubmissionConfigs", uniqueConstraints =
        @UniqueConstraint(columnNames={"Name", "SubmissionFacilityID"}))
public class SeqSubmissionConfig implements Serializable, PersistenceEntity, UniqueObj {

    private static final long serialVersionUID = -4178976033234588476L;

    private Integer seqSubmissionConfigId;

    private String name;

    private String spreadSheetTemplateFileName;

    private Integer startingRow;

    private String notes;

    private SubmissionFacility submissionFacility;

    // Rows store the constant name because of EnumType.STRING on getBatchType, not the display
    // value. Renaming SANGER or NGS breaks existing rows, while editing the label text does not.
    public enum BatchType {
        SANGER("Sanger"),
        NGS("Illumina (NGS)");

        private final String value;

        BatchType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private List<SpreadSheetColumn> spreadSheetColumns = new ArrayList<>();

    private List<SeqSubmission> seqSubmissions = new ArrayList<>();

    // New instances start as SANGER, but the column is nullable, so a loaded config can still hold
    // null.
    private BatchType batchType = BatchType.SANGER;

    private Timestamp lastModified;

    private String seqCodeColumn;

    private String www;



    // Marked transient so the PersistenceEntity id is not mapped a second time; it reads and
    // writes the same field as the mapped primary-key accessors.
    @Override
    @Transient
    public Integer getId() {
        return seqSubmissionConfigId;
    }

    @Override
    public void setId(Integer id) {
        seqSubmissionConfigId = id;
    }

    @Id
    @GeneratedValue
    @Column(name = "SeqSubmissionConfigID", unique = true, nullable = false, insertable = true, updatable = true)
    public Integer getSeqSubmissionConfigId() {
        return seqSubmissionConfigId;
    }

    public void setSeqSubmissionConfigId(Integer seqSubmissionConfigId) {
        this.seqSubmissionConfigId = seqSubmissionConfigId;
    }

    @Column(name = "Name", unique = false, nullable = false, insertable = true, updatable = true, length = 100)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Column(name = "SpreadSheetTemplateFileName", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
    public String getSpreadSheetTemplateFileName() {
        return spreadSheetTemplateFileName;
    }

    public void setSpreadSheetTemplateFileName(String spreadSheetTemplateFileName) {
        this.spreadSheetTemplateFileName = spreadSheetTemplateFileName;
    }

    @Column(name = "StartingRow", unique = false, nullable = true, insertable = true, updatable = true)
    public Integer getStartingRow() {
        return startingRow;
    }

    public void setStartingRow(Integer startingRow) {
        this.startingRow = startingRow;
    }

    @Column(name = "Notes", unique = false, nullable = true, insertable = true, updatable = true)
    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    // Nothing cascades from here, so a facility has to be saved on its own before a config that
    // points to it is flushed. Lazy fetching means reading it outside an open session may fail.
    @ManyToOne(cascade = {}, fetch = FetchType.LAZY)
    @JoinColumn(name = "SubmissionFacilityID", unique = false, nullable = true, insertable = true, updatable = true)
    public SubmissionFacility getSubmissionFacility() {
        return submissionFacility;
    }

    public void setSubmissionFacility(SubmissionFacility submissionFacility) {
        this.submissionFacility = submissionFacility;
    }

    // Column changes are left out of the audit trail, so an Envers revision of a config does not
    // show which columns it had.
    @NotAudited
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.LAZY, mappedBy = "seqSubmissionConfig")
    public List<SpreadSheetColumn> getSpreadSheetColumns() {
        return spreadSheetColumns;
    }

    // Clears the back reference on every old column before linking the new ones, because
    // SpreadSheetColumn holds the foreign key (mappedBy) and orphanRemoval deletes columns dropped
    // from the list. Null is accepted for either list. A loaded config keeps Hibernate's own list
    // and takes the new columns into it, since orphanRemoval fails at flush once that list is
    // replaced; Hibernate itself hands in its own list.
    public void setSpreadSheetColumns(List<SpreadSheetColumn> spreadSheetColumns) {
        if (this.spreadSheetColumns != null) {
            this.spreadSheetColumns.forEach(batch -> batch.setSeqSubmissionConfig(null));
        }
        if (spreadSheetColumns != null) {
            spreadSheetColumns.forEach(batch -> batch.setSeqSubmissionConfig(this));
        }
        if (this.spreadSheetColumns instanceof PersistentCollection && !(spreadSheetColumns instanceof PersistentCollection)) {
            this.spreadSheetColumns.clear();
            if (spreadSheetColumns != null) {
                this.spreadSheetColumns.addAll(spreadSheetColumns);
            }
        } else {
            this.spreadSheetColumns = spreadSheetColumns;
        }
    }

    // SeqSubmission holds the foreign key and nothing cascades, so saving or deleting a config
    // leaves submissions untouched. Changing a submission's config in memory also does not update
    // this list.
    @OneToMany(cascade = {}, fetch = FetchType.LAZY, mappedBy = "seqSubmissionConfig")
    @NotAudited
    public List<SeqSubmission> getSeqSubmissions() {
        return seqSubmissions;
    }

    // Unlike setSpreadSheetColumns, this setter sets no back references. A submission added only
    // here is not linked in the database.
    public void setSeqSubmissions(List<SeqSubmission> seqSubmissions) {
        this.seqSubmissions = seqSubmissions;
    }

    @Column(name = "BatchType", unique = false, nullable = true, insertable = true, updatable = true)
    @Enumerated(value = EnumType.STRING)
    public BatchType getBatchType() {
        return batchType;
    }

    public void setBatchType(BatchType batchType) {
        this.batchType = batchType;
    }

    // Hibernate fills this timestamp on every update and checks it in the update's WHERE clause.
    // An update from a stale copy fails instead of overwriting newer data. Microsecond precision
    // keeps two updates within the same second distinct. Application code should not set it.
    @Version
    @Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
    public Timestamp getLastModified() {
        return lastModified;
    }

    public void setLastModified(Timestamp lastModified) {
        this.lastModified = lastModified;
    }

    @Column(name = "SeqCodeColumn", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
    public String getSeqCodeColumn() {
        return seqCodeColumn;
    }

    public void setSeqCodeColumn(String seqCodeColumn) {
        this.seqCodeColumn = seqCodeColumn;
    }

    @Column(name = "WWW", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
    public String getWww() {
        return www;
    }

    public void setWww(String www) {
        this.www = www;
    }
}
