/*
 * Renders technical transaction records as list rows. hylx_id and jylx_id are resolved through the
 * DictCache maps "03" and "11", and the author avatar is loaded. Clicks are taken by the inner
 * layout rather than the row view, through a TechnicalTransactionClickListener created on each
 * bind.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.dict.DictCache;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class TechnicalTransactionAdapter extends BaseListAdapter<JishuJiaoyiItemModel> {
    private Context context;

    public TechnicalTransactionAdapter(Context context, List<JishuJiaoyiItemModel> items) {
        super(context, items);
        this.context = context;
    }

    /**
     * Called with page 0 after new items were set: the rows are redrawn from the start.
     */
    public void setCurrentPage(int page) {
        notifyDataSetChanged();
    }

    @Override
    public View getView(final JishuJiaoyiItemModel item, int position, View convertView, ViewGroup parent) {
        TechnicalTransactionHolder holder = null;
        if (convertView == null) {
            holder = new TechnicalTransactionHolder();
            convertView = getInflater().inflate(R.layout.item_technical_transaction_v2, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (TechnicalTransactionHolder) convertView.getTag();
        }
        holder.title.setText(item.title);
        // Keeps the first 10 characters of create_time; a shorter value throws
        // StringIndexOutOfBoundsException.
        holder.date.setText(item.create_time.substring(0, 10));
        Map<String, DictItemModel> hylxDictItems = DictCache.getInstance().getDictMap("03");
        // A missing dictionary entry gives null, which shows as an empty type rather than an
        // exception.
        DictItemModel dictItemModel = hylxDictItems.get(item.hylx_id);
        holder.typeName.setText(dictItemModel != null ? dictItemModel.name : "");
        // When alias is empty the author view is cleared, so a recycled row does not keep the
        // earlier row's author.
        if (!StringUtils.isEmpty(item.alias)) {
            holder.authorName.setText(item.alias);
        } else {
            holder.authorName.setText("");
        }
        holder.description.setText(item.content_char);
        Map<String, DictItemModel> jylxDictItems = DictCache.getInstance().getDictMap("11");
        // The trade type is set only when jylx_id is present. Otherwise the view is cleared.
        if (!StringUtils.isEmpty(item.jylx_id)) {
            // An id absent from dictionary "11" also gives null, and the view is cleared.
            DictItemModel jylxDictItemModel = jylxDictItems.get(item.jylx_id);
            holder.tradeTypeName.setText(jylxDictItemModel != null ? jylxDictItemModel.name : "");
        } else {
            holder.tradeTypeName.setText("");
        }
        // The icon path is appended to a fixed image host and drawn with the shared round-image
        // options.
        ImageLoader.getInstance().displayImage("http://www.image-host.example" + item.icon, holder.avatar, App.roundImageOptions);

        // A new listener on each bind keeps a recycled row tied to the item it now shows; it is
        // set on the inner layout, so taps outside that layout are not handled here.
        holder.layout.setOnClickListener(new TechnicalTransactionClickListener(this, item));
        return convertView;
    }

    /**
     * Views of one row, injected once per inflated layout and reached again through the view's
     * tag.
     */
    private class TechnicalTransactionHolder {

        @ViewInject(R.id.technical_transaction_title)
        private TextView title;
        @ViewInject(R.id.technical_transaction_author_name1)
        private TextView authorName;
        @ViewInject(R.id.technical_transaction_desc)
        private TextView description;
        @ViewInject(R.id.technical_transaction_typename1)
        private TextView typeName;
        @ViewInject(R.id.technical_transaction_tradetypename1)
        private TextView tradeTypeName;
        @ViewInject(R.id.technical_transaction_date)
        private TextView date;
        @ViewInject(R.id.technical_transaction_layout)
        private LinearLayout layout;
        @ViewInject(R.id.avatar)
        private RecyclingImageView avatar;
    }
}
