/*
 * Turns the order-detail list for UserDingDanUI into OrderCommonItemModel rows. Each detail is
 * copied into a new model and labelled by its from_kind. The model is then handed to a
 * kind-specific callback that fetches the source record, and that callback fetches the owning
 * user. The user step appends the model to host.orderItems. When the static loadedCount equals
 * totalCount minus one at append time, that step also refreshes orderAdapter and dismisses the
 * waiting dialog.
 */
package com.io.dcloud.activity;

import android.util.Log;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.api.pluginv2.huodong.HuodongManager;
import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.order.OrderDetailCallback;
import com.api.pluginv2.order.OrderDetailItemModel;
import com.api.pluginv2.order.OrderKind;
import com.api.pluginv2.question.QuestionManager;
import com.api.pluginv2.zhuchang.ZhuchangManager;
import com.io.dcloud.manager.UserSession;

import java.util.List;

/**
 * 订单详情或订单明细列表加载回调。
 * 
 */
class OrderDetailListCallback implements OrderDetailCallback.OrderDetailListChanged {
	UserDingDanUI host;

	OrderDetailListCallback(UserDingDanUI host) {
		super();
		this.host = host;
	}

	public void onOrderDetailListChanged(final List<OrderDetailItemModel> orderDetails) {
		// orderDetails must not be null. An empty list only redraws the adapter and dismisses
		// waiting, and orderItems is left untouched.
		if (orderDetails.size() == 0) {
			host.orderAdapter.notifyDataSetChanged();
			host.dismissWaiting();
		} else {
			Log.i("", "***************************dingdan size = " + orderDetails.size());
			for (int i = 0; i < orderDetails.size(); ++i) {
				// The user steps compare these statics against totalCount - 1; with 3 details the
				// loop finishes with loadedCount 2 and totalCount 3.
				UserDingDanUI.loadedCount = i;
				UserDingDanUI.totalCount = orderDetails.size();

				final OrderCommonItemModel model = new OrderCommonItemModel();

				model.dingdan_content = orderDetails.get(i).items;
				model.dingdan_title = orderDetails.get(i).title;
				// Price is kept as text for the model.
				model.price = String.valueOf(orderDetails.get(i).price);
				model.spzt_id = orderDetails.get(i).spzt_id;
				model.ispj = orderDetails.get(i).ispj;
				model.isrefund = orderDetails.get(i).isrefund;
				model.order_ids = orderDetails.get(i).order_id;
				model.isqueren = orderDetails.get(i).isqueren;
				model.order_detail_ids = orderDetails.get(i).ids;

				// 活动
				if (orderDetails.get(i).from_kind.equals(OrderKind.HD)) {
					model.dingdan_from_id = orderDetails.get(i).from_id;
					model.dingdan_from_kind = orderDetails.get(i).from_kind;
					model.dingdan_leixing = "创业社区-活动";
					// 对于活动检索
					HuodongManager.getHuodongByIds(orderDetails.get(i).from_id, UserSession.getAccessToken(),
							new HuodongLookupCallback(this, model));

				} else if (orderDetails.get(i).from_kind.equals(OrderKind.TW)) {

					model.dingdan_from_id = orderDetails.get(i).from_id;
					model.dingdan_from_kind = orderDetails.get(i).from_kind;
					model.dingdan_leixing = "专家-快速问题";
					// Question orders also pass the whole detail list, because their callback
					// reads the user id from it.
					QuestionManager.getQuestionByIds(UserSession.getAccessToken(), orderDetails.get(i).from_id,
							new QuestionLookupCallback(this, orderDetails, model));
				} else if (orderDetails.get(i).from_kind.equals(OrderKind.ZC)) {

					model.dingdan_from_id = orderDetails.get(i).from_id;
					model.dingdan_from_kind = orderDetails.get(i).from_kind;
					model.dingdan_leixing = "专家驻场";
					ZhuchangManager.getZhuchangListByIds(UserSession.getAccessToken(), orderDetails.get(i).from_id,
							new ZhuchangLookupCallback(this, model));

				} else if (orderDetails.get(i).from_kind.equals(OrderKind.FW)) {

					model.dingdan_from_id = orderDetails.get(i).from_id;
					model.dingdan_from_kind = orderDetails.get(i).from_kind;
					model.dingdan_leixing = "创业服务";
					// Service, need and consultation orders share this FuwuXuquManager query with
					// the same trailing 1 and 0 arguments; only the callback class differs.
					FuwuXuquManager.getFuwuXuquListByIds(new FuwuLookupCallback(this, model), orderDetails.get(i).from_id,
							UserSession.getAccessToken(), 1, 0);
				} else if (orderDetails.get(i).from_kind.equals(OrderKind.XQ)) {
					model.dingdan_from_id = orderDetails.get(i).from_id;
					model.dingdan_from_kind = orderDetails.get(i).from_kind;
					model.dingdan_leixing = "创业需求";
					FuwuXuquManager.getFuwuXuquListByIds(new XuqiuLookupCallback(this, model), orderDetails.get(i).from_id,
							UserSession.getAccessToken(), 1, 0);

				} else if (orderDetails.get(i).from_kind.equals(OrderKind.ZX)) {
					model.dingdan_from_id = orderDetails.get(i).from_id;
					model.dingdan_from_kind = orderDetails.get(i).from_kind;
					model.dingdan_leixing = "创业咨询";
					FuwuXuquManager.getFuwuXuquListByIds(new ZixunLookupCallback(this, model), orderDetails.get(i).from_id,
							UserSession.getAccessToken(), 1, 0);

				}
			}
		}
	}
}
