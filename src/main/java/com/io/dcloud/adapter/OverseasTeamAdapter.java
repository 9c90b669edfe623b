/*
 * Binds overseas team records to rows with a logo, name, optional referrer alias and three text
 * sections taken from the model's vw_yf_text fields. Rows reuse a holder kept in the view tag, and
 * each bind attaches a TeamDetailsClickListener for the current model. The public context and
 * models fields expose what was passed at construction.
 */
package com.io.dcloud.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiField;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class OverseasTeamAdapter extends BaseListAdapter<HaiwaiTuanduiItemModel> {
  public Context context;
  public List<HaiwaiTuanduiItemModel> models;
  public OverseasTeamAdapter(Activity context, List<HaiwaiTuanduiItemModel> list) {
    super(context, list);
    this.context = context;
    this.models = list;
  }

  @Override
  public View getView(HaiwaiTuanduiItemModel model, int i, View convertView, ViewGroup viewGroup) {
    OverseasTeamViewHolder holder;
    if (convertView == null) {
      holder = new OverseasTeamViewHolder();
      convertView = getInflater().inflate(R.layout.vote_overseas_team_list, null, false);
      ViewUtils.inject(holder, convertView);
      convertView.setTag(holder);
    } else {
      holder = (OverseasTeamViewHolder) convertView.getTag();
    }
    convertView.setOnClickListener(new TeamDetailsClickListener(this, model));
    // The referrer block appears only when alias is non-empty. Hiding it otherwise stops a
    // recycled row from showing a stale alias.
    if (!StringUtils.isEmpty(model.alias)) {
      holder.referrerLayout.setVisibility(View.VISIBLE);
      holder.referrerView.setText(model.alias);
    }else {
      holder.referrerLayout.setVisibility(View.GONE);
    }
    holder.nameView.setText(model.name);
    // The three sections are cleared first, so a recycled row never keeps old text when no
    // matching field follows.
    holder.summaryView.setText("");
    holder.projectsView.setText("");
    holder.tdzylyView.setText("");
    // vw_yf_text must be non-null. Each field fills at most one section, chosen by fromfield, and
    // only when the model's matching summary, tdbj or tdzyly value is non-empty. For example, a
    // field with fromfield "tdbj" sets the projects view when tdbj is non-empty. The continue
    // after a match skips the later checks for that field.
    for (HaiwaiTuanduiField field:model.vw_yf_text){
      if (StringUtils.isEmpty(model.summary)){
        holder.summaryView.setText("");
      }else if(!StringUtils.isEmpty(field.fromfield) && field.fromfield.equals("summary")){
        holder.summaryView.setText(field.content_char);
        continue;
      }
      if (StringUtils.isEmpty(model.tdbj)){
        holder.projectsView.setText("");
      }else if(!StringUtils.isEmpty(model.tdbj) && !StringUtils.isEmpty(field.fromfield) && field.fromfield.equals("tdbj")){
        holder.projectsView.setText(field.content_char);
        continue;
      }
      // An empty tdzyly clears this section and moves on to the next field.
      if (StringUtils.isEmpty(model.tdzyly)){
        holder.tdzylyView.setText("");
        continue;
      }else if(!StringUtils.isEmpty(field.fromfield) && field.fromfield.equals("tdzyly")){
        holder.tdzylyView.setText(field.content_char);
      }
    }
    // get icon
    ImageLoader.getInstance().displayImage("http://www.site.example" + model.pic1,
        holder.logoView,App.squareImageOptions);


    return convertView;
  }
  private class OverseasTeamViewHolder {
    @ViewInject(R.id.logo)
    private ImageView logoView;
    @ViewInject(R.id.name)
    private TextView nameView;
    @ViewInject(R.id.tv_tdzyly)
    private TextView tdzylyView;
    @ViewInject(R.id.summary)
    private TextView summaryView;
    @ViewInject(R.id.projects)
    private TextView projectsView;

    @ViewInject(R.id.tv_referrer)
    private TextView referrerView;
    @ViewInject(R.id.rl_referrer)
    private RelativeLayout referrerLayout;
  }
}
