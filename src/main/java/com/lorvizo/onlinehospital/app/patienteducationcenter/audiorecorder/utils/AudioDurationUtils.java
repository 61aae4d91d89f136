/*
 * Reads an audio file's duration from its metadata with MediaMetadataRetriever, returning 0 on any
 * failure and always releasing the retriever.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.utils;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.lorvizo.onlinehospital.MSApplication;

import java.io.File;
import java.io.IOException;

public class AudioDurationUtils {
    public static long getDuration(File file) throws IOException {
        long duration = 0;
        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(MSApplication.mContext,Uri.fromFile(file));
            String duration_s = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration comes back as milliseconds in text, and a missing value makes parseLong
            // throw, which the catch turns into 0.
            duration = Long.parseLong(duration_s);
        }catch (Exception e){
            e.printStackTrace();
            duration=0;
        }finally {
            // mmr stays null only if the constructor itself threw.
            if (mmr!=null){
                mmr.release();
            }
        }
        return duration;
    }
}
