/*
 * Contract for a screen that shows a waiting dialog with a resource or string message, an
 * autoDismiss value and an optional listener. It can also update or dismiss that dialog, report
 * isWaiting, show short messages and error tips, and expose its Handler.
 */
package com.io.dcloud.common.ui.header;

import android.os.Handler;

import com.io.dcloud.common.widget.WaitingDialog;

public interface WaitingHost {

	void showWaiting(int messageRes, int autoDismiss);

	void showWaitingWithListener(int messageRes, int autoDismiss, WaitingDialog.DialogListener dialogListener);

	void attachWaitingDialog(WaitingDialog dialog, int autoDismiss, WaitingDialog.DialogListener dialogListener);

	void showMessage(CharSequence msg);

	void showWaitingText(String msg, int autoDismiss);

	void showWaitingTextWithListener(String msg, int autoDismiss, WaitingDialog.DialogListener dialogListener);

	void showMessage(int resId);

	void setWaitingMessage(String msgStr);

	void setWaitingMessage(int resId);

	boolean isWaiting();

	void dismissWaiting();

	void showErrorTip(int resId);

	Handler getHandler();

}
