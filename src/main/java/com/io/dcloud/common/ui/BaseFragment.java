/*
 * Serves as a base fragment that builds a header bar from its own view, forwards every
 * waiting-dialog and toast call to the host activity, and keeps MessageHub bindings that it
 * releases with its view. A static header field exposes, through getHeaderBar, the header of the
 * fragment that set one up last, while each fragment also keeps its own. Messages arrive on a
 * Handler that holds the fragment weakly and passes them to handleMessage2. The waiting calls
 * reach the host only while it is alive and implements WaitingHost, so the fragments of one
 * activity share its single dialog.
 */
package com.io.dcloud.common.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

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

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public abstract class BaseFragment extends Fragment implements HeaderActions, WaitingHost {

    /**
     * Static: one holder is shared by all BaseFragment instances. It holds the header of the
     * fragment that called initHeaderBar last, and that fragment's onDestroyView clears it.
     */
    private static HeaderViewHolder headerBar;
    /** This fragment's own header. */
    private HeaderViewHolder ownHeaderBar;
    /** handler */
    private Handler handler;
    // 绑定的消息
    private Set<Integer> boundMessageIds = new HashSet<Integer>();
    private String tag;

    public String getLogTag() {
    	// Same lazy simple-class-name cache as BaseActivity.getTag; it stays empty for anonymous
    	// subclasses.
    	if(TextUtils.isEmpty(tag)) {
    		tag = getClass().getSimpleName();
    	}
    	return tag;
    }
    
    public BaseFragment() {
        // Handler() takes the constructing thread's Looper, so the fragment must be built on a
        // thread that has one, normally the main thread.
        handler = new FragmentHandler(this);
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
    protected final void initHeaderBar(View contentView, HeaderMode leftMode, HeaderMode titleMode, HeaderMode rightMode) {
        // Always this view's header: a fragment of a second FrameworkUI (opened again on login)
        // must not keep the first one's header, whose view is not destroyed.
        ViewGroup headerContainer = (ViewGroup) contentView.findViewById(R.id.common_header);
        // A new holder on each call, so calling again after the view is recreated binds the header
        // to the new view.
        ownHeaderBar = new HeaderViewHolder(headerContainer, this);
        headerBar = ownHeaderBar;
        HeaderViewUtil.applyMode(ownHeaderBar, leftMode, titleMode, rightMode);
    }

    /**
     * 初始化标签页栏，使用公共样式。
     * 
     * @param titles
     */
    protected final void initHeaderTabs(String[] titles) {
        int[] icons = { R.drawable.common_header_tab_left_selector, R.drawable.common_header_tab_mid_selector,
                R.drawable.common_header_tab_right_selector };
        initHeaderTabsWithStates(titles, icons, DensityUtils.getColorStateList(getResources(), R.color.common_header_tab_text_color_selector));
    }

    /**
     * 初始化标签页栏，使用公共样式，修改了文字颜色色值。
     * 
     * @param titles
     * @param resIds
     * @param textColor
     */
    protected final void initHeaderTabsWithColor(String[] titles, int[] resIds, int textColor) {
        // Unlike the BaseActivity version, valueOf gives the one color for every state, enabled or
        // not.
        ColorStateList colorStateList = ColorStateList.valueOf(textColor);
        initHeaderTabsWithStates(titles, resIds, colorStateList);
    }

    /**
     * 初始化标签页栏，使用公共样式。
     * 
     * @param titles
     * @param resIds
     * @param textColors
     */
    protected final void initHeaderTabsWithStates(String[] titles, int[] resIds, ColorStateList textColors) {
        // Needs initHeaderBar on this fragment first, plus at least two titles.
        if (titles == null || titles.length <= 1 || ownHeaderBar == null) {
            return;
        }

        // Tabs are built in this fragment's own header, not the shared static one.
        HeaderViewUtil.buildTabs(getActivity(), this, ownHeaderBar.getTabContainer(), titles, resIds, textColors);
    }
    public final static HeaderViewHolder getHeaderBar() {
        // Null when no fragment has set up a header, or after the fragment that did so destroyed
        // its view.
        return headerBar;
    }

    /** The header's red-point marker; null before the header is set up. */
    public View getRedPointView() {
        return ownHeaderBar == null ? null : ownHeaderBar.getHongdianLayout();
    }


    @Override
    public final Handler getHandler() {
        return this.handler;
    }


    public final BaseActivity getBaseActivity() {
        // Null when the fragment is detached, since getActivity is then null, or when the host is
        // not a BaseActivity.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public final CharSequence getText2(int resId) {
        // Read through the application context, so unlike Fragment.getString these also work while
        // the fragment is not attached.
        return App.getAppContext().getText(resId);
    }

    public final String getString3(int resId) {
        return App.getAppContext().getString(resId);
    }
    
    public final void runOnUiThread2(Runnable action) {
        // The action is dropped silently when it is null, or when the fragment is not added, is
        // detached or its activity is gone; otherwise it runs wrapped in a SafeFragmentRunnable.
        if (action != null && isAdded() && ActivityStateUtils.isAlive(getActivity()) && ! isDetached()) {
            getActivity().runOnUiThread(new SafeFragmentRunnable(this, action));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("clc", getLogTag());
        setRetainInstance(false);
    }

    @Override
    public void onDestroy() {
        // 清空队列中的消息
        getHandler().removeCallbacksAndMessages(null);
        // Pending messages are cleared before super.onDestroy, so none reach handleMessage2
        // afterwards. dismissWaiting closes the host's shared dialog, which may have been opened
        // by another fragment or by the activity.
        dismissWaiting();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clears the shared static header only when it is this fragment's.
        if (headerBar == ownHeaderBar) {
            headerBar = null;
        }
        ownHeaderBar = null;
        // 释放消息
        releaseMessages(boundMessageIds);
        // By this point every id in boundMessageIds has been unregistered, so a fragment whose
        // view is recreated must call registerMessages again.
        super.onDestroyView();
        System.gc();
    }

    // ==================================================
    // 等待操作
    // ==================================================
    @Override
    public final void showMessage(int resId) {
        App.showToast(resId);
    }

    @Override
    public final void showMessage(CharSequence msg) {
        App.showToast(msg);
    }

    @Override
    public final void setWaitingMessage(int resId) {
        // Each waiting call below does nothing unless the host activity is alive and implements
        // WaitingHost; then it goes to the host's single dialog.
        if (ActivityStateUtils.isAlive(getActivity()) && getActivity() instanceof WaitingHost) {
            ((WaitingHost) getActivity()).setWaitingMessage(resId);
        }
    }

    @Override
    public final void showErrorTip(int resId) {
        if (ActivityStateUtils.isAlive(getActivity()) && getActivity() instanceof WaitingHost) {
            ((WaitingHost) getActivity()).showWaiting(resId, Integer.MAX_VALUE);
        }
    }

    @Override
    public final void setWaitingMessage(String message) {
        if (ActivityStateUtils.isAlive(getActivity()) && getActivity() instanceof WaitingHost) {
            ((WaitingHost) getActivity()).setWaitingMessage(message);
        }
    }

    @Override
    public final void showWaiting(int messageRes, int autoDismiss) {
        if (ActivityStateUtils.isAlive(getActivity()) && getActivity() instanceof WaitingHost) {
            ((WaitingHost) getActivity()).showWaiting(messageRes, autoDismiss);
        }
    }

    @Override
    public final void showWaitingText(String message, int autoDismiss) {
        if (ActivityStateUtils.isAlive(getActivity()) && getActivity() instanceof WaitingHost) {
            ((WaitingHost) getActivity()).showWaitingText(message, autoDismiss);
        }
    }

    @Override
    public final void showWaitingWithListener(int messageRes, int autoDismiss,
            WaitingDialog.DialogListener listener) {
        if (ActivityStateUtils.isAlive(getActivity()) && getActivity() instanceof WaitingHost) {
            ((WaitingHost) getActivity()).showWaitingWithListener(messageRes, autoDismiss, listener);
        }
    }

    @Override
    public final void showWaitingTextWithListener(String message, int autoDismiss,
            WaitingDialog.DialogListener listener) {
        if (ActivityStateUtils.isAlive(getActivity()) && getActivity() instanceof WaitingHost) {
            ((WaitingHost) getActivity()).showWaitingTextWithListener(message, autoDismiss, listener);
        }
    }

    @Override
    public final void attachWaitingDialog(WaitingDialog dialog, int autoDismiss,
            WaitingDialog.DialogListener listener) {
        if (ActivityStateUtils.isAlive(getActivity()) && getActivity() instanceof WaitingHost) {
            ((WaitingHost) getActivity()).attachWaitingDialog(dialog, autoDismiss, listener);
        }
    }

    @Override
    public final void dismissWaiting() {
        if (ActivityStateUtils.isAlive(getActivity()) && getActivity() instanceof WaitingHost) {
            ((WaitingHost) getActivity()).dismissWaiting();
        }
    }

    @Override
    public final boolean isWaiting() {
        // False without a usable host; otherwise the host's answer, which in BaseActivity is true
        // only for a resumed host with no network.
        return ActivityStateUtils.isAlive(getActivity()) && getActivity() instanceof WaitingHost
                ? ((WaitingHost) getActivity()).isWaiting() : false;
    }

    protected final void registerMessages(int... messages) {
        if (messages != null) {
            for (int what : messages) {
                // Every id is passed to MessageHub on each call, even one already in the set; the
                // set itself holds each id once.
                boundMessageIds.add(what);
                MessageHub.registerHandler(what, getHandler());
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
                boundMessageIds.remove(what);
                MessageHub.unregisterHandler(what, getHandler());
            }
        }
    }

    /**
     * 
     * 释放所有绑定消息.
     */
    private final void releaseMessages(Set<Integer> ids) {
        if (ids != null && ids.size() > 0) {
            // Copied first because onDestroyView passes boundMessageIds itself and the loop
            // removes from it.
            Integer[] whats = ids.toArray(new Integer[ids.size()]);
            for (int what : whats) {
                boundMessageIds.remove(what);
                MessageHub.unregisterHandler(what, getHandler());
            }
        }
    }

    /**
     * 处理消息
     * 
     * @param msg
     */
    protected boolean handleMessage2(Message msg) {
        // Default returns true without acting; FragmentHandler ignores the return value.
        return true;
    }

    private static class FragmentHandler extends Handler {
        /**
         * Held weakly, so messages still queued do not keep a destroyed fragment reachable; once
         * the reference is cleared, messages are dropped.
         */
        WeakReference<BaseFragment> fragmentRef;

        FragmentHandler(BaseFragment baseFragment) {
            fragmentRef = new WeakReference<BaseFragment>(baseFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            BaseFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleMessage2(msg);
            }
        }
    }

    /**
     * The header's back button does nothing here, unlike in BaseActivity, which finishes; the
     * other header callbacks are empty too.
     */
    @Override
    public void onBackClick(View view) {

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

    @Override
    public void onResume() {
        super.onResume();
        // Reports the host activity to the analytics agent on resume and on pause.
        com.umeng.analytics.MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(getActivity());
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
    	// Needs an attached fragment, since getActivity supplies both the badge's context and the
    	// drawable.
    	BadgeView badge = new BadgeView(getActivity(),view);
    	badge.setNumber(1);
    	badge.setBadgeTextSize(13);
    	badge.setBadgeTextColor(Color.rgb(79,188,227));
    	badge.setGravity(Gravity.RIGHT,-20);
    	badge.setBackgroundDrawable(getActivity().getResources().getDrawable(id));
	}
}
