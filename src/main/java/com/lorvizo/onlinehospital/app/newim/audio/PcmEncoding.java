/*
 * Pairs each PCM sample width with its AudioFormat encoding constant and a count that Mp3Recorder
 * divides the minimum buffer size by: 1 for 8-bit, 2 for 16-bit.
 */
package com.lorvizo.onlinehospital.app.newim.audio;

import android.media.AudioFormat;

public enum PcmEncoding {

    PCM_8BIT(1, AudioFormat.ENCODING_PCM_8BIT), PCM_16BIT(2,
                                                          AudioFormat.ENCODING_PCM_16BIT);

    private int channelCount;
    private int audioEncoding;

    private PcmEncoding(int channelCount, int audioEncoding) {
        this.channelCount = channelCount;
        this.audioEncoding = audioEncoding;
    }

    public int getChannelCount() {
        return channelCount;
    }

    /**
     * Setters change the shared enum constant, so every user of it sees the change.
     */
    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public int getAudioEncoding() {
        return audioEncoding;
    }

    public void setAudioEncoding(int audioEncoding) {
        this.audioEncoding = audioEncoding;
    }
}
