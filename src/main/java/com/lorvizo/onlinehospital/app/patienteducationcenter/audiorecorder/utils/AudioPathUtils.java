package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.utils;

import android.util.Log;

import com.lorvizo.onlinehospital.MSApplication;

import java.io.File;

public class AudioPathUtils {

    /**
     * Builds the path selrero/audio/fileName under the app's external files folder. It makes each
     * folder separately, because mkdir creates only one level. It never creates the file.
     */
    public static String getAudioFilePath(String fileName) {
        File file = MSApplication.mContext.getExternalFilesDir("");
        File selreroFile = new File(file,"selrero");
        if (!selreroFile.exists()){
            selreroFile.mkdir();
        }
        File audioFile = new File(selreroFile,"audio");
        if (!audioFile.exists()){
            audioFile.mkdir();
        }
        File audioPath = new File(audioFile,fileName);
        Log.d("","===="+audioPath.getAbsolutePath());
        return audioPath.getAbsolutePath();
    }
}
