/*
 * Wraps StoreService calls so that each request runs on the RxJava io scheduler and delivers its
 * results on the Android main thread. Doctor and store ids come from LoginInfoHolder at the moment
 * a method is called, not when the returned Observable is subscribed. Image upload fans out one
 * signed multipart request per picture. The proxy order form is built from a list of image URL
 * strings plus the fee and an optional note.
 */
package com.lorvizo.onlinehospital.app.mydrugs.api;

import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.ApiUtils;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.picture.lib.entity.LocalMedia;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class RecipeModel {
    /**
     * Created once per RecipeModel from the base Retrofit instance; all four methods go through
     * this one proxy.
     */
    StoreService storeService = RetrofitRegistry.getRetrofitBase().create(StoreService.class);
    public Observable<HttpResponse<StoreInfoBean>> getStoreInfo() {
        // The store id is captured when getStoreInfo is called, so resubscribing the same
        // Observable resends the old id; after a store change, call the method again.
        return storeService.getStoreName(LoginInfoHolder.getLoginInfo().getStore_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResponse<StoreInfoBean>> getShippingInfo() {
        return storeService.getShippingInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits one HttpResponse per image in completion order, not list order, because flatMap merges
     * the concurrent uploads. An empty list completes without any request, and a null list throws
     * at the log line.
     */
    public Observable<HttpResponse<CommonBean>> uploadRecipeImages(List<LocalMedia> imagePaths){
                Timber.e("UploadRecipeModel==" + imagePaths.size());
                // fromIterable has no subscribeOn, so the mapping function, including building
                // each file part, runs on the subscribing thread; only each upload is moved to io.
                return Observable.fromIterable(imagePaths)
                            .flatMap(new Function<LocalMedia, ObservableSource<HttpResponse<CommonBean>>>() {
                                @Override
                                public ObservableSource<HttpResponse<CommonBean>> apply(LocalMedia media) throws Exception {
                                    Timber.e("UploadRecipeModel#flatMap%s", media.getPath());
                                    MultipartBody.Part part = ApiUtils.createFilePartFromPath("file", new File(media.getPath()).getName(), media.getPath());
                                    HashMap<String, String> filter = new HashMap<>();
                                    // Every image is tagged with type "illness" in its own fresh
                                    // map.
                                    filter.put("type", "illness");
                                    filter.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
                                    // The file part is appended to the list after
                                    // buildSignedParamsV1 returns, so it is not among the
                                    // parameters passed to that call.
                                    List<MultipartBody.Part> parameters = ApiUtils.buildSignedParamsV1(filter);
                                    parameters.add(part);
                                    return storeService.uploadImages(parameters).subscribeOn(Schedulers.io());
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the form for createProxyOrder; outpatientFee is sent as its decimal string, for
     * example 30 becomes "30".
     */
    public Observable<HttpResponse<String>> submitProxyOrder(List<String> mediaList, int outpatientFee, String doctorNote){
        Map<String, String> filter = new HashMap<>();
        filter.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        StringBuilder paths = new StringBuilder();// 代下单多图使用逗号拼接
        for (int i = 0, count = mediaList.size(); i < count; i++) {
            // Puts a comma only between entries: ["a","b","c"] gives "a,b,c", a single entry gives
            // no comma, and an empty list sends image_urls as an empty string.
            paths.append(mediaList.get(i)).append(i < count - 1 ? "," : "");
        }
        filter.put("image_urls", paths.toString());
        filter.put("outpatient_fee", String.valueOf(outpatientFee));
        // A null note leaves doctor_advice out of the form entirely, while an empty string is
        // still sent.
        if (doctorNote != null) {
            filter.put("doctor_advice", doctorNote);
        }
        filter.put("store_id", LoginInfoHolder.getLoginInfo().getStore_id());
        filter.put("source", "1");
        return storeService.createProxyOrder(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
