/*
 * Runs a search screen for inquiry tables: the user types a keyword or taps a saved history tag,
 * and the screen fetches paged results into one shared list. Typed keywords are saved to a local
 * database table, and up to ten stored keywords are shown as tags, each cut to 15 characters. The
 * input-type extra ("0" or "1") decides both the request method and which of two adapters, both
 * backed by the same result list, is attached. The page field links it together: 0 starts a fresh
 * search, load-more raises it, and a failed request lowers it again. A local broadcast receiver,
 * registered in onCreate and removed in onDestroy, closes the screen on either of two actions.
 */
package com.lorvizo.onlinehospital.app.inquirytable.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.inquirytable.adapter.InquiryTableSearchAdapter;
import com.lorvizo.onlinehospital.app.inquirytable.adapter.MyInquiryTableAdapter;
import com.lorvizo.onlinehospital.app.inquirytable.api.QuestionnaireApi;
import com.lorvizo.onlinehospital.app.inquirytable.bean.ExamineSearchListBean;
import com.lorvizo.onlinehospital.app.inquirytable.bean.TableListBean;
import com.lorvizo.onlinehospital.app.inquirytable.bean.TableSearchHistoryBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat;
import com.lorvizo.onlinehospital.widget.searchtag.SearchFlowLayout;
import com.lorvizo.onlinehospital.widget.searchtag.SearchTagAdapter;
import com.lorvizo.onlinehospital.widget.searchtag.SearchTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class InquiryTableSearchActivity extends BaseActivity {

    private EditText searchEdit;
    private DbUtils dbUtils;
    private List<TableSearchHistoryBean> historyList;
    private List<TableListBean> mList;
    /**
     * Current result page. 0 means a fresh search: the request methods turn it into 1 and show the
     * loading dialog. Refresh sets 1 directly, so no dialog is shown.
     */
    private int page = 0;

    private LinearLayout historyLayout;
    private TextView emptyView;

    private TextView historyOpenView;
    private SearchTagFlowLayout historyTagLayout;
    private SearchTagAdapter<TableSearchHistoryBean> historyTagAdapter;
    private List<TableSearchHistoryBean> historyShowList;
    private LayoutInflater mInflater;
    private RecyclerView recyclerView;
    /**
     * Trimmed search term sent as the "keyword" parameter. doSearch does nothing while it is
     * empty.
     */
    private String keyword;
    /**
     * Intent extra key. Its value "0" picks requestSearchResult with myInquiryAdapter, and "1"
     * picks requestSearchResultWithChief with inquiryAdapter.
     */
    public static String INPUT_TYPE = "input_type";             //输入类型
    private String inputType;
    private SmartRefreshLayout refreshLayout;
    private InquiryTableSearchAdapter inquiryAdapter;
    private MyInquiryTableAdapter myInquiryAdapter;
    /**
     * Full, untruncated keywords in the same order as the tags, so a tap searches the whole term
     * even when its tag shows only 15 characters.
     */
    private List<String> keywordList;
    /**
     * Optional id read from the "params_chief_id" extra. It is added to the request only for input
     * type "1" when not empty, and is also passed on to the detail screen.
     */
    private String chiefID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_table_search_layout);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppConstants.finishArticleTableAboutActivityAction);
        intentFilter.addAction(AppConstants.actionInquiryTableSetSuccess);
        // Registered before the views are built. The matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
        ZXStatusBarCompat.setTranslucent(this);
        ZXStatusBarCompat.setLightStatusBar(this);
        // initViews must run first, because initListener attaches listeners to views and adapters
        // that initViews finds and creates.
        initViews();
        initListener();
    }

    private void initListener() {
        searchEdit.requestFocus();
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        // Handles only the keyboard's search action. Returning false for other actions lets the
        // default handling run.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = v.getText().toString().trim();
                // An empty or whitespace-only entry shows a toast and returns true, so nothing is
                // saved and no request is made.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showToastMessage("请输入搜索条件");
                    return true;
                }
                // The keyword is stored before searching. A database failure is only printed and
                // does not stop the search.
                try {
                    TableSearchHistoryBean historyBean = new TableSearchHistoryBean();
                    historyBean.setKeyword(keyword);
                    historyBean.setDocId("");
                    dbUtils.saveOrUpdate(historyBean);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                // Resetting to 0 marks a fresh search, so the first page replaces the old results.
                page = 0;
                doSearch();
                return true;
            }
            return false;
        });

        historyTagLayout.setOnTagClickListener((view, position, parent) -> {
            // The size check guards against a tag position with no matching entry in keywordList.
            if (keywordList != null && keywordList.size() > position) {
                keyword = keywordList.get(position);
                searchEdit.setText(keyword);
                searchEdit.setSelection(keyword.length());
                page = 0;
                doSearch();
            }
        });

        // Runs after each layout pass. The expand control shows only when the tag layout has
        // folded some tags and still reports itself as unfolded.
        historyTagLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            boolean isUnfold = historyTagLayout.isUnfold();
            boolean hasFolded = historyTagLayout.hasFolded();

            if (hasFolded && isUnfold) {
                historyOpenView.setVisibility(View.VISIBLE);
            } else {
                historyOpenView.setVisibility(View.GONE);
            }
        });

        // Lifts the tag limit and redraws, so every loaded tag is shown.
        historyOpenView.setOnClickListener(v -> {
            historyTagLayout.setLimit(false);
            historyTagAdapter.notifyDataChanged();
        });

        // Asks for the next page. If the request fails, isResponseErrorHandled decrements page, so
        // the next load-more asks for the same page again.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            page++;
            doSearch();
        });

        // Setting 1 directly makes onSuccess clear the list before adding results.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page = 1;
            doSearch();
        });

    }

    private void initViews() {
        mInflater = LayoutInflater.from(this);
        dbUtils = DbUtils.create(this);
        historyList = new ArrayList<>();
        mList = new ArrayList<>();
        historyShowList = new ArrayList<>();
        keywordList = new ArrayList<>();

        // Both extras are read before the adapters and RecyclerView are set up, because the
        // adapter choice depends on inputType.
        inputType = getIntent().getStringExtra(INPUT_TYPE);
        chiefID = getIntent().getStringExtra("params_chief_id");

        // Each history tag inflates its own item view and shows the bean's keyword, which
        // trimHistory may already have shortened.
        historyTagAdapter = new SearchTagAdapter<TableSearchHistoryBean>(historyShowList) {

            @Override
            public View getView(SearchFlowLayout searchFlowLayout, int i, TableSearchHistoryBean searchBean) {
                View view = mInflater.inflate(R.layout.view_inquiry_table_search_history_item_layout,
                        historyTagLayout, false);
                ((TextView) view.findViewById(R.id.view_search_tv_title)).setText(searchBean.getKeyword());
                return view;
            }
        };

        // Both adapters wrap the same mList, so changes made by either request method show in
        // whichever adapter is attached.
        inquiryAdapter = new InquiryTableSearchAdapter(this, mList, itemClickListener);
        myInquiryAdapter = new MyInquiryTableAdapter(this, mList, itemClickListener);

        findViewById(R.id.inquiry_table_tv_cancel).setOnClickListener(this);
        findViewById(R.id.inquiry_table_search_delete).setOnClickListener(this);

        searchEdit = findViewById(R.id.inquiry_table_edt_search);
        recyclerView = findViewById(R.id.inquiry_table_search_rv_content);
        emptyView = findViewById(R.id.inquiry_table_search_tv_empty);
        historyLayout = findViewById(R.id.inquiry_table_search_ll_history);
        historyOpenView = findViewById(R.id.tv_history_open);
        historyTagLayout = findViewById(com.selrero.perfectdoctor.R.id.fl_search_history);
        historyTagLayout.setAdapter(historyTagAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Any inputType other than "0" or "1" leaves the list with no adapter, and doSearch then
        // sends no request.
        if ("0".equals(inputType)) {
            recyclerView.setAdapter(myInquiryAdapter);
        } else if ("1".equals(inputType)) {
            recyclerView.setAdapter(inquiryAdapter);
        }

        refreshLayout = findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
        // Results stay hidden until a response brings at least one item.
        refreshLayout.setVisibility(View.GONE);

        // Called last, because loadHistory uses historyTagAdapter and historyLayout set up above.
        loadHistory();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inquiry_table_tv_cancel:
                finish();
                break;
            case R.id.inquiry_table_search_delete:
                DialogUtils2.showConfirmDialog(this, "清除全部查询记录", "确定",
                        "取消", v1 -> {
                            // Only the positive button clears. Any other click on the dialog does
                            // nothing.
                            if (v1.getId() == R.id.positive_btn_layout) {
                                try {
                                    // Rows are deleted and the in-memory lists cleared only when
                                    // the table exists, so with no stored history the layout stays
                                    // as it was.
                                    if (dbUtils.tableIsExist(TableSearchHistoryBean.class)) {
                                        dbUtils.deleteAll(TableSearchHistoryBean.class);
                                        historyList.clear();
                                        historyShowList.clear();
                                        historyLayout.setVisibility(View.GONE);
                                    }
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
        }
    }

    private void requestSearchResult() {
        // Shared entry rule with requestSearchResultWithChief: page 0 becomes 1 and shows the
        // loading dialog, while pages already at 1 or above are sent unchanged.
        if (page == 0) {
            page = 1;
            showLoading();
        }

        QuestionnaireApi questionnaireApi = RetrofitRegistry.getRetrofit14().create(QuestionnaireApi.class);
        final HashMap<String, String> params = new HashMap<>(3);
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        questionnaireApi.searchDoctors(params).enqueue(new RetrofitCallback<HttpResponse<ExamineSearchListBean>>() {
            @Override
            public void onSuccess(HttpResponse<ExamineSearchListBean> response) {
                if (response != null && response.data != null) {
                    // Page 1 replaces the list, and higher pages append. For example, load-more
                    // from page 1 sends page 2 and adds its items after the current ones.
                    if (page == 1) {
                        mList.clear();
                    }
                    if (response.data.getList() != null && response.data.getList().size() > 0) {
                        mList.addAll(response.data.getList());
                    }
                    // The empty message and the result list are toggled by the total list size,
                    // not by this response alone.
                    if (mList.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                    myInquiryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<ExamineSearchListBean> response) {
                // Undoes the page step of the failed request. For example, if load-more raised
                // page from 2 to 3 and failed, page goes back to 2. The page never goes below 0.
                if (page > 0) {
                    page--;
                }
                return super.isResponseErrorHandled(response);
            }

            @Override
            public void onRequestEnd() {
                // Runs after success or failure. It ends whichever of the refresh or load-more
                // indicators is active and closes the loading dialog.
                historyLayout.setVisibility(View.GONE);

                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                dismissLoading();
            }
        });
    }

    private void requestSearchResultWithChief() {
        if (page == 0) {
            page = 1;
            showLoading();
        }

        QuestionnaireApi questionnaireApi = RetrofitRegistry.getRetrofit14().create(QuestionnaireApi.class);
        final HashMap<String, String> params = new HashMap<>(2);
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        // The chief id is sent only when present. Otherwise the request carries just keyword and
        // page.
        if (!TextUtils.isEmpty(chiefID)) {
            params.put("chief_doctor_id", chiefID);
        }
        questionnaireApi.searchAllQuestionnaires(params).enqueue(new RetrofitCallback<HttpResponse<ExamineSearchListBean>>() {
            @Override
            public void onSuccess(HttpResponse<ExamineSearchListBean> response) {
                if (response != null && response.data != null) {
                    if (page == 1) {
                        mList.clear();
                    }
                    if (response.data.getList() != null && response.data.getList().size() > 0) {
                        mList.addAll(response.data.getList());
                    }
                    if (mList != null && mList.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    // Notifies inquiryAdapter, the adapter attached for input type "1".
                    inquiryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<ExamineSearchListBean> response) {
                if (page > 0) {
                    page--;
                }
                return super.isResponseErrorHandled(response);
            }

            @Override
            public void onRequestEnd() {
                historyLayout.setVisibility(View.GONE);

                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                dismissLoading();
            }
        });
    }

    //加载历史搜索记录
    private void loadHistory() {
        try {
            if (dbUtils.tableIsExist(TableSearchHistoryBean.class)) {
                // Without the table, historyList keeps its previous contents, which is the empty
                // list from initViews on first load.
                historyList = dbUtils.findAll(TableSearchHistoryBean.class);
            }
            //倒序，从后面取10个
            Collections.reverse(historyList);
            if (historyList != null && historyList.size() > 0) {
                trimHistory();
                if (historyTagAdapter != null) {
                    historyTagAdapter.setData(historyShowList);
                    historyTagAdapter.notifyDataChanged();
                }
            } else {
                historyLayout.setVisibility(View.GONE);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 截断数据
     */
    private void trimHistory() {
        // A new list replaces the adapter's old one, which is why loadHistory passes it back with
        // setData.
        historyShowList = new ArrayList<>();
        // At most 10 tags. For example, 14 stored rows give 10 tags, and 3 rows give 3.
        int size = Math.min(historyList.size(), 10);
        for (int i = 0; i < size; i++) {
            String key = historyList.get(i).getKeyword();
            keywordList.add(historyList.get(i).getKeyword());
            // A 20-character keyword is shown as its first 15 characters, while keywordList keeps
            // all 20. Only the in-memory bean changes; nothing here writes it back to the
            // database.
            if (key.length() > 15) {
                historyList.get(i).setKeyword(key.substring(0, 15));
            }
            historyShowList.add(historyList.get(i));
        }
    }

    private void doSearch() {
        if (!TextUtils.isEmpty(keyword)) {
            // The keyboard and history list are hidden only when a non-empty keyword will actually
            // be searched.
            KeyboardUtils.hideSoftInput(this, searchEdit);
            historyLayout.setVisibility(View.GONE);
            if ("0".equals(inputType)) {
                requestSearchResult();
            } else if ("1".equals(inputType)) {
                requestSearchResultWithChief();
            }
        }
    }

    private final ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v, int position, int resType) {
            // The selected bean is returned to the caller with RESULT_OK and the screen finishes.
            // A detail screen is then launched with the bean's id, the chief id, and whether
            // inputType is "1".
            if (mList != null && mList.size() > position) {
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) mList.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();

                //跳转至详情
                TableListBean bean = mList.get(position);
                WebTableDetailActivity.launch(InquiryTableSearchActivity.this, bean.getId(), chiefID, "1".equals(inputType)
                        , true);
            }
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions lead to the same result, closing this search screen.
            if (AppConstants.finishArticleTableAboutActivityAction.equals(intent.getAction())) {
                finish();
            } else if (AppConstants.actionInquiryTableSetSuccess.equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
