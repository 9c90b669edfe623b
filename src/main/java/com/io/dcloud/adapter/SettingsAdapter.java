/*
 * Shows one row per AccountInfo entry, putting getUsername in the key view and getPassword in the
 * value view. Views are recycled through an injected holder stored in the view tag, and no click
 * handling is attached.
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

public class SettingsAdapter extends BaseListAdapter<AccountInfo> {
  public SettingsAdapter(Context context, List<AccountInfo> list) {
    super(context, list);
  }

  @Override
  public View getView(AccountInfo item, int position, View convertView, ViewGroup parent) {
    SettingsViewHolder holder;
    View view = convertView;
    // Inflation and injection happen only for new views; recycled views reuse the tagged holder
    // and only receive new text.
    if (view == null) {
      holder = new SettingsViewHolder();
      view = getInflater().inflate(R.layout.item_settings_main, null, false);
      ViewUtils.inject(holder, view);
      view.setTag(holder);
    } else {
      holder = (SettingsViewHolder) view.getTag();
    }

    holder.keyView.setText(item.getUsername());
    holder.valueView.setText(item.getPassword());

    return view;
  }

  private class SettingsViewHolder{
    @ViewInject(R.id.setting_key)
    private TextView keyView;
    @ViewInject(R.id.setting_value)
    private TextView valueView;
  }
}
