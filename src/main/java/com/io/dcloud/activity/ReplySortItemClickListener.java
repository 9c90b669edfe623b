package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.io.dcloud.R;

/**
 * Position 0 orders by reply time, position 1 by reply count; each click on the same entry flips
 * its direction (1 newest/most first, 2 the reverse) and clears the other order.
 */
class ReplySortItemClickListener implements AdapterView.OnItemClickListener {
	final UserReplyUI owner;

	ReplySortItemClickListener(UserReplyUI owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int order;
		if (position == 0) {
			owner.replyCountOrder = 0;
			order = owner.replyTimeOrder = owner.replyTimeOrder == 1 ? 2 : 1;
		} else {
			owner.replyTimeOrder = 0;
			order = owner.replyCountOrder = owner.replyCountOrder == 1 ? 2 : 1;
		}
		((ImageView) view.findViewById(R.id.user_qa_horizontal_image)).setBackgroundDrawable(owner.getResources()
				.getDrawable(order == 1 ? R.drawable.first_icon46 : R.drawable.first_icon47));
		owner.pageIndex = 0;
		owner.loadReplies(true);
	}
}
