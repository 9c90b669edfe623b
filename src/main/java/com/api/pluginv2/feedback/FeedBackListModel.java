/*
 * Wraps a parsed reply whose response field carries the FeedBackItemModel list.
 */
package com.api.pluginv2.feedback;

import com.api.pluginv2.BaseModel;

import java.util.List;

public class FeedBackListModel extends BaseModel {
    public List<FeedBackItemModel> response;
}
