/*
 * Maps one row of the Genotypes table: file and project names from an analysis run, twenty allele
 * labels with twenty numbered sizes, run settings, six optional links to other records and a
 * version timestamp. Values enter either through the 56-argument constructor, which fills
 * everything except the version, or through the setters. JPA reads and writes every column through
 * the getters because the mapping annotations sit on them. Linked records load lazily and no
 * operation cascades to them, so they are saved and removed apart from the genotype.
 */
package ca.gc.aafc.seqdb.entities;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * Genotype calls of one fragment analysis run, as exported by GeneMapper: up to 20 alleles with
 * their sizes in base pairs. Each link may be null for genotypes not yet linked to their records.
 */
@Entity
@Table(name = "Genotypes")
public class Genotype implements Serializable {

	/**
	 * Declared explicitly so serialized genotypes stay readable after compatible class changes;
	 * without it the JVM derives a value from the class shape.
	 */
	private static final long serialVersionUID = -3183051391071149912L;

	/**
	 * Null for an unsaved genotype; the provider fills it from the generated key on persist.
	 */
	private Integer genotypeId;
	/**
	 * Names of the source fragment file and of the projects it came from; these three map to
	 * 255-character columns, dye and marker to 50.
	 */
	private String fragmentFileName;
	private String dye;
	private String marker;
	private String geneMapperProjectName;
	private String projectFileName;
	/**
	 * Allele labels are kept as text, so non-numeric calls fit; alleleN belongs with sizeN only by
	 * its number, and nothing here checks that both halves of a pair are set.
	 */
	private String allele1;
	private String allele2;
	private String allele3;
	private String allele4;
	private String allele5;
	private String allele6;
	private String allele7;
	private String allele8;
	private String allele9;
	private String allele10;
	private String allele11;
	private String allele12;
	private String allele13;
	private String allele14;
	private String allele15;
	private String allele16;
	private String allele17;
	private String allele18;
	private String allele19;
	private String allele20;
	/**
	 * Boxed Double so a missing size stays null in the column instead of becoming 0.0, which is
	 * what a primitive double would hold.
	 */
	private Double size1;
	private Double size2;
	private Double size3;
	private Double size4;
	private Double size5;
	private Double size6;
	private Double size7;
	private Double size8;
	private Double size9;
	private Double size10;
	private Double size11;
	private Double size12;
	private Double size13;
	private Double size14;
	private Double size15;
	private Double size16;
	private Double size17;
	private Double size18;
	private Double size19;
	private Double size20;
	/**
	 * Run settings, each mapped to its own 50-character column.
	 */
	private String sizeStandard;
	private String polymer;
	private String machineName;
	private String analysisProgram;
	/**
	 * Links to other entities, each stored as a nullable foreign key column on this table.
	 */
	private Group group;
	private Fragment fragment;
	private Specimen specimen;
	private Sample sample;
	private SeqReaction seqReaction;
	private PcrReaction pcrReaction;
	/**
	 * Version value owned by the provider; both constructors leave it null so the first persist
	 * sets it.
	 */
	private Timestamp lastModified;

	/**
	 * No-argument constructor the provider uses to create an instance before filling it from a
	 * row.
	 */
	public Genotype() {
	}

