/*
 * Shows a paged list of articles that can be filtered by department and sorted by newest or
 * hottest, and loads more pages as the user scrolls. onCreate registers a local broadcast receiver
 * and builds the views; initViews takes the starting department filter from the login info and
 * requests the first page. Picking a sort order or a department resets the page counter to zero
 * and reloads. A sequence counter lets each reply tell whether a newer request has started, so
 * stale replies are dropped. The department list is fetched the first time the department label is
 * tapped and cached after a successful reply, and tapping an article opens it in
 * WebArticleActivity.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.ArticleClassPicker;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.AllArticleAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AllArticleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AllArticleClassBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.DrugItemClickListener;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全站文章列表
 */
public class AllArticleLibraryActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private TitleBarHelper titleBar;
    private TextView classText;//科室名称
    private RadioGroup filterGroup;
    private TextView emptyView;
    private Intent intent;
    /**
     * Sent as the "order" parameter: onCheckedChanged sets "0" for the newest radio button and "1"
     * for the hottest.
     */
    private String order = "0";
    /**
     * Sent as "fkid" and "skid" by loadArticles; an empty value leaves that parameter out of the
     * request.
     */
    private String keshi_id, skeshi_id;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Number of the last requested page. It starts at 0, so the first loadArticles asks for page
     * 1; filter changes reset it to 0, and failed requests roll it back.
     */
    private int page;
    private String pagesize = "20";
    /**
     * list holds only the latest reply's items; articles is the list object handed to the adapter,
     * and the code only clears and appends to it, never reassigns it.
     */
    private List<ArticleListBean> list;
    private List<ArticleListBean> articles;
    private AllArticleAdapter adapter;
    private List<AllArticleClassBean> articleClasses;
    /**
     * Set only after a successful department fetch; until then, each tap on the department label
     * triggers a new request.
     */
    private boolean classesLoaded = false;
    private String chiefID;
    /**
     * Bumped by every loadArticles call; each callback compares it with the value it captured.
     */
    private int loadSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_all_inquiry_table_layout);
        //注册广播接收者
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppConstants.finishArticleTableAboutActivityAction);
        filter.addAction(AppConstants.addUrlArticleSuccessAction);
        // The receiver registered here is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        initViews();
    }

    private void initViews() {
        titleBar = getHelper2();
        titleBar.setTitle("全站科普文章库");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);

        // Passed on unchanged to the search screen and the article screen.
        chiefID = getIntent().getStringExtra("params_chief_id");
        list = new ArrayList<>();
        articles = new ArrayList<>();
        articleClasses = new ArrayList<>();
        adapter = new AllArticleAdapter(this, articles, itemClickListener);
        findViewById(R.id.all_inquiry_table_tv_search).setOnClickListener(this);
        classText = findViewById(R.id.all_inquiry_table_tv_class);
        filterGroup = findViewById(R.id.all_inquiry_table_rg);
        emptyView = findViewById(R.id.all_inquiry_table_tv_empty);
        refreshLayout = findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
        recyclerView = findViewById(R.id.all_inquiry_table_rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        filterGroup.setOnCheckedChangeListener(this);
        classText.setOnClickListener(this);
        // The initial filter comes from the logged-in user's department ids; the label shows the
        // sub-department text in one colour, or "all departments" in another when that text is
        // empty.
        keshi_id = LoginInfoHolder.getLoginInfo().getKid();
        skeshi_id = LoginInfoHolder.getLoginInfo().getSkid();
        if (TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getSkeshi_text())) {
            classText.setText("全部科室");
            classText.setTextColor(getResources().getColor(R.color.color_222222));
        } else {
            classText.setText(LoginInfoHolder.getLoginInfo().getSkeshi_text());
            classText.setTextColor(getResources().getColor(R.color.color_1e6fff));
        }
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadArticles();
            }
        });
        // Pull-to-refresh is off; the list restarts from page 1 only through a sort or department
        // change.
        refreshLayout.setEnableRefresh(false);
        recyclerView.setAdapter(adapter);
        loadArticles();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        } else if (id == R.id.all_inquiry_table_tv_search) {
            intent = new Intent(this, ArticleSearchActivity.class);
            intent.putExtra(ArticleSearchActivity.INPUT_TYPE, "1");
            intent.putExtra("params_chief_id", chiefID);
            startActivity(intent);
        } else if (id == R.id.all_inquiry_table_tv_class) {
            // The cached list is shown only when it is loaded and non-empty; otherwise loadClasses
            // fetches it and its callback opens the picker. A successful but empty reply leaves
            // the size at 0, so each later tap fetches again.
            if (classesLoaded && articleClasses != null && articleClasses.size() > 0) {
                ArticleClassPicker.show(this, articleClasses, classClickListener);
            } else {
                loadClasses();
            }
        }
    }

    private void loadClasses() {
        EducationApi api = RetrofitRegistry.getRetrofit05().create(EducationApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.getDepartmentList(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<AllArticleClassBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<AllArticleClassBean>> response) {
                        // A null response or null data leaves classesLoaded false, so the next tap
                        // retries the fetch.
                        if (response != null && response.data != null) {
                            classesLoaded = true;
                            articleClasses = response.data;
                            ArticleClassPicker.show(AllArticleLibraryActivity.this, articleClasses, classClickListener);
                        }
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    private void loadArticles() {
        // The page is advanced before the request. Example: after two pages have loaded, page is
        // 2; a load-more sets it to 3, and if that fails the error handlers set it back to 2, so
        // the next load-more asks for 3 again.
        page = page + 1;
        // A later loadArticles call, such as one from a filter change, bumps loadSeq past this
        // seq, so this request's callbacks treat themselves as stale.
        final int seq = ++loadSeq;
        // The blocking loading view appears only for a first page; later pages rely on the refresh
        // layout's load-more state, which onRequestEnd finishes.
        if (1 == page) {
            showLoading();
        }
        EducationApi api = RetrofitRegistry.getRetrofit14().create(EducationApi.class);
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(keshi_id)) {
            params.put("fkid", keshi_id);
        }
        if (!TextUtils.isEmpty(skeshi_id)) {
            params.put("skid", skeshi_id);
        }
        params.put("order", order);
        params.put("page", page + "");
        params.put("page_size", pagesize);
        params.put("uc_login_key", UserPrefs.getInstance(this).getLoginKey());
        api.searchContentIndex(params)
                .enqueue(new RetrofitCallback<HttpResponse<AllArticleBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<AllArticleBean> response) {
                        // Example: page 3 of "newest" is still in flight (seq 3) when the user
                        // picks "hottest" (loadSeq becomes 4). The old reply returns here, so it
                        // cannot append newest items to the hottest list.
                        if (seq != loadSeq) {
                            return;
                        }
                        if (response != null && response.data != null) {
                            AllArticleBean data = response.data;
                            list = data.getList();
                            // page is read when the reply arrives; the seq check above ensures no
                            // newer request has changed it since. A first page replaces the list,
                            // and later pages are appended.
                            if (1 == page) {
                                articles.clear();
                            }
                            if (list != null && list.size() > 0) {
                                articles.addAll(list);
                            }
                            // The empty view appears only when no articles have accumulated, for
                            // example when a new filter's first page comes back empty.
                            if (articles != null && articles.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            // The whole list is redrawn because a reply can either replace or
                            // extend the items.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<AllArticleBean> response) {
                        // The page is rolled back only when this is still the current request; the
                        // page > 0 guard keeps it from going negative.
                        if (seq == loadSeq && page > 0) {
                            page--;
                        }
                        return super.isResponseErrorHandled(response);
                    }

                    @Override
                    public boolean isThrowableHandled(Throwable throwable) {
                        // Same rollback as for a server error, applied when the request throws.
                        if (seq == loadSeq && page > 0) {
                            page--;
                        }
                        return super.isThrowableHandled(throwable);
                    }

                    @Override
                    public void onRequestEnd() {
                        // There is no seq check here, so a stale request ending still dismisses
                        // the loading view and finishes the load-more state.
                        dismissLoading();
                        refreshLayout.finishLoadMore();
                    }
                });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both sort buttons reset to the first page so the list is replaced rather than appended;
        // any other id changes nothing.
        switch (checkedId) {
            case R.id.all_inquiry_table_rb_newest:
                order = "0";
                page = 0;
                loadArticles();
                break;
            case R.id.all_inquiry_table_rb_hottest:
                order = "1";
                page = 0;
                loadArticles();
                break;
            default:
                break;
        }
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int other) {
            intent = new Intent(AllArticleLibraryActivity.this, WebArticleActivity.class);
            intent.putExtra("params_chief_id", chiefID);
            if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_id()) && LoginInfoHolder.getLoginInfo().getDoctor_id().equals(articles.get(position).getDoctor_id())) {
                if ("6".equals(articles.get(position).getOrigin_type()) && "2".equals(articles.get(position).getStatus())) {
                    intent.putExtra(WebArticleActivity.showTypeExtra, "1");
                } else {
                    intent.putExtra(WebArticleActivity.showTypeExtra, "0");
                }
            } else {
                intent.putExtra(WebArticleActivity.showTypeExtra, "2");
            }
            intent.putExtra(AppConstants.articleTitleKey, articles.get(position).getTitle());
            // The bean is passed as a Serializable extra together with its title.
            intent.putExtra(WebArticleActivity.articleListBeanExtra, (Serializable) articles.get(position));
            startActivity(intent);
        }
    };

    private DrugItemClickListener classClickListener = new DrugItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int offset, int viewType) {
            // viewType 0 selects a top-level department: its first "first" entry supplies keshi_id
            // and skeshi_id is cleared. viewType 1 selects a sub-department: the parent's first
            // entry still supplies keshi_id and getSecond().get(offset) supplies skeshi_id. Both
            // cases check their indexes, reset page and reload.
            switch (viewType) {
                case 0:
                    if (articleClasses != null) {
                        if (articleClasses.size() > position) {
                            page = 0;
                            keshi_id = articleClasses.get(position).getFirst().get(0).getId();
                            skeshi_id = "";
                            classText.setText(articleClasses.get(position).getFirst().get(0).getName());
                            loadArticles();
                        }
                    }
                    break;
                case 1:
                    if (articleClasses != null) {
                        if (articleClasses.size() > position && articleClasses.get(position).getSecond().size() > offset) {
                            page = 0;
                            keshi_id = articleClasses.get(position).getFirst().get(0).getId();
                            skeshi_id = articleClasses.get(position).getSecond().get(offset).getId();
                            classText.setText(articleClasses.get(position).getSecond().get(offset).getName());
                            loadArticles();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An added-URL-article broadcast closes the screen only while
            // AppConstants.pendingSyncCount is exactly 1; the finish action closes it
            // unconditionally.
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
        // Pairs with the registration in onCreate so the local broadcast manager stops delivering
        // to this activity's receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
