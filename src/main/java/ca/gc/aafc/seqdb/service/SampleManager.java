package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.Sample;
import ca.gc.aafc.seqdb.presentation.PMixedSpecimen;
import ca.gc.aafc.seqdb.presentation.PSample;
import ca.gc.aafc.seqdb.presentation.PSpecimen;

/**
 * Maps Sample entities to their presentation form.
 */
public class SampleManager {

    /**
     * Converts a sample entity to its presentation form.
     *
     * @param sample the Sample to transform
     * @return the PSample, or null if <code>sample</code> is null
     */
    public static PSample pSampleFactory(Sample sample) {
        if (sample == null) {
            return null;
        }

        PSpecimen specimen = SpecimenManager.pSpecimenFactory(sample.getSpecimen());

        // The mixed specimen only carries its id, enough to tell which one the sample comes from.
        PMixedSpecimen mixedSpecimen = null;
        if (sample.getMixedSpecimen() != null) {
            mixedSpecimen = new PMixedSpecimen();
            mixedSpecimen.setId(sample.getMixedSpecimen().getMixedSpecimenId());
        }

        // The entity has no sample date, so it stays null here.
        return new PSample(sample.getSampleId(), sample.getName(), sample.getVersion(),
                sample.getVersionDescription(), sample.getSource(), sample.getExperimenter(),
                sample.getDnaConcentration(), sample.getDnaNotes(), sample.getNotes(),
                specimen, mixedSpecimen);
    }
}
