/*
 * Handles the reply list for OfficialQuestionDetailUI. Only the first reply is used: its content
 * goes into the web view, and its rating field chooses between the rating bar and the assessed
 * label.
 */
package com.io.dcloud.activity;

import android.text.TextUtils;
import android.view.View;

import com.api.pluginv2.officialquestion.OfficialQuReplyItemModel;
import com.api.pluginv2.officialquestion.OfficialQuestionCallback;

import java.util.List;

/**
 * The platform's latest reply to the question of OfficialQuestionDetailUI; an unrated reply can
 * be rated.
 */
class ReplyListCallback implements OfficialQuestionCallback.OfficialQuReplyListChanged {
    final OfficialQuestionDetailUI owner;

    ReplyListCallback(OfficialQuestionDetailUI owner) {
        this.owner = owner;
    }

    @Override
    public void onOfficialQuReplyListChanged(List<OfficialQuReplyItemModel> objs) {
        owner.dismissWaiting();
        // With no reply, only the waiting indicator is cleared and the reply and rating views stay
        // as they were.
        if (objs == null || objs.isEmpty()) {
            return;
        }
        OfficialQuReplyItemModel reply = objs.get(0);
        if (!TextUtils.isEmpty(reply.reply_content)) {
            owner.wvReplyContent.setVisibility(View.VISIBLE);
            // reply_content is loaded as an address, not as inline HTML.
            owner.wvReplyContent.loadUrl(reply.reply_content);
        }
        // An empty pj or "-1" means unrated. For example, pj "4" hides the rating bar and shows
        // the assessed label, while pj "-1" shows the bar and hides the label.
        boolean rated = !TextUtils.isEmpty(reply.pj) && !reply.pj.equals("-1");
        owner.bottomLayout.setVisibility(rated ? View.GONE : View.VISIBLE);
        owner.tvAssessed.setVisibility(rated ? View.VISIBLE : View.GONE);
    }
}
