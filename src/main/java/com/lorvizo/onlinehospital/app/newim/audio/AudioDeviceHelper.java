/*
 * Tests whether the microphone can record. It opens a 44.1 kHz stereo 16-bit AudioRecord with the
 * minimum buffer size, tries to start it, and checks the recording state, releasing the record in
 * both outcomes. The settings are public mutable statics, and each canRecord call overwrites
 * bufferSize.
 */
package com.lorvizo.onlinehospital.app.newim.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioDeviceHelper {

    //通道设置
    public static int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    public static int audioSource = MediaRecorder.AudioSource.MIC; //录音麦克源
    public static int sampleRate = 44100;

    public static int bufferSize;

    public static boolean canRecord(Context context) {
        //检测录音并获取音频数据
        bufferSize = 0;
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        //创建AudioRecord 传入参数：
        // audioSource(音频源) sampleRateInHz(采样率) channelConfig(通道设置) audioFormat(编码器) bufferSizeInBytes(缓冲区大小)
        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);

        try {
            // An IllegalStateException from a failed start is caught. The state check below then
            // returns false instead of the exception reaching the caller.
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            return false;
        } else {
            audioRecord.stop();
            audioRecord.release();
            return true;
        }

    }

}
