/*
 * Shows a user's mixed favourites list, where each entry holds only a from_kind and a from_id, by
 * fetching the referenced item for every row. getView stores the model in the holder and starts a
 * lookup: an article lookup for from_kind 06 and an activity lookup for 14. The matching callback
 * later fills the row's text, but only if the holder still points at the same model. Other kinds
 * start no lookup and leave the row's views as they were.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.huodong.HuodongManager;
import com.api.pluginv2.sc.SCItemModel;
import com.io.dcloud.R;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class ShouchangAdapter extends BaseListAdapter<SCItemModel> {

    public ShouchangAdapter(Context context, List<SCItemModel> list) {
        super(context, list);
    }

    @Override
    public View getView(final SCItemModel model, int position, View convertView, ViewGroup parent) {
        ShouchangViewHolder holder;
        if(convertView == null) {
            holder = new ShouchangViewHolder();
            convertView = getInflater().inflate(R.layout.item_user_shouchang_refresh_list, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShouchangViewHolder)convertView.getTag();
        }
        // Set before the lookup starts, so each callback can capture it and later compare against
        // it to spot a row that has been reused.
        holder.model = model;

        Log.i("UserShouchangRefreshListAdapter", "from_kind = " + model.from_kind);
        final List<StringKeyValue> params = new ArrayList<>();
        {
            params.add(new StringKeyValue("create_time", "asc"));
        }
        // from_kind must be non-null, or equals throws.
        if (model.from_kind.equals("06")) {
            ArticleManager.getArticleByIds(
                    model.from_id,
                    UserSession.getAccessToken(),
                    0,
                    1,
                    0,
                    new ArticleLoadCallback(this, holder));
        } else if (model.from_kind.equals("14")) {
            HuodongManager.getHuodongByIds(
                    model.from_id,
                    UserSession.getAccessToken(),
                    new HuodongLoadCallback(this, holder));
        }
        // Returned before the fetch finishes; the text fields are filled in later by the callback,
        // unless the row has been reused for another favourite by then.
        return convertView;
    }

    /**
     * Fields are package-visible so that ArticleLoadCallback and HuodongLoadCallback can write the
     * row's text views and read model.
     */
    class ShouchangViewHolder {
        @ViewInject(R.id.user_shouchang_title)
        TextView titleText;
        @ViewInject(R.id.user_shouchang_refresh_time)
        TextView refreshTimeText;
        @ViewInject(R.id.user_shouchang_count)
        TextView countText;
        @ViewInject(R.id.user_shouchang_type)
        TextView typeText;
        /** The favourite the row shows now. */
        SCItemModel model;

        private ShouchangViewHolder() {}
    }
}
