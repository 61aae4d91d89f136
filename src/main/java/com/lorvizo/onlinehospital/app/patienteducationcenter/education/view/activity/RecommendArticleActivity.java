/*
 * Shows two lists of titles: a pending list and a pickable list. The pickable list can also be
 * narrowed by keyword search and by a first-class, second-class and tag filter, and each row
 * offers actions on its title. Every list is fetched through EducationApi with the logged-in
 * doctor id, and the results are copied into waitTopics, selectTopics or searchTopics, which back
 * three RecommendArticlePublishAdapter instances. selectType (0, 1 or 2) decides which list
 * refreshes, row taps and reloads apply to. A row action goes through handleTopicAction, which
 * stores the title in fields and hands the handler to EducationPowerRouter; a message with what 6
 * later runs submitTopic, which reads those fields. The pending list pages 20 at a time through
 * waitPage and canLoadMore, while the pickable and search lists are replaced whole on each load.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.face.activity.FaceLivenessExpActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.EducationPowerRouter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.RecommendArticlePublishAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ClassAndDiseaseBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ClassTagBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.RecommendArticleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.SelectTopicBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.WaitTopicBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.FaceCertifiedDialog;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendArticleActivity extends BaseActivity implements AbsListView.OnScrollListener {

    /**
     * Current search text. It is set trimmed on the IME search action and untrimmed on every edit,
     * and it is read by refresh, the filter popup and result reloads to choose between searching
     * and listing.
     */
    private String keyword;
    /**
     * Sent as the page for every search. Nothing in this class changes it, so each search asks for
     * page 1 with a limit of 100.
     */
    private int searchPage = 1;

    /**
     * Which list is active: 0 is the pending tab, 1 the pickable list, 2 search results inside the
     * pickable tab. Each load callback touches the empty view only when this matches its own list.
     */
    private int selectType = 0;
    /**
     * Row index saved by handleTopicAction so that submitTopic can mark that same row after a type
     * 2 success.
     */
    private int position;
    /**
     * Server total from the last pickable-list load, kept as the string received so that
     * cancelling a search can restore the count text without a request.
     */
    private String totalCount = "0";
    /**
     * Action saved by handleTopicAction: 1 sends is_check and opens the article editor on success,
     * 2 adds the title to the pending list and marks the row.
     */
    private int type;
    private String content;
    /**
     * 2 while a search is active, 1 otherwise. The tab listener reads it to restore selectType 2
     * rather than 1 when the user returns to the pickable tab.
     */
    private int searchMode = 1;
    /**
     * Title id saved by handleTopicAction and sent by submitTopic; together with content it is
     * passed to the editor.
     */
    private String id;
    /**
     * Checkbox state of the face-certification dialog. The jump control continues only while this
     * is true, and it is reset on cancel, on permission grant and on message 5.
     */
    private boolean isChecked;

    private ImageView searchDeleteIv;
    private TextView searchCancelTv;
    private EditText searchEdit;

    private LinearLayout selectTopicContent;
    private LinearLayout emptyContent;
    private TextView emptyPromptTv;
    private Button gotoSelectTopicBtn;
    private TextView waitRecordPromptTv;

    private TextView firstClassTv;
    private TextView secondClassTv;
    private TextView diseaseTv;
    /**
     * Filter ids sent as fkid and skid, and only when non-empty. They start from the intent extras
     * and are replaced by picks in the class popup.
     */
    private String firstClassId;
    private String secondClassId;
    private String firstClassName;
    private String secondClassName;
    private String diseaseName;

    private TextView waitRecordTv;
    private TextView selectTopicTv;
    private TextView topicCountTv;
    private TextView refreshTv;
    private View waitRecordLine;
    private View selectTopicLine;
    private SwipeRefreshLayout swipeRefresh;
    private ListView waitListView;
    private ListView selectListView;
    private RadioGroup tabGroup;
    private RadioButton waitRecordRadio;
    private RadioButton selectTopicRadio;
    private RelativeLayout contentLayout;

    private ListView classListView;
    private PopupWindow classPopup;
    /**
     * Level the popup lists: 1 first class, 2 second class, 3 tags. It selects which server list
     * fills classList, which field labels each row and what a tap updates.
     */
    private int classLevel;
    /**
     * Tag filter sent as tag_id when non-empty; it is cleared by every header tap and by picks at
     * a higher level.
     */
    private String tagId;
    /**
     * Gate for paging the pending list. It is cleared while a page request runs and set again when
     * the request ends, so onScroll cannot start overlapping page requests.
     */
    private boolean canLoadMore = true;

    private List<RecommendArticleBean> selectList;
    private List<RecommendArticleBean> searchResultList;
    /**
     * Holds only the page last returned for the pending list; onScroll uses its size to tell
     * whether another page may exist.
     */
    private List<RecommendArticleBean> waitList;

    private List<ClassAndDiseaseBean> classList = new ArrayList<>();

    private RecommendArticlePublishAdapter waitAdapter;
    private RecommendArticlePublishAdapter selectAdapter;
    private RecommendArticlePublishAdapter searchAdapter;

    /**
     * These three lists are owned by the adapters. They are cleared and refilled in place, never
     * reassigned, so each adapter keeps seeing the same object.
     */
    private List<RecommendArticleBean> waitTopics;
    private List<RecommendArticleBean> selectTopics;
    private List<RecommendArticleBean> searchTopics;
    /**
     * Last requested page of the pending list, 0 before any load. loadWaitTopics increments it
     * before sending, so resetting it to 0 makes the next load fetch page 1 and clear the list.
     */
    private int waitPage = 0;
    private int selectPage = 1;

    /**
     * Guard against a second row action while one is in flight; set in handleTopicAction and
     * cleared in submitTopic's onRequestEnd or by handler message 5.
     */
    private boolean requesting = false;


    /**
     * Intent extra keys a caller can use to preselect the first and second class filter; if an
     * extra is missing, that filter stays unset.
     */
    public static String FIRST_CLASS_ID_EXTRA = "first_class_id";
    public static String FIRST_CLASS_NAME_EXTRA = "first_class_name";
    public static String SECOND_CLASS_ID_EXTRA = "second_class_id";
    public static String SECOND_CLASS_NAME_EXTRA = "second_class_name";
    private TitleBarHelper titleBar;


    /**
     * Reads the class filter from the intent before initViews. initViews shows the names, and its
     * tab setup triggers the first requests, which send the ids.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayoutRes(R.layout.activity_recommend_article_layout);

        firstClassId = getIntent().getStringExtra(FIRST_CLASS_ID_EXTRA);
        firstClassName = getIntent().getStringExtra(FIRST_CLASS_NAME_EXTRA);
        secondClassId = getIntent().getStringExtra(SECOND_CLASS_ID_EXTRA);
        secondClassName = getIntent().getStringExtra(SECOND_CLASS_NAME_EXTRA);

        setupTitleBar();
        initViews();
    }

    private void setupTitleBar() {
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setTitle("推荐发布内容");
        // One listener serves both title-bar buttons, told apart by view id: the right one opens
        // EditorActivity and the left one closes this screen.
        setClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == com.selrero.perfectdoctor.R.id.title_right_tv) {
                    Intent intent=new Intent(RecommendArticleActivity.this,EditorActivity.class);
                    startActivity(intent);

                }
                if(view.getId()==com.selrero.perfectdoctor.R.id.title_left_tv){
                    finish();
                }
            }
        });
    }

    /**
     * Creates the backing lists and adapters first, because the tab listener set at the end fires
     * at once and loads into them. The pickable and search adapters share one list view and are
     * swapped on it as a search starts and ends.
     */
    private void initViews() {
        waitList = new ArrayList<>();
        waitTopics = new ArrayList<>();
        selectList = new ArrayList<>();
        selectTopics = new ArrayList<>();
        searchResultList = new ArrayList<>();
        searchTopics = new ArrayList<>();

        // The last argument is the adapter mode: the pending list uses 1, and the pickable and
        // search lists use 2.
        waitAdapter = new RecommendArticlePublishAdapter(RecommendArticleActivity.this, waitTopics, itemListener, 1);
        selectAdapter = new RecommendArticlePublishAdapter(RecommendArticleActivity.this, selectTopics, itemListener, 2);
        searchAdapter = new RecommendArticlePublishAdapter(RecommendArticleActivity.this, searchTopics, itemListener, 2);

        contentLayout = (RelativeLayout) findViewById(R.id.rl_all_content);
        // Hidden until the first pending-list request ends (see loadWaitTopics).
        contentLayout.setVisibility(View.GONE);

        swipeRefresh = (SwipeRefreshLayout) findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.color_2087fb);
        // Pull-to-refresh reloads whichever list selectType names. For the pending list it
        // restarts at page 1 and blocks scroll paging until the reload ends.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (selectType == 0) {
                    waitPage = 0;
                    canLoadMore = false;
                    loadWaitTopics();
                } else if (selectType == 1) {
                    loadSelectTopics();
                } else if (selectType == 2) {
                    searchTopics(keyword);
                }
            }
        });

        searchDeleteIv = (ImageView) findViewById(R.id.iv_search_delete);
        searchCancelTv = (TextView) findViewById(R.id.tv_search_cancel);
        searchDeleteIv.setOnClickListener(RecommendArticleActivity.this);
        searchCancelTv.setOnClickListener(RecommendArticleActivity.this);

        searchEdit = (EditText) findViewById(R.id.edt_select_topic_search);
        // The IME search action starts a search only for non-blank trimmed text. It then moves to
        // selectType 2 and searchMode 2, puts the search adapter on the pickable list view and
        // hides the refresh link. Returning true consumes the action in both branches, so blank
        // input only shows the prompt toast.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int action, KeyEvent keyEvent) {
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = view.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件");
                    } else {
                        KeyboardUtils.hideSoftInput(RecommendArticleActivity.this, searchEdit);
                        selectType = 2;
                        searchMode = 2;
                        selectListView.setAdapter(searchAdapter);
                        refreshTv.setVisibility(View.GONE);
                        searchTopics(keyword);
                    }
                    return true;
                }
                return false;
            }
        });

        // The watcher only shows the clear and cancel controls; hiding them is left to onClick, so
        // deleting text by hand keeps them visible. afterTextChanged keeps keyword in step,
        // untrimmed.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    searchDeleteIv.setVisibility(View.VISIBLE);
                    searchCancelTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                keyword = editable.toString();
            }
        });

        selectTopicContent = (LinearLayout) findViewById(R.id.ll_select_topic_content);
        emptyContent = (LinearLayout) findViewById(R.id.ll_empty_content);
        emptyPromptTv = (TextView) findViewById(R.id.tv_empty_prompt);
        gotoSelectTopicBtn = (Button) findViewById(R.id.btn_goto_select_topic);
        gotoSelectTopicBtn.setOnClickListener(RecommendArticleActivity.this);

        // Both panels start hidden; switchTab and the load callbacks decide when they appear.
        emptyContent.setVisibility(View.GONE);
        selectTopicContent.setVisibility(View.GONE);

        waitRecordPromptTv = (TextView) findViewById(R.id.tv_wait_for_record_prompt);
        waitRecordTv = (TextView) findViewById(R.id.tv_wait_for_record);
        selectTopicTv = (TextView) findViewById(R.id.tv_select_topic);
        waitRecordLine = findViewById(R.id.line_wait_for_record);
        selectTopicLine = findViewById(R.id.line_select_topic);
        tabGroup = (RadioGroup) findViewById(R.id.rg_tab);
        waitRecordRadio = (RadioButton) findViewById(R.id.rb_wait_for_record);
        selectTopicRadio = (RadioButton) findViewById(R.id.rb_select_topic);

        firstClassTv = (TextView) findViewById(R.id.tv_first_class);
        secondClassTv = (TextView) findViewById(R.id.tv_second_class);
        diseaseTv = (TextView) findViewById(R.id.tv_disease);
        firstClassTv.setOnClickListener(RecommendArticleActivity.this);
        secondClassTv.setOnClickListener(RecommendArticleActivity.this);
        diseaseTv.setOnClickListener(RecommendArticleActivity.this);

        // Only non-empty extras replace the labels the layout already has.
        if (!TextUtils.isEmpty(firstClassName)) {
            firstClassTv.setText(firstClassName);
        }
        if (!TextUtils.isEmpty(secondClassName)) {
            secondClassTv.setText(secondClassName);
        }

        topicCountTv = (TextView) findViewById(R.id.tv_select_topic_num);
        refreshTv = (TextView) findViewById(R.id.tv_select_refresh);
        refreshTv.setOnClickListener(RecommendArticleActivity.this);
        waitListView = (ListView) findViewById(R.id.lv_wait_for_record);
        selectListView = (ListView) findViewById(R.id.lv_select_topic);
        waitListView.setAdapter(waitAdapter);
        selectListView.setAdapter(selectAdapter);
        // Both lists report scrolling to this activity. The state callback gates pull-to-refresh,
        // and onScroll pages only the pending list.
        waitListView.setOnScrollListener(RecommendArticleActivity.this);
        selectListView.setOnScrollListener(RecommendArticleActivity.this);

        // A tab change disables pull-to-refresh until the next scroll-state change turns it back
        // on at the top of the list. Choosing the pending tab restarts from page 1, but only if no
        // page request is running. Choosing the pickable tab reloads its list, while an active
        // search is only redisplayed from searchTopics, with no new request.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioSelect) {
                swipeRefresh.setEnabled(false);
                if (radioSelect == R.id.rb_wait_for_record) {
                    selectType = 0;
                    switchTab(R.id.tv_wait_for_record);
                    waitPage = 0;
                    if (canLoadMore) {
                        loadWaitTopics();
                    }
                } else {
                    if (2 == searchMode) {
                        selectType = 2;
                    } else {
                        selectType = 1;
                    }
                    switchTab(R.id.tv_select_topic);
                    if (selectType == 1) {
                        loadSelectTopics();
                    } else if (selectType == 2) {
                        if (searchTopics.size() > 0) {
                            emptyContent.setVisibility(View.GONE);
                        } else {
                            emptyContent.setVisibility(View.VISIBLE);
                            gotoSelectTopicBtn.setVisibility(View.GONE);
                            emptyPromptTv.setText("暂无搜索选题");
                        }
                    }
                }
            }
        });

        // Checking the pending radio first runs the pending branch of the listener and starts the
        // page-1 load, which also reveals contentLayout. Checking the pickable radio then switches
        // the visible tab and loads the pickable list, so both lists are fetched at start.
        searchMode = 1;
        waitRecordRadio.setChecked(true);
        selectTopicRadio.setChecked(true);
    }

    /**
     * Handles the views that initViews registered with this activity as their click listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clear and cancel both end a search: selectType goes back to 1, with the pickable
            // adapter, the saved total count and the refresh link. setText("") also runs
            // afterTextChanged, which empties keyword, so later picks in the filter popup list
            // instead of searching.
            case R.id.iv_search_delete:
            case R.id.tv_search_cancel:
                searchCancelTv.setVisibility(View.GONE);
                searchDeleteIv.setVisibility(View.GONE);
                refreshTv.setVisibility(View.VISIBLE);
                selectListView.setAdapter(selectAdapter);
                selectType = 1;
                searchMode = 1;
                searchEdit.setText("");
                topicCountTv.setText("共找到" + totalCount + "条标题");
                KeyboardUtils.hideSoftInput(RecommendArticleActivity.this, searchEdit);
                // With no pickable titles the empty view is shown; otherwise it is hidden only
                // when the search list was empty as well.
                if (selectTopics.size() == 0) {
                    emptyContent.setVisibility(View.VISIBLE);
                    gotoSelectTopicBtn.setVisibility(View.GONE);
                    emptyPromptTv.setText("暂无可选问题");
                }else {
                    if (searchTopics.size() == 0) {
                        emptyContent.setVisibility(View.GONE);
                    }
                }
                break;
            // Each filter header asks the server for its options. The first- and second-class
            // headers clear secondClassId and tagId, so the request carries only fkid; the disease
            // header keeps both class ids and clears only tagId.
            case R.id.tv_first_class:
                classLevel = 1;
                secondClassId = "";
                tagId = "";
                loadClassTags();
                break;
            case R.id.tv_second_class:
                classLevel = 2;
                secondClassId = "";
                tagId = "";
                loadClassTags();
                break;
            case R.id.tv_disease:
                classLevel = 3;
                tagId = "";
                loadClassTags();
                break;
            // Refresh reloads the pickable list or repeats the search. With a blank keyword in
            // search mode it only shows the prompt toast.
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
            // Checking the radio runs the tab listener, which loads the pickable list or shows the
            // stored search results.
            case R.id.btn_goto_select_topic:
                emptyContent.setVisibility(View.GONE);
                selectTopicRadio.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * The request carries the doctor id and fkid, plus skid and tag_id when non-empty. On success
     * classLevel picks which of the three returned lists becomes classList, and the popup opens. A
     * null response or null data leaves the popup closed. onRequestEnd dismisses the loading
     * indicator in its own callback.
     */
    private void loadClassTags() {
        showLoading();
        HashMap<String, String> requestBodyMap = new HashMap<>();
        requestBodyMap.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        requestBodyMap.put("fkid", firstClassId);
        if (!TextUtils.isEmpty(secondClassId)) {
            requestBodyMap.put("skid", secondClassId);
        }
        if (!TextUtils.isEmpty(tagId)) {
            requestBodyMap.put("tag_id", tagId);
        }
        RetrofitRegistry.getRetrofit04().create(EducationApi.class)
                .getKeshiTags(requestBodyMap)
                .enqueue(new RetrofitCallback<HttpResponse<ClassTagBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ClassTagBean> response) {
                        if (null != response) {
                            ClassTagBean bean = response.data;
                            if (null != bean) {
                                if (classLevel == 1) {
                                    classList = bean.getFkid_list();
                                } else if (classLevel == 2) {
                                    classList = bean.getSkid_list();
                                } else if (classLevel == 3) {
                                    classList = bean.getTag_list();
                                }
                                showClassPopup();
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Builds a new list view over classList on each call and hands it to togglePopup, which shows
     * it only if no popup is open.
     */
    private void showClassPopup() {
        classListView = new ListView(this);
        classListView.setVerticalScrollBarEnabled(false);
        classListView.setDividerHeight(1);
        classListView.setBackgroundDrawable(getResources().getDrawable(R.color.color_d7d7d7));
        classListView.setAdapter(new ClassListAdapter());
        classListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassAndDiseaseBean bean = classList.get(position);
                if (classLevel == 1) {
                    firstClassId = bean.getKid();
                    firstClassName = bean.getKname();
                    firstClassTv.setText(firstClassName);
                    secondClassId = "";
                    secondClassName = "";
                    tagId = "";
                    diseaseName = "";
                    secondClassTv.setText(secondClassName);
                    diseaseTv.setText(diseaseName);
                } else if (classLevel == 2) {
                    secondClassId = bean.getKid();
                    secondClassName = bean.getKname();
                    tagId = "";
                    diseaseName = "";
                    secondClassTv.setText(secondClassName);
                    diseaseTv.setText(diseaseName);
                } else if (classLevel == 3) {
                    tagId = bean.getTag_id();
                    diseaseName = bean.getTag_name();
                    diseaseTv.setText(diseaseName);
                }
                // Dismissing runs the dismiss listener, which sets classPopup back to null so the
                // next header tap builds a new popup.
                classPopup.dismiss();

                if (TextUtils.isEmpty(keyword)) {
                    selectType = 1;
                    loadSelectTopics();
                } else {
                    selectType = 2;
                    searchTopics(keyword);
                }
            }
        });
        togglePopup();
    }

    /**
     * Shows a new popup under the first-class header when none is open, otherwise closes the open
     * one. It is focusable and outside-touchable, so outside taps and back close it too, and the
     * dismiss listener clears the field on every close.
     */
    private void togglePopup() {
        if (null == classPopup) {
            classPopup = new PopupWindow(classListView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            classPopup.setFocusable(true);
            classPopup.setBackgroundDrawable(new BitmapDrawable());
            classPopup.setOutsideTouchable(true);
            classPopup.showAsDropDown(firstClassTv, 0, 1);

            classPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    classPopup = null;

                }
            });
        } else {
            classPopup.dismiss();
            classPopup = null;
        }
    }

    /**
     * Fetches the next pending page of 20. Example: after a reset waitPage is 0, the increment
     * makes it 1, the loading dialog shows and success clears waitTopics before appending. A
     * scroll-triggered call with waitPage at 1 asks for page 2 and appends without the dialog.
     */
    private void loadWaitTopics() {
        canLoadMore = false;
        if (1 == ++waitPage) {
            showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("page", "" + waitPage);
        map.put("pagesize", "20");

        RetrofitRegistry.getRetrofit04().create(EducationApi.class)
                .getWaitTopicList(map)
                .enqueue(new RetrofitCallback<HttpResponse<WaitTopicBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<WaitTopicBean> response) {
                        swipeRefresh.setRefreshing(false);
                        dismissLoading();
                        if (null != response) {
                            WaitTopicBean bean = response.data;
                            // On success the page is appended. Only while the pending tab is
                            // active, the empty view and its go-to-pickable button appear when the
                            // whole list is still empty.
                            if (null != bean) {
                                if (1 == waitPage) {
                                    waitTopics.clear();
                                }
                                waitList = bean.getList();
                                waitTopics.addAll(waitList);
                                waitAdapter.notifyDataSetChanged();

                                if (selectType == 0) {
                                    if (waitTopics.size() == 0) {
                                        emptyContent.setVisibility(View.VISIBLE);
                                        emptyPromptTv.setText("暂无待发布问题");
                                        gotoSelectTopicBtn.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyContent.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                        canLoadMore = true;
                        // The whole content area stays hidden from creation until the first
                        // wait-list load ends.
                        contentLayout.setVisibility(View.VISIBLE);
                    }

                    // A failed request rolls waitPage back so the same page is asked for again
                    // next time. Example: a failed page 3 leaves waitPage at 2, and the next
                    // scroll asks for page 3 again.
                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<WaitTopicBean> response) {
                        if (waitPage > 0) {
                            waitPage--;
                        }
                        return super.isResponseErrorHandled(response);
                    }

                    // Same rollback for a thrown error, so a transport failure does not skip a
                    // page.
                    @Override
                    public boolean isThrowableHandled(Throwable e) {
                        if (waitPage > 0) {
                            waitPage--;
                        }
                        return super.isThrowableHandled(e);
                    }

                    // Sets the same end state as onSuccess: refresh spinner off, paging reopened,
                    // loading dismissed and content shown.
                    @Override
                    public void onRequestEnd() {
                        swipeRefresh.setRefreshing(false);
                        canLoadMore = true;
                        dismissLoading();
                        contentLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Replaces the pickable list with one page, filtered by whichever of tag, first-class and
     * second-class ids are non-empty. selectPage is never changed in this class. The empty view is
     * set only while selectType is 1, so a response that arrives during a search leaves the search
     * view alone.
     */
    private void loadSelectTopics() {
        showLoading();

        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        if (!TextUtils.isEmpty(tagId)) {
            map.put("tag_id", tagId);
        }
        if (!TextUtils.isEmpty(firstClassId)) {
            map.put("fkid", firstClassId);
        }
        if (!TextUtils.isEmpty(secondClassId)) {
            map.put("skid", secondClassId);
        }
        map.put("page", "" + selectPage);

        RetrofitRegistry.getRetrofit04().create(EducationApi.class)
                .getChoseRecordList(map)
                .enqueue(new RetrofitCallback<HttpResponse<SelectTopicBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<SelectTopicBean> response) {
                        swipeRefresh.setRefreshing(false);
                        dismissLoading();
                        if (null != response && null != response.data) {
                            SelectTopicBean bean = response.data;
                            // The server total is kept in totalCount so the search-cancel path can
                            // show it again.
                            totalCount = bean.getTotalcount();
                            topicCountTv.setText("共找到" + totalCount + "条标题");
                            selectTopics.clear();
                            selectList = bean.getList();
                            selectTopics.addAll(selectList);
                            selectAdapter.notifyDataSetChanged();
                            if (1 == selectType) {
                                if (selectTopics.size() == 0) {
                                    emptyContent.setVisibility(View.VISIBLE);
                                    gotoSelectTopicBtn.setVisibility(View.GONE);
                                    emptyPromptTv.setText("暂无可选问题");
                                } else {
                                    emptyContent.setVisibility(View.GONE);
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
     * Uses the same endpoint as the pickable list with a keyword and a limit of 100 added; the
     * parameter shadows the keyword field. Results replace searchTopics. The count shown is the
     * size of the received list, not a server total, and the search adapter is set on the pickable
     * list view again on every success.
     */
    private void searchTopics(String keyword) {
        showLoading();

        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("keyword", "" + keyword);
        if (!TextUtils.isEmpty(tagId)) {
            map.put("tag_id", tagId);
        }
        if (!TextUtils.isEmpty(firstClassId)) {
            map.put("fkid", firstClassId);
        }
        if (!TextUtils.isEmpty(secondClassId)) {
            map.put("skid", secondClassId);
        }
        map.put("page", "" + searchPage);
        map.put("limit", "100");

        RetrofitRegistry.getRetrofit04().create(EducationApi.class)
                .getChoseRecordList(map)
                .enqueue(new RetrofitCallback<HttpResponse<SelectTopicBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<SelectTopicBean> response) {
                        swipeRefresh.setRefreshing(false);
                        dismissLoading();
                        if (null != response) {
                            SelectTopicBean bean = response.data;
                            if (null != bean) {
                                searchTopics.clear();
                                searchResultList = bean.getList();
                                searchTopics.addAll(searchResultList);
                                int resultCount = searchTopics.size();
                                topicCountTv.setText("共找到" + resultCount + "条标题");
                                searchAdapter.notifyDataSetChanged();
                                selectListView.setAdapter(searchAdapter);

                                if (2 == selectType) {
                                    if (searchTopics.size() == 0) {
                                        emptyContent.setVisibility(View.VISIBLE);
                                        emptyPromptTv.setText("暂无搜索选题");
                                        gotoSelectTopicBtn.setVisibility(View.GONE);
                                    } else {
                                        emptyContent.setVisibility(View.GONE);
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
     * Sends the action that handleTopicAction stored for title id. Type 1 adds is_check=1 and, on
     * success, opens EditorArticleActivity with the title id and text under request code 0, then
     * reloads the active list. Type 2 shows a toast and sets select type 1 on the stored row of
     * the pickable or search list, with no reload.
     */
    private void submitTopic() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        if (1 == type) {
            map.put("is_check", "1");
        }

        RetrofitRegistry.getRetrofit04().create(EducationApi.class)
                .chooseTitle(map)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        dismissLoading();
                        if (1 == type) {
                            if (null != response) {
                                Intent intent = new Intent(RecommendArticleActivity.this, EditorArticleActivity.class);
                                intent.putExtra("title_id", id);
                                intent.putExtra("title_content", content);
                                startActivityForResult(intent, 0);
                                // This reload runs as soon as the editor starts; onActivityResult
                                // reloads again if the editor returns RESULT_OK.
                                if (selectType == 0) {
                                    waitPage = 0;
                                    loadWaitTopics();
                                } else if (selectType == 1) {
                                    loadSelectTopics();
                                } else if (selectType == 2) {
                                    searchTopics(keyword);
                                }
                            }
                        } else if (2 == type) {
                            ToastUtils.showToast("待发布标题添加成功");
                            // position indexes the list that was active when the action started;
                            // on the pending tab no row is marked.
                            if (selectType == 1) {
                                selectTopics.get(position).setSelectType(1);
                                selectAdapter.notifyDataSetChanged();
                            } else if (selectType == 2) {
                                searchTopics.get(position).setSelectType(1);
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Clears the guard set in handleTopicAction so the next row action can
                        // run.
                        requesting = false;
                        dismissLoading();
                    }
                });
    }

    /**
     * Shared by all three adapters and routed by selectType, not by which adapter fired; the
     * bounds checks drop taps on rows that no longer exist. On the pending tab, button 1 asks
     * before deleting and button 2 runs action 1. In the pickable and search lists, button 1 maps
     * to action 2 and button 2 to action 1.
     */
    ItemClickListener itemListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, int pos, int type) {
            switch (selectType) {
                case 0: {
                    if (waitTopics.size() <= pos) {
                        return;
                    }
                    String id = waitTopics.get(pos).getId();
                    String content = waitTopics.get(pos).getTitle();
                    if (1 == type) {
                        DialogUtils2.showConfirmDialog(
                                RecommendArticleActivity.this,
                                "您确定要删除此标题？",
                                "确定",
                                "取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Only the positive button deletes; any other button in
                                        // the dialog does nothing here.
                                        if (view.getId() == R.id.positive_btn_layout) {
                                            deleteTopic(pos, id);
                                        }
                                    }
                                });
                    } else if (2 == type) {
                        handleTopicAction(pos, id, content, 1, waitTopics.get(pos));
                    }

                    break;
                }
                case 1: {
                    if (selectTopics.size() <= pos) {
                        return;
                    }
                    String id = selectTopics.get(pos).getId();
                    String content = selectTopics.get(pos).getTitle();
                    if (1 == type) {
                        handleTopicAction(pos, id, content, 2, selectTopics.get(pos));

                    } else if (2 == type) {
                        handleTopicAction(pos, id, content, 1, selectTopics.get(pos));
                    }
                    break;
                }
                case 2: {
                    if (searchTopics.size() <= pos) {
                        return;
                    }
                    String id = searchTopics.get(pos).getId();
                    String content = searchTopics.get(pos).getTitle();
                    if (1 == type) {
                        handleTopicAction(pos, id, content, 2, searchTopics.get(pos));

                    } else if (2 == type) {
                        handleTopicAction(pos, id, content, 1, searchTopics.get(pos));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Any RESULT_OK, whatever the request code, reloads the active list; the pending list restarts
     * at page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (selectType == 0) {
                waitPage = 0;
                loadWaitTopics();
            } else if (selectType == 1) {
                loadSelectTopics();
            } else if (selectType == 2) {
                searchTopics(keyword);
            }
        }
    }

    /**
     * Handed to EducationPowerRouter in handleTopicAction. Message 6 runs submitTopic with the
     * stored fields, 5 releases the requesting guard and the loading state, and 1 shows the
     * face-certification dialog. It returns true for every message, unknown ones included.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    submitTopic();
                    break;
                case 5:
                    isChecked = false;
                    requesting = false;
                    dismissLoading();
                    break;
                case 1:

                    // Initializes the face SDK before the dialog is shown. The dialog's checkbox
                    // writes isChecked, and the jump control continues only while it is checked.
                    // It then closes the dialog and asks for the camera permission, opening
                    // FaceLivenessExpActivity once it is granted.
                    FaceCertifiedDialog.initFaceSdk();
                    FaceCertifiedDialog.show(RecommendArticleActivity.this, new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                            isChecked = isCheck;
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.dialog_face_certified_tv_jump) {
                                if (isChecked) {
                                    FaceCertifiedDialog.dismiss();
                                    requestPermission(
                                            new String[]{
                                                    Manifest.permission.CAMERA
                                            },
                                            new TitleBarHelper.PermissionCallback() {
                                                @Override
                                                public void onGranted() {
                                                    isChecked = false;
                                                    startActivity(new Intent(RecommendArticleActivity.this, FaceLivenessExpActivity.class));
                                                }

                                                @Override
                                                public void onDenied() {
                                                    // Denial and never-ask-again both end in the same
                                                    // denied prompt, and the liveness screen is not
                                                    // opened.
                                                    PermissionUtils.showDeniedPrompt(RecommendArticleActivity.this, "拍照");
                                                }

                                                @Override
                                                public boolean onNeverAskAgain() {
                                                    PermissionUtils.showDeniedPrompt(RecommendArticleActivity.this, "拍照");
                                                    return true;
                                                }
                                            });
                                }

                            } else if (view.getId() == R.id.dialog_face_certified_iv_cancel) {
                                isChecked = false;
                            }
                        }
                    }, false);
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * Rows for the class popup over classList. loadClassTags replaces that list before each popup,
     * so the adapter reads the field on every call. Each row is inflated and styled in code; level
     * 3 rows show the tag name and the others the class name.
     */
    private class ClassListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return classList.size();
        }

        @Override
        public Object getItem(int i) {
            return classList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = View.inflate(RecommendArticleActivity.this, R.layout.item_popuwindow_list, null);
            TextView text = (TextView) view.findViewById(R.id.popu_tv);
            ClassAndDiseaseBean bean = classList.get(i);
            text.setTextColor(Color.rgb(51, 51, 51));
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_36px));
            text.setHeight(getResources().getDimensionPixelSize(R.dimen.dimen_98px));
            text.setPadding(getResources().getDimensionPixelSize(R.dimen.dimen_30px), 0, 0, 0);
            text.setGravity(Gravity.CENTER_VERTICAL);

            if (classLevel == 3) {
                text.setText(bean.getTag_name());
            } else {
                text.setText(bean.getKname());
            }

            return view;
        }
    }

    /**
     * Deletion uses the same chooseTitle endpoint with is_delete=1. On success a toast is shown
     * and the pending list is reloaded from page 1.
     */
    private void deleteTopic(int pos, String id) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("id", id);
        map.put("is_delete", "1");

        RetrofitRegistry.getRetrofit04().create(EducationApi.class)
                .chooseTitle(map)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        ToastUtils.showToast("删除成功");
                        waitPage = 0;
                        loadWaitTopics();
                        dismissLoading();
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Entry point for every row action except delete. The guard drops taps while an action is in
     * flight. The row's index, id, title and action type go into fields because submitTopic later
     * runs from the handler with no arguments. The method sends no request itself; it passes the
     * string "11" and the handler to EducationPowerRouter.
     */
    private void handleTopicAction(int pos, String id, String content, int type, RecommendArticleBean bean) {
        if (requesting) {
            return;
        }
        requesting = true;
        showLoading();
        position = pos;
        RecommendArticleActivity.this.id = id;
        RecommendArticleActivity.this.content = content;
        RecommendArticleActivity.this.type = type;

        EducationPowerRouter.handleType(RecommendArticleActivity.this, "11", handler);
    }

    /**
     * Restyles the tab headers and swaps the content. The pending tab shows its prompt and list,
     * and the pending-list callback sets the empty view. The pickable tab shows its panel and
     * hides the empty view until the pickable or search result sets it again.
     */
    private void switchTab(int viewId) {
        if (viewId == R.id.tv_wait_for_record) {
            waitRecordLine.setVisibility(View.VISIBLE);
            selectTopicLine.setVisibility(View.INVISIBLE);
            waitRecordTv.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_1e86f9));
            selectTopicTv.setTextColor(Color.BLACK);
            waitRecordPromptTv.setVisibility(View.VISIBLE);
            selectTopicContent.setVisibility(View.GONE);
            waitListView.setVisibility(View.VISIBLE);
        } else {
            selectTopicLine.setVisibility(View.VISIBLE);
            waitRecordLine.setVisibility(View.INVISIBLE);
            selectTopicTv.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_1e86f9));
            waitRecordTv.setTextColor(Color.BLACK);
            selectTopicContent.setVisibility(View.VISIBLE);
            waitRecordPromptTv.setVisibility(View.GONE);
            waitListView.setVisibility(View.GONE);
            emptyContent.setVisibility(View.GONE);
        }
    }

    /**
     * Pull-to-refresh is allowed only when a list is at its very top: the first item is at
     * position 0 and its top is at or below the list's top padding. A list with no child views
     * turns it off.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (view.getChildCount() > 0) {
            boolean firstItemVisible = view.getFirstVisiblePosition() == 0;
            boolean parentTopEqualItemTop = view.getChildAt(0).getTop() >= view.getPaddingTop();
            if (firstItemVisible && parentTopEqualItemTop) {
                swipeRefresh.setEnabled(true);
            } else {
                swipeRefresh.setEnabled(false);
            }
        } else {
            swipeRefresh.setEnabled(false);
        }
    }

    /**
     * Asks for the next pending page when the last row is visible, no request is running and the
     * last page held more than 19 items, that is, a full page of 20. Example: if page 1 returns 20
     * rows, reaching the bottom asks for page 2; if page 2 returns 7, waitList holds 7 and paging
     * stops until a reset to page 1.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //是否可以加载更多
        if (view.getId() == R.id.lv_wait_for_record &&
                firstVisibleItem + visibleItemCount >= waitTopics.size() &&
                canLoadMore && waitList.size() > 19) {
            canLoadMore = false;
            loadWaitTopics();
        }
    }

    /**
     * Adds nothing to the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
