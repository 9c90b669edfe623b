/*
 * Shows user search results as rows with an avatar, alias, verified badge, user type and score
 * stars, plus fields that depend on the type. Expert rows get a position, company, price and a
 * flow of field labels; service-organisation rows get a region name built from the area dictionary
 * and a service count. Rows reuse convertView through an injected holder kept in the tag. Tapping
 * a row goes through UserItemClickListener, which calls recordSearch to report the click with the
 * keyword fixed at construction and then opens the profile.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.article.SimpleLabel;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.search.SearchManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.ui.LabelFlowBuilder;
import com.io.dcloud.common.ui.ScoreStarsRenderer;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.DensityUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserListAdapter2 extends BaseListAdapter<UserModel> {

    /**
     * Fixed at construction and sent with each click record in recordSearch.
     */
    private String searchKeyword;

    public UserListAdapter2(Context context, List<UserModel> list, String searchKeyword) {
        super(context, list);
        this.searchKeyword = searchKeyword;
    }

    /**
     * Replaces the backing list through setList, then redraws the rows.
     */
    public void updateData(List<UserModel> data) {
        this.setList(data);
        notifyDataSetChanged();
    }

    @Override
    public View getView(UserModel model, int position, View convertView, ViewGroup parent) {
        UserViewHolder holder;
        if(convertView == null) {
            holder = new UserViewHolder();
            convertView = getInflater().inflate(R.layout.item_user_result, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (UserViewHolder)convertView.getTag();
        }
        ViewUtils2.loadImage(model.icon, holder.avatar);
        holder.alias.setText(model.alias);
        // isauth must be non-null; the badge shows only when it equals the verified text exactly.
        holder.authBadge.setVisibility(model.isauth.equals("已认证")?View.VISIBLE:View.GONE);
        holder.userType.setText(model.usertype);
        ScoreStarsRenderer.showScore(holder.scoreView, model.scores);
        // usertype must be non-null. Rows of any other type set only the shared fields above.
        if (model.usertype.equals("专家")) {
            holder.userType.setBackgroundResource(R.drawable.icon_s_pink);
            //show zw etc.
            holder.position.setVisibility(TextUtils.isEmpty(model.zw)?View.INVISIBLE:View.VISIBLE);
            holder.position.setText(model.zw);
            holder.companyOrArea.setText(model.company);
            holder.fwNum.setVisibility(View.GONE);
            // price must parse as a float, or Float.valueOf throws. A price of "0" hides the
            // field, while "50" shows it after the yen sign with the per-time suffix.
            holder.price.setVisibility(Float.valueOf(model.price) > 0?View.VISIBLE:View.INVISIBLE);
            holder.price.setText("￥" + model.price + " /次");
            if (TextUtils.isEmpty(model.zjly_name)) {
                holder.zjlyLayout.setVisibility(View.GONE);
            } else {
                holder.zjlyLayout.setVisibility(View.VISIBLE);
                // Labels left from a reused row are removed before the new ones are built.
                holder.labelContainer.removeAllViews();
                List<SimpleLabel> labels = new ArrayList<>();
                // A zjly_name of "A,B,C" gives three labels, each with an empty first argument.
                String [] fieldNames = model.zjly_name.split(",");
                for (int i=0; i<fieldNames.length; i++) {
                    labels.add(new SimpleLabel("", fieldNames[i]));
                }
                // The width is the screen width in pixels minus 98dp as converted by
                // DensityUtils.dpToPx. If that conversion returns 294, a 1080-pixel screen leaves
                // 786.
                float maxWidth = (float)getContext().getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(getContext(),98.0F);
                // Only the constructor is called and its result is not kept, so the labels come
                // from what the constructor does to labelContainer.
                new LabelFlowBuilder(getContext(), holder.labelContainer, R.layout.label_zjly_textview, labels, 5.0F, 3.0F, maxWidth);
            }
        } else if (model.usertype.equals("服务机构")) {
            holder.userType.setBackgroundResource(R.drawable.icon_s_ching);
            //show area / fwNum
            holder.position.setVisibility(View.INVISIBLE);
            // The region text comes from area_id through getAreaName and is null when no level
            // matches.
            holder.companyOrArea.setText(getAreaName(model.area_id));
            holder.price.setVisibility(View.INVISIBLE);
            holder.fwNum.setVisibility(View.VISIBLE);
            holder.fwNum.setText("发布服务数：" + model.fw_num + "个");
            holder.zjlyLayout.setVisibility(View.GONE);
        }
        convertView.setOnClickListener(new UserItemClickListener(this, model));
        return convertView;
    }

    /**
     * Sends the fixed searchKeyword with the user's access token, and the reply goes to
     * SearchClickCallback.
     */
    final void recordSearch() {
        SearchManager.searchClick(
                UserSession.getAccessToken(),
                searchKeyword,
                new SearchClickCallback(this));
    }

    private class UserViewHolder {
        @ViewInject(R.id.ivPic)
        private ImageView avatar;
        @ViewInject(R.id.tvAlias)
        private TextView alias;
        @ViewInject(R.id.tvPosition)
        private TextView position;
        @ViewInject(R.id.tvUserType)
        private TextView userType;
        @ViewInject(R.id.tvAuth)
        private TextView authBadge;
        @ViewInject(R.id.tvCompanyOrArea)
        private TextView companyOrArea;
        @ViewInject(R.id.tvFwNum)
        private TextView fwNum;
        @ViewInject(R.id.tvPrice)
        private TextView price;
        @ViewInject(R.id.vScore)
        private View scoreView;
        @ViewInject(R.id.zjlyLayout)
        private LinearLayout zjlyLayout;
        @ViewInject(R.id.labelContainer)
        private LinearLayout labelContainer;
    }

    /**
     * Builds a region name from dictionary "05" according to the id's length. A length of 2 gives
     * the province name, 4 gives "province - city" and 6 gives "province - city - district", each
     * prefix being looked up as its own key. For example, id "110105" looks up "110105", "1101"
     * and "11". An id that StringUtils.isEmpty accepts, or an id of any other length, gives null.
     */
    private String getAreaName(String areaId) {
        String result = null;
        Map<String, DictItemModel> dictMap = DictCache.getInstance().getDictMap("05");
        if(!StringUtils.isEmpty(areaId)) {
            if(areaId.length() == 2) {
                DictItemModel provinceItem = dictMap.get(areaId);
                result = (provinceItem != null)?provinceItem.name:null;
            } else if(areaId.length() == 4) {
                DictItemModel cityItem = dictMap.get(areaId);
                DictItemModel provinceItem = dictMap.get(areaId.substring(0, 2));
                // As in the six-character case, a missing level is printed as "null" in the joined
                // text.
                result = ((provinceItem != null)?provinceItem.name:null) + " - " + ((cityItem != null)?cityItem.name:null);
            } else if(areaId.length() == 6) {
                DictItemModel districtItem = dictMap.get(areaId);
                DictItemModel cityItem = dictMap.get(areaId.substring(0, 4));
                DictItemModel provinceItem = dictMap.get(areaId.substring(0, 2));
                // A missing level is printed as "null" by string concatenation.
                String quName = (districtItem != null)?districtItem.name:null;
                String chengshiName = (cityItem != null)?cityItem.name:null;
                String shengName = (provinceItem != null)?provinceItem.name:null;
                result = shengName + " - " + chengshiName + " - " + quName;
            }
        }
        return result;
    }
}
