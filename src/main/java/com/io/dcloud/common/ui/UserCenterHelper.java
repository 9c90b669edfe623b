/*
 * Wires the shared user-center header and right-hand drawer for an activity. setupUserCenter fills
 * the header from the login session and current area, stores the activity's DrawerLayout in a
 * static field, then attaches one click listener per drawer entry. The listener classes in this
 * package read that static field to close the drawer after navigating, so setupUserCenter must run
 * before any of them fire. showWithdrawDialog keeps a static, lazily built withdrawal dialog whose
 * result callback is WithdrawDialogListener.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;

import com.api.core.StringKeyValue;
import com.io.dcloud.R;
import com.io.dcloud.activity.LoginUI;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.header.HeaderViewHolder;
import com.io.dcloud.dialog.AlipayInfoDialog;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.DensityUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class UserCenterHelper {

	/**
	 * Null until initDrawerLayout runs; each setupUserCenter call replaces it with the calling
	 * activity's layout, so the activity set up most recently wins.
	 */
	static DrawerLayout drawerLayout = null;
	/**
	 * Built on the first showWithdrawDialog call and reused while the context stays the same.
	 */
	private static AlipayInfoDialog withdrawDialog;
	/**
	 * Compared by reference in showWithdrawDialog to decide whether the cached dialog still
	 * belongs to the caller.
	 */
	private static Context withdrawDialogContext;

	public static void setupUserCenter(HeaderViewHolder headerViewHolder, int titleResId, final Activity activity) {
		headerViewHolder.getTitleText().setText(titleResId);

		// Logged-out users skip the avatar and area label entirely but still get the drawer wiring
		// below.
		if (UserSession.isLoggedIn()) {
			try {
				if (UserSession.getUser() != null) {
					String uri = "http://www.app-server.example" + UserSession.getUser().icon;
					ImageLoader.getInstance().displayImage(uri, headerViewHolder.getFrameIconBtn(), App.roundImageOptions);
				} else {
					// A logged-in session with no user object sends the user to the login screen,
					// yet the area label below is still filled in.
					LoginUI.launch(activity);
				}
				StringKeyValue area = ConfigManager.getInstance().getCurrentArea();
				String authed_location = "";
				// An empty area key means no area has been chosen, so the label shows a
				// placeholder instead of the area's value.
				if (TextUtils.isEmpty(area.getKey())) {
					authed_location = "未选择";
				} else {
					authed_location = area.getValue();
				}
				headerViewHolder.getLeftTextBtn().setText(authed_location);

				Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_gps);
				// 这一步必须要做,否则不会显示.
				float dp = 16.0F;
				int pixels = DensityUtils.dpToPx(activity, dp);
				drawable.setBounds(0, 0, pixels, pixels);
				headerViewHolder.getLeftTextBtn().setCompoundDrawables(drawable, null, null, null);

				headerViewHolder.getLeftTextBtn().setOnClickListener(new SwitchAreaClickListener(activity));
			} catch (Exception e) {
				// Any exception while filling the header is printed and swallowed, so the drawer
				// setup below still runs.
				e.printStackTrace();
			}
		}

		// Must come before the findViewById calls below, which all go through the static
		// drawerLayout that this sets.
		initDrawerLayout(activity);

		headerViewHolder.getFrameIconBtn().setOnClickListener(new LoginClickListener(activity));

		drawerLayout.findViewById(R.id.transparent_view).setOnClickListener(new StatClickListener());
		// userinfo
		drawerLayout.findViewById(R.id.user_info_layout).setOnClickListener(new UserInfoClickListener(activity));

		// 提现
		drawerLayout.findViewById(R.id.user_info_layout).findViewById(R.id.user_tixian).setOnClickListener(new BalanceClickListener(activity));

		// 平台提问
		drawerLayout.findViewById(R.id.pingtai_jieda_layout).setOnClickListener(new OfficialQuestionClickListener(activity));

		// 设置
		drawerLayout.findViewById(R.id.shezhi_layout).setOnClickListener(new SettingsClickListener(activity));

		// 系统消息
		drawerLayout.findViewById(R.id.sys_xiaoxi_layout).setOnClickListener(new SystemMessageClickListener(activity));

		// 消息
		drawerLayout.findViewById(R.id.xiaoxi_layout).setOnClickListener(new MessageClickListener(activity));

		// 回复我的
		drawerLayout.findViewById(R.id.huifu_layout).setOnClickListener(new UserReplyClickListener(activity));

		// 我的提问
		drawerLayout.findViewById(R.id.tiwen_layout).setOnClickListener(new UserQuListClickListener(activity));

		// 分享发布
		drawerLayout.findViewById(R.id.fabu_layout).setOnClickListener(new ShareFabuClickListener(activity));

		// 订单列表
		drawerLayout.findViewById(R.id.user_dingdan).setOnClickListener(new OrderListClickListener(activity));

		// 我的团队
		drawerLayout.findViewById(R.id.tuandui_layout).setOnClickListener(new MyTeamClickListener(activity));

		// 收藏
		drawerLayout.findViewById(R.id.user_shouchang).setOnClickListener(new ShouchangClickListener(activity));

		// 关注
		drawerLayout.findViewById(R.id.user_guanzhu).setOnClickListener(new GuanzhuClickListener(activity));
		// 认证
		drawerLayout.findViewById(R.id.user_renzheng).setOnClickListener(new AuthClickListener(activity));
	}

	private static void initDrawerLayout(final Activity activity) {
		drawerLayout = (DrawerLayout) activity.findViewById(R.id.user_center_drawerLayout);
		drawerLayout.setDrawerListener(new DrawerOpenListener(activity));
	}

	/**
	 * Later calls with the same context reuse the dialog; a different context builds a new one.
	 */
	public static void showWithdrawDialog(final Context context) {
		// A null dialog or a different context object triggers a rebuild, so the callback's
		// context matches the one the dialog was built with.
		if (withdrawDialog == null || withdrawDialogContext != context) {
			withdrawDialogContext = context;
			withdrawDialog = new AlipayInfoDialog(context, "用户提现", "请按照提示输入以下内容", true);
			withdrawDialog.setHint1("请输入提现金额");
			withdrawDialog.setHint2("请输入支付宝帐号");
			withdrawDialog.setHint3("请输入支付宝姓名");

			withdrawDialog.setCallback(new WithdrawDialogListener(context));
		}
		withdrawDialog.show();
	}

}
