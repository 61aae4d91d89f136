package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.util;

import android.util.Log;

import com.lorvizo.onlinehospital.MSApplication;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * 功    能：录音文件存储工具类
 */

public class AudioFileHelper {

    /**
     * Builds the path under the "selrero/audio" folder and creates each missing folder level
     * first. Only the path is returned; the audio file itself is not created here.
     */
    public static String getAudioFilePath(String audioName) {
        File rootRawDir = StorageUtils.getCacheDirectory(MSApplication.appContext);
        File msDir = new File(rootRawDir, "selrero");
        if (!msDir.exists()) msDir.mkdir();
        File audioDir = new File(msDir, "audio");
        if (!audioDir.exists()) audioDir.mkdir();
        File targetAudioFile = new File(audioDir,audioName);
        Log.d("","====" + targetAudioFile.getAbsolutePath());
        return targetAudioFile.getAbsolutePath();
    }

}
