/*
 * Shows activity search results with an image, title, running state, time span, address, price and
 * join result, and records the search when a result is opened. The search key passed to the
 * constructor stays with the adapter. On a tap, HuodongSearchClickListener calls recordSearch,
 * which reports that key with the session access token, and then starts the detail screen. getView
 * reuses rows through a tag-stored holder and rebinds them on every call.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.pluginv2.huodong.HuodongItemModel;
import com.api.pluginv2.search.SearchManager;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HuodongSearchAdapter extends BaseListAdapter<HuodongItemModel> {

    private String searchKey;

    public HuodongSearchAdapter(Context context, List<HuodongItemModel> models, String searchKey) {
        super(context, models);
        this.searchKey = searchKey;
    }

    public void refreshData(List<HuodongItemModel> models) {
        this.setItems(models);
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(HuodongItemModel model, int position, View convertView, ViewGroup parent) {
        HuodongSearchHolder holder;
        if (convertView == null) {
            holder = new HuodongSearchHolder();

            convertView = getInflater().inflate(R.layout.item_huodong_result, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (HuodongSearchHolder) convertView.getTag();
        }

        // The picture path is appended to a fixed host prefix and loaded with the app's square
        // image options.
        ImageLoader.getInstance().displayImage("http://www.portal.example" + model.pic1, holder.pic, App.squareImageOptions);
        holder.title.setText(model.title);

        // hd_state must not be null, because equals is called on it. Any value other than 0 or 1
        // leaves the state text and background as the reused row had them.
        if(model.hd_state.equals("0")) {//0：进行，1：截止
            holder.state.setText("进行");
            holder.state.setBackgroundResource(R.drawable.icon_s_ching);
        } else if(model.hd_state.equals("1")) {
            holder.state.setText("截止");
            holder.state.setBackgroundResource(R.drawable.icon_s_pink);
        }

        // Both times go through formatTime, so each must have the form it expects.
        holder.duration.setText(formatTime(model.start_time) + " - " + formatTime(model.end_time));
        holder.address.setText(model.address);
        // A zero price shows ￥免费, and any other price shows its value after the ￥ sign.
        holder.price.setText("￥" + (model.price == 0 ? "免费" : model.price));
        holder.joinResult.setText(model.join_result);

        convertView.setOnClickListener(new HuodongSearchClickListener(this, model));

        return convertView;
    }

    /**
     * Turns a "YYYY-MM-DD hh:mm:ss" string into "MM/DD hh:mm". The date part drops everything up
     * to its first dash and its remaining dash becomes a slash, and the time part is cut before
     * its last colon. The input needs a space and a colon in the time part; without them the array
     * or substring indexing throws.
     */
    private String formatTime(String time) {
        String[] arr = time.split(" ");
        return (arr[0].substring(arr[0].indexOf("-") + 1)).replace("-", "/") + " " +  arr[1].substring(0, arr[1].lastIndexOf(":"));
    }

    private class HuodongSearchHolder {
        @ViewInject(R.id.ivPic)
        private ImageView pic;

        @ViewInject(R.id.tvTitle)
        private TextView title;

        @ViewInject(R.id.tvState)
        private TextView state;

        @ViewInject(R.id.tvDuration)
        private TextView duration;

        @ViewInject(R.id.tvAddress)
        private TextView address;

        @ViewInject(R.id.tvPrice)
        private TextView price;

        @ViewInject(R.id.tvJoinResult)
        private TextView joinResult;
    }

    /**
     * Sends the stored search key with the current access token. The callback ignores the outcome,
     * so a failed report does not affect the tap.
     */
    final void recordSearch() {
        SearchManager.searchClick(UserSession.getAccessToken(), searchKey, new HuodongSearchCallback(this));
    }
}
