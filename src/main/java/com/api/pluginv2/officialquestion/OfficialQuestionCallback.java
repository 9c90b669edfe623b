/*
 * Listener interfaces through which OfficialQuestionManager hands back question or reply lists, or
 * null when a request fails.
 */
package com.api.pluginv2.officialquestion;

import java.util.List;

public class OfficialQuestionCallback {
	
	public interface OfficialQuestionListChanged {
		void onOfficialQuestionListChanged(List<OfficialQuestionItemModel> objs);
	}
	
	public interface OfficialQuReplyListChanged {
		void onOfficialQuReplyListChanged(List<OfficialQuReplyItemModel> objs);
	}
}
