/*
 * Binds questions to list rows that all share one avatar path given at construction. It greys rows
 * already read, shows a review status for kind "zj", and fills the time, title, reply count and a
 * class name looked up in DictCache from wtlx_id. The mode given at construction is read by
 * QuestionClickListener3 on each row tap to pick the detail screen. Each row's original text
 * colors are captured once at inflation and kept in its holder, so a recycled row can undo the
 * grey.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictManager;
import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.dict.DictCache;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class QuestionListAdapter2 extends BaseListAdapter<QuestionItemModel> {



private class QuestionViewHolder {

		@ViewInject(R.id.user_q_avatar)
		private RecyclingImageView avatar;
		@ViewInject(R.id.user_q_refresh_status)
		private TextView status;
		@ViewInject(R.id.user_q_refresh_time)
		private TextView time;
		@ViewInject(R.id.user_q_refrshe_question)
		private TextView question;
		@ViewInject(R.id.user_q_refrsh_class)
		private TextView className;
		@ViewInject(R.id.user_q_refrshe_comment_count)
		private TextView commentCount;
		/**
		 * These hold the layout's own colors, used to restore rows whose isread is not "1".
		 */
		private ColorStateList questionColors;
		private ColorStateList statusColors;
		private ColorStateList timeColors;
		
	}

	/**
	 * Loaded from the dictionary cache when the adapter is created, and turned into a map by
	 * DictManager at the same time.
	 */
	List<DictItemModel> dictList = DictCache.getInstance().getItems("15");
	Map<String, DictItemModel> dictMap = DictManager.sortOutToMap(dictList);
	String iconPath;
	/**
	 * Values 0 and 1 select the detail screen in QuestionClickListener3; with any other value,
	 * taps do nothing.
	 */
	int mode;

	public QuestionListAdapter2(Context context, List<QuestionItemModel> items ,String path ,int mode) {
		super(context, items);
		iconPath = path ;
		this.mode = mode ;
	}

	@Override
	public View getView(final QuestionItemModel model, int position, View convertView, ViewGroup parent) {

		QuestionViewHolder holder = null;

		if(convertView == null){
			holder = new QuestionViewHolder();
			convertView = getInflater().inflate(R.layout.item_user_qa_refresh_list_q, null, false);
			ViewUtils.inject(holder, convertView);
			// The colors are read here, before the row is ever greyed, so they are the layout's
			// colors and not a previous row's grey.
			holder.questionColors = holder.question.getTextColors();
			holder.statusColors = holder.status.getTextColors();
			holder.timeColors = holder.time.getTextColors();
			convertView.setTag(holder);
		}else{
			holder = (QuestionViewHolder)convertView.getTag();
		}

		// Only isread "1" greys the text. Other values restore the layout's original colors.
		if ("1".equals(model.isread)){
			holder.question.setTextColor(0xff8b8b8b);
			holder.status.setTextColor(0xff8b8b8b);
			holder.time.setTextColor(0xff8b8b8b);
		}else{
			holder.question.setTextColor(holder.questionColors);
			holder.status.setTextColor(holder.statusColors);
			holder.time.setTextColor(holder.timeColors);
		}
		//显示头像
		ImageLoader.getInstance().displayImage("http://www.server.example" + iconPath, holder.avatar, App.roundImageOptions);
		// kind_id must be non-null. For "zj", spzt_id "1" means reviewed unless spjg_id is "0",
		// which means rejected; spjg_id must then be non-null. An empty or any other spzt_id shows
		// under review, and other kinds clear the status.
		if(model.kind_id.equals("zj")){
			if(!TextUtils.isEmpty(model.spzt_id)){
				if(model.spzt_id.equals("1")){
					if(model.spjg_id.equals("0")){
						holder.status.setText("审核不通过");
					}else{
						holder.status.setText("已审核");
					}
				}else{
					holder.status.setText("审核中");
				}
			}else{
				holder.status.setText("审核中");
			}
		}else{
			holder.status.setText("");
		}
		// The full create_time is shown here, whereas QuestionCardAdapter trims it to ten
		// characters.
		holder.time.setText(model.create_time);
		holder.question.setText(model.title);
		// The class name is set when wtlx_id is present and cleared otherwise.
		if(!TextUtils.isEmpty(model.wtlx_id)){
			holder.className.setText(DictCache.getInstance().getName(model.wtlx_id));
		}else{
			holder.className.setText("");
		}
		// A new listener is attached on every bind, so a recycled row always opens the question it
		// currently shows.
		convertView.setOnClickListener(new QuestionClickListener3(this,model));
		holder.commentCount.setText(String.valueOf(model.hf_num));
		return convertView;
	}

}