	/**
	 * Sets every property but lastModified; genotypeId may be null for a new genotype.
	 */
	public Genotype(Integer genotypeId, String fragmentFileName, String dye, String marker,
			String geneMapperProjectName, String projectFileName, String allele1, String allele2, String allele3,
			String allele4, String allele5, String allele6, String allele7, String allele8, String allele9,
			String allele10, String allele11, String allele12, String allele13, String allele14, String allele15,
			String allele16, String allele17, String allele18, String allele19, String allele20, Double size1,
			Double size2, Double size3, Double size4, Double size5, Double size6, Double size7, Double size8,
			Double size9, Double size10, Double size11, Double size12, Double size13, Double size14, Double size15,
			Double size16, Double size17, Double size18, Double size19, Double size20, String sizeStandard,
			String polymer, String machineName, String analysisProgram, Group group, Fragment fragment,
			Specimen specimen, Sample sample, SeqReaction seqReaction, PcrReaction pcrReaction) {
		// Assigns arguments straight to fields in declaration order without any check; with 56
		// positional arguments, many sharing String or Double, swapping two alleles or two sizes
		// compiles and stores them in the wrong columns.
		this.genotypeId = genotypeId;
		this.fragmentFileName = fragmentFileName;
		this.dye = dye;
		this.marker = marker;
		this.geneMapperProjectName = geneMapperProjectName;
		this.projectFileName = projectFileName;
		this.allele1 = allele1;
		this.allele2 = allele2;
		this.allele3 = allele3;
		this.allele4 = allele4;
		this.allele5 = allele5;
		this.allele6 = allele6;
		this.allele7 = allele7;
		this.allele8 = allele8;
		this.allele9 = allele9;
		this.allele10 = allele10;
		this.allele11 = allele11;
		this.allele12 = allele12;
		this.allele13 = allele13;
		this.allele14 = allele14;
		this.allele15 = allele15;
		this.allele16 = allele16;
		this.allele17 = allele17;
		this.allele18 = allele18;
		this.allele19 = allele19;
		this.allele20 = allele20;
		// Sizes are stored exactly as given, with no rounding or range check.
		this.size1 = size1;
		this.size2 = size2;
		this.size3 = size3;
		this.size4 = size4;
		this.size5 = size5;
		this.size6 = size6;
		this.size7 = size7;
		this.size8 = size8;
		this.size9 = size9;
		this.size10 = size10;
		this.size11 = size11;
		this.size12 = size12;
		this.size13 = size13;
		this.size14 = size14;
		this.size15 = size15;
		this.size16 = size16;
		this.size17 = size17;
		this.size18 = size18;
		this.size19 = size19;
		this.size20 = size20;
		this.sizeStandard = sizeStandard;
		this.polymer = polymer;
		this.machineName = machineName;
		this.analysisProgram = analysisProgram;
		// Link arguments may be null; a non-null one must already be persistent, because no
		// association cascades a save.
		this.group = group;
		this.fragment = fragment;
		this.specimen = specimen;
		this.sample = sample;
		this.seqReaction = seqReaction;
		this.pcrReaction = pcrReaction;
	}

	@Id
	@GeneratedValue
	@Column(name = "GenotypeID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getGenotypeId() {
		return this.genotypeId;
	}

	public void setGenotypeId(Integer genotypeId) {
		this.genotypeId = genotypeId;
	}

