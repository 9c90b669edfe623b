/*
 * Shows a list of labels as fixed-size tiles. Each row is a new centered TextView: its background
 * is the drawable at the same index, and its text is the matching label in white at 16 dip. The
 * row count comes from labels alone, so drawables must hold at least as many entries as labels.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class DrawableTextAdapter extends BaseAdapter {
	
	private Context context;
	private ArrayList<String> labels;
	private ArrayList<Drawable> drawables;
	
	@Override
	public Object getItem(int position) {
		return getLabel(position);
	}
	
	public DrawableTextAdapter(Context context, ArrayList<String> labels, ArrayList<Drawable> drawables) {
		this.context = context;
		this.labels = labels;
		this.drawables = drawables;
	}

	@Override
	public int getCount() {
		return labels.size();
	}

	public String getLabel(int position) {
		return labels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh TextView is built on every call and convertView is never reused, so no state
		// carries over between rows.
		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		// Width and height of 200 are raw pixels, not dip, so the tile size on screen varies with
		// display density.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(200, 200);
		textView.setLayoutParams(params);
		textView.setCompoundDrawablePadding(2);
		textView.setBackgroundDrawable(drawables.get(position));
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		textView.setTextColor(Color.WHITE);
		textView.setText(labels.get(position));
		return textView;
	}

}
