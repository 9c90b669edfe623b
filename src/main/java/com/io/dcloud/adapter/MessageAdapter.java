/*
 * Binds messages to list rows showing a kind label, creation time and a shortened body, with the
 * text greyed when issend is "1". Rows reuse a holder kept in the view tag. getKindLabel is shared
 * with MessageClickListener, which reads the context field to open the detail screen and then
 * reports the message as read.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.message.MessageItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class MessageAdapter extends BaseListAdapter<MessageItemModel> {
  /**
   * Kept here so MessageClickListener can read it directly when opening the detail screen.
   */
  Context context;

  public MessageAdapter(Context context, List<MessageItemModel> modelList) {
    super(context, modelList);
    this.context = context;
  }

  /**
   * kind is the message kind the caller lists; the rows show the messages as given.
   */
  public MessageAdapter(Context context, List<MessageItemModel> modelList, String kind) {
    this(context, modelList);
  }

  /**
   * Swaps the rows. Passing notify as false lets the caller put off redrawing until later changes
   * are made.
   */
  public void setItems(List<MessageItemModel> modelList, String kind, boolean notify) {
    setItems(modelList);
    if (notify) {
      notifyDataSetChanged();
    }
  }

  @Override
  public View getView(MessageItemModel model, int i, View convertView, ViewGroup viewGroup) {
    MessageViewHolder holder;
    if (convertView == null) {
      holder = new MessageViewHolder();
      convertView = getInflater().inflate(R.layout.item_sys_xiaoxi, null, false);
      ViewUtils.inject(holder, convertView);
      convertView.setTag(holder);
    } else {
      holder = (MessageViewHolder) convertView.getTag();
    }
    // issend must be non-null. "1" is the value MessageClickListener sends when marking a message
    // read; those rows get grey text and all others near-black. Both branches set every color, so
    // a recycled row never keeps the other style.
    if (model.issend.equals("1")) {
      holder.typeView.setTextColor(Color.parseColor("#8b8b8b"));
      holder.timeView.setTextColor(Color.parseColor("#8b8b8b"));
      holder.contentView.setTextColor(Color.parseColor("#8b8b8b"));
    } else {
      holder.typeView.setTextColor(Color.parseColor("#101010"));
      holder.timeView.setTextColor(Color.parseColor("#101010"));
      holder.contentView.setTextColor(Color.parseColor("#101010"));
    }
    holder.typeView.setText(getKindLabel(model.from_kind));
    holder.timeView.setText(model.create_time);
    // Bodies longer than 20 characters show their first 19 plus six dots. A 25-character body
    // becomes 19 characters and "......", while a 20-character body is shown whole.
    if (model.content.length() > 20) {
      holder.contentView.setText(model.content.substring(0, 19) + "......");
    } else {
      holder.contentView.setText(model.content);
    }
    convertView.setOnClickListener(new MessageClickListener(this, model));
    return convertView;
  }
  /**
   * Maps a kind code to a label plus a fixed suffix. The code is parsed to int, so "3" and "03"
   * both match the third branch, and a non-numeric code throws NumberFormatException. A code with
   * no branch, such as "23", yields only the suffix.
   */
  String getKindLabel(String kind) {
    int kindInt = Integer.parseInt(kind);
    String kindL = "";
    if (kindInt == Integer.parseInt("01"))
      kindL = "服务";
    else if (kindInt == Integer.parseInt("02"))
      kindL = "文章";
    else if (kindInt == Integer.parseInt("03"))
      kindL = "需求";
    else if (kindInt == Integer.parseInt("04"))
      kindL = "专栏";
    else if (kindInt == Integer.parseInt("05"))
      kindL = "融资项目";
    else if (kindInt == Integer.parseInt("06"))
      kindL = "创业社区";
    else if (kindInt == Integer.parseInt("07"))
      kindL = "实验室";
    else if (kindInt == Integer.parseInt("08"))
      kindL = "技术交易";
    else if (kindInt == Integer.parseInt("09"))
      kindL = "创业空间";
    else if (kindInt == Integer.parseInt("10"))
      kindL = "活动";
    else if (kindInt == Integer.parseInt("11"))
      kindL = "项目申报";
    else if (kindInt == Integer.parseInt("12"))
      kindL = "海外团队";
    else if (kindInt == Integer.parseInt("13"))
      kindL = "创业项目";
    else if (kindInt == Integer.parseInt("14"))
      kindL = "专家驻场";
    else if (kindInt == Integer.parseInt("15"))
      kindL = "退款";
    else if (kindInt == Integer.parseInt("16"))
      kindL = "企业机构认证";
    else if (kindInt == Integer.parseInt("17"))
      kindL = "专家认证";
    else if (kindInt == Integer.parseInt("18"))
      kindL = "活动报名";
    else if (kindInt == Integer.parseInt("19"))
      kindL = "取现";
    else if (kindInt == Integer.parseInt("20"))
      kindL = "专家快速提问";
    else if (kindInt == Integer.parseInt("21"))
      kindL = "推荐人才";
    else if (kindInt == Integer.parseInt("22"))
      kindL = "平台解答";
    return kindL + "消息";
  }

  private class MessageViewHolder {
    @ViewInject(R.id.xiaoxi_type)
    private TextView typeView;
    @ViewInject(R.id.xiaoxi_time)
    private TextView timeView;
    @ViewInject(R.id.xiaoxi_content)
    private TextView contentView;
  }
}
