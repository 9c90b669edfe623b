package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

/**
 * The accepted answer is paid (kstwAfterPay): the answers are shown again with it accepted.
 */
class PaidReplyCallback implements CommonCallback.InsertReturn {
	final TiwenDetailUI owner;

	PaidReplyCallback(TiwenDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		if (result) {
			owner.loadReplies();
		} else {
			owner.showMessage("采纳失败，请稍后再试");
		}
	}
}
