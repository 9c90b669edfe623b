/*
 * Binds a list of favourited articles to rows of the shared favourites layout, reusing convertView
 * with a tagged holder whose fields xUtils injects. Each row shows a title, a date, a click count
 * and a type label derived from kind_id. It also gets two fresh listeners: the cancel text goes to
 * ArticleCancelClickListener, whose callback reads the context field here, and the row itself goes
 * to ArticleItemClickListener.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class ArticleShouchangAdapter extends BaseListAdapter<ArticleItemModel> {

    /**
     * Read by ArticleCancelCallback to show its toasts and to relaunch the favourites screen.
     */
    Context context;

    public ArticleShouchangAdapter(Context context, List<ArticleItemModel> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public View getView(final ArticleItemModel model, int position, View convertView, ViewGroup parent) {
        ArticleViewHolder holder;
        if(convertView == null) {
            holder = new ArticleViewHolder();
            convertView = getInflater().inflate(R.layout.item_user_shouchang_refresh_list, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ArticleViewHolder)convertView.getTag();
        }
        holder.titleText.setText(model.title);
        {
            String dateStr = model.update_time;
            // Keeps only characters 0 to 9, so a 19-character update_time is shown as its first
            // ten characters. A shorter string is shown unchanged, and a null one throws on
            // length().
            if (dateStr.length() > 10) {
                dateStr = dateStr.substring(0, 10);
            }
            holder.refreshTimeText.setText(dateStr);
        }
        holder.countText.setText(String.valueOf(model.dj_num));
        {
            String typeName = "文章";
            String kindId = model.kind_id;
            // Uses the same prefix rule as ArticleItemClickListener, so the label matches the
            // screen a tap opens; kind_id must be non-null.
            if (kindId.startsWith("01")) {
                typeName = "政策";
            } else if (kindId.startsWith("06")) {
                typeName = "项目申报";
            }
            holder.typeText.setText(typeName);
        }

        // Both listeners are rebuilt on every bind, so a reused row never acts on the item it
        // showed before.
        holder.cancelText.setOnClickListener(new ArticleCancelClickListener(this, model));
        convertView.setOnClickListener(new ArticleItemClickListener(this, model));
        return convertView;
    }

    private class ArticleViewHolder {
        @ViewInject(R.id.user_shouchang_title)
        private TextView titleText;
        @ViewInject(R.id.user_shouchang_refresh_time)
        private TextView refreshTimeText;
        @ViewInject(R.id.user_shouchang_count)
        private TextView countText;
        @ViewInject(R.id.user_shouchang_type)
        private TextView typeText;
        @ViewInject(R.id.tvCancelSC)
        private TextView cancelText;
    }
}
