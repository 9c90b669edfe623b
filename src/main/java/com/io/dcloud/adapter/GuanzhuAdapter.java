/*
 * Renders the list of followed users, one row per follow record. Tapping a row opens that user's
 * profile, and the cancel control sends a follow update whose result GuanzhuCancelCallback
 * reports. Row views are recycled through a ViewHolder that xUtils fills, and every text field is
 * set on each bind so reused rows keep no old data. The major line is resolved against a map built
 * in the constructor from the cached dictionary list under key "03". The listeners use the
 * adapter's context field to show toasts and start screens.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictManager;
import com.api.pluginv2.gz.GZItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.dict.DictCache;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class GuanzhuAdapter extends BaseListAdapter<GZItemModel> {
    Context context;

    List<DictItemModel> dictList;
    Map<String, DictItemModel> dictMap;

    public GuanzhuAdapter(Context context, List<GZItemModel> list) {
        super(context, list);
        this.context = context;
        // Loaded once per adapter. Every row's zw_id is looked up in dictMap, which getView
        // null-checks before use.
        this.dictList = DictCache.getInstance().getAllDicts().get("03");
        dictMap = DictManager.sortOutToMap(dictList);
    }

    @Override
    public View getView(GZItemModel model, int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_user_guanzhu_list, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An empty icon still calls displayImage, but with a null URI. The image loader then
        // applies its empty-URI handling from App.roundImageOptions, so a recycled row does not
        // simply keep the last image it showed.
        if (!TextUtils.isEmpty(model.icon)){
            // The icon is a server-relative path appended to a fixed base address.
            ImageLoader.getInstance().displayImage("http://www.portal.example" +model.icon , holder.avatar,  App.roundImageOptions);
        }else{
            ImageLoader.getInstance().displayImage(null, holder.avatar, App.roundImageOptions);
        }

        // Each text field is set in both branches, so recycled rows never keep the previous user's
        // text.
        if (!TextUtils.isEmpty(model.alias)){
            holder.name.setText(model.alias);
        }else{
            holder.name.setText("");
        }
        // The level label's text and style are left to ViewUtils2, based on the user type id and
        // the level.
        ViewUtils2.applyLabelStyleWithSuffix(model.usertype_id, model.level,holder.level);

        if (!TextUtils.isEmpty(model.fw_num)){
            holder.serviceTimes.setText(String.valueOf(model.fw_num));
        }else{
            holder.serviceTimes.setText("");
        }
        if (!TextUtils.isEmpty(model.score)){
            holder.score.setText(model.score);
        }else{
            holder.score.setText("");
        }

        // An empty zw_id, or a code missing from the "03" map, shows the "行业未填写" placeholder.
        if (!TextUtils.isEmpty(model.zw_id)){
            DictItemModel dict = dictMap != null ? dictMap.get(model.zw_id) : null;
            holder.major.setText(dict != null ? dict.name : "行业未填写");
        }else{
            holder.major.setText("行业未填写");
        }


        // Listeners are made anew on every bind, so a reused row acts on the user it now shows.
        holder.cancelButton.setOnClickListener(new GuanzhuCancelClickListener(this, model));
        convertView.setOnClickListener(new GuanzhuUserClickListener(this, model));
        return convertView;
    }

    /**
     * The cancel control is a TextView rather than a Button, but it takes its click listener the
     * same way.
     */
    private class ViewHolder {
        @ViewInject(R.id.user_guanzhu_avatar)
        private RecyclingImageView avatar;
        @ViewInject(R.id.user_guanzhu_name)
        private TextView name;
        @ViewInject(R.id.user_guanzhu_level)
        private TextView level;
        @ViewInject(R.id.user_guanzhu_service_times)
        private TextView serviceTimes;
        @ViewInject(R.id.user_guanzhu_major)
        private TextView major;
        @ViewInject(R.id.user_guanzhu_comment)
        private TextView score;
        @ViewInject(R.id.user_guanzhu_quxiao)
        private TextView cancelButton;
    }
}
