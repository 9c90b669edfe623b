/*
 * Binds account items to a popup list whose rows each hold one text view, which is set from the
 * item on every call. New rows are inflated and injected once and keep their holder in the view
 * tag. Recycled rows read the holder back from that tag instead of looking up views again.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.model.AccountInfo;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class QaPopupAdapter
  extends BaseListAdapter<AccountInfo>
{
  public QaPopupAdapter(Context context, List<AccountInfo> items)
  {
    super(context, items);
  }

  @Override
  public View getView(AccountInfo item, int position, View convertView, ViewGroup parent)
  {
    QaPopupViewHolder holder = null;
    if (convertView == null) {
      holder = new QaPopupViewHolder();
      convertView = getInflater().inflate(R.layout.item_qa_popwindown, null, false);
      ViewUtils.inject(holder, convertView);
      convertView.setTag(holder);
    } else {
      holder = (QaPopupViewHolder)convertView.getTag();
    }
    holder.text.setText(item.getPassword());
    return convertView;
  }

  private class QaPopupViewHolder
  {
    @ViewInject(R.id.user_popwindown_text)
    private TextView text;
  }
}
