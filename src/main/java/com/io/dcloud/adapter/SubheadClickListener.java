/*
 * Handles a label click by restyling every visible row. It then publishes the clicked label's tag
 * on the drawer and in WebViewUI.defaultText before closing the right-hand drawer.
 */
package com.io.dcloud.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.activity.WebViewUI;

class SubheadClickListener implements View.OnClickListener {
  final SubheadAdapter adapter;
  final ViewGroup parent;
  final int position;

  SubheadClickListener(SubheadAdapter adapter, ViewGroup parent, int position) {
    this.adapter = adapter;
    this.parent = parent;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // parent must be the ListView hosting the rows, and every visible child must be a
    // RelativeLayout containing label_subhead and uline_subhead.
    ListView list = (ListView) parent;
    int count = list.getChildCount();
    TextView curTV = null;
    View line = null;
    RelativeLayout root = null;
    // highlight the clicked item, reset the others
    for (int i = 0; i < count; i++) {
      root = (RelativeLayout) list.getChildAt(i);
      curTV = (TextView) root.findViewById(R.id.label_subhead);
      line = root.findViewById(R.id.uline_subhead);
      // Child index i is adapter position firstVisible + i. With first visible position 3, a click
      // on position 5 highlights child 2.
      if (list.getFirstVisiblePosition() + i == position) {
        curTV.setTextColor(Color.parseColor("#3199F2"));
        line.setBackgroundColor(Color.parseColor("#3199F2"));
      } else {
        curTV.setTextColor(Color.parseColor("#808080"));
        line.setBackgroundColor(Color.TRANSPARENT);
      }
    }

    adapter.drawerLayout.setTag(R.string.tag_url, v.getTag());
    WebViewUI.defaultText = (String) v.getTag();
    adapter.drawerLayout.closeDrawer(Gravity.RIGHT);
  }
}
