/*
 * Declares the contract for samples: lookup by id, by name, or by name, version and group; paging
 * narrowed by groups, an optional protocol id and filters; writes; comparison; export lists; and
 * validation. Presentation forms (PSample, PGroup, PProtocol, PAccount) and entities (Sample,
 * Group, Specimen and others) both appear. Add and update take every related record as a separate
 * entity beside the PSample. An entity-only update overload is also provided.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.entities.Location;
import ca.gc.aafc.seqdb.entities.MixedSpecimen;
import ca.gc.aafc.seqdb.entities.Product;
import ca.gc.aafc.seqdb.entities.Protocol;
import ca.gc.aafc.seqdb.entities.Sample;
import ca.gc.aafc.seqdb.entities.Specimen;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PAccount;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PProtocol;
import ca.gc.aafc.seqdb.presentation.PSample;

import java.util.List;

public interface SampleManagementI {

    PSample getPSampleByID(Integer id, boolean includeDetails);

    List<Sample> getSamplesByIds(List<Integer> ids);

    /**
     * protocolFilterId is a boxed Integer here and in getPSamples. getSampleIds takes it before
     * the group list rather than after.
     */
    int getPSampleCount(List<PGroup> groups, Integer protocolFilterId, List<FilterUnit> filters) throws FilterException;

    List<PSample> getPSamples(int first, int pageSize, String sortField, int sortOrder, List<PGroup> groups,
                              Integer protocolFilterId, List<FilterUnit> filters) throws FilterException;

    List<Integer> getSampleIds(int first, int pageSize, String sortField, int sortOrder, Integer protocolFilter,
                               List<PGroup> groups, List<FilterUnit> filters) throws FilterException;

    List<PSample> getPSamples();

    List<PSample> getPSamples(String name);

    List<PSample> getPSamplesByGroup(List<PGroup> groups);

    /**
     * Specimen and MixedSpecimen are both accepted, so a caller passes whichever applies.
     */
    PSample addSample(PSample pSample, Specimen specimen, MixedSpecimen mixedSpecimen, Location location, Product product,
                      Protocol protocol);

    PSample updateSample(PSample pSample, Specimen specimen, MixedSpecimen mixedSpecimen, Location location, Product product,
                         Protocol protocol);

    Sample updateSample(Sample sample);


    void removeSample(Integer id);

    Sample getSample(PSample psample);

    PSample getPSampleByName(String psamplename);

    List<PSample> getPSamplesByProtocol(PProtocol protocol);

    /**
     * The version is a String, and the group is an entity. The presentation form at the end of
     * this interface takes a PGroup instead.
     */
    Sample getSampleByNameAndVersionAndGroup(String samplename, String samplesversion, Group samplesgroup);

    List<PSample> getSampleExports(String pprojectname, PAccount ppaccount);

    /**
     * The result of comparing the two presentation samples is returned as a String.
     */
    String compareSample(PSample psample1, PSample psample2);

    PSample getPSampleByNameAndVersionAndGroup(String psamplename, String psampleversion, PGroup psamplegroup);

    SampleValidatorI getSampleValidator();

    void setSampleValidator(SampleValidatorI sampleValidator);

    /**
     * This declares no checked exception, unlike SampleValidatorI.validateSample.
     */
    List<String[]> validateSample(PSample psample);
}
