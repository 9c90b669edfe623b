/*
 * Shows an app-update prompt whose message and close, download and pause actions come from a
 * Builder, and which switches to a progress view once showDownloadProgress is called. While it is
 * showing, an UpdateHandler registered with MessageHub routes two message ids to setProgress and
 * dismiss. A forced dialog hides the close button, shows the constraint notice, and ends the
 * process on close, cancel or a quick second back press.
 */
package com.io.dcloud.common.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.io.dcloud.R;
import com.io.dcloud.common.message.MessageHub;
import com.io.dcloud.manager.AppUpdater;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class UpdateDialog extends Dialog {

	/**
	 * Registered on show and unregistered on dismiss; UpdateHandler turns the first id into a
	 * progress update and the second into dismiss.
	 */
	private static final int[] messageIds = { DownloadDialog.PROGRESS, 100003 };

	@SuppressLint("HandlerLeak")
	private Handler handler = new UpdateHandler(this);

	@ViewInject(R.id.message)
	private TextView messageView;

	@ViewInject(R.id.download)
	private TextView downloadButton;

	@ViewInject(R.id.layout_donwload)
	private View downloadLayout;

	@ViewInject(R.id.progress_bar)
	private ProgressBar progressBar;

	@ViewInject(R.id.progress_text)
	private TextView progressText;

	@ViewInject(R.id.pause)
	private TextView pauseButton;

	@ViewInject(R.id.close)
	private Button closeButton;

	@ViewInject(R.id.tv_constraint)
	private TextView constraintView;

	private Builder builder;

	/**
	 * Fixed at construction and read by initView, so the forced layout cannot be switched on
	 * later.
	 */
	private boolean forced;

	public UpdateDialog(Context context, int theme, boolean forced) {
		super(context, theme);
		this.forced = forced;
		initView();
	}

	public UpdateDialog(Context context, boolean forced) {
		super(context, R.style.DimDialogStyle);
		this.forced = forced;
		initView();
	}

	private void initView() {
		setCanceledOnTouchOutside(false);
		View contentView = LayoutInflater.from(getContext()).inflate(
				R.layout.custom_update_dialog, null, false);
		setContentView(contentView);
		// Fills the @ViewInject fields and binds onClick from the inflated layout; every view
		// field is null until this runs, so the forced branch must come after it.
		ViewUtils.inject(this, contentView);
		if (forced) {
			closeButton.setVisibility(View.GONE);
			constraintView.setVisibility(View.VISIBLE);
		}
	}

	public void setBuilder(Builder builder) {
		this.builder = builder;
	}

	@Override
	public void show() {
		// With no builder or an empty message, the layout's own message text is kept.
		if (builder != null) {
			if (!TextUtils.isEmpty(builder.message))
				messageView.setText(Html.fromHtml(builder.message));
		}
		// Registered on each show; dismiss removes the same handler, so a dismissed dialog stops
		// getting progress updates.
		MessageHub.registerHandlers(messageIds, handler);
		super.show();
	}

	/**
	 * Switches from the prompt to the progress view, resets the pause button to its pause look and
	 * starts the bar at 0.
	 */
	public void showDownloadProgress() {
		constraintView.setVisibility(View.GONE);
		downloadButton.setVisibility(View.GONE);
		downloadLayout.setVisibility(View.VISIBLE);
		pauseButton.setText("");
		pauseButton.setBackgroundResource(R.drawable.update_pause_btn_bg);
		setProgress(0);
	}

	/**
	 * The same value goes to the bar and to the text, which shows it as a percent: 42 gives a red
	 * "42%".
	 */
	public void setProgress(int progress) {
		progressBar.setProgress(progress);
		progressText.setText(Html.fromHtml("已下载  <font color='#ff0000'>"
				+ progress + "%</font>"));
	}

	@Override
	public void dismiss() {
		super.dismiss();
		MessageHub.unregisterHandlers(messageIds, handler);
	}

	private long lastBackPressTime;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 强制更新时，连按两次返回键退出程序
		if (forced && keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Example: a press at time t shows the toast; another press before t+2000 exits, while
			// one at t+2500 only shows the toast again. The first press always toasts because
			// lastBackPressTime starts at 0.
			long now = System.currentTimeMillis();
			if (now - lastBackPressTime > 2000) {
				Toast.makeText(getContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				System.exit(0);
			}
			// Back is consumed in forced mode, so a forced dialog never closes on back.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@OnClick({ R.id.cancel, R.id.close, R.id.download, R.id.pause })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close:
		case R.id.cancel:
			// Dismissing first unregisters the handler before the listener runs and before a
			// forced close ends the process.
			dismiss();
			if (builder.closeListener != null)
				builder.closeListener.onClick(v);
			if (forced)
				System.exit(0);
			break;
		case R.id.download:
			if (builder.downloadListener != null)
				builder.downloadListener.onClick(v);
			break;
		case R.id.pause:
			// AppUpdater.paused is shared static state; the button shows the pause drawable while
			// running and the play drawable while paused.
			AppUpdater.paused = !AppUpdater.paused;
			if (!AppUpdater.paused) {
				pauseButton.setText("");
				pauseButton
						.setBackgroundResource(R.drawable.update_pause_btn_bg);
			} else {
				pauseButton.setText("");
				pauseButton.setBackgroundResource(R.drawable.update_play_btn_bg);
			}

			if (builder.pauseListener != null)
				builder.pauseListener.onClick(v);
			break;
		}
	}

	/**
	 * Collects the message and listeners; build or buildWithStyle hands this builder to the new
	 * dialog, which reads it on show and on each click.
	 */
	public static class Builder {
		private Context context;
		private boolean forced;

		private String message;

		private View.OnClickListener closeListener;
		private View.OnClickListener downloadListener;
		private View.OnClickListener pauseListener;

		@SuppressWarnings("unused")
		private Builder() {
		}

		public Builder(Context context, boolean forced) {
			this.context = context;
			this.forced = forced;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setCloseListener(View.OnClickListener listener) {
			this.closeListener = listener;
			return this;
		}

		public Builder setDownloadListener(View.OnClickListener listener) {
			this.downloadListener = listener;
			return this;
		}

		public Builder setPauseListener(View.OnClickListener listener) {
			this.pauseListener = listener;
			return this;
		}

		public UpdateDialog build() {
			UpdateDialog dialog = new UpdateDialog(context, forced);
			dialog.setBuilder(this);
			return dialog;
		}

		public UpdateDialog buildWithStyle(int styleId) {
			UpdateDialog dialog = new UpdateDialog(context, styleId, forced);
			dialog.setBuilder(this);
			return dialog;
		}
	}
}
