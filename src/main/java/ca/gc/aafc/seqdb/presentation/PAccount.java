package ca.gc.aafc.seqdb.presentation;

import java.io.Serializable;

/**
 * Presentation bean for an Account. Only database administrators have the ADMINISTRATOR type; the
 * admin flag of a group membership is kept apart, in AccountsGroup.
 */
public class PAccount implements Serializable {

	private static final long serialVersionUID = 7161120834420960536L;

	/** The kinds of account, as given when an account is created or retyped. */
	public enum AccountTypesEnum {
		USER,
		ADMINISTRATOR
	}

	private Integer id;
	private AccountTypesEnum accountType;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public AccountTypesEnum getAccountType() {
		return accountType;
	}

	public void setAccountType(AccountTypesEnum accountType) {
		this.accountType = accountType;
	}

	/**
	 * @return true for a database administrator, who may see and administer every group
	 */
	public boolean isAdministrator() {
		return accountType == AccountTypesEnum.ADMINISTRATOR;
	}

}
