/*
 * Shows the signed-in user's orders. Each row carries the user's alias and avatar, the price with
 * a currency suffix, and the order type and content. A status text and a control label are chosen
 * from the order's confirmation, review, payment and refund fields. Only paid, unconfirmed orders
 * with no refund request get a clickable refund control. That control opens an AlipayInfoDialog
 * whose callback chain flags the order, records the refund and then updates that row's status
 * view. Every row click opens payment through PayClickListener.
 */
package com.io.dcloud.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.pingjia.PingjiaItemModel;
import com.io.dcloud.R;
import com.io.dcloud.activity.CommentPublishUI;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.dialog.AlipayInfoDialog;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class UserOrderAdapter extends BaseListAdapter<OrderCommonItemModel> {
    /**
     * Used for resources, the refund dialog and the comment screen; the same context is given to
     * the base class.
     */
    Context context;

    public UserOrderAdapter(Context context, Activity activity, List<OrderCommonItemModel> list) {
        super(context, list);
        this.context = context;
        this.activity = activity;
    }

    /**
     * Passed to CommentPublishUI together with the context.
     */
    private Activity activity;

    /**
     * padStatus is package-visible because RefundButtonClickListener reads it. defaultBackground
     * keeps the layout's own status background so a recycled row can restore it.
     */
    class OrderViewHolder {
        @ViewInject(R.id.user_dingdan_avatar)
        private RecyclingImageView avatar;
        @ViewInject(R.id.user_dingdan_username)
        private TextView username;
        @ViewInject(R.id.user_dingdan_money_symbol1)
        private TextView symbol1;
        @ViewInject(R.id.user_dingdan_money_symbol2)
        private TextView symbol2;
        @ViewInject(R.id.user_dingdan_money_count)
        private TextView moneyCount;
        @ViewInject(R.id.user_dingdan_pad_status)
        TextView padStatus;
        @ViewInject(R.id.user_dingdan_content)
        private TextView content;
        @ViewInject(R.id.user_dingdan_user_type)
        private TextView orderKind;
        @ViewInject(R.id.user_dingdan_control)
        private TextView control;
        private Drawable defaultBackground;

        private OrderViewHolder() {}
    }

    /**
     * The annotation covers the setBackground calls, which need API 16.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(OrderCommonItemModel item, int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        if (convertView == null) {
            holder = new OrderViewHolder();
            convertView = getInflater().inflate(R.layout.item_user_dingdan_refresh_list_v2, null, false);
            ViewUtils.inject(holder, convertView);
            // Captured once when the row is inflated, before any refund styling, so it holds the
            // layout's original background.
            holder.defaultBackground = holder.padStatus.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }
        // Name and avatar come from the session user, not from the order, so every row shows the
        // same person.
        holder.username.setText(UserSession.getUser().alias);
        holder.moneyCount.setText(item.price + "元");
        holder.orderKind.setText(item.dingdan_leixing);
        holder.content.setText(item.dingdan_content);
        ImageLoader.getInstance().displayImage(
                "http://www.app-server.example" + UserSession.getUser().icon,
                holder.avatar, App.roundImageOptions);

        // 判定是否已提请退款申请
        if (item.isrefund.equals("1")) {
            // These texts can be replaced by the state checks below, which run afterwards.
            holder.padStatus.setText("(已提交退款申请)");
            holder.control.setText("退款中");
        } else if (item.isrefund.equals("0")) {

        }

        // Operator precedence groups the first two operands as (kind not empty && kind equals
        // "hd"), so the status is hidden for hd orders, refund-requested orders and reviewed
        // orders. Every state branch below makes it visible again, so the hiding sticks only when
        // isqueren is not "1" and spzt_id is none of "0", "1" or "05".
        if (!StringUtils.isEmpty(item.dingdan_from_kind) && item.dingdan_from_kind.equals("hd")
                || (!StringUtils.isEmpty(item.isrefund) && item.isrefund.equals("1"))
                || (!StringUtils.isEmpty(item.ispj) && item.ispj.equals("1"))) {// 来源为hd、已退款或已评价的订单隐藏状态文字
            holder.padStatus.setVisibility(View.GONE);
        } else {
            holder.padStatus.setVisibility(View.VISIBLE);
        }

        // A recycled row may still carry another order's refund background, listener and
        // clickability, so all three are reset before a state is chosen.
        holder.padStatus.setBackground(holder.defaultBackground);
        holder.control.setOnClickListener(null);
        holder.control.setClickable(false);
        // Branch order matters: confirmation is checked before payment status, so a confirmed
        // order shows its review state even when spzt_id is "1" or "05". Example: isqueren "1" and
        // ispj "0" give status "已支付" and control "待评价".
        if (item.isqueren.equals("1")) {// 已确认的订单
            if (item.ispj.equals("1")) {// 如果已经评价了
                holder.padStatus.setVisibility(View.VISIBLE);
                holder.padStatus.setText("(已完成交易)");
                holder.control.setText("已评价");
                // Grey control text marks an order that has already been reviewed.
                holder.control.setTextColor(0xFF999D9C);
            } else {// 如果没有评价
                holder.padStatus.setVisibility(View.VISIBLE);
                holder.padStatus.setText("已支付");
                holder.control.setText("待评价");
            }
        } else if (item.spzt_id.equals("0")) {// 如果是待支付状态
            holder.padStatus.setVisibility(View.VISIBLE);
            holder.padStatus.setText("(待支付)");
            holder.control.setText("支付");
        } else if (item.spzt_id.equals("1")) {// 已经支付
            // A paid order with a refund request shows refund-in-progress and keeps a control with
            // no listener.
            if (item.isrefund.equals("1")) {// 已经提出申请退款了
                holder.padStatus.setVisibility(View.VISIBLE);
                holder.padStatus.setText("(已提交退款申请)");
                holder.control.setText("退款中");
            } else {// 可申请退款
                holder.padStatus.setVisibility(View.VISIBLE);
                holder.padStatus.setText("(申请退款)");
                holder.control.setText("退款");
                // Only this branch changes the status background, which is why it is restored from
                // defaultBackground above.
                holder.padStatus.setBackground(context.getResources().getDrawable(R.drawable.stroke_and_corners_selector));
                // The listener gets the holder so that, after a successful submission, the refund
                // chain can update this row's padStatus.
                holder.control.setOnClickListener(new RefundButtonClickListener(this, item, holder));
            }
        } else if (item.spzt_id.equals("05")) {// 已经退款
            holder.padStatus.setVisibility(View.VISIBLE);
            holder.padStatus.setText("(已审核退款)");
            holder.control.setText("已退款");
        }
        // Set on every row whatever its state, so tapping a refunded or reviewed row also opens
        // the payment screen.
        convertView.setOnClickListener(new PayClickListener(this, item));
        return convertView;
    }

    /**
     * 打开评论发表页面
     */
    private void openComment(OrderCommonItemModel model) {
        // Builds the review target from the order's source id and kind, its detail id and its
        // service user, then starts the comment screen with the context, the activity and 0 as the
        // last argument.
        PingjiaItemModel pj = new PingjiaItemModel();
        pj.from_id = model.dingdan_from_id;
        pj.from_kind = model.dingdan_from_kind;
        pj.order_detail_id = model.order_detail_ids;
        pj.fw_user_id = model.fuwu_user_id;
        Log.i("", "fw_user_id = " + pj.fw_user_id);
        CommentPublishUI.start(context, activity, pj, 0);
    }

    /**
     * 展示退款理由输入对话框
     */
    final void showRefundDialog(OrderCommonItemModel item, TextView statusView) {
        // A new dialog is created per click, and its callback is bound to this item and to the
        // status view of the row that was clicked.
        AlipayInfoDialog dialog = new AlipayInfoDialog(context, "用户退款",
                "退款申请审批通过后会将交易金额返回到您的账号余额中", true);
        // The entered reason reaches the callback as its reason argument, which becomes the refund
        // record's content.
        dialog.setHint1("请输入退款原因");
        dialog.setCallback(new OrderRefundDialogCallback(this, item, statusView));
        dialog.show();
    }
}
