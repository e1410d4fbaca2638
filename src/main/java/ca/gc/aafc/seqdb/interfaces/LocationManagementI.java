/*
 * Declares management of well locations inside containers, converting between PLocation
 * presentation objects and Location entities. Queries cover occupancy, contents, coordinate checks
 * and the next open location of a PContainer, and a LocationValidatorI is exposed through a getter
 * and setter pair beside validateLocation.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.entities.Container;
import ca.gc.aafc.seqdb.entities.Location;
import ca.gc.aafc.seqdb.presentation.PContainer;
import ca.gc.aafc.seqdb.presentation.PLocation;

import java.sql.Timestamp;
import java.util.List;

import org.hibernate.HibernateException;

public interface LocationManagementI {

	public PLocation addLocation(Integer well_number, String user_assigned_well_id, Timestamp date_added, PContainer pcontainer);

	public Location addLocation(PLocation plocation);

	public PLocation addPLocation(PLocation plocation);

	public PLocation getPLocationByID(Integer id);
	
	public Location getLocation(PLocation plocation);

	/**
	 * Finds a location from its container, well number and well identifier, and is the only method
	 * here that declares HibernateException.
	 */
	public PLocation getLocationByExample(PContainer pcontainer, Integer well_number, String well_id) throws HibernateException;

	public boolean isLocationOccupied(PLocation plocation);

	public String getContents(PLocation plocation);

	public void removeLocation(PLocation plocation);

	public void deleteLocation(PLocation plocation);

	public Location updateLocation(PLocation plocation);

	public void addLocationToContainer(Location location, Container container);
	
	public boolean hasValidCoordinates(Location loc);

	public PLocation getNextOpenLocation(PContainer pcontainer);
	
	public LocationValidatorI getLocationValidator();

	public void setLocationValidator(LocationValidatorI locationValidator);

	public List<String[]> validateLocation (PLocation pl);
	
	
}
