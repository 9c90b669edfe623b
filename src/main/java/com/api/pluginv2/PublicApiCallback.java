package com.api.pluginv2;

import com.api.pluginv2.haichuangbang.PersonelRecommendItemModel;
import com.api.pluginv2.haichuangbang.TuijianRencaiCallback;
import com.api.pluginv2.haichuangbang.TuijianRencaiItemModel;

import java.util.ArrayList;
import java.util.List;

public class PublicApiCallback {

	/**
	 * Receives TuijianRencaiManager.getTuijianRencaiByIds results as PersonelRecommendItemModel:
	 * the talent (name, icon, education, school, graduation), the recommendation (resume), the
	 * tags (evaluate) and the recommending user (user_id, rec_name). An empty or missing list is a
	 * failure.
	 */
	public static abstract class PersonelRecommendListByIdsCallback implements TuijianRencaiCallback.TuijianRencaiChanged {

		public abstract void onPersonelRecommendListByIdsSuccess(List<PersonelRecommendItemModel> listModel);

		public abstract void onPersonelRecommendListByIdsFailed(WoHttpException e);

		@Override
		public void OnTuijianRencaiListChange(List<TuijianRencaiItemModel> models) {
			if (models == null || models.isEmpty()) {
				onPersonelRecommendListByIdsFailed(new WoHttpException("no recommended talent found"));
				return;
			}
			List<PersonelRecommendItemModel> list = new ArrayList<PersonelRecommendItemModel>();
			for (TuijianRencaiItemModel m : models) {
				PersonelRecommendItemModel item = new PersonelRecommendItemModel();
				item.item_name = m.name;
				item.item_image = m.icon;
				item.item_education = m.education;
				item.item_school = m.colleage;
				item.item_graduation = m.graduation_time;
				item.item_recommend = m.resume;
				item.item_tag = m.evaluate;
				item.item_user_id = m.user_id;
				item.user_name = m.rec_name;
				list.add(item);
			}
			onPersonelRecommendListByIdsSuccess(list);
		}
	}
}
