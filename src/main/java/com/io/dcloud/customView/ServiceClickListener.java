/*
 * Click handler for the service entry of the floating menu: it calls
 * ServiceNavigationBarActivityUI.start() with the menu's context and three fixed strings, then
 * hides the container view.
 */
package com.io.dcloud.customView;

import android.view.View;

import com.io.dcloud.activity.ServiceNavigationBarActivityUI;

class ServiceClickListener implements View.OnClickListener {
    final FloatingNavMenu menu;
    final View container;

    ServiceClickListener(FloatingNavMenu menu, View container){
        this.menu = menu;
        this.container = container;
    }
    @Override
    public void onClick(View view) {
        ServiceNavigationBarActivityUI.start(menu.context, "01", "fw","服务列表");
        container.setVisibility( View.GONE );
    }
}
