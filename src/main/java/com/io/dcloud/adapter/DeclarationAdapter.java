/*
 * Binds declaration articles to list rows. Each row shows an image loaded from a fixed host plus
 * pic1, the title, a state label whose background follows the state text, the time text and an
 * address built from the area dictionary. Rows reuse a holder stored in the view tag. Each row
 * click goes through DeclarationClickListener2, which calls recordSearch to report the stored
 * keyword and then opens the detail screen.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.search.SearchManager;
import com.io.dcloud.R;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class DeclarationAdapter extends BaseListAdapter<ArticleItemModel> {
  /**
   * Keyword given at construction; every row click reports it, and refresh leaves it unchanged.
   */
  private String searchKeyword;

  public DeclarationAdapter(Context context, List<ArticleItemModel> modelList, String keyword) {
    super(context, modelList);
    this.searchKeyword = keyword;
  }

  public void refresh(List<ArticleItemModel> items) {
    super.setData(items);
    notifyDataSetChanged();
  }

  @Override
  public View getView(ArticleItemModel model, int i, View convertView, ViewGroup viewGroup) {
    DeclarationViewHolder holder;
    if (convertView == null) {
      holder = new DeclarationViewHolder();
      convertView = getInflater().inflate(R.layout.item_shenbao_result,null, false);
      ViewUtils.inject(holder, convertView);
      convertView.setTag(holder);
    } else {
      holder = (DeclarationViewHolder) convertView.getTag();
    }
    ImageLoader.getInstance().displayImage("http://www.site.example" + model.pic1,
        holder.pictureView, App.squareImageOptions);
    holder.titleView.setText(model.title);
    // model.state must be non-null because equals is called on it. Any text other than the three
    // listed states clears the background with resource 0, so a recycled row does not keep an
    // earlier row's icon.
    if (model.state.equals("进行中"))
      holder.stateView.setBackgroundResource(R.drawable.icon_sb_ing);
    else if (model.state.equals("未开始"))
      holder.stateView.setBackgroundResource(R.drawable.icon_sb_pre);
    else if (model.state.equals("已结束"))
      holder.stateView.setBackgroundResource(R.drawable.icon_sb_over);
    else
      holder.stateView.setBackgroundResource(0);

    holder.stateView.setText(model.state);
    holder.durationView.setText(model.time);
    
    // Names come from the dictionary under key "05", and longer ids are resolved through their
    // prefixes. For example, "123456" looks up "123456", "1234" and "12" and joins the names as
    // province - city - area.
    Map<String, DictItemModel> areaDict = DictCache.getInstance().getDictMap("05");
    // area id: 2 digits province, 4 digits city, 6 digits district
    String address = null;
    // An empty id hides the address row. A non-empty id of any other length keeps the row visible
    // with address still null.
    if (!StringUtils.isEmpty(model.area_id)) {
      holder.addressView.setVisibility(View.VISIBLE);
      if (model.area_id.length() == 2) {
        DictItemModel onlyProvinceItem = areaDict.get(model.area_id);
        address = onlyProvinceItem == null ? null : onlyProvinceItem.name;
      } else if (model.area_id.length() == 4) {
        DictItemModel cityItem = areaDict.get(model.area_id);
        DictItemModel provinceItem = areaDict.get(model.area_id.substring(0, 2));
        address = (provinceItem == null ? null : provinceItem.name) + " - "
            + (cityItem == null ? null : cityItem.name);
      } else if (model.area_id.length() == 6) {
        DictItemModel areaItem = areaDict.get(model.area_id);
        DictItemModel cityItem = areaDict.get(model.area_id.substring(0, 4));
        DictItemModel provinceItem = areaDict.get(model.area_id.substring(0, 2));
        String area = areaItem == null ? null : areaItem.name;
        String city = cityItem == null ? null : cityItem.name;
        String province = provinceItem == null ? null : provinceItem.name;
        address = province + " - " + city + " - " + area;
      }
    }else{
      holder.addressView.setVisibility(View.GONE);
    }
    // This runs for every row, so text left by a recycled row is always overwritten.
    holder.addressView.setText(address);
    // A new listener per bind ties the click to this row's current model, not the model the
    // recycled view first showed.
    convertView.setOnClickListener(new DeclarationClickListener2(this, model));
    return convertView;
  }
  /**
   * The callback ignores the result, so the click does not wait on this report.
   */
  final void recordSearch() {
    SearchManager.searchClick(UserSession.getAccessToken(),
        searchKeyword,
        new DeclarationSearchCallback(this));
  }

  private class DeclarationViewHolder {
    @ViewInject(R.id.ivPic)
    private ImageView pictureView;
    @ViewInject(R.id.tvTitle)
    private TextView titleView;
    @ViewInject(R.id.tvState)
    private TextView stateView;
    @ViewInject(R.id.tvDuration)
    private TextView durationView;
    @ViewInject(R.id.tvAddress)
    private TextView addressView;
  }
}
