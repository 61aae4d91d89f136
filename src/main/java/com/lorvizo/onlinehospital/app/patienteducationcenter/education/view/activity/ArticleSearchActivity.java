/*
 * Lets the user search articles by title and open a result in WebArticleActivity. A query typed on
 * the keyboard or a tapped history tag sets the shared keyword field. One of two network searches
 * then runs, chosen by the input_type extra. Both search callbacks refill mList, switch between
 * the empty view and the list, and hide the history panel. Past queries are saved through DbUtils
 * as ArticleSearchHistoryBean rows, read back in reversed order when the screen opens, and shown
 * as at most ten tags. A local broadcast receiver, registered in onCreate and removed in
 * onDestroy, can close the screen.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.ArticleSearchAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AllArticleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleDataBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleSearchHistoryBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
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
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout;
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 文章搜索界面
 *
 */
public class ArticleSearchActivity extends BaseActivity implements TagFlowLayout.OnTagClickListener {

    /**
     * Intent extra key whose value selects the search: "0" runs searchArticles and "1" runs
     * searchAllArticles. Any other value, or no value, makes a submitted query save history but
     * start no request.
     */
    public static String INPUT_TYPE = "input_type";
    public static String fromIm = "from_im";


    private RecyclerView recyclerView;
    private EditText searchEdit;
    private TextView emptyView;
    /**
     * Result rows shown by the adapter. The search callbacks clear and refill this same instance
     * rather than replacing it, so it stays the list that was handed to ArticleSearchAdapter.
     */
    private List<ArticleListBean> mList;
    private ArticleSearchAdapter adapter;

    private String keyword;
    private Intent intent;
    private String inputType;
    private boolean fromIm2;
    /**
     * Taken from the "params_chief_id" extra. It is sent as chief_doctor_id only when non-empty,
     * sent as real_doctor_id for role "4", and forwarded to WebArticleActivity on item click.
     */
    private String chiefID;
    //历史记录
    private LinearLayout historyLayout;
    private TagFlowLayout historyTagLayout;

    private LayoutInflater mInflater;
    private DbUtils db;

    /**
     * Every saved history row, in the order loadHistory leaves it after reversing.
     */
    private List<ArticleSearchHistoryBean> historyList;
    /**
     * The first ten or fewer history beans, shown as tags. Their keywords may have been shortened
     * for display.
     */
    private List<ArticleSearchHistoryBean> displayHistory;
    /**
     * Full, untruncated keywords at the same indexes as displayHistory. onTagClick reads from this
     * list so that a search uses the whole text, not the shortened label.
     */
    private List<String> keywords;

