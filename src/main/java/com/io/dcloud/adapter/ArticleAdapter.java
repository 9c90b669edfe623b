/*
 * Binds article models into recycled list rows that show a title, an optional file number, a flow
 * of labels, a picture and an optional collect marker. Each row's holder is injected once by
 * annotation and kept in the view tag. Clicks go to ArticleClickListener, which reads the
 * adapter's context. Pictures either load straight into the row or, when showPic is set, go
 * through ArticleImageListener, which checks the URL tag before drawing. The selected-label set
 * and the two display flags are adapter-wide state read on every bind, so a change shows only
 * after the next notify or rebind.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.SimpleLabel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.LabelFlowBuilder;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Set;

public class ArticleAdapter extends BaseListAdapter<ArticleItemModel> {
    private boolean showPic = false;
    /**
     * Read on each bind, but setCollectVisible does not notify, so callers must refresh the list
     * before the change appears.
     */
    private boolean showCollect = false;
    /**
     * Package-visible because ArticleClickListener reads it to start the detail activities.
     */
    Context context;
    /**
     * Passed to LabelFlowBuilder with each row's labels; it stays null when the two-argument
     * constructor is used.
     */
    private Set<String> selectedLabels;

    public ArticleAdapter(Context context, List<ArticleItemModel> items) {
        super(context, items);
        this.context = context;
    }

    public ArticleAdapter(Context context, List<ArticleItemModel> items, Set<String> selectedLabels) {
        super(context, items);
        this.context = context;
        this.selectedLabels = selectedLabels;
    }

    public ArticleAdapter(Context context, List<ArticleItemModel> items, Set<String> selectedLabels, boolean showPic) {
        super(context, items);
        this.context = context;
        this.selectedLabels = selectedLabels;
        this.showPic = showPic;
    }

    public void setCollectVisible(boolean show) {
        showCollect = show;
    }

    public void updateData(List<ArticleItemModel> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    /**
     * Swaps the items and the label selection before a single notify, so rows never render the new
     * items against the old selection.
     */
    public void updateDataWithLabels(List<ArticleItemModel> items, Set<String> selectedLabels) {
        setItems(items);
        this.selectedLabels = selectedLabels;
        notifyDataSetChanged();
    }

    @Override
    public View getView(ArticleItemModel item, int position, View convertView,
                        ViewGroup parent) {
        ArticleHolder holder;
        if (convertView == null) {
            holder = new ArticleHolder();
            convertView = getInflater().inflate(R.layout.item_policy_information, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ArticleHolder) convertView.getTag();
        }
        holder.titleView.setText(item.title);
        if(!TextUtils.isEmpty(item.file_number)) {
            holder.fileNumberView.setVisibility(View.VISIBLE);
            holder.fileNumberView.setText(item.file_number);
        } else {
            holder.fileNumberView.setVisibility(View.GONE);
        }
        if(item.label == null || item.label.isEmpty()) {
            holder.labelLayout.setVisibility(View.GONE);
        } else {
            holder.labelLayout.setVisibility(View.VISIBLE);
            // Clears the label views a recycled row still holds before the builder gets this
            // item's labels; without it, earlier labels could stay beside the new ones.
            holder.labelLayout.removeAllViews();
            new LabelFlowBuilder(context, holder.labelLayout, R.layout.label_textview, selectedLabels, item.label);

        }
        if (showPic) {
            String imageUrl = "http://www.incubator.example" + item.pic1;
            // Tags the view with its URL so the listener can drop a result that arrives after this
            // row has been recycled for another article.
            holder.picView.setTag(imageUrl);
            ImageLoader.getInstance().loadImage(imageUrl, new ArticleImageListener(this, holder));
        } else {
            ImageLoader.getInstance().displayImage("http://www.incubator.example" + item.pic1, holder.picView, App.squareImageOptions);
        }
        holder.collectView.setVisibility(showCollect ? View.VISIBLE : View.GONE);
        holder.itemLayout.setOnClickListener(new ArticleClickListener(this, item));
        return convertView;
    }

    /**
     * Joins label codes with commas, so codes "a" and "b" give "a,b"; null or empty input gives
     * "".
     */
    private String joinLabelCodes(List<SimpleLabel> labels) {
        String labelCodes = "";
        if (labels != null && !labels.isEmpty()) {
            StringBuilder labelBuilder = new StringBuilder();
            for (int i = 0; i < labels.size(); i++) {
                labelBuilder.append(labels.get(i).code+",");
            }
            // Drops the trailing comma, turning "a,b," into "a,b".
            if (labelBuilder.length() > 0) {
                labelCodes = labelBuilder.substring(0, labelBuilder.length() - 1);
            }
        }
        return labelCodes;
    }

    class ArticleHolder {
        @ViewInject(R.id.latest_information_title)
        private TextView titleView;
        @ViewInject(R.id.latest_information_date)
        private TextView dateView;
        @ViewInject(R.id.latest_information_context)
        private TextView contentView;
        @ViewInject(R.id.tvFrom)
        private TextView fileNumberView;
        @ViewInject(R.id.tvBtn)
        private TextView collectView;
        @ViewInject(R.id.item_latest_information_items)
        private LinearLayout itemLayout;
        @ViewInject(R.id.article_list_img)
        ImageView picView;
        @ViewInject(R.id.labelLayout)
        private LinearLayout labelLayout;

        private ArticleHolder() {}
    }

}
