/*
 * Binds questions to list cards. Every card shows the signed-in user's avatar, not one taken from
 * the question. Each card also shows a type label with its own colors, a review status only for
 * kind "zj", the first ten characters of the creation time, the title, class name and reply count,
 * and a new-replies marker. Taps go to QuestionClickListener4, which receives this adapter, the
 * model and the holder.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class QuestionCardAdapter extends BaseListAdapter<QuestionItemModel> {

	class QuestionCardViewHolder {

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
		@ViewInject(R.id.tvQuestionType)
		private TextView typeLabel;
		/**
		 * This field is package-visible, unlike the other views in the holder.
		 */
		@ViewInject(R.id.tvNewReplys)
		TextView newReplies;

		private QuestionCardViewHolder() {}
	}

	public QuestionCardAdapter(Context context, List<QuestionItemModel> items) {
		super(context, items);
	}

	@Override
	public View getView(final QuestionItemModel model, int position, View convertView, ViewGroup parent) {

		QuestionCardViewHolder holder = null;

		// A new card is inflated and injected once; a recycled card reuses the holder stored in
		// its tag.
		if(convertView == null){
			holder = new QuestionCardViewHolder();
			convertView = getInflater().inflate(R.layout.item_user_qa_refresh_list_q, null, false);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		}else{
			holder = (QuestionCardViewHolder)convertView.getTag();
		}


		//显示头像
		ImageLoader.getInstance().displayImage("http://www.server.example" + UserSession.getUser().icon, holder.avatar, App.roundImageOptions);
		// kind_id must be non-null. Kind "zj" shows a yellow quick-question label and a review
		// state from spjg_id: empty means under review, "0" means rejected, and any other value
		// means reviewed. Any other kind shows a blue community label and clears the status.
		if(model.kind_id.equals("zj")) {
			holder.typeLabel.setBackgroundResource(R.drawable.stroke_label_yellow);
			holder.typeLabel.setTextColor(Color.parseColor("#ecb12f"));
			holder.typeLabel.setText("快速提问");
			if(TextUtils.isEmpty(model.spjg_id)){
				holder.status.setText("审核中");
			}else if(model.spjg_id.equals("0")){
				holder.status.setText("审核不通过");
			}else{
				holder.status.setText("已审核");
			}
		}else{
			holder.typeLabel.setBackgroundResource(R.drawable.stroke_label_blue);
			holder.typeLabel.setTextColor(Color.parseColor("#72abdd"));
			holder.typeLabel.setText("创业社区");
			holder.status.setText("");
		}

		// The time keeps only the first ten characters, so a non-empty create_time shorter than
		// ten throws. When create_time is empty, the time view is left untouched, so a recycled
		// card keeps the previous card's time.
		if(!TextUtils.isEmpty(model.create_time)) {
			holder.time.setText(model.create_time.substring(0,10));
		}
		holder.question.setText(model.title);
		// The class name is shown when wtlx_name is present and cleared otherwise.
		if(!TextUtils.isEmpty(model.wtlx_name)){
			holder.className.setText(model.wtlx_name);
		}else{
			holder.className.setText("");
		}
		holder.commentCount.setText(String.valueOf(model.hf_num));

		// The marker shows only when isread is present and not "0"; null, empty or "0" hide it.
		if(TextUtils.isEmpty(model.isread) || model.isread.equals("0")) {
			holder.newReplies.setVisibility(View.GONE);
		}else{
			holder.newReplies.setVisibility(View.VISIBLE);
		}


		convertView.setOnClickListener(new QuestionClickListener4(this,model,holder));
		return convertView;
	}

}
