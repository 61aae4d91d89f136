/*
 * Shows a paged, swipe-deletable list of articles inside a pull-to-refresh layout, fetching 20
 * rows per request from one of two endpoints chosen by the user's role. Fragment arguments set the
 * list type, the chief doctor id and the my-science mode in initViews, and later requests and taps
 * read them. Loads start from onResume, pull-to-refresh, load-more and a local broadcast, and all
 * of them go through loadArticles, which advances the shared page counter and rolls it back when a
 * request fails. Tapping a row opens WebArticleActivity, and a confirmed swipe deletes the article
 * on the server before removing its row locally.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.inquirytable.activity.AuditResultsActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.MyScienceArticlesHomeActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.WebArticleActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.MyArticleListAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleDataBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.widget.SteadySwipeMenuListview;
import com.lorvizo.onlinehospital.widget.swipemenulistview.MenuCreator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleFragment extends BaseFragment {


    /**
     * Adapter bound to articles, so every change to that list must be followed by
     * notifyDataSetChanged to reach the screen.
     */
    private MyArticleListAdapter adapter;
    /**
     * Rows currently shown, built up across pages; a response for page 1 clears it before new rows
     * are appended.
     */
    private List<ArticleListBean> articles;
    private SteadySwipeMenuListview listView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Number of the last page requested; 0 means nothing is loaded yet, because loadArticles
     * increments it before sending.
     */
    private int page;
    /**
     * Holds only the rows of the latest response, not the accumulated list.
     */
    private List<ArticleListBean> list;
    /**
     * True during a pull-to-refresh so loadArticles skips the blocking loading dialog, since the
     * refresh header already shows progress.
     */
    private boolean refreshing;
    private Intent intent;
    private String listType;
    private LinearLayout emptyLayout;
    /**
     * Gates the reload in onResume; a canRefreshArticleActivityKey broadcast sets it back to true
     * two seconds later through handler.
     */
    private boolean canRefresh=true;
    private boolean isFromMyScience;
    /**
     * Registered in the constructor because AndroidX only accepts registerForActivityResult before
     * the fragment is created.
     */
    private ActivityResultLauncher activityResultLauncher ;
    private void handleActivityResult(ActivityResult result)
    {
        // On RESULT_OK the host activity takes over the returned data as its own result and
        // closes, so the result passes one level further up.
        if (result.getResultCode() == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK, result.getData());
            getActivity().finish();
        }
    }

    /**
     * Empty unless the arguments supply a chief doctor id; it is sent with every list request and
     * passed on to the article screen.
     */
    private String chiefID = "";
    public ArticleFragment() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::handleActivityResult);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        // The receiver is registered here and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppConstants.refreshMyArticleListAction);
        filter.addAction(AppConstants.canRefreshArticleActivityKey);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
        return inflater.inflate(R.layout.fragment_article_layout, container, false);
    }

    @Override
    public void initViews(View view) {
        list = new ArrayList<>();
        articles = new ArrayList<>();
        adapter = new MyArticleListAdapter(getActivity(), articles);
        // Missing arguments default to empty strings and false, so later equals and isEmpty checks
        // need no null handling.
        listType = getArguments().getString(AuditResultsActivity.INPUT_TYPE, "");
        chiefID = getArguments().getString("params_chief_id", "");
        isFromMyScience = getArguments().getBoolean("params_is_from_my_science", false);
        refreshLayout = view.findViewById(R.id.smart_refresh_layout);
        listView = view.findViewById(R.id.article_home_lv_content);
        view.findViewById(R.id.article_home_tv_to_all).setOnClickListener(this);
        emptyLayout = view.findViewById(R.id.article_home_ll_empty);
        // Hidden until a response or a deletion shows the list is empty.
        emptyLayout.setVisibility(View.GONE);
        // Builds one red delete item, 100 dp wide, which the menu click handler below reaches as
        // index 0.
        MenuCreator creator = new MenuCreator() {
            @Override
            public void create(com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenu menu) {
                // create "delete" item
                com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenuItem deleteItem = new com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenuItem(getContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF8, 0x56, 0x36)));
                // set item width
                deleteItem.setWidth(dp2px(100));
                // set item title
                deleteItem.setTitle("删除");
                // set item title fontsize
                deleteItem.setTitleSize(getResources().getDimensionPixelOffset(R.dimen.text_size_28px));
                // set item title font color
                deleteItem.setTitleColor(getResources().getColor(R.color.color_ffffff));
                // Add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // only the doctor's own list can delete articles by swiping
        if (TextUtils.isEmpty(chiefID)) listView.setMenuCreator(creator);
        // My-science mode uses a grey background and hides the jump-to-all link; otherwise the
        // background is white and the link is shown.
        if (isFromMyScience) {
            refreshLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_f5f5f5));
            view.findViewById(R.id.article_home_tv_to_all).setVisibility(View.GONE);
        } else {
            refreshLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            view.findViewById(R.id.article_home_tv_to_all).setVisibility(View.VISIBLE);
        }
        listView.setOnMenuItemClickListener((position, menu, index) -> {
            switch (index) {
                case 0:
                    // The dialog callback runs later, after other loads may have shrunk the list,
                    // so the position is checked again against articles.size() before deleting.
                    DialogUtils2.showTitledConfirmDialog(getActivity(),"确定删除？" ,
                            "删除后，历史记录中已发送的科普文章仍可点击查看！", "确定", "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int vId = v.getId();
                                    if (vId == R.id.positive_btn_layout && position < articles.size()) {
                                        deleteArticle(articles.get(position).getId(), position);
                                    }
                                }
                            });
                    break;
            }
            return false;

        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // A fresh Intent is built on each tap and kept in the intent field.
            intent = new Intent(getActivity(), WebArticleActivity.class);
            intent.putExtra("params_chief_id", chiefID);
            // The show type is "2" whenever the logged-in doctor id is empty or differs from the
            // article's doctor; only the author's own articles reach the list-type, origin and
            // status checks below.
            if (TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_id()) || !LoginInfoHolder.getLoginInfo().getDoctor_id().equals(articles.get(position).getDoctor_id())) {
                intent.putExtra(WebArticleActivity.showTypeExtra, "2");
            } else {
                if ("9".equals(articles.get(position).getList_type())) {
                    intent.putExtra(WebArticleActivity.showTypeExtra, "2");
                } else if ("6".equals(articles.get(position).getOrigin_type()) && "2".equals(articles.get(position).getStatus())) {
                    intent.putExtra(WebArticleActivity.showTypeExtra, "1");
                } else {
                    intent.putExtra(WebArticleActivity.showTypeExtra, "0");
                }
            }


            intent.putExtra(WebArticleActivity.articleListBeanExtra, articles.get(position));
            // When articlePageIndex is 3 the launcher is used so a RESULT_OK from the article
            // screen reaches handleActivityResult; any other value starts the activity without
            // waiting for a result.
            if (3 == AppConstants.articlePageIndex) {
                try {
                    activityResultLauncher.launch(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                startActivity(intent);
            }

        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 0 makes loadArticles request page 1 and replace the list
                // rather than append to it.
                refreshing = true;
                page = 0;
                loadArticles();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current page, so loadArticles requests the next one; after rows from
                // page 2, this asks for page 3.
                loadArticles();
            }
        });

    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            // An explicit refresh broadcast reloads from page 1 whatever the value of canRefresh.
            if (AppConstants.refreshMyArticleListAction.equals(intent.getAction())) {
                page = 0;
                loadArticles();
            }else if (AppConstants.canRefreshArticleActivityKey.equals(intent.getAction())){
                // Delays re-enabling the onResume reload by 2000 ms.
                handler.sendEmptyMessageDelayed(0,2000);
            }
        }
    };
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                canRefresh = true;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cast assumes the host is MyScienceArticlesHomeActivity; this link is hidden in
            // my-science mode.
            case R.id.article_home_tv_to_all:
                ((MyScienceArticlesHomeActivity) requireActivity()).selectAllArticlesTab();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 while canRefresh is true, which also covers returning from
        // WebArticleActivity.
        if (canRefresh){
            page = 0;
            loadArticles();
        }
    }

    //slide delete
    private void deleteArticle(String id, int position) {
        // The loading dialog shown here is dismissed in onRequestEnd, whether the request
        // succeeded or not.
        showLoading();
        EducationApi educationApi = RetrofitRegistry.getRetrofit05().create(EducationApi.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("uc_login_key", UserPrefs.getInstance(getActivity()).getLoginKey());
        educationApi.updateMyArticle(hashMap).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                if (articles == null) {
                    return;
                }
                // The row is removed by its position at swipe time, only if that position still
                // exists; a reload in the meantime could leave a different row at that position.
                if (articles.size() > position) {
                    articles.remove(position);
                    if (articles.size() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });

    }

    private void loadArticles() {
        // The pre-increment turns page 0 into request page 1; only a first-page load that is not a
        // pull-to-refresh shows the blocking dialog.
        if (1 == ++page) {
            if (!refreshing) showLoading();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uc_login_key", UserPrefs.getInstance(getActivity()).getLoginKey());
        hashMap.put("list_type", listType);
        hashMap.put("page", "" + page);
        hashMap.put("limit", "20");
        hashMap.put("chief_doctor_id", chiefID);
        // is_all is "2" in my-science mode and "1" otherwise.
        if (isFromMyScience) {
            hashMap.put("is_all", "2");
        } else {
            hashMap.put("is_all", "1");
        }
        // Captures the page this request asked for, so onRequestEnd can tell whether a newer load
        // has since moved the counter.
        final int requestedPage = page;
        RetrofitCallback<HttpResponse<ArticleDataBean>> dataCallback = new RetrofitCallback<HttpResponse<ArticleDataBean>>() {
            // Set only in onSuccess; onRequestEnd reads it to decide whether to undo the page
            // increment.
            private boolean succeeded;

            @Override
            public void onSuccess(HttpResponse<ArticleDataBean> response) {
                succeeded = true;
                // A success with no data still counts as succeeded, so the page counter keeps its
                // increment even though nothing changes on screen.
                if (response == null || response.data == null) {
                    return;
                }
                // Compares the live page field, so page 1 clears the accumulated rows and later
                // pages append to them.
                if (1 == page) {
                    articles.clear();
                }
                list = response.data.getList();
                if (list != null && list.size() > 0) {
                    articles.addAll(list);
                }
                if (articles == null || articles.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestEnd() {
                refreshing = false;
                // Undoes the increment only for a failed request that is still the latest: if page
                // 3 fails and page is still 3, it drops to 2 and the next load-more asks for page
                // 3 again.
                if (!succeeded && page == requestedPage) {
                    page--;
                }
                dismissLoading();
                // Both finish calls run after every request, so whichever header or footer
                // animation was active stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        };
        // Role "4" goes through the Retrofit14 client and its request also carries real_doctor_id
        // and page_size; other roles use Retrofit05 and getMyArticleList, and both paths share
        // dataCallback.
        if ("4".equals(UserPrefs.getInstance(getActivity()).getRole())) {
            EducationApi educationApi = RetrofitRegistry.getRetrofit14().create(EducationApi.class);
            hashMap.put("real_doctor_id", chiefID);
            hashMap.put("page_size", "20");
            educationApi.getDoctorArticleList(hashMap).enqueue(dataCallback);
        } else {
            EducationApi educationApi = RetrofitRegistry.getRetrofit05().create(EducationApi.class);
            educationApi.getMyArticleList(hashMap).enqueue(dataCallback);
        }

    }

    /**
     * Converts dp to pixels with the display density; at density 2.0, 100 dp becomes 200 px, and
     * the cast to int drops any fraction.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in createView so the LocalBroadcastManager no longer
        // holds it after the fragment is destroyed.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        }
    }
}
