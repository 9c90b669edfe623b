/*
 * Opens the floating menu when the button window is tapped. On the first tap it builds the
 * full-screen background window, binds its entries and gives it MenuCloseListener. Every tap then
 * widens the shared params, shows the background, turns the icon to iconAngle over 250 ms and
 * expands the four entries with delays staggered by 50 ms.
 */
package com.io.dcloud.customView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.io.dcloud.R;
import com.io.dcloud.common.AnimationHelper;

class MenuOpenListener implements View.OnClickListener {
    final FloatingNavMenu menu;

    MenuOpenListener(FloatingNavMenu menu){
        this.menu = menu;
    }
    @Override
    public void onClick(View view) {
        // backgroundLayout doubles as the created-once flag; the params are set to full screen at
        // 0, 0 before addView() so the window is created covering the screen.
        if(menu.backgroundLayout == null){
            menu.backgroundLayout = (RelativeLayout)LayoutInflater.from(menu.context).inflate(
                    R.layout.custom_nav_bg,
                    null
            );
            menu.bindViews(menu.backgroundLayout);
            menu.backgroundLayout.setOnClickListener(new MenuCloseListener(this));
            menu.layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
            menu.layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;
            menu.layoutParams.x = 0;
            menu.layoutParams.y = 0;
            menu.windowManager.addView(menu.backgroundLayout, menu.layoutParams);
        }

        //背景控件铺满全屏
        menu.layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        menu.layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;
        menu.layoutParams.x = 0;
        menu.layoutParams.y = 0;
        menu.backgroundLayout.setVisibility( View.VISIBLE );
        //旋转悬浮的按钮
        AnimationHelper.getInstance().rotateAnimation(
                menu.backgroundLayout.findViewById(R.id.ivFloatIcon), 0.0f, menu.iconAngle, 250L);
        //展开所有菜单项
        menu.animateItem( true, 1.5f, 100L, menu.expertLayout, menu.expertIcon, menu.expertText );
        menu.animateItem( true, 3f, 150L, menu.serviceLayout, menu.serviceIcon, menu.serviceText );
        menu.animateItem( true, 4.5f, 200L, menu.policyLayout, menu.policyIcon, menu.policyText );
        menu.animateItem( true, 6f, 250L, menu.signInLayout, menu.signInIcon, menu.signInText )
                .setAnimationListener(new MenuOpenAnimationListener(this));
    }
}
