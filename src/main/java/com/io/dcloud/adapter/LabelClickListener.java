package com.io.dcloud.adapter;

import android.view.View;

import com.io.dcloud.model.AccountInfo;

class LabelClickListener implements View.OnClickListener {
		final SelectableLabelAdapter adapter;
		final AccountInfo item;
		final int position;

		LabelClickListener(SelectableLabelAdapter adapterRef, AccountInfo item, int position) {
			adapter = adapterRef;
			this.item = item;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The adapter's listener is read at click time, so it must still be non-null then. v is the
			// row view, whose tag is its holder.
			adapter.listener.onItemClick((SelectableLabelAdapter.ViewHolder) v.getTag(), item);
		}
}
