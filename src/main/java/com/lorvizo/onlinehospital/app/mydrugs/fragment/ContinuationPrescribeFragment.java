/*
 * Loads the logged-in doctor's continuation-prescription records 20 at a time and appends them to
 * a list view. initViews builds the adapter over the shared items list and requests the first
 * page; after that, each scroll-state change may request the next page. The page counter goes up
 * before each request and is rolled back when the response is rejected or the request ends without
 * settling, so a failed page is asked for again. The first short page after page 1 adds a footer,
 * and from then on scrolling loads nothing more. onAttach must have set host before loadPage runs,
 * because loadPage uses host for the spinner without a null check.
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
import com.lorvizo.onlinehospital.app.mydrugs.adapter.DrugRecordAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.PageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContinuationPrescribeFragment extends BaseFragment implements AbsListView.OnScrollListener {

    public static String INPUT_TYPE_KEY = "input_type";

    private ListView listView;

    private LinearLayout emptyLayout;

    /**
     * Holds only the latest page as returned by the server; items collects every page and is the
     * list the adapter draws.
     */
    private List<ContinuationBean> prescriptionList;

    private List<ContinuationBean> items;

    private DrugRecordAdapter adapter;

    private View footerView;

    private PageView host;

    /**
     * Number of the last page requested; starting at 0 means the first request asks for page 1.
     */
    private int page = 0;

    /**
     * One past the index of the last visible row; for example, first visible 10 with 8 rows shown
     * gives 18.
     */
    private int lastVisibleItem = 0;

    private int pageSize = 20;

    private boolean loading = false;

    /**
     * Once true, onScrollStateChanged never loads again; nothing in this class sets it back to
     * false.
     */
    private boolean footerAdded = false;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prescribe_layout, container, false);
    }

    @Override
    public void initViews(View root) {
        prescriptionList = new ArrayList<>();
        items = new ArrayList<>();
        listView = root.findViewById(R.id.fragment_prescribe_lv_content);
        emptyLayout = root.findViewById(R.id.fragment_prescribe_content_empty);
        // Inflated without a parent so it can later be attached with addFooterView.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_view_layout, null);
        adapter = new DrugRecordAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        // Relies on host already being set, since onAttach runs before the view is built.
        loadPage();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PageView) {
            // host stays null if the activity is not a PageView, and loadPage calls host without a
            // null check.
            host = (PageView) context;
        }
    }

    /**
     * 加载下一页数据
     */
    private void loadPage() {
        loading = true;
        host.showLoading();
        // Incremented before the params are built, so the request carries the new number; the
        // failure paths below undo it.
        page++;
        DrugApi api = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("page", "" + page);
        params.put("pagesize", "" + pageSize);
        api.getContinuationList(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<ContinuationBean>>>() {
                    // Set by onSuccess and isResponseErrorHandled, so onRequestEnd can tell that
                    // neither ran (an exception) and undo the page increment itself.
                    private boolean settled = false;

                    @Override
                    public void onSuccess(HttpResponse<List<ContinuationBean>> listHttpResponse) {
                        settled = true;
                        loading = false;
                        if (listHttpResponse != null) {
                            prescriptionList = listHttpResponse.data;
                            if (prescriptionList != null) {
                                // Appends rather than replaces; null data leaves items as it was,
                                // but the adapter is still notified.
                                items.addAll(prescriptionList);
                            }
                            adapter.notifyDataSetChanged();
                            if (items != null && items.size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                                // Adds the footer only for a short page after the first; for
                                // example, 7 rows on page 3 (7 < 20) adds it, while a short page 1
                                // adds none and leaves footerAdded false.
                                if (prescriptionList != null && prescriptionList.size() < pageSize && listView.getFooterViewsCount() == 0 && page > 1) {
                                    //添加尾页布局
                                    listView.addFooterView(footerView);
                                    footerAdded = true;
                                }
                            } else {
                                // Shown only when no rows have loaded across all pages.
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<List<ContinuationBean>> httpResponse) {
                        // Rolls page back on a rejected response so the same page is asked for
                        // next time. Exceptions are rolled back in onRequestEnd.
                        if (page > 0) {
                            page--;
                        }
                        settled = true;
                        return super.isResponseErrorHandled(httpResponse);
                    }

                    @Override
                    public void onRequestEnd() {
                        loading = false;
                        // Example: an exception on page 2 leaves settled false, page drops back to
                        // 1, and the next scroll asks for page 2 again.
                        if (!settled && page > 0) {
                            page--;
                        }
                        host.dismissLoading();
                    }
                });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: with 20 rows loaded, items.size() - 1 is 19; showing rows 12 to 19 gives
        // lastVisibleItem 20, which is greater than 19, so the next page loads if nothing is in
        // flight and no footer was added.
        if (lastVisibleItem > (items.size() - 1) && !loading && !footerAdded) {
            loadPage();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only records the position; the decision to load waits for the next scroll-state change.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
    }
}
