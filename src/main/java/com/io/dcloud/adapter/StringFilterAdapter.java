/*
 * Shows key and value pairs as filter rows, with the value as the row text and a background on the
 * icon view chosen from the key. Rows recycle through a holder injected once and stored in the
 * view tag.
 */
package com.io.dcloud.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class StringFilterAdapter extends BaseListAdapter<StringKeyValue> {

    public StringFilterAdapter(Context context, List<StringKeyValue> items) {
        super(context, items);
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(final StringKeyValue item, int position, View convertView, ViewGroup parent) {
        StringFilterViewHolder holder;
        if (convertView == null) {
            holder = new StringFilterViewHolder();
            convertView = getInflater().inflate(R.layout.vote_filter_item, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (StringFilterViewHolder) convertView.getTag();
        }

        holder.name.setText(item.getValue());

        int iconint=0;
        // Key "1" takes its id from a name lookup among this package's drawables, and
        // getIdentifier gives 0 when nothing matches, which leaves the icon with no background;
        // every other key gets first_icon45. A null key throws.
        if(item.getKey().equals("1")){
            iconint = convertView.getResources().getIdentifier("", "drawable", getContext().getPackageName());
        }else{
            iconint = R.drawable.first_icon45;
        }
        System.out.println("iconint==" + iconint);
        holder.icon.setBackgroundResource(iconint);

        return convertView;
    }

    class StringFilterViewHolder {

        @ViewInject(R.id.tvItemIcon)
        private TextView icon;

        @ViewInject(R.id.tvItemName)
        private TextView name;

    }
}
