/*
 * Lists name/value pairs as labels inside a drawer, where each label shows the value and carries
 * the name as its tag. SubheadClickListener uses the list, the position and the drawer kept here
 * to highlight the chosen label, store its name and close the drawer.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.model.NameValuePair2;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class SubheadAdapter extends BaseListAdapter<NameValuePair2> {

  private Context context;
  DrawerLayout drawerLayout;
  
  public SubheadAdapter(Context context, List<NameValuePair2> list, DrawerLayout drawerLayout) {
    super(context, list);
    this.context = context;
    this.drawerLayout = drawerLayout;
  }

  @Override
  public View getView(NameValuePair2 item, int position, View convertView, ViewGroup parent) {
    SubheadViewHolder holder;
    View view = convertView;
    if (view == null) {
      holder = new SubheadViewHolder();
      view = getInflater().inflate(R.layout.subhead_item, null, false);
      ViewUtils.inject(holder, view);
      view.setTag(holder);
    } else {
      holder = (SubheadViewHolder) view.getTag();
    }
    holder.label.setText(item.getValue());
    // The click handler reads this tag back as the chosen name. It must therefore sit on the
    // label, which is the view the listener is attached to.
    holder.label.setTag(item.getName());
    holder.label.setOnClickListener(new SubheadClickListener(this, parent, position));
    return view;
  }

  private class SubheadViewHolder{
    @ViewInject(R.id.label_subhead)
    TextView label;
  }
}
