/*
 * Listener contract for label reference lists, called with null when the request or parsing fails.
 */
package com.api.pluginv2.lable;

import java.util.List;

public class LableInfoRefCallback {
    public interface LableInfoRefChanged {
        void OnLableInfoRefListChange(List<LableInfoRefItemModel> lableInfoRefItemModelList);
    }
}
