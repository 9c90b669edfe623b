/*
 * Lists the members of one chat group whose id arrives in the "ids" extra. onCreate reads that id
 * and then asks ImgroupManager for the group's users, and GroupMembersCallback receives the reply.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.api.pluginv2.imgroup.ImgroupManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.MemberAdapter;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class ImGroupMemberUI extends BaseActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this screen be started from a context that is not an activity.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, ImGroupMemberUI.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ids", groupId);
        context.startActivity(intent);
    }

    @ViewInject(R.id.lvMember)
    ListView memberListView;

    MemberAdapter memberAdapter;

    List<UserModel> members;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON,
                HeaderMode.TEXT,
                HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("成员列表");
        // The id must be read before loadMembers, which checks it.
        readGroupId();
        loadMembers();
    }

    private String groupId;

    private void readGroupId() {
        Intent intent = getIntent();
        groupId = intent.getStringExtra("ids");
    }

    private void loadMembers() {
        if (NetworkUtils.isNetworkAvailable(getContext2())){
            // When offline, nothing happens. When online with a missing or empty id, an error
            // message is shown instead of sending a request.
            if (!TextUtils.isEmpty(groupId)) {
                ImgroupManager.getUsersByGroupId(UserSession.getAccessToken(), groupId, new GroupMembersCallback(this));
            } else {
                showMessage("网络异常，请稍后再试");
            }
        }
    }

}
