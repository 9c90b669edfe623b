/*
 * Lists user detail entries, each a label, content text and leading icon chosen by the entry's
 * numeric type. Types 1 to 9 pick icon drawables, with 1 and 8 sharing one. Type 10 hides the
 * label and icon and shows its content parsed as HTML.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.model.UserDetailItem;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class UserDetailsAdapter extends BaseListAdapter<UserDetailItem> {

    private Context context;

    public UserDetailsAdapter(Context context, List<UserDetailItem> items) {
        super(context, items);
        this.context = context;
    }

    public void refresh(List<UserDetailItem> items) {
        notifyDataSetChanged();
    }

    @Override
    public View getView(final UserDetailItem item, int position, View convertView, ViewGroup parent) {

        UserDetailsHolder holder = null;
        View view = convertView;
        if (view == null) {
            holder = new UserDetailsHolder();
            view = getInflater().inflate(R.layout.user_details_item, null, false);
            ViewUtils.inject(holder, view);
            view.setTag(holder);
        } else {
            holder = (UserDetailsHolder) view.getTag();
        }

        // Label and icon are made visible before the switch because a recycled row may come from a
        // type 10 entry that hid them.
        holder.label.setVisibility(View.VISIBLE);
        holder.icon.setVisibility(View.VISIBLE);
        // type must be a decimal integer string; otherwise Integer.parseInt throws
        // NumberFormatException during the bind.
        switch (Integer.parseInt(item.type)) {
            case 1:
                holder.icon.setImageResource(R.drawable.enterprise_name_left_drawable);
                break;
            case 2:
                holder.icon.setImageResource(R.drawable.enterprise_officia_website_left_drawable);
                break;
            case 3:
                holder.icon.setImageResource(R.drawable.main_products_left_drawable);
                break;
            case 4:
                holder.icon.setImageResource(R.drawable.communication_address_left_drawable);
                break;
            case 5:
                holder.icon.setImageResource(R.drawable.work_phone_left_drawable);
                break;
            case 6:
                holder.icon.setImageResource(R.drawable.work_mail_left_drawable);
                break;
            case 7:
                holder.icon.setImageResource(R.drawable.industry_left_drawable);
                break;
            case 8:
                holder.icon.setImageResource(R.drawable.enterprise_name_left_drawable);
                break;
            case 9:
                holder.icon.setImageResource(R.drawable.expert_field_left_drawable);
                break;
            case 10:
                holder.label.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                break;
        }
        // Content is first set as plain text for every type; the HTML check below overrides it.
        holder.content.setText(item.content);
        holder.label.setText(item.label);

        // For type "10", the plain text is replaced by the result of Html.fromHtml, so markup in
        // the content is rendered rather than shown literally.
        if (item.type.endsWith("10")) {
            holder.content.setText(Html.fromHtml(item.content));
        }

        return view;
    }

    /**
     * Views of one row, injected once when the layout is inflated.
     */
    private class UserDetailsHolder {

        @ViewInject(R.id.label_name)
        private TextView label;
        @ViewInject(R.id.label_content)
        private TextView content;
        @ViewInject(R.id.icon)
        private ImageView icon;
    }
}
