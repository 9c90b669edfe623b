/*
 * Declares two listeners: one for a FuwuPingjiaItemModel list, and one for an insert result passed
 * as a boxed Boolean.
 */
package com.api.pluginv2.fuwuxuqiue;

import java.util.List;

public class FuwuPingjiaCallback {
    public interface FuwuPingjiaChanged {
        public void OnFuwuPingjiaListChange(List<FuwuPingjiaItemModel> list);
    }

    public interface InsertReturn {
        public void onInsertReturn(Boolean bSuccess);
    }
}
