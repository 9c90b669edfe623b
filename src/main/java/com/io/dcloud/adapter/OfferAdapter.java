/*
 * Lists the offers on a demand, showing each offer's author, price, score, service count, content,
 * time, avatar and an accepted or not-accepted status. OfferHolder.bind decides which controls
 * appear by comparing the signed-in user's ids from UserSession with the userId given to the
 * constructor, so other users never see the contact or accept controls. The rows share acceptFlag:
 * once a row with isaccept "1" is bound for the owning user, rows bound later without acceptance
 * also hide the accept button.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.fuwuxuqiue.XuquPingjiaItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 报价列表的adapter
 */
public class OfferAdapter extends BaseListAdapter<XuquPingjiaItemModel>{
    /**
     * Set to 1 by the first accepted offer bound for the owner and never reset, so it holds for
     * the adapter's whole life.
     */
    private int acceptFlag;
    private Context context;
    /**
     * Ids of the user who owns the demand, compared with the signed-in user's ids on every bind.
     */
    private String userId;
    public OfferAdapter(Context context, List<XuquPingjiaItemModel> items, String userId) {
        super(context, items);
        this.context = context;
        this.userId = userId;
    }

    public void updateData(List<XuquPingjiaItemModel> items) {
        notifyDataSetChanged();
    }

    @Override
    public View getView(XuquPingjiaItemModel item, int position, View convertView,ViewGroup parent) {
        OfferHolder holder;
        if (convertView == null) {
            holder = new OfferHolder();
            convertView = getInflater().inflate(R.layout.item_offer, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (OfferHolder) convertView.getTag();
        }
        holder.bind(item);
        return convertView;
    }

    private class OfferHolder {
        @ViewInject(R.id.tv_author_name)
        private TextView authorNameView;
        @ViewInject(R.id.tv_price)
        private TextView priceView;
        @ViewInject(R.id.tv_score)
        private TextView scoreView;
        @ViewInject(R.id.tv_times)
        private TextView timesView;
        @ViewInject(R.id.content)
        private TextView contentView;
        @ViewInject(R.id.tv_replyTime)
        private TextView replyTimeView;
        @ViewInject(R.id.tv_accept_offer)
        private TextView acceptOfferView;
        @ViewInject(R.id.tv_already_accept_offer)
        private TextView alreadyAcceptView;
        @ViewInject(R.id.tv_lxTA)
        private TextView contactView;
        @ViewInject(R.id.avatar)
        private ImageView avatarView;
        @ViewInject(R.id.user_type)
        private TextView userTypeView;

        private void bind(final XuquPingjiaItemModel item) {
            // 如果当前用户不是需求创建者 则联系我 采纳报价都不可见
            if(!UserSession.getUser().ids.equals(userId)) {
                acceptOfferView.setVisibility(View.GONE);
                alreadyAcceptView.setGravity(Gravity.RIGHT);
                contactView.setVisibility(View.GONE); // 联系我
            } else if(!StringUtils.isEmpty(item.isaccept) && item.isaccept.equals("1")){
                acceptFlag = 1;
                acceptOfferView.setVisibility(View.GONE);
                contactView.setVisibility(View.VISIBLE);
            } else {
                contactView.setVisibility(View.GONE);
                // Once any accepted offer has been bound, the remaining offers also lose the
                // accept button; otherwise its visibility stays as the layout or the recycled row
                // left it.
                if (acceptFlag == 1) {
                    acceptOfferView.setVisibility(View.GONE);
                }
            }
            // The status text depends only on isaccept being exactly "1"; null, empty or any other
            // value reads as not accepted.
            if (!StringUtils.isEmpty(item.isaccept) && item.isaccept.equals("1")) {
                alreadyAcceptView.setText("已采纳");
            } else {
                alreadyAcceptView.setText("未采纳");
            }
            alreadyAcceptView.setGravity(Gravity.RIGHT);
            ImageLoader.getInstance().displayImage("http://www.incubator.example" + item.icon, avatarView, App.squareImageOptions);
            authorNameView.setText(item.alias);
            priceView.setText(item.price + "");
            // Both pj_num and score must be decimal integer strings; otherwise Integer.valueOf
            // throws NumberFormatException and the bind fails.
            scoreView.setText(ViewUtils2.formatScore(Integer.valueOf(item.pj_num), Integer.valueOf(item.score)));
            timesView.setText(item.fw_num);
            contentView.setText(item.content);
            replyTimeView.setText(item.create_time);
            ViewUtils2.applyLabelStyle(item.usertype_id, userTypeView);
        }
    }
}
