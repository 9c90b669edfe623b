/*
 * Per-frame update for a SeekBar animation: moves the target view to the animated x position and
 * has the bar refresh its mask.
 */
package com.io.dcloud.customView;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

class SeekBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SeekBar seekBar;
    final View target;

    SeekBarUpdateListener(SeekBar seekBar, View target){
        this.seekBar = seekBar;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        //按动画的当前值移动目标控件
        float animValue = (Float) animation.getAnimatedValue();
        target.setX(animValue);
        target.requestLayout();
        seekBar.updateMask();
    }
}
