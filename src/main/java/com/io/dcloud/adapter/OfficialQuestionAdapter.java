/*
 * Lists official questions with a title, a reply-status badge, a creation time and content, and
 * bolds the titles of answered questions that are not yet read. Each row gets an
 * OfficialQuestionClickListener holding that row's title view. The listener opens the detail
 * screen and clears the bold at once, and the next bind works out the bold again from the item's
 * fields.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.officialquestion.OfficialQuestionItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class OfficialQuestionAdapter extends
		BaseListAdapter<OfficialQuestionItemModel> {

	public OfficialQuestionAdapter(Context context,
			List<OfficialQuestionItemModel> items) {
		super(context, items);
	}

	@Override
	public View getView(OfficialQuestionItemModel item, int position,
			View convertView, ViewGroup parent) {
		OfficialQuestionHolder holder;
		if (convertView == null) {
			holder = new OfficialQuestionHolder();
			convertView = getInflater().inflate(
					R.layout.official_question_list_item, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (OfficialQuestionHolder) convertView.getTag();
		}
		holder.bind(item);

		// This is the same view the holder injected under tvTitle; it is handed to the listener so
		// a click can unbold this row.
		final TextView titleView = (TextView) convertView
				.findViewById(R.id.tvTitle);
		convertView.setOnClickListener(new OfficialQuestionClickListener(this,
                item, titleView));
		return convertView;
	}

	private class OfficialQuestionHolder {
		// 标题
		@ViewInject(R.id.tvTitle)
		TextView titleView;
		// 问题状态
		@ViewInject(R.id.tvReplyState)
		TextView replyStateView;
		// 发问时间
		@ViewInject(R.id.tvCreateTime)
		TextView createTimeView;
		// 问题描述
		@ViewInject(R.id.tvContent)
		TextView contentView;

		public void bind(OfficialQuestionItemModel item) {
			titleView.setText(item.title);
			// Keeps the first 16 characters, so a create_time shorter than 16 throws
			// StringIndexOutOfBoundsException.
			createTimeView.setText(item.create_time.substring(0, 16));
			contentView.setText(item.content);
			// Only "0" shows the unanswered badge and any other value shows answered; isreply must
			// be non-null here.
			if (item.isreply.equals("0")) {
				replyStateView.setBackgroundResource(R.drawable.stroke_label_blue);
				replyStateView.setTextColor(Color.parseColor("#72abdd"));
				replyStateView.setText("未解答");
			} else {
				replyStateView.setBackgroundResource(R.drawable.stroke_label_yellow);
				replyStateView.setTextColor(Color.parseColor("#ecb12f"));
				replyStateView.setText("已解答");
			}

			// 已解答但未阅读，则标题加粗
            if (item.isreply.equals("1")
                    && (TextUtils.isEmpty(item.isread) || item.isread.equals("0"))) {
				titleView.getPaint().setFakeBoldText(true);
			} else {
				// Reset in this branch too, because a recycled row may still be bold from an
				// earlier item.
				titleView.getPaint().setFakeBoldText(false);
			}
		}
	}

}
