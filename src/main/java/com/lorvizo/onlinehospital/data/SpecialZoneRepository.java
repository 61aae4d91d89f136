/*
 * Loads the special-zone list for a given skid through HomeApi.getSpecialZone, the only Observable
 * method of that interface. It subscribes the observer at once, with the request on the io
 * scheduler and the result on the main thread.
 */
package com.lorvizo.onlinehospital.data;

import com.lorvizo.onlinehospital.data.api.HomeApi;
import com.lorvizo.onlinehospital.data.bean.HomeSpcialZoneBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SpecialZoneRepository {

    private HomeApi specialZoneApi = RetrofitRegistry.getRetrofitBase().create(HomeApi.class);

    public void loadSpecialZone(String skid, RxHttpObserver<HttpResponse<List<HomeSpcialZoneBean>>> observer){
        specialZoneApi.getSpecialZone(skid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
