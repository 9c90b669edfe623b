/*
 * Handles the section popup of UserQAUI. Position 0 selects type "tr" with selectedIndex 0 and
 * position 1 selects type "zj" with selectedIndex 1. Each requests the first 10 questions by
 * create_time ascending with no audit filter. Results go to QaTypeLoadCallback or
 * QaTypeRefreshCallback, which build the adapter using the selectedIndex set here. Afterwards the
 * popup is closed, the headers show the section name and the audit-status placeholder, and
 * auditStatus is cleared.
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
class QaTypeItemClick implements AdapterView.OnItemClickListener {

    /** 访问外部类类的敞开引用
     */
    final QAItemClickListener itemClick;
    QaTypeItemClick(QAItemClickListener itemClick) {
        this.itemClick = itemClick;
    }
    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        switch(position) {
            case 0:
                if(NetworkUtils.isNetworkAvailable(itemClick.userQaUi.getContext2())) {
                    // These fields are set before the request because the callback reads
                    // selectedIndex when it builds the adapter.
                    itemClick.userQaUi.questionType = "tr";
                    itemClick.userQaUi.selectedIndex = 0;
                    itemClick.userQaUi.sectionName = "社区";
                    itemClick.userQaUi.setWaitingMessage("加载中");
                    List<StringKeyValue> params = new ArrayList<StringKeyValue>();
                    params.add(new StringKeyValue("create_time", "asc"));
                    // Passing null as the audit status requests the new section without an audit
                    // filter.
                    QuestionManager.getQuestionListByUserId(null, itemClick.userQaUi.questionType,
                            UserSession.getAccessToken(),
                            UserSession.getUser().ids, 10, 0, params, new QaTypeLoadCallback(this));
                }
                break;
            case 1:
                if(NetworkUtils.isNetworkAvailable(itemClick.userQaUi.getContext2())) {
                    itemClick.userQaUi.questionType = "zj";
                    itemClick.userQaUi.selectedIndex = 1;
                    itemClick.userQaUi.sectionName = "提问";
                    itemClick.userQaUi.setWaitingMessage("加载中");
                    List<StringKeyValue> params = new ArrayList<StringKeyValue>();
                    params.add(new StringKeyValue("create_time", "asc"));
                    QuestionManager.getQuestionListByUserId(null, itemClick.userQaUi.questionType,
                            UserSession.getAccessToken(),
                            UserSession.getUser().ids, 10, 0,
                            params, new QaTypeRefreshCallback(this));
                }
                break;
        }
        // This runs whether or not the network check passed; without network, sectionName still
        // holds the previous section.
        itemClick.userQaUi.categoryPopup.dismiss();
        itemClick.userQaUi.initLists(itemClick.userQaUi.sectionName,"审核状态");
        // Cleared after the request was sent, so later requests that pass auditStatus drop the
        // previous audit filter.
        itemClick.userQaUi.auditStatus=null;
    }
}
