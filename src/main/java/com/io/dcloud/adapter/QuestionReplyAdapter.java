/*
 * Binds replies to a question to rows with avatar, like count, author alias, user-type label,
 * reply date and text. The question title given at construction is kept for
 * QuestionReplyClickListener, which passes it with the reply to the reply detail screen. refresh
 * replaces the data through the base class and redraws.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.pluginv2.question.QuestionReplyItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.booter.App;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class QuestionReplyAdapter extends BaseListAdapter<QuestionReplyItemModel> {
  private Context context;
  /**
   * Package-visible so QuestionReplyClickListener can forward it; refresh leaves it unchanged.
   */
  String title;

  public QuestionReplyAdapter(Context context, List<QuestionReplyItemModel> list, String title) {
    super(context, list);
    this.context = context;
    this.title = title;
  }
  
  public void refresh(List<QuestionReplyItemModel> items) {
    super.setData(items);
    notifyDataSetChanged();
  };

  @Override
  public View getView(QuestionReplyItemModel model, int position, View convertView,
      ViewGroup parent) {
    QuestionReplyViewHolder holder;
    View view = convertView;
    if (view == null) {
      holder = new QuestionReplyViewHolder();
      view = getInflater().inflate(R.layout.item_shequ_reply, null, false);
      ViewUtils.inject(holder, view);
      view.setTag(holder);
    } else {
      holder = (QuestionReplyViewHolder) view.getTag();
    }

    holder.bind(model);

    view.setOnClickListener(new QuestionReplyClickListener(this, model));

    return view;
  }

  private class QuestionReplyViewHolder {
    @ViewInject(R.id.avatar)
    ImageView avatarView;
    @ViewInject(R.id.tv_like_count)
    TextView likeCountView;
    @ViewInject(R.id.tv_author_name)
    TextView authorNameView;
    @ViewInject(R.id.user_type)
    TextView userTypeView;
    @ViewInject(R.id.tv_replyTime)
    TextView replyTimeView;
    @ViewInject(R.id.content)
    TextView contentView;
    
    private void bind(QuestionReplyItemModel model) {
      // The like count is shown only when positive, and the GONE branch also hides a count left on
      // a recycled row. It is converted to a string because setText with an int is read as a
      // resource id.
      if (model.dz_num > 0) {
        likeCountView.setText(model.dz_num + "");
        likeCountView.setVisibility(View.VISIBLE);
      } else
        likeCountView.setVisibility(View.GONE);
      authorNameView.setText(model.alias);
      ViewUtils2.applyLabelStyle(model.usertype_id, userTypeView);
      // create_time must be non-null here; only the part before the first space is shown.
      replyTimeView.setText(model.create_time.split(" ")[0]);
      contentView.setText(model.content);
      // Avatars use the round image options, unlike the square ones used for pictures in the other
      // adapters.
      ImageLoader.getInstance().displayImage("http://www.site.example" + model.icon, avatarView,
          App.roundImageOptions);
    }
  }
}
