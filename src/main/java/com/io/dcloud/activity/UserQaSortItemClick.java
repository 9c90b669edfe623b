/*
 * Handles the sort popup of UserQAUI: position 0 sorts by create_time and position 1 by hf_num,
 * and each click toggles between two directions tracked in createTimeSort and replySort. The
 * header icons in sortAdapter are rebuilt to mark the active column and direction. The first page
 * of 10 is then requested with the current auditStatus and questionType, and
 * CreateTimeSortCallback or ReplyCountSortCallback applies the result. Choosing one column resets
 * the other's counter, so it restarts at its first direction.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.question.QuestionManager;
import com.io.dcloud.R;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an item click listener when sort option is selected
 */
class UserQaSortItemClick implements AdapterView.OnItemClickListener {

    /** 访问外部类的明示引用
     */
    final UserQAUI outer;

    UserQaSortItemClick(UserQAUI outer) {
        this.outer = outer;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch(position) {
            case 0:
                // Without network, neither counter nor icons change and no request is sent.
                if(NetworkUtils.isNetworkAvailable(outer.getContext2())) {
                    outer.setWaitingMessage("加载中");
                    outer.replySort = 0;
                    // The counter cycles 1, 2, 1, 2: from 0 the first click gives 1, and a click
                    // while at 2 wraps to 0 and then increments to 1.
                    if(outer.createTimeSort == 2) {outer.createTimeSort = 0;}
                    outer.createTimeSort++;
                    List<StringKeyValue> params = new ArrayList<StringKeyValue>();
                    // Set the icon
                    if(outer.createTimeSort == 1) {
                        // Mode 1 puts first_icon47 on the time column and first_icon45 on the
                        // reply column, and asks for create_time ascending.
                        outer.sortAdapter.setItems(outer.buildSortItems(outer.getResources().getDrawable(R.drawable.first_icon47),
                                outer.getResources().getDrawable(R.drawable.first_icon45)));
                        outer.sortAdapter.notifyDataSetChanged();
                        params.add(new StringKeyValue("create_time", "asc"));
                    } else if(outer.createTimeSort == 2) {
                        // Mode 2 asks for create_time descending and marks the time column with
                        // first_icon46.
                        params.add(new StringKeyValue("create_time", "desc"));
                        outer.sortAdapter.setItems(outer.buildSortItems(outer.getResources().getDrawable(R.drawable.first_icon46),
                                outer.getResources().getDrawable(R.drawable.first_icon45)));
                        outer.sortAdapter.notifyDataSetChanged();
                    }

                    // Offset 0 and size 10 restart the list at its first page; auditStatus and
                    // questionType come from the audit-status and section popups.
                    QuestionManager.getQuestionListByUserId(outer.auditStatus, outer.questionType, UserSession.getAccessToken(),
                            UserSession.getUser().ids, 10, 0,
                            params, new CreateTimeSortCallback(this));

                }
                break;
            case 1:
                if(NetworkUtils.isNetworkAvailable(outer.getContext2())) {
                    outer.setWaitingMessage("加载中");
                    // Clearing createTimeSort means the next time-column click starts again at
                    // mode 1, ascending.
                    outer.createTimeSort = 0;
                    if(outer.replySort == 2) {outer.replySort = 0;}
                    outer.replySort++;
                    List<StringKeyValue> params = new ArrayList<StringKeyValue>();
                    // Mode 1 marks the reply column with first_icon47 and sends hf_num ascending;
                    // mode 2 uses first_icon46 and hf_num descending. For example, three clicks
                    // give asc, desc, asc.
                    if(outer.replySort == 1) {
                        outer.sortAdapter.setItems(outer.buildSortItems(outer.getResources().getDrawable(R.drawable.first_icon45),
                                outer.getResources().getDrawable(R.drawable.first_icon47)));
                        outer.sortAdapter.notifyDataSetChanged();
                        params.add(new StringKeyValue("hf_num", "asc"));
                    } else if(outer.replySort == 2) {
                        outer.sortAdapter.setItems(outer.buildSortItems(outer.getResources().getDrawable(R.drawable.first_icon45),
                                outer.getResources().getDrawable(R.drawable.first_icon46)));
                        outer.sortAdapter.notifyDataSetChanged();
                        params.add(new StringKeyValue("hf_num", "desc"));
                    }
                    // Both branches pass the same filters; only the params list and the callback
                    // class differ between the two columns.
                    QuestionManager.getQuestionListByUserId(outer.auditStatus, outer.questionType,
                            UserSession.getAccessToken(),
                            UserSession.getUser().ids, 10, 0,
                            params, new ReplyCountSortCallback(this));

                }
                break;
        }
    }
}
