/*
 * Displays replies to a question as list rows, with the binding logic kept in the holder's bind
 * method. getView inflates or reuses a row, then bind writes author, time, score and content.
 * Depending on kind_id, bind also shows a price block with an accept control. The accept control
 * checks the current user from UserSession, so the same reply renders differently for its author
 * and for others.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.question.QuestionReplyItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class QuestionReplyAdapter2 extends BaseListAdapter<QuestionReplyItemModel> {

    private Context context;

    public QuestionReplyAdapter2(Context context, List<QuestionReplyItemModel> items) {
        super(context, items);
        this.context = context;
    }

    public void refresh(List<String> list) {
        notifyDataSetChanged();
    }

    @Override
    public View getView(final QuestionReplyItemModel item, int position, View convertView, ViewGroup parent) {

        QuestionReplyHolder holder = null;
        View view = convertView;
        if (view == null) {
            holder = new QuestionReplyHolder();
            view = getInflater().inflate(R.layout.item_tiwen_reply, null, false);
            ViewUtils.inject(holder, view);
            view.setTag(holder);
        } else {
            holder = (QuestionReplyHolder) view.getTag();
        }

        holder.bind(item);

        return view;
    }

    private class QuestionReplyHolder {

        @ViewInject(R.id.avatar)
        ImageView avatar;

        @ViewInject(R.id.tv_author_name)
        TextView authorName;

        @ViewInject(R.id.tv_replyTime)
        TextView replyTime;

        @ViewInject(R.id.tv_score)
        TextView score;

        @ViewInject(R.id.tv_times)
        TextView times;

        @ViewInject(R.id.tvContent)
        TextView content;

        @ViewInject(R.id.tvPrice)
        TextView price;

        @ViewInject(R.id.tvAccept)
        TextView acceptStatus;

        @ViewInject(R.id.tvAccpectBtn)
        TextView acceptButton;

        @ViewInject(R.id.tvKind)
        TextView kindLabel;

        @ViewInject(R.id.priceLayout)
        LinearLayout priceLayout;

        private void bind(QuestionReplyItemModel item) {
            ViewUtils2.loadImage(item.icon, avatar);
            authorName.setText(item.alias);
            // Keeps only the text before the first space, e.g. the date part of a "date time"
            // value; a value with no space is kept whole.
            replyTime.setText(item.create_time.split(" ")[0]);
            // The score text is formatted by ViewUtils2 from pj_num and score.
            score.setText(ViewUtils2.formatScore(item.pj_num, item.score));
            // A fw_num of 3 shows as "3次".
            times.setText(item.fw_num + "次");
            // An empty kind_id hides the price block, kind label and accept button.
            if (TextUtils.isEmpty(item.kind_id)) {
                priceLayout.setVisibility(View.GONE);
                kindLabel.setVisibility(View.GONE);
                acceptButton.setOnClickListener(null);
                acceptButton.setVisibility(View.GONE);
            } else {
                // A kind_id of "gd" hides the price block and kind label, as the empty case does.
                if (item.kind_id.equals("gd")) {
                    priceLayout.setVisibility(View.GONE);
                    kindLabel.setVisibility(View.GONE);
                } else {
                    kindLabel.setVisibility(View.VISIBLE);
                    priceLayout.setVisibility(View.VISIBLE);
                    // Concatenating with "" turns the price into text whatever its type.
                    price.setText("" + item.price);
                    // "cb" is labelled 初步回复; every other kind that reaches here gets 详细回复.
                    kindLabel.setText(item.kind_id.equals("cb") ? "初步回复" : "详细回复");

                    // Any non-empty isaccept other than "0" counts as accepted: the button then
                    // reads 查看回复 and its listener is removed. Otherwise a new
                    // AcceptReplyClickListener bound to this item is attached.
                    if (!TextUtils.isEmpty(item.isaccept) && !item.isaccept.equals("0")) {
                        acceptStatus.setText("已采纳");
                        acceptButton.setText("查看回复");
                        acceptButton.setOnClickListener(null);
                    } else {
                        acceptStatus.setText("未采纳");
                        acceptButton.setText("接受报价");
                        acceptButton.setOnClickListener(new AcceptReplyClickListener(QuestionReplyAdapter2.this, item));
                    }

                    // The author of the reply cannot accept their own quote
                    if (item.user_id.equals(UserSession.getUser().ids)) {
                        acceptButton.setVisibility(View.GONE);
                    } else {
                        acceptButton.setVisibility(View.VISIBLE);
                    }
                }
            }


            // The reply text is written after the branches, so it appears for every kind.
            content.setText(item.content);
        }
    }
}
