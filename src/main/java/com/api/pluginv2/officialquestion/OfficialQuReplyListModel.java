/*
 * Gson target for a reply query, whose rows arrive in response.
 */
package com.api.pluginv2.officialquestion;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class OfficialQuReplyListModel extends BaseModel {
	List<OfficialQuReplyItemModel> response;
	
}
