/*
 * Requests course info through the LiveApi Retrofit service and hands each result to one
 * registered callback, not to the attached view. setCallback has to be called before
 * loadCourseInfo, because responses that arrive with no callback set are dropped. The view is held
 * only through a weak reference, which attachView and detachView create and clear.
 */
package com.lorvizo.onlinehospital.app.live.playback.presenter;

import com.lorvizo.onlinehospital.app.live.playback.bean.CourseInfoBean;
import com.lorvizo.onlinehospital.data.api.LiveApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.PageView;

import java.lang.ref.WeakReference;
import java.util.Map;

public class CoursePlaybackPresenter<V extends PageView> implements CoursePlaybackContract.Presenter<V>{

    private CoursePlaybackContract.Callback callback;
    private LiveApi courseApi;
    private WeakReference<V> viewRef;

    public CoursePlaybackPresenter() {
        // The API proxy is built once per presenter from the shared data Retrofit instance and
        // reused for every request.
        courseApi = RetrofitRegistry.getDataRetrofit().create(LiveApi.class);
    }

    /**
     * 加载课程信息
     * @param requestCode
     * @param params
     */
    @Override
    public void loadCourseInfo(final int requestCode, Map<String,String> params) {
        courseApi.getCourseTab(params).enqueue(new RetrofitCallback<HttpResponse<CourseInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<CourseInfoBean> observer) {
                // A successful response with no data payload stops here, and the callback is not
                // notified.
                if (observer.data == null) {
                    // 无数据

                    return;
                }
                CourseInfoBean courseInfoBean = observer.data;
                // requestCode is captured from the loadCourseInfo call, so the callback can tell
                // which load produced this result.
                if(callback != null){
                    callback.onSuccess(requestCode, courseInfoBean);
                }
            }

            @Override
            public void onRequestEnd() {

            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<CourseInfoBean> observer) {
                // The callback hears about the error first; whether the error counts as handled is
                // still left to the base callback's decision.
                if(callback != null){
                    callback.onError(observer);
                }
                return super.isResponseErrorHandled(observer);
            }
        });
    }

    @Override
    public void attachView(V v) {
        viewRef = new WeakReference<>(v);
    }

    @Override
    public <T> void deliverResult(int requestCode, T result) {

    }

    @Override
    public void detachView() {
        if(viewRef != null){
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public <T> void setCallback(CoursePlaybackContract.Callback<T> callback) {
        this.callback = callback;
    }
}
