/*
 * Holds the listener type through which follow-list queries report their results.
 */
package com.api.pluginv2.gz;

import java.util.List;

public class GZCallback {
    /**
     * 回调通知关注列表发生改变
     */
    public interface GZChanged {
        void OnGZListChange(List<GZItemModel> dataList);
    }
}
