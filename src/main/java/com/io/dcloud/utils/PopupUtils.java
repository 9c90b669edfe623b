package com.io.dcloud.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.api.plugin.pub.PublicTypeItemModel;
import com.io.dcloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list popups under a header row, and the type lists they show.
 */
public class PopupUtils {

    /**
     * Shows the layout that holds the list (and the optional sub-list) in the popup, filling the
     * screen below the anchor; a touch on the layout outside the lists is the caller's to handle.
     */
    public static void showPopup(View layout, PopupWindow popup, ListView list, ListView subList, View anchor) {
        popup.setContentView(layout.getRootView());
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.showAsDropDown(anchor);
    }

    public static void show(View layout, PopupWindow popup, ListView list, ListView subList, View anchor) {
        showPopup(layout, popup, list, subList, anchor);
    }

    /** Favourite kinds: 0 articles, 1 activities. */
    public static List<PublicTypeItemModel> getTypeList(Context context) {
        List<PublicTypeItemModel> items = new ArrayList<PublicTypeItemModel>();
        items.add(new PublicTypeItemModel(1, 0, "文章", "", String.valueOf(R.drawable.first_icon45)));
        items.add(new PublicTypeItemModel(2, 0, "活动", "", String.valueOf(R.drawable.first_icon45)));
        return items;
    }

    /** Shared-resource kinds, by category number. */
    public static List<PublicTypeItemModel> loadTypeItems(Context context) {
        List<PublicTypeItemModel> items = new ArrayList<PublicTypeItemModel>();
        items.add(new PublicTypeItemModel(1, 0, "创业空间", "", String.valueOf(R.drawable.first_icon45)));
        items.add(new PublicTypeItemModel(2, 0, "技术交易", "", String.valueOf(R.drawable.first_icon45)));
        items.add(new PublicTypeItemModel(3, 0, "实验开放", "", String.valueOf(R.drawable.first_icon45)));
        return items;
    }
}
