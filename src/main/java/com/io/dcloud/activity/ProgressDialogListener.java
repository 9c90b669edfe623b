/*
 * Mails the article attachment after the mail dialog closes and then reports the send result. The
 * same object serves as both the dialog callback and the send callback.
 */
package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.dialog.MailInputDialog;
import com.io.dcloud.manager.UserSession;

/**
 * Mails the article's attachment to the address entered in the mail dialog.
 */
class ProgressDialogListener implements MailInputDialog.MailCallback, CommonCallback.InsertReturn {
	final BaseActivity owner;
	final String articleIds;

	ProgressDialogListener(PolicyDetails owner) {
		// articleIds is read from the PolicyDetails owner once, when this object is built.
		this(owner, owner.articleIds);
	}

	ProgressDialogListener(BaseActivity owner, String articleIds) {
		this.owner = owner;
		this.articleIds = articleIds;
	}

	@Override
	public void onResult(int result, String input) {
		// Any result other than confirm closes the dialog without sending.
		if (result != MailInputDialog.RESULT_CONFIRM) {
			return;
		}
		if (TextUtils.isEmpty(input)) {
			owner.showMessage("请输入邮箱地址");
			return;
		}
		owner.setWaitingMessage("发送中");
		ArticleManager.sendEmail(input, articleIds, UserSession.getAccessToken(), this);
	}

	@Override
	public void onInsertReturn(Boolean result) {
		// A null result counts as a failure.
		owner.dismissWaiting();
		owner.showMessage(Boolean.TRUE.equals(result) ? "附件已发送到您的邮箱" : "发送失败，请稍后再试");
	}
}
