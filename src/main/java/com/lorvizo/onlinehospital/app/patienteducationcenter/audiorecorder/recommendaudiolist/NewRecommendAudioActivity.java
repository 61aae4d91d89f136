/*
 * Shows two tabs of recommended recording titles: a paged list of titles waiting to be recorded,
 * and a topic library browsed by patient tag or searched by keyword. All loading, deleting and
 * flag changes go through the presenter, which reports back through the show* callbacks; each
 * callback refreshes the adapters and the empty prompts. The selectType field (0 wait list, 1 tag
 * browsing, 2 search results) is shared state. It decides which request a pull-to-refresh, a
 * refresh click or a returning recording screen repeats, and which list a button position indexes.
 * Paging of the wait list depends on waitPage, canLoadMore and waitList being updated together
 * across loadNextWaitPage and its callbacks.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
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
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter.RecommendAudioListAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter.TopicExpandableAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.AudioSelectTopicTitleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.PatientBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudioBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.SelectTopicResult;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.RecordAudioActivity;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NewRecommendAudioActivity extends BaseActivity implements
        View.OnClickListener,
        AbsListView.OnScrollListener,
        RecommendAudioContract.View2 {
    /**
     * Holds only the most recent page returned for the wait list; onScroll checks its size to
     * decide whether another page may exist.
     */
    private List<RecommendAudioBean> waitList;// 待录制
    /**
     * Accumulates every loaded wait page and backs waitRecordAdapter; it is cleared only when page
     * 1 arrives.
     */
    private List<RecommendAudioBean> waitRecordItems;// 待录制
    private List<RecommendAudioBean> selectTopicData;// 选题库
    private List<RecommendAudioBean> selectTopicItems;// 选题库
    /**
     * Replaced with a new list on each search result and copied into searchResultItems, the list
     * searchResultAdapter shows.
     */
    private List<RecommendAudioBean> searchResultBuffer;// 缓存的搜索结果数据
    private List<RecommendAudioBean> searchResultItems;// 搜索结果
    private List<AudioSelectTopicTitleBean> titleBeans;
    private RecommendAudioContract.Presenter presenter;
    private String tag_id;
    private String keyword;
    /**
     * Total reported by the topic result, kept as text so the count label can be restored after
     * leaving search mode.
     */
    private String selectTopicTotal = "0";//选题库规则总数量
    /**
     * Stays 1 throughout this class, so every topic-list request asks for the first page;
     * searchPage behaves the same for searches.
     */
    private int tagPage = 1;
    private int searchPage = 1;
    private int selectType = 0; // 0-待录制；1-选题库；2-搜索结果
    /**
     * Remembers whether the topic tab was last in search mode (2) or tag browsing (1), so
     * reopening the tab returns to the same mode.
     */
    private int lastSelectType = 1;//上一个选题方式
    /**
     * groupId and childPosition hold the last tag clicked in the title list, so its highlight can
     * be restored after a search is cancelled.
     */
    private int groupId = 0;
    private int childPosition = 0;

    private TitleBarHelper titleBar;
    private RadioGroup tabGroup;// 按钮组
    private RadioButton waitRecordRadio;// 待录制
    private RadioButton selectTopicRadio;// 选题库
    private View waitRecordLine;// 待录制底部线条
    private View selectTopicLine;// 选题库底部线条
    private TextView waitRecordPrompt;// 待录制
    private TextView waitRecordTab;// 待录制标签
    private TextView selectTopicTab;// 选题库标签
    private TextView selectTopicCount;// 选题数量
    private TextView selectRefreshText;// 选题刷新
    private ListView waitRecordListView;// 待录制
    private ListView selectTopicListView;// 选题库
    private ExpandableListView titleListView;// 选题库标题管理

    private LinearLayout emptyContent;
    private TextView emptyPrompt;
    private Button gotoSelectTopicButton;
    private RelativeLayout contentLayout;
    private LinearLayout selectTopicContent;

    private RecommendAudioListAdapter waitRecordAdapter;// 待录制Adapter
    private RecommendAudioListAdapter selectTopicAdapter;// 选题库Adapter
    private RecommendAudioListAdapter searchResultAdapter;// 搜索结果
    private TopicExpandableAdapter titleAdapter;// 选题库标题管理

    private RelativeLayout selectTopicLayout;
    private LinearLayout selectTopicEmptyLayout;
    private TextView selectTopicEmptyPrompt;
    private EditText searchEdit;
    private SwipeRefreshLayout refreshLayout;// 刷新控件
    /**
     * Number of the last wait page requested; loadNextWaitPage pre-increments it, so setting it to
     * 0 makes the next request page 1.
     */
    private int waitPage = 0;
    /**
     * Cleared while a wait-page request is in flight and set again by showWaitList or
     * showWaitListError, so scrolling cannot fire duplicate loads.
     */
    private boolean canLoadMore = true;// 加载状态标识

    private ImageView searchDeleteIcon;
    private TextView searchCancel;
    public static String assessStatusKey = "assess_status";
    /**
     * Read from the launching intent with default 0; a value of 0 blocks switching to the topic
     * tab and hides the button that leads there.
     */
    private int assess_status;

    @Override
    public void attachPresenter(RecommendAudioContract.Presenter presenter) {
        setPresenter((RecommendAudioContract.Presenter) presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_new_recommend_audio);
        assess_status = getIntent().getIntExtra(assessStatusKey, 0);
        // The presenter must exist before initViews, because checking the wait tab at the end of
        // initViews already asks it for data.
        this.presenter = new RecommendAudioPresenter(this);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("推荐录制内容");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    /**
     * Creates every backing list before its adapter, because the adapters are built around those
     * exact list instances and are later refreshed in place with clear/addAll. It then wires the
     * views and, as its last step, checks the wait tab to start the first load.
     */
    private void initViews() {
        waitList = new ArrayList<>();
        waitRecordItems = new ArrayList<>();
        selectTopicData = new ArrayList<>();
        selectTopicItems = new ArrayList<>();
        searchResultBuffer = new ArrayList<>();
        searchResultItems = new ArrayList<>();
        titleBeans = new ArrayList<>();
        waitRecordAdapter = new RecommendAudioListAdapter(this, waitRecordItems, waitRecordClickListener, 1);
        selectTopicAdapter = new RecommendAudioListAdapter(this, selectTopicItems, waitRecordClickListener, 2);
        searchResultAdapter = new RecommendAudioListAdapter(this, searchResultItems, waitRecordClickListener, 2);
        titleAdapter = new TopicExpandableAdapter(this, titleClickListener, titleBeans);

        contentLayout = findViewById(R.id.rl_all_content);
        // Stays hidden until showWaitList or showPatientTags delivers data.
        contentLayout.setVisibility(View.GONE);
        // This id comes from the com.selrero.perfectdoctor resources, not this app's R.
        refreshLayout = findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);// 刷新控件
        refreshLayout.setColorSchemeResources(R.color.color_2087fb);
        // Pull-to-refresh repeats the request for whichever mode is active. For the wait list it
        // restarts at page 1 and blocks scroll paging until the reply arrives.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (selectType == 0) {
                    waitPage = 0;
                    canLoadMore = false;
                    loadNextWaitPage();
                } else if (selectType == 1) {
                    presenter.loadTopicList(tag_id, tagPage);
                } else if (selectType == 2) {
                    searchTopics(keyword);
                }
            }
        });
        searchDeleteIcon = findViewById(R.id.iv_search_delete);
        searchCancel = findViewById(R.id.tv_search_cancel);
        searchDeleteIcon.setOnClickListener(this);
        searchCancel.setOnClickListener(this);
        // 搜索选题库
        searchEdit = (EditText) findViewById(R.id.edt_select_topic_search);// 搜索选题库
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {// 点击软键盘搜索按钮
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled here; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件");
                    } else {
                        KeyboardUtils.hideSoftInput(NewRecommendAudioActivity.this, searchEdit);// 隐藏软键盘
                        // Entering search mode sets both mode fields to 2, swaps the shared list
                        // view to the search adapter and clears the tag highlight with (-1, -1).
                        selectType = 2;
                        lastSelectType = 2;
                        selectTopicListView.setAdapter(searchResultAdapter);
                        selectRefreshText.setVisibility(View.GONE);
                        searchTopics(keyword);
                        titleAdapter.setSelectedPosition(-1, -1);
                        titleAdapter.notifyDataSetChanged();
                    }
                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear and cancel controls are shown when text appears but are hidden only by
                // their own click handler or a title click, not by deleting characters.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    searchDeleteIcon.setVisibility(View.VISIBLE);
                    searchCancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps keyword equal to the untrimmed field text, so the refresh link searches
                // for exactly what is typed; clearing the field with setText("") resets it to
                // empty.
                keyword = editable.toString();
            }
        });

        selectTopicContent = findViewById(R.id.ll_select_topic_content);
        emptyContent = findViewById(R.id.ll_empty_content);
        emptyPrompt = findViewById(R.id.tv_empty_prompt);
        gotoSelectTopicButton = findViewById(R.id.btn_goto_select_topic);
        gotoSelectTopicButton.setOnClickListener(this);
        emptyContent.setVisibility(View.GONE);
        selectTopicContent.setVisibility(View.GONE);
        waitRecordPrompt = findViewById(R.id.tv_wait_for_record_prompt); //待录制
        waitRecordTab = findViewById(R.id.tv_wait_for_record); // 待录制标签
        selectTopicTab = findViewById(R.id.tv_select_topic); // 选题库标签
        waitRecordLine = findViewById(R.id.line_wait_for_record);//待录制
        selectTopicLine = findViewById(R.id.line_select_topic); // 选题库
        tabGroup = findViewById(R.id.rg_tab); // 按钮组
        waitRecordRadio = findViewById(R.id.rb_wait_for_record); // 待录制
        selectTopicRadio = findViewById(R.id.rb_select_topic); // 选题库
        selectTopicCount = findViewById(R.id.tv_select_topic_num);// 选题库数量
        selectRefreshText = findViewById(R.id.tv_select_refresh);// 选题刷新
        selectTopicLayout = findViewById(R.id.rl_select_topic);
        selectTopicEmptyLayout = findViewById(R.id.ll_select_topic_empty_content);
        selectTopicEmptyPrompt = findViewById(R.id.tv_select_topic_empty_prompt);
        selectRefreshText.setOnClickListener(this);
        waitRecordListView = (ListView) findViewById(R.id.lv_wait_for_record); // 待录制
        selectTopicListView = (ListView) findViewById(R.id.lv_select_topic); // 选题库
        titleListView = (ExpandableListView) findViewById(R.id.lv_select_title); // 选题库标题管理
        waitRecordListView.setAdapter(waitRecordAdapter);
        selectTopicListView.setAdapter(selectTopicAdapter);
        titleListView.setAdapter(titleAdapter);
        waitRecordListView.setOnScrollListener(this);
        selectTopicListView.setOnScrollListener(this);
        titleListView.setOnScrollListener(this);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Refresh is disabled on every tab change and is enabled again only by
                // onScrollStateChanged once a list is scrolled back to its top.
                refreshLayout.setEnabled(false);
                if (id == R.id.rb_wait_for_record) {// 切换到 待录制
                    selectType = 0;
                    switchTab(R.id.tv_wait_for_record);
                    waitPage = 0;
                    // Skips the reload while a wait-page request is still in flight, because
                    // canLoadMore is false until its callback runs.
                    if (canLoadMore) {
                        loadNextWaitPage();
                    }
                } else {// 切换到 选题库
                    // The mode is set before the assessment check. When the tab is refused,
                    // re-checking the wait radio runs this listener again and resets selectType to
                    // 0.
                    if (2 == lastSelectType) {
                        selectType = 2;
                    } else {
                        selectType = 1;
                    }
                    if (assess_status == 0) {
                        ToastUtils.showToast("您目前处于考核期无法自主选题");
                        waitRecordRadio.setChecked(true);
                    } else {
                        switchTab(R.id.tv_select_topic);
                        if (selectType == 1) {
                            // The first visit has no tag yet, so the tags are loaded first;
                            // showPatientTags then picks a default tag and requests its topics.
                            if (TextUtils.isEmpty(tag_id)) {
                                presenter.loadPatientTags();
                            } else {
                                presenter.loadTopicList(tag_id, tagPage);
                            }
                        } else if (selectType == 2) {
                            // Search mode issues no new request here; it only shows or hides the
                            // empty prompt for the results already held.
                            if (searchResultItems.size() > 0) {
                                selectTopicEmptyLayout.setVisibility(View.GONE);
                            } else {
                                selectTopicEmptyLayout.setVisibility(View.VISIBLE);
                                selectTopicEmptyPrompt.setText("暂无搜索选题");
                            }
                        }
                    }
                }
            }
        });
        // Placed after the listener is attached, so a resulting check change runs it with
        // selectType 0 and requests wait page 1.
        waitRecordRadio.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            // Repeats the current topic request; in search mode an empty keyword only shows a
            // toast.
            case R.id.tv_select_refresh:// 刷新
                if (selectType == 1) {
                    presenter.loadTopicList(tag_id, tagPage);
                } else if (selectType == 2) {
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件");
                    } else {
                        searchTopics(keyword);
                    }
                }
                break;
            case R.id.btn_goto_select_topic:
                // Hides the wait-list empty prompt before moving to the topic tab; the tab
                // listener still applies the assessment check.
                emptyContent.setVisibility(View.GONE);
                selectTopicRadio.setChecked(true);
                break;
            case R.id.iv_search_delete://切换到选题库初始页面
            // Leaving search returns to tag browsing. It swaps the adapter back, restores the
            // count label from selectTopicTotal (a search overwrites it with its own count) and
            // re-highlights the saved tag.
            case R.id.tv_search_cancel://切换到选题库初始页面
                searchCancel.setVisibility(View.GONE);
                searchDeleteIcon.setVisibility(View.GONE);
                selectRefreshText.setVisibility(View.VISIBLE);
                selectTopicListView.setAdapter(selectTopicAdapter);
                selectType = 1;
                lastSelectType = 1;
                searchEdit.setText("");
                selectTopicCount.setText("共找到" + selectTopicTotal + "条标题");
                KeyboardUtils.hideSoftInput(this, searchEdit);
                // The empty prompt is shown when the tag's topic list is empty. Otherwise it is
                // hidden only when there are no search results; when both lists have items its
                // visibility stays as it was.
                if (selectTopicItems.size() == 0) {
                    selectTopicEmptyLayout.setVisibility(View.VISIBLE);
                    selectTopicEmptyPrompt.setText("暂无可选问题");
                } else if (searchResultItems.size() == 0) {
                    selectTopicEmptyLayout.setVisibility(View.GONE);
                }
                titleAdapter.setSelectedPosition(groupId, childPosition);
                titleAdapter.notifyDataSetChanged();
                break;
        }
    }

    // 标题Adapter点击事件
    OnAudioItemClickListener titleClickListener = new OnAudioItemClickListener() {
        @Override
        public void onItemClick(View view, int parentID, int childID) {
            // Tapping a tag while searching first leaves search mode the same way the cancel
            // button does, so the topic result lands in the tag list.
            if (2 == selectType) {//如果在搜索结果状态
                selectRefreshText.setVisibility(View.VISIBLE);
                searchCancel.setVisibility(View.GONE);
                searchDeleteIcon.setVisibility(View.GONE);
                selectTopicListView.setAdapter(selectTopicAdapter);
                selectType = 1;
                lastSelectType = 1;
                searchEdit.setText("");
                selectTopicCount.setText("共找到" + selectTopicTotal + "条标题");
                KeyboardUtils.hideSoftInput(NewRecommendAudioActivity.this, searchEdit);
            }
            groupId = parentID;
            childPosition = childID;
            // Each child of a title group is cast to PatientBean to read its tag id, which then
            // drives loadTopicList.
            tag_id = ((PatientBean) titleBeans.get(parentID).getChildList().get(childID)).getTag_id();
            presenter.loadTopicList(tag_id, tagPage);
            titleAdapter.setSelectedPosition(parentID, childID);
            titleAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 根据关键词 搜索选题库内容
     *
     * @param keyword 关键词
     */
    private void searchTopics(String keyword) {
        presenter.searchRecommendAudio(keyword, searchPage);
    }

    /**
     * 切换 Tab
     *
     * @param id 被点击的Tab
     */
    private void switchTab(int id) {
        if (id == R.id.tv_wait_for_record) {// 切换到 待录制
            waitRecordLine.setVisibility(View.VISIBLE);
            selectTopicLine.setVisibility(View.INVISIBLE);
            waitRecordTab.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_1e86f9));
            selectTopicTab.setTextColor(Color.BLACK);
            waitRecordPrompt.setVisibility(View.VISIBLE);// 待录制提示
            selectTopicContent.setVisibility(View.GONE);//隐藏标题列表
            waitRecordListView.setVisibility(View.VISIBLE);// 显示 待录制
        } else {// 切换到 选题库
            selectTopicLine.setVisibility(View.VISIBLE);
            waitRecordLine.setVisibility(View.INVISIBLE);
            selectTopicTab.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_1e86f9));
            waitRecordTab.setTextColor(Color.BLACK);
            selectTopicContent.setVisibility(View.VISIBLE);//显示标题列表
            waitRecordPrompt.setVisibility(View.GONE);// 待录制提示
            waitRecordListView.setVisibility(View.GONE);// 隐藏 待录制
            emptyContent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int i) {
        // Refresh is allowed only when the first item is at adapter position 0 and its top is not
        // above the list padding, so pulling down inside a scrolled list scrolls instead of
        // refreshing.
        if (listView.getChildCount() > 0
                && listView.getFirstVisiblePosition() == 0
                && listView.getChildAt(0).getTop() >= listView.getPaddingTop()) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only the wait list pages on scroll; the topic and search lists load a single page.
        if (listView.getId() == R.id.lv_wait_for_record) {// 待录制加载更多
            // Loads when the last visible row reaches the end of the loaded items and the latest
            // page held at least 20 entries. For example, first visible 15 plus 6 visible gives
            // 21, which is at least 20 loaded items. canLoadMore is cleared at once so later
            // scroll callbacks in the same gesture do not request again.
            if (firstVisibleItem + visibleItemCount >= waitRecordItems.size()
                    && canLoadMore
                    && waitList.size() > 19) {
                canLoadMore = false;
                loadNextWaitPage();
            }
        }
    }

    // 列表项按钮点击事件
    OnAudioItemClickListener waitRecordClickListener = new OnAudioItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int buttonType) {
            switch (selectType) {
                case 0: // 待录制
                    // A position outside the current list is ignored, which covers a tap arriving
                    // after the list was replaced.
                    if (waitRecordItems.size() <= position) {
                        return;
                    }
                    String id = waitRecordItems.get(position).getId();
                    // In the wait list, button 1 deletes after confirmation and button 2 sends
                    // flag 1. In the topic and search lists, button 1 sends flag 2 and button 2
                    // sends flag 1.
                    if (1 == buttonType) {
                        DialogUtils2.showConfirmDialog(NewRecommendAudioActivity.this, "您确定要删除此标题？", "确定",
                                "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View dialog) {
                                        // The dialog reports the clicked view; only the positive
                                        // button's id leads to the delete request.
                                        if (dialog.getId() == R.id.positive_btn_layout) {
                                            presenter.deleteRecommendAudio(position, id);
                                        }
                                    }
                                });
                    } else if (2 == buttonType) {
                        presenter.setAudioFlag(position, id, 1);
                    }
                    break;
                case 1: // 选题库
                    if (selectTopicItems.size() <= position) {
                        return;
                    }
                    String ID = selectTopicItems.get(position).getId();
                    if (1 == buttonType) {
                        presenter.setAudioFlag(position, ID, 2);
                    } else if (2 == buttonType) {
                        presenter.setAudioFlag(position, ID, 1);
                    }
                    break;
                case 2:// 选题库搜索结果
                    if (searchResultItems.size() <= position) {
                        return;
                    }
                    String iD = searchResultItems.get(position).getId();
                    if (1 == buttonType) {
                        presenter.setAudioFlag(position, iD, 2);
                    } else if (2 == buttonType) {
                        presenter.setAudioFlag(position, iD, 1);
                    }
                    break;
            }
        }
    };

    // 加载下一页数据
    private void loadNextWaitPage() {
        // Pre-increment: with waitPage 0 this requests page 1, and waitPage then records it for
        // showWaitList and showWaitListError.
        int page = ++waitPage;
        presenter.loadWaitList(page);
    }

    // 显示待录制数据
    @Override
    public void showWaitList(List<RecommendAudioBean> data) {
        refreshLayout.setRefreshing(false);
        dismissLoading();
        if (data != null) {
            // Page 1 replaces the accumulated list, which covers pull-to-refresh, tab switches and
            // reloads after delete or recording; later pages append.
            if (1 == waitPage) {
                waitRecordItems.clear();
            }
            waitList = new ArrayList<>();
            waitList.addAll(data);
            waitRecordItems.addAll(waitList);
            waitRecordAdapter.notifyDataSetChanged();
            // The empty prompt is updated only while the wait tab is active. Its button to the
            // topic tab is hidden in the assessment state, matching the tab lock.
            if (selectType == 0) {
                if (waitRecordItems.size() == 0) {
                    emptyContent.setVisibility(View.VISIBLE);
                    emptyPrompt.setText("暂无待录制问题");
                    if (assess_status == 0) {
                        gotoSelectTopicButton.setVisibility(View.GONE);
                    } else {
                        gotoSelectTopicButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    emptyContent.setVisibility(View.GONE);
                }
            }
        }
        // Re-enabled even when data is null, so a later scroll can try again.
        canLoadMore = true;
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitListError() {
        refreshLayout.setRefreshing(false);
        // Rolls the counter back so the next scroll requests the same page again. For example, a
        // failed page 3 leaves waitPage at 2, and the next load asks for 3. A failed page 1 leaves
        // it at 1.
        if (waitPage > 1) {
            waitPage--;
        }
        canLoadMore = true;
        dismissLoading();
    }

    @Override
    public void showWaitListLoading() {
        canLoadMore = false;
        // The loading dialog appears only for the first page; later pages load during scrolling
        // without it.
        if (1 == waitPage) {
            showLoading();
        }
    }

    @Override
    public void showTopicLoading() {
        showLoading();
    }

    @Override
    public void showTopicResult(SelectTopicResult selectTopicResult) {
        refreshLayout.setRefreshing(false);
        dismissLoading();
        if (selectTopicResult != null) {
            selectTopicTotal = selectTopicResult.getTotal();
            selectTopicCount.setText("共找到" + selectTopicTotal + "条标题");
            // Topic results replace the list entirely rather than appending, and the label shows
            // the total reported by the result, not the list size.
            selectTopicItems.clear();
            selectTopicData = selectTopicResult.getData();
            selectTopicItems.addAll(selectTopicData);
            selectTopicAdapter.notifyDataSetChanged();
            // The empty prompt is touched only in tag mode, so a late topic reply does not disturb
            // the search view.
            if (1 == selectType) {
                if (selectTopicItems.size() == 0) {
                    selectTopicEmptyLayout.setVisibility(View.VISIBLE);
                    selectTopicEmptyPrompt.setText("暂无可选问题");
                } else {
                    emptyContent.setVisibility(View.GONE);
                    selectTopicEmptyLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showTopicError() {
        refreshLayout.setRefreshing(false);
        dismissLoading();
    }

    @Override
    public void showTagsLoading() {
        showLoading();
    }

    @Override
    public void showPatientTags(AudioSelectTopicTitleBean pregnancy, AudioSelectTopicTitleBean infant) {
        // Builds at most two groups, pregnancy then infant, skipping any null, and expands each so
        // all tags are visible.
        titleBeans.clear();
        if (pregnancy != null) {
            titleBeans.add(pregnancy);
        }
        if (infant != null) {
            titleBeans.add(infant);
        }
        contentLayout.setVisibility(View.VISIBLE);
        titleAdapter.notifyDataSetChanged();
        int size = titleBeans.size();
        for (int i = 0; i < size; i++) {
            titleListView.expandGroup(i);
        }
        // Defaults to the first child of the first group when one exists; otherwise tag_id keeps
        // its previous value, possibly null, and topics are still requested with it.
        if (!titleBeans.isEmpty() && titleBeans.get(0) != null && titleBeans.get(0).getChildList() != null && titleBeans.get(0).getChildList().size() > 0) {
            tag_id = ((PatientBean) titleBeans.get(0).getChildList().get(0)).getTag_id();
        }
        presenter.loadTopicList(tag_id, tagPage);
    }

    @Override
    public void showTagsError() {
        dismissLoading();
    }

    @Override
    public void showDeleteLoading() {
        showLoading();
    }

    @Override
    public void showDeleteSuccess() {
        ToastUtils.showToast("删除成功");
        // A successful delete reloads the wait list from page 1 so positions match the server
        // again.
        waitPage = 0;
        loadNextWaitPage();
        dismissLoading();
    }

    @Override
    public void showDeleteError() {
        dismissLoading();
    }

    @Override
    public void showFlagLoading() {
        showLoading();
    }

    // 录音 领取 结果通知
    @Override
    public void showFlagResult(int position, String recommend_id, int selectType, RecommendAudioBean selectedData) {
        dismissLoading();
        if (1 == selectType) {// 录音
            if (selectedData != null) {
                String titleClient = selectedData.getTitle();
                String inputC = selectedData.getContent();
                // Opens the recording screen with request code 0, passing the title, content and
                // recommend id, and forwarding the two fee extras from this activity's own intent.
                Intent intent = new Intent(this, RecordAudioActivity.class);
                intent.putExtra("title", titleClient);
                intent.putExtra("input_content", inputC);
                intent.putExtra("type", "RecommendAudio");
                intent.putExtra("recommend_id", recommend_id);
                intent.putExtra("record_fee",getIntent().getStringExtra("record_fee"));
                intent.putExtra("all_right_fee",getIntent().getStringExtra("all_right_fee"));
                startActivityForResult(intent, 0);
                // The current mode's list is reloaded right after launch as well as in
                // onActivityResult.
                if (this.selectType == 0) {// 刷新后
                    waitPage = 0;
                    loadNextWaitPage();
                } else if (this.selectType == 1) {
                    presenter.loadTopicList(tag_id, tagPage);
                } else if (this.selectType == 2) {
                    searchTopics(keyword);
                }
            }
        } else if (2 == selectType) {
            ToastUtils.showToast("待录制标题添加成功");
            // A claim is reflected locally by setting the row's select type to 1 in the list of
            // the current mode, without reloading; position is assumed to still index that list.
            if (this.selectType == 1) {
                selectTopicItems.get(position).setSelectType(1);
                selectTopicAdapter.notifyDataSetChanged();
            } else if (this.selectType == 2) {
                searchResultItems.get(position).setSelectType(1);
                searchResultAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showFlagError() {
        dismissLoading();
    }

    @Override
    public void showSearchLoading() {
        showLoading();
    }

    @Override
    public void showSearchList(List<RecommendAudioBean> data) {
        refreshLayout.setRefreshing(false);
        dismissLoading();
        // Search results replace the previous ones, and the count label shows the size of this
        // result rather than a server total.
        searchResultItems.clear();
        searchResultBuffer = new ArrayList<>();
        searchResultBuffer.addAll(data);
        searchResultItems.addAll(searchResultBuffer);
        int total = searchResultItems.size();
        selectTopicCount.setText("共找到" + total + "条标题");
        searchResultAdapter.notifyDataSetChanged();
        if (2 == selectType) {
            if (searchResultItems.size() == 0) {
                selectTopicEmptyLayout.setVisibility(View.VISIBLE);
                selectTopicEmptyPrompt.setText("暂无搜索选题");
                gotoSelectTopicButton.setVisibility(View.GONE);
            } else {
                emptyContent.setVisibility(View.GONE);
                selectTopicEmptyLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showSearchError() {
        refreshLayout.setRefreshing(false);
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reloads; requestCode is not checked, so any child screen returning OK
        // refreshes the current mode.
        if (resultCode == RESULT_OK) {
            if (selectType == 0) {
                waitPage = 0;
                loadNextWaitPage();
            } else if (selectType == 1) {
                presenter.loadTopicList(tag_id, tagPage);
            } else if (selectType == 2) {
                searchTopics(keyword);
            }
        }
    }

    public void setPresenter(RecommendAudioContract.Presenter presenter) {
    }
}
