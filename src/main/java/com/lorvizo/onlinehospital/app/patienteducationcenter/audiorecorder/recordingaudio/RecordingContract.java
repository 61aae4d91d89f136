/*
 * Pairs a recording screen's view with its presenter. The presenter drives the recording lifecycle
 * (start, pause, resume, stop, cancel) and exposes the duration, the file path and the upload
 * switch. The view is told which state to show and receives the elapsed time, the power level and
 * the file name.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio;

import android.content.Context;

import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.AudioController;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.ResultCallback;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.model.AudioPowerBean;

import java.io.IOException;

/**
 * 录制音频的契约
 */
public interface RecordingContract {


    /**
     * The view side; it receives its presenter through the ResultCallback it extends.
     */
    interface RecordingView extends ResultCallback<RecordingPresenter> {

        void initViews();

        void showFileName(String fileName);

        void showTime(String timeStr);

        void showIdleState();

        void showRecordingState();

        void showPausedState();

        void showStoppedState();

        void showPower(AudioPowerBean power);

        /**
         * Playing back the recorded file may throw an IOException.
         */
        void playRecord(String audioFilePath) throws IOException;

        Context getContext();
    }

    interface RecordingPresenter extends AudioController {

        void startRecord();

        /**
         * Stopping may fail with an IOException, which callers must handle.
         */
        void stopRecord() throws IOException;

        void pauseRecord();

        void resumeRecord();

        long getRecordDuration();

        String getRecordFilePath();

        void cancelRecord();

        void setUploadEnabled(boolean isEnabled);

        /**
         * Checks for a recording file at the given path.
         */
        boolean hasRecordFile(String audioFilePath);

        void setFileName(String fileName);

        /**
         * Lets the presenter release its resources when the screen is destroyed.
         */
        void onDestroy();
    }

}
