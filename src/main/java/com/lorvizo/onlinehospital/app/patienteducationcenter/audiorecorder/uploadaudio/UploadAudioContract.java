/*
 * Links the upload screen with its presenter. Presenter adds playback, upload, title-check and
 * discard actions to AudioController. View2, a ResultCallback typed with this Presenter, lists
 * what the presenter calls back on to update playback progress, the upload dialog and the final
 * result.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio;

import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.AudioController;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.ResultCallback;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.bean.AudioModle;

public interface UploadAudioContract {
    interface Presenter extends AudioController {
        void startAudio();

        void pauseAudio();

        void uploadAudio(String filePath, String storagePath);

        /**
         * UploadAudioActivity passes true from the Upload button and false once the user accepts
         * the mobile-data warning.
         */
        void submitAudio(boolean checkMobileData);

        void discardRecommend(String recommendId);

        void checkTitle(String title);

        void checkDuplicate(String title);

        void playAudio(String filePath);

        void stopAudio(String filePath);

        void onDestroy();

        /**
         * Receives seek bar progress in the units set by showDuration.
         */
        void seekTo(int progress);
    }


    interface View2 extends ResultCallback<Presenter> {

        void initViews();

        void showUploadDialog();

        void updateProgress(int progress, String timeString);

        /**
         * In UploadAudioActivity the first argument becomes the seek bar maximum, and the string
         * becomes the duration text.
         */
        void showDuration(int duration, String durationString);

        void setCoverImage(int resid);

        void onUploadProgress(long resourceSize, long totalSize, int percentage);

        void dismissUploadDialog();

        void showAudioInfo(AudioModle item);

        void onUploadFailed(String errMsg);

        void onUploadSuccess(String imageUrl, String topicNo);

        void onRecordFinished();

        void resetUploading();

        void showRepeatUploadDialog();

        void showMobileDataDialog();

        boolean shouldShowTitleBar();
    }
}
