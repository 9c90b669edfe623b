/*
 * Binds service demand items to a compact row showing the author's round avatar, alias, content
 * text and a styled user-type label. Rows reuse convertView with an injected holder in its tag,
 * and the holder's bind fills every view. Each bind attaches a new SimpleXuquClickListener, which
 * reads the context field here to open the demand's detail screen.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.booter.App;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SimpleXuquAdapter extends BaseListAdapter<FuwuXuquItemModel> {

    /**
     * Used by SimpleXuquClickListener to build and start the detail Intent.
     */
    Context context;
    public SimpleXuquAdapter(Context context, List<FuwuXuquItemModel> list) {
        super(context, list);
        this.context = context;
    }

    public void refresh(List<FuwuXuquItemModel> list) {
        notifyDataSetChanged();
    }

    @Override
    public View getView(FuwuXuquItemModel model, int position, View convertView, ViewGroup parent) {
        SimpleXuquViewHolder holder;
        if (convertView == null) {
            holder = new SimpleXuquViewHolder();
            convertView = getInflater().inflate(R.layout.item_simple_xuqiu, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SimpleXuquViewHolder)convertView.getTag();
        }
        holder.bind(model);

        // A new listener on every bind ties the click to the model a reused row now shows.
        convertView.setOnClickListener(new SimpleXuquClickListener(this, model));
        return convertView;
    }

    private class SimpleXuquViewHolder {
        @ViewInject(R.id.user_type)
        private TextView userTypeText;
        @ViewInject(R.id.content)
        private TextView contentText;
        @ViewInject(R.id.avatar)
        private ImageView avatar;
        @ViewInject(R.id.tv_author_name)
        private TextView authorNameText;

        private void bind(FuwuXuquItemModel model) {
            // The icon path is appended to a fixed host prefix and drawn with the round image
            // options.
            ImageLoader.getInstance().displayImage("http://www.service-platform.example" + model.icon, avatar, App.roundImageOptions);
            authorNameText.setText(model.alias);
            // content_char is shown as is, unlike DemandAdapter, which passes it through
            // Html2Text.
            contentText.setText(model.content_char);
            // ViewUtils2 styles the label from usertype_id.
            ViewUtils2.applyLabelStyle(model.usertype_id, userTypeText);
        }
    }
}
