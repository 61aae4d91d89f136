/*
 * Opens the app's local database and provides the home message request as an RxJava stream.
 */
package com.lorvizo.onlinehospital.app.home.model;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.patient.entity.Patient;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitHolder;

import io.reactivex.Observable;

public class HomeDataRepository {

    private DbUtils dbUtils;

    public HomeDataRepository() {
        dbUtils = DbUtils.create(MSApplication.appContext);
        try {
            // Makes sure the Patient table exists. A DbException is only printed, so construction
            // still succeeds without the table.
            dbUtils.createTableIfNotExist(Patient.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载首页消息
     */
    public Observable<HttpResponse<NewsListBean>> loadNewsList(String id) {
        // Creates a new HomeMessageApi from the shared Retrofit on each call. Work runs on the io
        // scheduler, and results arrive on the Android main thread.
        return RetrofitHolder.getApiRetrofit().create(HomeMessageApi.class)
                .getHomeMessageInfo(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
