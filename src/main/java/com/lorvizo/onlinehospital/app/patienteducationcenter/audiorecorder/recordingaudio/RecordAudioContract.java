/*
 * Pairs a presenter and a view for an audio-recording screen. The presenter runs the recording
 * (start, pause, resume, stop, then save or discard) and handles file naming. The view shows each
 * state change, power levels, duration text, dialogs and messages.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio;

import android.content.Context;

import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.BasePresenter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.BaseView;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.model.AudioPowerBean;

public interface RecordAudioContract {

    interface Presenter extends BasePresenter {

        void startRecording();

        void pauseRecording();

        void resumeRecording();

        void stopRecording();

        long getRecordTime();

        void setAudioName(String filename);

        String getAudioPath();

        void saveRecording();

        void discardRecording();

        boolean checkAudioFile(String filename);
    }

    /**
     * Binding BaseView to this contract's Presenter ties each view to the recording presenter
     * above.
     */
    interface View2 extends BaseView<RecordAudioContract.Presenter> {

        void showRecordStarted();

        void updatePowerLevel(AudioPowerBean audioPower);

        void showRecordPaused();

        void showRecordStopped();

        void showRecordResumed();

        /**
         * The duration arrives already as text, so the view only displays it and does no time
         * formatting.
         */
        void showDuration(String duration);

        void showSaveDialog();

        void showToast(String msg);

        void showErrorMessage(String msg);

        /**
         * Gives the presenter an Android Context through the view, since the Presenter methods
         * here take none.
         */
        Context getViewContext();
    }
}
