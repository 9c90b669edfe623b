/*
 * Serializable withdraw record; WithDrawManager copies account, withdrawl_amount, account_owner,
 * user_id and balance from it, but not ids or isvalid.
 */
package com.api.pluginv2.withdraw;

import java.io.Serializable;

public class WithDrawItemModel implements Serializable {
	private static final long serialVersionUID = 4448867957178527849L;
	// ids balance user_id withdrawl_amount account_owner isvalid
	public String ids;
	public String balance;
	public String user_id;
	public String withdrawl_amount;
	public String account_owner;
	public String isvalid;
	public String account;

}
