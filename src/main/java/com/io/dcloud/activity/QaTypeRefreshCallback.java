/*
 * Applies the first page for section "zj", requested by QaTypeItemClick, to UserQAUI. It toggles
 * content visibility, resets the pull mode to both ends and stores the page size. It then installs
 * a new QuestionListAdapter2 for the current selectedIndex and closes the waiting message.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.QuestionListAdapter2;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class QaTypeRefreshCallback implements QuestionCallback.QuestionChanged {

    /**
     * 拜访外部类的明示引用
     */
    final QaTypeItemClick typeClick;
    QaTypeRefreshCallback(QaTypeItemClick typeClick) {
        this.typeClick = typeClick;
    }
    @Override
    public void onQuestionListChanged(List<QuestionItemModel> loaded) {
        // Content is shown only when at least one item arrived; null and empty both hide it.
        if(loaded != null && loaded.size() > 0) {
            typeClick.itemClick.userQaUi.setContentVisible(true);
        } else {
            typeClick.itemClick.userQaUi.setContentVisible(false);
        }

        // This is set even for an empty result, so pulling from the bottom becomes available again
        // after NoMoreDataRunnable restricted it.
        typeClick.itemClick.userQaUi.refreshList.setMode(PullToRefreshBase.Mode.BOTH);

        // A null result gives a page size of 0, while the received list is passed to the adapter
        // as it came.
        typeClick.itemClick.userQaUi.pageItemCount = loaded != null ? loaded.size() : 0;
        typeClick.itemClick.userQaUi.questionAdapter = new QuestionListAdapter2(typeClick.itemClick.userQaUi.getContext2(),
                loaded,
                UserSession.getUser().icon, typeClick.itemClick.userQaUi.selectedIndex);

        typeClick.itemClick.userQaUi.refreshList.setAdapter(typeClick.itemClick.userQaUi.questionAdapter);
        typeClick.itemClick.userQaUi.refreshList.setOnRefreshListener(typeClick.itemClick.userQaUi);
        typeClick.itemClick.userQaUi.dismissWaiting();
    }
}
