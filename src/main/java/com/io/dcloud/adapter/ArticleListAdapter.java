/*
 * Binds article models to list rows and labels each row as a policy or an article, judged from its
 * kind id. getItemView builds a holder once per row and keeps it in the row's tag. It fills the
 * title, the HTML-rendered content, the type label and a remote image, and attaches an
 * ArticleOpenClickListener built from this adapter and the item. The isPolicy field is rewritten
 * on every bind, so it only reflects the row bound last.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ArticleListAdapter extends BaseListAdapter<ArticleItemModel> {

	Context context;
	boolean isPolicy = false;
	
	public ArticleListAdapter(Context ctx, List<ArticleItemModel> items) {
		super(ctx, items);
		context = ctx;
	}

	public void setItems(List<ArticleItemModel> items){
		this.notifyDataSetChanged();
	}
	
	@Override
	public View getItemView(ArticleItemModel item, int index, View convertView,
			ViewGroup parent) {
		ViewHolder views;
		if (convertView == null) {
			views = new ViewHolder();
			convertView = getInflater().inflate(R.layout.item_latest_information, null,
					false);
			ViewUtils.inject(views, convertView);
			convertView.setTag(views);
		} else {
			views = (ViewHolder) convertView.getTag();
		}

		views.title.setText(item.title);

		if(item.content_char != null) {
			views.content.setText(Html.fromHtml(item.content_char));
		}

		// kind_id must be non-null and at least two characters long, or subSequence throws. Ids
		// starting with "01" (such as "0105") or equal to "9904" count as policy, and "0201"
		// counts as article.
		if(item.kind_id.subSequence(0, 2).toString().equals("01") ||
				item.kind_id.equals("9904")){
			isPolicy = true;
		}else{
			isPolicy = false;
		}
		
		views.type.setText(isPolicy ? "政策" : "文章");
		
		// The stored pic1 path is appended to a fixed host prefix and loaded with the app's square
		// image options.
		ImageLoader.getInstance().displayImage("http://www.portal.example"+item.pic1, views.image, App.squareImageOptions);
		
		views.itemLayout.setOnClickListener(new ArticleOpenClickListener(ArticleListAdapter.this,item));

		return convertView;
	}

	private class ViewHolder {

		@ViewInject(R.id.article_list_img)
		ImageView image;
		@ViewInject(R.id.latest_information_context)
		TextView content;
		@ViewInject(R.id.latest_information_title)
		TextView title;
		@ViewInject(R.id.latest_information_date)
		TextView date;
		@ViewInject(R.id.item_latest_information_items)
		LinearLayout itemLayout;
		@ViewInject(R.id.type)
		TextView type;

	}

}
