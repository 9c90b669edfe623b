/*
 * Turns order records into list rows whose status label, action text and click targets depend on
 * the order's state flags. getView picks a click listener class for each state and gives it this
 * adapter and the item. The context field and the methods openComment and showRefundDialog are
 * package-private, so those listener classes can reach them. Each bind first undoes what an
 * earlier bind may have left on a recycled row, then applies the branch for the current order.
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
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class OrderAdapter extends BaseListAdapter<OrderCommonItemModel> {
    /**
     * Package-private so classes in this package can read it; OrderPadClickListener uses it to
     * start its screen.
     */
    Context context;
    private Activity activity;

    public OrderAdapter(Context context, Activity activity, List<OrderCommonItemModel> items) {
        super(context, items);
        this.context = context;
        this.activity = activity;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public View getView(final OrderCommonItemModel item, int position, View convertView, ViewGroup parent) {
        OrderHolder holder = null;
        View view = convertView;
        if (view == null) {
            holder = new OrderHolder();
            view = getInflater().inflate(R.layout.item_user_dingdan_refresh_list, null, false);
            ViewUtils.inject(holder, view);
            // The background the layout gives padStatus is saved once per inflated view, so every
            // later bind can restore it after the refund branch swapped in a selector drawable.
            holder.padStatusBackground = holder.padStatus.getBackground();
            view.setTag(holder);
        } else {
            holder = (OrderHolder) view.getTag();
        }

        // Hide the status label for "hd" orders, orders with a refund request and rated orders
        if (!StringUtils.isEmpty(item.dingdan_from_kind) && item.dingdan_from_kind.equals("hd") ||
                (!StringUtils.isEmpty(item.isrefund) && item.isrefund.equals("1")) ||
                (!StringUtils.isEmpty(item.ispj) && item.ispj.equals("1"))) {
            holder.padStatus.setVisibility(View.GONE);
        } else {
            holder.padStatus.setVisibility(View.VISIBLE);
        }

        // The icon path is appended to a fixed image host and drawn with the shared round-image
        // options.
        ImageLoader.getInstance().displayImage("http://www.image-host.example" + item.icon, holder.avatar, App.roundImageOptions);
        // Background, click handling, action text and the row listener are reset before the
        // branches, because a recycled view may still carry the refund button or a listener bound
        // to another order.
        holder.padStatus.setBackground(holder.padStatusBackground);
        holder.padStatus.setOnClickListener(null);
        holder.padStatus.setClickable(false);
        holder.control.setText("");
        view.setOnClickListener(null);
        // isqueren "1" is checked before spzt_id: a confirmed order shows as completed when ispj
        // is "1", or as awaiting a rating otherwise. Each branch makes padStatus visible again, so
        // the earlier hide only lasts when no branch matches, e.g. isqueren "0" with spzt_id "2".
        if (item.isqueren.equals("1")) {
            if (item.ispj.equals("1")) {
                holder.padStatus.setVisibility(View.VISIBLE);
                holder.padStatus.setText("已完成交易");
                holder.control.setText("详情");
                view.setOnClickListener(new OrderPadClickListener(this, item));
            } else {
                holder.padStatus.setVisibility(View.VISIBLE);
                holder.padStatus.setText("已确认支付");
                holder.control.setText("前往评价");
                view.setOnClickListener(new OrderActionClickListener(this, item));
            }
        } else {
            // With isqueren not "1", spzt_id chooses the state: "0" unpaid, "1" paid, "05" refund
            // reviewed; any other value keeps the reset state with an empty action text.
            if (item.spzt_id.equals("0")) {//未支付
                holder.padStatus.setVisibility(View.VISIBLE);
                holder.padStatus.setText("未支付");
                holder.control.setText("前往支付");
                view.setOnClickListener(new UserPadClickListener(this, item));
            } else if (item.spzt_id.equals("1")) {
                // A paid order that already has a refund request gets a details action and
                // UserPadBriefClickListener on the row.
                if (item.isrefund.equals("1")) {
                    holder.padStatus.setVisibility(View.VISIBLE);
                    holder.padStatus.setText("已提交退款申请");
                    holder.control.setText("详情");
                    view.setOnClickListener(new UserPadBriefClickListener(this, item));
                } else {
                    holder.padStatus.setVisibility(View.VISIBLE);
                    // A paid order without a refund request turns padStatus into a tappable refund
                    // button with its own listener, separate from the row listener that leads to
                    // payment confirmation.
                    holder.padStatus.setText("申请退款");
                    holder.padStatus.setBackground(context.getResources().getDrawable(R.drawable.stroke_and_corners_selector));
                    holder.padStatus.setOnClickListener(new RefundClickListener(this, item, holder));
                    holder.control.setText("前往确认支付");
                    view.setOnClickListener(new UserPadQuietClickListener(this, item));
                }
            } else if (item.spzt_id.equals("05")) { //已审核退款
                holder.padStatus.setVisibility(View.VISIBLE);
                holder.padStatus.setText("已审核退款");
                holder.control.setText("详情");
                view.setOnClickListener(new UserPadPlainClickListener(this, item));
            }
        }
        holder.username.setText(item.alias);
        holder.moneyCount.setText(item.price);
        // total appends the currency unit, so a price of "50" shows as "50元"; moneyCount shows the
        // bare value.
        holder.total.setText(item.price + "元");

        holder.orderKind.setText(item.dingdan_leixing);
        holder.content.setText(item.dingdan_content);
        return view;
    }

    /**
     * Builds a rating model from the order's source id and kind, its detail ids and its service
     * user id, then opens CommentPublishUI with that model and 0 as the last argument.
     */
    void openComment(OrderCommonItemModel item) {
        PingjiaItemModel model = new PingjiaItemModel();
        model.from_id = item.dingdan_from_id;
        model.from_kind = item.dingdan_from_kind;
        model.order_detail_id = item.order_detail_ids;
        model.fw_user_id = item.fuwu_user_id;
        Log.i("", "fw_user_id = " + model.fw_user_id);
        CommentPublishUI.start(context, activity, model, 0);
    }

    /**
     * Opens a refund dialog with one hint field; ItemRefundDialogCallback receives the order and
     * the row's status view, so the callback has access to that row's label.
     */
    final void showRefundDialog(OrderCommonItemModel item, TextView padStatus) {
        AlipayInfoDialog alipayInfoDialog = new AlipayInfoDialog(context, "用户退款", "申请退款需要您的信息,退款成功后会将交易金额返回到您的账号余额中", true);
        alipayInfoDialog.setHint1("请输入退款原因");
        alipayInfoDialog.setCallback(new ItemRefundDialogCallback(this, item, padStatus));
        alipayInfoDialog.show();
    }

    /**
     * Holds one row's injected views plus the saved original padStatus background; padStatus is
     * package-private while the other views are private.
     */
    class OrderHolder {
        @ViewInject(R.id.user_dingdan_avatar)
        private RecyclingImageView avatar;


        @ViewInject(R.id.user_dingdan_username)
        private TextView username;
        @ViewInject(R.id.user_dingdan_money_symbol1)
        private TextView moneySymbol1;
        @ViewInject(R.id.user_dingdan_money_symbol2)
        private TextView moneySymbol2;
        @ViewInject(R.id.user_dingdan_money_count)
        private TextView moneyCount;

        @ViewInject(R.id.user_dingdan_pad_status)
        TextView padStatus;
        private Drawable padStatusBackground;

        @ViewInject(R.id.user_dingdan_content)
        private TextView content;
        @ViewInject(R.id.user_dingdan_user_type)
        private TextView orderKind;
        @ViewInject(R.id.user_dingdan_control)
        private TextView control;
        @ViewInject(R.id.user_dingdan_zongjia)
        private TextView total;

        private OrderHolder() {}
    }
}
