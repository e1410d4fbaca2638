/*
 * Declares creation, update, comparison and validation of fungal info records, with a
 * FungalInfoValidatorI exposed through a getter and setter pair beside validateFungalInfo.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.FungalInfo;
import ca.gc.aafc.seqdb.presentation.PFungalInfo;

import java.sql.Date;
import java.util.List;

public interface FungalInfoManagementI {

	/**
	 * The field-by-field overload returns the presentation PFungalInfo, while the overload taking
	 * a PFungalInfo returns the FungalInfo entity.
	 */
	public PFungalInfo addFungalInfo(String displayType, String displayColour, String categoricalVariable, Boolean editable, String tabOfAppearance,
			Date dateOfEntry, Date dataCollectionDate, Date dateOfModification, String hostGenusSpecies, String localityOfIsolation, String countryOfSample);

	public FungalInfo addFungalInfo(PFungalInfo pfungalinfo);

	public FungalInfo updateFungalInfo(PFungalInfo pfungalinfo);

	public String compareFungalInfo(PFungalInfo pfungalinfo, PFungalInfo pfungalinfoDB);

	public FungalInfoValidatorI getFungalInfoValidator();

	public void setFungalInfoValidator(FungalInfoValidatorI fugalinfovalidator);

	public List<String[]> validateFungalInfo(PFungalInfo pfinfo);
}
