package ca.gc.aafc.seqdb.service;

import ca.gc.aafc.seqdb.entities.Specimen;
import ca.gc.aafc.seqdb.presentation.PSpecimen;

import java.sql.Timestamp;

/**
 * Maps Specimen entities to their presentation form.
 */
public class SpecimenManager {

    /**
     * Converts a specimen entity to its presentation form.
     *
     * @param specimen the Specimen to transform
     * @return the PSpecimen, or null if <code>specimen</code> is null
     */
    public static PSpecimen pSpecimenFactory(Specimen specimen) {
        if (specimen == null) {
            return null;
        }

        // The date received is kept on the provider chain, which a specimen may lack.
        Timestamp dateReceived = null;
        if (specimen.getProviderChain() != null) {
            dateReceived = specimen.getProviderChain().getDateReceived();
        }

        return new PSpecimen(specimen.getSpecimenId(), specimen.getNumber(),
                specimen.getSubId(), specimen.getOtherIds(), specimen.getProcessId(),
                specimen.getPPCLevel(), specimen.getHumanRGLevel(), specimen.getAnimalRGLevel(),
                specimen.getInstitutionCode(), specimen.getCollectionCode(), specimen.getOwner(),
                specimen.getLifeStage(), specimen.getSex(), specimen.getCatalogNumber(),
                specimen.getFieldIdentifier(), specimen.getAssociatedSequences(),
                specimen.getDescription(), specimen.getAnnotatedBy(), dateReceived,
                specimen.getCellType(), specimen.getTissue(), specimen.getExtraInfo(),
                specimen.getVoucher(), specimen.getNotes(), specimen.getRestrictedNotes());
    }
}
