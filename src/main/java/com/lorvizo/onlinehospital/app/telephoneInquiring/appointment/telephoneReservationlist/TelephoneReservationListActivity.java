/*
 * Shows the logged-in doctor's telephone reservations in a pull-to-refresh, load-more list and
 * opens a detail screen for a tapped row. Refresh and load-more both set requestPage and call
 * requestReservations, which fetches a page of fifteen on an IO thread and handles the result on
 * the main thread. page records the last page a response arrived for. onSuccess uses it to replace
 * the adapter's list for page 1 or append otherwise, and to switch between the list and the empty
 * view. onRequestEnd closes the loading dialog and both refresh indicators.
 */
package com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.telephoneReservationlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.telephoneInquiring.TelephoneInquiringApi;
import com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.appointmentdetail.TelephoneAppointmentDetailActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.telephoneReservationlist.bean.TelephoneReservationBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TelephoneReservationListActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private TextView emptyView;

    private TelephoneReservationAdapter adapter;

    /**
     * Built in onCreate before initView runs, because initView's first request uses it.
     */
    private TelephoneInquiringApi api;

    /**
     * Last page for which a response arrived; loadMore counts on from it.
     */
    private int page = 1;

    /**
     * Page the next request asks for; refresh resets it to 1.
     */
    private int requestPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_telephone_reservation_list);

        api = RetrofitRegistry.getRetrofitBase().create(TelephoneInquiringApi.class);

        initTitleBar();

        initView();
    }

    private void initTitleBar() {
        TitleBarHelper titleBar = getHelper2();
        titleBar.setTitle("电话预约");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // Title bar clicks are routed to this activity's onClick.
        titleBar.setClickListeners(this);
    }

    private void initView() {
        recyclerView = findViewById(R.id.telephone_reservation_list);
        refreshLayout = (RefreshLayout) findViewById(R.id.telephone_reservation_refreshLayout);
        emptyView = findViewById(R.id.telephone_reservation_empty);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // The adapter starts with a null list, which it shows as zero rows until the first
        // response.
        adapter = new TelephoneReservationAdapter(this, null,
                new TelephoneReservationAdapter.OnReservationClickListener() {
                    @Override
                    public void onReservationClick(TelephoneReservationBean reservationBean) {
                        Intent intent = new Intent(TelephoneReservationListActivity.this,
                                TelephoneAppointmentDetailActivity.class);
                        // The detail screen must read the bean back under this same key. Passing
                        // the bean to putExtra requires it to be Serializable or Parcelable.
                        intent.putExtra("telephoneAppointmentDerail", reservationBean);
                        TelephoneReservationListActivity.this.startActivity(intent);
                    }
                });
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // The first page is fetched right away, with requestPage still at its initial value of 1.
        showLoading();
        requestReservations();
    }

    @Override
    public void onClick(View v) {
        // Only the left title button closes the screen. Its id comes from another module's R
        // class.
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    private void refresh() {
        // Resetting to 1 makes onSuccess replace the list rather than append to it.
        requestPage = 1;
        requestReservations();
    }

    private void loadMore() {
        // The next page is requested here and page moves to it only in onSuccess, which reads it
        // to choose between replacing and appending.
        requestPage = page + 1;
        requestReservations();
    }

    private void requestReservations() {
        // Copied to a final local so the callback knows which page this request asked for, even if
        // another gesture changes requestPage before the response arrives.
        final int requestedPage = requestPage;
        Map params = new HashMap<>();
        params.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("page", "" + requestedPage);
        // The page size is fixed at fifteen and sent as a string, like the page number.
        params.put("pagesize", "15");

        api.getUserList(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<TelephoneReservationBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the activity through addDisposable.
                        TelephoneReservationListActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<TelephoneReservationBean>> httpResponse) {
                        // page advances even when the response is empty. After an empty later
                        // page, the next load-more asks for the page after it.
                        page = requestedPage;
                        List<TelephoneReservationBean> list = httpResponse.data;
                        if (list != null && list.size() > 0) {
                            refreshLayout.setEnableLoadMore(true);
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            try {
                                // Each non-empty reserve_at is rewritten in place to a month-day
                                // form, which the adapter later joins with open_time. A single
                                // failure ends the loop, so later beans stay unformatted.
                                for (TelephoneReservationBean bean : list) {
                                    if (bean.getReserve_at() != null && !"".equals(bean.getReserve_at())) {
                                        String newDate = CommonUtils.formatTimestamp(bean.getReserve_at(), "MM月dd日");
                                        bean.setReserve_at(newDate);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Page 1 replaces the list, so a refresh drops rows from earlier
                            // pages; later pages append.
                            if (page == 1) {
                                adapter.setReservations(list);
                            } else {
                                adapter.appendReservations(list);
                            }
                        } else {
                            // An empty first page shows the empty view and turns off load-more. An
                            // empty later page keeps the rows already shown and leaves load-more
                            // on.
                            if (page == 1) {
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // The same request serves the initial load, refresh and load-more, so the
                        // dialog and both indicators are closed here.
                        dismissLoading();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
