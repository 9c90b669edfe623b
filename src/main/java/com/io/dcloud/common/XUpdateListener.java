package com.io.dcloud.common;

import android.view.View;

import com.a.a.af;

class XUpdateListener implements af.b {

    final AnimationHelper outer;
    final View view;

    XUpdateListener(AnimationHelper outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void a(af animation) {
        // Unboxing a Float, so the values must come from a float source such as animateX.
        float x = (Float) animation.u();
        view.setX(x);
        view.requestLayout(); //重新布局
    }
}
