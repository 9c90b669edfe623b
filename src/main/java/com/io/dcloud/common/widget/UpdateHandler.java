/*
 * Forwards hub messages to its dialog: progress messages set the bar from arg1, id 100003
 * dismisses it, and any other id is ignored.
 */
package com.io.dcloud.common.widget;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {

	final UpdateDialog dialog;

	UpdateHandler(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case DownloadDialog.PROGRESS:
			// 下载进度
			dialog.setProgress(msg.arg1);
			break;
		case 100003:
			dialog.dismiss();
			break;
		}
	}

}
