/*
 * Renders entrepreneur talent entries: a square picture, the name, a kind label looked up by
 * kind_id in the map given at construction, and summary and service texts drawn from the item's
 * extra text fields. Each getView reuses a holder injected into the row once and kept in its tag,
 * rebinds every view through bind, and then sets a click listener that opens the talent detail
 * screen for that item.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiField;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiItemModel;
import com.api.pluginv2.fuwuxuqiue.XuquPingjiaItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class ProjectAdapter extends BaseListAdapter<ChuangyeYingcaiItemModel> {
    
    Context context;
    /**
     * kind_id keys to display names; an unknown key yields null and the kind view shows no text.
     */
    private Map<String, String> kindNames;

    public ProjectAdapter(Context context, List<ChuangyeYingcaiItemModel> items, Map<String, String> kindNames) {
        super(context, items);
        this.context = context;
        this.kindNames = kindNames;
    }
    
    private class ProjectViewHolder {
        @ViewInject(R.id.name)
        private TextView name;
    
        @ViewInject(R.id.summary)
        private TextView summary;
        
        @ViewInject(R.id.kind_id)
        private TextView kind;
        
        @ViewInject(R.id.wvservice)
        private TextView service;
        
        @ViewInject(R.id.rmv_service_chain_enterprise_location)
        private ImageView picture;
        
        private void bind(ChuangyeYingcaiItemModel model){
            
            // The URL is built by appending pic1 to the fixed host prefix and is loaded with the
            // square options into the picture view.
            ImageLoader.getInstance().displayImage("http://www.hatchery.example"+model.pic1,picture,App.squareImageOptions);
            
            name.setText(model.name);
            kind.setText(kindNames.get(model.kind_id));
            // Only fields named "summary" or "service" are shown, each in its own view; for
            // repeats the last entry wins, and a view with no match is left empty.
            summary.setText("");
            service.setText("");
            // Iterates vw_yf_text directly, so the list must be non-null; with no fields, both
            // texts keep the empty value set just above.
            for(ChuangyeYingcaiField field : model.vw_yf_text){
                System.out.println(field.fromfield);
                if(! StringUtils.isEmpty(field.fromfield) && field.fromfield.equals("summary")){
                    summary.setText(field.content_char);
                    continue;
                }
                if(! StringUtils.isEmpty(field.fromfield) && field.fromfield.equals("service")){
                    service.setText(field.content_char);
                }
            }
     }

    }
    
    public void refresh(List<XuquPingjiaItemModel> items) {
        notifyDataSetChanged();
    }
    
    @Override
    public View getView(final ChuangyeYingcaiItemModel model, int position, View convertView, ViewGroup parent) {
    
    
        ProjectViewHolder holder;
        if (convertView == null) {
            holder = new ProjectViewHolder();
            convertView = getInflater().inflate(R.layout.vote_changyeyingcai_item, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProjectViewHolder) convertView.getTag();
        }
        
        // Because bind resets every view, a recycled row shows nothing from the item it held
        // before.
        holder.bind(model);
    
        // The listener is replaced on each bind, so a tap opens the item the row currently shows.
        convertView.setOnClickListener(new ProjectClickListener2(this, model));
        
        return convertView;
    }

     
}
