/*
 * Renders mixed search results, where each list element may be one of seven model types, into a
 * shared row of picture, title and subtitle. getView picks a branch by runtime type, fills the
 * row, and attaches a type-specific click listener that holds this adapter. On a tap, each
 * listener calls doSearchClick to report the stored keyword before it opens its details screen.
 * The keyword passed at construction is therefore the one reported for every click.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.api.pluginv2.haichuangbang.TuijianRencaiItemModel;
import com.api.pluginv2.search.SearchManager;
import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SearchResultAdapter2 extends BaseListAdapter<Object> {

	/**
	 * This is the search text reported by doSearchClick. It is fixed at construction, because
	 * updateItems changes only the rows.
	 */
	private String keyword;

	public SearchResultAdapter2(Context context, List<Object> data, String key) {
		super(context, data);
		keyword = key;

	}

	/**
	 * Replaces the rows and asks the list to redraw; the keyword stays the same.
	 */
	public void updateItems(List<Object> items) {
		setData(items);
		notifyDataSetChanged();
	}

	@Override
	public View getView(final Object model, int position, View convertView,
			ViewGroup parent) {

		SearchHolder holder = null;

		if (convertView == null) {

			holder = new SearchHolder();
			convertView = inflater().inflate(R.layout.item_search_result, null,
					false);
			ViewUtils.inject(holder, convertView);

			convertView.setTag(holder);
		} else {

			holder = (SearchHolder) convertView.getTag();
		}
		// This is reset on every bind, because a recycled row may have been hidden by the demand
		// branch when its pic1 was empty.
		holder.picture.setVisibility(View.VISIBLE);
		if (model instanceof ArticleItemModel) {
			ArticleItemModel article = (ArticleItemModel) model;

			holder.title.setText(article.title);
			ImageLoader.getInstance().displayImage(
					"http://www.platform.example" + article.pic1, holder.picture, App.squareImageOptions);
			holder.subtitle.setText(article.file_number);

			// A fresh listener is set on each bind and replaces whatever the recycled row carried,
			// so a tap opens the item now shown.
			holder.container.setOnClickListener(new ArticleClickListener2(this, article));

		} else if (model instanceof FuwuXuquItemModel) {
			FuwuXuquItemModel demand = (FuwuXuquItemModel) model;

			holder.title.setText(demand.title);
			if (TextUtils.isEmpty(demand.pic1)) {
				holder.picture.setVisibility(View.GONE);
			} else {
				holder.picture.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(
						"http://www.platform.example" + demand.pic1, holder.picture, App.squareImageOptions);
			}

			// For example, alias "A", price 500, bj_num 3 and isaccept "0" give "A / 预算500元 / 报价3次
			// / 未接受报价".
			String result = demand.alias + " / " + "预算" + demand.price + "元 / "
					+ "报价" + demand.bj_num + "次 / ";

			// Only the exact string "0" counts as not accepted. Any other value reads as accepted,
			// and null throws.
			if (demand.isaccept.equals("0")) {
				result += "未接受报价";
			} else {
				result += "已接受报价";
			}

			holder.subtitle.setText(result);

			holder.container.setOnClickListener(new DemandClickListener(this, demand));

		} else if (model instanceof ChuangyeXiangmuItemModel) {
			
			ChuangyeXiangmuItemModel project = (ChuangyeXiangmuItemModel) model;

			holder.title.setText(project.title);
			ImageLoader.getInstance().displayImage("http://www.platform.example" + project.pic1,
					holder.picture, App.squareImageOptions);
			// Keeps the first ten characters of create_time, so a null or shorter value throws.
			// The team branch below shows create_time whole.
			String result = project.alias + " / " + project.kind + " / "
					+ project.create_time.substring(0, 10) + " / "
					+ project.dj_num + "次阅读";

			holder.subtitle.setText(result);

			holder.container.setOnClickListener(new ProjectClickListener(this, project));

		} else if (model instanceof ShiyanKaifangItemModel) {
			
			ShiyanKaifangItemModel laboratory = (ShiyanKaifangItemModel) model;

			holder.title.setText(laboratory.title);
			ImageLoader.getInstance().displayImage(
					"http://www.platform.example" + laboratory.pic1, holder.picture, App.squareImageOptions);
			String result = laboratory.gn + " / " + laboratory.yyly + " / "
					+ laboratory.dj_num + "次阅读";

			holder.subtitle.setText(result);

			holder.container.setOnClickListener(new LaboratoryClickListener2(this, laboratory));

		} else if (model instanceof ChuangyeKongjianItemModel) {
			
			ChuangyeKongjianItemModel enterprise = (ChuangyeKongjianItemModel) model;

			holder.title.setText(enterprise.title);
			ImageLoader.getInstance().displayImage(
					"http://www.platform.example" + enterprise.pic1, holder.picture, App.squareImageOptions);
			// For example, size 120, price 3000, area "B" and dj_num 7 give "120平方米 / 3000元 / B /
			// 7次阅读".
			String result = enterprise.size + "平方米 / " + enterprise.price
					+ "元 / " + enterprise.area + " / " + enterprise.dj_num
					+ "次阅读";

			holder.subtitle.setText(result);

			holder.container.setOnClickListener(new EnterpriseClickListener(this, enterprise));

		} else if (model instanceof HaiwaiTuanduiItemModel) {
			
			HaiwaiTuanduiItemModel team = (HaiwaiTuanduiItemModel) model;

			holder.title.setText(team.title);
			ImageLoader.getInstance().displayImage("http://www.platform.example" + team.pic1,
					holder.picture, App.squareImageOptions);
			String result = team.alias + " 推荐 / " + team.create_time + " / "
					+ team.dj_num + "次阅读";

			holder.subtitle.setText(result);

			holder.container.setOnClickListener(new TeamClickListener(this, team));

		} else if (model instanceof TuijianRencaiItemModel) {
			
			TuijianRencaiItemModel talent = (TuijianRencaiItemModel) model;

			// Talent rows use name and icon in place of title and pic1, and put the recommender's
			// name last in the subtitle.
			holder.title.setText(talent.name);
			ImageLoader.getInstance().displayImage("http://www.platform.example" + talent.icon,
					holder.picture, App.squareImageOptions);
			String result = talent.education + " / " + talent.colleage + " / "
					+ talent.graduation_time + " / " + talent.rec_name + " 推荐";

			holder.subtitle.setText(result);

			holder.container.setOnClickListener(new TalentClickListener(this, talent));

		}

		// A model of any other type leaves the recycled row showing its previous text, picture and
		// listener.
		return convertView;
	}

	private class SearchHolder {
		@ViewInject(R.id.ivPic)
		private ImageView picture;
		@ViewInject(R.id.tvTitle)
		private TextView title;
		@ViewInject(R.id.tvSubtitle)
		private TextView subtitle;
		@ViewInject(R.id.search_result_item_layout)
		private LinearLayout container;
	}

	/**
	 * The report is sent with the current access token and the stored keyword. The callback
	 * ignores the result, so the report cannot block or change the details screen that opens next.
	 */
	final void doSearchClick() {
		SearchManager.searchClick(UserSession.getAccessToken(), keyword,
				new SearchCallback2(this));
	}
}
