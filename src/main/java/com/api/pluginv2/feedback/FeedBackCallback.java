/*
 * Declares the listener that receives a list of FeedBackItemModel entries.
 */
package com.api.pluginv2.feedback;

import java.util.List;

public class FeedBackCallback {
    public interface FeedBackChanged {
        public void OnFeedBackListChange(List<FeedBackItemModel> list);
    }
}
