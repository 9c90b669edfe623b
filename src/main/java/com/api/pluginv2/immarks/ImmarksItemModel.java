/*
 * Serializable mark row. The three-argument constructor sets only the fields that an insert sends,
 * and leaves ids and create_time null.
 */
package com.api.pluginv2.immarks;

import java.io.Serializable;

public class ImmarksItemModel implements Serializable{
	private static final long serialVersionUID = 7272619132924978930L;
	public String ids;
	public String user_id;
	public String target_user_id;
	public String marks;
	public String create_time;
	public ImmarksItemModel(){}
	public ImmarksItemModel(String user_id,String target_user_id,String marks){
		this.user_id=user_id;
		this.target_user_id=target_user_id;
		this.marks=marks;
	}
}
