/*
 * Draws horizontal navigation tabs from AccountInfo items. Only the tab at selectedPosition gets a
 * visible underline and blue text; all other tabs get a hidden underline and gray text. Both
 * setters change only the stored position and do not notify observers, so the list must be redrawn
 * before the highlight moves.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.model.AccountInfo;

import java.util.List;

public class NavAdapter extends BaseListAdapter<AccountInfo> {

    private int selectedPosition = 0;//选中的位置

    public NavAdapter(Context context, List<AccountInfo> items) {
        super(context, items);
    }

    @Override
    public View getView(AccountInfo item, int position, View convertView, ViewGroup parent) {
        NavHolder holder;
        if (convertView == null) {
            holder = new NavHolder();
            // Views are looked up by id here rather than through annotation injection, and the
            // holder is stored in the row's tag for reuse.
            convertView  = getInflater().inflate(R.layout.horizontal_nav_item, null);
            holder.text = (TextView)convertView.findViewById(R.id.nav_text);
            holder.underline = convertView.findViewById(R.id.nav_under_line);
            convertView.setTag(holder);
        } else {
            holder = (NavHolder) convertView.getTag();
        }

        if (position == selectedPosition) {
            holder.underline.setVisibility(View.VISIBLE);
            holder.text.setTextColor(Color.parseColor("#1e87de"));
        } else {
            // INVISIBLE keeps the underline's space, so a tab is the same height whether or not it
            // is selected.
            holder.underline.setVisibility(View.INVISIBLE);
            holder.text.setTextColor(Color.parseColor("#8b8b8b"));
        }

        // The tag carries the item's getUsername() value and the label shows its getPassword()
        // value.
        holder.text.setTag(getItem(position).getUsername());
        holder.text.setText(getItem(position).getPassword());

        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setCheckedPosition(int position) {
        this.selectedPosition = position;
    }

    private class NavHolder {
        TextView text;
        View underline;
    }
}
