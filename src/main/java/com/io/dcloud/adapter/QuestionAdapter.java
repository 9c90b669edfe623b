/*
 * Binds community questions to rows with title, type name from the dictionary cache, reply count,
 * date and content, and attaches QuestionClickListener2 to open the detail screen. The holder
 * carries the binding logic and is stored in the view tag for reuse.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.R;
import com.io.dcloud.dict.DictCache;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class QuestionAdapter extends BaseListAdapter<QuestionItemModel> {
  /**
   * Read by QuestionClickListener2 when launching the detail screen.
   */
  Context context;

  public QuestionAdapter(Context context, List<QuestionItemModel> mlist) {
    super(context, mlist);
    this.context = context;
  }

  public void refresh(List<String> newList) {
    notifyDataSetChanged();
  }

  @Override
  public View getView(QuestionItemModel model, int position, View convertView, ViewGroup parent) {

    QuestionViewHolder holder;
    View view = convertView;

    if (view == null) {
      holder = new QuestionViewHolder();
      view = getInflater().inflate(R.layout.item_shequ, null, false);
      ViewUtils.inject(holder, view);
      view.setTag(holder);
    } else {
      holder = (QuestionViewHolder) view.getTag();
    }

    holder.bind(model);

    view.setOnClickListener(new QuestionClickListener2(this, model));

    return view;
  }

  private class QuestionViewHolder {
    @ViewInject(R.id.tv_title)
    private TextView titleView;
    @ViewInject(R.id.tv_type)
    private TextView typeView;
    @ViewInject(R.id.tv_comment)
    private TextView commentView;
    @ViewInject(R.id.tv_time)
    private TextView timeView;
    @ViewInject(R.id.tv_content)
    private TextView contentView;

    private void bind(QuestionItemModel model) {
      titleView.setText(model.title);
      typeView.setText(DictCache.getInstance().getDictName(model.wtlx_id));
      // hf_num is turned into a string because TextView.setText with an int argument treats it as
      // a string resource id.
      commentView.setText(model.hf_num + "");
      // Only the text before the first space is shown. When create_time is null, the time view is
      // left as it was.
      if (model.create_time != null)
        timeView.setText(model.create_time.split(" ")[0]);
      contentView.setText(model.content_char);
    }
  }
}
