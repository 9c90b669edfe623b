/*
 * Fills the trade detail screen from the first item of the loaded list. The author's id and
 * display name are stored on the owner before the views are set. Industry and trade type codes
 * become names through the cached dictionaries of kinds "03" and "11".
 */
package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiCallback;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiItemModel;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.dict.DictCache;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Shows the loaded technology trade of PublishingTransactionDetailsUI_v2 and keeps its author for
 * the contact button.
 */
class TradeDetailCallback implements JishuJiaoyiCallback.JishuJiaoyiChanged {
    final PublishingTransactionDetailsUI_v2 owner;

    TradeDetailCallback(PublishingTransactionDetailsUI_v2 owner) {
        this.owner = owner;
    }

    @Override
    public void OnJishuJiaoyiListChange(List<JishuJiaoyiItemModel> newlist) {
        // The waiting dialog closes before the check, so it also goes away on the failure path.
        owner.dismissWaiting();
        if (newlist == null || newlist.isEmpty()) {
            owner.showMessage("加载失败，请稍后再试");
            return;
        }
        // Only the first item is used, and any further items are ignored.
        JishuJiaoyiItemModel item = newlist.get(0);
        owner.authorId = item.user_id;
        // An empty or null alias falls back to the real name, and the same name is then shown in
        // the author view.
        owner.authorName = TextUtils.isEmpty(item.alias) ? item.name : item.alias;
        owner.nameView.setText(item.title);
        owner.authorView.setText(owner.authorName);
        owner.dateView.setText(item.create_time);
        owner.readCountView.setText(String.valueOf(item.dj_num));
        owner.industryView.setText(dictName("03", item.hylx_id));
        owner.tradeTypeView.setText(dictName("11", item.jylx_id));
        if (!TextUtils.isEmpty(item.content)) {
            // Content starting with "http" is loaded as a page, and anything else is rendered as
            // UTF-8 HTML with no base URL. Empty content leaves the web view untouched.
            if (item.content.startsWith("http")) {
                owner.descWebView.loadUrl(item.content);
            } else {
                owner.descWebView.loadDataWithBaseURL(null, item.content, "text/html", "utf-8", null);
            }
        }
        // The icon path is appended to a fixed image host prefix and shown with the app's round
        // image options.
        ImageLoader.getInstance().displayImage("http://www.image-host.example" + item.icon, owner.avatarView,
                App.roundImageOptions);
    }

    /**
     * Looks up a code in one dictionary kind. An empty code or an unknown code gives an empty
     * string instead of null.
     */
    private static String dictName(String kind, String code) {
        DictItemModel dict = TextUtils.isEmpty(code) ? null : DictCache.getInstance().getDictMap(kind).get(code);
        return dict == null ? "" : dict.name;
    }
}
