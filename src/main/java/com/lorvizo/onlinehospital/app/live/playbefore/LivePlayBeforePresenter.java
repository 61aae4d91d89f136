/*
 * Decides what the pre-live screen shows. Unauthenticated users get the auth prompt at once;
 * otherwise the doctor's most recent live is fetched with RxJava and reported either as live info
 * or as a no-live hint. start shows loading first and refresh reloads without it; every path ends
 * with onLoadComplete.
 */
package com.lorvizo.onlinehospital.app.live.playbefore;

import com.lorvizo.onlinehospital.app.live.playbefore.api.RecentLiveApi;
import com.lorvizo.onlinehospital.app.live.playbefore.bean.RecentLiveBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.DisposableHolder;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LivePlayBeforePresenter extends DisposableHolder implements LivePlayBeforeContract.Presenter {


    private LivePlayBeforeContract.View2 view;
    private RecentLiveApi api;


    public LivePlayBeforePresenter(LivePlayBeforeContract.View2 view) {
        this.view = view;
        api = RetrofitRegistry.getRetrofitBase().create(RecentLiveApi.class);
    }

    @Override
    public void start() {
        // 显示加载中状态
        view.showLoading3();

        loadRecentLive();
    }

    @Override
    public void refresh() {
        loadRecentLive();
    }

    private void loadRecentLive(){

        // 判断是否认证
        if(!"2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())){
            view.showAuthRequired();
            view.onLoadComplete();
            return;
        }

        Map<String,String> params = new HashMap<>();
        params.put("doctorId",LoginInfoHolder.getLoginInfo().getDoctor_id());

        api.fetchRecentLives(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<RecentLiveBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<RecentLiveBean> response) {
                        RecentLiveBean recentLiveBean = response.data;
                        // No live is shown when there is no data, no title, or a non-empty msg; a
                        // msg of "" still counts as a live.
                        if(recentLiveBean == null || recentLiveBean.getTitle() == null || (recentLiveBean.getMsg() !=null && !recentLiveBean.getMsg().equals(""))){
                            view.showNoLiveHint();
                        }else{
                            view.showLiveInfo(recentLiveBean.getId(),recentLiveBean.getTitle(),recentLiveBean.getDoctor_name(),recentLiveBean.getStart_time());
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Ends the loading state for this request; the auth branch calls
                        // onLoadComplete itself because it never reaches here.
                        view.onLoadComplete();
                    }
                });
    }

}
