/*
 * Renders one row per service-demand item and pairs each row with click listeners that hold this
 * adapter and that row's model. getView reuses recycled row views through a ViewHolder that xUtils
 * fills, then binds the title, the type label, the gm_num count, an optional description and the
 * price. The type label comes from a code-to-entry map built once per adapter from the cached
 * dictionary list under key "07". The row click listener reads the adapter's context field to
 * start the detail screen.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictManager;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.dict.DictCache;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import org.apache.commons.lang3.StringUtils;

import java.util.List;
import java.util.Map;

public class FuwuXuquAdapter extends BaseListAdapter<FuwuXuquItemModel> {
    Context context;
    /**
     * Field initializers run before the constructor body, so DictCache is read once each time an
     * adapter is created, not once per row.
     */
    List<DictItemModel> dictList = DictCache.getInstance().getAllDicts().get("07");
    /**
     * Every fwlx_id lookup in getView uses this map, so binding a row does not scan the list.
     */
    Map<String, DictItemModel> dictMap = DictManager.sortOutToMap(dictList);

    public FuwuXuquAdapter(Context context, List<FuwuXuquItemModel> list) {
        super(context, list);
        // Kept in a field of its own because FuwuXuquItemClickListener starts the detail screen
        // from adapter.context.
        this.context = context;
    }

    @Override
    public View getView(FuwuXuquItemModel model, int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means there is no recycled row to reuse. The code inflates a new row,
        // injects the holder's annotated fields and stores the holder as the tag, so later binds
        // skip the view lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_user_info_fuwu_list, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(model.title);
        // New listeners are made on every bind, so a recycled row always acts on the model it now
        // shows and not on the one it showed before.
        holder.closeButton.setOnClickListener(new FuwuXuquCloseClickListener(this, model));
        holder.editButton.setOnClickListener(new FuwuXuquEditClickListener(this, model));

        // The label is cleared first because the row may be recycled. Without this, a row with no
        // matching type would keep the previous item's label.
        holder.type.setText("");
        if (!StringUtils.isEmpty(model.fwlx_id)) {
            // An fwlx_id missing from the map leaves the type label empty rather than failing.
            if (dictMap.get(model.fwlx_id) != null) {
                String typeText = dictMap.get(model.fwlx_id).name;
                // A dictionary entry with an empty name also leaves the label cleared.
                if (!StringUtils.isEmpty(typeText)) {
                    holder.type.setText(dictMap.get(model.fwlx_id).name);
                }
            }
        }

        holder.gmNum.setText(String.valueOf(model.gm_num));

        // The description and its heading are hidden together when content_char is empty. Both are
        // made visible again otherwise, so a recycled row that had hidden them shows them once
        // more.
        if (StringUtils.isEmpty(model.content_char)) {
            holder.desc.setVisibility(View.GONE);
            holder.descTitle.setVisibility(View.GONE);
        } else {
            holder.desc.setVisibility(View.VISIBLE);
            holder.descTitle.setVisibility(View.VISIBLE);
            holder.desc.setText(ViewUtils2.Html2Text(model.content_char));
        }

        // A price of exactly 0 shows the fixed text 面议 instead of a number. For example, price 0
        // gives 面议 and price 150 gives "150".
        if (model.price == 0) {
            holder.price.setText("面议");
        } else {
            holder.price.setText(String.valueOf(model.price));
        }

        // Tapping anywhere on the row outside the two buttons runs FuwuXuquItemClickListener for
        // this model.
        convertView.setOnClickListener(new FuwuXuquItemClickListener(this, model));
        return convertView;
    }

    /**
     * Caches the row's child views. ViewUtils.inject fills each field from the id in its
     * ViewInject annotation.
     */
    private class ViewHolder {
        @ViewInject(R.id.user_info_fuwuxuqiu_title)
        private TextView title;
        @ViewInject(R.id.user_info_fuwuxuqiu_guanbi)
        private Button closeButton;
        @ViewInject(R.id.user_info_fuwuxuqiu_bianji)
        private Button editButton;
        @ViewInject(R.id.user_info_fuwuxuqiu_leixing)
        private TextView type;
        @ViewInject(R.id.user_info_fuwuxuqiu_gm_num)
        private TextView gmNum;
        @ViewInject(R.id.user_info_fuwuxuqiu_desc)
        private TextView desc;
        @ViewInject(R.id.user_info_fuwuxuqiu_desc_title)
        private TextView descTitle;
        @ViewInject(R.id.user_info_fuwuxuqiu_price)
        private TextView price;
    }
}
