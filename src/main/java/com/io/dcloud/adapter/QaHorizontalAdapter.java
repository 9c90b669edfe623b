/*
 * Shows a horizontal row of icon-and-text items, each bound from an AppIconInfo's description and
 * icon. The list overload of append swaps all items in at once. The single-item overload merges
 * one item, using its description as the key, and either replaces a match or adds the item at the
 * end. Both overloads refresh the view after changing the items.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.model.AppIconInfo;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class QaHorizontalAdapter
  extends BaseListAdapter<AppIconInfo>
{
  /**
   * Sort arrow per sort state: 0 unsorted, 1 ascending, 2 descending.
   */
  public static final int[] sortIcon = { R.drawable.first_icon45, R.drawable.first_icon47, R.drawable.first_icon46 };

  public QaHorizontalAdapter(Context context, List<AppIconInfo> items)
  {
    super(context, items);
  }

  /**
   * Shows the given items in place of the current ones.
   */
  public void append(List<AppIconInfo> items)
  {
    setItems(items);
    notifyDataSetChanged();
  }

  /**
   * Replaces the shown item with the same description, or adds the item at the end.
   */
  public void append(AppIconInfo item)
  {
    List<AppIconInfo> items = getItems();
    // This is a linear scan: only the first item whose description equals the new one is replaced,
    // and the list is refreshed before returning. Descriptions of items already in the list must
    // be non-null.
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).getDescription().equals(item.getDescription())) {
        items.set(i, item);
        notifyDataSetChanged();
        return;
      }
    }
    // No description matched, so the item goes on the end.
    items.add(item);
    notifyDataSetChanged();
  }

  @Override
  public View getView(AppIconInfo item, int position, View convertView, ViewGroup parent)
  {
    QaHorizontalViewHolder holder = null;
    // A new row is inflated and injected once; a recycled row reads its holder back from the tag.
    if (convertView == null) {
      holder = new QaHorizontalViewHolder();
      convertView = getInflater().inflate(R.layout.item_user_qa_horizontal_list, null, false);
      ViewUtils.inject(holder, convertView);
      convertView.setTag(holder);
    } else {
      holder = (QaHorizontalViewHolder)convertView.getTag();
    }
    holder.text.setText(item.getDescription());
    // The icon is set as the view's background drawable, not as the image content.
    holder.image.setBackgroundDrawable(item.getIcon());
    return convertView;
  }

  private class QaHorizontalViewHolder
  {
    @ViewInject(R.id.user_qa_horizontal_text)
    private TextView text;
    @ViewInject(R.id.user_qa_horizontal_image)
    private ImageView image;
  }
}
