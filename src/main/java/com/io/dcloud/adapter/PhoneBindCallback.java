/*
 * Reports the outcome of the phone-bind request. It reaches the adapter's context through the
 * chain parent, then OnlineConsultClickListener, then adapter.
 */
package com.io.dcloud.adapter;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.manager.UserSession;

class PhoneBindCallback implements CommonCallback.InsertReturn {
    final PhoneBindDialogCallback parent;
    final String phone;

    PhoneBindCallback(PhoneBindDialogCallback parent, String phone) {
        this.parent = parent;
        this.phone = phone;
    }

    @Override
    public void onInsertReturn(Boolean success) {
        if (success) {
            Toast.makeText(parent.parent.adapter.getContext(), "绑定手机号成功", Toast.LENGTH_SHORT).show();
            // The cached session user's phone is updated only on success. The next consult tap
            // then passes the phone check and skips the bind dialog.
            UserSession.getUser().phone = phone;
        } else {
            Toast.makeText(parent.parent.adapter.getContext(), "绑定手机号失败", Toast.LENGTH_SHORT).show();
        }
    }
}
