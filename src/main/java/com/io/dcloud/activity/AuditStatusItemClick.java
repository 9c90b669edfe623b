/*
 * Handles a choice in the UserQAUI audit-status popup. Position 0 asks for reviewed questions
 * (status "1") and position 1 for unreviewed ones (status "0"), both with questionType forced to
 * "tr" and sorted by create_time ascending. Each request is for the first page of 10. The filter
 * fields on UserQAUI are written before the request, so the callbacks and later sort requests read
 * the new values. Results go to AuditStatusLoadCallback or AuditStatusRefreshCallback, which
 * rebuild the list adapter.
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
class AuditStatusItemClick implements AdapterView.OnItemClickListener {
    /** 访问外部类的敞开引用
     */
    final QAItemClickListener outer;

    AuditStatusItemClick(QAItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        // Positions other than 0 and 1 send no request, but the popup is still dismissed and the
        // headers are redrawn below.
        switch(position) {
            case 0:
                // Without network none of the fields change, so initLists below redraws the
                // previously stored label.
                if(NetworkUtils.isNetworkAvailable(outer.userQaUi.getContext2())) {
                    outer.userQaUi.setWaitingMessage("加载中");
                    outer.userQaUi.auditStatus = "1";
                    outer.userQaUi.auditStatusLabel = "已审核";
                    outer.userQaUi.questionType = "tr";
                    List<StringKeyValue> params = new ArrayList<StringKeyValue>();
                    params.add(new StringKeyValue("create_time", "asc"));
                    // Offset 0 with page size 10 means every selection starts over from the first
                    // page.
                    QuestionManager.getQuestionListByUserId(outer.userQaUi.auditStatus,
                            outer.userQaUi.questionType, UserSession.getAccessToken(),
                            UserSession.getUser().ids, 10, 0, params, new AuditStatusLoadCallback(this));
                }
                break;
            case 1:
                if(NetworkUtils.isNetworkAvailable(outer.userQaUi.getContext2())) {
                    outer.userQaUi.setWaitingMessage("加载中");
                    outer.userQaUi.auditStatusLabel = "未审核";
                    outer.userQaUi.auditStatus = "0";
                    outer.userQaUi.questionType = "tr";
                    List<StringKeyValue> params = new ArrayList<StringKeyValue>();
                    params.add(new StringKeyValue("create_time", "asc"));
                    QuestionManager.getQuestionListByUserId(outer.userQaUi.auditStatus,
                            outer.userQaUi.questionType, UserSession.getAccessToken(),
                            UserSession.getUser().ids, 10, 0, params, new AuditStatusRefreshCallback(this));
                }
                break;
        }
        // This runs as soon as the request is queued, not when results arrive; the callback closes
        // the waiting message later.
        outer.userQaUi.sortPopup.dismiss();
        outer.userQaUi.initLists(outer.userQaUi.sectionName, outer.userQaUi.auditStatusLabel);
    }
}
