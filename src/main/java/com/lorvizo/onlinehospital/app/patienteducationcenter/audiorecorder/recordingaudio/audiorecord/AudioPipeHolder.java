package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.audiorecord;

import b.r;

public class AudioPipeHolder {

    private AudioPipeHolder() {
    }

    private static r pipe;

    public static r getPipe() {
        if (pipe == null) {
            // The pipe is shared by every recording session and holds 1,920,000 bytes, which is 60
            // seconds of 16 kHz 16-bit mono audio.
            pipe = new r(60 * 16 * 2 * 1000);
        }
        return pipe;
    }
}
