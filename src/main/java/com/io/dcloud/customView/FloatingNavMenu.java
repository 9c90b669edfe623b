/*
 * Owns a floating button window and, once opened, a full-screen background window holding four
 * menu entries. The constructor inflates the button layout, adds it at an offset from the
 * bottom-right corner and makes a tap on it open the menu through MenuOpenListener. That listener
 * inflates the background on first use, calls bindViews() on it and expands the entries with
 * animateItem(). MenuCloseListener and MenuCloseAnimationListener collapse them and restore the
 * shared layoutParams to the button's size and position; removeViews() or dismiss() takes both
 * windows down.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.io.dcloud.R;
import com.io.dcloud.common.AnimationHelper;

public class FloatingNavMenu {
    /**
     * One params object shared with the open and close listeners, which switch it between full
     * screen at 0, 0 and the button's wrapped size at posX, posY.
     */
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    public RelativeLayout floatLayout;
    public RelativeLayout backgroundLayout;
    int posX;
    int posY;

    /**
     * Degrees the floating icon turns to when the menu opens and back from when it closes.
     */
    float iconAngle = 135.0f;
    AnimationHelper animHelper;

    Context context;

    View signInLayout;
    View signInText;
    View signInIcon;

    View policyLayout;
    View policyText;
    View policyIcon;

    View serviceLayout;
    View serviceText;
    View serviceIcon;

    View expertLayout;
    View expertText;
    View expertIcon;

    public FloatingNavMenu(Context context, int x, int y) {
        this.context = context;
        floatLayout = (RelativeLayout)LayoutInflater.from(context).inflate(
                R.layout.custom_nav_floatlayout,
                null
        );

        windowManager = (WindowManager) this.context
                .getSystemService (Context.WINDOW_SERVICE);

        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams();
        }

        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        posX = x;
        posY = y;

        layoutParams.x = posX;
        layoutParams.y = posY;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        windowManager.addView( floatLayout, layoutParams );
        floatLayout.setOnClickListener(new MenuOpenListener(this));
    }

    /**
     * 在悬浮的菜单容器中binding相应的组件
     * @param parentView
     */
    final void bindViews(View parentView){
        // Every id looked up here has to exist in parentView. Each hot zone gets a handler that
        // calls a screen's start method and then hides parentView, which is the background layout
        // passed in by MenuOpenListener.
        signInLayout = parentView.findViewById(R.id.signInLayout);
        signInText = parentView.findViewById(R.id.tvSignIn);
        signInIcon = parentView.findViewById( R.id.signInIconLayout );

        policyLayout = parentView.findViewById(R.id.findPolicyLayout);
        policyText = parentView.findViewById(R.id.tvFindPolicy);
        policyIcon = parentView.findViewById( R.id.findPolicyIconLayout );

        serviceLayout = parentView.findViewById(R.id.findServiceLayout);
        serviceText = parentView.findViewById(R.id.tvFindService);
        serviceIcon = parentView.findViewById( R.id.findServiceIconLayout );

        expertLayout = parentView.findViewById( R.id.findExpertLayout );
        expertText = parentView.findViewById( R.id.tvFindExpert );
        expertIcon = parentView.findViewById( R.id.findExpertIconLayout );

        View signInHotZone = parentView.findViewById(R.id.signInHotZone);
        View policyHotZone = parentView.findViewById(R.id.policyHotZone);
        View serviceHotZone = parentView.findViewById(R.id.serviceHotZone);
        View expertHotZone = parentView.findViewById(R.id.expertHotZone);

        signInHotZone.setOnClickListener(new SignInClickListener(this, parentView));
        policyHotZone.setOnClickListener(new PolicyClickListener(this, parentView));
        serviceHotZone.setOnClickListener(new ServiceClickListener(this, parentView));
        expertHotZone.setOnClickListener(new ExpertClickListener(this, parentView));
    }


    /**
     * 清除所有悬浮的控件
     */
    public void removeViews(){
        // Both removals share one try block, so if removing floatLayout throws, backgroundLayout
        // stays in the window; backgroundLayout is null until the menu has been opened once.
        if(windowManager != null){
            try {
                if(floatLayout != null)windowManager.removeViewImmediate(floatLayout);
                if(backgroundLayout != null)windowManager.removeViewImmediate(backgroundLayout);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void dismiss(){
        removeViews();
    }

    /**
     * Used for both opening and closing: the item is made visible either way,
     * AnimationHelper.translate() moves it with the given height and delay on a decelerating
     * curve, and the label is shown and faded in or faded out. The returned set lets a caller
     * attach an end listener; callers stagger the four items with heights 1.5 to 6 and delays 100
     * to 250 ms.
     */
    AnimationSet animateItem( boolean open, float height, long delay,
                             View layout, View icon, View text){
        layout.setVisibility( View.VISIBLE );
        animHelper = AnimationHelper.getInstance();
        AnimationSet animationSet = animHelper.translate(
                layout, height, delay, open, new DecelerateInterpolator(1.5f), true);

        if(open) {
            text.setVisibility(View.VISIBLE);
            animHelper.fadeAnimation(text, 0f, 1f, delay);
        }else{
            animHelper.fadeAnimation(text, 1f, 0f, delay);
        }

        return animationSet;
    }
}
