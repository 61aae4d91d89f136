/*
 * Shows a paged, searchable list of drugs, filtered by keyword and category ids, and lets the user
 * act on each row according to an integer mode read from the launching Intent. Modes 0 and 1 add
 * drugs to the doctor's own drug list. Modes 2 through 5 pick drugs for a prescription through the
 * shared MedicineCache, which the activity listens to so row states and the selected count stay in
 * step. Modes 0, 2 and 4 open a second instance of this activity in mode 1, 3 or 5 as a search
 * page. Results are fetched page by page through DrugApi as the list scrolls, and past keywords
 * are kept in a local database table.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.DrugListAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.SearchHistoryAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.SearchHistoryBean;
import com.lorvizo.onlinehospital.app.mydrugs.fragment.MyDrugsFragment;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineUtils;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCacheListener;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.KeyboardLayout;
import com.lorvizo.onlinehospital.utils.OnItemLongClickListener;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑处方，添加药品的页面；
 */
public class DrugsListActivity extends BaseActivity implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, MedicineCacheListener {
    /**
     * Intent extra keys read in onCreate. Any one of the two class ids being non-empty makes
     * initViews load the list at once, without waiting for a search.
     */
    public static String firstClassIdKey = "drugs_first_class_id";
    public static String secondClassIdKey = "drugs_second_class_id";
    public static String classKeywordKey = "drugs_class_keyword";
    /**
     * Items of the most recent page only. loadDrugs compares its size with pageSize to decide
     * whether the "no more" footer is due.
     */
    private List<DrugInfoBean> pageItems;
    /**
     * Accumulated rows of every loaded page. It is cleared when page 1 arrives, and indexes from
     * list and adapter callbacks point into it.
     */
    private List<DrugInfoBean> drugList;
    /**
     * Stays null in modes 0 and 1. In the other modes it is the MedicineCache list, refreshed by
     * removeMedicine and onDataChanged.
     */
    private List<MedicinesBean> selectedMedicines; // 选中的药品列表；
    private List<SearchHistoryBean> searchHistory;
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Page mode from the Intent. 0/1 use adapter type 0, 2/3 use type 1, and any other value uses
     * type 2; even modes act as entry pages, odd ones as search pages.
     */
    private int mode;
    private RelativeLayout addLayout;
    private TextView addNumText;
    private Intent intent;
    /**
     * Passed to KeyboardLayout together with its state listener.
     */
    private int statusBarHeight;
    private String firstClassId;
    private String secondClassId;
    private DbUtils dbUtils; // 数据库操作工具类
    /**
     * Patient id forwarded to the send-prescription page and to the search page opened from modes
     * 2 and 4.
     */
    private String sourceId;
    /**
     * Inflated once and attached to listView only after a short page beyond the first; footerAdded
     * tracks whether it is currently attached.
     */
    private View footerView;

    private LinearLayout topSearchLayout; // 顶部的搜索布局；
    private EditText searchEdit; // 搜索框
    private TextView cancelText; // 取消按钮
    private LinearLayout defaultStateLayout; // 综合状态的布局；
    private TextView defaultStateText; // 综合状态的文本；
    private LinearLayout priceStateLayout; // 价格状态的布局；
    private TextView priceStateText; // 价格状态的文本；
    private LinearLayout numStateLayout; // 数量状态的布局；
    private TextView numStateText; // 数量状态的文本；
    private LinearLayout contentLayout; // 内容布局；
    private View searchPanel; // 搜索关键词布局；
    private ImageView deleteIcon; // 删除按钮；
    private GridView historyGrid; // 搜索历史列表；
    private KeyboardLayout keyboardLayout; // 全部内容；
    private ImageView backIcon; // 返回键；
    private LinearLayout emptyLayout; // 列表为空的时候的布局；

    // 搜素结果列表控件；
    private ListView listView;
    private DrugListAdapter drugAdapter;

