/*
 * Hosts the main screen: four tab fragments switched by a TabSwitcher, and a bottom bar whose
 * selected tab shows its icon instead of its text. It also handles results from the area picker
 * and the QR scanner. onCreate must build tabSwitcher before selectHomeTab, and it registers
 * messages 101005 and 102005, which handleMessage answers by reselecting home or refreshing the
 * red point. Tab clicks need a logged-in session, otherwise LoginUI opens. A scanned sign-in code
 * is parsed as JSON and sent through HuodongManager.SignIn, after asking for a phone number when
 * none is known.
 */
package com.io.dcloud.home;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.core.LogUtil;
import com.api.pluginv2.huodong.HuodongManager;
import com.io.dcloud.R;
import com.io.dcloud.activity.LoginUI;
import com.io.dcloud.activity.SeeMapActivityUI;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.core.AppManager;
import com.io.dcloud.dialog.NavDialog;
import com.io.dcloud.dialog.SignInDialog;
import com.io.dcloud.manager.AppUpdater;
import com.io.dcloud.manager.TabSwitcher;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class FrameworkUI extends BaseActivity {

    public static final int TAB_NONE = 0;
    public static final int TAB_HOME = 1;
    public static final int TAB_SERVICE = 2;
    public static final int TAB_VOTE_HERE = 3;
    public static final int TAB_ZHUANJIATUAN = 4;


    /**
     * Static, so other classes can read the last chosen tab; TAB_NONE until onCreate selects home.
     */
    public static int currentTab = TAB_NONE;
    TabSwitcher tabSwitcher;
    /**
     * Time of the last back press that only showed the hint; it starts at 0, so the first press
     * always clears the 2000 ms gap.
     */
    private long lastBackPressTime;

    /**
     * Filled by ViewUtils.inject in onCreate; each tab has a container, a text and an icon, and
     * showTabSelected toggles all three together.
     */
    @ViewInject(R.id.tab_home)
    private View homeTab;
    @ViewInject(R.id.tab_home_text)
    private TextView homeText;
    @ViewInject(R.id.tab_home_icon)
    private ImageView homeIcon;



    @ViewInject(R.id.tab_service)
    private View serviceTab;
    @ViewInject(R.id.tab_service_text)
    private TextView serviceText;
    @ViewInject(R.id.tab_service_icon)
    private ImageView serviceIcon;



    @ViewInject(R.id.tab_vote_here)
    private View voteTab;
    @ViewInject(R.id.tab_vote_here_text)
    private TextView voteText;
    @ViewInject(R.id.tab_vote_here_icon)
    private ImageView voteIcon;


    @ViewInject(R.id.tab_zhuanjiatuan)
    private View zhuanjiatuanTab;
    @ViewInject(R.id.tab_zhuanjiatuan_text)
    private TextView zhuanjiatuanText;
    @ViewInject(R.id.tab_zhuanjiatuan_icon)
    private ImageView zhuanjiatuanIcon;


    /**
     * Passed to registerMessages so that handleMessage receives these two ids.
     */
    private static final int[] messageIds = {
            101005,
            102005
    };

    public static void launch(Context context) {
        context.startActivity(new Intent(context, FrameworkUI.class));
    }

    @Override
    protected boolean handleMessage(Message message) {
        switch (message.what) {
            case 101005:
                // An arg1 other than 0 leaves the tabs as they are.
                if (message.arg1 == 0) {
                    selectHomeTab();
                }
                break;
            case 102005:
                // Sent by PushReceiver after it changes the red-point flags in UserSession.
                updateRedPointVisibility((BaseFragment) tabSwitcher.getCurrentFragment());
                break;
        }
        // The message is still handed to the base class, and its return value becomes the result.
        return super.handleMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means no saved fragment state is restored, so
        // TabSwitcher builds the tab fragments fresh.
        super.onCreate(null);
        setContentView(R.layout.activity_framework);
        // Must run right after setContentView, because showTabSelected and the click handlers use
        // the injected views.
        ViewUtils.inject(this);
        registerMessages(messageIds);

        App.setTopActivity(this);
        List<TabSwitcher.TabSpec> specs = new ArrayList<>();
        // Each spec uses the fragment class name as its tag; selectHomeTab and onTabClick switch
        // tabs by these same names.
        specs.add(new TabSwitcher.TabSpec(HomeUI_v2.class, null, HomeUI_v2.class.getName()));
        specs.add(new TabSwitcher.TabSpec(ServiceChainIndexFragment.class, null, ServiceChainIndexFragment.class.getName()));
        specs.add(new TabSwitcher.TabSpec(VoteHereFragment_V2.class, null, VoteHereFragment_V2.class.getName()));
        specs.add(new TabSwitcher.TabSpec(ZhuanJiaTuanUI.class, null, ZhuanJiaTuanUI.class.getName()));
        tabSwitcher = new TabSwitcher(this, getSupportFragmentManager(), specs, R.id.framework_content_container);

        // Needs tabSwitcher and the injected views, so it comes after both.
        selectHomeTab();
        AppUpdater.checkUpdate(getContext2());

        //*-检测登录状态，如果没有登录，则转向登录页面-*//
        if(!UserSession.isLoggedIn()){
            LoginUI.launch(getContext2());
        }
    }


    /**
     * The tab shown last; each tab fragment sets itself here in onResume.
     */
    static BaseFragment currentFragment;

    public static void setCurrentFragment(BaseFragment fragment) {
        currentFragment = fragment;
    }

    /**
     * Acts on the current tab fragment and does nothing when there is none or it has no red point
     * view. Visibility follows UserSession.hasRedPoints().
     */
    public static void updateRedPointVisibility(BaseFragment fragment) {

        if (currentFragment != null) {

            if (currentFragment.getRedPointView() != null) {
                if (UserSession.hasRedPoints()) {
                    currentFragment.getRedPointView().setVisibility(View.VISIBLE);
                } else {
                    currentFragment.getRedPointView().setVisibility(View.GONE);
                }
            }
        }
    }


    public static void showNotification(Context context) {
        //获取通知管理器对象
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        //创建一个通知
        Notification notification = new Notification();
        // The app icon, default sound and vibration are set; notifying again with id 110 replaces
        // the previous notification.
        notification.icon = R.drawable.ic_launcher;
        notification.defaults = Notification.DEFAULT_SOUND;
        // The |= keeps DEFAULT_SOUND; a plain assignment would drop it.
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        //执行通过通知
        manager.notify(110, notification);
    }

    /**
     * Used at start and on message 101005. The home tab shows its icon and the other tabs are
     * deselected and show their text.
     */
    private void selectHomeTab() {

        tabSwitcher.setCurrentTabByTag(HomeUI_v2.class.getName());
        showTabSelected(R.id.tab_home);
        // Also records TAB_HOME, which showTabSelected alone does not do.
        currentTab = TAB_HOME;
    }

    /** The tab with this id is selected and shows its icon; the others show their text. */
    private void showTabSelected(int id) {
        // Example: id == R.id.tab_vote_here leaves voteTab selected with its icon VISIBLE and its
        // text GONE, and the other three deselected with text VISIBLE and icon GONE. An id that
        // matches none deselects all four and shows their text.
        homeTab.setSelected(id == R.id.tab_home);
        homeText.setVisibility(id == R.id.tab_home ? View.GONE : View.VISIBLE);
        homeIcon.setVisibility(id == R.id.tab_home ? View.VISIBLE : View.GONE);

        serviceTab.setSelected(id == R.id.tab_service);
        serviceText.setVisibility(id == R.id.tab_service ? View.GONE : View.VISIBLE);
        serviceIcon.setVisibility(id == R.id.tab_service ? View.VISIBLE : View.GONE);

        voteTab.setSelected(id == R.id.tab_vote_here);
        voteText.setVisibility(id == R.id.tab_vote_here ? View.GONE : View.VISIBLE);
        voteIcon.setVisibility(id == R.id.tab_vote_here ? View.VISIBLE : View.GONE);

        zhuanjiatuanTab.setSelected(id == R.id.tab_zhuanjiatuan);
        zhuanjiatuanText.setVisibility(id == R.id.tab_zhuanjiatuan ? View.GONE : View.VISIBLE);
        zhuanjiatuanIcon.setVisibility(id == R.id.tab_zhuanjiatuan ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Nothing happens while AppUpdater.latestVersion is null; while the installed version code
        // stays lower than version_no, every resume shows the dialog again.
        if (AppUpdater.latestVersion != null &&
                AppUpdater.getVersionCode() < AppUpdater.latestVersion.version_no) {
            AppUpdater.showUpdateDialog(getContext2(), AppUpdater.latestVersion);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1234:
                if (resultCode == RESULT_OK) {
                    String area_name = data.getStringExtra("area_name");

                    // The header button is looked up in the current fragment's view (the activity's
                    // own base header holds the same id) and shows the returned area_name.
                    Button areabtn = (Button) ((BaseFragment) tabSwitcher.getCurrentFragment()).getView().findViewById(R.id.common_header_left_text_btn);
                    areabtn.setText(area_name);
                }
                break;
            // Request 100 returns the scanned text in the result extra. It must be JSON with
            // title, duration and ids strings; a missing key or bad JSON lands in the catch and
            // shows the retry message.
            case 100:
                if (resultCode == RESULT_OK) {
                    String ret = data.getStringExtra("result");
                    LogUtil.d("qr", ret);
                    try {
                        JSONObject js = new JSONObject(ret);
                        String title = js.getString("title");
                        String duration = js.getString("duration");
                        String ids = js.getString("ids");

                        // 判断手机号是否已经验证过
                        String phone = "";
                        // The account phone wins over App.phoneNumber. When both are empty, the
                        // dialog in STATE_PENDING asks for the phone number and passes the entered one to
                        // signIn.
                        if (!TextUtils.isEmpty(UserSession.getUser().phone)) {
                            phone = UserSession.getUser().phone;
                        } else if (!TextUtils.isEmpty(App.phoneNumber)) {
                            phone = App.phoneNumber;
                        }

                        if (TextUtils.isEmpty(phone)) {

                            signInDialog = new SignInDialog(getContext2(), SignInDialog.SignInState.STATE_PENDING);
                            signInDialog.setInfo(title, duration);
                            signInDialog.setCallback(new SignInDialog.Callback() {
                                @Override
                                public void onSuccess(String enteredPhone) {
                                    // signIn runs only when the dialog reports success, with ids,
                                    // title and duration taken from the scan.
                                    signIn(ids, enteredPhone, title, duration);
                                }
                            });
                            signInDialog.show();

                            //*-没有进行手机绑定时，需要进行手机绑定，再签到等操作-*//

                        } else {
                            signIn(ids, phone, title, duration);
                        }
                    } catch (Exception ex) {
                        showMessage("二维码识别失败，请重试");
                        ex.printStackTrace();
                    }
                } else {
                    // A cancelled or failed scan shows the same message as an unreadable one.
                    showMessage("二维码识别失败，请重试");
                }
                break;
        }
    }

    private void signIn(String ids, String phone, String title, String duration) {
        // The waiting message is set before the request; SignInReturnHandler receives this
        // activity, title and duration.
        setWaitingMessage("签到中");
        HuodongManager.SignIn(
                UserSession.getAccessToken(),
                ids,
                phone,
                new SignInReturnHandler(this, title, duration));
    }


    /**
     * Holds the latest pending-phone dialog; each scan without a known phone replaces it.
     */
    SignInDialog signInDialog;

    @OnClick(R.id.nav_open_dialog)
    public void openNavDialog(View btn){
        new NavDialog(FrameworkUI.this).show();
    }


    @OnClick({
            R.id.tab_home,
            R.id.tab_service,
            R.id.tab_vote_here,
            R.id.tab_zhuanjiatuan
    })
    public void onTabClick(View btn) {
        int id = btn.getId();
        // A click while logged out opens LoginUI and leaves the tab bar, the fragment and
        // currentTab unchanged.
        if(!UserSession.isLoggedIn()){
            LoginUI.launch(this);
        } else {
            showTabSelected(id);

            switch (id) {
                case R.id.tab_home:
                    tabSwitcher.setCurrentTabByTag(HomeUI_v2.class.getName());
                    currentTab = TAB_HOME;
                    break;
                case R.id.tab_service:
                    // User types 03 and 04 get the map screen instead of the service fragment.
                    // After 300 ms the home fragment and the home tab highlight are restored
                    // behind it, while currentTab still becomes TAB_SERVICE.
                    if (UserSession.getUser().usertype_id.equals("04")
                            || UserSession.getUser().usertype_id.equals("03")) {
                        SeeMapActivityUI.start(getContext2());
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tabSwitcher.setCurrentTabByTag(HomeUI_v2.class.getName());
                                showTabSelected(R.id.tab_home);
                            }
                        }, 300);
                    } else {
                        tabSwitcher.setCurrentTabByTag(ServiceChainIndexFragment.class.getName());

                    }
                    currentTab = TAB_SERVICE;
                    break;
                case R.id.tab_vote_here:
                    tabSwitcher.setCurrentTabByTag(VoteHereFragment_V2.class.getName());
                    currentTab = TAB_VOTE_HERE;
                    break;
                case R.id.tab_zhuanjiatuan:
                    tabSwitcher.setCurrentTabByTag(ZhuanJiaTuanUI.class.getName());
                    currentTab = TAB_ZHUANJIATUAN;
                    break;
            }
        }


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                long now = System.currentTimeMillis();
                // Example: presses at 10000 and 11500 ms are 1500 apart, so the second one
                // finishes. Presses at 10000 and 12500 are 2500 apart, so the second only shows
                // the hint again and resets the timer.
                if (now - lastBackPressTime > 2000) {
                    lastBackPressTime = now;
                    showMessage(R.string.common_double_click_back_home);
                } else {
                    finish();
                }
                // Back is consumed in both branches, so the base class never receives it.
                handled = true;

            }
        }
        if (!handled) {
            // Every other key, and back on a non-down action, goes to the base class.
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the main screen also logs out of RongIM and releases AppManager, including
        // after a double back press finishes it.
        RongIM.getInstance().logout();
        AppManager.getInstance().release();
    }


    /**
     * True when any part of str matches the regex, since find() searches rather than matching the
     * whole string; the pattern is compiled again on each call.
     */
    private boolean matches(String str, String pattern) {
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }
}
