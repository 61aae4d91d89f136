/*
 * Drives a search screen for medical guides. Before a search it shows saved search history and hot
 * keywords from the server; once a keyword is entered it pages results from the server into a list
 * that can be sorted and filtered by author. Typing, the keyboard search key, tapping a history or
 * hot tag, and picking a sort or author all end in loadSearchResult, which reads the shared
 * keyword, typeId, authorId and page fields, so those must be set first. History rows come from a
 * local DbUtils table and are shown in reverse stored order in a tag layout that a Handler message
 * later trims and fits with an expand/collapse tag. The sort and author pickers share one
 * PopupWindow field, so opening either while one is showing only closes it.
 */
package com.lorvizo.onlinehospital.app.medicalguide.search.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.interrogation.history.bean.TypeStateBean;
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity;
import com.lorvizo.onlinehospital.app.medicalguide.search.adapter.GuideAuthorAdapter;
import com.lorvizo.onlinehospital.app.medicalguide.search.adapter.GuideSearchListAdapter;
import com.lorvizo.onlinehospital.app.medicalguide.search.adapter.TypeStateAdapter;
import com.lorvizo.onlinehospital.app.medicalguide.search.api.GuideApi;
import com.lorvizo.onlinehospital.app.medicalguide.search.bean.GuideAuthorBean;
import com.lorvizo.onlinehospital.app.medicalguide.search.bean.GuideSearchHistoryBean;
import com.lorvizo.onlinehospital.app.study.bean.MedicalGuideBean;
import com.lorvizo.onlinehospital.app.study.bean.MedicalGuideItemBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.PopupUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout;
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalGuideSearchActivity extends BaseActivity implements TagFlowLayout.OnTagClickListener {
    private LinearLayout promptLayout, hotLayout;
    private LinearLayout historyLayout;
    private TagFlowLayout hotTagLayout;
    private TagFlowLayout historyTagLayout;
    private List<String> hotKeywords;
    private EditText searchEdit;
    private TextView cancelText;
    private String keyword;
    private android.view.LayoutInflater mInflater;//转换到布局的对象构造器
    /**
     * True while the history tags are in their two-line state, where the toggle tag offers to
     * expand; false once expanded to up to ten lines, where the toggle tag offers to collapse.
     */
    private boolean isOpen = true;

    private TextView historyOpenText;
    private DbUtils dbUtils;
    /**
     * Number of history tags that fit in two lines, as measured in refreshHistoryTags; in the
     * collapsed, overflowing state the tag at index visibleHistoryCount - 1 is the toggle, not a
     * keyword.
     */
    private int visibleHistoryCount = 0;

    /**
     * All history rows read from the database, reversed; visibleHistoryList holds the subset
     * currently bound to the tag layout, plus a blank placeholder bean at the end while expanded.
     */
    private List<GuideSearchHistoryBean> historyList;
    private List<GuideSearchHistoryBean> visibleHistoryList;

    private LinearLayout resultLayout, sortTypeLayout, authorLayout;
    private TextView authorText, sortTypeText;
    private ImageView sortArrowImage, authorArrowImage, cancelIcon, historyDeleteIcon;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Holds either the sort popup or the author popup, never both; null means no popup is showing,
     * which the dismiss listeners restore.
     */
    private PopupWindow popupWindow;
    private TextView emptyText;

    private List<GuideAuthorBean> authors;
    private List<TypeStateBean> sortTypes;

    /**
     * Sort id sent as "sort"; the default "1" matches the second entry built in initSortTypes.
     */
    private String typeId = "1";
    /**
     * "0" stands for the prepended all-authors entry and makes loadSearchResult leave out the
     * author_id parameter.
     */
    private String authorId = "0";
    private String typeName, authorName;
    /**
     * Last page requested; callers set it to 0 and loadSearchResult increments before sending, so
     * a fresh search asks for page 1.
     */
    private int page;
    private GuideSearchListAdapter searchAdapter;
    /**
     * Accumulates every page of the current search and backs both the adapter and
     * itemClickListener, so positions map directly into it.
     */
    private List<MedicalGuideItemBean> resultItems;

    /**
     * Set while a load-more request is in flight, both to drop repeated load-more events and to
     * skip the full-screen loading indicator for paging.
     */
    private boolean loadingMore = false;
    /**
     * Items of the most recently received page only.
     */
    private List<MedicalGuideItemBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_guide_search_layout);
        initView();
    }

    /**
     * Wires views, listeners and collections, then starts loading local history and server hot
     * keywords; the lists must exist before those loads run because the callbacks write into them.
     */
    private void initView() {
        dbUtils = DbUtils.create(this);

        mInflater = LayoutInflater.from(this);
        historyList = new ArrayList<>();
        visibleHistoryList = new ArrayList<>();
        authors = new ArrayList<>();
        hotKeywords = new ArrayList<>();

        list = new ArrayList<>();
        resultItems = new ArrayList<>();

        searchAdapter = new GuideSearchListAdapter(this, itemClickListener);

        promptLayout = findViewById(R.id.activity_medical_guide_search_ll_prompt);
        historyLayout = findViewById(R.id.activity_medical_guide_search_ll_history);
        hotLayout = findViewById(R.id.activity_medical_guide_search_ll_hot);
        historyDeleteIcon = findViewById(R.id.iv_search_history_delete);
        cancelIcon = findViewById(R.id.iv_search_cancel);
        historyTagLayout = findViewById(com.selrero.perfectdoctor.R.id.fl_search_history);
        hotTagLayout = findViewById(R.id.fl_search_hot);
        searchEdit = findViewById(R.id.activity_medical_guide_search_edt_term);
        cancelText = findViewById(R.id.activity_medical_guide_search_tv_cancel);

        resultLayout = findViewById(R.id.guide_search_ll_result);
        sortTypeLayout = findViewById(R.id.guide_search_ll_sort_type);
        sortTypeText = findViewById(R.id.guide_search_tv_sort_type);
        sortArrowImage = findViewById(R.id.guide_search_iv_sort_type_arrow);
        authorLayout = findViewById(R.id.guide_search_ll_author);
        authorText = findViewById(R.id.guide_search_tv_author);
        authorArrowImage = findViewById(R.id.guide_search_iv_author_arrow);
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        recyclerView = findViewById(R.id.guide_search_rv_content);
        emptyText = findViewById(R.id.guide_search_tv_empty);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(searchAdapter);

        // Pull-to-refresh is off; only load-more at the bottom is used for paging.
        refreshLayout.setEnableRefresh(false);

        sortTypeLayout.setOnClickListener(this);
        authorLayout.setOnClickListener(this);
        hotTagLayout.setOnTagClickListener(this);
        historyTagLayout.setOnTagClickListener(this);
        cancelText.setOnClickListener(this);

        historyDeleteIcon.setOnClickListener(this);
        cancelIcon.setOnClickListener(this);

        // Seeds typeName from the layout's initial label so initSortTypes can mark the matching
        // entry selected on the first open.
        typeName = sortTypeText.getText().toString().trim();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Live search: every non-empty edit resets to page 1 and queries again. An empty edit
            // only stores the empty keyword and leaves the results and cancel icon as they are.
            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();

                try {
                    if (!TextUtils.isEmpty(s.toString())) {
                        cancelIcon.setVisibility(View.VISIBLE);
                        page = 0;
                        loadSearchResult();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Handles the keyboard's search key. An empty trimmed keyword shows a toast and consumes
        // the event; otherwise the keyword is saved to history and page 1 is loaded. Any other
        // action returns false so the default handling still runs.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件");
                        return true;
                    }

                    KeyboardUtils.hideKeyboard(MedicalGuideSearchActivity.this, searchEdit);

                    // saveOrUpdate writes one history row per submitted search with an empty
                    // docId; a DbException is printed and the search still proceeds.
                    try {
                        GuideSearchHistoryBean historyBean = new GuideSearchHistoryBean();
                        historyBean.setKeyword(keyword);
                        historyBean.setDocId("");
                        dbUtils.saveOrUpdate(historyBean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }

                    promptLayout.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.VISIBLE);

                    page = 0;
                    loadSearchResult();

                    return true;
                }
                return false;
            }
        });

        // The loadingMore guard stops a second page request while one is pending; the flag is
        // cleared in the request's onRequestEnd.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!loadingMore) {
                    loadingMore = true;
                    loadSearchResult();
                }
            }
        });

        searchEdit.requestFocus();
        KeyboardUtils.showKeyboard(this, searchEdit);
        // Local history loads synchronously here; hot keywords arrive later through a network
        // callback.
        loadHistory();
        loadHotKeywords();
    }

    /**
     * Requests the next page using the shared filter fields. Example: after pages 1 and 2 have
     * loaded, load-more raises page to 3; if that request fails, the error hooks lower it back to
     * 2 so the next load-more asks for page 3 again.
     */
    private void loadSearchResult() {
        page++;

        if (!loadingMore) {
            showLoading();
        }

        // Parameters: sort is always sent, keyword only when non-empty, author_id only when set
        // and not "0", and pagesize is fixed at 10.
        GuideApi api = RetrofitRegistry.getRetrofit17().create(GuideApi.class);
        Map<String, String> map = new HashMap<>();
        map.put("sort", typeId);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(authorId) && !"0".equals(authorId)) {
            map.put("author_id", authorId);
        }
        map.put("page", "" + page);
        map.put("pagesize", "10");
        api.searchXueyuanGuides(map).enqueue(new RetrofitCallback<HttpResponse<MedicalGuideBean>>() {
            @Override
            public void onSuccess(HttpResponse<MedicalGuideBean> response) {
                if (response != null && response.data != null) {
                    // A null list leaves results, empty text and paging state as they were; an
                    // empty list on a later page only triggers the no-more-data toast.
                    list = response.data.getList();

                    if (list != null) {
                        if (list.size() == 0 && page > 1) {
                            ToastUtils.showToastMessage("暂无更多数据");
                        }

                        // Page 1 replaces earlier results, so a new keyword, sort or author never
                        // mixes with the old list.
                        if (1 == page) {
                            resultItems.clear();
                        }

                        resultItems.addAll(list);

                        searchAdapter.setData(resultItems, keyword);

                        if (resultItems == null || resultItems.size() == 0) {
                            emptyText.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Both failure paths undo the increment made at the start of loadSearchResult; the
            // page > 0 check keeps it from going negative.
            @Override
            public boolean isResponseErrorHandled(HttpResponse<MedicalGuideBean> response) {
                if (page > 0) {
                    page--;
                }
                return super.isResponseErrorHandled(response);
            }

            @Override
            public boolean isThrowableHandled(Throwable t) {
                if (page > 0) {
                    page--;
                }
                return super.isThrowableHandled(t);
            }

            @Override
            public void onRequestEnd() {
                loadingMore = false;
                refreshLayout.finishLoadMore();
                dismissLoading();
            }
        });

        // The results area is shown as soon as the request is sent, not when it returns.
        resultLayout.setVisibility(View.VISIBLE);
        promptLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_medical_guide_search_tv_cancel:
                finish();
                break;
            case R.id.guide_search_ll_sort_type:
                KeyboardUtils.hideKeyboard(this, searchEdit);
                showSortPopup();
                break;
            case R.id.guide_search_ll_author:
                KeyboardUtils.hideKeyboard(this, searchEdit);
                // Author list is requested only when isLoading() reports false, so repeated taps
                // during a request don't stack requests and popups.
                if (!isLoading()) {
                    loadAuthors();
                }
                break;
            // The toast shows before the delete runs. Rows and in-memory lists are cleared only if
            // the table exists; on a DbException nothing is hidden.
            case R.id.iv_search_history_delete:
                ToastUtils.showToastMessage("清除搜索历史");
                try {
                    if (dbUtils.tableIsExist(GuideSearchHistoryBean.class)) {
                        dbUtils.deleteAll(GuideSearchHistoryBean.class);
                        historyList.clear();
                        visibleHistoryList.clear();

                        historyLayout.setVisibility(View.GONE);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
            // Clearing the text this way leaves keyword empty, and the TextWatcher skips searching
            // on empty text, so current results stay on screen.
            case R.id.iv_search_cancel:
                keyword = "";
                searchEdit.setText("");
                cancelIcon.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fetches authors on each tap, prepends an all-authors entry with id "0", marks the entry
     * whose id equals authorId as selected, then opens the popup from the callback.
     */
    private void loadAuthors() {
        showLoading();
        RetrofitRegistry.getRetrofitBase().create(GuideApi.class).getGuideAuthors()
                .enqueue(new RetrofitCallback<HttpResponse<List<GuideAuthorBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<GuideAuthorBean>> response) {
                        if (response != null && response.data != null) {
                            authors = response.data;

                            GuideAuthorBean bean = new GuideAuthorBean();
                            bean.setId("0");
                            bean.setTitle("全部机构");
                            authors.add(0, bean);

                            int size = authors.size();
                            for (int i = 0; i < size; i++) {
                                if (!TextUtils.isEmpty(authorId) && authorId.equals(authors.get(i).getId())) {
                                    authors.get(i).setSelected(1);
                                }
                            }

                            showAuthorPopup();
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Hot keywords hide their section when the server returns an empty list; a null response
     * leaves the section as laid out.
     */
    private void loadHotKeywords() {
        showLoading();
        RetrofitRegistry.getRetrofitBase().create(GuideApi.class).getHotSearchWords()
                .enqueue(new RetrofitCallback<HttpResponse<List<String>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<String>> response) {
                        if (response != null && response.data != null) {
                            hotKeywords = response.data;
                            if (hotKeywords.size() == 0) {
                                hotLayout.setVisibility(View.GONE);
                            } else {
                                hotLayout.setVisibility(View.VISIBLE);
                                hotTagLayout.setAdapter(new TagAdapter<String>(hotKeywords) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, String s) {
                                        View view = mInflater.inflate(R.layout.view_medical_guide_search_item_layout, hotTagLayout, false);
                                        TextView textView = view.findViewById(R.id.view_search_tv_title);
                                        textView.setText(s);
                                        return view;
                                    }
                                });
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
     * Toggles the author popup: when popupWindow already holds a popup, of either kind, it is only
     * dismissed. Picking an entry stores its id and title, truncates titles longer than 7
     * characters (a 10-character title shows its first 7 plus "..."), and reloads from page 1.
     */
    private void showAuthorPopup() {
        if (popupWindow == null) {
            View popupView = View.inflate(this, R.layout.view_ask_history_dialog_layout, null);
            ListView listView = popupView.findViewById(R.id.view_lv_content);
            listView.setAdapter(new GuideAuthorAdapter(this, authors));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (authors != null && authors.size() > position) {
                        authorName = authors.get(position).getTitle();
                        authorId = authors.get(position).getId();
                        if (authorName.length() > 7) {
                            authorName = authorName.substring(0, 7) + "...";
                        }
                        authorText.setText(authorName);
                        // The popup is dismissed before the field is nulled; the dismiss listener
                        // also nulls it and resets the arrow and text colour.
                        popupWindow.dismiss();
                        popupWindow = null;

                        page = 0;
                        loadSearchResult();
                    }
                }
            });

            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_4D000000)));
            popupWindow.setOutsideTouchable(true);
            PopupUtils.showAsDropDown(this, popupWindow, authorLayout, 0, 0);
            authorArrowImage.setImageResource(R.drawable.ic_medical_guide_top_up_arrow);
            authorText.setTextColor(getResources().getColor(R.color.color_3880e7));

            // Runs for any dismissal, including outside touches, so the arrow icon and label
            // colour always return to their closed look.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindow = null;
                    authorArrowImage.setImageResource(R.drawable.ic_medical_guide_top_down_arrow);
                    authorText.setTextColor(getResources().getColor(R.color.color_333333));
                }
            });
        } else {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Same toggle behaviour as showAuthorPopup, but for sort order; the entries are rebuilt first
     * so the selection mark follows the current typeName.
     */
    private void showSortPopup() {
        initSortTypes();

        if (popupWindow == null) {
            View popupView = View.inflate(this, R.layout.view_ask_history_dialog_layout, null);
            ListView listView = popupView.findViewById(R.id.view_lv_content);
            listView.setAdapter(new TypeStateAdapter(this, sortTypes));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (sortTypes != null && sortTypes.size() > position) {
                        typeName = sortTypes.get(position).getTitle();
                        typeId = sortTypes.get(position).getId();
                        sortTypeText.setText(typeName);
                        popupWindow.dismiss();
                        popupWindow = null;

                        page = 0;
                        loadSearchResult();
                    }
                }
            });

            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_4D000000)));
            popupWindow.setOutsideTouchable(true);
            PopupUtils.showAsDropDown(this, popupWindow, sortTypeLayout, 0, 0);
            sortArrowImage.setImageResource(R.drawable.ic_medical_guide_top_up_arrow);
            sortTypeText.setTextColor(getResources().getColor(R.color.color_3880e7));

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindow = null;
                    sortArrowImage.setImageResource(R.drawable.ic_medical_guide_top_down_arrow);
                    sortTypeText.setTextColor(getResources().getColor(R.color.color_333333));
                }
            });
        } else {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Builds the three fixed sort options with ids "0", "1" and "2". The entry whose title equals
     * typeName gets selected, so the label text and these titles must stay identical for the mark
     * to appear.
     */
    private void initSortTypes() {
        sortTypes = new ArrayList<>();

        TypeStateBean bean1 = new TypeStateBean();
        bean1.setId("0");
        bean1.setTitle("综合排序");
        if ("综合排序".equals(typeName)) {
            bean1.setSelected(1);
        }

        TypeStateBean bean2 = new TypeStateBean();
        bean2.setId("1");
        bean2.setTitle("按时间排序");
        if ("按时间排序".equals(typeName)) {
            bean2.setSelected(1);
        }

        TypeStateBean bean3 = new TypeStateBean();
        bean3.setId("2");
        bean3.setTitle("按热度排序");
        if ("按热度排序".equals(typeName)) {
            bean3.setSelected(1);
        }

        sortTypes.add(bean1);
        sortTypes.add(bean2);
        sortTypes.add(bean3);
    }

    /**
     * Reads every stored history row and reverses it. With rows present it binds up to ten tags
     * limited to two lines, then posts message 0 for 500 ms later so refreshHistoryTags can
     * re-bind based on overflow; with none it hides the history section.
     */
    private void loadHistory() {
        try {
            if (dbUtils.tableIsExist(GuideSearchHistoryBean.class)) {
                historyList = dbUtils.findAll(GuideSearchHistoryBean.class);
            }

            Collections.reverse(historyList);

            if (historyList != null && historyList.size() > 0) {
                buildVisibleHistory();
                historyTagLayout.setMaxLine(2);
                setHistoryAdapter();
                // Deferred rather than called directly, so refreshHistoryTags queries isOverflow
                // after the adapter set just above.
                handler.sendEmptyMessageDelayed(0, 500);
            } else {
                historyLayout.setVisibility(View.GONE);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Initial binding of visibleHistoryList as plain keyword tags, with no toggle tag yet.
     */
    private void setHistoryAdapter() {
        historyTagLayout.setAdapter(new TagAdapter<GuideSearchHistoryBean>(visibleHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, GuideSearchHistoryBean bean) {
                View view = mInflater.inflate(R.layout.view_medical_guide_search_item_layout, historyTagLayout, false);
                TextView textView = view.findViewById(R.id.view_search_tv_title);
                textView.setText(visibleHistoryList.get(position).getKeyword());
                return view;
            }
        });
    }

    /**
     * Message 0 fits the tags after the first binding. Message 1 comes from tapping the toggle tag
     * and switches between the two-line and ten-line states.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    refreshHistoryTags();
                    break;
                // Expanding happens only while the layout reports overflow; collapsing first
                // removes the trailing placeholder bean that the expanded state appended, before
                // rebuilding.
                case 1:
                    if (isOpen) {
                        if (historyTagLayout.isOverflow()) {
                            historyOpenText.setText("收起");
                            isOpen = false;
                            historyTagLayout.setMaxLine(10);
                            refreshHistoryTags();
                        }
                    } else {
                        historyOpenText.setText("展开");
                        isOpen = true;
                        historyTagLayout.setMaxLine(2);
                        visibleHistoryList.remove(visibleHistoryList.size() - 1);
                        refreshHistoryTags();
                    }
                    break;
            }
        }
    };

    /**
     * Rebuilds visibleHistoryList for the current state and rebinds it. Collapsed with overflow:
     * the first getVisibleCount(2) rows, where the last fitted slot becomes the expand tag.
     * Collapsed without overflow: up to ten keyword tags. Expanded: up to ten keywords plus a
     * blank bean whose slot becomes the collapse tag.
     */
    private void refreshHistoryTags() {
        if (isOpen) {
            if (historyTagLayout.isOverflow()) {
                // Example: if seven tags fit in two lines, visibleHistoryCount is 7, so six
                // keywords show and index 6 is replaced by the expand tag.
                visibleHistoryCount = historyTagLayout.getVisibleCount(2);
                visibleHistoryList = new ArrayList<>();
                for (int i = 0; i < visibleHistoryCount; i++) {
                    visibleHistoryList.add(historyList.get(i));
                }
            } else {
                buildVisibleHistory();
            }
        } else {
            buildVisibleHistory();
            GuideSearchHistoryBean bean = new GuideSearchHistoryBean();
            visibleHistoryList.add(bean);
        }

        historyTagLayout.setAdapter(new TagAdapter<GuideSearchHistoryBean>(visibleHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, GuideSearchHistoryBean s) {
                View view;
                if (isOpen) {
                    if (historyTagLayout.isOverflow()) {
                        if (position == visibleHistoryCount - 1) {
                            view = mInflater.inflate(R.layout.view_medical_guide_more_item_layout, historyTagLayout, false);
                            // historyOpenText is re-bound each time the toggle tag is inflated, so
                            // the Handler always updates the label of the tag currently on screen.
                            historyOpenText = view.findViewById(R.id.tv_history_open);
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_medical_guide_down_arrow);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            historyOpenText.setCompoundDrawables(null, null, null, drawable);
                            historyOpenText.setText("展开");
                        } else {
                            view = mInflater.inflate(R.layout.view_medical_guide_search_item_layout, historyTagLayout, false);
                            TextView textView = view.findViewById(R.id.view_search_tv_title);
                            textView.setText(visibleHistoryList.get(position).getKeyword());
                        }
                    } else {
                        view = mInflater.inflate(R.layout.view_medical_guide_search_item_layout, historyTagLayout, false);
                        TextView textView = view.findViewById(R.id.view_search_tv_title);
                        textView.setText(visibleHistoryList.get(position).getKeyword());
                    }
                } else {
                    if (position == visibleHistoryList.size() - 1) {
                        view = mInflater.inflate(R.layout.view_medical_guide_more_item_layout, historyTagLayout, false);
                        historyOpenText = view.findViewById(R.id.tv_history_open);
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_medical_guide_up_arrow);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        historyOpenText.setCompoundDrawables(null, drawable, null, null);
                        historyOpenText.setText("收起");
                    } else {
                        view = mInflater.inflate(R.layout.view_medical_guide_search_item_layout, historyTagLayout, false);
                        TextView textView = view.findViewById(R.id.view_search_tv_title);
                        textView.setText(visibleHistoryList.get(position).getKeyword());
                    }
                }
                return view;
            }
        });

        historyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Copies at most the first ten history rows into a fresh visible list. Keywords longer than 15
     * characters are cut to 15 on the shared beans in historyList itself, so the cut also shows
     * wherever those beans are read later.
     */
    private void buildVisibleHistory() {
        visibleHistoryList = new ArrayList<>();
        int size = historyList.size();
        if (size > 10) {
            for (int i = 0; i < 10; i++) {
                String keyword = historyList.get(i).getKeyword();
                if (keyword.length() > 15) {
                    historyList.get(i).setKeyword(keyword.substring(0, 15));
                }
                visibleHistoryList.add(historyList.get(i));
            }
        } else {
            for (int i = 0; i < size; i++) {
                String keyword = historyList.get(i).getKeyword();
                if (keyword.length() > 15) {
                    historyList.get(i).setKeyword(keyword.substring(0, 15));
                }
                visibleHistoryList.add(historyList.get(i));
            }
        }
    }

    /**
     * The toggle slot is the last visible index in both states: visibleHistoryCount - 1 when
     * collapsed with overflow, visibleHistoryList.size() - 1 when expanded. Those taps send
     * message 1 and the rest search for the tapped keyword. Returning true marks every tag tap as
     * handled.
     */
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        switch (parent.getId()) {
            case com.selrero.perfectdoctor.R.id.fl_search_history:
                if (isOpen) {
                    if (historyTagLayout.isOverflow()) {
                        if (position == visibleHistoryCount - 1) {
                            handler.sendEmptyMessage(1);
                        } else {
                            keyword = visibleHistoryList.get(position).getKeyword();
                            searchByKeyword();
                        }
                    } else {
                        keyword = visibleHistoryList.get(position).getKeyword();
                        searchByKeyword();
                    }
                } else {
                    if (position == visibleHistoryList.size() - 1) {
                        handler.sendEmptyMessage(1);
                    } else {
                        keyword = visibleHistoryList.get(position).getKeyword();
                        searchByKeyword();
                    }
                }
                break;
            case R.id.fl_search_hot:
                keyword = hotKeywords.get(position);
                searchByKeyword();
                break;
        }
        return true;
    }

    /**
     * Does not call loadSearchResult itself: setting the edit text fires the TextWatcher, which
     * starts the page-1 search. An empty keyword does nothing.
     */
    private void searchByKeyword() {
        if (!TextUtils.isEmpty(keyword)) {
            searchEdit.setText(keyword);
            searchEdit.setSelection(keyword.length());
            KeyboardUtils.hideKeyboard(this, searchEdit);
            promptLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the details screen for the tapped result, passing its id as "guide_id"; positions
     * beyond resultItems are ignored.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int id) {
            if (resultItems != null && resultItems.size() > position) {
                MedicalGuideItemBean bean = resultItems.get(position);
                Intent intent = new Intent(MedicalGuideSearchActivity.this, MedicalGuideDetailsActivity.class);
                intent.putExtra("guide_id", bean.getId());
                startActivity(intent);
            }
        }
    };
}
