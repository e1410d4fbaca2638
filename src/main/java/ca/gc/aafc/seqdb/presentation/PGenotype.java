/*
 * Carries one genotype, as taken and returned by the genotype management methods: run details,
 * allele1 to allele20 as text, size1 to size20 as Double, instrument fields and the presentation
 * beans of the group, fragment, specimen, sample and reactions it links to. It is built only
 * through the one constructor that takes every field in declaration order, then changed through
 * per-field setters. There is no array or list form, so each allele or size is reached only
 * through its own numbered accessor, and code that walks them must name all twenty.
 */
package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for a Genotype: the alleles and sizes called for one marker, with the
 * records it is linked to in their presentation form.
 */
public class PGenotype implements Serializable {

	private static final long serialVersionUID = -4295500321478930739L;

	/**
	 * Boxed, so it can be null, e.g. for a bean not yet given an id.
	 */
	private Integer id;
	/**
	 * Run and source-file fields, all free text with no format checks here.
	 */
	private String fragmentFileName;
	private String dye;
	private String marker;
	private String geneMapperProjectName;
	private String projectFileName;
	/**
	 * Twenty allele slots as separate fields; any may be null, e.g. only allele1 and allele2 set
	 * and the other eighteen null.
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
	 * Twenty size slots as Double, boxed so an unset slot is null rather than 0.0; assigning a
	 * null one to a double, as in double s = getSize3(), throws NullPointerException.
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
	 * Instrument and analysis details, free text.
	 */
	private String sizeStandard;
	private String polymer;
	private String machineName;
	private String analysisProgram;
	/**
	 * Linked records as presentation beans, not entities; PFragment carries only an id.
	 */
	private PGroup group;
	private PFragment fragment;
	private PSpecimen specimen;
	private PSample sample;
	private PSeqReaction seqReaction;
	private PPcrReaction pcrReaction;

	/**
	 * Fifty-six arguments in field order: id, five run fields, allele1 to allele20 at positions 7
	 * to 26, size1 to size20 at 27 to 46, four instrument fields, then the six links. Neighbouring
	 * arguments share types, so a shifted position still compiles; with no no-argument
	 * constructor, tools that need one cannot build this bean.
	 */
	public PGenotype(Integer id, String fragmentFileName, String dye, String marker,
			String geneMapperProjectName, String projectFileName, String allele1, String allele2,
			String allele3, String allele4, String allele5, String allele6, String allele7, String allele8,
			String allele9, String allele10, String allele11, String allele12, String allele13,
			String allele14, String allele15, String allele16, String allele17, String allele18,
			String allele19, String allele20, Double size1, Double size2, Double size3, Double size4,
			Double size5, Double size6, Double size7, Double size8, Double size9, Double size10,
			Double size11, Double size12, Double size13, Double size14, Double size15, Double size16,
			Double size17, Double size18, Double size19, Double size20, String sizeStandard, String polymer,
			String machineName, String analysisProgram, PGroup group, PFragment fragment, PSpecimen specimen,
			PSample sample, PSeqReaction seqReaction, PPcrReaction pcrReaction) {
		// Assigns each argument unchanged; the linked beans are kept by reference, not copied.
		this.id = id;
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
		this.group = group;
		this.fragment = fragment;
		this.specimen = specimen;
		this.sample = sample;
		this.seqReaction = seqReaction;
		// After this the bean shares every passed object; the String and Double values cannot
		// change, so only the linked beans can change under it.
		this.pcrReaction = pcrReaction;
	}

	/**
	 * The accessors below each read or replace one field; none validates, trims or derives
	 * anything.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getFragmentFileName() {
		return fragmentFileName;
	}

	public void setFragmentFileName(String fragmentFileName) {
		this.fragmentFileName = fragmentFileName;
	}

	/**
	 * Dye and marker are kept as given, with no list of allowed values here.
	 */
	public String getDye() {
		return dye;
	}

	public void setDye(String dye) {
		this.dye = dye;
	}

	public String getMarker() {
		return marker;
	}

	public void setMarker(String marker) {
		this.marker = marker;
	}

	public String getGeneMapperProjectName() {
		return geneMapperProjectName;
	}

