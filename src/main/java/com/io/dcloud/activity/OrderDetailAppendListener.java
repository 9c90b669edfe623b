/*
 * Appends a further page of order details to UserDingDanUI_v2. Each detail becomes an
 * OrderCommonItemModel filled from the detail itself and from the signed-in user in UserSession.
 * The model goes straight into orderItems, without the per-kind lookups that UserOrderListListener
 * makes. After the last detail, the existing adapter gets the whole list and is notified. An empty
 * page instead ends the refresh and restricts pulling to the start.
 */
package com.io.dcloud.activity;

import android.os.Handler;

import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.order.OrderDetailCallback;
import com.api.pluginv2.order.OrderDetailItemModel;
import com.api.pluginv2.order.OrderKind;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class OrderDetailAppendListener implements OrderDetailCallback.OrderDetailListChanged{
	final UserDingDanUI_v2 activity;
	OrderDetailAppendListener(UserDingDanUI_v2 activity){
		this.activity=activity;
	}

@Override
public void onOrderDetailListChanged(List<OrderDetailItemModel> result) {
	// result is used without a null check, so the callback must deliver a list.
	activity.loadedItemCount = result.size();
	if(result.size()==0){
		// Handler() binds to the calling thread's Looper. A zero delay still defers
		// RefreshPullStartRunnable until the current message has finished.
		Handler h = new Handler();
		h.postDelayed(new RefreshPullStartRunnable(this), 0L);
	}else{
				for (int i = 0; i < result.size(); i++) {
					// Both counters are static and shared with the user listeners; here they
					// follow the loop index and the page size.
					activity.loadedCount = i;
					activity.totalCount = result.size();
					final OrderCommonItemModel model = new OrderCommonItemModel();
					model.dingdan_content = result.get(i).items;
					model.dingdan_title = result.get(i).title;
					model.price = String.valueOf(result.get(i).price);
					model.spzt_id = result.get(i).spzt_id;
					model.ispj = result.get(i).ispj;
					model.isrefund = result.get(i).isrefund;
					model.order_ids = result.get(i).order_id;
					model.isqueren = result.get(i).isqueren;
					model.order_detail_ids = result.get(i).ids;
					// User fields come from the session user, not from a lookup, so every appended
					// row carries the signed-in user's alias, icon, type and ids.
					model.alias = UserSession.getUser().alias;
					model.icon = UserSession.getUser().icon;
					model.usertype_id = UserSession.getUser().usertype_id;
					model.fuwu_user_id = UserSession.getUser().ids;
					// Six kinds are recognised, and all of them fill the model the same way. A
					// detail whose from_kind matches none of them is not added, and a null
					// from_kind throws.
					if (result.get(i).from_kind
							.equals(OrderKind.HD)) {
						model.dingdan_from_id = result.get(i).from_id;
						model.dingdan_from_kind = result.get(i).from_kind;
						model.dingdan_leixing = "";
						activity.orderItems.add(model);
					} else if (result.get(i).from_kind
							.equals(OrderKind.TW)) {
						model.dingdan_from_id = result.get(i).from_id;
						model.dingdan_from_kind = result.get(i).from_kind;
						model.dingdan_leixing = "";
						activity.orderItems.add(model);
					} else if (result.get(i).from_kind
							.equals(OrderKind.ZC)) {
						model.dingdan_from_id = result.get(i).from_id;
						model.dingdan_from_kind = result.get(i).from_kind;
						model.dingdan_leixing = "";
						activity.orderItems.add(model);
					} else if (result.get(i).from_kind
							.equals(OrderKind.FW)) {
						model.dingdan_from_id = result.get(i).from_id;
						model.dingdan_from_kind = result.get(i).from_kind;
						model.dingdan_leixing = "";
						activity.orderItems.add(model);
					} else if (result.get(i).from_kind
							.equals(OrderKind.XQ)) {
						model.dingdan_from_id = result.get(i).from_id;
						model.dingdan_from_kind = result.get(i).from_kind;
						model.dingdan_leixing = "";
						activity.orderItems.add(model);
					} else if (result.get(i).from_kind
							.equals(OrderKind.ZX)) {
						model.dingdan_from_id = result.get(i).from_id;
						model.dingdan_from_kind = result.get(i).from_kind;
						model.dingdan_leixing = "";
						activity.orderItems.add(model);
					}

					// This is true only on the last pass. For 4 details, i runs from 0 to 3 and
					// totalCount is 4, so the adapter is updated once, at i = 3.
					// activity.orderAdapter must already be set, as UserOrderListListener does for
					// the first page.
					if (UserDingDanUI_v2.loadedCount == UserDingDanUI_v2.totalCount - 1) {
						// 这个在你全部数据加载完后调用
						activity.orderAdapter.setItems(activity.orderItems);
						activity.orderAdapter.notifyDataSetChanged();
					}
				}
			
	
	}
}

}