	/**
	 * The length values size the columns only; this class neither trims nor rejects longer text,
	 * so an over-long value fails or is cut when written, depending on the database.
	 */
	@Column(name = "FragmentFileName", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getFragmentFileName() {
		return this.fragmentFileName;
	}

	public void setFragmentFileName(String fragmentFileName) {
		this.fragmentFileName = fragmentFileName;
	}

	@Column(name = "Dye", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getDye() {
		return this.dye;
	}

	public void setDye(String dye) {
		this.dye = dye;
	}

	@Column(name = "Marker", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getMarker() {
		return this.marker;
	}

	public void setMarker(String marker) {
		this.marker = marker;
	}

	/**
	 * Project names allow 255 characters, five times the allele and dye limits.
	 */
	@Column(name = "GeneMapperProjectName", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getGeneMapperProjectName() {
		return this.geneMapperProjectName;
	}

	public void setGeneMapperProjectName(String geneMapperProjectName) {
		this.geneMapperProjectName = geneMapperProjectName;
	}

	@Column(name = "ProjectFileName", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
	public String getProjectFileName() {
		return this.projectFileName;
	}

	public void setProjectFileName(String projectFileName) {
		this.projectFileName = projectFileName;
	}

	/**
	 * Allele1 through Allele20 share the same nullable 50-character mapping; adding or dropping
	 * one means changing its field, constructor argument, getter and setter together.
	 */
	@Column(name = "Allele1", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele1() {
		return this.allele1;
	}

	public void setAllele1(String allele1) {
		this.allele1 = allele1;
	}

	@Column(name = "Allele2", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele2() {
		return this.allele2;
	}

	public void setAllele2(String allele2) {
		this.allele2 = allele2;
	}

	@Column(name = "Allele3", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele3() {
		return this.allele3;
	}

	public void setAllele3(String allele3) {
		this.allele3 = allele3;
	}

	@Column(name = "Allele4", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele4() {
		return this.allele4;
	}

	public void setAllele4(String allele4) {
		this.allele4 = allele4;
	}

	@Column(name = "Allele5", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele5() {
		return this.allele5;
	}

	public void setAllele5(String allele5) {
		this.allele5 = allele5;
	}

	@Column(name = "Allele6", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele6() {
		return this.allele6;
	}

	public void setAllele6(String allele6) {
		this.allele6 = allele6;
	}

	@Column(name = "Allele7", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele7() {
		return this.allele7;
	}

	public void setAllele7(String allele7) {
		this.allele7 = allele7;
	}

	@Column(name = "Allele8", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele8() {
		return this.allele8;
	}

	public void setAllele8(String allele8) {
		this.allele8 = allele8;
	}

	@Column(name = "Allele9", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele9() {
		return this.allele9;
	}

	public void setAllele9(String allele9) {
		this.allele9 = allele9;
	}

	@Column(name = "Allele10", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele10() {
		return this.allele10;
	}

	public void setAllele10(String allele10) {
		this.allele10 = allele10;
	}

	@Column(name = "Allele11", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele11() {
		return this.allele11;
	}

	public void setAllele11(String allele11) {
		this.allele11 = allele11;
	}

	@Column(name = "Allele12", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele12() {
		return this.allele12;
	}

	public void setAllele12(String allele12) {
		this.allele12 = allele12;
	}

	@Column(name = "Allele13", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele13() {
		return this.allele13;
	}

	public void setAllele13(String allele13) {
		this.allele13 = allele13;
	}

	@Column(name = "Allele14", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele14() {
		return this.allele14;
	}

	public void setAllele14(String allele14) {
		this.allele14 = allele14;
	}

	@Column(name = "Allele15", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele15() {
		return this.allele15;
	}

	public void setAllele15(String allele15) {
		this.allele15 = allele15;
	}

	@Column(name = "Allele16", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele16() {
		return this.allele16;
	}

	public void setAllele16(String allele16) {
		this.allele16 = allele16;
	}

	@Column(name = "Allele17", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele17() {
		return this.allele17;
	}

	public void setAllele17(String allele17) {
		this.allele17 = allele17;
	}

	@Column(name = "Allele18", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele18() {
		return this.allele18;
	}

	public void setAllele18(String allele18) {
		this.allele18 = allele18;
	}

	@Column(name = "Allele19", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele19() {
		return this.allele19;
	}

	public void setAllele19(String allele19) {
		this.allele19 = allele19;
	}

	@Column(name = "Allele20", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAllele20() {
		return this.allele20;
	}

	public void setAllele20(String allele20) {
		this.allele20 = allele20;
	}

	/**
	 * Size columns set no length, precision or scale, so their SQL type is the provider's default
	 * for a Double.
	 */
	@Column(name = "Size1", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize1() {
		return this.size1;
	}

	public void setSize1(Double size1) {
		this.size1 = size1;
	}

	@Column(name = "Size2", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize2() {
		return this.size2;
	}

	public void setSize2(Double size2) {
		this.size2 = size2;
	}

	@Column(name = "Size3", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize3() {
		return this.size3;
	}

	public void setSize3(Double size3) {
		this.size3 = size3;
	}

	@Column(name = "Size4", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize4() {
		return this.size4;
	}

	public void setSize4(Double size4) {
		this.size4 = size4;
	}

	@Column(name = "Size5", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize5() {
		return this.size5;
	}

	public void setSize5(Double size5) {
		this.size5 = size5;
	}

	@Column(name = "Size6", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize6() {
		return this.size6;
	}

	public void setSize6(Double size6) {
		this.size6 = size6;
	}

	@Column(name = "Size7", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize7() {
		return this.size7;
	}

	public void setSize7(Double size7) {
		this.size7 = size7;
	}

	@Column(name = "Size8", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize8() {
		return this.size8;
	}

	public void setSize8(Double size8) {
		this.size8 = size8;
	}

	@Column(name = "Size9", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize9() {
		return this.size9;
	}

	public void setSize9(Double size9) {
		this.size9 = size9;
	}

	@Column(name = "Size10", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize10() {
		return this.size10;
	}

	public void setSize10(Double size10) {
		this.size10 = size10;
	}

	@Column(name = "Size11", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize11() {
		return this.size11;
	}

	public void setSize11(Double size11) {
		this.size11 = size11;
	}

	@Column(name = "Size12", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize12() {
		return this.size12;
	}

	public void setSize12(Double size12) {
		this.size12 = size12;
	}

	@Column(name = "Size13", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize13() {
		return this.size13;
	}

	public void setSize13(Double size13) {
		this.size13 = size13;
	}

	@Column(name = "Size14", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize14() {
		return this.size14;
	}

	public void setSize14(Double size14) {
		this.size14 = size14;
	}

	@Column(name = "Size15", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize15() {
		return this.size15;
	}

	public void setSize15(Double size15) {
		this.size15 = size15;
	}

	@Column(name = "Size16", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize16() {
		return this.size16;
	}

	public void setSize16(Double size16) {
		this.size16 = size16;
	}

	@Column(name = "Size17", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize17() {
		return this.size17;
	}

	public void setSize17(Double size17) {
		this.size17 = size17;
	}

	@Column(name = "Size18", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize18() {
		return this.size18;
	}

	public void setSize18(Double size18) {
		this.size18 = size18;
	}

	@Column(name = "Size19", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize19() {
		return this.size19;
	}

	public void setSize19(Double size19) {
		this.size19 = size19;
	}

	@Column(name = "Size20", unique = false, nullable = true, insertable = true, updatable = true)
	public Double getSize20() {
		return this.size20;
	}

	public void setSize20(Double size20) {
		this.size20 = size20;
	}

	/**
	 * SizeStandard, Polymer, MachineName and AnalysisProgram are independent text columns; no code
	 * here ties their values to each other.
	 */
	@Column(name = "SizeStandard", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSizeStandard() {
		return this.sizeStandard;
	}

	public void setSizeStandard(String sizeStandard) {
		this.sizeStandard = sizeStandard;
	}

	@Column(name = "Polymer", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getPolymer() {
		return this.polymer;
	}

	public void setPolymer(String polymer) {
		this.polymer = polymer;
	}

	@Column(name = "MachineName", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getMachineName() {
		return this.machineName;
	}

	public void setMachineName(String machineName) {
		this.machineName = machineName;
	}

	@Column(name = "AnalysisProgram", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getAnalysisProgram() {
		return this.analysisProgram;
	}

	public void setAnalysisProgram(String analysisProgram) {
		this.analysisProgram = analysisProgram;
	}

	/**
	 * cascade = {} means persist, merge and remove on a genotype never reach its group; LAZY lets
	 * the getter return an unloaded proxy whose fields need an open persistence context to read.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "GroupID", unique = false, nullable = true, insertable = true, updatable = true)
	public Group getGroup() {
		return this.group;
	}

	/**
	 * Replacing the group only changes the foreign key written at the next flush; the old group
	 * row is left as it was.
	 */
	public void setGroup(Group group) {
		this.group = group;
	}

	/**
	 * FragmentID is written from this side only; Fragment maps no collection of genotypes, so the
	 * link can be followed only from the genotype.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "FragmentID", unique = false, nullable = true, insertable = true, updatable = true)
	public Fragment getFragment() {
		return this.fragment;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * SpecimenID, like every link column here, is nullable, so a genotype can be saved before its
	 * specimen is known.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "SpecimenID", unique = false, nullable = true, insertable = true, updatable = true)
	public Specimen getSpecimen() {
		return this.specimen;
	}

	public void setSpecimen(Specimen specimen) {
		this.specimen = specimen;
	}

	/**
	 * Specimen and sample are separate links, so they may point at records unrelated to each
	 * other; this class checks no consistency between them.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "SampleID", unique = false, nullable = true, insertable = true, updatable = true)
	public Sample getSample() {
		return this.sample;
	}

	public void setSample(Sample sample) {
		this.sample = sample;
	}

	/**
	 * Both reaction links may be set at once; nothing here requires one or the other.
	 */
	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "SeqReactionID", unique = false, nullable = true, insertable = true, updatable = true)
	public SeqReaction getSeqReaction() {
		return this.seqReaction;
	}

	public void setSeqReaction(SeqReaction seqReaction) {
		this.seqReaction = seqReaction;
	}

	@ManyToOne(cascade = {}, fetch = FetchType.LAZY)
	@JoinColumn(name = "PcrReactionID", unique = false, nullable = true, insertable = true, updatable = true)
	public PcrReaction getPcrReaction() {
		return this.pcrReaction;
	}

	/**
	 * Setting null clears PcrReactionID at the next flush without deleting the reaction itself.
	 */
	public void setPcrReaction(PcrReaction pcrReaction) {
		this.pcrReaction = pcrReaction;
	}

	/**
	 * The provider sets this on insert, writes a new value on each update and matches the old one
	 * in the update, so a concurrent edit fails with an optimistic lock error; DATETIME(6) keeps
	 * microseconds.
	 */
	@Version
	@Column(name = "LastModified", columnDefinition = "DATETIME(6)", unique = false, nullable = true, insertable = true, updatable = true)
	public Timestamp getLastModified() {
		return this.lastModified;
	}

	/**
	 * Assigning this by hand replaces the value the next update is matched against.
	 */
	public void setLastModified(Timestamp lastModified) {
		this.lastModified = lastModified;
	}

}
