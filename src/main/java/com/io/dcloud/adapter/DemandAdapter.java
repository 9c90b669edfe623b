/*
 * Binds service demand items to rows showing the creator's icon, title, creation time, plain-text
 * description, price and author alias. Rows reuse convertView with an xUtils-injected holder kept
 * in the tag, and the holder's bind fills every view. Each bind attaches a new
 * DemandClickListener3, which opens the demand's detail screen.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.booter.App;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class DemandAdapter extends BaseListAdapter<FuwuXuquItemModel> {

    private Context context;

    public DemandAdapter(Context context, List<FuwuXuquItemModel> list) {
        super(context, list);
        this.context = context;
    }

    public void refresh(List<String> list) {
        notifyDataSetChanged();
    }

    @Override
    public View getView(FuwuXuquItemModel model, int position, View convertView, ViewGroup parent) {
        DemandViewHolder holder;
        if(convertView == null) {
            holder = new DemandViewHolder();
            convertView = getInflater().inflate(R.layout.service_chain_person_demand_list, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (DemandViewHolder)convertView.getTag();
        }
        holder.bind(model);
        // A new listener on every bind keeps the click tied to the model a reused row now shows.
        convertView.setOnClickListener(new DemandClickListener3(this, model));
        return convertView;
    }

    private class DemandViewHolder {
        @ViewInject(R.id.tvLawName)
        private TextView titleText;
        @ViewInject(R.id.tvPurchaseNum)
        private TextView createTimeText;
        @ViewInject(R.id.tvDemandDesc)
        private TextView demandDescText;
        @ViewInject(R.id.tvDemandPrice)
        private TextView demandPriceText;
        @ViewInject(R.id.ivCreatorLogo)
        private ImageView creatorLogo;
        @ViewInject(R.id.tvPersonName)
        private TextView personNameText;

        private void bind(FuwuXuquItemModel model) {
            // The icon path is appended to a fixed host prefix and drawn with the square image
            // options.
            ImageLoader.getInstance().displayImage("http://www.service-platform.example" + model.icon, creatorLogo, App.squareImageOptions);
            titleText.setText(model.title);
            // Keeps the first 16 characters of create_time, so the value must be at least 16
            // characters long or substring throws.
            createTimeText.setText(model.create_time.substring(0, 16));
            // content_char passes through Html2Text before display, unlike the raw text shown by
            // SimpleXuquAdapter.
            demandDescText.setText(ViewUtils2.Html2Text(model.content_char));
            // Concatenating with an empty string turns price into its text form, whatever its
            // type.
            demandPriceText.setText("" + model.price);
            personNameText.setText(model.alias);
        }
    }
}
