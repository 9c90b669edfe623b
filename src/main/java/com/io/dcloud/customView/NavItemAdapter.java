/*
 * Shows a list of ItemSetting entries as rows with a thumbnail, a title and a button, and marks
 * one row as selected. getView() reuses each row's child views through a ViewHolder kept in the
 * view's tag, sets the selected state from selectedPosition, titles the row with the item's key
 * and scales the item's icon into a thumbnail.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.model.ItemSetting;

import java.util.List;

public class NavItemAdapter extends BaseAdapter {
    private Context context;
    private List<ItemSetting> items;

    Bitmap thumbnail;
    private LayoutInflater inflater;
    private int selectedPosition = -1;

    public NavItemAdapter( Context context, List<ItemSetting> items ){
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the boxed position rather than the ItemSetting; getItemId() also returns the
     * position, so an item's id changes if the list is reordered.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered; a recycled view's tag already
        // holds the ViewHolder set here.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.horizontal_list_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.img_list_item);
            holder.titleView = (TextView) convertView.findViewById(R.id.text_list_item);
            holder.buttonView = (TextView) convertView.findViewById(R.id.button_list_item);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        //与记录的选中位置相同时，将该item设为选中状态
        if (position == selectedPosition) {
            convertView.setSelected(true);
        } else {
            convertView.setSelected(false);
        }

        holder.itemLayout.setOnClickListener(new AdapterSelectListener(this));
        holder.buttonView.setOnClickListener(new AdapterActionListener(this));

        holder.titleView.setText(items.get(position).getKey());

        // The item's iconRes is the drawable resource id. The thumbnail field keeps
        // only the bitmap from the latest bind.
        thumbnail = createThumbnail(items.get(position).getIconRes());
        holder.imageView.setImageBitmap(
                thumbnail
        );
        return convertView;
    }

    /**
     * Converts the drawable to a bitmap and center-crops it to the thumbnail dimens; the width
     * comes from getDimensionPixelOffset (truncated) and the height from getDimensionPixelSize
     * (rounded, at least 1 px when non-zero).
     */
    private Bitmap createThumbnail(int iconId){
        return ThumbnailUtils.extractThumbnail(
                com.io.dcloud.utils.BitmapUtils.drawableToBitmap(
                        context.getResources().getDrawable(iconId)),
                context.getResources().getDimensionPixelOffset(R.dimen.thumnail_default_width),
                context.getResources().getDimensionPixelSize(R.dimen.thumnail_default_height));
    }

    /**
     * Only records the position; rows show it when they are next bound, for example after
     * notifyDataSetChanged().
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    private static class ViewHolder {
        //列表项中的控件
        private ImageView imageView;
        private TextView titleView;
        private TextView buttonView;
        private LinearLayout itemLayout;
    }
}
