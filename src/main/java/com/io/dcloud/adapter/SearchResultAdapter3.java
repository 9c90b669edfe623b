/*
 * Shows venue search results, each row with title, time, address and a price line. The keyword
 * given at construction is kept so that, when a row is tapped, its listener calls recordSearch
 * before opening the venue detail. updateData swaps the items through setItems and redraws.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.search.SearchManager;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.R;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class SearchResultAdapter3 extends BaseListAdapter<ZhuchangItemModel> {

    private String keyword;

    public SearchResultAdapter3(Context context, List<ZhuchangItemModel> items, String keyword) {
        super(context, items);
        this.keyword = keyword;
    }

	public void updateData(List<ZhuchangItemModel> items)  {
		setItems(items);
		notifyDataSetChanged();
	}

    @Override
    public View getView(final ZhuchangItemModel item, int position, View convertView, ViewGroup parent) {
        SearchResultViewHolder holder;
        if (convertView == null) {
            holder = new SearchResultViewHolder();
            convertView = getInflater().inflate(R.layout.item_zhuchang_result, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchResultViewHolder) convertView.getTag();
        }

        holder.title.setText(item.name);
        holder.duration.setText(item.time);
        holder.address.setText(item.address);
        // A price of exactly 0.0 shows the fixed free label after the currency sign; any other
        // value shows the number with the per-hour unit, e.g. 80.0 gives ￥80.0元/小时.
        holder.price.setText("￥" + (item.price == 0.0 ? "免费" : item.price + "元/小时"));

        convertView.setOnClickListener(new SearchResultClickListener(this, item));

        return convertView;
    }

    private class SearchResultViewHolder {
        @ViewInject(R.id.tvTitle)
        private TextView title;
        @ViewInject(R.id.tvDuration)
        private TextView duration;
        @ViewInject(R.id.tvAddress)
        private TextView address;
        @ViewInject(R.id.tvPrice)
        private TextView price;
    }
    /**
     * Sends the stored keyword with the current access token; the result goes to a callback that
     * discards it.
     */
    final void recordSearch() {
        SearchManager.searchClick(UserSession.getAccessToken(), keyword, new SearchInsertCallback(this));
    }
}
