/*
 * Declares a one-method listener that receives a list of TuijianRencaiItemModel objects.
 */
package com.api.pluginv2.haichuangbang;

import java.util.List;

public class TuijianRencaiCallback {

	public interface TuijianRencaiChanged{
		void OnTuijianRencaiListChange(List<TuijianRencaiItemModel> models);
	}
	
}
