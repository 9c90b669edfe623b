/*
 * Holds one reply to a question as plain string fields, which Gson fills from the reply query's
 * JSON and which reach listeners through OfficialQuReplyListChanged.
 */
package com.api.pluginv2.officialquestion;

import java.io.Serializable;

public class OfficialQuReplyItemModel implements Serializable {
	private static final long serialVersionUID = 4502916206984909067L;
	
	public String ids;
	public String create_time;
	public String question_id;       //关联问题id
	public String reply_content;     //回复内容
	public String pj;                //评价
	public String isread;            //是否已读
	
}
