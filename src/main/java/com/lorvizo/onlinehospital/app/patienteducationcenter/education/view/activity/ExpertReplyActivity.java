/*
 * Lets a doctor manage questions to answer on two tabs. The wait tab pages through titles the
 * doctor has already taken on. The topic tab shows recommended titles, either filtered by a tag
 * picked from a side list or found by keyword search. The field selectType steers every shared
 * handler: 0 is the wait tab, 1 is tag-filtered topics and 2 is search results, while searchMode
 * remembers an active search when the user leaves and re-enters the topic tab. Each ListView
 * adapter wraps a field list, so network callbacks clear and refill those lists in place and then
 * notify the adapter. A detail screen that returns RESULT_OK reloads whichever list is showing.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.PatientBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.RecommendArticleAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.TagSelectAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ExpertRecordBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ExpertReplyTimeBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.RecommendArticleBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专家答疑列表页
 */
public class ExpertReplyActivity extends BaseActivity implements AbsListView.OnScrollListener {

    private TitleBarHelper titleBar;
    private LinearLayout emptyContent;
    private TextView emptyPrompt;
    private Button gotoSelectButton;
    private TextView waitTabText;
    private TextView topicTabText;
    private View waitTabLine;
    private View topicTabLine;
    private LinearLayout selectTopicContent;
    private TextView waitTipText;
    private RelativeLayout selectTopicLayout;
    private LinearLayout selectEmptyContent;
    private TextView selectEmptyPrompt;
    private ListView selectListView;
    private ListView waitListView;
    private ListView titleListView;
    private EditText searchEdit;
    private RecommendArticleAdapter waitAdapter;
    private RecommendArticleAdapter selectAdapter;
    private RecommendArticleAdapter searchAdapter;
    private TagSelectAdapter patientAdapter;
    /**
     * Backing list of waitAdapter. It collects every loaded page of the wait list and is cleared
     * only when page 1 arrives.
     */
    private List<RecommendArticleBean> waitRecords;
    /**
     * Backing list of selectAdapter. Each loadSelectTopics call replaces its contents with the
     * topics for the current tag_id.
     */
    private List<RecommendArticleBean> selectableTopics;
    /**
     * Backing list of searchAdapter. Each searchTopics call replaces its contents with the latest
     * keyword results.
     */
    private List<RecommendArticleBean> searchTopics;
    /**
     * Holds only the most recent wait-list page. onScroll checks its size to decide whether
     * another page may exist.
     */
    private List<RecommendArticleBean> waitList;
    private List<RecommendArticleBean> searchResults;
    private List<RecommendArticleBean> searchResultsAlt;
    /**
     * Tags shown in the side list. An item whose selectType is 1 is the highlighted tag, and
     * selectedPatientIndex points at it.
     */
    private List<PatientBean> patients;
    private RadioGroup tabGroup;
    private RadioButton waitTabButton;
    private RadioButton topicTabButton;
    private TextView topicCountText;
    private TextView refreshText;
    private TextView searchCancel;
    private ImageView searchDeleteIcon;
    /**
     * Last wait-list page requested, where 0 means none yet. loadWaitRecords increments it before
     * sending, so resetting it to 0 makes the next request page 1, which also clears the list.
     */
    private int waitPage = 0;
    /**
     * Sent as the page of every topic request. The shown code never changes it, so topic loads
     * always ask for page 1 and replace the list.
     */
    private int selectPage = 1;
    private int recordPage = 1;
    /**
     * 2 while a keyword search is active, 1 otherwise. Switching back to the topic tab uses it to
     * restore selectType 2 instead of 1.
     */
    private int searchMode = 1;
    /**
     * Which list is active: 0 wait tab, 1 tag-filtered topics, 2 search results. Click handlers,
     * empty prompts and reloads all branch on it.
     */
    private int selectType = 0;
    /**
     * Tag currently filtering the topic list. While it is empty, entering the topic tab fetches
     * the tags first, and that fetch then loads the topics.
     */
    private String tag_id;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Server total from the last tag-filtered load. It is put back into the header when a search
     * is cancelled, because search results overwrite the header with their own count.
     */
    private String totalCount = "0";
    private int selectedPatientIndex;
    private int unreadCount = 0;
    private String keyword;
    /**
     * Gate against overlapping wait-list requests. It is cleared when a request starts and set
     * again when the request ends, so scrolling and tab changes cannot start a second one.
     */
    private boolean canLoadMore = true;
    private Intent intent;
    private RelativeLayout contentLayout;
    /**
     * True during a pull-to-refresh of the wait list. loadWaitRecords then skips its loading
     * dialog, since the swipe spinner is already showing.
     */
    private boolean isRefreshing = false;

