/*
 * One callback class serves two detail screens. Each constructor sets one owner and leaves the
 * other null, and each reply method uses only its own owner. An instance therefore belongs only to
 * the request that matches its constructor. Startup-space replies pass the whole list to the
 * screen in three steps; lab replies show the first lab directly.
 */
package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianCallback;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.api.pluginv2.shiyankaifang.ShiyanKaifangCallback;
import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.io.dcloud.common.booter.App;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Shows the loaded detail of a startup space (EnterpriseDetailsUI_v2) or an open lab
 * (LaboratoryDetailsUI_v2).
 */
class DetailListCallback implements ChuangyeKongjianCallback.ChuangyeKongjianChanged,
		ShiyanKaifangCallback.ShiyanKaifangChanged {
	final EnterpriseDetailsUI_v2 enterprise;
	final LaboratoryDetailsUI_v2 laboratory;

	DetailListCallback(EnterpriseDetailsUI_v2 owner) {
		this.enterprise = owner;
		this.laboratory = null;
	}

	DetailListCallback(LaboratoryDetailsUI_v2 owner) {
		this.enterprise = null;
		this.laboratory = owner;
	}

	@Override
	public void OnChuangyeKongjianListChange(List<ChuangyeKongjianItemModel> list) {
		enterprise.dismissWaiting();
		if (list == null || list.isEmpty()) {
			enterprise.showMessage("加载失败，请稍后再试");
			return;
		}
		// The detail and groups are built before the listeners are attached to them.
		enterprise.showDetail(list);
		enterprise.buildGroups(list);
		enterprise.attachGroupListeners();
	}

	@Override
	public void OnShiyanKaifangListChange(List<ShiyanKaifangItemModel> list) {
		laboratory.dismissWaiting();
		if (list == null || list.isEmpty()) {
			laboratory.showMessage("加载失败，请稍后再试");
			return;
		}
		ShiyanKaifangItemModel lab = list.get(0);
		// A non-empty pic1 is a path added to the fixed app host and shown with the square image
		// options. Without it, the image is left as it was.
		if (!TextUtils.isEmpty(lab.pic1)) {
			ImageLoader.getInstance().displayImage("http://www.app-host.example" + lab.pic1,
					laboratory.labImage, App.squareImageOptions);
		}
		laboratory.nameText.setText(lab.name);
		laboratory.instrumentNameText.setText(lab.title);
		laboratory.addressText.setText(lab.address);
		laboratory.functionText.setText(lab.gn);
		laboratory.fieldText.setText(lab.yyly);
		if (!TextUtils.isEmpty(lab.content)) {
			// An "http" address loads as a page and other content as inline HTML. Empty content
			// leaves the remark view as it was.
			if (lab.content.startsWith("http")) {
				laboratory.remarkWebView.loadUrl(lab.content);
			} else {
				laboratory.remarkWebView.loadDataWithBaseURL(null, lab.content, "text/html", "utf-8", null);
			}
		}
	}
}
