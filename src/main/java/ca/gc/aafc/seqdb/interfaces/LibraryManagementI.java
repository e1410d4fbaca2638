/*
 * Declares lookup, creation, update and removal of libraries, the samples they are built from, and
 * the library-project links that join libraries to projects. Several library operations have an
 * overload that also takes a PProject. addLibrary takes a PSample, which addSample builds from a
 * name, a material and a PSpecimen.
 */
package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.presentation.PClone;
import ca.gc.aafc.seqdb.presentation.PLibrary;
import ca.gc.aafc.seqdb.presentation.PLibraryProject;
import ca.gc.aafc.seqdb.presentation.PProject;
import ca.gc.aafc.seqdb.presentation.PSample;
import ca.gc.aafc.seqdb.presentation.PSpecimen;

import java.util.List;

public interface LibraryManagementI {

	public List<PLibrary> getPLibrariesByName(String name, PProject pproject);

	public PLibrary addLibrary(String name, PSample psample, PProject pproject);

	public PLibrary addLibrary(String name, String library_note, PSample psample, PProject pproject);

	public List<PLibrary> getPLibraries(PProject pproject);

	public List<PLibrary> getPLibraries();

	public PLibrary getPLibraryById(Integer library_id, PProject pproject);

	public PLibrary getPLibraryById(Integer library_id);

	public void addCloneToLibrary(PClone pclone, PLibrary plibrary);

	public PLibrary updateLibrary(PLibrary plibrary);

	public void removeLibrary(PLibrary plibrary, PProject pproject);

	public List<PLibraryProject> getPLibraryProjects();

	public PLibraryProject getPLibraryProjectbyID(Integer id);

	// Sample

	public PSample addSample(String name, String material, PSpecimen pspecimen);

	public PSample getPSample(Integer id);

	/**
	 * Despite the plural name, this overload returns a single PSample for a name and specimen,
	 * while the name-only overload returns a list.
	 */
	public PSample getSamples(String name, PSpecimen pspecimen);

	public List<PSample> getSamples(String name);

	public PSample updateSample(PSample psample);

	public void removeSample(PSample psample);

	public List<PSample> getSamples();
	
	public List<PLibraryProject> getPLibraryProjectsByProject(PProject pproject);
	
	public List<PLibraryProject> getPLibraryProjectsByLibrary(PLibrary plibrary);
}
