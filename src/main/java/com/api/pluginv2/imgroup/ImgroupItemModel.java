/*
 * Serializable group row whose columns are held as public strings, filled in by Gson from the
 * server reply.
 */
package com.api.pluginv2.imgroup;

import java.io.Serializable;

public class ImgroupItemModel implements Serializable{
	
	private static final long serialVersionUID = 6996573639531899322L;
	public String ids;
	public String group_name;
	public String kind_id;
	public String create_time;
	public String from_id;
	public String user_id;

}
