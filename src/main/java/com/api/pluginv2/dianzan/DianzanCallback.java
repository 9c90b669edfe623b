/*
 * Holds the listener interface that receives dz query results together with a success flag.
 */
package com.api.pluginv2.dianzan;

import java.util.List;

public class DianzanCallback {

	public interface DianzanListChanged{
		void onDianzanListChanged(boolean success,List<DianzanItemModel> list);
	}
}
