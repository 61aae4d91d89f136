/*
 * Connects the screen for a doctor's recommended-audio list with the presenter that loads it. The
 * presenter has one request method for each operation. The view gets a loading, a result and an
 * error callback for each of those operations. Operations on a single row carry the row's list
 * position and item id.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist;

import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.AudioController;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.ResultCallback;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.AudioSelectTopicTitleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudioBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.SelectTopicResult;

import java.util.List;

public interface RecommendAudioContract {
    interface View2 extends ResultCallback<RecommendAudioContract.Presenter> {

        void showWaitList(List<RecommendAudioBean> result);
        void showWaitListLoading();
        void showWaitListError();

        void showTopicResult(SelectTopicResult result);
        void showTopicLoading();
        void showTopicError();

        /**
         * Either group can be null, because the presenter builds a group only when its tag list is
         * present and non-empty; it never passes an empty group.
         */
        void showPatientTags(AudioSelectTopicTitleBean doctorTagBeans, AudioSelectTopicTitleBean recommendTagBeans);
        void showTagsLoading();
        void showTagsError();

        void showDeleteLoading();
        void showDeleteSuccess();
        void showDeleteError();

        /**
         * pos, id and flag are the same values passed to setAudioFlag, and bean is the detail
         * object returned by the server.
         */
        void showFlagResult(int pos, String id, int flag, RecommendAudioBean bean);
        void showFlagLoading();
        void showFlagError();

        void showSearchList(List<RecommendAudioBean> result);
        void showSearchLoading();
        void showSearchError();

        /**
         * Of the presenter's requests, only the flag request calls this, and it does so when the
         * request ends.
         */
        void dismissLoading();
    }

    interface Presenter extends AudioController {

        void loadWaitList(int pageNo);

        void loadTopicList(String topicId, int pageNo);

        void loadPatientTags();

        void deleteRecommendAudio(int pos, String id);

        void setAudioFlag(int pos, String id,int flag);

        void searchRecommendAudio(String searchWord, int pageNo);
    }
}
