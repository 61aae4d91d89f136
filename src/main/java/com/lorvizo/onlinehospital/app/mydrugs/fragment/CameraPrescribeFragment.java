/*
 * Shows a paged list of prescriptions for the logged-in doctor and fetches further pages as the
 * user scrolls to the end. initViews wires the list to the adapter and requests page one; onScroll
 * records how far the user has scrolled, and onScrollStateChanged uses that to call
 * loadPrescriptions again. The request callbacks share the loading, noMoreData and pageNumber
 * state, and they append each page to items, the list the adapter shows.
 */
package com.lorvizo.onlinehospital.app.mydrugs.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.CameraListAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CameraListBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CameraPrescribeBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.PageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own scroll listener, so paging is driven by the list's scroll events and not
 * by a separate control.
 */
public class CameraPrescribeFragment extends BaseFragment implements AbsListView.OnScrollListener{
    private ListView listView;
    private CameraListAdapter adapter;
    private List<CameraListBean> items;
    private List<CameraListBean> pageData;
    private LinearLayout emptyView;
    private PageView callback;
    /**
     * One past the last visible row, as computed in onScroll; it is compared with the item count
     * to tell when the end is reached.
     */
    private int lastVisibleIndex = 0;
    private int pageSize = 20;
    private boolean loading = false;
    /**
     * Set once a short page arrives after page one; it stops any further page loads.
     */
    private boolean noMoreData = false;
    /**
     * Counts pages already requested; it is raised before each request and lowered again if the
     * request fails.
     */
    private int pageNumber = 0;
    private View footerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement PageView, since loadPrescriptions calls
        // callback.showLoading without a null check.
        if(context instanceof PageView) {
            callback = (PageView) context;
        }
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera_layout, container, false);
    }

    @Override
    public void initViews(View view) {
        pageData = new ArrayList<>();
        items = new ArrayList<>();
        listView = (ListView) view.findViewById(R.id.fragment_camera_lv_content);
        emptyView = (LinearLayout) view.findViewById(R.id.fragment_camera_content_empty);
        // Inflated here but attached to the list only when the final page is detected.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_view_layout,null);

        adapter = new CameraListAdapter(getActivity(),items);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);

        loadPrescriptions();
    }

    private void loadPrescriptions() {
        // Set first so a scroll event during the request cannot start a second load.
        loading = true;
        callback.showLoading();
        // The page number is raised before sending, so the first call requests page 1.
        pageNumber++;
        DrugApi drugApi = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        Map<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("page", pageNumber+"");
        map.put("pagesize", pageSize+"");
        drugApi.getProxyOrderList(map).enqueue(new RetrofitCallback<HttpResponse<CameraPrescribeBean>>() {
            @Override
            public void onSuccess(HttpResponse<CameraPrescribeBean> response) {
                loading = false;
                if (response != null) {
                    CameraPrescribeBean data = response.data;
                    if (data != null) {
                        pageData = data.getList();
                        // Each page is appended rather than replacing items, because the adapter
                        // holds that same list instance.
                        items.addAll(pageData);
                        adapter.notifyDataSetChanged();
                        if (items == null || items.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            if (pageData != null){
                                // A page shorter than pageSize marks the end. With pageSize 20 and
                                // 7 rows on page 3, the footer is added once and noMoreData stops
                                // paging. Page one is excluded, so a single short first page adds
                                // no footer.
                                if (pageData.size() < pageSize &&
                                        listView.getFooterViewsCount() == 0 && pageNumber > 1){
                                    listView.addFooterView(footerView);
                                    noMoreData = true;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<CameraPrescribeBean> response) {
                // Stepping back means the next scroll retries the same page; the check keeps the
                // count from going below zero.
                if (pageNumber > 0) {
                    pageNumber--;
                }
                return super.isResponseErrorHandled(response);
            }

            @Override
            public boolean isThrowableHandled(Throwable ex) {
                // Same rollback for a failed request.
                if (pageNumber > 0) {
                    pageNumber--;
                }
                return super.isThrowableHandled(ex);
            }

            @Override
            public void onRequestEnd() {
                // Runs after success or failure, so loading is cleared and the indicator opened in
                // loadPrescriptions is closed.
                loading = false;
                callback.dismissLoading();
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // With 20 items, showing rows 15 to 19 gives lastVisibleIndex 20, which exceeds 19, so the
        // next page is requested.
        if (lastVisibleIndex > (items.size() - 1)) {
            //滑到底了
            if (!loading && !noMoreData) {
                loadPrescriptions();
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This is the exclusive end index of the visible rows, and the footer row counts toward it
        // when present.
        lastVisibleIndex = firstVisibleItem + visibleItemCount;
    }
}
