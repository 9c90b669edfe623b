/*
 * Handles the audit-status popup like AuditStatusItemClick, but keeps the current questionType of
 * UserQAUI instead of forcing "tr". The audit filter therefore combines with whichever section is
 * selected. Position 0 requests status "1" and position 1 status "0", each for the first 10 items
 * sorted by create_time ascending. Results go to AuditStatusNoTypeLoadCallback or
 * AuditStatusNoTypeRefreshCallback.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.question.QuestionManager;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an item click listener to modify the refresh list
 */
class AuditStatusNoTypeItemClick implements AdapterView.OnItemClickListener {
    /** 访问外部类的敞开引用
     */
    final QAItemClickListener outer;

    AuditStatusNoTypeItemClick(QAItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        // Other positions skip the request, but the popup is still closed and the headers are
        // still redrawn.
        switch(position) {
            case 0:
                if(NetworkUtils.isNetworkAvailable(outer.userQaUi.getContext2())) {
                    outer.userQaUi.setWaitingMessage("加载中");
                    outer.userQaUi.auditStatus = "1";
                    outer.userQaUi.auditStatusLabel = "已审核";
                    List<StringKeyValue> params = new ArrayList<StringKeyValue>();
                    params.add(new StringKeyValue("create_time", "asc"));
                    // The request passes whatever questionType is currently stored, as set earlier
                    // by the section popup.
                    QuestionManager.getQuestionListByUserId(outer.userQaUi.auditStatus,
                            outer.userQaUi.questionType, UserSession.getAccessToken(),
                            UserSession.getUser().ids, 10, 0, params, new AuditStatusNoTypeLoadCallback(this));
                }
                break;
            case 1:
                if(NetworkUtils.isNetworkAvailable(outer.userQaUi.getContext2())) {
                    outer.userQaUi.setWaitingMessage("加载中");
                    outer.userQaUi.auditStatusLabel = "未审核";
                    outer.userQaUi.auditStatus = "0";
                    List<StringKeyValue> params = new ArrayList<StringKeyValue>();
                    params.add(new StringKeyValue("create_time", "asc"));
                    QuestionManager.getQuestionListByUserId(outer.userQaUi.auditStatus,
                            outer.userQaUi.questionType, UserSession.getAccessToken(),
                            UserSession.getUser().ids, 10, 0, params, new AuditStatusNoTypeRefreshCallback(this));
                }
                break;
        }
        // This runs right after the request is queued, so the popup closes before results arrive;
        // without network, initLists shows the label left from the previous choice.
        outer.userQaUi.sortPopup.dismiss();
        outer.userQaUi.initLists(outer.userQaUi.sectionName, outer.userQaUi.auditStatusLabel);
    }
}
