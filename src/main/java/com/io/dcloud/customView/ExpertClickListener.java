/*
 * Click handler for the expert entry of the floating menu: it starts ZhuanjiaListUI with the
 * menu's context and fixed arguments, then hides the container view it was given.
 */
package com.io.dcloud.customView;

import android.view.View;

import com.io.dcloud.activity.ZhuanjiaListUI;

class ExpertClickListener implements View.OnClickListener {
    final FloatingNavMenu menu;
    final View container;

    ExpertClickListener(FloatingNavMenu menu, View container){
        this.menu = menu;
        this.container = container;
    }
    @Override
    public void onClick(View view) {
        ZhuanjiaListUI.start( menu.context, 0,false );
        container.setVisibility( View.GONE );
    }
}