	public void setGeneMapperProjectName(String geneMapperProjectName) {
		this.geneMapperProjectName = geneMapperProjectName;
	}

	public String getProjectFileName() {
		return projectFileName;
	}

	public void setProjectFileName(String projectFileName) {
		this.projectFileName = projectFileName;
	}

	/**
	 * Returns the stored text, null for an unset slot.
	 */
	public String getAllele1() {
		return allele1;
	}

	public void setAllele1(String allele1) {
		this.allele1 = allele1;
	}

	public String getAllele2() {
		return allele2;
	}

	public void setAllele2(String allele2) {
		this.allele2 = allele2;
	}

	public String getAllele3() {
		return allele3;
	}

	public void setAllele3(String allele3) {
		this.allele3 = allele3;
	}

	public String getAllele4() {
		return allele4;
	}

	public void setAllele4(String allele4) {
		this.allele4 = allele4;
	}

	public String getAllele5() {
		return allele5;
	}

	public void setAllele5(String allele5) {
		this.allele5 = allele5;
	}

	public String getAllele6() {
		return allele6;
	}

	public void setAllele6(String allele6) {
		this.allele6 = allele6;
	}

	public String getAllele7() {
		return allele7;
	}

	public void setAllele7(String allele7) {
		this.allele7 = allele7;
	}

	public String getAllele8() {
		return allele8;
	}

	public void setAllele8(String allele8) {
		this.allele8 = allele8;
	}

	public String getAllele9() {
		return allele9;
	}

	public void setAllele9(String allele9) {
		this.allele9 = allele9;
	}

	/**
	 * allele10 to allele20 follow the same pattern; a new slot would need its field, accessors and
	 * a constructor argument in order.
	 */
	public String getAllele10() {
		return allele10;
	}

	public void setAllele10(String allele10) {
		this.allele10 = allele10;
	}

	public String getAllele11() {
		return allele11;
	}

	public void setAllele11(String allele11) {
		this.allele11 = allele11;
	}

	public String getAllele12() {
		return allele12;
	}

	public void setAllele12(String allele12) {
		this.allele12 = allele12;
	}

	public String getAllele13() {
		return allele13;
	}

	public void setAllele13(String allele13) {
		this.allele13 = allele13;
	}

	public String getAllele14() {
		return allele14;
	}

	public void setAllele14(String allele14) {
		this.allele14 = allele14;
	}

	public String getAllele15() {
		return allele15;
	}

	public void setAllele15(String allele15) {
		this.allele15 = allele15;
	}

	public String getAllele16() {
		return allele16;
	}

	public void setAllele16(String allele16) {
		this.allele16 = allele16;
	}

	public String getAllele17() {
		return allele17;
	}

	public void setAllele17(String allele17) {
		this.allele17 = allele17;
	}

	public String getAllele18() {
		return allele18;
	}

	public void setAllele18(String allele18) {
		this.allele18 = allele18;
	}

	public String getAllele19() {
		return allele19;
	}

	public void setAllele19(String allele19) {
		this.allele19 = allele19;
	}

	public String getAllele20() {
		return allele20;
	}

	public void setAllele20(String allele20) {
		this.allele20 = allele20;
	}

	/**
	 * Returns the boxed value, null for an unset slot, which must be checked before arithmetic.
	 */
	public Double getSize1() {
		return size1;
	}

	public void setSize1(Double size1) {
		this.size1 = size1;
	}

	public Double getSize2() {
		return size2;
	}

	public void setSize2(Double size2) {
		this.size2 = size2;
	}

	public Double getSize3() {
		return size3;
	}

	public void setSize3(Double size3) {
		this.size3 = size3;
	}

	public Double getSize4() {
		return size4;
	}

	public void setSize4(Double size4) {
		this.size4 = size4;
	}

	public Double getSize5() {
		return size5;
	}

	public void setSize5(Double size5) {
		this.size5 = size5;
	}

	public Double getSize6() {
		return size6;
	}

	public void setSize6(Double size6) {
		this.size6 = size6;
	}

	public Double getSize7() {
		return size7;
	}

	public void setSize7(Double size7) {
		this.size7 = size7;
	}

