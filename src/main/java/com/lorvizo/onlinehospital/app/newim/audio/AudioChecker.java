/*
 * Checks whether the microphone can really start recording at 44100 Hz, stereo, 16-bit PCM. It
 * opens an AudioRecord, starts it and reads back its recording state. The recorder is released on
 * every path that creates it.
 */
package com.lorvizo.onlinehospital.app.newim.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioChecker {

    public static int audioSource = MediaRecorder.AudioSource.MIC;
    public static int sampleRate = 44100;
    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    public static int bufferSize = 0;

    public static boolean canRecord(Context context) {
        bufferSize = 0;
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig,
                audioFormat);
        // getMinBufferSize reports unsupported settings or errors as zero or a negative value, so
        // no recorder is built.
        if (bufferSize <= 0) {
            return false;
        }
        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRate,
                channelConfig, audioFormat, bufferSize);
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // A failed start is only printed, so this state check decides the result.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            return false;
        }

        audioRecord.stop();
        audioRecord.release();
        return true;
    }

}
