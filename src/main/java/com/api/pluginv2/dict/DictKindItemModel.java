/*
 * Serializable dict_kind row with the three columns getDictKindList selects.
 */
package com.api.pluginv2.dict;

import java.io.Serializable;

public class DictKindItemModel implements Serializable {
	private static final long serialVersionUID = -4749205770400759352L;

	public String ids;
	public String code;
	public String name;

}
