/*
 * Shows service search results with an image, title, user type badge, alias, sales count, price
 * and score stars, and records the search when a result is opened. The search key is set in the
 * constructor. Each row gets a SearchClickListener that calls recordSearch before it starts the
 * service detail. refreshData replaces the items and redraws, and getView reuses rows through a
 * tag-stored holder and rebinds every shown field.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.search.SearchManager;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.ScoreStarsRenderer;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SearchResultAdapter extends BaseListAdapter<FuwuXuquItemModel> {

    private String searchKey;

    public SearchResultAdapter(Context context, List<FuwuXuquItemModel> models, String searchKey) {
        super(context, models);
        this.searchKey = searchKey;
    }

    public void refreshData(List<FuwuXuquItemModel> items) {
        this.setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public View getView(FuwuXuquItemModel model, int position, View convertView, ViewGroup parent) {
        SearchResultHolder holder;
        if (convertView == null) {
            holder  = new SearchResultHolder();
            convertView = getInflater().inflate(R.layout.item_fuwu_result, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchResultHolder) convertView.getTag();
        }

        // The picture path is appended to a fixed host prefix and loaded into the row's image view
        // with the square image options.
        ImageLoader.getInstance().displayImage("http://www.portal.example" + model.pic1, holder.pic, App.squareImageOptions);
        holder.title.setText(model.title);

        // usertype must not be null, because equals is called on it. The text is shown as it is;
        // 专家 gets the pink badge, 服务机构 gets the ching badge, and any other value gets background
        // 0, which removes a badge left on a reused row.
        holder.userType.setText(model.usertype);
        if (model.usertype.equals("专家")) {
            holder.userType.setBackgroundResource(R.drawable.icon_s_pink);
        } else if (model.usertype.equals("服务机构")) {
            holder.userType.setBackgroundResource(R.drawable.icon_s_ching);
        } else {
            holder.userType.setBackgroundResource(0);
        }

        holder.alias.setText(model.alias);
        // Sales show as 已售 followed by gm_num. The price follows ￥ unchanged, so a zero price
        // still shows a number.
        holder.sales.setText("已售" + model.gm_num);
        holder.price.setText("￥" + model.price);
        // Draws model.score into the score view as stars.
        ScoreStarsRenderer.showScore(holder.score, model.score);

        convertView.setOnClickListener(new SearchClickListener(this, model));

        return convertView;
    }

    private class SearchResultHolder {
        @ViewInject(R.id.ivPic)
        private ImageView pic;

        @ViewInject(R.id.tvTitle)
        private TextView title;

        @ViewInject(R.id.tvUserType)
        private TextView userType;

        @ViewInject(R.id.tvAlias)
        private TextView alias;

        @ViewInject(R.id.tvSales)
        private TextView sales;

        @ViewInject(R.id.tvPrice)
        private TextView price;

        @ViewInject(R.id.score)
        private View score;

        @ViewInject(R.id.fuwu_result_item_layout)
        private LinearLayout layout;
    }

    /**
     * Reports the stored search key with the session access token. SearchCallback ignores the
     * result.
     */
    final void recordSearch() {
        SearchManager.searchClick(UserSession.getAccessToken(), searchKey, new SearchCallback(this));
    }
}
