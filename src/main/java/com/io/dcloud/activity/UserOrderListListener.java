/*
 * Handles the first page of order details for UserDingDanUI_v2. An empty page shows the no-content
 * view and binds an adapter over whatever orderItems holds. Otherwise each detail becomes an
 * OrderCommonItemModel, and its from_kind decides which lookup runs. HD, TW and ZC query their own
 * managers, while FW, XQ and ZX all query FuwuXuquManager, each with its own listener. Each lookup
 * listener then fetches the source's owner, and the matching user listener appends the model to
 * orderItems; at the last index it rebuilds the adapter and dismisses waiting.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.api.pluginv2.huodong.HuodongManager;
import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.order.OrderDetailCallback;
import com.api.pluginv2.order.OrderDetailItemModel;
import com.api.pluginv2.order.OrderKind;
import com.api.pluginv2.question.QuestionManager;
import com.api.pluginv2.zhuchang.ZhuchangManager;
import com.io.dcloud.adapter.UserOrderAdapter;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class UserOrderListListener implements OrderDetailCallback.OrderDetailListChanged{
	final UserDingDanUI_v2 activity;
	UserOrderListListener(UserDingDanUI_v2 activity){
		this.activity=activity;
	}


@Override
public void onOrderDetailListChanged(List<OrderDetailItemModel> result) {
	// result must not be null, because size() is called on it directly.
	if(result.size()==0){
		activity.noContentView.setVisibility(View.VISIBLE);
		activity.refreshListView.setVisibility(View.GONE);
		// An adapter is bound even for an empty page, so OrderDetailAppendListener, which calls
		// setItems on orderAdapter, finds one there.
		activity.orderAdapter = new UserOrderAdapter(
				activity.getContext2(), activity,activity.orderItems);
		activity.refreshListView.setAdapter(activity.orderAdapter);
		activity.orderAdapter.notifyDataSetChanged();
		activity.dismissWaiting();
		
	}else{
		activity.noContentView.setVisibility(View.GONE);
		activity.refreshListView.setVisibility(View.VISIBLE);
		activity.loadedItemCount = result.size();
		// The loop only starts lookups and adds no model itself. The counters are overwritten on
		// every pass, so when the loop returns they hold size - 1 and size, for example 2 and 3
		// for three details. That is the pair the user listeners test for.
		for (int i = 0; i < result.size(); i++) {
			activity.loadedCount = i;
			activity.totalCount = result.size();
			// Each pass builds its own model and hands it to that detail's lookup listener, so the
			// chained callbacks for different details do not share a model.
			final OrderCommonItemModel model = new OrderCommonItemModel();
			model.dingdan_content = result.get(i).items;
			model.dingdan_title = result.get(i).title;
			model.price =String.valueOf(result.get(i).price);
			model.spzt_id = result.get(i).spzt_id;
			model.ispj = result.get(i).ispj;
			model.isrefund = result.get(i).isrefund;
			model.order_ids = result.get(i).order_id;
			model.isqueren = result.get(i).isqueren;
			model.order_detail_ids = result.get(i).ids;
		
			// A detail with an unrecognised kind starts no lookup, so it is never appended to
			// orderItems, yet it still counts toward totalCount.
			if (result.get(i).from_kind
					.equals(OrderKind.HD)) {
				model.dingdan_from_id = result.get(i).from_id;
				model.dingdan_from_kind = result.get(i).from_kind;
				model.dingdan_leixing = "";
				HuodongManager.getHuodongByIds(result.get(i).from_id, UserSession.getAccessToken(), new HuodongOrderListener(this, model));
			} else if (result.get(i).from_kind
					.equals(OrderKind.TW)) {
				model.dingdan_from_id = result.get(i).from_id;
				model.dingdan_from_kind = result.get(i).from_kind;
				model.dingdan_leixing = "";
				// TW also passes the whole page, from which QuestionOrderListener takes its user
				// id.
				QuestionManager.getQuestionByIds(UserSession.getAccessToken(), result.get(i).from_id, new QuestionOrderListener(this, result, model));
			} else if (result.get(i).from_kind
					.equals(OrderKind.ZC)) {
				model.dingdan_from_id = result.get(i).from_id;
				model.dingdan_from_kind = result.get(i).from_kind;
				model.dingdan_leixing = "";
				ZhuchangManager.getZhuchangListByIds(UserSession.getAccessToken(), result.get(i).from_id, new ZhuchangOrderListener(this, model));
			} else if (result.get(i).from_kind
					.equals(OrderKind.FW)) {
				model.dingdan_from_id = result.get(i).from_id;
				model.dingdan_from_kind = result.get(i).from_kind;
				model.dingdan_leixing = "";
				// FW, XQ and ZX make the same manager call with the same arguments; they differ
				// only in the listener passed first.
				FuwuXuquManager.getFuwuXuquListByIds(new FuwuOrderListener(this, model), result.get(i).from_id,UserSession.getAccessToken(),1,0);
			} else if (result.get(i).from_kind
					.equals(OrderKind.XQ)) {
				model.dingdan_from_id = result.get(i).from_id;
				model.dingdan_from_kind = result.get(i).from_kind;
				model.dingdan_leixing = "";
				FuwuXuquManager.getFuwuXuquListByIds(new XuquOrderListener(this, model), result.get(i).from_id, UserSession.getAccessToken(), 1, 0);
			} else if (result.get(i).from_kind
					.equals(OrderKind.ZX)) {
				model.dingdan_from_id = result.get(i).from_id;
				model.dingdan_from_kind = result.get(i).from_kind;
				model.dingdan_leixing = "";
				FuwuXuquManager.getFuwuXuquListByIds(new ZixunOrderListener(this, model), result.get(i).from_id, UserSession.getAccessToken(), 1, 0);
			}
		}
	}
}

}
