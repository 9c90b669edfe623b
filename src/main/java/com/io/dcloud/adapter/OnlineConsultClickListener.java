/*
 * Handles a tap on a row's online consult button. The expert must have jcfw_valid equal to "1".
 * The current user must also have a phone number bound before the order check and chat can start.
 * If no number is bound, a phone verification dialog opens instead, and PhoneBindDialogCallback
 * carries the entered number onward.
 */
package com.io.dcloud.adapter;

import android.view.View;
import android.widget.Toast;

import com.api.core.LogUtil;
import com.api.core.StringUtils;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.manager.UserSession;

class OnlineConsultClickListener implements View.OnClickListener {
    final UserListAdapter adapter;
    final UserModel model;

    OnlineConsultClickListener(UserListAdapter adapter, UserModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        LogUtil.d("qr", "UserListAdapterV2-->onclick");

        // An empty jcfw_valid, or any value other than "1", falls through to the toast saying the
        // expert has not opened basic service.
        if(!StringUtils.isEmpty(model.jcfw_valid)&&model.jcfw_valid.equals("1")){
            // The literal text "null" counts as no phone, in the same way as an empty value.
            if(StringUtils.isEmpty(UserSession.getUser().phone)||UserSession.getUser().phone.equals("null")){//未绑定手机号,弹框显示绑定手机号.
                PhoneVerificationDialog phoneVerificationDialog = new PhoneVerificationDialog(adapter.getContext(),"绑定手机号",true);
                phoneVerificationDialog.setCallback(new PhoneBindDialogCallback(this));
                phoneVerificationDialog.show();
            }else{//已绑定手机号
                // Reached only when a phone is already bound. A first-time bind does not continue
                // into the chat on the same tap.
                adapter.checkImOrderAndChat(model);
            }

        }else{
            Toast.makeText(adapter.getContext(), model.alias+"专家还没有开通基础服务!", Toast.LENGTH_LONG).show();

        }
    }
}
