package com.io.dcloud.activity;

/**
 * Mail dialog of ArticleDetailsV2: mails the article's attachment.
 */
class DownloadDialogListener extends ProgressDialogListener {

	DownloadDialogListener(ArticleDetailsV2 owner) {
		super(owner, owner.articleIds);
	}
}
