/*
 * Declares the playback presenter: it attaches and detaches a page view, loads a course, and hands
 * results to a ResultCallback keyed by an int tag; two further marker interfaces declare nothing.
 */
package com.lorvizo.onlinehospital.app.live.playback.contract;

import com.lorvizo.onlinehospital.ui.PageView;

import java.util.Map;

public interface PlaybackContract {

    interface PlaybackMarker {

    }

    interface PlaybackView {


    }

    interface Presenter<V extends PageView> {

        void attachView(V view);

        void detachView();

        void loadCourseInfo(int courseId, Map<String, String> params);

        <T> void dispatchResult(int tag, T data);
        <T> void setCallback(ResultCallback<T> callback);
    }

    interface ResultCallback<T> {
        void onResult(int tag, T data);
    }
}
