/*
 * Loads the logged-in doctor's recent live broadcast and tells the view which state to show.
 * loadData first checks the login info's isauth value, then requests the live through the
 * Retrofit-created RecentLiveApi. It registers the subscription with the inherited DisposableHost
 * and maps the response to either a no-live state or a live-info state. Both the unauthenticated
 * path and onComplete end by calling finishLoading.
 */
package com.lorvizo.onlinehospital.app.live.playbefore;

import com.lorvizo.onlinehospital.app.live.DisposableHost;
import com.lorvizo.onlinehospital.app.live.playbefore.api.RecentLiveApi;
import com.lorvizo.onlinehospital.app.live.playbefore.bean.RecentLiveBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.http.RxObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播间
 */
public class LivePlayBeforePresenterImpl extends DisposableHost
        implements LivePlayBeforeContract.LivePlayBeforePresenter {

    private LivePlayBeforeContract.LivePlayBeforeView view;
    private RecentLiveApi recentLiveApi;

    public LivePlayBeforePresenterImpl(LivePlayBeforeContract.LivePlayBeforeView view) {
        this.view = view;
        this.recentLiveApi = RetrofitHolder.getApiRetrofit().create(RecentLiveApi.class);
    }

    @Override
    public void loadData() {
        view.showLoading2();
        // Only an isauth of exactly "2" counts as authenticated; null or any other value lands
        // here, and the loading state ends at once without a request.
        if (!"2".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {//未通过认证
            view.showAuthRequired();
            view.finishLoading();
        } else {//通过认证
            Map<String, String> params = new HashMap<>();
            // The doctor id from the login info is the only request parameter.
            params.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());

            recentLiveApi.fetchRecentLives(params)
                    .c(io.reactivex.k.b_2.b())
                    .a(AndroidSchedulers.mainThread())
                    .d(new RxObserver<HttpResponse<RecentLiveBean>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Registers the subscription with the inherited DisposableHost so it
                            // can be disposed together with the host's other subscriptions.
                            addDisposable(disposable);
                        }

                        @Override
                        public void onSuccess2(HttpResponse<RecentLiveBean> response) {
                            RecentLiveBean data = response.data;

                            // Example: data with title "A" and msg "" shows the live; the same
                            // title with any non-empty msg, a null title or null data counts as no
                            // live.
                            if (data == null || data.getTitle() == null || (data.getMsg() != null && !data.getMsg().equals(""))) {//暂无直播
                                view.showNoLive();
                            } else {// 直播窗口
                                view.showLiveInfo(data.getId(), data.getTitle(), data.getDoctor_name(),
                                        data.getStart_time());
                            }
                        }

                        @Override
                        public void onComplete() {
                            view.finishLoading();
                        }
                    });
        }
    }
}
