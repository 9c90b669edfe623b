/*
 * Listener interface that PingjiaManager's list queries call with the parsed items, or with null.
 */
package com.api.pluginv2.pingjia;

import java.util.List;

public class PingjiaCallback {
    public interface PingJiaListChanged{
        void onPingjiaListChanged(List<PingjiaItemModel> pingjiaItemModelList);
    }
}
