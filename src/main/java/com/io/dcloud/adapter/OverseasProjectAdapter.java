/*
 * Shows startup project entries with a square picture, name, kind label and two texts taken from
 * the item's extra text fields. The kind label is looked up in the kindNames map passed at
 * construction, keyed by kind_id. getView recycles rows through an injected holder whose bind
 * resets and refills every view, then attaches a click listener that opens the project detail
 * screen.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.fuwuxuqiue.XuquPingjiaItemModel;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuField;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class OverseasProjectAdapter extends BaseListAdapter<ChuangyeXiangmuItemModel> {
    
    Context context;
    /**
     * Maps kind_id to a display name; a missing key gives null, which leaves the kind view with
     * empty text.
     */
    private Map<String, String> kindNames;
    
    public OverseasProjectAdapter(Context context, List<ChuangyeXiangmuItemModel> items, Map<String, String> kindNames) {
        super(context, items);
        this.context = context;
        this.kindNames = kindNames;
    }
    
    private class OverseasProjectViewHolder {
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
        
        private void bind(ChuangyeXiangmuItemModel model){
            
            // The picture URL is the fixed host prefix followed by pic1, loaded with the square
            // image options.
            ImageLoader.getInstance().displayImage("http://www.hatchery.example" + model.pic1, picture, App.squareImageOptions);
            
            name.setText(model.name);
            kind.setText(kindNames.get(model.kind_id));
            // Scans the extra text fields: "summary" fills the summary view, "service" fills the
            // service view, and any other field is ignored. If a field repeats, its last entry
            // wins; a view with no matching field is left empty.
            summary.setText("");
            service.setText("");
            // vw_yf_text is iterated directly, so it must be non-null; an empty list leaves both
            // texts blank.
            for(ChuangyeXiangmuField field : model.vw_yf_text){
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
    
    public void refresh(List<XuquPingjiaItemModel> pingjiaItems) {
        notifyDataSetChanged();
    }
    
    @Override
    public View getView(final ChuangyeXiangmuItemModel model, int position, View convertView, ViewGroup parent) {
    
    
        OverseasProjectViewHolder holder;
        if (convertView == null) {
            holder = new OverseasProjectViewHolder();
            convertView = getInflater().inflate(R.layout.vote_overseas_project_list, null, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (OverseasProjectViewHolder) convertView.getTag();
        }
        
        // bind rewrites every view, so a recycled row carries nothing over from its previous item.
        holder.bind(model);
    
        // A new listener per bind ties the row to the model now shown, replacing the one left from
        // the row's earlier item.
        convertView.setOnClickListener(new OverseasProjectClickListener(this, model));
        
        return convertView;
    }
    
    
}
