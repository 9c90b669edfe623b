/*
 * Handles the GET response that FuwuXuquAdapter2 requests for a demand's description and writes
 * the result into that row holder's description view.
 */
package com.io.dcloud.adapter;

import android.text.Html;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;

import org.apache.commons.lang3.StringUtils;

class DemandDescCallback extends RequestCallBack<String> {
    final FuwuXuquAdapter2.FuwuXuquViewHolder holder;

    DemandDescCallback(FuwuXuquAdapter2.FuwuXuquViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // 取出页面 <body> 中的内容
        String body = StringUtils.substringBetween(responseInfo.result.toString() , "<body>", "</body>");
        // substringBetween returns null when either tag is missing. isEmpty treats both null and
        // "" as empty, so a page without a body, or with an empty one, shows "无".
        if (!StringUtils.isEmpty(body)) {
            holder.demandDesc.setText(Html.fromHtml(body));
        } else {
            holder.demandDesc.setText("无");
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
        LogUtils.d("onFailure.."+s);
        // A failed request shows the same "无" placeholder as an empty body.
        holder.demandDesc.setText("无");
    }
}
