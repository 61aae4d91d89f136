/*
 * Searches a research project's follow-up patients by name and shows saved keyword history as tags
 * while the search box is empty. Text changes drive the flow: non-empty text fires a network
 * search that fills the patient list, and cleared text empties the list and reloads history from
 * the local database. The keyboard search action also saves the keyword. History tags are bound
 * plainly first, then a delayed handler message measures two-line overflow and rebinds with a
 * trailing "more" tile, or a trailing "collapse" tile when expanded, so clicks and rendering must
 * agree on positions in displayedHistory.
 */
package com.lorvizo.onlinehospital.app.followup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.adapter.FollowPatientAdapter;
import com.lorvizo.onlinehospital.app.followup.api.FollowUpApi;
import com.lorvizo.onlinehospital.app.followup.bean.FollowPatientBean;
import com.lorvizo.onlinehospital.app.followup.bean.FollowSearchHistoryBean;
import com.lorvizo.onlinehospital.app.followup.bean.PatientBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout;
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FollowPatientSearchActivity extends BaseActivity implements TagFlowLayout.OnTagClickListener {
    private EditText searchEdit;
    private SmartRefreshLayout refreshLayout;

    private String keyword;
    private TagFlowLayout historyFlowLayout;
    private LinearLayout historyLayout;
    private ImageView expandArrow;
    private RecyclerView recyclerView;
    private TextView emptyView;

    private List<FollowSearchHistoryBean> historyList;
    private List<FollowSearchHistoryBean> displayedHistory;
    private DbUtils dbUtils;

    private LayoutInflater mInflater;

    /**
     * True in the collapsed two-line mode, where a trimmed list ends in a "more" tile; false in
     * the expanded mode, where up to ten keywords are followed by a collapse tile.
     */
    private boolean isOpen = true;
    /**
     * Number of tags that fit in two lines once measured; the last of them is drawn as the "more"
     * tile, so position visibleHistoryCount - 1 is that tile in both rendering and click routing.
     */
    private int visibleHistoryCount = 0;
    /**
     * Set only when a measured overflow trimmed the tags, and cleared by every plain rebind, so a
     * click at the old "more" position cannot toggle after the tiles are gone.
     */
    private boolean historyTrimmed = false;
    private Intent intent;

    private List<PatientBean> list;
    /**
     * The adapter is built on this list, so results are cleared and refilled in place rather than
     * replacing the reference; list only holds the last server page.
     */
    private List<PatientBean> patients;

    private String researchId;
    private String projectId;
    private FollowPatientAdapter adapter;

    /**
     * Message 0 measures and rebinds the history tags; message 1 toggles between collapsed and
     * expanded. The handler is created with the activity, so both run on the main thread where
     * views may be touched.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    refreshHistoryTags();
                    break;
                case 1:
                    //handler处理历史搜索的更多
                    if (isOpen) {
                        // Expands only when the collapsed tags were trimmed to fit two lines.
                        if (historyTrimmed) {
                            //标签超出两行时，展开全部
                            expandArrow.setImageResource(R.drawable.ic_follow_patient_search_up_arrow);
                            // Expanding switches state before refreshing, so refreshHistoryTags
                            // takes the expanded branch and appends the collapse tile.
                            isOpen = false;
                            historyFlowLayout.setMaxLine(10);
                            //展开后重新加载标签
                            refreshHistoryTags();
                        }
                    } else {
                        expandArrow.setImageResource(R.drawable.ic_follow_patient_search_down_arrow);
                        isOpen = true;
                        historyFlowLayout.setMaxLine(2);
                        // The last entry is the collapse tile added in expanded mode; removing it
                        // leaves only real keywords for the plain two-line rebind.
                        displayedHistory.remove(displayedHistory.size() - 1);
                        //移除最后一个收起按钮后，刷新标签
                        bindHistoryTags();
                        // Overflow can only be measured after the plain tags are laid out, so the
                        // re-measure runs a second later.
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
            }
            return true;
        }
    });

    private final ItemClickListener itemClickListener = this::openPatientDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_patient_search_layout);
        initView();
    }

    private void initView() {
        mInflater = LayoutInflater.from(this);
        // Search history is stored locally as FollowSearchHistoryBean rows through this database
        // helper.
        dbUtils = DbUtils.create(this);
        historyList = new ArrayList<>();
        displayedHistory = new ArrayList<>();
        list = new ArrayList<>();
        patients = new ArrayList<>();

        // Both ids come from the list screen and are sent unchanged with every search.
        researchId = getIntent().getStringExtra(FollowPatientListActivity.RESEARCH_ID);
        projectId = getIntent().getStringExtra(FollowPatientListActivity.PROJECT_ID);

        findViewById(R.id.follow_patient_search_iv_back).setOnClickListener(this);
        findViewById(R.id.follow_patient_search_tv_cancel).setOnClickListener(this);
        findViewById(R.id.follow_patient_search_history_delete).setOnClickListener(this);
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        recyclerView = findViewById(R.id.follow_patient_search_rv_content);
        historyFlowLayout = findViewById(R.id.follow_patient_search_fl_history);
        historyLayout = findViewById(R.id.follow_patient_search_ll_history);
        searchEdit = findViewById(R.id.follow_patient_search_edt_term);
        emptyView = findViewById(R.id.follow_patient_search_tv_empty);

        // Refresh and load-more are off because one request returns the whole result list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        historyFlowLayout.setOnTagClickListener(this);

        adapter = new FollowPatientAdapter(this, patients, itemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the keyboard search path, the raw text is kept here without trimming.
                keyword = s.toString();
                try {
                    // Every edit, including text set by applyKeyword, starts a new request; there
                    // is no delay or cancellation of earlier ones.
                    if (!TextUtils.isEmpty(s.toString())) {
                        //搜索
                        searchPatients();
                    } else {
                        //还原到历史界面
                        patients.clear();
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(View.GONE);
                        loadHistory();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed first, so whitespace-only input is treated as empty and only shows a
                    // toast.
                    keyword = v.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件");
                        return true;
                    }

                    KeyboardUtils.hideKeyboard(FollowPatientSearchActivity.this, searchEdit);

                    // 搜索业务逻辑，首先存库
                    try {
                        // History is written only on this path; typing and tag clicks search
                        // without saving. The doc id is always empty.
                        FollowSearchHistoryBean historyBean = new FollowSearchHistoryBean();
                        historyBean.setKeyword(keyword);
                        historyBean.setDocId("");
                        dbUtils.saveOrUpdate(historyBean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }

                    //搜索
                    searchPatients();
                    return true;
                }
                return false;
            }
        });

        // The screen opens with focus and keyboard in the search box, with history shown beneath
        // it.
        searchEdit.requestFocus();
        KeyboardUtils.showKeyboard(this, searchEdit);

        //从库中加载关键词历史
        loadHistory();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.follow_patient_search_iv_back:
            case R.id.follow_patient_search_tv_cancel:
                finish();
                break;
            case R.id.follow_patient_search_history_delete:
                //全部清空
                ToastUtils.showToastMessage("清除搜索历史");

                try {
                    // Deletion runs only when the table exists; otherwise the lists and the
                    // history section are left as they are.
                    if (dbUtils.tableIsExist(FollowSearchHistoryBean.class)) {
                        //表存在时，清空表中数据
                        dbUtils.deleteAll(FollowSearchHistoryBean.class);
                        // Both lists are cleared so a later rebind cannot show removed keywords.
                        historyList.clear();
                        displayedHistory.clear();
                        historyLayout.setVisibility(View.GONE);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    private void searchPatients() {
        showLoading();
        FollowUpApi followUpApi = RetrofitRegistry.getUncachedRetrofit05().create(FollowUpApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("project_id", projectId);
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("research_id", researchId);
        map.put("subject_name", keyword);
        // Asks for up to 100 rows in a single page, matching the disabled load-more.
        map.put("pagesize", "100");
        followUpApi.getSubjectList(map).enqueue(new RetrofitCallback<HttpResponse<FollowPatientBean>>() {
            @Override
            public void onSuccess(HttpResponse<FollowPatientBean> response) {
                // Drops a response that arrives after the box was cleared, so stale results do not
                // cover the restored history.
                if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                    return;
                }
                if (response != null && response.data != null) {
                    patients.clear();
                    FollowPatientBean bean = response.data;
                    list = bean.getList();
                    // A null or empty result leaves patients empty, which shows the empty view
                    // below.
                    if (list != null && list.size() > 0) {
                        patients.addAll(list);
                    }
                    if (patients == null || patients.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
                // The history section is hidden even when the body is null, since a search is in
                // progress.
                historyLayout.setVisibility(View.GONE);
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<FollowPatientBean> response) {
                return super.isResponseErrorHandled(response);
            }

            @Override
            public boolean isThrowableHandled(Throwable t) {
                return super.isThrowableHandled(t);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    private void loadHistory() {
        try {
            // If the table does not exist, historyList keeps its current contents, which is the
            // empty list on first load.
            if (dbUtils.tableIsExist(FollowSearchHistoryBean.class)) {
                //表存在时，获取表中所有数据
                historyList = dbUtils.findAll(FollowSearchHistoryBean.class);
            }
            // Reverses the order returned by findAll, so the last row read is shown first.
            Collections.reverse(historyList);

            //截取后放到displayedHistory中展示
            if (historyList != null && historyList.size() > 0) {
                truncateHistory();
                // Every reload restarts in collapsed two-line mode before measuring.
                isOpen = true;
                historyFlowLayout.setMaxLine(2);
                bindHistoryTags();

                // The two-line check needs laid-out tags, so message 0 measures them a second
                // after binding.
                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                historyLayout.setVisibility(View.GONE);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void bindHistoryTags() {
        // A plain bind draws no "more" tile, so the trim flag must not survive it.
        historyTrimmed = false;
        historyFlowLayout.setAdapter(new TagAdapter(displayedHistory) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                //标签布局
                View rootView = mInflater.inflate(
                        R.layout.view_medical_guide_search_item_layout, historyFlowLayout, false);
                TextView textView = rootView.findViewById(R.id.view_search_tv_title);
                textView.setText(displayedHistory.get(position).getKeyword());
                return rootView;
            }
        });
    }

    private void truncateHistory() {
        // A new list is created each time, so an adapter bound earlier keeps the list it was
        // given.
        displayedHistory = new ArrayList<>();
        int historyListSize = historyList.size();
        //最多展示已存储历史中的前十条
        if (historyListSize > 10) {
            for (int i = 0; i < 10; i++) {
                //并且每条展示的长度做限制，最长15个字符
                String k = historyList.get(i).getKeyword();
                if (k.length() > 15) {
                    historyList.get(i).setKeyword(k.substring(0, 15));
                }
                displayedHistory.add(historyList.get(i));
            }
        } else {
            for (int i = 0; i < historyListSize; i++) {
                String k = historyList.get(i).getKeyword();
                if (k.length() > 15) {
                    historyList.get(i).setKeyword(k.substring(0, 15));
                }
                displayedHistory.add(historyList.get(i));
            }
        }
    }

    /**
     * 刷新历史标签布局
     */
    private void refreshHistoryTags() {
        if (isOpen) {
            if (historyFlowLayout.isOverflow()) {
                //超出两行时，只展示两行内能放下的词条
                historyTrimmed = true;
                // Example: if 10 tags are bound and 6 fit in two lines, visibleHistoryCount is 6,
                // displayedHistory takes historyList entries 0 to 5, and position 5 is drawn as
                // the "more" tile, leaving 5 keywords visible.
                visibleHistoryCount = historyFlowLayout.getChildCountInLines(2);
                displayedHistory = new ArrayList<>();
                for (int i = 0; i < visibleHistoryCount; i++) {
                    displayedHistory.add(historyList.get(i));
                }
            } else {
                //不足两行时，直接截取前十条
                truncateHistory();
            }
        } else { //展开全部

            //在末尾增加一个收起标签
            truncateHistory();
            // An empty bean stands in for the collapse tile; getView never reads its keyword
            // because the last position is drawn as the button.
            FollowSearchHistoryBean bean = new FollowSearchHistoryBean();
            displayedHistory.add(bean);
        }
        historyFlowLayout.setAdapter(new TagAdapter(displayedHistory) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                //标签布局
                View rootView = null;
                if (isOpen) {
                    // Overflow is checked again while rendering, against the layout measured from
                    // the previous adapter.
                    if (historyFlowLayout.isOverflow()) {
                        //visibleHistoryCount-1即更多的位置
                        if (position == visibleHistoryCount - 1) {
                            rootView = mInflater.inflate(R.layout.view_follow_search_more_item_layout, historyFlowLayout, false);
                            //更多按钮显示向下的箭头
                            expandArrow = rootView.findViewById(R.id.iv_history_open);
                            expandArrow.setImageResource(R.drawable.ic_follow_patient_search_down_arrow);
                        } else {
                            rootView = mInflater.inflate(R.layout.view_medical_guide_search_item_layout, historyFlowLayout, false);
                            TextView textView = rootView.findViewById(R.id.view_search_tv_title);
                            textView.setText(displayedHistory.get(position).getKeyword());
                        }
                    } else {//两行显示不满的时候
                        rootView = mInflater.inflate(R.layout.view_medical_guide_search_item_layout, historyFlowLayout, false);
                        TextView textView = rootView.findViewById(R.id.view_search_tv_title);
                        textView.setText(displayedHistory.get(position).getKeyword());
                    }
                } else {
                    //展开状态时，最后一个标签为收起按钮
                    if (position == displayedHistory.size() - 1) {
                        rootView = mInflater.inflate(R.layout.view_follow_search_more_item_layout, historyFlowLayout, false);
                        expandArrow = rootView.findViewById(R.id.iv_history_open);
                        expandArrow.setImageResource(R.drawable.ic_follow_patient_search_up_arrow);
                    } else {
                        rootView = mInflater.inflate(R.layout.view_medical_guide_search_item_layout, historyFlowLayout, false);
                        TextView textView = rootView.findViewById(R.id.view_search_tv_title);
                        textView.setText(displayedHistory.get(position).getKeyword());
                    }
                }
                return rootView;
            }
        });
        historyLayout.setVisibility(View.VISIBLE);
    }

    private void openPatientDetail(View v, int docId, int position) {
        // docId is used as the row index into patients, and the size check ignores an index from a
        // list that has since shrunk; position is unused.
        if (patients != null && patients.size() > docId) {
            intent = new Intent(this, FollowPatientDetailActivity.class);
            // The detail screen receives the subject, research and project ids of the tapped row.
            intent.putExtra(FollowPatientListActivity.SUBJECT_ID, patients.get(docId).getSubject_id());
            intent.putExtra(FollowPatientListActivity.RESEARCH_ID, patients.get(docId).getResearch_id());
            intent.putExtra(FollowPatientListActivity.PROJECT_ID, patients.get(docId).getProject_id());
            startActivity(intent);
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        //历史搜索点击事件
        if (isOpen) {
            if (historyTrimmed) {
                //标签超出两行时，visibleHistoryCount-1即更多的位置
                if (position == visibleHistoryCount - 1) {
                    handler.sendEmptyMessage(1);
                } else {
                    keyword = displayedHistory.get(position).getKeyword();
                    applyKeyword();
                }
            } else {
                // Without a trim every tile is a keyword, so any position searches.
                keyword = displayedHistory.get(position).getKeyword();
                applyKeyword();
            }
        } else {
            if (position == displayedHistory.size() - 1) {
                handler.sendEmptyMessage(1);
            } else {
                keyword = displayedHistory.get(position).getKeyword();
                applyKeyword();
            }
        }
        return true;
    }

    /**
     * Setting the text fires afterTextChanged, which runs the search, so this method only fills
     * the box, moves the cursor to the end and hides the keyboard and history; an empty keyword
     * does nothing.
     */
    private void applyKeyword() {
        if (!TextUtils.isEmpty(keyword)) {
            searchEdit.setText(keyword);
            searchEdit.setSelection(keyword.length());
            KeyboardUtils.hideKeyboard(this, searchEdit);
            historyLayout.setVisibility(View.GONE);
        }
    }
}
