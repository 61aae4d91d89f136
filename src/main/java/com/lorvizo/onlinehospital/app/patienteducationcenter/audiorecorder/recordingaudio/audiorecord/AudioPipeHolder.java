/*
 * Lazily creates one static okio Pipe with a 1,920,000-byte buffer and returns that same instance
 * on every call.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.audiorecord;

import okio.Pipe;

public class AudioPipeHolder {

    private AudioPipeHolder() {
    }

    private static Pipe pipe;

    public static Pipe getPipe() {
        if (pipe == null) {
            pipe = new Pipe(60 * 16 * 2 * 1000);
        }
        return pipe;
    }
}
