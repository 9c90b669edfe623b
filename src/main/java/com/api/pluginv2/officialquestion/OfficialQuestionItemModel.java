/*
 * One question row together with its reply's content, rating and read flag; Gson fills it from the
 * joined list query, and insertOfficialQuestion sends its content, kind, title, user and source
 * ids.
 */
package com.api.pluginv2.officialquestion;

import java.io.Serializable;

public class OfficialQuestionItemModel implements Serializable {
	private static final long serialVersionUID = 337213718485260395L;
	
	public String ids;
	public String title;             //标题
	public String content;           //内容
	public String create_time;
	public String kind_id;
	public String isreply;           //是否已回复
	public String user_id;           //用户ID
	public String reply_content = "";
	/**
	 * -1 is neither rating value, and updatePingjia only ever writes 0 or 1.
	 */
	public String pj = "-1";	           //评价,0:差评，1好评
	public String isread = "0";        //是否已读
	
	public String from_id;
	
}
