/*
 * Shows account items as tappable labels whose look toggles on the remember flag. Remembered items
 * get the pressed label background and white text; the others get the background and text colors
 * their layout had when first inflated. The holder saves those defaults once per inflated view so
 * reused rows can be restored. Clicks are forwarded, through one listener object per row, to the
 * OnItemClickListener with the row's holder and item. If that listener is unset when a row binds,
 * the row gets no click handler.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.model.AccountInfo;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
* 描述：标签适配器
*/
public class SelectableLabelAdapter extends BaseListAdapter{
	public interface OnItemClickListener {
		void onItemClick(ViewHolder holder, AccountInfo item);
	}

	
	private LayoutInflater inflater;
	/**
	 * The same list handed to the superclass; getCount and getItemAt read it.
	 */
	private List<AccountInfo> items;
	private Context context;
	/**
	 * Stays 0 unless the three-argument constructor sets it; a value of 0 or less selects the
	 * default big label layout.
	 */
	private int layoutId;
	
	@Override
	public View getView(Object item, int position, View convertView, ViewGroup parent) {
		// The cast means the list must hold only AccountInfo objects.
		return bindItemView((AccountInfo) item, position, convertView, parent);
	}
	
	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}
	
	/**
	 * Package-private so that LabelClickListener can read it when a click happens.
	 */
	OnItemClickListener listener;

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}
	
	public SelectableLabelAdapter(Context context, List items) {
		super(context, items);
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}
	
	public SelectableLabelAdapter(Context context, List<AccountInfo> items, int layoutId) {
		super(context, items);
		this.context = context;
		this.items = items;
		this.layoutId = layoutId;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}
	
	public AccountInfo getItemAt(int position) {
		// Returns null for positions at or past the end instead of throwing; a negative position
		// still throws from the list.
		return position < getCount() ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Every item id is 0.
		return 0;
	}
	
	public View bindItemView(AccountInfo item, final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView==null)
		{
			holder = new ViewHolder();
			convertView = inflater.inflate(layoutId > 0 ? layoutId : R.layout.custom_biglabel_textview, null, false);
			ViewUtils.inject(holder, convertView);
			// Saved right after inflation, before any state styling, so these hold the layout's
			// own defaults.
			holder.defaultBackground = holder.label.getBackground();
			holder.defaultTextColors = holder.label.getTextColors();
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// Updated on every bind so that a click handler reading the holder sees the row's current
		// position.
		holder.position = position;

		if (item.getRemember()) {
			holder.label.setBackgroundResource(R.drawable.label_button_pressed);
			holder.label.setTextColor(Color.WHITE);
		} else {
			// Restores the saved drawable, undoing a pressed background left from an earlier bind.
			holder.label.setBackgroundDrawable(holder.defaultBackground);
			holder.label.setTextColor(holder.defaultTextColors);
		}
		holder.label.setText(item.getPassword());
		// The username is stored as the label's own tag, separate from the holder kept in the row
		// view's tag.
		holder.label.setTag(item.getUsername());
		// With no listener set, a recycled row keeps any click handler it got in an earlier bind.
		if(listener != null) {
			convertView.setOnClickListener(new LabelClickListener(this, item, position));
		}
		return convertView;
	}
	
	public class ViewHolder {
		@ViewInject(R.id.tv_label)
		private TextView label;
		public int position;
		private Drawable defaultBackground;
		private ColorStateList defaultTextColors;
	}
}
