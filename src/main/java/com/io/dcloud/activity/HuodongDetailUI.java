/*
 * Shows one event's details and drives the sign-up, payment, group chat, favorite and share
 * actions for it. The start helpers pass the event id and title as extras; onCreate shows the
 * title, and onResume calls loadDetail, so the detail is fetched again each time the screen comes
 * back to the front. The fetched result goes to HuodongDetailCallback. computeSignUpStatus picks
 * the sign-up button text and may set needsPayment, which onActionClick then reads to choose
 * between payment and the sign-up form. The header's right option opens a popup menu, and
 * onItemClick maps its row positions to favorite and share.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.common.CommonManager;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.api.pluginv2.huodong.HuodongManager;
import com.api.pluginv2.imgroup.ImgroupItemModel;
import com.api.pluginv2.sc.SCItemModel;
import com.api.pluginv2.sc.SCManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.StringFilterAdapter;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.dict.ImGroupChatManager;
import com.io.dcloud.manager.ShareManager;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import io.rong.imkit.RongIM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HuodongDetailUI extends BaseActivity implements AdapterView.OnItemClickListener{

    /**
     * Opens the detail screen with only the event id under "ids" and the title under "title";
     * onCreate shows that title before the detail loads.
     */
    public static void start(Context context, String ids, String title) {
        Intent intent = new Intent(context, HuodongDetailUI.class);
        intent.putExtra("ids", ids);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Like start, but it also passes content under the extra "content_char".
     */
    public static void startWithContent(Context context, String ids, String title, String content){
        Intent intent = new Intent(context, HuodongDetailUI.class);
        intent.putExtra("ids", ids);
        intent.putExtra("title", title);
        intent.putExtra("content_char", content);
        context.startActivity(intent);
    }

    @ViewInject(R.id.huodong_title)
    TextView titleView;

    @ViewInject(R.id.tvZjr)
    TextView speakerView;

    @ViewInject(R.id.tvPrice)
    TextView priceView;

    @ViewInject(R.id.tvPricePrefix)
    TextView pricePrefixView;

    @ViewInject(R.id.tvHuodongTime)
    TextView timeView;

    @ViewInject(R.id.tvBaomingTime)
    TextView signUpTimeView;

    @ViewInject(R.id.tvAddress)
    TextView addressView;

    @ViewInject(R.id.tvLxr)
    TextView contacterView;

    @ViewInject(R.id.tvPhone)
    TextView phoneView;

    @ViewInject(R.id.tvPlaces)
    TextView placesView;

    @ViewInject(R.id.wvContent)
    WebView contentWebView;

    @ViewInject(R.id.lab_image)
    ImageView picView;

    @ViewInject(R.id.btnLayout)
    RelativeLayout buttonLayout;

    @ViewInject(R.id.svMain)
    ScrollView scrollView;

    @ViewInject(R.id.btnImGroup)
    Button imGroupButton;

    @ViewInject(R.id.btnBaoming)
    Button signUpButton;

    /**
     * The loaded event. The button handlers read its ids, order and group fields, and the share
     * row skips its request while this is still null.
     */
    HuodongItemModel huodongItem;

    String activityId;

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static final String MSG_SIGN_UP_CLOSED = "已超过活动报名时间";

    public static final String MSG_PLACES_FULL = "活动名额已满";

    public static final String MSG_ALREADY_SIGNED_UP = "您已成功报名此活动";

    /**
     * Set by computeSignUpStatus when the user has signed up for a paid event whose pay status is
     * not "1". It makes the sign-up button open payment instead of the form.
     */
    boolean needsPayment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong_detail);
        ViewUtils.inject(this);
        // The title comes from the launching intent, so it shows before the network detail
        // arrives.
        titleView.setText(getIntent().getStringExtra("title"));
        initHeaderBar(HeaderMode.ICON,
                HeaderMode.TEXT,
                HeaderMode.TEXT);
        getHeaderBar().getTitleView().setText(R.string.service_chain_detail_activity_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the payment or sign-up screen fetches the
        // detail again.
        loadDetail();
    }

    private void loadDetail() {
        // When offline, nothing is requested and no waiting message is shown.
        if (NetworkUtils.isNetworkAvailable(getContext2())){
            setWaitingMessage("加载中");
            // The request carries the event id from the intent plus the current user's id and
            // access token; HuodongDetailCallback receives the reply.
            HuodongManager.getHuodongById(getIntent().getStringExtra("ids"),
                    UserSession.getUser().ids, UserSession.getAccessToken(),
                    new HuodongDetailCallback(this));
        }
    }

    // 根据报名状态返回报名按钮的文字
    String computeSignUpStatus(int places, String signUpStatus, double price, String payStatus, int signUps, Date nowDate, Date startDate, Date endDate) {
        // The checks run in a fixed order. A registration start still in the future beats
        // everything else. Then an empty or "0" sign-up status means not signed up, and any other
        // value means signed up. An empty string is returned when the user can still sign up.
        String result = "";
        if (startDate.after(nowDate))
            return "尚未开放报名";
        // For a user who has not signed up, a passed end date is checked before the quota.
        // Example: places 20 with signUps 20 gives the full label, while signUps 19 returns the
        // empty string.
        if (TextUtils.isEmpty(signUpStatus) || signUpStatus.equals("0")) {
            if (endDate.before(nowDate))
                return "已截止报名";
            if (signUps >= places)
                return "名额满";
            return result;
        } else {
            // For a user who has signed up, a free event (price exactly 0) or a payStatus of "1"
            // counts as complete, and either case also shows the group chat button.
            if (price == 0) {
                imGroupButton.setVisibility(View.VISIBLE);
                return "已报名";
            }
            if (!TextUtils.isEmpty(payStatus) && payStatus.equals("1")){
                imGroupButton.setVisibility(View.VISIBLE);
                return "已报名";
            }
            // Signed up but unpaid: the flag makes the next tap on the sign-up button start
            // payment.
            needsPayment = true;
            return "前往支付";
        }
    }

    @OnClick({R.id.btnBaoming, R.id.btnImGroup})
    private void onActionClick(View view){
        switch (view.getId()){
            case R.id.btnBaoming:
                if (needsPayment){
                    // Request code 305 tags the payment screen's result.
                    PayUI.startForResult(this, huodongItem.orderid, 305);
                }else {
                    // The form intent is built first. Without a phone number it is handed bare to
                    // the verification callback, because the event extras are added only on the
                    // branch where a phone is already set.
                    Intent intent = new Intent(this, BaoMingUI.class);
                    if (TextUtils.isEmpty(UserSession.getUser().phone)) {
                        PhoneVerificationDialog dialog = new PhoneVerificationDialog(getContext2(), "手机号验证", true);
                        dialog.setCallback(new PhoneVerifyCallback(this, intent));
                        dialog.show();
                    }else {
                        intent.putExtra("ids", huodongItem.ids);
                        intent.putExtra("price", huodongItem.price);
                        intent.putExtra("huodong", huodongItem);
                        // Request code 304 tags the sign-up form's result.
                        startActivityForResult(intent, 304);
                    }
                }
                break;
            case R.id.btnImGroup:
                // Opens the group conversation named after the event, then stores a local group
                // record that maps the group id to this event's id, title and owner user id.
                RongIM.getInstance().startGroupChat(getContext2(), huodongItem.imgroup_id, huodongItem.title);
                ImgroupItemModel imgroup = new ImgroupItemModel();
                imgroup.ids = huodongItem.imgroup_id;
                imgroup.from_id = huodongItem.ids;
                imgroup.group_name = huodongItem.title;
                imgroup.user_id = huodongItem.user_id;
                ImGroupChatManager.getInstance().saveGroup(imgroup);
                break;
        }
    }

    @OnClick(R.id.tvRightOption)
    public void onMoreClick(View view) {
        // Starts the favorite lookup before the menu shows. The result comes back through
        // FavoriteStatusCallback, so when a row is tapped, favoriteState holds whatever that
        // callback last stored.
        loadFavoriteState();
        showMenuPopup(R.id.layoutFilter);
    }

    /**
     * Builds a new popup each time with two rows: favorite at position 0 and share at position 1.
     * onItemClick dispatches on these positions, so their order must stay in step with it.
     */
    private void showMenuPopup(int menuLayoutId){
        // 一个自定义的布局，作为显示的内容
        LayoutInflater inflater = getLayoutInflater();
        View contentView = inflater.inflate(R.layout.vote_filter_tab_index, null);

        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layoutFilterTabIndex);
        layout.setFocusableInTouchMode(true);
        listView = (ListView) contentView.findViewById(R.id.lvParentList);
        listView.setCacheColorHint(Color.TRANSPARENT);
        menuItems = new ArrayList<StringKeyValue>();
        menuItems.add(new StringKeyValue("1", "收藏"));
        menuItems.add(new StringKeyValue("1", "分享"));
        adapter = new StringFilterAdapter(this, menuItems);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // MATCH_PARENT for both sizes; true makes the popup focusable.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable is set so that touches outside the popup dismiss it; on older
        // platform versions setOutsideTouchable has no effect without one.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        // 获得焦点
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(filterLayout, 0, 0);
    }

    @ViewInject(R.id.layoutFilter)
    private RelativeLayout filterLayout;
    private ListView listView;
    private PopupWindow popupWindow;
    private List<StringKeyValue> menuItems;
    private StringFilterAdapter adapter;
    /**
     * Compared with 1 in onItemClick so that an existing favorite is not inserted a second time.
     */
    int favoriteState;
    ShareManager shareManager;

    public void loadFavoriteState() {
        // Looks up the favorite record for the current user and activityId, with
        // FavoriteStatusCallback receiving the reply.
        SCManager.getSCById(new FavoriteStatusCallback(this), UserSession.getUser().ids, activityId, UserSession.getAccessToken(), 1, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            default:
                break;
        }
    }

    /**
     * The Umeng share controller, obtained under the "com.umeng.share" descriptor when the
     * activity instance is created.
     */
    final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                // Already a favorite: only a message is shown, and the popup is still dismissed at
                // the end.
                if (favoriteState == 1) {
                    showMessage("收藏成功");
                    break;
                }
                if (NetworkUtils.isNetworkConnected(getContext2())){
                    // The favorite record links this activityId with kind "14" and the current
                    // user, and FavoriteInsertCallback2 handles the reply. When offline, the tap
                    // only closes the menu.
                    SCItemModel option = new SCItemModel();
                    option.from_id = activityId;
                    option.from_kind = "14";
                    option.user_id = UserSession.getUser().ids;
                    SCManager.insertSC(UserSession.getAccessToken(), option, new FavoriteInsertCallback2(this));
                }
                break;
            case 1:
                // ShareManager is created on the first share tap and kept for later taps.
                if (shareManager == null){
                    shareManager = new ShareManager(this);
                }
                if (huodongItem == null) {
                    break;
                }
                // The share link is fetched with the "activity" / "html_share_activity" codes for
                // this event id, and ShareUrlCallback receives it.
                setWaitingMessage("生成分享内容中...");
                CommonManager.getShareUrlByCode(UserSession.getAccessToken(), "activity", "html_share_activity", huodongItem.ids, new ShareUrlCallback(this));
                break;
        }
        // Runs for both rows, including after the early breaks.
        popupWindow.dismiss();
    }
}
