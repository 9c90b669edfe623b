/*
 * Declares a listener for XuquPingjiaItemModel lists and one for insert results passed as a boxed
 * Boolean.
 */
package com.api.pluginv2.fuwuxuqiue;

import java.util.List;

public class XuquPingjiaCallback {
    public interface XuquPingjiaChanged {
        public void OnXuquPingjiaListChange(List<XuquPingjiaItemModel> list);
    }

    public interface InsertReturn {
        public void onInsertReturn(Boolean bSuccess);
    }
}
