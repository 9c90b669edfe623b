package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.io.dcloud.R;

/**
 * "Publish time": each click flips the order (1 oldest first, 2 newest first) and reloads from
 * the first page.
 */
class PublishTimeItemClick implements AdapterView.OnItemClickListener {
	final UseGongxiangFabuUI activity;

	PublishTimeItemClick(UseGongxiangFabuUI activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.sortType = activity.sortType == 1 ? 2 : 1;
		((ImageView) view.findViewById(R.id.user_qa_horizontal_image)).setBackgroundDrawable(activity.getResources()
				.getDrawable(activity.sortType == 1 ? R.drawable.first_icon47 : R.drawable.first_icon46));
		activity.pageOffset = 0;
		activity.loadList(true);
	}
}
