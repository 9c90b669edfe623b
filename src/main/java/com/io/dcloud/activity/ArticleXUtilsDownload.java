package com.io.dcloud.activity;

import com.api.pluginv2.article.ArticleItemModel;

/**
 * Attachments are delivered by mail: asks DeclarationDetail to open its mail dialog.
 */
final class ArticleXUtilsDownload {

	private ArticleXUtilsDownload() {
	}

	static void requestMailDialog(DeclarationDetail owner, String ids, ArticleItemModel article, int kind) {
		if (article == null || android.text.TextUtils.isEmpty(article.attachment)) {
			owner.showMessage("暂时还没有可下载的附件！");
			return;
		}
		owner.handler2.obtainMessage(DeclarationDetail.MSG_DIALOG, "MESSAGEDIALOG").sendToTarget();
	}
}
