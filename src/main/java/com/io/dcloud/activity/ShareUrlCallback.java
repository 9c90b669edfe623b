/*
 * Shares an article, policy or activity once the server returns its share page address. Each
 * owner-specific constructor takes the share manager, title and text from its owner, and the
 * callback hands them with the address to configureAndShare.
 */
package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.ShareManager;

/**
 * Receives the share page address of an article or activity and opens the share panel with it.
 */
class ShareUrlCallback implements CommonCallback.VwYfTextReturn {
	/**
	 * Typed as BaseActivity so one callback can serve all three screens, which only need
	 * dismissWaiting and showMessage.
	 */
	final BaseActivity owner;
	final ShareManager shareManager;
	final String title;
	final String content;

	ShareUrlCallback(ArticleDetailsV2 owner) {
		// The title and text are read when the callback is built. Later changes to the article are
		// not seen.
		this(owner, owner.shareManager, owner.article.title, owner.article.content_char);
	}

	ShareUrlCallback(PolicyDetails owner) {
		this(owner, owner.shareManager, owner.article.title, owner.article.content_char);
	}

	ShareUrlCallback(HuodongDetailUI owner) {
		this(owner, owner.shareManager, owner.huodongItem.title, owner.huodongItem.content_char);
	}

	private ShareUrlCallback(BaseActivity owner, ShareManager shareManager, String title, String content) {
		this.owner = owner;
		this.shareManager = shareManager;
		this.title = title;
		this.content = content;
	}

	@Override
	public void onValueReturn(boolean result, String value) {
		owner.dismissWaiting();
		// A false result or an empty address both count as failure.
		if (result && !TextUtils.isEmpty(value)) {
			// When the text is empty, the title is used in its place as the share text.
			shareManager.configureAndShare(title, TextUtils.isEmpty(content) ? title : content, value);
		} else {
			owner.showMessage("生成分享内容失败，请稍后再试");
		}
	}
}
