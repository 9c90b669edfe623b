/*
 * Drawer listener for ArticleDetailsV2. The first time the drawer opens, it builds the expert list
 * adapter from the users handed in at construction. It also hides the owner's float button while
 * the drawer is open and shows it again once the drawer closes. The adapter is kept on the owner.
 */
package com.io.dcloud.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.UserListAdapter;

import java.util.List;

/**
 * Fills the expert drawer of ArticleDetailsV2 when it opens; the float button hides while it is open.
 */
class ExpertDrawerListener implements DrawerLayout.DrawerListener {
	final ArticleDetailsV2 owner;
	final List<UserModel> users;

	ExpertDrawerListener(ArticleDetailsV2 owner, List<UserModel> users) {
		this.owner = owner;
		this.users = users;
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		// Only the first open creates the adapter; later opens keep the existing one.
		if (owner.detailsAdapter == null) {
			owner.detailsAdapter = new UserListAdapter(owner, users);
			ListView list = (ListView) owner.findViewById(R.id.article_details_expert_list);
			// The list view may be absent from the layout. The adapter is then still kept on the
			// owner but is not shown.
			if (list != null) {
				list.setAdapter(owner.detailsAdapter);
			}
		}
		if (owner.floatView != null) {
			owner.floatView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		if (owner.floatView != null) {
			owner.floatView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}
}
