package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;

import java.util.List;

/**
 * Result contract of the user lists of HomeEliteCircleActivityUI: a loaded list (possibly empty)
 * goes to onSuccess, a failed request to onServerErrorMsg; onDone follows both.
 */
final class App {
    /** Error code of a request that returned no data. */
    static final int API_CODE_PUBLIC_NO_DATE = 1;
    /** Error code of a failed request. */
    static final int API_CODE_FAILURE = -1;

    private App() {
    }

    abstract static class UpdateViewListener<T> implements UserCallback.UserListChanged {

        public abstract void onServerErrorMsg(int code, String msg);

        public abstract void onSuccess(T result);

        public abstract void onDone();

        @SuppressWarnings("unchecked")
        @Override
        public void onUserListChanged(List<UserModel> userList) {
            if (userList == null) {
                onServerErrorMsg(API_CODE_FAILURE, "网络异常，请稍后再试");
            } else {
                onSuccess((T) userList);
            }
            onDone();
        }
    }
}
