/*
 * Shows each public type's type_name as one text row, reusing views through a holder kept in the
 * tag.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.plugin.pub.PublicTypeItemModel;
import com.io.dcloud.R;

import java.util.List;

public class PublicTypeAdapter extends BaseListAdapter<PublicTypeItemModel> {

  public PublicTypeAdapter(Context context, List<PublicTypeItemModel> list) {
    super(context, list);
  }

  @Override
  public View getView(PublicTypeItemModel model, int position, View convertView, ViewGroup parent) {
    View view = convertView;
    PublicTypeViewHolder viewHolder;

    if (convertView == null) {
      // The label is looked up and sized to 16 only here. Recycled rows keep that size, and only
      // their text changes on each bind.
      view = getInflater().inflate(R.layout.top_of_activitylist_item, null);
      viewHolder = new PublicTypeViewHolder();
      viewHolder.label = (TextView) view.findViewById(R.id.textview);
      viewHolder.label.setTextSize(16);
      view.setTag(viewHolder);
    } else {
      viewHolder = (PublicTypeViewHolder) view.getTag();
    }

    viewHolder.label.setText(model.type_name);
    return view;
  }

  /**
   * Static, so it holds no reference to the adapter.
   */
  static public class PublicTypeViewHolder {
    public TextView label;
  }
}
