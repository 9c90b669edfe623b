/*
 * Builds list rows for recommended talent records: name, referrer, school, education, logo and a
 * flow of evaluation tags. Education and tag keys are resolved to display names through the
 * DictCache maps "27" and "28". Each bind attaches a new RecommendedTalentClickListener to the
 * row. The tag area is rebuilt from scratch with a fresh FlowLayout and RecordAdapter.
 */
package com.io.dcloud.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.haichuangbang.TuijianRencaiItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.customView.FlowLayout;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.utils.DensityUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecommendedTalentAdapter extends BaseListAdapter<TuijianRencaiItemModel> {
    public Context context;
    /**
     * Refers to the RecordAdapter built by the most recent bind that had tags; each such bind
     * replaces it.
     */
    RecordAdapter tagAdapter;
    /**
     * The list given to the constructor, which is also passed to the superclass.
     */
    public List<TuijianRencaiItemModel> items;

    public RecommendedTalentAdapter(Activity context, List<TuijianRencaiItemModel> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(final TuijianRencaiItemModel item, int position, View convertView, ViewGroup parent) {
        RecommendedTalentHolder holder = null;
        if (convertView == null) {
            holder = new RecommendedTalentHolder();
            convertView = getInflater().inflate(R.layout.vote_tuijianrencai_list, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (RecommendedTalentHolder) convertView.getTag();
        }
        // The listener is replaced on every bind because a recycled row must open the item it now
        // shows.
        convertView.setOnClickListener(new RecommendedTalentClickListener(this, item));


        // Referrer, school and education are written only when present. When empty, the view is
        // cleared.
        if (!StringUtils.isEmpty(item.rec_name)) {
            holder.referrer.setText(item.rec_name);
        } else {
            holder.referrer.setText("");
        }
        if (!StringUtils.isEmpty(item.colleage)) {
            holder.school.setText(item.colleage);
        } else {
            holder.school.setText("");
        }
        if (!StringUtils.isEmpty(item.education)) {
            // The education code is a key into dictionary "27", and that entry's name is shown.
            Map<String, DictItemModel> edudictItems = DictCache.getInstance().getDictMap("27");
            holder.education.setText(edudictItems.get(item.education).name);
        } else {
            holder.education.setText("");
        }
        holder.name.setText(item.name);

        // Evaluation tags are comma-separated dictionary keys shown in a flow layout
        holder.tagLayout.removeAllViews();
        // removeAllViews runs on every bind, so a recycled row never stacks flows; when evaluate
        // is empty, the area stays empty.
        if (!StringUtils.isEmpty(item.evaluate)) {
            List<String> tags = new ArrayList<>();
            // E.g. evaluate "a,b" gives two keys, each looked up in dictionary "28" and added by
            // name in the same order.
            String[] tagKeys = item.evaluate.split(",");
            Map<String, DictItemModel> dictItems = DictCache.getInstance().getDictMap("28");
            for (int i = 0; i < tagKeys.length; i++) {
                tags.add(dictItems.get(tagKeys[i]).name);
            }
            FlowLayout flow = new FlowLayout(context, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 10 dp converted to pixels for the current screen density, used as the left and right
            // margins of the flow.
            int margin = DensityUtils.dipToPx(context, 10.0F);
            lp.setMargins(margin, 0, margin, 0);
            flow.setLayoutParams(lp);
            tagAdapter = new RecordAdapter(context, tags);
            flow.setAdapter(tagAdapter);
            holder.tagLayout.addView(flow);
        }

        ImageLoader.getInstance().displayImage("http://www.image-host.example" + item.icon, holder.logo, App.roundImageOptions);

        return convertView;
    }

    private class RecommendedTalentHolder {
        @ViewInject(R.id.layout_6)
        private LinearLayout tagLayout;
        @ViewInject(R.id.logo)
        private ImageView logo;
        @ViewInject(R.id.name)
        private TextView name;
        @ViewInject(R.id.tv_education)
        private TextView education;
        @ViewInject(R.id.tv_school)
        private TextView school;
        @ViewInject(R.id.tv_referrer)
        private TextView referrer;
    }

}
