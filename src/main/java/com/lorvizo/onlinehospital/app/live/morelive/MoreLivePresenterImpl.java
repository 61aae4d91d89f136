/*
 * Loads the doctor's paged list from fetchReserveList, submits reservations, and moves a view
 * through its loading, list, empty, refresh and load-more states. start, refresh, loadMore and a
 * successful reservation each adjust the shared page counter and then call loadList. loadList
 * requests that page with the logged-in doctor's id. The loadingMore and refreshing flags block
 * overlapping requests of each kind, and onFinish clears both once a request ends. Results for
 * page 1 replace the view's list; later pages are appended.
 */
package com.lorvizo.onlinehospital.app.live.morelive;

import com.lorvizo.onlinehospital.app.live.DisposableHost;
import com.lorvizo.onlinehospital.app.live.morelive.api.MoreLiveApi;
import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.http.RxObserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MoreLivePresenterImpl extends DisposableHost implements MoreLiveContract.Presenter{

    private MoreLiveContract.View2 view;
    private MoreLiveApi api;

    /**
     * The next page to request, starting at 1. loadMore advances it before the request, and
     * onFinish steps it back when that request delivered nothing.
     */
    private int page = 1;
    private int pageSize = 10;
    private boolean loadingMore = false;
    private boolean refreshing = false;

    public MoreLivePresenterImpl(MoreLiveContract.View2 view) {
        this.view = view;
        api= RetrofitHolder.getApiRetrofit().a(MoreLiveApi.class);
    }

    @Override
    public void start() {
        // start resets the page and loads without checking either flag, so it can run alongside
        // another request.
        page=1;
        view.showLoading3();

        loadList();
    }

    @Override
    public void refresh() {
        // The page is reset even when a refresh is already running; only the duplicate request is
        // skipped.
        page=1;
        if (!refreshing){
            refreshing=true;
            loadList();
        }
    }

    @Override
    public void loadMore() {
        // The page is advanced only when no load-more is in flight, so repeated calls cannot skip
        // pages.
        if (!loadingMore){
            loadingMore=true;
            page+=1;
            loadList();
        }
    }

    @Override
    public void reserveLive(String id) {
        view.showLoading3();
        Map<String,String> params=new HashMap<>();
        params.put("doctorId",LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("castId",id);
        api.submitReserve(params).a(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> objectHttpResponse) {
                // A successful reservation reloads from page 1, following the same guard as
                // refresh so the list shows the updated reservation state.
                page=1;
                if (!refreshing){
                    refreshing=true;
                    loadList();
                }
            }

            @Override
            public boolean interceptResponse(HttpResponse<Object> objectHttpResponse) {
                // The loading indicator is hidden as the response passes through, before the base
                // class handles it.
                view.hideLoading2();
                return super.interceptResponse(objectHttpResponse);
            }

            @Override
            public void onFailure(Call<HttpResponse<Object>> call, Throwable t) {
                view.hideLoading2();
                super.onFailure(call, t);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void loadList(){

        Map<String ,String > params=new HashMap<>();
        params.put("doctorId",LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("typeId","1");
        params.put("page",String.valueOf(page));
        params.put("pagesize",String.valueOf(pageSize));


        api.fetchReserveList(params)
            .c(io.reactivex.k.b_2.b())
            .a(io.reactivex.a.b.a_2.a())
            .d(new RxObserver<HttpResponse<List<MoreLiveBean>>>() {
                // This field is initialised when loadList builds the observer, which captures the
                // page this request was sent for even if page changes before the response.
                private final int requestPage = page;
                private boolean received = false;

                @Override
                public void onSubscribe(io.reactivex.b.c_2 d) {
                    // Registering with DisposableHost lets the host dispose of in-flight requests.
                    addDisposable(d);
                }

                @Override
                public void onSuccess2(HttpResponse<List<MoreLiveBean>> listHttpResponse) {
                    received = true;
                    if (listHttpResponse.data!=null&&listHttpResponse.data.size()>0){
                        for (MoreLiveBean bean:listHttpResponse.data
                             ) {
                            bean.setShowStartTime(formatTime(bean.getStart_time()));
                        }
                        // The choice between replacing and appending uses page's value when the
                        // response arrives.
                        if (page==1){
                            view.showList(listHttpResponse.data);
                        }else {
                            view.appendList(listHttpResponse.data);
                        }
                    }else {
                        // An empty later page adds nothing and leaves the current list as it is.
                        if (page==1){
                            view.showEmpty();
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // For example, loadMore raises page from 2 to 3. If that request returns no
                    // success, page drops back to 2, so the next loadMore asks for 3 again. If a
                    // refresh has reset page to 1 in the meantime, page no longer equals
                    // requestPage and is left alone.
                    if (!received && requestPage > 1 && page == requestPage) {
                        page -= 1;
                    }
                    loadingMore=false;
                    refreshing=false;
                    view.hideLoading2();
                    view.finishLoadMore();
                    view.finishRefresh();
                }
            });

    }

    /**
     * Same conversion as the adapter's formatTime: seconds times 1000, shown as month-day and
     * hour:minute in the default time zone. It throws NumberFormatException for a null or
     * non-numeric start time.
     */
    public String formatTime(String time){

        long startTimeS=Long.parseLong(time);
        Date startDate=new Date(startTimeS*1000);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MM-dd  HH:mm");

        return simpleDateFormat.format(startDate);
    }
}
