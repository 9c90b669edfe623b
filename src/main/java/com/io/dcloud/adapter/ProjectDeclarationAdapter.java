/*
 * Lists project declarations with a title, a date range, an area name from the cached area
 * dictionary, a state badge and a collect marker. The state comes from comparing today's date with
 * the item's start and end dates at day precision. Clicks go to DeclarationClickListener, which
 * reads this adapter's context field.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.io.dcloud.dict.DictCache;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ProjectDeclarationAdapter extends
		BaseListAdapter<ArticleItemModel> {
	/**
	 * Package-visible so DeclarationClickListener can start the detail screen.
	 */
	Context context;
	public ProjectDeclarationAdapter(Context context, List<ArticleItemModel> items) {
		super(context, items);
		this.context = context;
	}

	public void updateData(List<ArticleItemModel> items) {
		setItems(items);
		notifyDataSetChanged();
	}

	@Override
	public View getView(ArticleItemModel item, int position,
			View convertView, ViewGroup parent) {
		ProjectDeclarationHolder holder;
		if (convertView == null) {
			holder = new ProjectDeclarationHolder();
			convertView = getInflater().inflate(
					R.layout.item_project_declaration, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ProjectDeclarationHolder) convertView.getTag();
		}
		holder.titleView.setText(item.title);
        // Keeps only the yyyy-MM-dd prefix, so non-empty dates must be at least 10 characters
        // long. A missing start shows as empty text and a missing end as "长期", so a row with
        // neither date reads " 至 长期".
        String start_time = !StringUtils.isEmpty(item.start_time) ? item.start_time.substring(0, 10) : "";
        String end_time = !StringUtils.isEmpty(item.end_time) ? item.end_time.substring(0, 10) : "长期";
		holder.startTimeView.setText(start_time + " 至 " + end_time);
        // 地区字典
        Map<String, DictItemModel> dict = DictCache.getInstance().getDict("05");
        // Stays null when area_id is empty or has another length, and setText(null) then clears
        // any area a recycled row still showed.
        String areaStr = null;
        // Area codes grow by two characters per level: "123456" is looked up as "12", "1234" and
        // "123456" and shown parent first. A code missing from the dictionary shows as null.
        // Other lengths show the icon but no area text.
        if(!StringUtils.isEmpty(item.area_id)) {
            holder.areaIconView.setVisibility(View.VISIBLE);
            if (item.area_id.length() == 2) {
                DictItemModel provinceItem = dict.get(item.area_id);
                areaStr = provinceItem != null ? provinceItem.name : null;
            } else if (item.area_id.length() == 4) {
                DictItemModel cityItem = dict.get(item.area_id);
                DictItemModel provinceItem = dict.get(item.area_id.substring(0, 2));
                areaStr = (provinceItem != null ? provinceItem.name : null) + " - " + (cityItem != null ? cityItem.name : null);
            } else if (item.area_id.length() == 6) {
                DictItemModel districtItem = dict.get(item.area_id);
                DictItemModel cityItem = dict.get(item.area_id.substring(0, 4));
                DictItemModel provinceItem = dict.get(item.area_id.substring(0, 2));
                String districtName = districtItem != null ? districtItem.name : null;
                String cityName = cityItem != null ? cityItem.name : null;
                String provinceName = provinceItem != null ? provinceItem.name : null;
                areaStr = provinceName + " - " + cityName + " - " + districtName;
            }
        } else {
            holder.areaIconView.setVisibility(View.GONE);
        }

		holder.areaView.setText(areaStr);
        // 状态显示
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today_s = sdf.format(new Date()).substring(0, 10);
        Date now = null, end = null, start = null;
        // If end_time fails to parse, both end and start stay null, because start is parsed after
        // end, and the row falls through to the declaring state. If only start_time fails, end
        // still applies.
        try {
            now = sdf.parse(today_s);
            end = !StringUtils.isEmpty(item.end_time) ? sdf.parse(item.end_time.substring(0, 10)) : null;
            start = !StringUtils.isEmpty(item.start_time) ? sdf.parse(item.start_time.substring(0, 10)) : null;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The comparisons are strict: a row whose end date is today still shows as declaring, and
        // one whose start date is today does not show as not started.
        if(end != null && now.getTime() > end.getTime()) { // 已过,结束时间不为空
            holder.stateView.setText("已结束");
            holder.stateView.setTextColor(0xFF929292);
            holder.stateView.setBackgroundResource(R.drawable.icon_declared_state);
        } else if(start != null && start.getTime() > now.getTime()){ // 未开始
            holder.stateView.setText("未开始");
            holder.stateView.setTextColor(Color.WHITE);
            holder.stateView.setBackgroundResource(R.drawable.icon_declare_no_start_state);
        } else { // 开始到结束
            holder.stateView.setText("申报中");
            holder.stateView.setTextColor(Color.WHITE);
            holder.stateView.setBackgroundResource(R.drawable.icon_declaring_state);
        }
		holder.itemLayout.setOnClickListener(new DeclarationClickListener(this, item));

        // Shown only when sc is positive, so 0 hides it.
        holder.collectView.setVisibility(item.sc > 0 ? View.VISIBLE : View.GONE);
		return convertView;
	}

	private class ProjectDeclarationHolder {
		@ViewInject(R.id.project_declaration_title)
		private TextView titleView;
		@ViewInject(R.id.tv_declaration_state)
		private TextView stateView;
		@ViewInject(R.id.tv_declaration_start_time)
		private TextView startTimeView;
		@ViewInject(R.id.tv_declaration_area)
		private TextView areaView;
		@ViewInject(R.id.item_latest_information_items)
		private LinearLayout itemLayout;
		@ViewInject(R.id.iv_iconarea)
		private ImageView areaIconView;
        @ViewInject(R.id.tvCollect)
        private TextView collectView;
	}

}
