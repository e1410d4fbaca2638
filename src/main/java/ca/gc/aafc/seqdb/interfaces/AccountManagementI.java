package ca.gc.aafc.seqdb.interfaces;

import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PAccount;
import ca.gc.aafc.seqdb.presentation.PPeople;

import java.util.List;
import java.util.Map;

/**
 * AccountManagementI defines methods to maintain accounts in Sequence DB. User
 * roles are preserved through accounts.
 * 
 */
public interface AccountManagementI extends AccountProfileManagementI {
	/**
	 * Create an account with name, associated person and account_type.
	 * 
	 * @param name
	 * @param p
	 * @param accountType
	 * @return a persistent account object if successful
	 */
	public PAccount createAccount(String name, PPeople p, PAccount.AccountTypesEnum accountType);

	/**
	 * Add an account into database.
	 * 
	 * @param paccount
	 * @return the reload of the persisted account
	 */
	public PAccount addAccount(PAccount paccount);

	/**
	 * Update an existing account
	 * 
	 * @param paccount
	 * @return the reload of the persisted account
	 */
	public PAccount updateAccount(PAccount paccount);

	/**
	 * Removes an account from the database.
	 * 
	 * @param paccount
	 */
	public void removeAccount(PAccount paccount);

	/**
	 * Gets a persistent account object by ID
	 * 
	 * @param account_id
	 * @return the corresponding account
	 */
	public PAccount getAccountById(Integer account_id);

	/**
	 * Gets an account object by account name/login name
	 * 
	 * @param name
	 * @return the corresponding account
	 */
	public PAccount getAccountByName(String name);

	/**
	 * Gets an account from the given user/person
	 * 
	 * @param p
	 * @return the corresponding account
	 */
	public PAccount getAccountByUser(PPeople p);

	/**
	 * Update the name of an account
	 * 
	 * @param name
	 * @param paccount
	 * @return the account reloaded
	 */
	public PAccount renameAccount(String name, PAccount paccount);

	/**
	 * Gets all the valid accounts in the system
	 * 
	 * @return a list of accounts
	 */
	public List<PAccount> getAccounts();

	/**
	 * Set the new valid password for this account
	 * 
	 * @param password
	 * @param account
	 */
	public void setAccountPassword(String password, PAccount account);

	/**
	 * validate password for authentication
	 * 
	 * @param password
	 * @param paccount
	 * @return true if password is valid, false otherwise
	 */
	public boolean validateAccountPassword(String password, PAccount paccount);

	/**
	 * Verify if an access is valid
	 * 
	 * @param paccount
	 * @return
	 */
	public boolean validateAccountActive(PAccount paccount);

	/**
	 * Set an active access according to business object rules
	 * 
	 * @param paccount
	 */
	public void setAccountActive(PAccount paccount);

	/**
	 * Set an status according to business object rules
	 * 
	 * @param paccount
	 */
	public void setAccountExpired(PAccount paccount);

	/**
	 * Set an status according to business object rules
	 * 
	 * @param paccount
	 */
	public void setAccountDisabled(PAccount paccount);

	/**
	 * Sets the type of an account
	 * 
	 * @param account_type
	 * @param paccount
	 * @return the account set to new type
	 */
	public PAccount setAccountType(PAccount.AccountTypesEnum account_type, PAccount paccount);

	/**
	 * Returns the number of elements in the list, given a list of filters to
	 * filter items.
	 * 
	 * @param filters
	 * @return
	 * @throws FilterException
	 */
	public int getPAccountsCount(List<FilterUnit> filters) throws FilterException;

	/**
	 * Returns a list of PAccount objects, given a limit of items per page,
	 * offset, sorting and list of filters.
	 * 
	 * @param limit
	 * @param offset
	 * @param sortColumn
	 * @param sortOrder
	 * @param filters
	 * @return a list of presentation accounts
	 * @throws FilterException
	 */
	public List<PAccount> getPAccounts(int limit, int offset, String sortColumn, int sortOrder, List<FilterUnit> filters) throws FilterException;

	/**
	 * Map each account to its corresponding single value use to log in.
	 * Typically, the value is the user's email or login identifier.
	 * 
	 * @return
	 */
	public Map<String, Integer> getAccountsMap();

	/**
	 * Gets the account ID from a given API Key
	 * 
	 * @param apiKey
	 * @return
	 */
	public Integer getAccountIdByApiKey(String apiKey);

}
