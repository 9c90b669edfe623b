/*
 * Renders service cards with a picture, creator avatar, title, plain-text content, alias, user
 * type badge and price, and opens the service detail when a card is tapped. getView handles only
 * recycling and the listener: it reuses the holder from the view's tag, leaves all field filling
 * to the holder's bind, and attaches a new ServiceCardClickListener for the current item.
 * refreshData swaps the items and notifies observers so the list redraws.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ViewUtils2;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ServiceCardAdapter extends BaseListAdapter<FuwuXuquItemModel> {

    private Context context;

    public ServiceCardAdapter(Context context, List<FuwuXuquItemModel> items) {
        super(context, items);
        this.context = context;
    }

    /**
     * Replaces the items and notifies observers, so the cards redraw from the new list.
     */
    public void refreshData(List<FuwuXuquItemModel> models) {
        this.setItems(models);
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(FuwuXuquItemModel model, int position, View view, ViewGroup viewGroup) {
        ServiceCardHolder holder;

        // A recycled view already carries its holder in its tag, so injection runs once per
        // inflated card.
        if (view == null) {
            holder = new ServiceCardHolder();
            view = getInflater().inflate(R.layout.index_service_item, null, false);
            ViewUtils.inject(holder, view);
            view.setTag(holder);
        } else {
            holder = (ServiceCardHolder) view.getTag();
        }

        holder.bind(model);

        view.setOnClickListener(new ServiceCardClickListener(this, model));
        return view;
    }

    private class ServiceCardHolder {
        @ViewInject(R.id.ivPic)
        private ImageView pic;

        @ViewInject(R.id.ivAvatar)
        private ImageView avatar;

        @ViewInject(R.id.tvTitle)
        private TextView title;

        @ViewInject(R.id.tvContent)
        private TextView content;

        @ViewInject(R.id.tvAlias)
        private TextView alias;

        @ViewInject(R.id.tvUserType)
        private TextView userType;

        @ViewInject(R.id.tvPrice)
        private TextView price;

        private void bind(FuwuXuquItemModel model) {
            // The picture path is appended to a fixed host prefix, while the avatar is loaded
            // through ViewUtils2.loadImage with the raw icon value.
            ImageLoader.getInstance().displayImage("http://www.portal.example" + model.pic1, pic, App.squareImageOptions);
            ViewUtils2.loadImage(model.icon, avatar);
            title.setText(model.title);
            // content_char has its HTML converted to plain text before display.
            content.setText(ViewUtils2.Html2Text(model.content_char));

            alias.setText(model.alias);

            // usertype_id must not be null. "01" maps to the 专家 badge and "02" to 服务机构; other ids
            // clear the badge.
            if(model.usertype_id.equals("01")) {
                userType.setText("专家");
                userType.setBackgroundResource(R.drawable.icon_s_pink);
            } else if(model.usertype_id.equals("02")) {
                userType.setText("服务机构");
                userType.setBackgroundResource(R.drawable.icon_s_ching);
            } else {
                userType.setText("");
                userType.setBackgroundResource(0);
            }

            // A zero price shows 价格面议 instead of a number, and any other price shows after a "￥ "
            // prefix.
            price.setText(model.price == 0 ? "价格面议" : "￥ " + model.price);
        }
    }
}
