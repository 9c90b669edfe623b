package com.io.dcloud.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.immarks.ImmarksManager;
import com.api.pluginv2.order.OrderManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.VoteFilterAdapter;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.dialog.InputDialog;
import com.io.dcloud.manager.UserSession;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.InformationNotificationMessage;

import java.util.List;
import java.util.Locale;

/**
 * 聊天界面
 */
public class ConversationActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    String targetId;
    private String title3;
    private String targetIds;
    Conversation.ConversationType conversationType;

    TextView groupButton; // 群聊用户
    PopupWindow menuPopup;
    private ListView menuList;
    List<StringKeyValue> menuItems; // 菜单列表
    private VoteFilterAdapter menuAdapter; // 菜单数据

    /**
     * 菜单键
     */
    private interface MenuKeys {
        String MENU_MEMBERS = "1000"; // 群聊成员
        String MENU_END_SERVICE = "1001"; // 结束服务
    }
    RelativeLayout tipsLayout; // 聊天提示
    TextView tipsText;
    private ImageView closeTipsButton;
    private TextView titleView;
    private RelativeLayout backLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation);
        Intent intent = getIntent();
        // The order matters: parseIntent uses the views from initViews, and handleIntent and
        // loadImmarkForPrivateChat read the conversationType and targetId that parseIntent sets.
        initViews();
        parseIntent(intent);
        handleIntent(intent);
        loadImmarkForPrivateChat();

        // 开启用户属性功能
        RongIM.getInstance().setMessageAttachedUserInfo(true); // 可以在消息体里交换用户信息
    }

    private void loadImmarkForPrivateChat() {
        // Runs only for private chats when the current user's usertype_id is "01"; ImmarkCallback
        // receives the result.
        if (conversationType.equals(Conversation.ConversationType.PRIVATE) && UserSession.getUser().usertype_id.equals("01")) // 是私聊
        {
            ImmarksManager.getImmark(UserSession.getAccessToken(), targetId, UserSession.getUser().ids,
                    new ImmarkCallback(this));
        }
    }

    // 跳转来的时候设置参数
    private void parseIntent(Intent intent) {
        targetId = intent.getData().getQueryParameter("targetId"); // 对方用户id
        targetIds = intent.getData().getQueryParameter("targetIds"); // 群组用户多个id
        title3 = intent.getData().getQueryParameter("title"); // 传过来的title

        // The last path segment names the type: a URI ending in /private becomes PRIVATE after
        // upper-casing with the English locale, which keeps the conversion independent of the
        // device language; a segment that is not an enum name makes valueOf throw.
        conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.ENGLISH)); // 会话类型
        // 显示会话视图
        showConversation(conversationType, targetId);

        setTitleText(title3); // 设置标题
        if (conversationType.equals(Conversation.ConversationType.GROUP)) { // 群聊
            groupButton.setVisibility(View.VISIBLE);
            groupButton.setOnClickListener(new GroupMenuClickListener(this));
        }
    }
    private void showConversation(Conversation.ConversationType conversationType, String targetId) {
        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();

        fragment.setUri(uri);
    }
    private void handleIntent(Intent intent) {
        String cacheToken = UserSession.getUser().imtoken;
        if (intent == null || intent.getData() == null)
            return;
        // Only URIs with the rong scheme are handled; a push launch with push=true always
        // reconnects, while any other launch shows the conversation again if a RongIM client
        // exists and otherwise connects with the cached token.
        if (intent.getData().getScheme().equals("rong")) {
            if (intent.getData().getQueryParameter("push") != null
                    && intent.getData().getQueryParameter("push").equals("true")) { // 判断push推送的内容
                connectRongIM(cacheToken);
            } else {
                if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null) {
                    showConversation(conversationType, targetId);
                } else {
                    connectRongIM(cacheToken);
                }
            }
        }
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.txt1);
        backLayout = (RelativeLayout) findViewById(R.id.back);

        groupButton = (TextView) findViewById(R.id.img3); // 群聊用户
        tipsLayout = (RelativeLayout) findViewById(R.id.tipsLayout);
        tipsText = (TextView) findViewById(R.id.tvImTips); // im提示文本
        closeTipsButton = (ImageView) findViewById(R.id.ivClose); // 关闭提示信息

        // 点击返回按钮
        backLayout.setOnClickListener(new BackClickListener(this));

        // 关闭提示框
        closeTipsButton.setOnClickListener(new CloseTipsClickListener(this));
    }

    private void setTitleText(String title) {
        // An empty or missing title leaves the layout's text in place.
        if(!TextUtils.isEmpty(title)) {
            titleView.setText(title); // 设标题
        }
    }

    private void connectRongIM(String cacheToken) {
        // Connects only in the process whose name equals the package name, which is the app's main
        // process by default, so other processes of the app do not open their own connections.
        if (getApplicationInfo().packageName.equals(App.getProcessName(getApplicationContext()))) {
            RongIM.connect(cacheToken, new RongConnectCallback(null));
        }
    }

    // 显示菜单窗口
    void showMenuPopup(List<StringKeyValue> menuItems) {

        // onItemClick reads positions from the menuItems field, not from this parameter, so the
        // field must hold the same list for clicks to map to the right entry.
        LayoutInflater inflater = getLayoutInflater();
        View popupView = inflater.inflate(R.layout.article_chain_popupwindow_index, null);

        LinearLayout popupLayout = (LinearLayout) popupView.findViewById(R.id.layoutFilterTabIndex);
        popupLayout.setFocusableInTouchMode(true);
        popupLayout.setOnTouchListener(new PopupTouchListener(this));

        menuList = (ListView)popupView.findViewById(R.id.lvParentList);
        menuList.setCacheColorHint(Color.TRANSPARENT);

        menuAdapter = new VoteFilterAdapter(this.getBaseContext(), menuItems);
        menuList.setAdapter(menuAdapter);
        menuList.setOnItemClickListener(this);

        // 创建一个PopuWidow对象
        menuPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 实例化一个ColorDrawable颜色为透明
        // 设置弹出窗体的背景
        menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with the background drawable set above, this lets a touch outside the content
        // dismiss the popup.
        menuPopup.setOutsideTouchable(true); // 点击外部消失
        menuPopup.setFocusable(true);
        menuPopup.setTouchable(true); // 设置popupwindow可点击
        //设置菜单显示的位置
        menuPopup.showAsDropDown(groupButton, 0, 0);
    }

    // 菜单项目点击
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Keys are matched against MenuKeys; a key that matches neither still closes the popup
        // below.
        String action = menuItems.get(position).getKey();
        if(action.equals(MenuKeys.MENU_MEMBERS)) { // 群聊用户详情
            ImGroupMemberUI.start(getBaseContext(), targetId);
        } else if(action.equals(MenuKeys.MENU_END_SERVICE)) { // 结束服务
            // Ending the service is left to EndServiceDialogCallback once the dialog is answered.
            InputDialog dialog = new InputDialog(getContext2(), "请与用户确认本次服务已结束，服务结束后用户需重新购买才能与您联系", false);
            dialog.setCallback(new EndServiceDialogCallback(this));
            dialog.show();
        }

        // 关闭菜单窗口
        menuPopup.dismiss();
    }

    final void loadOrderDetail() {
        String token = UserSession.getAccessToken();
        String userId = UserSession.getUser().ids;
        setWaitingMessage("加载中");
        // Shows a waiting message, then asks for the order that links targetId and the current
        // user; the callback also receives the token.
        OrderManager.getOrderDetailByJichuFuwu(token, targetId, userId, new OrderDetailCallback(this, token));
    }

    /**
     * 信息发送回调。发送失败时显示一条提示信息，直接向对方发送
     */
    class SendFailureCallback extends RongIMClient.SendMessageCallback {
        /**
         * onSuccess casts the id to Integer and forwards it to handleSendSuccess, which does
         * nothing here so subclasses can override it.
         */
        @Override
        public void onSuccess(Object messageId) {
            handleSendSuccess((Integer)messageId);
        }

        @Override
        public void onError(Integer messageId, RongIMClient.ErrorCode errorCode) {
            // On a failed send, a notice naming the current user's alias is sent to targetId as a
            // private message, telling the other side the chat service has closed.
            String message = UserSession.getUser().alias + "专家已关闭本次聊天服务，请前往对应订单确认付款及评价，如有疑问请联系平台客服";
            InformationNotificationMessage msgForError = new InformationNotificationMessage(message); // 创建个提示
            // The nested callback overrides onError with an empty body, so a failure of this
            // notice does not send another notice and cannot loop.
            RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId, msgForError, "平台创业服务提醒", message, new SendFailureCallback() {
                @Override
                public void onError(Integer messageId, RongIMClient.ErrorCode errorCode) {
                }
            }, null);
        }

        public void handleSendSuccess(final Integer messageId) {
        }
    }
}
