package com.lorvizo.onlinehospital.app.live.playback.presenter;

import com.lorvizo.onlinehospital.app.live.playback.bean.CourseInfoBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.ui.PageView;

import java.util.Map;

/**
 * 课程回放相关接口
 */
public interface CoursePlaybackContract {
    /**
     * View2 and Placeholder declare no members, so implementing them obliges a class to provide
     * nothing.
     */
    public interface View2 {

    }

    public interface Placeholder{

    }

    /**
     * onError always receives the course-info response, whatever T is. Only onSuccess carries T.
     */
    public interface Callback<T>{
        /**
         * @param requestCode 请求码
         * @param data 数据
         */
        void onSuccess(int requestCode, T data);

        /**
         * 错误回调处理
         */
        void onError(HttpResponse<CourseInfoBean> httpResponse);
    }

    /**
     * 逻辑功能
     * @param <V>
     */
    public interface Presenter<V extends PageView>{

        /**
         * 绑定view
         *
         * @param v view
         */
        void attachView(V v);

        /**
         * 流转结果
         *
         * @param requestCode 请求码
         * @param result      结果
         * @param <T>         类型
         */
        <T> void deliverResult(int requestCode, T result);

        /**
         * 解除界面
         */
        void detachView();

        /**
         * 加载课程信息
         * @param requestCode
         * @param params
         */
        void loadCourseInfo(int requestCode, Map<String, String> params);

        /**
         * 回调
         * @param callback
         * @param <T>
         */
        <T> void setCallback(Callback<T> callback);
    }

}
