/*
 * Runs each recommended-audio operation as a single HTTP request. Each method first shows its
 * loading state on the calling thread, then builds a string query map holding the logged-in
 * doctor's id. It subscribes on the IO scheduler and delivers the outcome to the view on the
 * Android main thread. Every subscription goes to the inherited add, so the DisposableManager
 * holds all requests this presenter starts. Results reach the view's result callback, and failures
 * reach its error callback after the parent observer's own handling.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist;

import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.DisposableManager;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api.RecommendAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.AudioSelectTopicTitleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.PatientResult;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudioBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudoBeanResult;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.SelectTopicResult;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view is fixed at construction and is the target of every callback; one API proxy serves all
 * six requests.
 */
public class RecommendAudioPresenter extends DisposableManager implements RecommendAudioContract.Presenter {

    private RecommendAudioContract.View2 view;
    private RecommendAudioApi api;

    public RecommendAudioPresenter(RecommendAudioContract.View2 view) {
        this.view = view;
        // Creates the Retrofit proxy from the registry's uncached instance, so every request in
        // this class uses it.
        api = RetrofitRegistry.getUncachedRetrofit02().create(RecommendAudioApi.class);
    }

    /**
     * Does nothing, so data arrives only when the view calls one of the load, delete, flag or
     * search methods.
     */
    @Override
    public void start() {
    }

    @Override
    public void loadWaitList(int pageNo) {
        view.showWaitListLoading();
        Map<String, String> map = new HashMap<>();
        // The doctor id is read from LoginInfoHolder when each request is built, not when the
        // presenter is created; every method repeats this lookup.
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Query values must be strings, so the page number is converted to text (page 2 is sent as
        // "2"). Only this list sends a fixed page size of 20.
        map.put("page", pageNo + "");
        map.put("pagesize", "20");

        // subscribeOn runs the request on the IO scheduler, and observeOn moves every callback
        // below back to the main thread, where the view can be updated.
        api.getWaitRecommendList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<RecommendAudoBeanResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the inherited add, so the manager holds it
                        // along with the presenter's other requests.
                        add(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<RecommendAudoBeanResult> o) {
                        // Both the response and its data are checked. If either is null, no view
                        // method is called, and because onRequestEnd is empty, the loading state
                        // is left as it was.
                        if (o != null && o.data != null) {
                            view.showWaitList(o.data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The parent observer's error handling runs first, then the list error is
                        // shown.
                        super.onError(e);
                        view.showWaitListError();
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    @Override
    public void loadTopicList(String topicId, int pageNo) {
        view.showTopicLoading();
        Map<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Appending an empty string turns a null topicId into the text "null" instead of leaving
        // the key out. This request sends no page size.
        map.put("tag_id", topicId + "");
        map.put("page", pageNo + "");

        api.getTopicList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<SelectTopicResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<SelectTopicResult> o) {
                        // Only data is tested here, not the response object itself. When data is
                        // null, the view is left unchanged.
                        if (o.data != null) {
                            view.showTopicResult(o.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showTopicError();
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    @Override
    public void loadPatientTags() {
        view.showTagsLoading();
        Map<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.getPatientTags(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<PatientResult>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the other requests, this one passes the subscription to the
                        // parent observer before registering it.
                        super.onSubscribe(d);
                        add(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<PatientResult> o) {
                        if (o.data != null) {
                            AudioSelectTopicTitleBean doctorTag = null;
                            AudioSelectTopicTitleBean recommendTag = null;

                            // A group is built only from a non-empty list. For example, no doctor
                            // tags and three disease tags produce showPatientTags(null, a group of
                            // three).
                            if (o.data.getDoctor_tag() != null && o.data.getDoctor_tag().size() > 0){
                                doctorTag = new AudioSelectTopicTitleBean();
                                // The group names are fixed strings written in this code, not
                                // values taken from the response.
                                doctorTag.setGroupName("擅长疾病");
                                doctorTag.setChildList(o.data.getDoctor_tag());
                            }

                            if (o.data.getJibing_tag() != null && o.data.getJibing_tag().size() > 0){
                                recommendTag = new AudioSelectTopicTitleBean();
                                recommendTag.setGroupName("相关推荐");
                                recommendTag.setChildList(o.data.getJibing_tag());
                            }

                            view.showPatientTags(doctorTag, recommendTag);
                        } else {
                            // A response without data is treated as a tag-loading error, the same
                            // as a thrown failure.
                            view.showTagsError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showTagsError();
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    @Override
    public void deleteRecommendAudio(int pos, String id) {
        view.showDeleteLoading();
        Map<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("id", id);
        api.deleteRecommendAudio(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<RecommendAudioBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<RecommendAudioBean>> o) {
                        // Success is shown whatever list the delete response holds; the response
                        // body is not read.
                        view.showDeleteSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showDeleteError();
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    @Override
    public void setAudioFlag(int pos, String id, int flag) {
        view.showFlagLoading();

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("is_flag", "1");

        api.getRecommendDetail(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<RecommendAudioBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<RecommendAudioBean> o) {
                        // pos, id and flag come from the method arguments and are returned with
                        // the detail bean. The bean is passed on even when it is null.
                        view.showFlagResult(pos, id, flag, o.data);
                    }

                    @Override
                    public void onRequestEnd() {
                        // This is the only request here that dismisses loading when it ends, after
                        // either success or failure.
                        view.dismissLoading();
                    }

                    @Override
                    protected void handleResponseError(HttpResponse<RecommendAudioBean> response) {
                        // The parent's handling of an error response runs first. The flag error is
                        // then shown, just as it is for a thrown failure in onError.
                        super.handleResponseError(response);
                        view.showFlagError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showFlagError();
                    }
                });
    }

    @Override
    public void searchRecommendAudio(String searchWord, int pageNo) {
        view.showSearchLoading();
        Map<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Prefixing an empty string turns a null search word into the text "null", so the key is
        // always present.
        map.put("keyword", "" + searchWord);
        map.put("page", pageNo + "");

        api.searchRecommendAudio(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<RecommendAudoBeanResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<RecommendAudoBeanResult> o) {
                        // Unlike the wait list, a response without data is shown as a search error
                        // rather than ignored.
                        if (o.data != null) {
                            view.showSearchList(o.data.getData());
                        } else {
                            view.showSearchError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showSearchError();
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

}
