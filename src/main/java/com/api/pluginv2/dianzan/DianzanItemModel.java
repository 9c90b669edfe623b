/*
 * Serializable row of the dz table, holding all six columns getDianzanList selects, each as a
 * string.
 */
package com.api.pluginv2.dianzan;

import java.io.Serializable;

public class DianzanItemModel implements Serializable {
	private static final long serialVersionUID = -7980978201770161018L;
	public String ids;
	public String from_id;
	public String user_id;
	public String create_time;
	public String isvalid;
	public String from_kind;
}
