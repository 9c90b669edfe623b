/*
 * Groups four listener interfaces for FuwuXuquItemModel data: a plain list, a paged list with a
 * message, an insert result as a nullable Boolean, and a FuwuXuqiuBuyReturned result with a
 * primitive flag and a message.
 */
package com.api.pluginv2.fuwuxuqiue;

import java.util.List;

/**
 * 服务接口
 */
public class FuwuXuquCallback {
    public interface FuwuXuquChanged {
        public void OnFuwuXuquListChange(List<FuwuXuquItemModel> list);
    }


    public interface InsertReturn {
        public void onInsertReturn(Boolean bSuccess);
    }

    public interface FuwuXuqiuBuyReturned {
        public void onFuwuXuqiuBuyReturned(boolean bSuccess, String sMsg);
    }

    public interface FuwuXuquPageListChanged {
        public void OnFuwuXuquPageListChanged(List<FuwuXuquItemModel> list,
                                              String message);
    }
}
