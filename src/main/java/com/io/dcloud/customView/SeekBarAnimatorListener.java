/*
 * Links a SeekBar snap animation to the bar's listeners, reading the listener fields straight from
 * the SeekBar it was built with.
 */
package com.io.dcloud.customView;

/**
 * Only onAnimationEnd acts: it tells the seek listeners that the snap has finished. The other
 * callbacks are empty.
 */
class SeekBarAnimatorListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final SeekBar seekBar;

    SeekBarAnimatorListener(SeekBar seekBar){
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {

    }

    @Override
    public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {

    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        // The finish listener runs first. The seek-end listener then gets the bar's start and end
        // values as read after the animation has settled. Either listener may be null.
        if(seekBar.changeFinishListener != null){
            seekBar.changeFinishListener.onChangeFinished();
        }
        if(seekBar.seekEndListener != null){
            seekBar.seekEndListener.SeekEnd(seekBar.getCurrentStartValue(), seekBar.getCurrentEndValue(), seekBar);
        }
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {

    }
}
