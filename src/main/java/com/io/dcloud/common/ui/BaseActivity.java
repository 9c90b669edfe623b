/*
 * Serves as a base activity that places every subclass layout inside a shared frame holding a
 * header bar and a content area. It also gives subclasses one waiting dialog, toasts, tab setup,
 * window flag helpers and MessageHub bindings. onCreate must run before any setContentView, header
 * or tab call, because it sets the frame and the content container. The waiting dialog and its
 * timeout share one Handler: a shown dialog posts a delayed timeout message, and dismissing
 * cancels it. Lifecycle callbacks keep App's current activity and the analytics agent in step, and
 * onDestroy clears queued messages and every MessageHub registration.
 */
package com.io.dcloud.common.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.api.core.LogUtil;
import com.io.dcloud.R;
import com.io.dcloud.common.message.MessageHub;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.header.HeaderActions;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.header.HeaderViewHolder;
import com.io.dcloud.common.ui.header.HeaderViewUtil;
import com.io.dcloud.common.ui.header.WaitingHost;
import com.io.dcloud.common.widget.WaitingDialog;
import com.io.dcloud.customView.BadgeView;
import com.io.dcloud.utils.ActivityStateUtils;
import com.io.dcloud.utils.DensityUtils;
import com.io.dcloud.utils.DeviceUtil;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.HashSet;
import java.util.Set;

public class BaseActivity extends FragmentActivity implements HeaderActions, WaitingHost {
	/**
	 * Message code for the waiting dialog's timeout. attachWaitingDialog posts it with the
	 * listener as obj, and dismissWaiting and onDestroy remove it.
	 */
	static final int DIALOG_TIMEOUT_WHAT = -32763;
	public static final int DISMISS_MESSAGE = -32767;

	@ViewInject(R.id.root_view)
	private ViewGroup rootView;

	@ViewInject(R.id.content_view)
	private ViewGroup contentView;

	/** 头部栏 */
	private HeaderViewHolder headerBar;
	/** 等待对话框 */
	private WaitingDialog waitingDialog;
	/** Activity是否当前可见*/
	private boolean resumed;
	/** 日志标签 */
	private String tag;
	// 触摸时是否隐藏软键盘
	private boolean softInputHideEnabled = false;
	// 绑定的消息
	private Set<Integer> boundMessageIds = new HashSet<>();

	/**
	 * Set to this activity at the end of onCreate and returned by getContext2 and getPageContext;
	 * it is null until then.
	 */
	private Context context;