    /**
     * Shared by both request paths in searchArticles. It replaces the result list only when the
     * response and its data are non-null, so a null body leaves the previous results on screen.
     */
    private final RetrofitCallback<HttpResponse<ArticleDataBean>> responseCallback =
            new RetrofitCallback<HttpResponse<ArticleDataBean>>() {
        @Override
        public void onSuccess(HttpResponse<ArticleDataBean> threeArticleInfoUrlDataBeanHttpResponse) {
            if (threeArticleInfoUrlDataBeanHttpResponse != null
                    && threeArticleInfoUrlDataBeanHttpResponse.data != null) {
                mList.clear();
                if (threeArticleInfoUrlDataBeanHttpResponse.data.getList() != null && threeArticleInfoUrlDataBeanHttpResponse.data.getList().size() > 0) {
                    mList.addAll(threeArticleInfoUrlDataBeanHttpResponse.data.getList());
                }

                // If the response list was null or empty, mList is now empty, so the empty view is
                // shown in place of the list.
                if (mList.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onRequestEnd() {
            historyLayout.setVisibility(View.GONE);
            dismissLoading();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_search_layout);
        // Both actions are handled by the receiver below. Registering it here is paired with
        // unregistering it in onDestroy.
        IntentFilter filter = new IntentFilter();

        filter.addAction(AppConstants.finishArticleTableAboutActivityAction);
        filter.addAction(AppConstants.addUrlArticleSuccessAction);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        ZXStatusBarCompat.setTranslucent(this);
        ZXStatusBarCompat.setLightStatusBar(this);
        initViews();
    }

    private void initViews() {
        mInflater = LayoutInflater.from(this);
        db = DbUtils.create(this);
        historyList = new ArrayList<>();
        mList = new ArrayList<>();
        displayHistory = new ArrayList<>();
        keywords = new ArrayList<>();
        inputType = getIntent().getStringExtra(INPUT_TYPE);
        fromIm2 = getIntent().getBooleanExtra(fromIm, false);
        chiefID = getIntent().getStringExtra("params_chief_id");
        // The adapter receives whether input_type is "0" as its last argument, so this must be
        // read before the adapter is built.
        adapter = new ArticleSearchAdapter(this, mList, itemClickListener, "0".equals(inputType));
        findViewById(R.id.article_tv_cancel).setOnClickListener(this);
        findViewById(R.id.article_search_delete).setOnClickListener(this);
        searchEdit = findViewById(R.id.article_edt_search);
        recyclerView = findViewById(R.id.article_search_rv_content);
        emptyView = findViewById(R.id.article_search_tv_empty);
        historyLayout = findViewById(R.id.article_search_ll_history);
        historyTagLayout = findViewById(com.selrero.perfectdoctor.R.id.fl_search_history);
        historyTagLayout.setOnTagClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {

                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = view.getText().toString().trim();
                    // The input is trimmed first, so a query of only spaces counts as empty and
                    // only shows a toast.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件");
                        return true;
                    }
                    KeyboardUtils.hideSoftInput(ArticleSearchActivity.this, searchEdit);
                    // The query is saved before the request starts. A database failure is only
                    // printed and does not stop the search.
                    try {
                        ArticleSearchHistoryBean historyBean = new ArticleSearchHistoryBean();
                        historyBean.setKeyword(keyword);
                        historyBean.setDocId("");
                        db.saveOrUpdate(historyBean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    if ("0".equals(inputType)) {
                        searchArticles();
                    } else if ("1".equals(inputType)) {
                        searchAllArticles();
                    }
                    return true;
                }
                return false;
            }
        });
        loadHistory();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clearing history asks for confirmation first. Only a click on positive_btn_layout
        // deletes anything, and only when the history table exists.
        if (id == R.id.article_search_delete) {
            DialogUtils2.showConfirmDialog(this, "清除全部查询记录", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.positive_btn_layout) {
                        try {
                            boolean isExist = db.tableIsExist(ArticleSearchHistoryBean.class);

                            if (isExist) {
                                db.deleteAll(ArticleSearchHistoryBean.class);
                                // The in-memory lists are emptied along with the table so that
                                // later tag clicks cannot reach deleted keywords.
                                historyList.clear();
                                displayHistory.clear();
                                keywords.clear();
                                historyLayout.setVisibility(View.GONE);
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else if (id == R.id.article_tv_cancel) {
            finish();
        }
    }

    /**
     * Fetches the first page, up to 200 titles matching keyword. Role "4" goes through retrofit14
     * with page_size and real_doctor_id added; every other role goes through retrofit05. Both
     * routes report to responseCallback.
     */
    private void searchArticles() {
        showLoading();
        HashMap<String, String> searchMap = new HashMap<>();
        searchMap.put("uc_login_key", UserPrefs.getInstance(this).getLoginKey());
        searchMap.put("list_type", "0");
        searchMap.put("title", keyword);
        searchMap.put("page", "1");
        searchMap.put("limit", "200");
        if (!TextUtils.isEmpty(chiefID)) {
            searchMap.put("chief_doctor_id", chiefID);
        }
        searchMap.put("is_all", "2");

        // For role "4" the map carries both limit and page_size as "200", and chiefID is also set
        // as real_doctor_id, even when it is empty.
        if ("4".equals(UserPrefs.getInstance(this).getRole())) {
            searchMap.put("page_size", "200");
            searchMap.put("real_doctor_id", chiefID);
            RetrofitRegistry.getRetrofit14().create(EducationApi.class).getDoctorArticleList(searchMap).enqueue(responseCallback);

        } else {
            RetrofitRegistry.getRetrofit05()
                    .create(EducationApi.class)
                    .getMyArticleList(searchMap)
                    .enqueue(responseCallback);

        }

    }

    /**
     * Searches through searchContentIndex for the first page of up to 200 results. It uses its own
     * callback, which handles the result the same way responseCallback does.
     */
    private void searchAllArticles() {
        showLoading();
        EducationApi api = RetrofitRegistry.getRetrofit14().create(EducationApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("title", keyword);
        map.put("page", "1");
        map.put("page_size", "200");
        map.put("uc_login_key", UserPrefs.getInstance(this).getLoginKey());
        api.searchContentIndex(map).enqueue(new RetrofitCallback<HttpResponse<AllArticleBean>>() {
            @Override
            public void onSuccess(HttpResponse<AllArticleBean> allArticleBeanHttpResponse) {
                if (allArticleBeanHttpResponse != null && allArticleBeanHttpResponse.data != null) {
                    mList.clear();
                    if (allArticleBeanHttpResponse.data.getList() != null) {
                        mList.addAll(allArticleBeanHttpResponse.data.getList());
                    }
                    if (mList != null && mList.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                    } else {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
                historyLayout.setVisibility(View.GONE);
            }
        });
    }

    //加载搜索记录
    private void loadHistory() {
        try {
            // The table is queried only if it exists. Otherwise historyList stays the empty list
            // created in initViews.
            boolean isExist = db.tableIsExist(ArticleSearchHistoryBean.class);

            if (isExist) {
                historyList = db.findAll(ArticleSearchHistoryBean.class);
            }
            // The order returned by findAll is reversed, so the last rows in that order become the
            // first tags shown.
            Collections.reverse(historyList);

            if (historyList != null && historyList.size() > 0) {
                prepareHistory();
                setupHistoryView();
            } else {
                historyLayout.setVisibility(View.GONE);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tag shows the possibly shortened keyword at the same index in displayHistory. Showing
     * the layout here reverses the GONE set by loadHistory when there is no history.
     */
    private void setupHistoryView() {
        historyTagLayout.setAdapter(new TagAdapter(displayHistory) {
            @Override
            public View getView(FlowLayout parent, int position, Object s) {
                View inflate = mInflater.inflate(R.layout.view_inquiry_table_search_history_item_layout, historyTagLayout, false);
                TextView title = inflate.findViewById(R.id.view_search_tv_title);
                title.setText(displayHistory.get(position).getKeyword());
                return inflate;
            }
        });
        historyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds displayHistory and keywords together from the head of historyList. Both lists are new
     * instances, so the old ones are not touched.
     */
    private void prepareHistory() {
        displayHistory = new ArrayList<>();
        keywords = new ArrayList<>();
        int size = historyList.size();
        // No more than ten entries are kept. For example, 14 saved rows give tags for indexes 0 to
        // 9 only.
        if (size > 10) {
            for (int i = 0; i < 10; i++) {
                String oldKeyword = historyList .get(i).getKeyword();
                keywords.add(historyList .get(i).getKeyword());
                // A keyword longer than 15 characters is cut to its first 15 characters plus
                // "...". For example, a 20-character keyword becomes 18 characters. This changes
                // the bean held in historyList, while keywords has already stored the full text.
                if (oldKeyword.length() > 15) {
                    historyList .get(i).setKeyword(oldKeyword.substring(0, 15) + "...");
                }
                displayHistory.add(historyList.get(i));
            }
        } else {
            for (int i = 0; i < size; i++) {
                String oldKeyword = historyList.get(i).getKeyword();
                ArticleSearchHistoryBean bean = historyList.get(i);
                keywords.add(historyList.get(i).getKeyword());
                if (oldKeyword.length() > 15) {
                    bean.setKeyword(oldKeyword.substring(0, 15) + "...");
                }
                displayHistory.add(bean);
            }
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (keywords != null && keywords.size() > position) {
            keyword = keywords.get(position);
            searchFromHistory();
        }
        return true;
    }

    private void searchFromHistory() {
        if (!TextUtils.isEmpty(keyword)) {
            // The chosen keyword is placed in the field with the cursor at its end, so the box
            // matches the search being run.
            searchEdit.setText(keyword);
            searchEdit.setSelection(keyword.length());
            KeyboardUtils.hideSoftInput(this, searchEdit);
            historyLayout.setVisibility(View.GONE);
            if ("0".equals(inputType)) {
                searchArticles();
            } else if ("1".equals(inputType)) {
                searchAllArticles();
            }
        }
    }

    /**
     * Opens the tapped article and sets showTypeExtra from ownership and a few status codes. When
     * the logged-in doctor_id is non-empty and equals the item's doctor_id, the item counts as the
     * user's own.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v, int position, int type) {
            if (mList != null && mList.size() > position) {
                intent = new Intent(ArticleSearchActivity.this, WebArticleActivity.class);
                intent.putExtra("params_chief_id", chiefID);

                if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_id())
                        && LoginInfoHolder.getLoginInfo().getDoctor_id().equals(mList.get(position).getDoctor_id())) {
                    // With input "0", list_type "9" gives "2". Otherwise origin_type "6" together
                    // with status "2" gives "1", and anything else gives "0". For example, an
                    // owned item with origin_type "6" and status "1" gets "0". Input "1" skips the
                    // list_type check.
                    if ("0".equals(inputType)) {
                        if ("9".equals(mList.get(position).getList_type())) {
                            intent.putExtra(WebArticleActivity.showTypeExtra, "2");
                        } else if ("6".equals(mList.get(position).getOrigin_type()) && "2".equals(mList.get(position).getStatus())) {
                            intent.putExtra(WebArticleActivity.showTypeExtra, "1");
                        } else {
                            intent.putExtra(WebArticleActivity.showTypeExtra, "0");
                        }
                    } else if ("1".equals(inputType)) {
                        if ("6".equals(mList.get(position).getOrigin_type()) && "2".equals(mList.get(position).getStatus())) {
                            intent.putExtra(WebArticleActivity.showTypeExtra, "1");
                        } else {
                            intent.putExtra(WebArticleActivity.showTypeExtra, "0");
                        }
                    }
                } else {
                    // Items the user does not own always get show type "2". An owned item under an
                    // input type other than "0" or "1" gets no show type at all.
                    intent.putExtra(WebArticleActivity.showTypeExtra, "2");
                }
                // The whole result bean is passed through the intent, so ArticleListBean must be
                // Serializable for this cast to succeed.
                intent.putExtra(WebArticleActivity.articleListBeanExtra, (Serializable) mList.get(position));
                startActivity(intent);
            }
        }
    };
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The add-success action closes the screen only when AppConstants.pendingSyncCount is
            // exactly 1. The other action always closes it.
            if (AppConstants.addUrlArticleSuccessAction.equals(intent.getAction()) && 1 == AppConstants.pendingSyncCount) {
                finish();
            } else if (AppConstants.finishArticleTableAboutActivityAction.equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
