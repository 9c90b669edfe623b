/*
 * Shows public type items as blue labels, keeping its own reference to the list and its own
 * inflater besides those handed to the raw base class. getItemView(Object) casts each item and
 * hands it to the typed overload, which inflates or reuses the label view. Count and item lookup
 * are answered from the list kept here.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.plugin.pub.PublicTypeItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class PublicTypeLabelAdapter extends BaseListAdapter {

	private List<PublicTypeItemModel> items;
	private Context context;
	private LayoutInflater inflater;

	/**
	 * The list is raw-typed, so its elements must be PublicTypeItemModel or the cast in
	 * getItemView throws.
	 */
	public PublicTypeLabelAdapter(Context context, List items) {
		super(context,items);
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public View getItemView(Object item, int index,
			View convertView, ViewGroup parent) {
		// The cast makes the compiler pick the PublicTypeItemModel overload, so this call does not
		// recurse into itself.
		return getItemView((PublicTypeItemModel) item, index, convertView, parent);
	}

	/***
	 * 获取items的大小
	 * 
	 * @return items的大小
	 */
	@Override
	public int getCount() {
		return items.size();
	}

	/***
	 * 获取指定位置的item
	 * 
	 * @param position
	 *            item的位置
	 * @return 该位置的item，越界时为null
	 */
	public PublicTypeItemModel getItemAt(int position) {
		PublicTypeItemModel result = null;
		// Only the upper bound is checked, so a negative position reaches List.get and throws.
		if (position < getCount()) {
			result = items.get(position);
		}
		return result;
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell items apart.
		return 0;
	}

	public View getItemView(PublicTypeItemModel item, int index,
			View convertView, ViewGroup parent) {
		ViewHolder views;
		if (convertView == null) {
			views = new ViewHolder();
			convertView = inflater.inflate(R.layout.custom_blue_label_textview, null, false);
			ViewUtils.inject(views, convertView);
			convertView.setTag(views);
		} else {
			views = (ViewHolder) convertView.getTag();
		}

		views.label.setText(item.type_name);
		return convertView;
	}
	
	/***
	 * 存取item元素用的ViewHolder类
	 * 
	 */
	class ViewHolder {
		@ViewInject(R.id.tv_label)
		private TextView label;
	}
}
