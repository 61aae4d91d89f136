/*
 * Wraps RecipeService calls in RxJava Observables that do their network work on the io scheduler
 * and deliver results on the Android main thread. The doctor and store ids come from
 * LoginInfoHolder, so login info must already be set when these methods are called. Image upload
 * sends one multipart request per image, and submitProxyOrder takes the resulting image URLs and
 * joins them into a single form field. The service proxy is built once per repository, in the
 * constructor.
 */
package com.lorvizo.onlinehospital.app.mydrugs.api;

import com.lorvizo.imagepicker.model.Image;
import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.HttpUtils;
import com.lorvizo.onlinehospital.http.RetrofitHolder;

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

public class RecipeRepository {
    RecipeService service;

    public RecipeRepository() {
        // Builds the service proxy from RetrofitHolder's API Retrofit instance, and each
        // repository instance gets its own proxy.
        service = RetrofitHolder.getApiRetrofit().create(RecipeService.class);
    }

    //获取药店名称
    public Observable<HttpResponse<StoreInfoBean>> fetchStoreInfo() {
        // The store id is read when this method runs, but the request is only made once the
        // Observable is subscribed.
        return service.getStoreName(LoginInfoHolder.getLoginInfo().getStore_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //上传图片
    public Observable<HttpResponse<CommonBean>> uploadRecipeImages(List<Image> images) {
        Timber.e("UploadRecipeModel==" + images.size());
        // Each image becomes an inner upload. flatMap runs these uploads concurrently, so
        // responses arrive in completion order rather than list order. An empty list completes
        // without any request, and an error from any upload ends the whole stream.
        return Observable.fromIterable(images)
                .flatMap(new Function<Image, ObservableSource<HttpResponse<CommonBean>>>() {
                    @Override
                    public ObservableSource<HttpResponse<CommonBean>> apply(Image image) throws Exception {
                        Timber.e("UploadRecipeModel#flatMap%s", image.getPath());
                        // The part is named "file" and its filename is the last path segment, for
                        // example "/sdcard/a/b.jpg" gives "b.jpg".
                        MultipartBody.Part body = HttpUtils.createFilePartFromPath("file", new File(image.getPath()).getName(), image.getPath());
                        HashMap<String, String> fields = new HashMap<>();
                        fields.put("type", "illness");
                        fields.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
                        // The text fields are turned into parts first and the file part is
                        // appended after them, so the returned list must be mutable.
                        List<MultipartBody.Part> parts = HttpUtils.buildSignedParts(fields);
                        //添加image
                        parts.add(body);

                        // subscribeOn is set on each inner upload so every request runs on io; the
                        // merged stream is then moved to the main thread below.
                        return service.uploadImages(parts)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    //提交代配药订单
    public Observable<HttpResponse<String>> submitProxyOrder(List<String> imageUrls, int amount, String advice) {
        Map<String, String> fields = new HashMap<>();
        fields.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Joins the URLs with commas only between entries, so ["a","b","c"] gives "a,b,c", one URL
        // gives that URL alone, and an empty list gives "".
        StringBuilder uriStr = new StringBuilder();
        int size = imageUrls.size();
        for (int i = 0; i < size; i++) {
            uriStr.append(imageUrls.get(i));
            uriStr.append(i < size - 1 ? "," : "");
        }
        fields.put("image_urls", uriStr.toString());
        fields.put("outpatient_fee", String.valueOf(amount));
        // When advice is null, the doctor_advice field is left out of the form entirely rather
        // than sent empty.
        if (advice != null) {
            fields.put("doctor_advice", advice);
        }
        fields.put("store_id", LoginInfoHolder.getLoginInfo().getStore_id());
        fields.put("source", "1");
        return service.addProxyOrder(fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
