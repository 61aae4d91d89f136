/*
 * Searches a drug catalogue by keyword and shows paged results that the doctor can add to a shared
 * medicine cart, mark as common or preferred, or reload after switching pharmacy. onCreate reads
 * the intent extras, subscribes to DrugCartManager and to a local finish broadcast, then initViews
 * wires the history tags, the search box, the load-more list and the bottom cart bar. Every new
 * search sets page to 0 and calls loadDrugs, which increments page before sending, and whose error
 * callbacks step it back. Cart changes come back through modifyDrug, the handler or dialog
 * callbacks, and each re-reads the cart and recomputes the total.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.navigation.StoreSettings;
import com.lorvizo.onlinehospital.app.home.team.bean.CheckStatus;
import com.lorvizo.onlinehospital.app.home.team.join.TeamJoinHelper;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.YLDrugsSearchListAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChangeBind;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.SearchHistoryBean;
import com.lorvizo.onlinehospital.app.mydrugs.dialog.ChoosePharmacySwitchNewDialog;
import com.lorvizo.onlinehospital.app.mydrugs.usage.DrugUsageService;
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager;
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugChangeListener;
import com.lorvizo.onlinehospital.app.mydrugs.utils.DraftStore;
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugListUtils;
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugUsageEditDialog;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicationListDialog;
import com.lorvizo.onlinehospital.app.myoptimization.MyOptimizationActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.InternetCertifiedActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.event.RefreshEvent;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.ClickThrottle;
import com.lorvizo.onlinehospital.utils.CommonDialog2;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.DrugItemClickListener;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout;
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class YLDrugsSearchActivity extends BaseActivity implements View.OnClickListener, DrugChangeListener, TagFlowLayout.OnTagClickListener {
    /**
     * Intent extra keys used by callers. INPUT_TYPE carries a mode string compared with "0" to "5"
     * throughout: it decides the show_all parameter, whether the bottom cart bar appears, whether
     * item buttons toggle preferred status or change the cart, and whether a high-risk check runs
     * first.
     */
    public static String INPUT_TYPE = "input_type";
    /**
     * When true and chiefDoctorId is non-empty, chief_doctor_id is added to the search and
     * add-common requests; both values also go to the detail screen and the usage dialog.
     */
    private boolean isGroupChat;
    private String chiefDoctorId;
    public static String EXTRA_CHIEF_DOCTOR_ID = "chief_doctor_id";
    public static String EXTRA_IS_GROUP_CHAT = "is_group_chat";
    public static String EXTRA_DRUGS_SOURCE = "drugs_source";
    public static String EXTRA_DRUGS_CLASS_KEYWORD = "drugs_class_keyword";
    private EditText searchEdit;
    private TextView cancelView;
    private View searchHistoryView;
    /**
     * All stored history rows, in reverse of the order findAll returns them; replaced by each
     * loadSearchHistory call.
     */
    private List<SearchHistoryBean> historyList;
    /**
     * The first ten rows of historyList, shown as tags; the tag adapter and onTagClick both index
     * into this list, so they must stay in step.
     */
    private List<SearchHistoryBean> recentHistoryList;
    private TagFlowLayout historyTagLayout;
    private ImageView deleteHistoryView, backView;
    private LinearLayout contentLayout;
    private RecyclerView resultRecycler;
    private YLDrugsSearchListAdapter resultAdapter;
    private RelativeLayout emptyLayout;
    private SmartRefreshLayout refreshLayout;
    private TextView titleView;
    /**
     * Filled asynchronously by loadBindPharmacies only on a code-200 response, so it can still be
     * null when the switch dialog opens.
     */
    private List<DoctorBindPharmacyBean> bindPharmacyList;
    private int statusBarHeight;
    private LinearLayout titleLayout, searchTopLayout;
    /**
     * Reference taken from DrugCartManager.getMedicines(); it is re-read after every cart change
     * before the total is recomputed.
     */
    private List<MedicinesBean> selectedMedicines = new ArrayList<>();
    private ConstraintLayout bottomLayout;
    private TextView drugCountView, totalPriceView, submitView;
    private Intent intent;
    /**
     * list holds only the last page returned; drugInfoList accumulates all pages and is what the
     * adapter and click handlers index by position.
     */
    private List<DrugInfoBean> list, drugInfoList;
    /**
     * keyword is the current search text sent by loadDrugs; source is only forwarded to the detail
     * screen.
     */
    private String keyword = "", inputType, source;
    private DbUtils historyDb;
    private LayoutInflater mInflater;
    /**
     * Number of the last page requested, 0 before any search; loadDrugs increments it first, so
     * the first request sends page 1.
     */
    private int page = 0;
    private boolean isPendingRefresh, isLoading;
    /**
     * totalPrice is the cart sum; totalPriceText is its two-decimal string, shown on the bar and
     * passed to MedicationListDialog.
     */
    private Double totalPrice = 0d;
    private String totalPriceText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yl_drugs_search_layout);
        // Registers this activity for cart-change callbacks (modifyDrug); onDestroy removes it so
        // the singleton does not keep the activity alive.
        DrugCartManager.getInstance().addListener(this);
        // Any sender of this local broadcast closes this screen through receiver; unregistered in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("intent_finish_about_add_recipe"));
        // The status bar height is looked up by name in the platform's own resources.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        // The class keyword may be null; loadDrugs sends keyword only when non-empty, and no
        // search starts here, only from the search key, a tag or a pharmacy switch.
        keyword = getIntent().getStringExtra(EXTRA_DRUGS_CLASS_KEYWORD);
        source = getIntent().getStringExtra(EXTRA_DRUGS_SOURCE);
        inputType = getIntent().getStringExtra(INPUT_TYPE);
        chiefDoctorId = getIntent().getStringExtra(EXTRA_CHIEF_DOCTOR_ID);
        isGroupChat = getIntent().getBooleanExtra(EXTRA_IS_GROUP_CHAT, false);
        initViews();
    }


    private void initViews() {
        mInflater = LayoutInflater.from(this);
        historyDb = DbUtils.create(this);
        historyList = new ArrayList<>();
        recentHistoryList = new ArrayList<>();
        list = new ArrayList<>();
        drugInfoList = new ArrayList<>();
        bottomLayout = findViewById(R.id.bottom_cl);
        drugCountView = findViewById(R.id.drugs_num_tv);
        totalPriceView = findViewById(R.id.drugs_price_tv);
        submitView = findViewById(R.id.drugs_submit_tv);
        titleView = findViewById(com.selrero.imui.R.id.tv_title);
        UserPrefs userPrefs = UserPrefs.getInstance(this);
        // The store name prefers StoreSettings and falls back to the name stored per chief doctor;
        // the pharmacy-switch dialog repeats the same fallback.
        String drugStoreSourceName = com.lorvizo.onlinehospital.navigation.StoreSettings.INSTANCE.getStoreName();
        if (TextUtils.isEmpty(drugStoreSourceName)) {
            drugStoreSourceName = userPrefs.getStoreName(chiefDoctorId);
        }
        // Started here so the bind list is likely ready by the time the title is tapped.
        loadBindPharmacies();
        titleLayout = findViewById(R.id.ll_title);
        titleView.setText("当前搜索结果仅展示“" + drugStoreSourceName + "”药房药品");
        // The 600 ms throttle stops a quick double tap from opening two switch dialogs.
        ClickThrottle.setThrottledClick(titleLayout, 600, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                showPharmacySwitchDialog();
                return null;
            }
        });
        // The cart may already hold drugs from an earlier screen; only then is the total drawn,
        // otherwise the bar keeps its layout defaults until the first cart change.
        selectedMedicines = DrugCartManager.getInstance().getMedicines();
        if (selectedMedicines.size() > 0) {
            updateTotalPrice();
        }
        // The adapter reports pos 0 for a row tap and pos 1 with a type code for row buttons
        // through itemClickListener.
        resultAdapter = new YLDrugsSearchListAdapter(this, drugInfoList, inputType, itemClickListener);
        searchTopLayout = findViewById(R.id.activity_drugs_list_ll_top_search);
        searchEdit = findViewById(R.id.activity_drugs_list_edt_term);
        cancelView = findViewById(R.id.activity_drugs_list_tv_cancel);
        backView = findViewById(R.id.activity_drugs_list_iv_left_back);
        searchHistoryView = findViewById(R.id.activity_drugs_list_search);
        deleteHistoryView = searchHistoryView.findViewById(R.id.drugs_list_search_iv_delete);
        historyTagLayout = searchHistoryView.findViewById(R.id.drugs_list_search_gv_content);
        historyTagLayout.setOnTagClickListener(this);
        // Must run after searchHistoryView and historyTagLayout are found, since it hides the one
        // and fills the other.
        loadSearchHistory();
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        contentLayout = findViewById(R.id.activity_drugs_list_ll_content);
        resultRecycler = findViewById(R.id.activity_drugs_list_lv_content);
        emptyLayout = findViewById(R.id.activity_drugs_list_ll_empty);


        cancelView.setOnClickListener(this);
        backView.setOnClickListener(this);
        deleteHistoryView.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        submitView.setOnClickListener(this);
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        resultRecycler.setAdapter(resultAdapter);
        // Pull-to-refresh is off; only load-more is used, which asks loadDrugs for the next page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadDrugs();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; an empty trimmed keyword shows a toast and still
                // consumes the event so no search starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件");
                        return true;
                    }
                    KeyboardUtils.hideKeyboard(YLDrugsSearchActivity.this, searchEdit);
                    SearchHistoryBean searchHistory = new SearchHistoryBean();
                    searchHistory.setKeyword(keyword);
                    // Each search is saved with an empty doc id; a save failure is only logged and
                    // the search goes on.
                    searchHistory.setDocId("");
                    try {
                        historyDb.saveOrUpdate(searchHistory);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    // History is reloaded only when no tags are shown yet, so while tags exist the
                    // new keyword does not appear until the screen is reopened.
                    if (recentHistoryList == null || recentHistoryList.size() == 0) {
                        loadSearchHistory();
                    }
                    // Resetting to 0 makes loadDrugs request page 1, which clears the previous
                    // results before the new ones are added.
                    page = 0;
                    showSearchResults();
                    loadDrugs();
                    return true;
                }
                return false;
            }
        });
        // Initial state: history is shown only when rows exist, and the result container stays
        // hidden until a search starts.
        cancelView.setVisibility(View.VISIBLE);
        if (recentHistoryList != null && recentHistoryList.size() > 0) {
            searchHistoryView.setVisibility(View.VISIBLE);
        }
        contentLayout.setVisibility(View.GONE);
        searchEdit.setEnabled(true);
    }

    /**
     * Sums price times number for each cart entry; a price that does not parse as a double, or a
     * number that does not parse as an integer (such as "2.5"), counts as 0. Example: ("12.5",
     * "2") and ("3", "1") give 28.0, shown as "28.00" after half-up rounding to two places.
     */
    private void updateTotalPrice() {
        totalPrice = 0d;
        if (selectedMedicines.size() > 0) {
            for (MedicinesBean medicinesBean : selectedMedicines) {
                double price = 0;
                double number = 0;
                try {
                    price = Double.parseDouble(medicinesBean.getPrice());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    number = Integer.parseInt(medicinesBean.getNumber());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                totalPrice += price * number;
            }
            // The badge shows how many distinct entries the cart holds, not the sum of their
            // quantities.
            drugCountView.setText(selectedMedicines.size() + "");
            drugCountView.setVisibility(View.VISIBLE);
            totalPriceText = new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            totalPriceView.setText("合计：" + totalPriceText);
        } else {
            totalPrice = 0d;
            drugCountView.setVisibility(View.GONE);
            totalPriceView.setText("尚未选择药品");
        }
    }

    @Override
    public void onClick(View view) {
        // Cancel, title back and back icon all fall through to goBack, which returns RESULT_OK.
        switch (view.getId()) {
            //取消
            case R.id.activity_drugs_list_tv_cancel:
                //返回
            case com.selrero.perfectdoctor.R.id.title_left_tv:
            case R.id.activity_drugs_list_iv_left_back:
                goBack();
                break;
            case R.id.bottom_cl:
                // Re-reads the cart before opening the list dialog so it shows current data; the
                // dialog reports back through handler, and nothing opens when the cart is empty.
                selectedMedicines = DrugCartManager.getInstance().getMedicines();
                updateTotalPrice();
                if (selectedMedicines.size() > 0) {
                    MedicationListDialog.show(YLDrugsSearchActivity.this, selectedMedicines, totalPriceText, handler);
                }
                break;
            case R.id.drugs_list_search_iv_delete:
                // Clearing wipes the table and both in-memory lists and hides the panel, but only
                // when the table exists; choosing cancel brings the keyboard back.
                DialogUtils2.showConfirmDialog(this, "确定要清空历史搜索记录吗？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(view.getId() == R.id.positive_btn_layout){
                            try {
                                if (historyDb.tableIsExist(SearchHistoryBean.class)) {
                                    historyDb.deleteAll(SearchHistoryBean.class);
                                    historyList.clear();
                                    recentHistoryList.clear();
                                    searchHistoryView.setVisibility(View.GONE);
                                }
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        } else if(view.getId() == R.id.negtive_btn_layout){
                            KeyboardUtils.showKeyboard(YLDrugsSearchActivity.this, searchEdit);
                        }
                    }
                });

                break;
            case R.id.drugs_submit_tv:
                // Unlike goBack, this closes without setting a result.
                finish();
                break;
        }
    }

    /**
     * 读取搜索历史
     */
    private void loadSearchHistory() {
        // When the table does not exist, historyList keeps its current contents. Rows are reversed
        // so the last row findAll returns becomes the first tag; an empty result hides the history
        // panel.
        try {
            if ((historyDb).tableIsExist(SearchHistoryBean.class)) {
                historyList = (historyDb).findAll(SearchHistoryBean.class);
            }
            Collections.reverse(historyList);
            if (historyList != null && historyList.size() > 0) {
                trimRecentHistory();
                showHistoryTags();
            } else {
                searchHistoryView.setVisibility(View.GONE);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one tag view per entry of recentHistoryList, whose keywords trimRecentHistory has
     * already cut to 15 characters.
     */
    private void showHistoryTags() {
        historyTagLayout.setAdapter(new TagAdapter(recentHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view = mInflater.inflate(R.layout.view_inquiry_table_search_history_item_layout, historyTagLayout, false);
                TextView tag = view.findViewById(R.id.view_search_tv_title);
                tag.setText(recentHistoryList.get(position).getKeyword());
                return view;
            }
        });
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Runs the same search path as the search key but with the tag's keyword, which is the
        // truncated text when the original was longer than 15 characters; returning true consumes
        // the tap.
        if (recentHistoryList != null && recentHistoryList.size() > position) {
            keyword = recentHistoryList.get(position).getKeyword();
            searchEdit.setText(keyword);
            searchEdit.setSelection(keyword.length());
            KeyboardUtils.hideKeyboard(this, searchEdit);
            page = 0;
            showSearchResults();
            loadDrugs();
        }
        return true;
    }

    /**
     * 取最多10条搜索历史，关键词超过15个字符时截断
     */
    private void trimRecentHistory() {
        // Copies at most the first ten rows of historyList into a new recentHistoryList; both
        // branches do the same work with a bound of min(size, 10). Keywords longer than 15 chars
        // are cut in the shared bean objects, in memory only, without being saved back here.
        // Example: 12 rows give 10 tags, and a 20-character keyword shows its first 15.
        recentHistoryList = new ArrayList<>();
        int size = historyList.size();
        if (size > 10) {
            for (int index = 0; index < 10; index++) {
                String keyword = historyList.get(index).getKeyword();
                if (keyword.length() > 15) {
                    keyword = keyword.substring(0, 15);
                    historyList.get(index).setKeyword(keyword);
                }
                recentHistoryList.add(historyList.get(index));
            }
        } else {
            for (int index = 0; index < size; index++) {
                String keyword = historyList.get(index).getKeyword();
                if (keyword.length() > 15) {
                    keyword = keyword.substring(0, 15);
                    historyList.get(index).setKeyword(keyword);
                }
                recentHistoryList.add(historyList.get(index));
            }
        }
    }

    /**
     * 搜索药品
     */
    private void loadDrugs() {
        // page is advanced before the request; the blocking loading dialog shows only for page 1,
        // since later pages use the list's load-more footer.
        page++;
        if (page == 1) {
            showLoading();
        }
        MyDrugsService myDrugsService = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("page", page + "");
        // Page size 10 is also the threshold onSuccess uses to decide whether more pages exist.
        params.put("pagesize", "10");
        params.put("request_source", "doctor_app_order");
        if (isGroupChat && !TextUtils.isEmpty(chiefDoctorId)) {
            params.put("chief_doctor_id", chiefDoctorId);
        }
        // Mode "2" asks for show_all 0; every other mode, including null, asks for 1.
        if ("2".equals(inputType)) {
            params.put("show_all", "0");
        } else {
            params.put("show_all", "1");
        }
        // The store filter comes from StoreSettings for the current mode, so after a pharmacy
        // switch the next search uses the new store.
        if (!TextUtils.isEmpty(com.lorvizo.onlinehospital.navigation.StoreSettings.INSTANCE.resolveStoreIdBySource(inputType))) {
            params.put("store_id", com.lorvizo.onlinehospital.navigation.StoreSettings.INSTANCE.resolveStoreIdBySource(inputType));
        }
        if (("0".equals(inputType) || "5".equals(inputType)) && !TextUtils.isEmpty(chiefDoctorId)
                && chiefDoctorId.equals(LoginInfoHolder.getLoginInfo().getDoctor_id())) {
            params.put("request_source", "doctor_app_order");
        }
        myDrugsService.searchMedicine(params).enqueue(new RetrofitCallback<HttpResponse<List<DrugInfoBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<DrugInfoBean>> response) {
                if (response != null) {
                    // Page 1 clears accumulated rows before adding; later pages append.
                    if (page == 1) {
                        drugInfoList.clear();
                    }
                    list = response.data;
                    if (list != null) {
                        drugInfoList.addAll(list);
                        // Overlays cart usage onto the results so drugs already in the cart show
                        // as added; the returned list is stored back into drugInfoList.
                        if (selectedMedicines != null && selectedMedicines.size() > 0) {
                            drugInfoList = DrugListUtils.fillUsageFromMedicines(drugInfoList, selectedMedicines);
                        }
                        if (drugInfoList.size() == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                        resultAdapter.notifyDataSetChanged();
                        // A page shorter than 10 marks the end. Example: 25 matches arrive as 10,
                        // 10 and 5, and after the third page the footer reports no more data; a
                        // last page of exactly 10 leaves load-more open for one more, empty,
                        // request.
                        if (list.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.setNoMoreData(false);
                        }
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    // The cart bar is shown only for modes "0", "2" and "5", reset on each
                    // response that is not null.
                    if ("0".equals(inputType) || "2".equals(inputType) || "5".equals(inputType)) {
                        bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        bottomLayout.setVisibility(View.GONE);
                    }
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<List<DrugInfoBean>> response) {
                if (page > 0) {
                    page--;
                }
                return super.isResponseErrorHandled(response);
            }

            @Override
            public boolean isThrowableHandled(Throwable throwable) {
                if (page > 0) {
                    page--;
                }
                return super.isThrowableHandled(throwable);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * 点击药品item
     */
    DrugItemClickListener itemClickListener = new DrugItemClickListener() {
        @Override
        public void onItemClick(View v, int pos, final int position, int type) {
            if (ClickGuard.isFastDoubleClick()) {
                return;
            }
            switch (pos) {
                //跳转药品详情
                case 0:
                    if (drugInfoList != null && drugInfoList.size() > position) {
                        intent = new Intent(YLDrugsSearchActivity.this, NewDrugDetailActivity.class);
                        // Passes the whole bean, the cart size and the store and product ids to
                        // the detail screen. onActivityResult acts only on request code 200, so a
                        // result for 201 does not close this screen.
                        intent.putExtra(NewDrugDetailActivity.EXTRA_DRUG_INFO_BEAN, (Serializable) drugInfoList.get(position));
                        if (!TextUtils.isEmpty(source)) {
                            intent.putExtra(NewDrugDetailActivity.EXTRA_DRUGS_SOURCE, source);
                        }
                        //已添加数量
                        if (selectedMedicines != null) {
                            intent.putExtra(NewDrugDetailActivity.EXTRA_ADD_LIST_SIZE, selectedMedicines.size());
                        }
                        intent.putExtra(NewDrugDetailActivity.EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId);
                        intent.putExtra(NewDrugDetailActivity.EXTRA_IS_GROUP_CHAT, isGroupChat);
                        intent.putExtra(NewDrugDetailActivity.EXTRA_MEDICINE_ID, drugInfoList.get(position).getProduct_id());
                        intent.putExtra(NewDrugDetailActivity.EXTRA_STORE_ID, drugInfoList.get(position).getStore_id());
                        startActivityForResult(intent, 201);
                    }
                    break;
                // Button type codes: 0 and 1 set or clear common; 2 and 3 either toggle preferred
                // status (modes "1" and "4") or add to and remove from the cart; 5 saves a draft
                // and returns the row.
                case 1://列表项内按钮操作
                    if (drugInfoList != null && drugInfoList.size() > position) {
                        if (type == 0) {
                            addCommonDrug(position, drugInfoList.get(position).getProduct_id());
                        } else if (1 == type) {
                            removeCommonDrug(position, drugInfoList.get(position).getProduct_id());
                        } else if (2 == type) {
                            if ("1".equals(inputType) || "4".equals(inputType)) {
                                setOptimizationStatus(position, "1");
                            } else {
                                if (drugInfoList != null && drugInfoList.size() > position) {
                                    // Anaesthetic or psychotropic drugs get a warning toast only;
                                    // adding still proceeds.
                                    if ("1".equals(drugInfoList.get(position).getIs_anesthesia())
                                            || "1".equals(drugInfoList.get(position).getIs_psychotropic())) {
                                        ToastUtils.showToast("该药品为精神、麻醉药品，每张处方不得超过3日常用量哦");
                                    }
                                    //添加药品
                                    if ("5".equals(inputType)) {
                                        //校验是否含有高风险药品
                                        DrugUsageService.checkProducts(drugInfoList.get(position).getProduct_id(), drugInfoList.get(position).getStore_id(), new DrugUsageService.MedicineCheckCallback() {
                                            @Override
                                            public void onProductsFound() {
                                                CommonDialog2.INSTANCE.showIconDialog(YLDrugsSearchActivity.this, "", "高风险药品，请联系您的医助协助处理", "我知道了", "", -1, false, null, null);

                                            }

                                            @Override
                                            public void onProductsMissing() {
                                                addMedicineToPrescription(drugInfoList, position, selectedMedicines);

                                            }
                                        });
                                    } else {
                                        addMedicineToPrescription(drugInfoList, position, selectedMedicines);
                                    }
                                }
                            }
                        } else if (3 == type) {
                            if ("1".equals(inputType) || "4".equals(inputType)) {
                                setOptimizationStatus(position, "0");
                            } else {
                                confirmRemoveMedicine(position);
                            }
                        } else if (5 == type) {
                            // Saves the current cart as a draft under the store id resolved for
                            // source "1", posts the tapped row on EventBus and closes.
                            DraftStore.INSTANCE.saveMedicineList(com.lorvizo.onlinehospital.navigation.StoreSettings.INSTANCE.resolveStoreIdBySource("1"), DrugCartManager.getInstance().getMedicines());
                            EventBus.getDefault().post(new RefreshEvent("refresh_pharmacy_store", drugInfoList.get(position)));
                            finish();
                        }
                    }
                    break;
            }
        }
    };
    /**
     * 移除用药药品确认弹窗
     */
    private void confirmRemoveMedicine(final int position) {
        // On confirm, removes the drug from the cart by product id; the list and total are not
        // refreshed here, since modifyDrug is the path that re-reads the cart.
        DialogUtils2.createEditDialog(YLDrugsSearchActivity.this, "提示", "是否从用药清单中移除此药品", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view.getId() == R.id.positive_btn_layout){
                    if (drugInfoList != null && drugInfoList.size() > position) {
                        String productId = drugInfoList.get(position).getProduct_id();
                        DrugCartManager.getInstance().removeMedicine(productId);
                    }
                }
            }
        }, false, false);
    }

    /**
     * 添加药品到处方
     */
    private void addMedicineToPrescription(List<DrugInfoBean> drugInfoList, int position, List<MedicinesBean> selectedMedicines) {
        // 1. 转换为 MedicinesBean
        MedicinesBean currentMedicines = DrugListUtils.toMedicine(drugInfoList.get(position));

        // 2. 药品类型限制检查
        int countType1Or2Or4 = DrugListUtils.countType1Or2Or4(selectedMedicines);
        // Blocks a sixth drug counted by countType1Or2Or4, unless the count is exactly 5 and this
        // drug is already in the cart, and only when its chufang type is neither "0" nor "3".
        // Example: five counted drugs in the cart, adding a new one of type "2" shows the limit
        // toast; re-adding one already there passes; a new type "0" passes.
        boolean isLimitExceeded = countType1Or2Or4 >= 5;

        // 检查是否超出限制并且不是已存在的项
        if (isLimitExceeded && !(countType1Or2Or4 == 5 &&
                DrugListUtils.containsMedicine(currentMedicines, selectedMedicines))) {
            // 如果限制超出且当前药品类型不为“0”或“3”，则提示并退出
            if (!currentMedicines.getChufang_type().equals("0") &&
                    !currentMedicines.getChufang_type().equals("3")) {
                ToastUtils.showToastInfo("用药清单药品最多为5种");
                return;
            }
        }

        // 3. 如果药品类型为“4”
        if ("4".equals(currentMedicines.getChufang_type())) {
            // Type "4" has its own cap of 5 by countType4, with the same exception for a drug
            // already in the cart, and then needs group chat, auth alias "2" or a passed protocol
            // check before the usage dialog opens.
            int countType4 = DrugListUtils.countType4(selectedMedicines);
            boolean isLimitExceededForType4 = countType4 >= 5;

            // 检查是否超出类型“4”药品限制
            if (isLimitExceededForType4 && !(countType4 == 5 &&
                    DrugListUtils.containsMedicine(currentMedicines, selectedMedicines))) {
                ToastUtils.showToastInfo("用药清单药品最多为5种");
                return;
            } else if (isGroupChat) {
                // 如果是群聊，直接添加药品
                addMedicine(currentMedicines);
            } else if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                // 如果用户已经完成实名认证，添加药品
                addMedicine(currentMedicines);
            } else {
                // When the prompt check passes, the protocol status decides: "1" offers
                // certification; "2" adds only if the doctor has at least one team, else offers
                // certification; "3" offers joining the team and adds after a successful join.
                if (RealNameAuthHelper.checkCertificationPrompt(this)) {
                    // 4. 检查用户协议状态
                    showLoading();
                    TeamJoinHelper.checkProtocol(this, new TeamJoinHelper.CheckProtocolCallback() {
                        @Override
                        public void onStatus(CheckStatus protocol) {
                            String protocolStatus = protocol.getStatus();
                            if ("1".equals(protocolStatus)) {
                                DialogUtils2.showConfirmDialog(YLDrugsSearchActivity.this, "您尚未通过资质认证，不可开具处方药。根据相关政策要求，开具处方药必须完成资质认证！", "立即认证", "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(v.getId() == R.id.positive_btn_layout){
                                            Intent intent = new Intent(YLDrugsSearchActivity.this, InternetCertifiedActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                });
                            } else if ("2".equals(protocolStatus)) {
                                if (protocol.getTeam_count() > 0) {
                                    // team_count above 0 counts as enough to prescribe even while
                                    // the protocol status is "2".
                                    addMedicine(currentMedicines);
                                } else {
                                    DialogUtils2.showConfirmDialog(YLDrugsSearchActivity.this, "您尚未通过资质认证，不可开具处方药。根据相关政策要求，开具处方药必须完成资质认证！", "立即认证", "取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if(v.getId() == R.id.positive_btn_layout){
                                                Intent intent = new Intent(YLDrugsSearchActivity.this, InternetCertifiedActivity.class);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }
                            } else if ("3".equals(protocolStatus)) {
                                DialogUtils2.createEditDialog(YLDrugsSearchActivity.this, "", "欢迎您加入方案医生团队!", "确定", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(view.getId() == R.id.positive_btn_layout){
                                            showLoading();
                                            // The drug is added only in onSuccess; onEnd closes
                                            // the loading dialog opened just before.
                                            TeamJoinHelper.agreeJoin(YLDrugsSearchActivity.this, new TeamJoinHelper.JoinCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    addMedicine(currentMedicines);
                                                }

                                                @Override
                                                public void onError() {
                                                }

                                                @Override
                                                public void onEnd() {
                                                    dismissLoading();
                                                }
                                            });
                                        }
                                    }
                                }, false, false);
                            }
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onEnd() {
                            dismissLoading();
                        }
                    }, isGroupChat ? chiefDoctorId : "");
                }
            }
        } else {
            // 5. 其他类型药品直接添加
            addMedicine(currentMedicines);
        }
    }

    private void addMedicine(MedicinesBean currentMedicines) {
        // Opens the usage editor; only the "refresh_list" result re-reads the cart and redraws the
        // total, any other result changes nothing here.
        new DrugUsageEditDialog(YLDrugsSearchActivity.this, currentMedicines, "common_drug", chiefDoctorId, isGroupChat, result -> {
            if (result.equals("refresh_list")) {
                selectedMedicines = DrugCartManager.getInstance().getMedicines();
                updateTotalPrice();
            }
            return null;
        }).show();
    }

    /**
     * 加载药房列表
     */
    private void loadBindPharmacies() {
        // Asks for pharmacies bound to the doctor, including cooperating stores, scoped to the
        // chief doctor when one is given; only a code-200 response replaces bindPharmacyList.
        showLoading();
        MyDrugsService myDrugsService = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        map.put("is_show_coop_store", "1");
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            map.put("chief_doctor_id", chiefDoctorId);
        }
        myDrugsService.getDoctorBindPharmacyList(map).enqueue(new RetrofitCallback<HttpResponse<List<DoctorBindPharmacyBean>>>() {

            @Override
            public void onSuccess(HttpResponse<List<DoctorBindPharmacyBean>> httpResponse) {
                if (httpResponse != null && httpResponse.code == 200) {
                    bindPharmacyList = httpResponse.data;
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 切换药房弹窗
     */
    private void showPharmacySwitchDialog() {
        // Fetches change-bind data for the current pharmacy, then opens the chooser with the bind
        // list, which may be null.
        MyDrugsService myDrugsService = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        if (!TextUtils.isEmpty(StoreSettings.INSTANCE.getPharmacyId())) {
            map.put("store_id", StoreSettings.INSTANCE.getPharmacyId());
        }
        myDrugsService.getDoctorChangeBind(map).enqueue(new RetrofitCallback<HttpResponse<ChangeBind>>() {
            @Override
            public void onSuccess(HttpResponse<ChangeBind> httpResponse) {
                if (httpResponse != null) {
                    UserPrefs userPrefs = UserPrefs.getInstance(YLDrugsSearchActivity.this);
                    String drugStoreSourceName = com.lorvizo.onlinehospital.navigation.StoreSettings.INSTANCE.getStoreName();
                    if (TextUtils.isEmpty(drugStoreSourceName)) {
                        drugStoreSourceName = userPrefs.getStoreName(chiefDoctorId);
                    }
                    ChoosePharmacySwitchNewDialog.create(getSupportFragmentManager(), bindPharmacyList, httpResponse.data, drugStoreSourceName, com.lorvizo.onlinehospital.navigation.StoreSettings.INSTANCE.resolveStoreIdBySource("1"), false, false, choosedBean -> {
                        // After a choice the title is rebuilt from StoreSettings with the same
                        // fallback as initViews, the selection flag is set, and the search
                        // restarts at page 1 with the current keyword.
                        String currentStoreName = com.lorvizo.onlinehospital.navigation.StoreSettings.INSTANCE.getStoreName();
                        if (TextUtils.isEmpty(currentStoreName)) {
                            currentStoreName = userPrefs.getStoreName(chiefDoctorId);
                        }
                        titleView.setText("当前搜索结果仅展示“" + currentStoreName + "”药房药品");
                        StoreSettings.INSTANCE.setSelected(true);
                        page = 0;
                        showSearchResults();
                        loadDrugs();
                        return null;
                    });
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 切换药品优选状态
     */
    private void setOptimizationStatus(int position, String status) {
        // status "1" adds the row to preferred and "0" removes it; the store id comes from the
        // login info, not from StoreSettings.
        showLoading();
        MyDrugsService myDrugsService = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        map.put("store_id", LoginInfoHolder.getLoginInfo().getStore_id());
        map.put("product_id", drugInfoList.get(position).getProduct_id());
        map.put("status", status);
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            map.put("chief_doctor_id", chiefDoctorId);
        }
        myDrugsService.changeYouxuanStatus(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {

            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                // Code 1001 means preferred is not opened; the dialog text depends on group chat,
                // and one of its two callbacks opens MyOptimizationActivity.
                if (httpResponse.code == 1001) {
                    CommonDialog2.INSTANCE.showIconDialog(YLDrugsSearchActivity.this, "", isGroupChat ? "对不起，医生尚未开通优选，无法加入优选" : "对不起，您尚未开通优选，无法加入优选", "前往开通", "取消", -1, true, () -> {
                        return null;
                    }, () -> {
                        MyOptimizationActivity.launchWithLoading(YLDrugsSearchActivity.this, LoginInfoHolder.getLoginInfo().getDoctor_id(), chiefDoctorId);
                        return null;
                    });
                } else if (httpResponse.code == 200 && drugInfoList != null && drugInfoList.size() > position) {
                    if ("1".equals(status)) {
                        ToastUtils.showToastMessage("添加优选商品成功");
                        drugInfoList.get(position).setIs_youxuan("1");
                    } else if ("0".equals(status)) {
                        ToastUtils.showToastMessage("移出优选商品成功");
                        // On removal the row is dropped from the list when
                        // AppConstants.pendingAgreementText is "2"; otherwise it stays and is
                        // marked "2".
                        if ("2".equals(AppConstants.pendingAgreementText)) {
                            drugInfoList.remove(position);
                        } else {
                            drugInfoList.get(position).setIs_youxuan("2");
                        }
                    }
                    resultAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 设置为常用药品
     */
    private void addCommonDrug(final int position, String medicineId) {
        // An empty product id returns before any request or loading dialog.
        if (TextUtils.isEmpty(medicineId)) {
            return;
        }
        showLoading();
        MyDrugsService myDrugsService = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        map.put("product_id", medicineId);
        if (isGroupChat && !TextUtils.isEmpty(chiefDoctorId)) {
            map.put("chief_doctor_id", chiefDoctorId);
        }
        myDrugsService.addMedicineChest(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {

            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                // Marks the row common after any success callback; position is the index at tap
                // time, checked against the current size.
                if (drugInfoList != null && drugInfoList.size() > position) {
                    ToastUtils.showToastMessage("已设为常用");
                    drugInfoList.get(position).setMine_medicine(1);
                    resultAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 取消常用药品
     */
    private void removeCommonDrug(final int position, String medicineId) {
        // Unlike addCommonDrug, this request never sends chief_doctor_id.
        if (TextUtils.isEmpty(medicineId)) {
            return;
        }
        showLoading();
        MyDrugsService myDrugsService = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        map.put("product_id", medicineId);
        myDrugsService.deleteMedicineChest(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                // Clears the common flag on the row at the tapped index once the request succeeds.
                if (drugInfoList != null && drugInfoList.size() > position) {
                    ToastUtils.showToastMessage("已取消常用");
                    drugInfoList.get(position).setMine_medicine(0);
                    resultAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key takes the same path as the back icon, returning RESULT_OK.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    private void goBack() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Receives messages from MedicationListDialog: 0 and 2 re-read the cart and redraw the total,
     * 1 closes the screen; any other code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                case 2:
                    selectedMedicines = DrugCartManager.getInstance().getMedicines();
                    updateTotalPrice();
                    break;
                case 1:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only an OK result for request code 200 acts: it tells other screens through the
        // "intent_finish_add_drugs" broadcast, returns OK and closes.
        if (resultCode == RESULT_OK && 200 == requestCode) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("intent_finish_add_drugs"));
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Closes the screen on any intent matching the filter registered in onCreate.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void modifyDrug() {
        selectedMedicines = DrugCartManager.getInstance().getMedicines();
        drugInfoList = DrugListUtils.resetDrugAddType(drugInfoList);
        if (selectedMedicines != null && selectedMedicines.size() > 0) {
            drugInfoList = DrugListUtils.fillUsageFromMedicines(drugInfoList, selectedMedicines);
        }
        resultAdapter.notifyDataSetChanged();
        updateTotalPrice();
    }

    /**
     * 展示搜索结果页面
     */
    private void showSearchResults() {
        searchHistoryView.setVisibility(View.GONE);
        cancelView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations from onCreate so neither the broadcast manager nor the cart
        // singleton keeps the finished activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        DrugCartManager.getInstance().removeListener(this);
    }
}