    /**
     * Set while handleTopicAction or openTopicDetail runs. Item clicks check it so one tap cannot
     * fire a second add or open request before the first finishes.
     */
    private boolean requestBusy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews ends by checking the wait tab button, which fires the tab listener and starts
        // the first wait-list load.
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_expert_reply_layout);

        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        // Back is the title bar's left button. Its click arrives in onClick as title_left_tv and
        // finishes the activity.
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setTitle("待回答列表");
    }

    private void initViews() {
        // The lists must exist before the adapters below, because each adapter is built around one
        // of these list objects. Later code refills them in place rather than replacing them.
        waitList = new ArrayList<>();
        waitRecords = new ArrayList<>();
        searchResults = new ArrayList<>();
        selectableTopics = new ArrayList<>();
        searchResultsAlt = new ArrayList<>();
        searchTopics = new ArrayList<>();
        patients = new ArrayList<>();
        // The wait adapter gets 1 as its last argument and the two topic adapters get 2. All three
        // share waitItemListener, which dispatches on selectType rather than on which adapter
        // raised the click.
        waitAdapter = new RecommendArticleAdapter(this, waitRecords, waitItemListener, 1);
        selectAdapter = new RecommendArticleAdapter(this, selectableTopics, waitItemListener, 2);
        searchAdapter = new RecommendArticleAdapter(this, searchTopics, waitItemListener, 2);
        patientAdapter = new TagSelectAdapter(this, patientItemListener, patients);

        contentLayout = findViewById(R.id.rl_all_content);
        swipeRefresh = findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.color_2087fb);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads only the active list. For the wait tab, waitPage 0 makes
                // the request page 1 so the list is cleared, and canLoadMore false stops scroll
                // paging while the refresh runs.
                if (selectType == 0) {
                    waitPage = 0;
                    canLoadMore = false;
                    isRefreshing = true;
                    loadWaitRecords();
                } else if (selectType == 1) {
                    isRefreshing = true;
                    loadSelectTopics();
                } else if (selectType == 2) {
                    // Search refresh reuses the keyword field. The TextWatcher keeps that field in
                    // sync with the box, so this reflects the text as typed, not necessarily what
                    // was last submitted.
                    searchTopics(keyword);
                }
            }
        });
        searchDeleteIcon = findViewById(R.id.iv_search_delete);
        searchCancel = findViewById(R.id.tv_search_cancel);
        searchDeleteIcon.setOnClickListener(this);
        searchCancel.setOnClickListener(this);
        searchEdit = findViewById(R.id.edt_select_topic_search);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the standard EditorInfo.IME_ACTION_SEARCH id, sent by the keyboard's search
                // key.
                if (actionId == 3) {
                    keyword = v.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件");
                    } else {
                        KeyboardUtils.hideSoftInput(ExpertReplyActivity.this, searchEdit);
                        // Enters the search state: selectType and searchMode both become 2, the
                        // topic ListView swaps to searchAdapter, and the refresh link is hidden
                        // because search has its own reload path.
                        selectType = 2;
                        searchMode = 2;
                        selectListView.setAdapter(searchAdapter);
                        refreshText.setVisibility(View.GONE);
                        searchTopics(keyword);

                        // Removes the highlight from the current tag, since search results are not
                        // filtered by tag. The size check covers the case where tags have not
                        // loaded yet.
                        if (patients.size() > selectedPatientIndex) {
                            patients.get(selectedPatientIndex).setSelectType(0);
                        }
                        patientAdapter.notifyDataSetChanged();
                    }
                    // Returning true consumes the search action even when the keyword was empty
                    // and only a toast was shown.
                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the clear and cancel controls as soon as text appears. They are hidden
                // again only by those controls or by tapping a tag, not by deleting the text by
                // hand.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    searchDeleteIcon.setVisibility(View.VISIBLE);
                    searchCancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the untrimmed text, unlike the search action, which trims before
                // searching.
                keyword = editable.toString();
            }
        });

        selectTopicContent = findViewById(R.id.ll_select_topic_content);
        emptyContent = findViewById(R.id.ll_empty_content);
        emptyPrompt = findViewById(R.id.tv_empty_prompt);
        gotoSelectButton = findViewById(R.id.btn_goto_select_topic);
        gotoSelectButton.setOnClickListener(this);
        // Empty prompts, topic content and tip start hidden. The load callbacks and switchTab
        // decide when each becomes visible.
        emptyContent.setVisibility(View.GONE);
        selectTopicContent.setVisibility(View.GONE);
        waitTipText = findViewById(R.id.tv_wait_for_record_prompt);
        waitTipText.setVisibility(View.GONE);
        waitTabText = findViewById(R.id.tv_wait_for_record);
        topicTabText = findViewById(R.id.tv_select_topic);
        waitTabLine = findViewById(R.id.line_wait_for_record);
        topicTabLine = findViewById(R.id.line_select_topic);
        tabGroup = findViewById(R.id.rg_tab);
        waitTabButton = findViewById(R.id.rb_wait_for_record);
        topicTabButton = findViewById(R.id.rb_select_topic);
        topicCountText = findViewById(R.id.tv_select_topic_num);
        refreshText = findViewById(R.id.tv_select_refresh);
        selectTopicLayout = findViewById(R.id.rl_select_topic);
        selectEmptyContent = findViewById(R.id.ll_select_topic_empty_content);
        selectEmptyPrompt = findViewById(R.id.tv_select_topic_empty_prompt);
        refreshText.setOnClickListener(this);
        waitListView = findViewById(R.id.lv_wait_for_record);
        selectListView = findViewById(R.id.lv_select_topic);
        titleListView = findViewById(R.id.lv_select_title);
        waitListView.setAdapter(waitAdapter);
        selectListView.setAdapter(selectAdapter);
        titleListView.setAdapter(patientAdapter);
        waitTabText.setText("待回答");
        topicTabText.setText("选题");
        // All three lists report scrolling here. onScrollStateChanged uses that to enable
        // pull-to-refresh, and onScroll pages only the wait list.
        waitListView.setOnScrollListener(this);
        selectListView.setOnScrollListener(this);
        titleListView.setOnScrollListener(this);

        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Disables pull-to-refresh on every tab change. It becomes enabled again only
                // after the next scroll event confirms the visible list is at its top.
                swipeRefresh.setEnabled(false);
                if (i == R.id.rb_wait_for_record) {
                    selectType = 0;
                    switchTab(R.id.tv_wait_for_record);
                    // Restarts the wait list from page 1. It loads only when no wait request is in
                    // flight, since canLoadMore is false during one.
                    waitPage = 0;
                    if (canLoadMore) {
                        loadWaitRecords();
                    }
                } else {
                    // Returning to the topic tab after a search restores the search view
                    // (selectType 2) instead of the tag view.
                    if (2 == searchMode) {
                        selectType = 2;
                    } else {
                        selectType = 1;
                    }
                    switchTab(R.id.tv_select_topic);
                    if (selectType == 1) {
                        // With no tag chosen yet, loadPatients fetches the tags. It selects the
                        // first tag and then calls loadSelectTopics itself.
                        if (TextUtils.isEmpty(tag_id)) {
                            loadPatients();
                        } else {
                            loadSelectTopics();
                        }
                    } else if (selectType == 2) {
                        // The search state refetches nothing on tab return. It only re-shows or
                        // hides the empty prompt according to the results already held.
                        if (searchTopics.size() > 0) {
                            selectEmptyContent.setVisibility(View.GONE);
                        } else {
                            selectEmptyContent.setVisibility(View.VISIBLE);
                            selectEmptyPrompt.setText("暂无搜索选题");
                        }
                    }
                }
            }
        });

        // Checking this radio button fires the listener above. That gives the first wait-list
        // load, which succeeds because canLoadMore starts true.
        waitTabButton.setChecked(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            // The refresh link reloads the topic list for the current tag, or repeats the search.
            // A search needs a non-empty keyword.
            case R.id.tv_select_refresh:
                if (selectType == 1) {
                    loadSelectTopics();
                } else if (selectType == 2) {
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件");
                    } else {
                        searchTopics(keyword);
                    }
                }
                break;
            case R.id.btn_goto_select_topic:
                emptyContent.setVisibility(View.GONE);
                // Used when the wait list is empty. Checking the topic radio button fires the tab
                // listener, which loads tags or topics.
                topicTabButton.setChecked(true);
                break;
            // Clear and cancel both leave the search state. They restore selectAdapter and
            // selectType 1 without a refetch, because selectableTopics still holds the last tag's
            // results.
            case R.id.iv_search_delete:
            case R.id.tv_search_cancel:
                searchCancel.setVisibility(View.GONE);
                searchDeleteIcon.setVisibility(View.GONE);
                refreshText.setVisibility(View.VISIBLE);
                selectListView.setAdapter(selectAdapter);
                selectType = 1;
                searchMode = 1;
                // Clearing the box also sets keyword to "" through the TextWatcher.
                searchEdit.setText("");
                // Puts back the tag view's server total, which the search count had replaced.
                topicCountText.setText("共找到" + totalCount + "条标题");
                KeyboardUtils.hideSoftInput(this, searchEdit);
                // The empty prompt follows the restored tag list. When that list has items but the
                // search list was empty, the search's empty prompt is hidden here.
                if (selectableTopics.size() == 0) {
                    selectEmptyContent.setVisibility(View.VISIBLE);
                    selectEmptyPrompt.setText("暂无可选问题");
                } else if (searchTopics.size() == 0) {
                    selectEmptyContent.setVisibility(View.GONE);
                }

                // Re-highlights the tag that was unhighlighted when the search started.
                if (patients.size() > selectedPatientIndex) {
                    patients.get(selectedPatientIndex).setSelectType(1);
                }
                patientAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Fetches the doctor's tags and appends them to patients without clearing. When at least one
     * arrives, the first becomes the selected tag and its topics are loaded. With no tags, tag_id
     * stays unset, and the chained topic request sends the string "null", because null plus ""
     * gives that text.
     */
    private void loadPatients() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        RetrofitRegistry.getUncachedRetrofit01()
                .create(EducationApi.class)
                .getRecommendTitleTags(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<PatientBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<PatientBean>> response) {
                        dismissLoading();
                        if (null != response) {
                            List<PatientBean> data = response.data;
                            if (null != data) {
                                patients.addAll(data);
                            }

                            // The whole content area is made visible once a successful response
                            // with a body arrives.
                            contentLayout.setVisibility(View.VISIBLE);

                            if (patients.size() > 0) {
                                tag_id = patients.get(0).getTag_id();
                                selectedPatientIndex = 0;
                                patients.get(0).setSelectType(1);
                            }

                            patientAdapter.notifyDataSetChanged();
                            loadSelectTopics();
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Loads the next wait-list page of 20. For example, the first call moves waitPage from 0 to 1
     * and replaces the list, then scrolling to the end moves it to 2 and appends. If page 2 fails,
     * onRequestEnd rolls waitPage back to 1 so the next scroll asks for page 2 again.
     */
    private void loadWaitRecords() {
        canLoadMore = false;
        waitPage++;
        // The loading dialog appears only for a first page that is not a pull-to-refresh. Later
        // pages load silently below the list.
        if (1 == waitPage && !isRefreshing) {
            showLoading();
        }
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("page", waitPage + "");
        // Page size 20 pairs with the size > 19 check in onScroll. A page that comes back full
        // suggests there may be more.
        params.put("pagesize", "20");
        RetrofitRegistry
                .getUncachedRetrofit01()
                .create(EducationApi.class)
                .getWaitAnswerList(params)
                .enqueue(new RetrofitCallback<HttpResponse<ExpertRecordBean>>() {
                    // Per-request flag set only in onSuccess. onRequestEnd uses it to tell a
                    // failed request from a finished one.
                    private boolean pageLoaded = false;
                    @Override
                    public void onSuccess(HttpResponse<ExpertRecordBean> response) {
                        pageLoaded = true;
                        swipeRefresh.setRefreshing(false);
                        dismissLoading();
                        if (null != response) {
                            ExpertRecordBean data = response.data;
                            if (null != data) {
                                String tip = data.getTip();
                                // The server tip line is shown only when it is non-empty.
                                // Otherwise it is hidden, which undoes switchTab making it
                                // visible.
                                if (!TextUtils.isEmpty(tip)) {
                                    waitTipText.setVisibility(View.VISIBLE);
                                    waitTipText.setText(tip);
                                } else {
                                    waitTipText.setVisibility(View.GONE);
                                }

                                // Page 1 replaces the accumulated rows. Any later page appends to
                                // them.
                                if (1 == waitPage) {
                                    waitRecords.clear();
                                }

                                // waitList keeps only this page, with null turned into an empty
                                // list. An empty or short page therefore stops onScroll from
                                // asking for more.
                                waitList = data.getList();
                                if (null == waitList) {
                                    waitList = new ArrayList<>();
                                }
                                waitRecords.addAll(waitList);
                                waitAdapter.notifyDataSetChanged();

                                // The empty prompt is shown only while the wait tab is active.
                                // This stops a background reload, such as after a delete, from
                                // covering the topic tab.
                                if (selectType == 0) {
                                    if (waitRecords.size() == 0) {
                                        emptyContent.setVisibility(View.VISIBLE);
                                        emptyPrompt.setText("暂无待回答问题");
                                        gotoSelectButton.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyContent.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        canLoadMore = true;

                        contentLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onRequestEnd() {
                        // Rolls back only pages after the first. A failed page 1 leaves waitPage
                        // at 1, and the callers that restart the list reset it to 0 first.
                        if (!pageLoaded && waitPage > 1) {
                            waitPage--;
                        }
                        swipeRefresh.setRefreshing(false);
                        // onRequestEnd also re-opens the paging gate and ends the refresh state,
                        // so a failed request cannot leave paging blocked.
                        canLoadMore = true;
                        isRefreshing = false;
                        dismissLoading();
                    }
                });
    }

    /**
     * Loads topics for tag_id and replaces selectableTopics with the result. It always requests
     * page selectPage, so there is no appending. The header shows the server's total count, which
     * is also kept in totalCount for restoring after a search.
     */
    private void loadSelectTopics() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("tag_id", tag_id + "");
        params.put("page", selectPage + "");
        RetrofitRegistry
                .getUncachedRetrofit01()
                .create(EducationApi.class)
                .getRecommendTitleList(params)
                .enqueue(new RetrofitCallback<HttpResponse<ExpertRecordBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ExpertRecordBean> response) {
                        swipeRefresh.setRefreshing(false);
                        dismissLoading();
                        if (null != response) {
                            ExpertRecordBean data = response.data;
                            if (null != data) {
                                totalCount = data.getTotalCount();
                                topicCountText.setText("共找到" + totalCount + "条标题");

                                // The list is cleared even when the server returns no items, so an
                                // empty tag shows an empty list and not the previous tag's topics.
                                selectableTopics.clear();
                                searchResults = data.getList();
                                if (searchResults != null && searchResults.size() > 0) {
                                    selectableTopics.addAll(searchResults);
                                }
                                selectAdapter.notifyDataSetChanged();

                                // Empty prompts are updated only while the tag view is active. A
                                // reload that finishes during a search leaves the search view's
                                // prompt as it is.
                                if (1 == selectType) {
                                    if (selectableTopics.size() == 0) {
                                        selectEmptyContent.setVisibility(View.VISIBLE);
                                        selectEmptyPrompt.setText("暂无可选问题");
                                    } else {
                                        emptyContent.setVisibility(View.GONE);
                                        selectEmptyContent.setVisibility(View.GONE);
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        swipeRefresh.setRefreshing(false);
                        dismissLoading();
                    }
                });
    }

    /**
     * Runs a keyword search and replaces searchTopics with the results. Unlike the tag view, the
     * header counts the items actually returned.
     */
    private void searchTopics(String text) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("keyword", text + "");
        RetrofitRegistry
                .getUncachedRetrofit01()
                .create(EducationApi.class)
                .searchRecommendTitle(params)
                .enqueue(new RetrofitCallback<HttpResponse<ExpertRecordBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ExpertRecordBean> response) {
                        swipeRefresh.setRefreshing(false);
                        dismissLoading();
                        if (null != response) {
                            ExpertRecordBean data = response.data;
                            if (null != data) {
                                searchTopics.clear();
                                // The adapter is notified right after clearing, so the old results
                                // disappear even when the response carries no list.
                                searchAdapter.notifyDataSetChanged();
                                // A null list gives the empty state no matter which view is
                                // active. A non-null list, even an empty one, updates the prompts
                                // only when the search view is active.
                                if (null == data.getList()) {
                                    topicCountText.setText("共找到0条标题");
                                    selectEmptyContent.setVisibility(View.VISIBLE);
                                    selectEmptyPrompt.setText("暂无搜索选题");

                                    gotoSelectButton.setVisibility(View.GONE);
                                } else {
                                    searchResultsAlt = data.getList();
                                    searchTopics.addAll(searchResultsAlt);
                                    int count = searchTopics.size();
                                    topicCountText.setText("共找到" + count + "条标题");
                                    searchAdapter.notifyDataSetChanged();

                                    if (2 == selectType) {
                                        if (searchTopics.size() == 0) {
                                            selectEmptyContent.setVisibility(View.VISIBLE);
                                            selectEmptyPrompt.setText("暂无搜索选题");
                                            gotoSelectButton.setVisibility(View.GONE);
                                        } else {
                                            emptyContent.setVisibility(View.GONE);
                                            selectEmptyContent.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        swipeRefresh.setRefreshing(false);
                        dismissLoading();
                    }
                });
    }

    /**
     * Adds a title to the doctor's wait list with the same request for both uses. Type 2 marks the
     * row as chosen, so its next tap opens the detail. Type 1 opens the detail right away and
     * drops the row from the current topic list. Position indexes the list that matches selectType
     * when the response arrives.
     */
    private void handleTopicAction(int position, String title_id, final int type) {
        requestBusy = true;
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("id", title_id);
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        RetrofitRegistry
                .getUncachedRetrofit01()
                .create(EducationApi.class)
                .addWaitAnswerQuestion(params)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        dismissLoading();
                        //答疑
                        if (1 == type) {
                            if (selectType == 1) {
                                intent = new Intent(ExpertReplyActivity.this, ExpertReplyDetailActivity.class);
                                intent.putExtra(ExpertReplyDetailActivity.QUESTION_ID_KEY, selectableTopics.get(position).getId());
                                intent.putExtra(ExpertReplyDetailActivity.QUESTION_TITLE_KEY, selectableTopics.get(position).getTitle());
                                // Request code 0 is not checked in onActivityResult. Any RESULT_OK
                                // return reloads the active list.
                                startActivityForResult(intent, 0);
                                // The row is removed only after the detail intent has read its id
                                // and title, so the title taken on is no longer offered among the
                                // topics.
                                if (selectableTopics.size() > position) {
                                    selectableTopics.remove(position);
                                }
                                selectAdapter.notifyDataSetChanged();
                            } else if (selectType == 2) {
                                intent = new Intent(ExpertReplyActivity.this, ExpertReplyDetailActivity.class);
                                intent.putExtra(ExpertReplyDetailActivity.QUESTION_ID_KEY, searchTopics.get(position).getId());
                                intent.putExtra(ExpertReplyDetailActivity.QUESTION_TITLE_KEY, searchTopics.get(position).getTitle());
                                startActivityForResult(intent, 0);
                                if (searchTopics.size() > position) {
                                    searchTopics.remove(position);
                                }
                                searchAdapter.notifyDataSetChanged();
                            }

                        }
                        //选题
                        else if (2 == type) {
                            ToastUtils.showToast("待回答标题添加成功");
                            if (selectType == 1) {
                                // selectType 1 on a topic row is what waitItemListener checks to
                                // open the detail instead of adding again.
                                selectableTopics.get(position).setSelectType(1);
                                selectAdapter.notifyDataSetChanged();
                            } else if (selectType == 2) {
                                searchTopics.get(position).setSelectType(1);
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // The busy flag is cleared at request end, so clicks work again after a
                        // failure as well as after success.
                        requestBusy = false;
                        dismissLoading();
                    }
                });
    }

    /**
     * Deletes a title from the wait list. On success it removes the row locally for immediate
     * feedback, then reloads from page 1 so paging restarts in step with the server. The position
     * comes from the row tapped before the confirm dialog.
     */
    private void deleteWaitRecord(int position, String title_id) {
        showLoading();
        Map<String, String> parmas = new HashMap<>();
        parmas.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        parmas.put("id", title_id);
        RetrofitRegistry
                .getUncachedRetrofit01()
                .create(EducationApi.class)
                .deleteWaitAnswerQuestion(parmas)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        ToastUtils.showToast("删除成功");
                        waitRecords.remove(position);
                        waitAdapter.notifyDataSetChanged();
                        // Resetting to 0 makes loadWaitRecords request page 1 and clear the list
                        // before refilling it.
                        waitPage = 0;
                        loadWaitRecords();
                        dismissLoading();
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Fetches a countdown value for the title before opening its detail screen. The value is added
     * to the intent only when the response has data. The list is picked by selectType at callback
     * time, and the launch is skipped if that list no longer has the row.
     */
    private void openTopicDetail(int position, String title_id) {
        requestBusy = true;
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("title_id", title_id);
        RetrofitRegistry
                .getUncachedRetrofit01()
                .create(EducationApi.class)
                .getPostBeforeCreate(params)
                .enqueue(new RetrofitCallback<HttpResponse<ExpertReplyTimeBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ExpertReplyTimeBean> response) {
                        intent = new Intent(ExpertReplyActivity.this, ExpertReplyDetailActivity.class);

                        switch (selectType) {
                            case 0:
                                if (waitRecords != null && waitRecords.size() > position) {
                                    intent.putExtra(ExpertReplyDetailActivity.QUESTION_ID_KEY, waitRecords.get(position).getId());
                                    intent.putExtra(ExpertReplyDetailActivity.QUESTION_TITLE_KEY, waitRecords.get(position).getTitle());
                                    if (response.data != null) {
                                        intent.putExtra(ExpertReplyDetailActivity.COUNT_DOWN_TIME_KEY, response.data.getTimes());
                                    }

                                    startActivityForResult(intent, 0);
                                }
                                break;
                            case 1:
                                if (selectableTopics != null && selectableTopics.size() > position) {
                                    intent.putExtra(ExpertReplyDetailActivity.QUESTION_ID_KEY, selectableTopics.get(position).getId());
                                    intent.putExtra(ExpertReplyDetailActivity.QUESTION_TITLE_KEY, selectableTopics.get(position).getTitle());
                                    if (response.data != null) {
                                        intent.putExtra(ExpertReplyDetailActivity.COUNT_DOWN_TIME_KEY, response.data.getTimes());
                                    }
                                    startActivityForResult(intent, 0);
                                }
                                break;
                            case 2:
                                if (searchTopics != null && searchTopics.size() > position) {
                                    intent.putExtra(ExpertReplyDetailActivity.QUESTION_ID_KEY, searchTopics.get(position).getId());
                                    intent.putExtra(ExpertReplyDetailActivity.QUESTION_TITLE_KEY, searchTopics.get(position).getTitle());
                                    if (response.data != null) {
                                        intent.putExtra(ExpertReplyDetailActivity.COUNT_DOWN_TIME_KEY, response.data.getTimes());
                                    }
                                    startActivityForResult(intent, 0);
                                }
                                break;
                        }
                        dismissLoading();
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<ExpertReplyTimeBean> response) {
                        return super.isResponseErrorHandled(response);
                    }

                    @Override
                    public void onRequestEnd() {
                        requestBusy = false;
                        dismissLoading();
                    }
                });

    }

    //选题点击事件
    ItemClickListener waitItemListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, final int position, int intent) {

            switch (selectType) {
                case 0:
                    // Guards against a stale position after the list shrank between drawing and
                    // the click.
                    if (waitRecords.size() <= position) {
                        return;
                    }

                    // Captured as final here so the dialog callback deletes the row that was
                    // tapped.
                    final String titleId = waitRecords.get(position).getId();
                    //删除操作
                    if (1 == intent) {
                        DialogUtils2.showConfirmDialog(ExpertReplyActivity.this,
                                "您确定要删除此标题？",
                                "确定", "取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Only the dialog's positive button deletes. Any other
                                        // click on the dialog does nothing here.
                                        if (view.getId() == R.id.positive_btn_layout) {
                                            deleteWaitRecord(position, titleId);
                                        }
                                    }
                                });
                    } else if (2 == intent) {
                        if (!requestBusy) {
                            openTopicDetail(position, titleId);
                        }
                    }
                    break;
                case 1:
                    if (selectableTopics.size() <= position) {
                        return;
                    }
                    final String id = selectableTopics.get(position).getId();
                    if (1 == intent) {
                        if (!requestBusy) {
                            handleTopicAction(position, id, 2);
                        }

                    } else if (2 == intent) {
                        // A row already chosen (selectType 1) is only opened. Otherwise type 1
                        // adds it to the wait list and opens it in one step.
                        if (1 == selectableTopics.get(position).getSelectType()) {
                            if (!requestBusy) {
                                openTopicDetail(position, id);
                            }
                        } else {
                            if (!requestBusy) {
                                handleTopicAction(position, id, 1);
                            }
                        }
                    }
                    break;
                case 2:
                    if (searchTopics.size() <= position) {
                        return;
                    }
                    String sid = searchTopics.get(position).getId();
                    if (1 == intent) {
                        if (!requestBusy) {
                            handleTopicAction(position, sid, 2);
                        }

                    } else if (2 == intent) {
                        if (1 == searchTopics.get(position).getSelectType()) {
                            if (!requestBusy) {
                                openTopicDetail(position, sid);
                            }

                        } else {
                            if (!requestBusy) {
                                handleTopicAction(position, sid, 1);
                            }
                        }
                    }
                    break;
            }
        }
    };

    //标签点击事件
    ItemClickListener patientItemListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, int intent, int position) {
            // These are the same steps as the cancel control: restore the tag adapter and state
            // and put back the tag total, before switching to the new tag.
            if (2 == selectType) {
                refreshText.setVisibility(View.VISIBLE);
                searchCancel.setVisibility(View.GONE);
                searchDeleteIcon.setVisibility(View.GONE);
                selectListView.setAdapter(selectAdapter);
                selectType = 1;
                searchMode = 1;
                searchEdit.setText("");
                topicCountText.setText("共找到" + totalCount + "条标题");
                KeyboardUtils.hideSoftInput(ExpertReplyActivity.this, searchEdit);
            }
            // The old highlight is cleared before selectedPatientIndex changes, so exactly one tag
            // stays marked.
            if (patients.size() > selectedPatientIndex) {
                patients.get(selectedPatientIndex).setSelectType(0);
            }

            selectedPatientIndex = position;
            if (patients.size() > selectedPatientIndex) {
                patients.get(selectedPatientIndex).setSelectType(1);
            }

            tag_id = patients.get(position).getTag_id();
            loadSelectTopics();
            patientAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Pull-to-refresh is allowed only when the scrolled list is fully at its top, meaning its
     * first row is visible and not above the top padding. An empty list disables it, and the list
     * scrolled last decides for the whole screen.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (view.getChildCount() > 0) {
            boolean enable = (view.getFirstVisiblePosition() == 0) && (view.getChildAt(0).getTop() >= view.getPaddingTop());
            swipeRefresh.setEnabled(enable);
        } else {
            swipeRefresh.setEnabled(false);
        }
    }

    /**
     * Pages only the wait list. For example, with 20 rows, reaching row 20 (first + visible >= 20)
     * while the last page held 20 loads the next page. A page of 19 or fewer is treated as the
     * last.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        switch (absListView.getId()) {
            case R.id.lv_wait_for_record:
                if (firstVisibleItem + visibleItemCount >= waitRecords.size()) {
                    if (canLoadMore && waitList.size() > 19) {
                        // The gate is closed before calling, because onScroll fires repeatedly
                        // while the end stays in view.
                        canLoadMore = false;
                        loadWaitRecords();
                    }
                }
                break;
        }
    }

    /**
     * Moves the tab underline and highlight color to the given tab and shows its content.
     * INVISIBLE keeps the hidden underline's space so the tabs do not shift. Leaving the wait tab
     * hides its empty prompt, which the next wait load shows again if needed.
     */
    private void switchTab(int tab) {

        switch (tab) {
            case R.id.tv_select_topic:
                topicTabLine.setVisibility(View.VISIBLE);
                waitTabLine.setVisibility(View.INVISIBLE);

                topicTabText.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_1e86f9));
                waitTabText.setTextColor(Color.BLACK);

                selectTopicContent.setVisibility(View.VISIBLE);
                waitTipText.setVisibility(View.GONE);
                waitListView.setVisibility(View.GONE);
                emptyContent.setVisibility(View.GONE);
                break;
            case R.id.tv_wait_for_record:
                waitTabLine.setVisibility(View.VISIBLE);
                topicTabLine.setVisibility(View.INVISIBLE);

                waitTabText.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_1e86f9));
                topicTabText.setTextColor(Color.BLACK);

                // The tip is shown here regardless of its text. The next wait load hides it again
                // when the server sends no tip.
                waitTipText.setVisibility(View.VISIBLE);
                selectTopicContent.setVisibility(View.GONE);
                waitListView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads the list that is active now, which may differ from the one the detail was opened
        // from. For the wait tab, paging restarts at page 1.
        if (Activity.RESULT_OK == resultCode) {  //返回后刷新列表
            if (selectType == 0) {
                waitPage = 0;
                loadWaitRecords();
            } else if (selectType == 1) {
                loadSelectTopics();
            } else if (selectType == 2) {
                searchTopics(keyword);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
