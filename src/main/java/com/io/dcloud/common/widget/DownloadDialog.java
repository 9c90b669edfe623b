/*
 * Builds a dialog whose message, progress bar and two buttons are laid out in code, and passes
 * button clicks to the listeners set on its Builder. Neither button closes the dialog, so the
 * listeners must call dismiss themselves. Calling showProgress swaps the download button for a
 * progress bar and registers a main-looper handler with MessageHub under PROGRESS, and that
 * handler copies each message's arg1 into the bar. Overriding dismiss unregisters the handler
 * again, so a dialog that was closed does not keep receiving progress.
 */
package com.io.dcloud.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.io.dcloud.common.message.MessageHub;

/**
 * Asks whether to download the new version, then shows the download's progress (message 100002,
 * percent in arg1).
 */
public class DownloadDialog extends Dialog implements View.OnClickListener {

    /**
     * Message key under which the progress handler is registered and unregistered; arg1 of such a
     * message is read as a percent against the bar's maximum of 100.
     */
    static final int PROGRESS = 100002;

    private final Builder builder;
    private final ProgressBar progressBar;
    private final Button confirmButton;
    /**
     * Bound to the main looper so the bar is always updated on the UI thread, whichever thread
     * sends the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            progressBar.setProgress(msg.arg1);
        }
    };

    DownloadDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setTitle("发现新版本");
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(builder.context);
        messageView.setText("是否下载新版本？");
        layout.addView(messageView);
        progressBar = new ProgressBar(builder.context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        layout.addView(progressBar);
        confirmButton = new Button(builder.context);
        confirmButton.setText("下载");
        confirmButton.setOnClickListener(this);
        layout.addView(confirmButton);
        Button cancelButton = new Button(builder.context);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(this);
        // The tag alone separates the two buttons in onClick: cancel carries Boolean.TRUE and
        // confirm has no tag.
        cancelButton.setTag(Boolean.TRUE);
        layout.addView(cancelButton);
        setContentView(layout);
        // Only outside touches are blocked; the back key can still cancel, and Dialog.cancel ends
        // in dismiss, so the handler is unregistered on that path too.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // A null tag means the confirm button; any tagged view goes to the cancel listener, and a
        // listener left unset makes the click a no-op.
        View.OnClickListener listener = v.getTag() == null ? builder.confirmListener : builder.cancelListener;
        if (listener != null) {
            listener.onClick(v);
        }
    }

    public void showProgress() {
        confirmButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // Registration happens here rather than in the constructor, so messages only reach the bar
        // once it is visible.
        MessageHub.registerHandler(PROGRESS, handler);
    }

    @Override
    public void dismiss() {
        // Unregistered before the window goes away so no later message touches a dismissed
        // dialog's bar.
        MessageHub.unregisterHandler(PROGRESS, handler);
        super.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View.OnClickListener confirmListener;
        private View.OnClickListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public DownloadDialog create() {
            return new DownloadDialog(this);
        }
    }
}