	public Double getSize8() {
		return size8;
	}

	public void setSize8(Double size8) {
		this.size8 = size8;
	}

	public Double getSize9() {
		return size9;
	}

	public void setSize9(Double size9) {
		this.size9 = size9;
	}

	/**
	 * size10 to size20 follow the same pattern; nothing in this code ties a size to the allele of
	 * the same number.
	 */
	public Double getSize10() {
		return size10;
	}

	public void setSize10(Double size10) {
		this.size10 = size10;
	}

	public Double getSize11() {
		return size11;
	}

	public void setSize11(Double size11) {
		this.size11 = size11;
	}

	public Double getSize12() {
		return size12;
	}

	public void setSize12(Double size12) {
		this.size12 = size12;
	}

	public Double getSize13() {
		return size13;
	}

	public void setSize13(Double size13) {
		this.size13 = size13;
	}

	public Double getSize14() {
		return size14;
	}

	public void setSize14(Double size14) {
		this.size14 = size14;
	}

	public Double getSize15() {
		return size15;
	}

	public void setSize15(Double size15) {
		this.size15 = size15;
	}

	public Double getSize16() {
		return size16;
	}

	public void setSize16(Double size16) {
		this.size16 = size16;
	}

	public Double getSize17() {
		return size17;
	}

	public void setSize17(Double size17) {
		this.size17 = size17;
	}

	public Double getSize18() {
		return size18;
	}

	public void setSize18(Double size18) {
		this.size18 = size18;
	}

	public Double getSize19() {
		return size19;
	}

	public void setSize19(Double size19) {
		this.size19 = size19;
	}

	public Double getSize20() {
		return size20;
	}

	public void setSize20(Double size20) {
		this.size20 = size20;
	}

	/**
	 * Returns the size standard text as set; the size fields are not checked against it.
	 */
	public String getSizeStandard() {
		return sizeStandard;
	}

	public void setSizeStandard(String sizeStandard) {
		this.sizeStandard = sizeStandard;
	}

	/**
	 * Polymer, machine and analysis program are independent strings, set and read one at a time.
	 */
	public String getPolymer() {
		return polymer;
	}

	public void setPolymer(String polymer) {
		this.polymer = polymer;
	}

	public String getMachineName() {
		return machineName;
	}

	public void setMachineName(String machineName) {
		this.machineName = machineName;
	}

	public String getAnalysisProgram() {
		return analysisProgram;
	}

	public void setAnalysisProgram(String analysisProgram) {
		this.analysisProgram = analysisProgram;
	}

	/**
	 * Returns the same PGroup object that was set, so changes to it are shared with whoever else
	 * holds it.
	 */
	public PGroup getGroup() {
		return group;
	}

	public void setGroup(PGroup group) {
		this.group = group;
	}

	/**
	 * A caller needing the fragment itself must look it up by getFragment().getId(), checking both
	 * for null first.
	 */
	public PFragment getFragment() {
		return fragment;
	}

	public void setFragment(PFragment fragment) {
		this.fragment = fragment;
	}

	public PSpecimen getSpecimen() {
		return specimen;
	}

	/**
	 * Replaces the link only in this bean; nothing is persisted until the bean is handed back,
	 * e.g. to updateGenotype.
	 */
	public void setSpecimen(PSpecimen specimen) {
		this.specimen = specimen;
	}

	/**
	 * Sample, sequencing and PCR reaction links are plain references like the others, each
	 * returned as stored.
	 */
	public PSample getSample() {
		return sample;
	}

	public void setSample(PSample sample) {
		this.sample = sample;
	}

	/**
	 * Returns the stored sequencing reaction bean, which is null if none was given to the
	 * constructor or setter.
	 */
	public PSeqReaction getSeqReaction() {
		return seqReaction;
	}

	public void setSeqReaction(PSeqReaction seqReaction) {
		this.seqReaction = seqReaction;
	}

	public PPcrReaction getPcrReaction() {
		return pcrReaction;
	}

	/**
	 * Like the other link setters, stores the caller's object without copying.
	 */
	public void setPcrReaction(PPcrReaction pcrReaction) {
		this.pcrReaction = pcrReaction;
	}

}
