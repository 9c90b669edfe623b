/*
 * Lists services with a creator logo, title, description, purchase count, price and creator name,
 * and opens the service detail when a row is tapped. getView reuses rows through a tag-stored
 * holder, fills every view in the holder's bind and then sets a new ServiceClickListener for the
 * row's item. That listener reads the context field directly, which is why the field is
 * package-visible. refreshData replaces the items and redraws.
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
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ServiceListAdapter extends BaseListAdapter<FuwuXuquItemModel> {

    /**
     * Read by ServiceClickListener to build and start the detail Intent.
     */
    Context context;

    public ServiceListAdapter(Context context, List<FuwuXuquItemModel> items) {
        super(context, items);
        this.context = context;
    }

    public void refreshData(List<FuwuXuquItemModel> models) {
        this.setItems(models);
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(FuwuXuquItemModel model, int position, View convertView, ViewGroup parent) {
        ServiceItemHolder holder;

        if (convertView == null) {
            holder = new ServiceItemHolder();
            convertView = getInflater().inflate(R.layout.service_chain_list, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ServiceItemHolder) convertView.getTag();
        }

        holder.bind(model);
        convertView.setOnClickListener(new ServiceClickListener(this, model));

        return convertView;
    }

    private class ServiceItemHolder {
        @ViewInject(R.id.ivCreatorLogo)
        private ImageView creatorLogo;

        @ViewInject(R.id.tvLawName)
        private TextView title;

        @ViewInject(R.id.tvServiceDesc)
        private TextView serviceDesc;

        @ViewInject(R.id.tvPurchaseNum)
        private TextView purchaseNum;

        @ViewInject(R.id.tvServicePrice)
        private TextView servicePrice;

        @ViewInject(R.id.tvCreatorName)
        private TextView creatorName;


        private void bind(FuwuXuquItemModel model) {
            // Here the icon path, not pic1, is appended to the fixed host prefix.
            ImageLoader.getInstance().displayImage("http://www.portal.example" + model.icon, creatorLogo, App.squareImageOptions);
            title.setText(model.title);
            // Appending an empty string makes the value text, so a numeric field is never passed
            // to setText(int), which would treat it as a string resource id.
            purchaseNum.setText(model.gm_num + "");
            // content_char is shown as it is, without the HTML-to-text step that the card adapter
            // uses.
            serviceDesc.setText(model.content_char);
            servicePrice.setText(model.price + "");
            creatorName.setText(model.alias);
        }
    }
}
