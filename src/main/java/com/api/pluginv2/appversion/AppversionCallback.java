/*
 * Declares the listener through which AppversionManager delivers version records with a success
 * flag.
 */
package com.api.pluginv2.appversion;

import java.util.List;

public class AppversionCallback {
	public static interface AppversionListChanged {
		public abstract void onAppversionListChanged(boolean success,
				List<AppversionItemModel> rts); // true:成功
												// false:失败、断网
	}
}
