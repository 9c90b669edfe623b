/*
 * Binds a list of dictionary entries to choice rows and shows only each entry's name. Rows are
 * recycled through a holder kept in the view's tag.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class MedicineTypeAdapter2 extends BaseListAdapter<DictItemModel>{

	public MedicineTypeAdapter2(Context context, List<DictItemModel> data) {
		super(context, data);
	}

	@Override
	public View getView(DictItemModel model, int position, View convertView, ViewGroup parent) {
		MedicineTypeHolder holder = null;
		// On first use the row is inflated and its views are injected into a new holder. Recycled
		// rows fetch that holder back, so view lookups happen once per row.
		if(convertView == null){
			holder = new MedicineTypeHolder();
			convertView = inflater().inflate(R.layout.item_medicine_type_choice, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		}else{
			holder = (MedicineTypeHolder)convertView.getTag();
		}
		holder.titleText.setText(model.name);
		return convertView;
	}

	class MedicineTypeHolder{
		@ViewInject(R.id.item_mediacine_type_choice_item)
		private LinearLayout itemLayout;
		
		@ViewInject(R.id.item_mediacine_type_choice_title)
		private TextView titleText;
	}
}
