/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget.SeekBar): one thumb of a RangeSeekBar and the
 * value (0 to 100) it stands at.
 */
package com.jaygoo.widget;

public class SeekBar {

    private float progress;

    public float getProgress() {
        return progress;
    }

    void setProgress(float progress) {
        this.progress = progress;
    }
}
