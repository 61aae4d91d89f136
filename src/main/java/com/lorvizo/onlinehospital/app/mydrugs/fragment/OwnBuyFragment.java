/*
 * Requests pages of 20 records, appends each one to items, and shows them in a list view.
 * initViews starts the first request, and each scroll-state change may request another page.
 * loadPage raises the page number before sending; a rejected response or a thrown error lowers it
 * again, so the same page is retried. The first short page after page 1 adds the footer, which
 * then blocks further loads. onAttach has to set host before initViews, because loadPage calls
 * host directly.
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
import com.lorvizo.onlinehospital.app.mydrugs.adapter.OwnBuyAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CameraListBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.PageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the user's own-purchase list page by page, keyed by lorvizo_id, with a footer once a
 * short page arrives.
 */
public class OwnBuyFragment extends BaseFragment implements AbsListView.OnScrollListener {

    private ListView listView;

    private LinearLayout emptyLayout;

    private OwnBuyAdapter adapter;

    private PageView host;

    /**
     * Holds the latest page as returned by the server; items collects every page and backs the
     * adapter.
     */
    private List<CameraListBean> cameraList;

    private List<CameraListBean> items;

    private View footerView;

    private int lastVisibleItem = 0;

    private int pageSize = 20;

    private boolean loading = false;

    private boolean footerAdded = false;

    /**
     * Number of the last page requested; 0 means the first request asks for page 1.
     */
    private int page = 0;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_own_buy_layout, container, false);
    }

    @Override
    public void initViews(View root) {
        cameraList = new ArrayList<>();
        items = new ArrayList<>();
        listView = root.findViewById(R.id.fragment_own_buy_lv_content);
        emptyLayout = root.findViewById(R.id.fragment_own_buy_content_empty);
        // Inflated without a parent so it can later be attached with addFooterView.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_view_layout, null);
        adapter = new OwnBuyAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        // Relies on host having been set in onAttach.
        loadPage();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PageView) {
            // host stays null unless the activity implements PageView, and loadPage uses it
            // unchecked.
            host = (PageView) context;
        }
    }

    /**
     * 加载下一页数据
     */
    private void loadPage() {
        loading = true;
        host.showLoading();
        // Raised before the params are built; the error handlers below undo it.
        page++;
        DrugApi api = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("lorvizo_id", LoginInfoHolder.getLoginInfo().getLorvizo_id());
        params.put("page", "" + page);
        params.put("pagesize", "" + pageSize);
        api.getIndependentBuyList(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<CameraListBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<CameraListBean>> listHttpResponse) {
                        loading = false;
                        if (listHttpResponse != null) {
                            cameraList = listHttpResponse.data;
                            // When data is null nothing is appended, and the adapter and empty
                            // layout are left as they were.
                            if (cameraList != null) {
                                items.addAll(cameraList);
                                adapter.notifyDataSetChanged();
                                if (items != null && items.size() > 0) {
                                    emptyLayout.setVisibility(View.GONE);
                                    // Adds the footer only for a short page after the first; for
                                    // example, 5 rows on page 2 (5 < 20) adds it and sets
                                    // footerAdded, which stops scroll loads.
                                    if (cameraList != null && cameraList.size() < pageSize && listView.getFooterViewsCount() == 0 && page > 1) {
                                        //添加尾页布局
                                        listView.addFooterView(footerView);
                                        footerAdded = true;
                                    }
                                } else {
                                    // Shown only when no rows have arrived across all pages.
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<List<CameraListBean>> httpResponse) {
                        // Rolls page back when the response is rejected, so the next scroll
                        // retries that page. Exceptions roll it back the same way below.
                        if (page > 0) {
                            page--;
                        }
                        return super.isResponseErrorHandled(httpResponse);
                    }

                    @Override
                    public boolean isThrowableHandled(Throwable ex) {
                        // Example: if page 2 throws, page drops back to 1 and the next scroll asks
                        // for page 2 again.
                        if (page > 0) {
                            page--;
                        }
                        return super.isThrowableHandled(ex);
                    }

                    @Override
                    public void onRequestEnd() {
                        // Runs on every outcome, so loading is cleared even after a failure and a
                        // later scroll can retry.
                        loading = false;
                        host.dismissLoading();
                    }
                });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: with 40 rows loaded, the threshold is 39; showing rows 32 to 39 gives
        // lastVisibleItem 40, which is greater than 39, so page 3 is requested.
        if (lastVisibleItem > (items.size() - 1) && !loading && !footerAdded) {
            loadPage();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // One past the index of the last visible row; loading itself waits for
        // onScrollStateChanged.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
    }
}
