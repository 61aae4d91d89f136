/*
 * Callback for a click on an audio item, reporting the clicked view, its child index and an action
 * code.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder;

import android.view.View;

public interface OnAudioItemClickListener {
    /**
     * 当item被点击时触发的回调
     */
    void onItemClick(View view, int childIndex, int currentAction);
}