	/**
	 * 设置隐藏软键盘是否可用
	 *
	 * @param softInputHideEnabled
	 */
	public void setSoftInputHideEnabled(boolean softInputHideEnabled) {
		this.softInputHideEnabled = softInputHideEnabled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Activity.onTouchEvent only sees touches that no view in the window consumed, so this
		// hides the keyboard on taps on empty areas, and only after setSoftInputHideEnabled(true).
		if (event.getAction() == MotionEvent.ACTION_DOWN && softInputHideEnabled) {
			InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
				// HIDE_NOT_ALWAYS leaves the keyboard up when it was shown with SHOW_FORCED.
				mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Created with the instance, so it uses the Looper of the thread that builds the activity; its
	 * messages go to an ActivityMessageHandler callback given this activity.
	 */
	private Handler handler = new Handler(new ActivityMessageHandler(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		// The shared frame is set through super, because this class's own setContentView overrides
		// add into contentView instead.
		super.setContentView(R.layout.activity_base);
		ViewUtils.inject(this);
		App.setCurrentActivity(this);
		com.umeng.analytics.MobclickAgent.updateOnlineConfig(context);
		rootView = (ViewGroup) findViewById(R.id.root_view);
		contentView = (ViewGroup) findViewById(R.id.content_view);
		context = BaseActivity.this;
	}
	
	/**
	 * 处理消息
	 *
	 * @param message
	 */
	protected boolean handleMessage(Message message) {
		// Default hook for subclasses; it returns true without acting on the message. CameraUI
		// overrides it for its focus message.
		return true;
	}

	@Override
	public void setContentView(int layoutResID) {
		// Inflated with no parent, so the layout root's layout_ attributes are dropped and addView
		// gives the view contentView's default params. contentView is null until onCreate has run.
		View view = LayoutInflater.from(this).inflate(layoutResID, null);
		contentView.addView(view);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		contentView.addView(view, params);
	}

	@Override
	public void setContentView(View view) {
		contentView.addView(view);
	}

	protected ViewGroup getRootView() {
		return rootView;
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
		// Only a finishing activity clears App's current activity. One that is merely paused stays
		// set, and onResume sets it again.
		if(isFinishing()) {
			App.setCurrentActivity(null);
		}
		com.umeng.analytics.MobclickAgent.onPause(this);

	}

	@Override
	protected void onResume() {
		LogUtil.d("clc", getTag());
		// Set on every resume, so the activity resumed last is the current one even after another
		// activity replaced or cleared it.
		App.setCurrentActivity(this);
		super.onResume();
		resumed = true;
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After super.onDestroy the waiting dialog is closed, then every pending handler message
		// is dropped, including a dialog timeout, so none arrives after destroy; then every bound
		// MessageHub id is unregistered.
		dismissWaitingDialog();
		// 清空队列中的消息
		getHandler().removeCallbacksAndMessages(null);
		// 释放消息
		releaseMessages(boundMessageIds);
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// Back on key-down finishes the activity and returns true, so the default back handling
		// does not also run; other keys and actions go to the superclass.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				finish();
				handled = true;
				break;
			default:
				handled = super.onKeyDown(keyCode, event);
				break;
			}
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	// ==================================================
	// 头部栏
	// ==================================================
	/**
	 * 初始化标题栏
	 * 
	 * @param leftMode
	 *            左侧显示模式
	 * @param titleMode
	 *            中间显示模式
	 * @param rightMode
	 *            右侧显示模式
	 */
	protected final void initHeaderBar(HeaderMode leftMode, HeaderMode titleMode, HeaderMode rightMode) {
		// The holder is built once from the common_header container and reused; later calls only
		// apply new modes.
		if (headerBar == null) {
			ViewGroup headerContainer = (ViewGroup) findViewById(R.id.common_header);
			headerBar = new HeaderViewHolder(headerContainer, this);
		}
		HeaderViewUtil.applyMode(headerBar, leftMode, titleMode, rightMode);
	}

	/**
	 * 初始化标签页栏，使用公共样式。
	 *
	 * @param titles
	 */
	protected final void initHeaderTabs(String[] titles) {
		// Three backgrounds, for the left, middle and right tab.
		int[] icons = { R.drawable.common_header_tab_left_selector, R.drawable.common_header_tab_mid_selector,
				R.drawable.common_header_tab_right_selector };
		initHeaderTabsWithStates(titles, icons, DensityUtils.getColorStateList(getResources(), R.color.common_header_tab_text_color_selector));
	}

	/**
	 * 初始化标签页栏，使用公共样式，修改了文字颜色色值。
	 *
	 * @param titles
	 * @param bgResIds
	 * @param textColor
	 */
	protected final void initHeaderTabsWithColor(String[] titles, int[] bgResIds, int textColor) {
		// One state spec tied to android.R.attr.enabled with one color, so the given color is set
		// for enabled tabs.
		int[][] states = new int[][] { new int[] { android.R.attr.enabled } };
		int[] colors = new int[] { textColor };
		ColorStateList colorStateList = new ColorStateList(states, colors);
		initHeaderTabsWithStates(titles, bgResIds, colorStateList);
	}

	/**
	 * 初始化标签页栏，使用公共样式。
	 *
	 * @param titles
	 * @param bgResIds
	 * @param textColors
	 */
	protected final void initHeaderTabsWithStates(String[] titles, int[] bgResIds, ColorStateList textColors) {
		// No tabs are built for null, zero or one title, or before initHeaderBar has created the
		// header; e.g. a single title returns here.
		if (titles == null || titles.length <= 1 || headerBar == null) {
			return;
		}

		HeaderViewUtil.buildTabs(this, this, headerBar.getTabContainer(), titles, bgResIds, textColors);
	}

	/**
	 * 根据情况设置沉浸符栏，目前仅在Android 19以上支持。
	 * 
	 * @return 是否启用了全屏布局
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	protected final boolean enableTranslucentStatus() {
		boolean result = false;
		// Returns true only when the translucent status flag was added, which needs KitKat or
		// later; on earlier versions the window is unchanged and the result is false.
		if (DeviceUtil.isKitKatOrLater()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			result = true;
		}
		return result;
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	protected final void enableTranslucentNavigation() {
		if (DeviceUtil.isKitKatOrLater()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	protected final boolean enableFullscreenLayout() {
		boolean result = false;
		if (DeviceUtil.isKitKatOrLater()) {
			// Lays content out behind the status and navigation bars and hides both;
			// IMMERSIVE_STICKY lets a swipe show them briefly before they hide again.
			final int flag = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			getWindow().getDecorView().setSystemUiVisibility(flag);
			result = true;
		}
		return result;
	}

	public final Context getContext2() {
		return context;
	}

	public final HeaderViewHolder getHeaderBar() {
		return headerBar;
	}

	public final HeaderViewHolder getTitleBar() {
		return getHeaderBar();
	}

	public final Context getPageContext() {
		return getContext2();
	}

	@Override
	public final Handler getHandler() {
		return this.handler;
	}

	public String getTag() {
		// The simple class name is cached on first use. An anonymous subclass has an empty simple
		// name, so it is looked up again on each call and stays empty.
		if (TextUtils.isEmpty(tag)) {
			tag = getClass().getSimpleName();
		}
		return tag;
	}

	@Override
	public final void showMessage(int resId) {
		App.showToast(resId);
	}

	@Override
	public final void showMessage(CharSequence msg) {
		App.showToast(msg);
	}

	/**
	 * 直接显示Toast提示短信.
	 * 
	 * @param msg
	 * @param duration
	 */
	public final void showToastWithDuration(CharSequence msg, int duration) {
		App.showToast(msg, duration);
	}

	@Override
	public final void setWaitingMessage(int resId) {
		setWaitingMessage(getString(resId));
	}

	@Override
	public final void showErrorTip(int resId) {
		// Integer.MAX_VALUE ms is about 24.8 days, so in practice the error tip stays until it is
		// dismissed or replaced.
		showWaiting(resId, Integer.MAX_VALUE);
	}

	public final void showToast(String msg) {
		showMessage(msg);
	}

	public final void showWaitingDialog(String message) {
		setWaitingMessage(message);
	}

	public final void showLoadingDialog(String message) {
		setWaitingMessage(message);
	}

	@Override
	public final void setWaitingMessage(String message) {
		// Every text-only waiting call ends here with a 10000 ms timeout, so the timeout message
		// is posted 10 seconds after the dialog shows.
		showWaitingText(message, 10000);
	}

	@Override
	public final void showWaiting(int messageRes, int autoDismiss) {
		showWaitingText(getString(messageRes), autoDismiss);
	}

	@Override
	public final void showWaitingText(String message, int autoDismiss) {
		// Without a listener of their own, these dialogs get a NetworkErrorCallback for this
		// activity, which is sent as the timeout message's obj.
		showWaitingTextWithListener(message, autoDismiss, new NetworkErrorCallback(this));
	}

	@Override
	public final void showWaitingWithListener(int messageRes, int autoDismiss, WaitingDialog.DialogListener listener) {
		showWaitingTextWithListener(getString(messageRes), autoDismiss, listener);
	}

	@Override
	public final void showWaitingTextWithListener(String message, int autoDismiss, WaitingDialog.DialogListener listener) {
		WaitingDialog.Builder builder = new WaitingDialog.Builder(this);
		// Neither the back key nor an outside touch closes the dialog; it goes through
		// dismissWaiting or a later dialog replacing it.
		builder.setMessage(message).setCancelable(false).setCanceledOnTouchOutside(false);
		WaitingDialog dialog = builder.create();
		attachWaitingDialog(dialog, autoDismiss, listener);
	}

	@Override
	public final void attachWaitingDialog(WaitingDialog dialog, int autoDismiss, WaitingDialog.DialogListener listener) {
		// Does nothing for a null dialog or when ActivityStateUtils.isAlive reports the activity
		// gone. Any earlier dialog and its pending timeout are dismissed first, which keeps at
		// most one waiting dialog per activity.
		if (dialog == null || !ActivityStateUtils.isAlive(this)) {
			return;
		}
		// 移除其他对话框
		dismissWaiting();
		// 当前对话框
		this.waitingDialog = dialog;
		waitingDialog.show();
		// A zero or negative autoDismiss posts no timeout; e.g. 10000 delivers DIALOG_TIMEOUT_WHAT
		// with the listener 10 seconds after show.
		if (autoDismiss > 0) {
			// 如果设置了超时，那么发送一条消息。
			Message msg = getHandler().obtainMessage(DIALOG_TIMEOUT_WHAT, listener);
			getHandler().sendMessageDelayed(msg, autoDismiss);
		}
	}

	@Override
	public final void dismissWaiting() {
		// The timeout is removed before dismissing, so a pending one cannot arrive after this
		// dialog is gone or while a later one is shown.
		getHandler().removeMessages(DIALOG_TIMEOUT_WHAT);
		dismissWaitingDialog();
	}

	void dismissWaitingDialog() {
		// Acts only on a dialog that is still showing in a live activity, and release runs before
		// dismiss. The field keeps its reference afterwards.
		if (waitingDialog != null && ActivityStateUtils.isAlive(this) && waitingDialog.isShowing()) {
			waitingDialog.release();
			waitingDialog.dismiss();
		}
	}

	@Override
	public final boolean isWaiting() {
		// Returns true, and shows the network-unavailable toast, only when no network is available
		// and the activity is resumed; otherwise it returns false.
		if (!NetworkUtils.isNetworkAvailable(this) && resumed) {
			showMessage(R.string.common_network_unavailable);
			return true;
		}
		return false;
	}

	protected final void registerMessages(int... messages) {
		if (messages != null) {
			for (int what : messages) {
				// Ids already bound are skipped, so each id is registered with MessageHub once
				// however often it is passed.
				if (!boundMessageIds.contains(what)) {
					boundMessageIds.add(what);
					MessageHub.registerHandler(what, getHandler());
				}
			}
		}
	}

	/**
	 * 
	 * 取消注册消息.
	 * 
	 * @param messages
	 */
	protected final void unregisterMessages(int... messages) {
		if (messages != null) {
			for (int what : messages) {
				// Unregisters with MessageHub even ids this activity never bound.
				boundMessageIds.remove(what);
				MessageHub.unregisterHandler(what, getHandler());
			}
		}
	}

	/**
	 * 
	 * 释放所有绑定消息.
	 * 
	 */
	private final void releaseMessages(Set<Integer> ids) {
		if (ids != null && ids.size() > 0) {
			// Copied to an array first because onDestroy passes boundMessageIds itself, and
			// removing from a HashSet while iterating it throws ConcurrentModificationException.
			Integer[] whats = ids.toArray(new Integer[ids.size()]);
			for (int what : whats) {
				boundMessageIds.remove(what);
				MessageHub.unregisterHandler(what, getHandler());
			}
		}
	}

	@Override
	public void onBackClick(View view) {
		// The header's back button finishes the activity; the other header callbacks below do
		// nothing unless overridden.
		finish();
	}

	@Override
	public void onRightClick(View view) {
	}

	@Override
	public void onTitleClick(View view) {
	}

	@Override
	public void onTabSelected(int position) {
	}

	/**
	 * 打开网页
	 * 
	 * @param url
	 */
	public void openUrl(String url) {
		if (!url.contains("http://") && !url.contains("https://")) {
			url = "http://" + url;
		}
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}
	
	/**
	 * 显示气泡
	 * 
	 * @param view 主view
	 * @param id 气泡背景
	 */
	protected void showPopupView(View view ,int id) {
		// Attaches a BadgeView to view showing the number 1, text size 13 and color
		// rgb(79,188,227), with right gravity and offset -20, drawn on drawable id; the badge is
		// not kept.
		BadgeView badge = new BadgeView(this,view);
		badge.setNumber(1);
		badge.setBadgeTextSize(13);
		badge.setBadgeTextColor(Color.rgb(79,188,227));
		badge.setGravity(Gravity.RIGHT,-20);
		badge.setBackgroundDrawable(getResources().getDrawable(id));
	}
}
