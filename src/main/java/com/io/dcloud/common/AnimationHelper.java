/*
 * Builds and starts view animations from one shared helper instance. translate, translateTo,
 * fadeAnimation, rotateAnimation and scaleAnimation each wrap one android.view.animation animation
 * in an AnimationSet, start it on the view and return the set; these change only how the view is
 * drawn, not its layout. animateHeight, animatePoints and animateX drive nineoldandroids
 * ValueAnimators whose per-frame values go to separate update listener classes that write height
 * or position onto the view. scaleAnimation passes its second half to ScaleEndListener, and
 * FloatPoint with PointEvaluator carry and interpolate the two-coordinate values animatePoints
 * needs.
 */
package com.io.dcloud.common;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.nineoldandroids.animation.TypeEvaluator;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * 动画辅助类
 */
public class AnimationHelper {

    /**
     * Created lazily by getInstance; the helper keeps no other state, so every caller shares this
     * one object.
     */
    private static AnimationHelper instance;

    private AnimationHelper() {

    }

    /**
     * The first null check skips the lock once the instance exists; the second, inside the class
     * lock, makes two threads racing on first use still build only one instance.
     */
    public static AnimationHelper getInstance() {
        if (instance == null) {
            synchronized (AnimationHelper.class) {
                if (instance == null)
                    instance = new AnimationHelper();
            }
        }
        return instance;
    }

    /**
     * 位移动画
     */
    public AnimationSet translate(View view, float interval, long duration, boolean translateUp,
                                  Interpolator interpolator, boolean needHold) {
        AnimationSet set = new AnimationSet(true);
        float fromY = 0f;
        float toY = 0f;
        // Offsets are fractions of the view's own height because of RELATIVE_TO_SELF: with
        // interval 1, moving up goes from 0 to -1 (slides up by its full height), while moving
        // down starts one height above and returns to 0.
        if (translateUp) {
            fromY = 0f;
            toY = -interval;
        } else {
            fromY = -interval;
            toY = 0;
        }
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, fromY,
                TranslateAnimation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        // The fill flags sit on the set, not the child; they keep the view drawn at its end offset
        // after finishing, otherwise it jumps back to its original place.
        if (needHold) {
            set.setFillEnabled(true);
            set.setFillAfter(true);
        }
        // A null interpolator leaves the animation's default one in place.
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        set.addAnimation(animation);
        // Starts at once; the returned set lets callers attach listeners or cancel it.
        view.startAnimation(set);
        return set;
    }

    /**
     * Like translate, but Y ends are absolute pixels chosen by the caller rather than fractions of
     * the view height; X stays at 0.
     */
    public AnimationSet translateTo(View view, long duration,
                                    Interpolator interpolator, boolean needHold, float fromY, float toY) {
        AnimationSet set = new AnimationSet(true);
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.ABSOLUTE, fromY,
                TranslateAnimation.ABSOLUTE, toY);
        animation.setDuration(duration);
        if (needHold) {
            set.setFillEnabled(true);
            set.setFillAfter(true);
        }
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        set.addAnimation(animation);
        view.startAnimation(set);
        return set;
    }

    /**
     * 渐变动画
     */
    public AnimationSet fadeAnimation(View view, float fromAlpha, float toAlpha,
                                      long duration) {
        AnimationSet set = new AnimationSet(true);
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        set.addAnimation(animation);
        set.setFillEnabled(true);
        // Fill-after is always on here, so after a fade from 1 to 0 the view stays drawn invisible
        // while its visibility setting is unchanged.
        set.setFillAfter(true);
        view.startAnimation(set);
        return set;
    }

    /**
     * 绕中心点旋转动画
     */
    public AnimationSet rotateAnimation(View view, float fromDegrees, float toDegrees,
                                        long duration) {
        AnimationSet set = new AnimationSet(true);
        // Pivot at 0.5 of width and height in self-relative units, the view's centre;
        // ScaleAnimation's constant is Animation.RELATIVE_TO_SELF, the same one RotateAnimation
        // uses.
        RotateAnimation animation = new RotateAnimation(fromDegrees,
                toDegrees, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        set.addAnimation(animation);
        set.setFillEnabled(true);
        set.setFillAfter(true);
        view.startAnimation(set);
        return set;
    }


    /**
     * 绕中心点缩放到指定比例，结束后再恢复原尺寸
     */
    public void scaleAnimation(View view, long duration, float scale) {
        // Runs in two halves of duration / 2 each: this one scales from 1 to scale around the
        // centre, then ScaleEndListener plays scale back to 1. Duration 500 gives 250 + 250 ms;
        // integer division drops an odd millisecond, so 501 also gives 250 + 250.
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1f, scale, 1f, scale,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration / 2);
        set.addAnimation(scaleAnimation);
        view.startAnimation(set);
        // The listener is on the set, so it fires when the first half ends; no fill-after is set,
        // and nothing is returned to the caller.
        set.setAnimationListener(new ScaleEndListener(this, scale, duration, view));
    }

    /**
     * 渐变高度
     */
    public ValueAnimator animateHeight(View view, long duration, int startHeight, int endHeight) {
        // Unlike the set-based methods, HeightUpdateListener writes each int into the layout
        // params, so the view's real laid-out height changes from startHeight to endHeight.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{startHeight, endHeight});
        animator.setTarget(view);
        animator.addUpdateListener(new HeightUpdateListener(this, view));
        animator.setDuration(duration).start();
        return animator;
    }

    public ValueAnimator animatePoints(View view, long duration, long delay, FloatPoint start, FloatPoint end) {
        // The view stays put for delay ms, then PositionUpdateListener moves it along the points
        // PointEvaluator produces.
        ValueAnimator animator = ValueAnimator.ofObject(new PointEvaluator(), start, end);
        animator.setTarget(view);
        animator.addUpdateListener(new PositionUpdateListener(this, view));
        animator.setDuration(duration).setStartDelay(delay);
        animator.start();
        return animator;
    }

    /**
     * 移动X坐标
     */
    public ValueAnimator animateX(View view, long duration, float start, float end) {
        // XUpdateListener passes each float to View.setX, sliding the view horizontally from start
        // to end in pixels.
        ValueAnimator animatorX = ValueAnimator.ofFloat(new float[]{start, end});
        animatorX.setTarget(view);
        animatorX.addUpdateListener(new XUpdateListener(this, view));
        animatorX.setDuration(duration).start();
        return animatorX;
    }

    /**
     * A pair of pixel coordinates; it has no setters, and PointEvaluator makes a new one for every
     * frame.
     */
    public static class FloatPoint {
        float x;
        float y;

        public FloatPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }

    public class PointEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            // Both ends must be FloatPoint, otherwise these casts throw ClassCastException.
            FloatPoint start = (FloatPoint) startValue;
            FloatPoint end = (FloatPoint) endValue;
            // Linear interpolation on each axis: fraction 0.25 from (0,0) to (100,40) gives
            // (25,10); a fraction above 1 from an overshooting interpolator lands past the end
            // point.
            float x = start.getX() + fraction * (end.getX() - start.getX());//估值算法
            float y = start.getY() + fraction * (end.getY() - start.getY());
            return new FloatPoint(x, y);
        }
    }

}
