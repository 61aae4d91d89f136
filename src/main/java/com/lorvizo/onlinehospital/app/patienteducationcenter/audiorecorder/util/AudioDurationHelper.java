/*
 * Reads an audio file's length in milliseconds from its media metadata through the application
 * context, and returns 0 whenever reading fails.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.util;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.lorvizo.onlinehospital.MSApplication;

import java.io.File;

/**
 * 功    能：录音文件时长获取工具类
 */

public class AudioDurationHelper {
    public static long getAudioDuration(File audioFile) {
        MediaMetadataRetriever retriever = null;
        long ms = 0;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(MSApplication.appContext, Uri.fromFile(audioFile));
            // The duration key yields a string, and a missing value makes the parse throw, which
            // lands in the catch and returns 0.
            ms = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (retriever != null) {
                retriever.release();
            }
        }
        return ms;
    }
}
