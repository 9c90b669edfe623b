/*
 * Handles taps on the Q&A screen's filter bar. Positions 0 and 1 each open a popup with a
 * two-option list, and other positions do nothing. At position 0, user types "04", "03" and "02"
 * get the question-type popup held in categoryPopup, and everyone else gets the audit-status
 * popup. Position 1 always opens the audit-status popup, with its content shifted. Each
 * PopupWindow is created once and cached on UserQAUI. contentList and listAdapter are replaced on
 * every open, so the item-click handlers reading them see the latest list.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.io.dcloud.R;
import com.io.dcloud.adapter.ItemTextAdapter;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.PopupUtils;

import java.util.ArrayList;
import java.util.List;

class QAItemClickListener implements AdapterView.OnItemClickListener{
	final UserQAUI userQaUi;
	QAItemClickListener(UserQAUI userQaUi){
		this.userQaUi=userQaUi;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (position == 0) {
			if (UserSession.getUser().usertype_id.equals("04") || UserSession.getUser().usertype_id.equals("03") || UserSession.getUser().usertype_id.equals("02")) {
				//提问态按钮
				View layout = userQaUi.getLayoutInflater().inflate(R.layout.user_question_chain_popupwindow_index, null);
				
				// The layout is inflated again on every tap, so each popup gets fresh views even
				// when the window object is reused.
				LinearLayout reLayout = (LinearLayout) layout.findViewById(R.id.layoutQuestionPopupWindow);
				
				userQaUi.contentList = (ListView) layout.findViewById(R.id.lvQuestionDataList);
				//点击其他地方进行消失 
				reLayout.setFocusableInTouchMode(true);
				// Touches on the popup background are handed to UserQAUI itself, which receives
				// them as its OnTouchListener.
				reLayout.setOnTouchListener(userQaUi);
				
				//设置listview的内容
				List<AccountInfo> typeOptions = new ArrayList<AccountInfo>();
				// The two options carry ids "0" and "1".
				typeOptions.add(new AccountInfo("0", ""));
				typeOptions.add(new AccountInfo("1", ""));
				
				userQaUi.listAdapter = new ItemTextAdapter(userQaUi, typeOptions);
				userQaUi.contentList.setAdapter(userQaUi.listAdapter);
				
				// The item-click handler gets this listener and reaches the screen through its
				// userQaUi field.
				userQaUi.contentList.setOnItemClickListener(new QaTypeItemClick(this));
				// Both branches show the popup the same way. The null check only makes sure the
				// window and its dismiss listener are set up once.
				if (userQaUi.categoryPopup == null) {
					userQaUi.categoryPopup = new PopupWindow();
					userQaUi.categoryPopup.setOnDismissListener(userQaUi);
					PopupUtils.showPopup(reLayout, userQaUi.categoryPopup, userQaUi.contentList,
							null,userQaUi.categoryList);
				}
				else {
					PopupUtils.showPopup(reLayout, userQaUi.categoryPopup, userQaUi.contentList,
							null,userQaUi.categoryList);
				}
			}
			else {
				// 审核状态按钮
				View layout = userQaUi.getLayoutInflater().inflate(R.layout.user_reply_chain_popupwindow_index, null);
				
				LinearLayout reLayout = (LinearLayout) layout.findViewById(R.id.layoutReplyPopupWindow);
				
				userQaUi.contentList = (ListView) layout.findViewById(R.id.lvReplyDataList);
				//设置listview的内容
				List<AccountInfo> auditStatusOptions = new ArrayList<AccountInfo>();
				auditStatusOptions.add(new AccountInfo("0", ""));
				auditStatusOptions.add(new AccountInfo("1", ""));
				
				//点击其他地方进行消失 
				reLayout.setFocusableInTouchMode(true);
				reLayout.setOnTouchListener(userQaUi);
				
				userQaUi.listAdapter = new ItemTextAdapter(userQaUi, auditStatusOptions);
				userQaUi.contentList.setAdapter(userQaUi.listAdapter);
				
				// In this branch, audit-status taps go to AuditStatusItemClick, while the same
				// popup opened from position 1 uses AuditStatusNoTypeItemClick.
				userQaUi.contentList.setOnItemClickListener(new AuditStatusItemClick(this));
				// sortPopup is shared with position 1, so both audit-status popups reuse one
				// window.
				if (userQaUi.sortPopup == null) {
					userQaUi.sortPopup = new PopupWindow();
					userQaUi.sortPopup.setOnDismissListener(userQaUi);
					PopupUtils.showPopup(reLayout, userQaUi.sortPopup, userQaUi.contentList,
							null,userQaUi.sortList);
				}
				else {
					PopupUtils.showPopup(reLayout, userQaUi.sortPopup, userQaUi.contentList,
							null,userQaUi.sortList);
				} 
			}
		}
		else if (position == 1) {
			// 审核状态按钮
			View layout = userQaUi.getLayoutInflater().inflate(R.layout.user_reply_chain_popupwindow_index, null);
			
			LinearLayout reLayout = (LinearLayout) layout.findViewById(R.id.layoutReplyPopupWindow);
			
			userQaUi.contentList = (ListView) layout.findViewById(R.id.lvReplyDataList);
			
			//设置listview的内容
			List<AccountInfo> auditStatusOptions = new ArrayList<AccountInfo>();
			auditStatusOptions.add(new AccountInfo("0", ""));
			auditStatusOptions.add(new AccountInfo("1", ""));

			// A negative scrollX draws the content offset 130 px to the right inside the popup.
			reLayout.setScrollX(-130);
			//点击其他地方进行消失 
			reLayout.setFocusableInTouchMode(true);
			reLayout.setOnTouchListener(userQaUi);
			
			userQaUi.listAdapter = new ItemTextAdapter(userQaUi, auditStatusOptions);
			userQaUi.contentList.setAdapter(userQaUi.listAdapter);
			
			// AuditStatusNoTypeItemClick handles the choices when this popup is opened from
			// position 1.
			userQaUi.contentList.setOnItemClickListener(new AuditStatusNoTypeItemClick(this));
			if (userQaUi.sortPopup == null) {
				userQaUi.sortPopup = new PopupWindow();
				userQaUi.sortPopup.setOnDismissListener(userQaUi);
				PopupUtils.showPopup(reLayout, userQaUi.sortPopup, userQaUi.contentList,
						null,userQaUi.sortList);
			}
			else {
				PopupUtils.showPopup(reLayout, userQaUi.sortPopup, userQaUi.contentList,
						null,userQaUi.sortList);
			} 
		}
	}

}
