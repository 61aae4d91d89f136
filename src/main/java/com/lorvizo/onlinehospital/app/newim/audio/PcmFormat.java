/*
 * Pairs each supported PCM sample width with its byte count and its AudioFormat encoding constant.
 * Mp3Recorder divides buffer byte sizes by getBytesPerSample and passes getAudioFormat to
 * AudioRecord. Enum constants are shared, so a setter call changes the value for every user.
 */
package com.lorvizo.onlinehospital.app.newim.audio;

import android.media.AudioFormat;

public enum PcmFormat {
    PCM_8BIT(1, AudioFormat.ENCODING_PCM_8BIT), PCM_16BIT(2, AudioFormat.ENCODING_PCM_16BIT);

    private int bytesPerSample;
    private int audioFormat;

    PcmFormat(int bytesPerSample, int audioFormat) {
        this.bytesPerSample = bytesPerSample;
        this.audioFormat = audioFormat;
    }

    public int getBytesPerSample() {
        return bytesPerSample;
    }

    public void setBytesPerSample(int bytesPerSample) {
        this.bytesPerSample = bytesPerSample;
    }

    public int getAudioFormat() {
        return audioFormat;
    }

    public void setAudioFormat(int audioFormat) {
        this.audioFormat = audioFormat;
    }
}
