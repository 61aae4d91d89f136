/*
 * Shows the doctor's saved drug list page by page, with swipe-to-delete, and actions that add a
 * drug to or remove it from the medicine list held in MedicineCache. initViews reads the mode
 * extra, wires the swipe menu, click and scroll listeners, and loads page 1. Each loadDrugs call
 * is tagged with a sequence number, so only the newest request updates the rows, the page counter
 * and the loading flag. A REFRESH_ACTION local broadcast restarts from page 1. MedicineCache
 * change callbacks go through onDataChanged, which updates the rows from the cache. onAttach
 * registers the broadcast receiver and the cache listener, and onDetach removes both.
 */
package com.lorvizo.onlinehospital.app.mydrugs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.activity.DepartmentListActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.DrugDetailActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyDrugsActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.UsageAndDosageActivity;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.DrugListAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineUtils;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCacheListener;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.PageView;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.DialogHelper;
import com.lorvizo.onlinehospital.utils.OnItemLongClickListener;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenu;
import com.lorvizo.onlinehospital.widget.swipemenulistview.MenuCreator;
import com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenuItem;
import com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyDrugsFragment extends BaseFragment implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, MedicineCacheListener {
    /**
     * The only action refreshReceiver reacts to; receiving it reloads the list from page 1.
     */
    public static String REFRESH_ACTION = "refresh_my_drugs_list";


    private RelativeLayout contentLayout;

    private LinearLayout emptyLayout;

    private SwipeMenuListView listView;

    private LinearLayout addLayout;

    private LinearLayout emptyAddLayout;

    private DrugListAdapter adapter;

    private Intent intent;

    private PageView host;

    /**
     * Holds the latest page as returned by the server; drugList collects all pages and is what the
     * adapter, delete, item click and actionListener index by position.
     */
    private List<DrugInfoBean> drugs;

    private List<DrugInfoBean> drugList;

    /**
     * Read from the activity intent; 0 shows the add button and passes false to the adapter, and
     * any other value hides the button and passes true.
     */
    private int mode; //默认为0

    /**
     * Row index of the latest action from actionListener.
     */
    private int selectedPosition; //选中的item

    private int page = 0; //当前页码

    private int lastVisibleItem = 0;

    private int pageSize = 20;

    private boolean loading = false;

    /**
     * Incremented once per loadDrugs call; each callback compares its captured value to this to
     * tell whether it is still the newest request.
     */
    private int requestSeq = 0;

    private View footerView;

    /**
     * Stops scroll-triggered loads once the footer is shown; only refreshReceiver resets it.
     */
    private boolean footerAdded = false;

    /**
     * Medicines held by MedicineCache; actionListener's action 2 uses its size to allow at most 5.
     */
    private List<MedicinesBean> medicines;

    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_drugs_layout, container, false);
    }

    @Override
    public void initViews(View root) {
        // Falls back to an empty list, so the size check in actionListener never sees null before
        // the first cache change.
        medicines = MedicineCache.getInstance().getMedicines() != null ? MedicineCache.getInstance().getMedicines() : new ArrayList<MedicinesBean>();
        drugs = new ArrayList<>();
        drugList = new ArrayList<>();
        // Defaults to 0 when the extra is missing.
        mode = getActivity().getIntent().getIntExtra(MyDrugsActivity.inputTypeKey, 0);
        contentLayout = root.findViewById(R.id.fragment_my_drugs_rl_content);
        emptyLayout = root.findViewById(R.id.fragment_my_drugs_ll_empty);
        listView = root.findViewById(R.id.fragment_my_drugs_lv_content);
        addLayout = root.findViewById(R.id.fragment_my_drugs_ll_add);
        emptyAddLayout = root.findViewById(R.id.fragment_my_drugs_empty_ll_add);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_view_layout, null);

        MenuCreator menuCreator = new MenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteMenuItem = new SwipeMenuItem(
                        getContext());
                // set item background
                deleteMenuItem.setBackground(new ColorDrawable(Color.rgb(0xFE, 0x01, 0x00)));
                // set item width
                deleteMenuItem.setWidth(dipToPx(80));
                // set item title
                deleteMenuItem.setTitle("删除");
                deleteMenuItem.setTitleSize(getResources().getDimensionPixelOffset(R.dimen.text_size_34px));
                deleteMenuItem.setTitleColor(getResources().getColor(R.color.color_ffffff));

                menu.addMenuItem(deleteMenuItem);
            }
        };
        listView.setMenuCreator(menuCreator);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Opens the swipe menu for the pressed row in code and returns true to consume the
                // long press.
                listView.smoothOpenMenu(position);
                return true;
            }
        });
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item, the delete button built by menuCreator.
                if (0 == index) {
                    //删除常用药
                    DialogHelper.showSimpleDialog(getActivity(), "是否删除常用药", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only the dialog's positive button deletes; any other click does
                            // nothing here.
                            if (R.id.positive_btn_layout == view.getId()) {
                                // Checks the position again when the user confirms, because the
                                // list may have shrunk or reloaded while the dialog was open;
                                // nothing is deleted while a load or delete is running.
                                if (drugList != null && drugList.size() > position && !loading) {
                                    deleteDrug(position, drugList.get(position).getProduct_id());
                                }
                            }
                        }
                    });
                }
                return true;
            }
        });
        // Also writes the mode into the shared AppConstants.sMode flag.
        if (0 == mode) {
            AppConstants.sMode = 0;
            adapter = new DrugListAdapter(getActivity(), mode, drugList, actionListener, false);
            addLayout.setVisibility(View.VISIBLE);
        } else {
            AppConstants.sMode = 1;
            adapter = new DrugListAdapter(getActivity(), mode, drugList, actionListener, true);
            addLayout.setVisibility(View.GONE);
        }
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        addLayout.setOnClickListener(this);
        emptyAddLayout.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // Loads page 1; host must already be set by onAttach.
        loadDrugs();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PageView) {
            host = (PageView) context;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_ACTION);
        // Registered on the application context rather than the fragment's activity.
        LocalBroadcastManager.getInstance(MSApplication.appContext)
                .registerReceiver(refreshReceiver, intentFilter);
        MedicineCache.getInstance().addListener(this);
    }

    /**
     * 加载下一页数据
     */
    private void loadDrugs() {
        loading = true;
        page++;
        // Example: a refresh while page 2 is in flight takes seq 3, so when page 2's reply arrives
        // with seq 2 it is dropped and cannot add its rows or change page.
        final int seq = ++requestSeq;
        host.showLoading();
        DrugApi drugUtilsApi = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("page", "" + page);
        params.put("limit", "" + pageSize);
        drugUtilsApi.listMineDrugs(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<DrugInfoBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<DrugInfoBean>> listHttpResponse) {
                        // Stale replies return before touching any state.
                        if (seq != requestSeq) {
                            return;
                        }
                        if (1 == mode) {
                            AppConstants.sMode = 1;
                        }
                        drugs = listHttpResponse.data;
                        // Page 1 means a fresh load (the first one or a refresh), so the old rows
                        // are cleared before the new ones are added.
                        if (1 == page) {
                            drugList.clear();
                        }
                        if (drugs != null) {
                            drugList.addAll(drugs);
                        }
                        adapter.notifyDataSetChanged();
                        if (drugList != null && drugList.size() > 0) {
                            contentLayout.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            // Adds the footer only for a short page after the first; for example,
                            // 12 rows on page 3 (12 < 20) adds it.
                            if (drugs != null && drugs.size() < pageSize && listView.getFooterViewsCount() == 0 && page > 1) {
                                //添加尾页布局
                                listView.addFooterView(footerView);
                                footerAdded = true;
                            }
                        } else {
                            contentLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<List<DrugInfoBean>> httpResponse) {
                        // Only the newest request rolls page back; a failing older request leaves
                        // alone the counter that a newer request now owns.
                        if (seq == requestSeq && page > 0) {
                            page--;
                        }
                        return super.isResponseErrorHandled(httpResponse);
                    }

                    @Override
                    public boolean isThrowableHandled(Throwable ex) {
                        if (seq == requestSeq && page > 0) {
                            page--;
                        }
                        return super.isThrowableHandled(ex);
                    }

                    @Override
                    public void onRequestEnd() {
                        // Runs after both success and failure, so the spinner is always cleared and
                        // the loading flag is cleared by the latest request.
                        if (seq == requestSeq) {
                            loading = false;
                        }
                        host.dismissLoading();
                    }
                });
    }

    /**
     * Sends the delete by product id, then removes the row at position from the local list; an
     * empty id returns before any request is made.
     */
    private void deleteDrug(final int position, String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        host.showLoading();
        // Blocks scroll loads and further deletes until onRequestEnd clears the flag.
        loading = true;
        DrugApi drugUtilsApi = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("medicine_id", id);
        drugUtilsApi.deleteMineMedicine(params)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> objectHttpResponse) {
                        // Removes by the index captured when the menu opened, guarded against a
                        // list that has shrunk since.
                        if (drugList != null && drugList.size() > position) {
                            drugList.remove(position);
                        }
                        adapter.notifyDataSetChanged();
                        // Switches to the empty layout when the last row is removed.
                        if (drugList == null || drugList.size() == 0) {
                            //如果列表中没有数据了
                            contentLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }


                    @Override
                    public void onRequestEnd() {
                        host.dismissLoading();
                        loading = false;
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        host.setTitle("我的药房");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_my_drugs_ll_add:
            // Both add buttons, the one on the list and the one on the empty layout, open
            // DepartmentListActivity with mode 0.
            case R.id.fragment_my_drugs_empty_ll_add:
                intent = new Intent(getActivity(), DepartmentListActivity.class);
                intent.putExtra(MyDrugsActivity.inputTypeKey, 0);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if (drugList != null && drugList.size() > position) {
            intent = new Intent(getActivity(), DrugDetailActivity.class);
            // The detail screen is opened with the row's product id.
            intent.putExtra(DrugDetailActivity.medicineIdKey, drugList.get(position).getProduct_id());
            startActivity(intent);
        }
    }

    /**
     * Converts dp to pixels with the display density; for example, the 80 dp menu width becomes
     * 160 px at density 2.0.
     */
    private int dipToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    //列表数据发生变化 更新数据源
    @Override
    public void onDataChanged() {
        // Takes the cache's current medicines, then passes drugList through the MedicineUtils
        // helpers and keeps the lists they return; fillUsageInfo is skipped when the list is
        // empty.
        medicines = MedicineCache.getInstance().getMedicines();
        drugList = MedicineUtils.resetAddTypeDrugs(drugList);
        if (drugList != null && drugList.size() > 0) {
            drugList = MedicineUtils.fillUsageInfo(drugList, medicines);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes both registrations made in onAttach, so the cache and the broadcast no longer
        // call back into this fragment.
        MedicineCache.getInstance().removeListener(this);
        //移除广播接收器
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Same trigger as the page example: when the last visible position passes the final loaded
        // row, no request is running and no footer is shown, the next page loads.
        if (lastVisibleItem > (drugList.size() - 1) && !loading && !footerAdded) {
            loadDrugs();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only records the position; the decision to load waits for onScrollStateChanged.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
    }

    //广播接收对象,刷新列表
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESH_ACTION.equals(intent.getAction())) {
                // Sets page to 0 so loadDrugs asks for page 1, and its success handler then clears
                // the old rows. footerAdded is reset and the footer removed.
                if (footerAdded) {
                    listView.removeFooterView(footerView);
                    footerAdded = false;
                }
                page = 0;
                loadDrugs();
            }
        }
    };

    //添加到处方控件的点击监听
    OnItemLongClickListener actionListener = new OnItemLongClickListener() {

        @Override
        public void onItemLongClick(View v, int position, int action) {
            selectedPosition = position;
            switch (action) {
                // Action 2: drugs whose anesthesia or psychotropic flag is "1" only get a warning
                // and are not blocked; UsageAndDosageActivity opens only while the cache holds
                // fewer than 5 medicines, so 4 opens it and 5 shows the error.
                case 2:
                    if (drugList != null && drugList.size() > selectedPosition) {
                        if ("1".equals(drugList.get(selectedPosition).getIs_anesthesia()) || "1".equals(drugList.get(position).getIs_psychotropic())) {
                            ToastUtils.showWarning("该药品为精神、麻醉药品，每张处方不得超过3日常用量哦");
                        }
                        if (medicines != null && medicines.size() < 5) {
                            intent = new Intent(getActivity(), UsageAndDosageActivity.class);
                            intent.putExtra(UsageAndDosageActivity.EXTRA_MEDICINE_ID, drugList.get(selectedPosition).getProduct_id());
                            startActivity(intent);
                        } else {
                            ToastUtils.showError("处方药品最多为5种");
                        }
                    }
                    break;
                // Action 3: removes the drug from the cache by product id and sets the row's
                // addType back to 0.
                case 3:
                    if (drugList != null && drugList.size() > selectedPosition) {
                        String id = drugList.get(selectedPosition).getProduct_id();
                        // Keeps the list that removeMedicine returns, so the limit check in action
                        // 2 sees the new count.
                        medicines = MedicineCache.getInstance().removeMedicine(id);
                        drugList.get(selectedPosition).setAddType(0);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
