/*
 * Loads the reserve list page by page and handles reservations. List requests run on an io thread
 * and report on the main thread. The refreshing and loadingMore flags keep at most one request of
 * each kind running. pageIndex is shared state that onRequestEnd may roll back. A successful
 * reservation reloads page 1 so the new status shows. Each list subscription is registered with
 * DisposableHolder.
 */
package com.lorvizo.onlinehospital.app.live.morelive;

import com.lorvizo.onlinehospital.app.live.morelive.api.MoreLiveApi;
import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.DisposableHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MoreLivePresenter extends DisposableHolder implements MoreLiveContract.Presenter {

    private MoreLiveContract.View2 view;
    private MoreLiveApi api;

    /**
     * Pages are 1-based and hold 10 items each.
     */
    private int pageSize = 10;
    private int pageIndex = 1;

    /**
     * Each flag is set before its request is sent and cleared in that request's onRequestEnd.
     */
    private boolean loadingMore = false;
    private boolean refreshing = false;

    public MoreLivePresenter(MoreLiveContract.View2 view) {
        this.view = view;
        this.api = RetrofitRegistry.getRetrofitBase().create(MoreLiveApi.class);
    }

    @Override
    public void start() {
        pageIndex = 1;
        view.showProgress();
        loadList();
    }

    @Override
    public void refresh() {
        // pageIndex is reset even when a refresh is already running, so a later loadMore continues
        // from page 2.
        pageIndex = 1;
        if (!refreshing) {
            refreshing = true;
            loadList();
        }
    }

    @Override
    public void loadMore() {
        if (!loadingMore) {
            loadingMore = true;
            // The page is advanced before the request is sent. Example: at pageIndex 2, loadMore
            // asks for page 3. If page 3 comes back empty, onRequestEnd sets pageIndex back to 2,
            // so the next loadMore asks for page 3 again.
            ++pageIndex;
            loadList();
        }
    }

    @Override
    public void reserveLive(String castId) {
        view.showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("castId", castId);
        api.submitReserve(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public boolean isResponseErrorHandled(HttpResponse<Object> response) {
                // On an error response the progress shown by reserveLive is hidden before the base
                // handling runs.
                view.hideProgress();
                return super.isResponseErrorHandled(response);
            }

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Same logic as refresh. When a refresh is already running, no new request is
                // sent, and that refresh's onRequestEnd hides the progress.
                pageIndex = 1;
                if (!refreshing) {
                    refreshing = true;
                    loadList();
                }
            }

            // This is left empty on purpose, so the progress stays up until the reload started in
            // onSuccess finishes.
            @Override
            public void onRequestEnd() {

            }

            @Override
            public void onFailure(Call<HttpResponse<Object>> call, Throwable t) {
                view.hideProgress();
                super.onFailure(call, t);
            }
        });
    }

    private void loadList() {
        // The page is captured per request, so the callbacks compare against the page that this
        // request asked for even if pageIndex changes meanwhile.
        final int page = pageIndex;
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("typeId", "1");
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        api.fetchReserveList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<MoreLiveBean>>>() {
                    // The flag belongs to this observer only. It records whether this request
                    // returned any rows.
                    private boolean hasData = false;
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the holder's disposables.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<MoreLiveBean>> response) {
                        // A null or empty page 1 shows the empty layout. An empty later page
                        // leaves the list as it is.
                        if (response.data == null || response.data.size() <= 0) {
                            if (page == 1) {
                                view.showEmpty();
                            }
                            return;
                        }
                        hasData = true;
                        for (MoreLiveBean bean : response.data) {
                            // Each bean gets its display start time before it reaches the view.
                            bean.setShowStartTime(formatStartTime(bean.getStart_time()));
                        }
                        if (page == 1) {
                            view.setData(response.data);
                        } else {
                            view.appendData(response.data);
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Only the flag of the request kind that ended is cleared, and both the
                        // refresh and load-more indicators are closed.
                        if (page > 1) {
                            loadingMore = false;
                            // The rollback happens only if no other call changed pageIndex
                            // meanwhile. Example: a refresh resets pageIndex to 1 while page 3 is
                            // loading. pageIndex no longer equals 3, so it is not decremented.
                            if (!hasData && pageIndex == page) {
                                pageIndex--;
                            }
                        } else {
                            refreshing = false;
                        }
                        view.hideProgress();
                        view.finishLoadMore();
                        view.finishRefresh();
                    }
                });
    }

    /**
     * 格式化开始时间
     */
    public String formatStartTime(String orignalTime) {
        // parseLong throws NumberFormatException if start_time is null or not a number. The value
        // is taken as seconds, so 60 becomes 60000 ms.
        long time = Long.parseLong(orignalTime);
        time = time * 1000;//秒级时间戳转为毫秒
        Date startTime = new Date(time);
        // The pattern has two spaces between date and time and uses the default locale and time
        // zone.
        SimpleDateFormat formatStartTime = new SimpleDateFormat("MM-dd  HH:mm");
        return formatStartTime.format(startTime);
    }
}
