package com.io.dcloud.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;

import com.io.dcloud.R;
import com.io.dcloud.adapter.SubheadAdapter;

/**
 * The chapter drawer: filled with the chapters of the chosen guide when first opened; the
 * chapter picked there (left in the drawer's url tag) is loaded when it closes.
 */
class DrawerListenerImpl implements DrawerLayout.DrawerListener {
	final WebViewUI owner;

	DrawerListenerImpl(WebViewUI owner) {
		this.owner = owner;
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		if (owner.pageAdapter == null) {
			owner.pageAdapter = new SubheadAdapter(owner, owner.buildChapters(owner.choice), owner.drawerLayout);
			((ListView) drawerView.findViewById(R.id.listview_subhead)).setAdapter(owner.pageAdapter);
		}
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		Object url = owner.drawerLayout.getTag(R.string.tag_url);
		if (url != null) {
			owner.drawerLayout.setTag(R.string.tag_url, null);
			owner.pendingUrl = url.toString();
			owner.webView.loadUrl(owner.pendingUrl);
		}
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}
}
