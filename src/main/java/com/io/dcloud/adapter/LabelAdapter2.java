/*
 * Lists AccountInfo entries as text labels, each row a single TextView. The shown text comes from
 * getPassword() and the tag holds getUsername(). The adapter keeps its own list reference and
 * inflater next to the base class's, and overrides count and item lookup to read that list. The
 * base getView is routed through getLabelView with a cast. An optional compact mode shrinks the
 * text size and padding.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.model.AccountInfo;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class LabelAdapter2 extends BaseListAdapter
{
	private Context context;
	/**
	 * Same list that is handed to the base constructor; getCount and getLabel read this reference,
	 * so the count follows its current size.
	 */
	private List<AccountInfo> labels;
	private LayoutInflater inflater;
	/**
	 * Stays false unless the three-argument constructor sets it.
	 */
	private boolean compact;

	@Override
	public View getView(Object item, int position, View convertView, ViewGroup parent) {
		// Every entry must be an AccountInfo, or this cast throws.
		return getLabelView((AccountInfo)item, position, convertView, parent);
	}

	@Override
	public Object getItem(int position) {
		return getLabel(position);
	}

	class LabelViewHolder
	{
		@ViewInject(R.id.tv_label)
		private TextView label;
	}

	public LabelAdapter2(Context c, List labels)
	{
		super(c, labels);
		this.context = c;
		this.labels = labels;
		inflater = LayoutInflater.from(this.context);
	}

	public LabelAdapter2(Context c, List<AccountInfo> labels, boolean compact)
	{
		super(c, labels);
		this.context = c;
		this.labels = labels;
		inflater = LayoutInflater.from(this.context);
		this.compact = compact;
	}

	@Override
	public int getCount()
	{
		return labels.size();
	}

	public AccountInfo getLabel(int position)
	{
		// A position at or past the end returns null instead of throwing; a negative position
		// still reaches List.get.
		return (position < getCount()) ? labels.get(position) : null;
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	public View getLabelView(AccountInfo item, int position, View convertView, ViewGroup parent)
	{
		LabelViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new LabelViewHolder();
			convertView = inflater.inflate(R.layout.custom_label_textview, null, false);
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (LabelViewHolder)convertView.getTag();
		}
		// Compact sizing is applied here and never reset; since compact is fixed for the adapter,
		// every row of a compact adapter gets the same styling.
		if (this.compact) {
			viewHolder.label.setTextSize(13.0F);
			// setPadding takes pixels, so this padding does not scale with screen density.
			viewHolder.label.setPadding(30, 10, 30, 10);
		}
		viewHolder.label.setText(item.getPassword());
		// The username is kept on the label as its tag, separate from the displayed text.
		viewHolder.label.setTag(item.getUsername());
		return convertView;
	}
}
