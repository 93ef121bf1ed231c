/*
 * Drives the blur from the seek bar by starting a PlayerBlurTask on each progress change. The task
 * reads player.blurSeekBar's progress itself rather than the callback's intensity. Touch start and
 * stop do nothing.
 */
package com.telvivo.mixer;

import android.widget.SeekBar;

class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Player player;

    BlurSeekBarListener(Player player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int intensity, boolean isTouch) {
        // Every progress change, from touch or code, queues a new PlayerBlurTask.
        new PlayerBlurTask(this).execute();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
