/*
 * Listener contract that receives a fetched label list, or null when a request fails.
 */
package com.api.pluginv2.lable;

import java.util.List;

public class LableCallback {
    public interface LableChanged {
        void OnLableListChange(List<LableItemModel> list);
    }
}
