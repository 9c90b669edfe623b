/*
 * Click handler for the policy entry of the floating menu: it calls PolicyListUI.start() with the
 * menu's context and the code "0101", then hides the container view.
 */
package com.io.dcloud.customView;

import android.view.View;

import com.io.dcloud.activity.PolicyListUI;

class PolicyClickListener implements View.OnClickListener {
    final FloatingNavMenu menu;
    final View container;

    PolicyClickListener(FloatingNavMenu menu, View container){
        this.menu = menu;
        this.container = container;
    }
    @Override
    public void onClick(View view) {
        PolicyListUI.start( menu.context, "0101" );
        container.setVisibility( View.GONE );
    }
}
