/*
 * Contract for audio components that are started and later disposed.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder;

public interface AudioController {
    public void start();

    public void dispose();
}
