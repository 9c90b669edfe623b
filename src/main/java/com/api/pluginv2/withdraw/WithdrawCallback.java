/*
 * Listener for a withdraw list reply, receiving the parsed WithDrawItemModel entries.
 */
package com.api.pluginv2.withdraw;

import java.util.List;

public class WithdrawCallback {
	public interface WithDrawListChanged {
		public void onWithDrawListChanged(List<WithDrawItemModel> response);
	}
}
