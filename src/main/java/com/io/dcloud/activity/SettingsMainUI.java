/*
 * Settings screen that shows a fixed list of AccountInfo rows through SettingsAdapter. One row
 * shows the cache size in bytes and one shows the app version. Row clicks go to
 * SettingsItemClickListener, which is handed this activity. The package-private helpers for the
 * cache, popup, dialogs and update check are meant for such listener and callback objects. The
 * quit button logs out and then closes the screen.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.io.dcloud.R;
import com.io.dcloud.cache.CacheManager;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.dialog.ContactDialog;
import com.io.dcloud.dialog.InputDialog;
import com.io.dcloud.manager.AppUpdater;
import com.io.dcloud.manager.LoginManager2;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/***
 * 帮助设置界面
 */
public class SettingsMainUI extends BaseActivity {

	@ViewInject(R.id.settingsmain_listview)
	ListView listView;

	List<AccountInfo> items;
	com.io.dcloud.adapter.SettingsAdapter adapter;
	private CacheManager cacheManager;
	/**
	 * Static, so it keeps the application context from the latest start call across instances.
	 */
	static Context launchContext;
	PopupWindow popupWindow;
	private ListView popupListView;
	private com.io.dcloud.adapter.QaPopupAdapter popupAdapter;
	private List<AccountInfo> popupItems;

	public static void start(Context context) {
		final Intent intent = new Intent(context, SettingsMainUI.class);
		context.startActivity(intent);
		launchContext = context.getApplicationContext();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_main);
		ViewUtils.inject(this); // 注入view和事件

		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		// 获取设置标题头
		getHeaderBar().getTitleTextView().setText("");

		items = buildItems();
		setupList();
	}

	/**
	 * Throws when the package lookup fails, and buildItems catches that.
	 */
	private String getVersionName() throws Exception {
		// 获取packageManager的实例
		// getPackageName()是当前应用的包名
		return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
	}

	// 添加list元素
	private void setupList() {
		adapter = new com.io.dcloud.adapter.SettingsAdapter(getContext2(), items); // 构建适配器
		listView.setAdapter(adapter); // 注册适配器
		listView.setOnItemClickListener(new SettingsItemClickListener(this));
	}

	/**
	 * Recalculates the size on each call before reading it. The row text then shows the
	 * AtomicLong's decimal value.
	 */
	final AtomicLong getCacheSize() {
		// Looked up on every call, so the field stays null until the first cache operation.
		cacheManager = CacheManager.getInstance(getApplicationContext());
		cacheManager.getCache().calculateSize();
		return cacheManager.getCache().size;
	}

	final void clearCache() {
		cacheManager = CacheManager.getInstance(getApplicationContext());
		cacheManager.getCache().clear();
	}

	/**
	 * Builds a new popup on each call with two fixed entries. Item clicks go to
	 * PopupItemClickListener and touches on the layout go to PopupTouchListener.
	 */
	void showPopup(View parent, int qaCode) {
		View view = getLayoutInflater().inflate(R.layout.popwindown_user_qa, null);

		LinearLayout popupLayout = (LinearLayout) view.findViewById(R.id.qa_popwindown_layout);
		popupLayout.setFocusableInTouchMode(true);
		popupLayout.setOnTouchListener(new PopupTouchListener(this));
		// 获取弹层列表控件
		popupListView = (ListView) view.findViewById(R.id.qa_popwindown_listview);
		popupListView.setCacheColorHint(Color.TRANSPARENT);

		popupItems = new ArrayList<AccountInfo>();
		popupItems.add(new AccountInfo("1", ""));
		popupItems.add(new AccountInfo("2", ""));

		popupAdapter = new com.io.dcloud.adapter.QaPopupAdapter(this, popupItems);
		popupListView.setAdapter(popupAdapter);
		popupListView.setOnItemClickListener(new PopupItemClickListener(this));

		// Fills the screen, and the true argument makes the window focusable so it can take key
		// input.
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		// A background drawable is needed for outside touches to dismiss a PopupWindow on older
		// platform versions.
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setOnDismissListener(new PopupDismissListener(this));
		popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
	}

	private List<AccountInfo> buildItems() {
		List<AccountInfo> list = new ArrayList<AccountInfo>();
		list.add(new AccountInfo("", ""));
		// The size is read only while the list is built, so this row does not change by itself
		// after clearCache.
		list.add(new AccountInfo("", ""+getCacheSize() + "Bytes"));
		list.add(new AccountInfo("", ""));
		// If getVersionName throws, both the version row and the contact row are skipped, which
		// leaves three rows.
		try {
			list.add(new AccountInfo("", "" + getVersionName()));
			list.add(new AccountInfo("商务&联系我们", ""));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	@OnClick(R.id.quit)
	private void onViewClicked(View v) {
		switch (v.getId()) {
		// Logout runs before finish, so the session ends before this screen closes.
		case R.id.quit:
			LoginManager2.logout2(getContext2());
			finish();
		}

	}

	/** 显示确认对话框 */
	final void showConfirmDialog() {
		InputDialog dialog = new InputDialog(this, "", true);
		dialog.setMessage("");
		dialog.setListener(new ConfirmDialogCallback(this));
		dialog.show();

	}

	/** 显示联系方式对话框 */
	final void showContactDialog() {
		ContactDialog dialog = new ContactDialog(getContext2());
		dialog.setListener(new ContactDialogCallback(this));
		dialog.show();
	}

	/** 检查版本更新 */
	final void checkUpdate() {
		// Without network the check silently does nothing.
		if (NetworkUtils.hasNetwork(getContext2())) {
			setWaitingMessage("正在检查更新，请稍后...");
			AppUpdater.checkLatestVersion(new UpdateCheckCallback(this));
		}
	}

}
