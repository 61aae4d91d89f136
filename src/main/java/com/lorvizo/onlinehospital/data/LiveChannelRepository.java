/*
 * Loads live-course channels and channel content through LiveApi and subscribes the caller's
 * observer at once, so the request starts immediately on the io scheduler and results arrive on
 * the main thread.
 */
package com.lorvizo.onlinehospital.data;

import com.lorvizo.onlinehospital.app.live.channelmanager.bean.LiveChannelBean;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;
import com.lorvizo.onlinehospital.data.api.LiveApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class LiveChannelRepository {

    /**
     * Built once per repository instance from RetrofitRegistry.getUncachedRetrofit04() and shared
     * by both loaders.
     */
    private LiveApi liveApi = RetrofitRegistry.getUncachedRetrofit04().create(LiveApi.class);

    public void loadChannels(String doctorId, RxHttpObserver<HttpResponse<List<LiveChannelBean>>> observer){
        liveApi.getChannels(doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The params map goes straight into the query string, so its keys must match the server's
     * names.
     */
    public void loadChannelContent(Map<String, String> params, RxHttpObserver<HttpResponse<List<ChannelContentBean>>> observer){
        liveApi.getChannelContent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
