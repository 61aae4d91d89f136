/*
 * Loads course information through the app's Retrofit API and hands the resulting CourseInfoBean
 * to a registered ResultCallback, tagged with the course id. attachView holds the page only
 * weakly. detachView drops both the page and the callback, so a response that arrives afterwards
 * reaches no one.
 */
package com.lorvizo.onlinehospital.app.live.playback.contract;

import com.lorvizo.onlinehospital.app.live.LiveApiService;
import com.lorvizo.onlinehospital.app.live.playback.bean.CourseInfoBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.PageView;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PlaybackPresenter<V extends PageView> implements PlaybackContract.Presenter<V> {

    private WeakReference<V> viewRef;
    /**
     * Held as a raw type, so the bean is passed to onResult unchecked; a callback declared for
     * another type fails there with ClassCastException.
     */
    private PlaybackContract.ResultCallback callback;
    private LiveApiService courseApi;

    public PlaybackPresenter() {
        courseApi = RetrofitHolder.getApiRetrofit().create(LiveApiService.class);
    }

    @Override
    public void loadCourseInfo(int courseId, Map<String, String> params) {
        courseApi.getCourse(params).a(new RetrofitCallback<HttpResponse<CourseInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<CourseInfoBean> courseInfoBeanHttpResponse) {
                if (courseInfoBeanHttpResponse.data == null) return;
                CourseInfoBean data = courseInfoBeanHttpResponse.data;
                if (callback != null) {
                    // detachView clears the callback along with viewRef, so a page that goes
                    // away is not invoked.
                    callback.onResult(courseId,data);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void attachView(V view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        callback = null;
    }

    @Override
    public <T> void setCallback(PlaybackContract.ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public <T> void dispatchResult(int tag, T data) {

    }
}
