/*
 * Declares one check over a PCollectionInfo that returns findings as String arrays.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PCollectionInfo;

import java.util.List;

public interface CollectionInfoValidatorI {

	public List<String[]> validateCollectionInfo(PCollectionInfo pci) throws SecurityException, NoSuchMethodException;

}