    private String keyword = ""; // 搜索关键词
    /**
     * Incremented before each request, so 0 means nothing has been requested yet. Resetting it to
     * 0 makes the next load fetch page 1 and replace the list.
     */
    private int pageNo = 0; // 当前的页码
    /**
     * Index just past the last visible row, computed in onScroll. With 20 rows, first visible 14
     * and 6 visible, it is 20, which exceeds 19 and allows the next page to load.
     */
    private int lastVisibleIndex = 0; // 最后一个可以见得列表项；
    /**
     * Sent as the request limit; a page returning fewer rows marks the end of the data.
     */
    private int pageSize = 20; // 每页的数量；
    /**
     * Set true while a list request is in flight, so scroll events cannot start a second one.
     */
    private boolean loading = false; // 是否正在加载
    /**
     * When true, the footer is showing and onScrollStateChanged stops requesting further pages.
     */
    private boolean footerAdded = false; // 是否已经添加了脚；


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugs_list_layout);
        // Registers as a cache listener and for the local finish broadcast. Both registrations are
        // undone in onDestroy.
        MedicineCache.getInstance().addListener(this);
        // 注册广播，收到后关闭当前页面；
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter("intent_finish_about_add_recipe"));
        // 初始化页面类型;
        mode = getIntent().getIntExtra(MyDrugsActivity.inputTypeKey, 0);
        // Modes, patient id and category ids all come from the Intent, so they must be read before
        // initViews branches on them.
        sourceId = getIntent().getStringExtra(MyDrugsActivity.patientIdKey);
        // 获取到状态栏的高度；
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimension by name and converts it to pixels.
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        firstClassId = getIntent().getStringExtra(firstClassIdKey);
        secondClassId = getIntent().getStringExtra(secondClassIdKey);
        // The keyword may arrive from the launching page. If it is null, loadDrugs simply omits
        // the keyword parameter.
        keyword = getIntent().getStringExtra(classKeywordKey);
        initViews(); // 初始化控件；
    }


    /**
     * 初始化控件；
     */
    private void initViews() {
        // The database helper must exist before loadSearchHistory runs further down in this
        // method.
        dbUtils = DbUtils.create(this);
        searchHistory = new ArrayList<>();
        pageItems = new ArrayList<>();
        drugList = new ArrayList<>();
        // The adapter type here follows the mode groups 0/1, 2/3 and everything else; itemListener
        // switches on the same groups.
        if (0 == mode || 1 == mode) {
            drugAdapter = new DrugListAdapter(this, 0, drugList, itemListener, true);
        } else if (2 == mode || 3 == mode) {
            drugAdapter = new DrugListAdapter(this, 1, drugList, itemListener, true);
        } else {
            drugAdapter = new DrugListAdapter(this, 2, drugList, itemListener, true);
        }
        // Inflated with no parent because ListView.addFooterView attaches it later.
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_view_layout, null);
        // 键盘打开和关闭；
        keyboardLayout = (KeyboardLayout) findViewById(R.id.activity_drugs_list_all_content);
        topSearchLayout = (LinearLayout) findViewById(R.id.activity_drugs_list_ll_top_search);
        searchEdit = (EditText) findViewById(R.id.activity_drugs_list_edt_term);
        cancelText = (TextView) findViewById(R.id.activity_drugs_list_tv_cancel);
        backIcon = (ImageView) findViewById(R.id.activity_drugs_list_iv_left_back);
        backIcon.setVisibility(View.VISIBLE);
        searchPanel = findViewById(R.id.activity_drugs_list_search);
        deleteIcon = (ImageView) searchPanel.findViewById(R.id.drugs_list_search_iv_delete);
        historyGrid = (GridView) searchPanel.findViewById(R.id.drugs_list_search_gv_content);
        historyGrid.setOnItemClickListener(this);
        // Called after historyGrid is found, because loadSearchHistory sets the grid's adapter.
        loadSearchHistory(); // 加载搜索历史记录；
        contentLayout = (LinearLayout) findViewById(R.id.activity_drugs_list_ll_content);
        // 列表相关的操作
        defaultStateLayout = (LinearLayout) findViewById(R.id.activity_drugs_list_ll_state_default);
        defaultStateText = (TextView) findViewById(R.id.activity_drugs_list_tv_state_default);
        priceStateLayout = (LinearLayout) findViewById(R.id.activity_drugs_list_ll_state_price);
        priceStateText = (TextView) findViewById(R.id.activity_drugs_list_tv_state_price);
        numStateLayout = (LinearLayout) findViewById(R.id.activity_drugs_list_ll_state_num);
        numStateText = (TextView) findViewById(R.id.activity_drugs_list_tv_state_num);
        listView = (ListView) findViewById(R.id.activity_drugs_list_lv_content);
        addLayout = (RelativeLayout) findViewById(R.id.activity_my_drugs_rl_add);
        addNumText = (TextView) findViewById(R.id.activity_my_drugs_tv_add_num);
        emptyLayout = (LinearLayout) findViewById(R.id.activity_drugs_list_ll_empty);
        // 点击取消
        cancelText.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        defaultStateLayout.setOnClickListener(this);
        priceStateLayout.setOnClickListener(this);
        numStateLayout.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        // 列表相关的操作
        addLayout.setOnClickListener(this);
        listView.setAdapter(drugAdapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        // Only prescription modes read the cache. In modes 0 and 1 selectedMedicines stays null,
        // which skips usage filling in loadDrugs.
        if (mode != 0 && 1 != mode) {
            // 选中的药品列表；
            selectedMedicines = MedicineCache.getInstance().getMedicines();
        }
        // The add bar with the selected-drug count is shown only in modes 2 and 3. A null
        // selection shows 0.
        if (mode == 2 || mode == 3) {
            addLayout.setVisibility(View.VISIBLE);
            if (selectedMedicines != null) {
                int size = selectedMedicines.size();
                addNumText.setText(size + "");
            } else {
                addNumText.setText("0");
            }
        } else {
            addLayout.setVisibility(View.GONE);
        }
        // Only the IME search action is consumed; other editor actions return false so default
        // handling continues.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否点击了搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v.getText().toString().trim();
                    // An empty or whitespace-only keyword shows a toast and stops there: nothing
                    // is saved and nothing is loaded.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.show("\u8bf7\u8f93\u5165\u641c\u7d22\u6761\u4ef6");
                        return true;
                    }
                    KeyboardUtils.hideSoftInput(DrugsListActivity.this, searchEdit);
                    // 添加关键词到搜索历史；
                    try {
                        // Each search inserts a new history row with an empty doc id, so repeating
                        // a keyword adds another row. A DbException is only logged, and the search
                        // still runs.
                        SearchHistoryBean bean = new SearchHistoryBean();
                        bean.setKeyword(keyword);
                        bean.setDocId("");
                        dbUtils.save(bean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    // Resetting to 0 lets loadDrugs increment to page 1, which clears old rows and
                    // removes the footer.
                    pageNo = 0; //页数重置为0；
                    // 搜索；
                    loadDrugs();
                    return true;
                }
                return false;
            }
        });
        // 处理搜索效果;
        if (0 == mode || 2 == mode || 4 == mode) {
            // Entry modes 0, 2 and 4 make the search box unfocusable, so tapping it reaches
            // onClick and opens the search page. The remaining modes start on the history panel
            // with the results hidden.
            cancelText.setVisibility(View.GONE);
            backIcon.setVisibility(View.VISIBLE);
            searchEdit.setFocusable(false);
        } else {
            // 显示取消键；
            cancelText.setVisibility(View.VISIBLE);
            backIcon.setVisibility(View.GONE);
            // 显示搜索历史；
            searchPanel.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            searchEdit.setEnabled(true);
        }

        // 监听软键盘的变化
        keyboardLayout.setOnKeyboardStateListener(new KeyboardLayout.KeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(int status) {
                // Status -3 swaps the results out for the history panel and cancel button. Status
                // -2 restores the results and the back icon. Any other status leaves the views
                // unchanged.
                switch (status) {
                    case -3:
                        searchPanel.setVisibility(View.VISIBLE);
                        cancelText.setVisibility(View.VISIBLE);
                        backIcon.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                        break;
                    case -2:
                        searchPanel.setVisibility(View.GONE);
                        cancelText.setVisibility(View.GONE);
                        backIcon.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }, statusBarHeight);
        // Category entry loads immediately. Keyword-only entries wait for a search action or a
        // history tap.
        if (!TextUtils.isEmpty(firstClassId) || !TextUtils.isEmpty(secondClassId)) {
            // 直接加载药品
            loadDrugs();
        }
    }


    // 更新加载的搜索历史记录
    private void loadSearchHistory() {
        try {
            // If the table does not exist yet, the earlier list is kept, which starts out empty.
            // The adapter is rebuilt on each call, so the grid always shows the current list.
            if (dbUtils.tableIsExist(SearchHistoryBean.class)) {
                searchHistory = dbUtils.findAll(SearchHistoryBean.class);
            }
            // 反转搜索历史，使最近的搜索在前面显示；
            Collections.reverse(searchHistory);
            searchHistoryAdapter = new SearchHistoryAdapter(this, searchHistory);
            historyGrid.setAdapter(searchHistoryAdapter);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Cancel and back both route through exitPage, as the hardware back key does, so every
        // exit sets the same result.
        switch (v.getId()) {
            case R.id.activity_drugs_list_tv_cancel:
            case R.id.activity_drugs_list_iv_left_back:
                // 点击取消，退出结果；
                exitPage();
                break;
            case R.id.drugs_list_search_iv_delete:
                // 清除搜索历史；
                ToastUtils.show("\u6e05\u9664\u641c\u7d22\u5386\u53f2");
                try {
                    // Rows are removed only when the table exists. The in-memory list is then
                    // cleared so the grid empties without re-querying.
                    if (dbUtils.tableIsExist(SearchHistoryBean.class)) {
                        dbUtils.deleteAll(SearchHistoryBean.class);
                        searchHistory.clear();
                        searchHistoryAdapter.notifyDataSetChanged();
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.activity_my_drugs_rl_add:
                // Opening the send-prescription page requires at least one selected drug. Input
                // type 0 and the patient id are forwarded to it.
                if (selectedMedicines != null && selectedMedicines.size() > 0) {
                    // 跳转到发送处方页面；
                    intent = new Intent(this, SendPrescribeActivity.class);
                    intent.putExtra(MyDrugsActivity.inputTypeKey, 0);
                    intent.putExtra(MyDrugsActivity.patientIdKey, sourceId);
                    startActivity(intent);
                } else {
                    ToastUtils.show("\u8bf7\u9009\u62e9\u836f\u54c1");
                }
                break;
            case R.id.activity_drugs_list_edt_term:
                // Each entry mode opens its search counterpart: 0 opens 1, 2 opens 3, 4 opens 5.
                // Only the 4 to 5 launch waits for a result (request 200), so onActivityResult can
                // close this page too.
                if (mode == 0) {
                    // 点击搜索，跳转到搜索列表；
                    intent = new Intent(this, DrugsListActivity.class);
                    intent.putExtra(MyDrugsActivity.inputTypeKey, 1);
                    startActivity(intent);
                } else if (2 == mode) {
                    // 继续添加
                    intent = new Intent(this, DrugsListActivity.class);
                    intent.putExtra(MyDrugsActivity.inputTypeKey, 3);
                    intent.putExtra(MyDrugsActivity.patientIdKey, sourceId);
                    startActivity(intent);
                } else if (4 == mode) {
                    // 从编辑处方进入搜索列表；
                    intent = new Intent(this, DrugsListActivity.class);
                    intent.putExtra(MyDrugsActivity.inputTypeKey, 5);
                    intent.putExtra(MyDrugsActivity.patientIdKey, sourceId);
                    startActivityForResult(intent, 200);
                }
                else {
                    // Search modes stay on this page and switch back to the history panel,
                    // reloading history so newly saved keywords appear.
                    cancelText.setVisibility(View.VISIBLE); // 显示取消
                    // 显示搜索历史；
                    searchPanel.setVisibility(View.VISIBLE);
                    backIcon.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.GONE);
                    loadSearchHistory(); // 加载搜索历史记录；
                }
                break;
            default:
                break;
        }
    }


    // 加载药品列表；
    private void loadDrugs() {
        // The page number advances before the request, and the error callbacks step it back. A
        // failed page 3 request therefore leaves pageNo at 2, so the next scroll asks for page 3
        // again.
        loading = true;
        pageNo++;
        // A new search drops the "no more" footer of the previous result set.
        if (1 == pageNo && footerAdded) {
            listView.removeFooterView(footerView);
            footerAdded = false;
        }
        showLoading();
        DrugApi drugApi = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> params = new HashMap<>();
        // The doctor id is sent with every query. Keyword and category ids are added only when
        // non-empty, so any mix of them filters the query.
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(firstClassId)) {
            params.put("category_id_2", firstClassId);
        }
        if (!TextUtils.isEmpty(secondClassId)) {
            params.put("category_id_3", secondClassId);
        }
        // Page and limit are sent as strings, such as page "2" and limit "20", because the
        // parameter map holds only strings.
        params.put("page", pageNo + "");
        params.put("limit", pageSize + "");
        drugApi.searchAllMedicine(params).enqueue(new RetrofitCallback<HttpResponse<List<DrugInfoBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<DrugInfoBean>> listHttpResponse) {
                // A null response or null data leaves the existing rows in place and shows only
                // the empty layout.
                if (listHttpResponse != null) {
                    // Page 1 replaces the accumulated rows, and later pages append to them.
                    if (1 == pageNo) {
                        drugList.clear(); // 清除之前的条目
                    }
                    // pageItems is replaced by the response list rather than copied into.
                    pageItems = listHttpResponse.data;
                    if (pageItems != null) {
                        drugList.addAll(pageItems);
                        // When drugs are already selected, MedicineUtils.fillUsageInfo takes the
                        // rows and the selection, and its result replaces drugList.
                        if (selectedMedicines != null && selectedMedicines.size() > 0) {
                            // 若已添加药品列表不为空，则传递剂量；
                            drugList = MedicineUtils.fillUsageInfo(drugList, selectedMedicines);
                        }
                        // The footer is added only after a page beyond the first, and only when
                        // that page is short and no footer is attached. For example, page 3
                        // returning 7 of 20 rows adds it, and further scrolling stops loading.
                        if (drugList != null && drugList.size() > 0 && pageItems != null && pageItems.size() < pageSize && listView.getFooterViewsCount() == 0 && pageNo > 1) {
                            listView.addFooterView(footerView); // 显示底部的“没有更多”
                            footerAdded = true;
                        }
                        // The empty layout follows the total of accumulated rows, not the size of
                        // the last page.
                        if (drugList.size() == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                        drugAdapter.notifyDataSetChanged();
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);// 处理空页面显示
                    }
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);// 处理空页面显示
                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<List<DrugInfoBean>> response) {
                // The page number is rolled back only when it is above 0, before the base class
                // handles the error.
                if (pageNo > 0) {
                    pageNo--;
                }
                return super.isResponseErrorHandled(response);
            }

            @Override
            public boolean isThrowableHandled(Throwable e) {
                if (pageNo > 0) {
                    pageNo--;
                }
                return super.isThrowableHandled(e);
            }

            @Override
            public void onRequestEnd() {
                // Runs once the request ends, clearing the loading flag and the dialog so later
                // scrolls can load again.
                loading = false;
                dismissLoading();
            }
        });
    }

    /**
     * 将药品添加到我的药品列表中进行调用；
     */
    private void addToMyDrugs(final int index, String medicineId) {
        // An empty product id returns before the loading dialog appears, so no dismissal is
        // needed.
        if (TextUtils.isEmpty(medicineId)) {
            return;
        }
        showLoading();
        DrugApi drugApi = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("medicine_id", medicineId);
        drugApi.addMineMedicine(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> listHttpResponse) {
                // The index is re-checked against the list at response time. Within range, a local
                // broadcast asks the my-drugs screen to refresh and the row is marked as owned.
                if (drugList != null && drugList.size() > index) {
                    // 发送广播通知我的药品列表进行刷新；
                    LocalBroadcastManager.getInstance(MSApplication.appContext).sendBroadcast(new Intent(MyDrugsFragment.REFRESH_ACTION));
                    drugList.get(index).setMine_medicine(1);
                    drugAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Row action callback from the adapter. Index is the row in drugList, and operationType
     * selects the action: 0 adds to my drugs in modes 0/1, 2 opens dosage entry in modes 2 to 5,
     * and 3 removes a selected drug in modes 2/3.
     */
    OnItemLongClickListener itemListener = new OnItemLongClickListener() {
        @Override
        public void onItemLongClick(View v, int index, int operationType) {
            // 首选处理药品查询模式点击的情况；
            if (mode == 0 || 1 == mode) {
                // A drug whose quantity equals "0" still goes through the add request; it only
                // triggers a tip first.
                if (operationType == 0) {
                    // 添加到我的药品；
                    if ("0".equals(drugList.get(index).getQuantity())) {
                        ToastUtils.showTip("\u8bf7\u6ce8\u610f\uff0c\u76ee\u524d\u8be5\u836f\u54c1\u5e93\u5b58\u4e3a0");
                    }
                    addToMyDrugs(index, drugList.get(index).getProduct_id());
                }
            } else if (2 == mode || 3 == mode) {
                // 添加；
                if (operationType == 2) {
                    if (drugList != null && drugList.size() > index) {
                        // An anesthesia or psychotropic flag of "1" shows a tip but does not block
                        // the selection.
                        if ("1".equals(drugList.get(index).getIs_anesthesia()) || "1".equals(drugList.get(index).getIs_psychotropic())) {
                            ToastUtils.showTip("\u8be5\u836f\u54c1\u4e3a\u7cbe\u795e\u3001\u9ebb\u9189\u836f\u54c1\uff0c\u6bcf\u5f20\u5904\u65b9\u4e0d\u5f97\u8d85\u8fc73\u65e5\u5e38\u7528\u91cf\u54e6");
                        }
                        // Dosage entry opens only while fewer than 5 drugs are selected, so at
                        // most 5 can be chosen. A null selection also falls into the toast branch.
                        if (selectedMedicines != null && selectedMedicines.size() < 5) {
                            intent = new Intent(DrugsListActivity.this, UsageAndDosageActivity.class);
                            intent.putExtra(UsageAndDosageActivity.EXTRA_MEDICINE_ID, drugList.get(index).getProduct_id());
                            startActivityForResult(intent, 200);
                        } else {
                            ToastUtils.show("\u5904\u65b9\u836f\u54c1\u6700\u591a\u4e3a5\u79cd");
                        }
                    }
                } else if (operationType == 3) {
                    // 移除选中药品
                    if (drugList != null && drugList.size() > index) {
                        String medicineId = drugList.get(index).getProduct_id();
                        // The cache returns the updated list. Resetting the row's add type makes
                        // the adapter draw it as unselected again.
                        selectedMedicines = MedicineCache.getInstance().removeMedicine(medicineId);
                        drugList.get(index).setAddType(0);
                        drugAdapter.notifyDataSetChanged();
                    }
                    // 更新已选药品列表
                    if (selectedMedicines != null) {
                        // The badge count follows the cache list returned above, with null shown
                        // as 0.
                        int size = selectedMedicines.size();
                        addNumText.setText(size + "");
                    } else {
                        addNumText.setText("0");
                    }
                }
            }
            else if(4 == mode || 5 == mode){
                // Modes 4 and 5 handle only the add action; the cap and tip rules match modes 2
                // and 3.
                if (operationType == 2) {
                    if (drugList != null && drugList.size() > index) {
                        if ("1".equals(drugList.get(index).getIs_anesthesia()) || "1".equals(drugList.get(index).getIs_psychotropic())) {
                            ToastUtils.showTip("\u8be5\u836f\u54c1\u4e3a\u7cbe\u795e\u3001\u9ebb\u9189\u836f\u54c1\uff0c\u6bcf\u5f20\u5904\u65b9\u4e0d\u5f97\u8d85\u8fc73\u65e5\u5e38\u7528\u91cf\u54e6");
                        }
                        if (selectedMedicines != null && selectedMedicines.size() < 5) {
                            intent = new Intent(DrugsListActivity.this, UsageAndDosageActivity.class);
                            intent.putExtra(UsageAndDosageActivity.EXTRA_MEDICINE_ID, drugList.get(index).getProduct_id());
                            startActivityForResult(intent, 200);
                        } else {
                            ToastUtils.show("\u5904\u65b9\u836f\u54c1\u6700\u591a\u4e3a5\u79cd");
                        }
                    }
                }
            }
        }
    };

    /**
     * 处理接收到的完成广播；
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every instance registered for this action closes, including stacked search and entry
            // pages.
            finish();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so it goes through exitPage and sets the same result as the on-screen
        // buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回的时候进行处理；
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出当前页面
     */
    private void exitPage() {
        // Only modes 2, 3 and 4 report RESULT_OK on exit. Mode 5 exits without one, so a cancelled
        // search leaves the mode 4 page open.
        if(mode == 2 || mode == 3 || 4 == mode){
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // In modes 0, 1, 4 and 5, a successful request-200 child closes this page as well. For
        // example, mode 5 finishing dosage entry returns OK to mode 4, which then closes too.
        // Modes 2 and 3 stay open so more drugs can be added.
        if (RESULT_OK == resultCode && 200 == requestCode && mode != 2
                 && mode != 3) {
            // 请求码为200且返回成功时，直接退出即可；
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDataChanged() {
        // Cache callback. Clearing every row's selection state before refilling it from the new
        // selection also unmarks drugs that were removed elsewhere.
        selectedMedicines = MedicineCache.getInstance().getMedicines(); //刷新缓存数据
        // 已选药品数据发生变化；
        drugList = MedicineUtils.resetAddTypeDrugs(drugList); // 将选择状态清除
        if (selectedMedicines != null && selectedMedicines.size() > 0) {
            drugList = MedicineUtils.fillUsageInfo(drugList, selectedMedicines); // 设置选择状态
        }
        drugAdapter.notifyDataSetChanged();
        // The badge is set from the refreshed cache list.
        addNumText.setText(String.valueOf(selectedMedicines.size()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int viewId = parent.getId();
        switch (viewId) {
            case R.id.drugs_list_search_gv_content:
                // 点击搜索历史进行搜索，显示搜索结果列表；
                if (searchHistory != null && searchHistory.size() > position) {
                    // A history tap runs the same search path as the keyboard action but does not
                    // save a new history row.
                    keyword = searchHistory.get(position).getKeyword();
                    searchEdit.setText(keyword);
                    // Moves the cursor to the end of the inserted keyword.
                    searchEdit.setSelection(keyword.length()); //将光标移至文字末尾
                    KeyboardUtils.hideSoftInput(this, searchEdit);
                    // Switches to the results first so the new page 1 appears in place of the
                    // history panel.
                    pageNo = 0; //页数重置为0；
                    // 搜索；
                    showResultList();
                    loadDrugs();
                }
                break;
            case R.id.activity_drugs_list_lv_content:
                // 查看药品详情；
                if (drugList != null && drugList.size() > position) {
                    // Any row tap opens the detail page for that row's product id, whatever the
                    // mode.
                    intent = new Intent(this, DrugDetailActivity.class);
                    intent.putExtra(DrugDetailActivity.medicineIdKey, drugList.get(position).getProduct_id());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示搜索结果列表
     */
    private void showResultList() {
        // The view states here are the ones the keyboard listener sets for status -2.
        searchPanel.setVisibility(View.GONE);
        cancelText.setVisibility(View.GONE);
        backIcon.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        MedicineCache.getInstance().removeListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads the next page once the last visible index passes the final row, unless a request
        // is running or the footer marks the end.
        if (lastVisibleIndex > drugList.size() - 1 && !loading && !footerAdded) {
            // 滑动到列表末尾，且不在加载中、未显示“没有更多”时加载下一页；
            loadDrugs();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only records the position; loading is decided when the scroll state changes.
        lastVisibleIndex = firstVisibleItem + visibleItemCount;
    }
}
