/*
 * Inserts one withdraw row through CommonManager.insertTable. It adds the non-empty account,
 * withdrawl_amount, account_owner, user_id and balance fields of the item to the base insert sets
 * and does not send ids or isvalid. Any exception while the list is built or the insert is
 * started, including one from a null item, reports false to the callback.
 */
package com.api.pluginv2.withdraw;

import android.text.TextUtils;

import com.api.core.StringKeyValue;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;

import java.util.List;

public class WithDrawManager extends QueryJsonFormatter {
	public static void insertTableToWithDraw(String session,
			WithDrawItemModel item, CommonCallback.InsertReturn returned) {
		try {
			List<StringKeyValue> insertsets = getBaseInsertSets();
			// An empty or null field is left out of the insert instead of being sent as a blank
			// value.
			if (!TextUtils.isEmpty(item.account)) {
				insertsets.add(new StringKeyValue("account", item.account));
			}
			if (!TextUtils.isEmpty(item.withdrawl_amount)) {
				insertsets.add(new StringKeyValue("withdrawl_amount",
						item.withdrawl_amount));
			}
			if (!TextUtils.isEmpty(item.account_owner)) {
				insertsets.add(new StringKeyValue("account_owner",
						item.account_owner));
			}
			if (!TextUtils.isEmpty(item.user_id)) {
				insertsets.add(new StringKeyValue("user_id", item.user_id));
			}
			if (!TextUtils.isEmpty(item.balance)) {
				insertsets.add(new StringKeyValue("balance", item.balance));
			}
			CommonManager.insertTable(session,
					"withdraw", insertsets, returned);
		} catch (Exception e) {
			e.printStackTrace();
			returned.onInsertReturn(false);
		}
	}

}
