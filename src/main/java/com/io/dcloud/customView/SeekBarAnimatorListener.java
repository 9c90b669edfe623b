package com.io.dcloud.customView;

/**
 * Only a() acts: it calls onSeekFinished on seekListener when one is set. The other callbacks are
 * empty.
 */
class SeekBarAnimatorListener implements com.a.a.a.a_2 {
    final SeekBar seekBar;

    SeekBarAnimatorListener(SeekBar seekBar){
        this.seekBar = seekBar;
    }

    @Override
    public void d(com.a.a.a animation) {

    }

    @Override
    public void c(com.a.a.a animation) {

    }

    @Override
    public void a(com.a.a.a animation) {
        if(seekBar.seekListener != null){
            seekBar.seekListener.onSeekFinished();
        }
    }

    @Override
    public void b(com.a.a.a animation) {

    }
}
