package com.lorvizo.onlinehospital.data;

import com.lorvizo.onlinehospital.app.home.model.ToutiaoBean;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean.ToutiaoChannelResult;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.data.api.ToutiaoApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;

import io.reactivex.a.b.a_2;
import io.reactivex.k.b_2;

import java.util.List;

public class ToutiaoRepository {

    /**
     * Uses the uncached 03 Retrofit instance for both news search and channel calls.
     */
    private ToutiaoApi toutiaoApi = RetrofitRegistry.getUncachedRetrofit03().create(ToutiaoApi.class);

    /**
     * page is sent as an int query value together with keyword.
     */
    public void loadToutiaoList(String keyword, int page, RxHttpObserver<HttpResponse<List<ToutiaoBean>>> observer){
        toutiaoApi.searchNews(keyword, page)
                .subscribeOn(b_2.cwo())
                .observeOn(a_2.crN())
                .subscribe(observer);
    }

    public void loadToutiaoChannels(String doctorId, RxHttpObserver<HttpResponse<ToutiaoChannelResult>> observer){
        toutiaoApi.getChannelList(doctorId)
                .subscribeOn(b_2.cwo())
                .observeOn(a_2.crN())
                .subscribe(observer);
    }

    public void saveToutiaoChannels(String doctorId, String channelIds, RxHttpObserver<HttpResponse<String>> observer){
        // The doctor id sent is read from LoginInfoHolder, not taken from the doctorId argument.
        // channelIds goes out as a single string.
        toutiaoApi.updateMyChannel(LoginInfoHolder.getLoginInfo().getDoctor_id(), channelIds)
                .subscribeOn(b_2.cwo())
                .observeOn(a_2.crN())
                .subscribe(observer);
    }

}
