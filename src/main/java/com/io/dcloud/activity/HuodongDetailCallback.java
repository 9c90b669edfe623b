/*
 * Fills the fields of HuodongDetailUI from one loaded activity and stores the item and its id on
 * the owner. It then sets the sign-up button's label and enabled state from the owner's
 * computeSignUpStatus. needsPayment is cleared before that call runs and read after it.
 */
package com.io.dcloud.activity;

import android.text.TextUtils;
import android.view.View;

import com.api.pluginv2.huodong.HuodongCallback;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.util.Date;

/**
 * Shows the loaded activity and sets the sign-up button from its sign-up and payment state.
 */
class HuodongDetailCallback implements HuodongCallback.HuodongReturn {
    final HuodongDetailUI owner;

    HuodongDetailCallback(HuodongDetailUI owner) {
        this.owner = owner;
    }

    @Override
    public void onHuodongReturn(HuodongItemModel item, String serverTime) {
        // The wait indicator closes first, so it is gone on failure too.
        owner.dismissWaiting();
        if (item == null) {
            owner.showMessage("加载失败，请稍后再试");
            return;
        }
        owner.huodongItem = item;
        owner.activityId = item.ids;
        owner.titleView.setText(item.title);
        owner.speakerView.setText(item.zjr);
        // A price of 0 hides the price prefix and shows the free label instead of the number.
        owner.pricePrefixView.setVisibility(item.price == 0 ? View.GONE : View.VISIBLE);
        owner.priceView.setText(item.price == 0 ? "免费" : String.valueOf(item.price));
        owner.timeView.setText(item.start_time + " - " + item.end_time);
        owner.signUpTimeView.setText(item.start_time_bm + " - " + item.end_time_bm);
        owner.addressView.setText(item.address);
        owner.contacterView.setText(item.lxr);
        owner.phoneView.setText(item.tel);
        // Places are shown as joined over total, e.g. 12/50.
        owner.placesView.setText(item.join_num + "/" + item.places);
        if (!TextUtils.isEmpty(item.content)) {
            // Content starting with "http" is loaded as a page; anything else is rendered as an
            // HTML string.
            if (item.content.startsWith("http")) {
                owner.contentWebView.loadUrl(item.content);
            } else {
                owner.contentWebView.loadDataWithBaseURL(null, item.content, "text/html", "utf-8", null);
            }
        }
        if (!TextUtils.isEmpty(item.pic1)) {
            ImageLoader.getInstance().displayImage(item.pic1, owner.picView);
        }
        owner.needsPayment = false;
        try {
            // Server time is preferred for comparing against the sign-up window; when it is empty,
            // the device clock is used.
            Date now = TextUtils.isEmpty(serverTime) ? new Date() : owner.dateFormat.parse(serverTime);
            String status = owner.computeSignUpStatus(item.places, item.bmstatus, item.price, item.paid,
                    item.join_num, now, owner.dateFormat.parse(item.start_time_bm),
                    owner.dateFormat.parse(item.end_time_bm));
            if (!TextUtils.isEmpty(status)) {
                owner.signUpButton.setText(status);
            }
            // The button is enabled when no status text came back, or when needsPayment is true
            // even though a status label is shown.
            owner.signUpButton.setEnabled(TextUtils.isEmpty(status) || owner.needsPayment);
        } catch (ParseException e) {
            // Any time that cannot be parsed, whether the server time or the sign-up window,
            // disables sign-up.
            owner.signUpButton.setEnabled(false);
        }
    }
}
