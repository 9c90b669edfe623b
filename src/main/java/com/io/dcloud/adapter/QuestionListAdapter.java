/*
 * Binds question items to rows showing the title, question type, reply count, date and price, and
 * makes each whole row open the question's detail screen through QuestionClickListener. Row views
 * are injected once into a holder kept in the view tag. The holder's bind method then copies one
 * item's fields into them.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.R;
import com.io.dcloud.dict.DictCache;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class QuestionListAdapter extends BaseListAdapter<QuestionItemModel> {

	private Context context;

	public QuestionListAdapter(Context ctx, List<QuestionItemModel> items) {
		super(ctx, items);
		context = ctx;
	}

	/**
	 * Replaces the base class's items and then notifies the list so it redraws with them.
	 */
	public void setItems(List<QuestionItemModel> items) {
		super.setItems(items);
		this.notifyDataSetChanged();
	}

	@Override
	public View getItemView(QuestionItemModel item, int index, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = getInflater().inflate(R.layout.item_kuaisutiwen, null, false);
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.bind(item);

		convertView.setOnClickListener(new QuestionClickListener(this,item));
		return convertView;
	}

	private class ViewHolder {

		@ViewInject(R.id.tv_title)
		private TextView title;

		@ViewInject(R.id.tv_type)
		private TextView type;

		@ViewInject(R.id.tv_comment)
		private TextView comment;

		@ViewInject(R.id.tv_time)
		private TextView time;

		@ViewInject(R.id.tvPrice)
		private TextView price;

		private void bind(QuestionItemModel item) {
			this.title.setText(item.title);
			this.type.setText(DictCache.getInstance().getDictName(item.wtlx_id));
			// Appending an empty string produces a String, so setText treats the count as text
			// rather than as a resource id when the field is an int.
			this.comment.setText(item.hf_num + "");
			if (!TextUtils.isEmpty(item.create_time)) {
				// Keeps the text before the first space, so a value holding a date and a time
				// shows only the date part.
				this.time.setText(item.create_time.split(" ")[0]);
			}
			this.price.setText(item.price + "");
		}
	}
}
