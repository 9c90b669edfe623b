/*
 * Callback through which SCManager's list queries deliver favourite records, or null on failure.
 */
package com.api.pluginv2.sc;

import java.util.List;

public class SCCallback {
    public interface SCChanged{
        public void OnSCListChange(List<SCItemModel> scList);
    }
}
