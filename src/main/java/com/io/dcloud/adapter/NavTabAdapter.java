/*
 * Feeds a horizontal tab strip in which each tab shows an account item's username as its title.
 * The tab at selectedIndex gets a visible underline and blue text; the others get grey text and a
 * hidden underline. When a calendar list is given, a red dot marks any tab whose password value
 * equals some calendar entry's aty_day. Changing the selection only stores the index, so callers
 * must refresh the list to redraw.
 */
package com.io.dcloud.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.api.pluginv2.common.CalendarModel;
import com.io.dcloud.R;
import com.io.dcloud.model.AccountInfo;

import java.util.List;

public class NavTabAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Starts at 0, so the first tab is highlighted until the selection changes.
	 */
	private int selectedIndex = 0;
	private List<AccountInfo> items;
	private LayoutInflater inflater;

	/**
	 * Null when the two-argument constructor is used, which turns the red-dot check off.
	 */
	private List<CalendarModel> calendars;

	public NavTabAdapter(Context context, List<AccountInfo> items) {
		this.items = items;
		this.context = context;
		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	public NavTabAdapter(Context context, List<AccountInfo> items, List<CalendarModel> calendars) {
		this.items = items;
		this.context = context;
		this.calendars = calendars;
		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the item; getDataSource gives access to the list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NavTabViewHolder holder;
		if (convertView == null) {
			holder = new NavTabViewHolder();
			convertView = inflater.inflate(R.layout.horizontal_nav_item, null);
			holder.title = (TextView) convertView.findViewById(R.id.nav_text);
			holder.underline = convertView.findViewById(R.id.nav_under_line);
			holder.redPoint = convertView.findViewById(R.id.vRedPoint);
			convertView.setTag(holder);
		} else {
			holder = (NavTabViewHolder) convertView.getTag();
		}

		if (position == selectedIndex) {
			holder.underline.setVisibility(View.VISIBLE);
			holder.title.setTextColor(Color.parseColor("#1e87de"));
		} else {
			// INVISIBLE rather than GONE keeps the underline's space, so titles don't shift when
			// the selection moves.
			holder.underline.setVisibility(View.INVISIBLE);
			holder.title.setTextColor(Color.parseColor("#8b8b8b"));
		}
		// show the red point when the tab's day has a calendar entry
		holder.redPoint.setVisibility(View.GONE);
		// The dot is hidden first so a recycled tab doesn't keep it from an earlier position. The
		// scan stops at the first match, e.g. a match with the second calendar entry ends the loop
		// at i = 1.
		if (calendars != null && !calendars.isEmpty()) {
			AccountInfo item = items.get(position);
			for (int i = 0; i < calendars.size(); i++) {
				// equals is called on getPassword(), so that value must not be null.
				if (item.getPassword().equals(calendars.get(i).aty_day)) {
					holder.redPoint.setVisibility(View.VISIBLE);
					break;
				}
			}
		}
		holder.title.setText(items.get(position).getUsername());
		return convertView;
	}

	public void setSelectedIndex(int index) {
		this.selectedIndex = index;
	}

	/**
	 * Same effect as setSelectedIndex.
	 */
	public void setSelectedPosition(int index) {
		this.selectedIndex = index;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public List<AccountInfo> getDataSource() {
		return items;
	}

	private class NavTabViewHolder {
		TextView title;

		View underline;
		
		View redPoint;
	}
}
