/*
 * Shows the logged-in doctor's past consultation orders as a paged list, filtered by a year-month,
 * a consultation type and a review status. The three filter values live in dateParam, typeId and
 * stateId. Each filter change sets page to 0 and calls loadHistory, which advances page and tags
 * the request with a new serial, so the first page replaces the list and later pages append to it.
 * Responses that arrive after a newer request has started are dropped. Tapping a row either opens
 * the chat history screen or shows the review note in a dialog.
 */
package com.lorvizo.onlinehospital.app.interrogation.history;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.interrogation.history.adapter.MyAskHistoryAdapter;
import com.lorvizo.onlinehospital.app.interrogation.history.adapter.TypeStateAdapter;
import com.lorvizo.onlinehospital.app.interrogation.history.bean.AskHistoryBean;
import com.lorvizo.onlinehospital.app.interrogation.history.bean.AskHistoryTotalBean;
import com.lorvizo.onlinehospital.app.interrogation.history.bean.TypeStateBean;
import com.lorvizo.onlinehospital.app.newim.history.HistoryActivity;
import com.lorvizo.onlinehospital.app.newim.util.ProblemFailDialog;
import com.lorvizo.onlinehospital.app.patient.api.PatientApi;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.NumberPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MyAskHistoryActivity extends BaseActivity {

    /**
     * The picker index for a year is its offset from 2017, so index 0 is 2017. showDatePicker
     * rebuilds this array when the current year falls beyond its last entry.
     */
    private String[] yearValues = new String[]{"2017", "2018", "2019", "2020", "2021", "2022", "2023", "2024", "2025", "2026"};
    /**
     * Index i holds month i + 1, zero-padded. Calendar's 0-based month can therefore be used as
     * the picker index directly.
     */
    private String[] monthValues = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};

    private TitleBarHelper titleBar;
    private LinearLayout dateLayout;
    private LinearLayout typeLayout;
    private LinearLayout stateLayout;
    private TextView dateText;
    private TextView typeText;
    private TextView stateText;
    private ImageView dateArrow;
    private ImageView typeArrow;
    private ImageView stateArrow;

    /**
     * year is the full year. month is 0-based as returned by Calendar, so March is 2.
     */
    private int year;
    private int month;

    /**
     * One popup field is shared by the type and status filters, so at most one of them is open at
     * a time. It is null whenever no popup is showing.
     */
    private PopupWindow filterPopup;
    private List<TypeStateBean> typeItems;
    private List<TypeStateBean> stateItems;

    /**
     * Built lazily in showDatePicker and reset to null on dismiss, so each opening inflates a
     * fresh dialog.
     */
    private BottomSheetDialog dateDialog;

    //选择年月控件
    private TextView enterButton;
    private TextView cancelButton;
    private NumberPickerView yearPicker;
    private NumberPickerView monthPicker;

    private String selectedYear;
    private String selectedMonth;

    private TextView emptyView;

    private List<AskHistoryBean> historyList;
    private MyAskHistoryAdapter adapter;

    /**
     * Sent as the date request parameter in the form year-month, for example 2024-3 or 2024-03.
     */
    private String dateParam;
    /**
     * "0" matches the id of the first entry built by buildTypeItems and buildStateItems, so both
     * filters start at that entry.
     */
    private String typeId = "0";
    private String stateId = "0";
    private String typeName;
    private String stateName;

    /**
     * page is the last page requested, starting at 0. loadHistory increments it before each
     * request, so the first request asks for page 1.
     */
    private int page;
    private int pageSize = 20;
    /**
     * Incremented per request. Callbacks compare their captured serial with this field to tell
     * whether a newer request has started since theirs.
     */
    private int requestSerial;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Any non-empty value passed in the launch intent preselects the fifth type entry in
     * initViews.
     */
    private String videoType = "";

    /**
     * Set while a load-more request runs. It blocks a second load-more and skips the full-screen
     * loading indicator; onRequestEnd clears it.
     */
    private boolean isLoadingMore = false;

    /**
     * Puts no videoType extra on the intent, so a screen opened this way starts with the default
     * type filter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyAskHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_my_ask_history);
        initTitleBar();
        // Must run before initViews, which reads typeItems.get(4) to preselect the video type.
        // typeName is still null here, so no entry is marked selected yet.
        buildTypeItems();
        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("历史问诊");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        // historyList is the accumulated adapter data across pages, while list holds only the most
        // recent page from the server.
        list = new ArrayList<>();
        historyList = new ArrayList<>();
        adapter = new MyAskHistoryAdapter(this, itemClickListener);

        videoType = getIntent().getStringExtra("videoType");

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so the text and parameter below add 1, and the date picker
        // uses month unchanged as its index.
        month = calendar.get(Calendar.MONTH);

        dateLayout = findViewById(R.id.activity_my_ask_history_ll_date);
        typeLayout = findViewById(R.id.activity_my_ask_history_ll_type);
        stateLayout = findViewById(R.id.activity_my_ask_history_ll_state);
        dateText = findViewById(R.id.activity_my_ask_history_tv_date);
        typeText = findViewById(R.id.activity_my_ask_history_tv_type);
        stateText = findViewById(R.id.activity_my_ask_history_tv_state);
        dateArrow = findViewById(R.id.activity_my_ask_history_iv_date_arrow);
        typeArrow = findViewById(R.id.activity_my_ask_history_iv_type_arrow);
        stateArrow = findViewById(R.id.activity_my_ask_history_iv_state_arrow);

        emptyView = findViewById(R.id.activity_my_ask_history_tv_empty);

        emptyView.setVisibility(View.GONE);

        refreshLayout = findViewById(R.id.smart_refresh_layout);
        recyclerView = findViewById(R.id.activity_my_ask_history_rv_content);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh is disabled; only pulling up to load the next page triggers requests
        // from this layout.
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Ignores repeated load-more gestures until the running request ends.
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    loadHistory();
                }
            }
        });

        dateLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        stateLayout.setOnClickListener(this);

        // For March 2024, month is 2, so this shows 2024年3月 and sends 2024-3 with no zero padding.
        dateText.setText(year + "年" + (month + 1) + "月");
        dateParam = year + "-" + (month + 1);

        // The initial labels come from the layout text. buildTypeItems and buildStateItems compare
        // these names to decide which entry to mark selected.
        typeName = typeText.getText().toString().trim();
        stateName = stateText.getText().toString().trim();

        // Index 4 is the fifth entry in buildTypeItems order, currently "视频问诊" with id "3".
        // Reordering that list changes which type is preselected.
        if (!TextUtils.isEmpty(videoType) && typeItems != null && typeItems.size() > 0) {
            typeName = typeItems.get(4).getTitle();
            typeId = typeItems.get(4).getId();
            typeText.setText(typeName);
        }

        // The first call moves page from 0 to 1, so the first success clears and fills the list.
        loadHistory();
    }

    /**
     * Replaced on each successful response with the page just received.
     */
    private List<AskHistoryBean> list;
    /**
     * Requests the next page with the current filters. Callers reset page to 0 first when the
     * filters change, so the list starts over.
     */
    private void loadHistory() {
        page++;
        // Captured by the observer below. A filter change made while this request is in flight
        // bumps requestSerial, and then this request's results and page rollback are skipped.
        final int serial = ++requestSerial;

        // Load-more already shows the refresh layout's footer, so the blocking loading indicator
        // is used only for first-page loads.
        if (!isLoadingMore) {
            showLoading();
        }

        PatientApi patientApi = RetrofitRegistry.getRetrofitBase().create(PatientApi.class);
        // All values are sent as strings; page and pagesize are converted through string
        // concatenation.
        HashMap params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("date",dateParam);
        params.put("type",typeId);
        params.put("status",stateId);
        params.put("page","" + page);
        params.put("pagesize","" + pageSize);

        patientApi.getConsultOrdersByDoctor(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new RxHttpObserver<HttpResponse<AskHistoryTotalBean>>() {
            @Override
            public void onSuccess(HttpResponse<AskHistoryTotalBean> response) {
                // Stale response: a newer request has started, so applying this one would mix
                // pages from different filters.
                if (serial != requestSerial) {
                    return;
                }
                // Stays "0" in the title when the response carries no data.
                String number = "0";
                if (response != null) {
                    list = new ArrayList<>();
                    if (response.data != null) {
                        list = response.data.getLists();
                        //当再次查询，最后一页返回集合为空时
                        if (list != null && list.size() == 0 && page > 1) {
                            // Only later pages show this notice; an empty first page shows the
                            // empty view instead.
                            ToastUtils.showToastMessage("暂无更多数据");
                        }
                        // A first page, such as after a filter change, replaces the old rows
                        // rather than appending to them.
                        if (1 == page) {
                            historyList.clear();
                        }
                        if (list != null && list.size() > 0) {
                            historyList.addAll(list);
                        }
                        // The adapter is handed the accumulated list, so after page 2 it holds
                        // pages 1 and 2.
                        adapter.setData(historyList);
                        if (historyList != null && historyList.size() != 0) {
                            emptyView.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        // The server's total count, not the number of rows loaded so far.
                        number = response.data.getTotal();
                    }
                    titleBar.setTitle("历史问诊(" +  number + ")");
                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<AskHistoryTotalBean> response) {
                // Rolls back the increment from loadHistory, so the next load-more asks for the
                // same page again. Example: page 2 fails, page returns to 1, and the retry
                // requests page 2.
                if (serial == requestSerial && page > 0) {
                    page--;
                }
                return super.isResponseErrorHandled(response);
            }

            @Override
            public boolean isThrowableHandled(Throwable throwable) {
                // Same rollback as for a response error, here for network or parsing failures.
                if (serial == requestSerial && page > 0) {
                    page--;
                }
                return super.isThrowableHandled(throwable);
            }

            @Override
            public void onRequestEnd() {
                // Runs after success or failure and releases the load-more guard. It also stops
                // the footer animation and hides the loading indicator.
                isLoadingMore = false;
                refreshLayout.finishLoadMore();
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The activity is the click listener for the three filter headers and for the title bar,
        // which is registered in initTitleBar.
        switch (v.getId()) {
            case R.id.activity_my_ask_history_ll_date:
                showDatePicker();
                break;

            case R.id.activity_my_ask_history_ll_type:
                showTypePopup();
                break;

            case R.id.activity_my_ask_history_ll_state:
                showStatePopup();
                break;

            // The title bar's left text view acts as the back button.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
        }
    }

    /**
     * 显示日期对话框
     */
    private void showDatePicker() {
        // The dialog's views are looked up only when a new dialog is built. Because dismiss clears
        // dateDialog, this happens on every opening.
        if (dateDialog == null) {
            dateDialog = new BottomSheetDialog(this);
            dateDialog.setContentView(R.layout.dialog_ask_history_set_date);

            enterButton = dateDialog.findViewById(R.id.dialog_telephone_inquiring_open_set_enter);
            cancelButton = dateDialog.findViewById(R.id.dialog_telephone_inquiring_open_set_cancel);

            yearPicker = dateDialog.findViewById(R.id.dialog_telephone_inquiring_open_set_picker_hour);
            monthPicker = dateDialog.findViewById(R.id.dialog_telephone_inquiring_open_set_picker_hour2);
        }

        // Example: for 2027, year - 2017 is 10, which equals the default length, so the array is
        // rebuilt with 11 entries running from 2017 to 2027.
        if (year - 2017 >= yearValues.length) {
            yearValues = new String[year - 2017 + 1];
            for (int i = 0; i < yearValues.length; i++) {
                yearValues[i] = String.valueOf(2017 + i);
            }
        }
        yearPicker.setDisplayedValues(yearValues);
        yearPicker.setMaxValue(yearValues.length - 1);
        yearPicker.setMinValue(0);
        // The picker index is the offset from the first entry of yearValues: 2020 gives index 3.
        // yearValues is extended above so that it always reaches year.
        yearPicker.setValue(year - 2017);

        monthPicker.setDisplayedValues(monthValues);
        monthPicker.setMaxValue(monthValues.length - 1);
        monthPicker.setMinValue(0);
        // month is 0-based, so it is the index of the matching entry in monthValues.
        monthPicker.setValue(month);

        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These are the displayed strings, such as 2024 and 03, not the indices.
                selectedYear = yearPicker.getContentByCurrValue();
                selectedMonth = monthPicker.getContentByCurrValue();
                // If parsing fails, year and month keep their earlier values, while the text and
                // parameter below still use the selected strings.
                try {
                    year = Integer.valueOf(selectedYear);
                    month = Integer.valueOf(selectedMonth) - 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dateText.setText(selectedYear + "年" + selectedMonth + "月");
                // This value comes from monthValues, so it is zero-padded, for example 2024-03.
                dateParam = selectedYear + "-" + selectedMonth;
                dateDialog.dismiss();
                // Resetting page to 0 makes the next request page 1, which clears the list on
                // success.
                page = 0;
                loadHistory();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateDialog.dismiss();
            }
        });

        dateDialog.show();
        // Clearing the field makes the next showDatePicker build a new dialog, and the arrow goes
        // back to pointing down.
        dateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dateDialog = null;
                dateArrow.setImageResource(R.drawable.ic_select_topic_title_down_arrow);
            }
        });

        // The arrow points up while the dialog is open.
        dateArrow.setImageResource(R.drawable.ic_select_topic_title_up_arrow);
    }

    /**
     * 显示问诊类型选择对话框
     */
    private void showTypePopup() {
        // Rebuilt on each open so the selected flag follows the current typeName.
        buildTypeItems();
        // If any filter popup is already showing, tapping this header closes it instead of opening
        // the type list.
        if (filterPopup == null) {
            View view = View.inflate(this, R.layout.view_ask_history_dialog_layout, null);
            ListView listView = view.findViewById(R.id.view_lv_content);
            listView.setAdapter(new TypeStateAdapter(this, typeItems));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Guards against a position beyond typeItems before reading the entry.
                    if (typeItems != null && typeItems.size() > i) {
                        typeName = typeItems.get(i).getTitle();
                        typeId = typeItems.get(i).getId();
                        typeText.setText(typeName);
                        filterPopup.dismiss();
                        filterPopup = null;
                        // Resetting page to 0 restarts paging under the new type filter.
                        page = 0;
                        loadHistory();
                    }
                }
            });

            filterPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            filterPopup.setFocusable(true);
            // Together with setOutsideTouchable, the background drawable makes taps outside the
            // popup dismiss it.
            filterPopup.setBackgroundDrawable(new BitmapDrawable());
            filterPopup.setOutsideTouchable(true);
            // Drops down below stateLayout with a 1-pixel vertical offset.
            filterPopup.showAsDropDown(stateLayout, 0, 1);

            typeArrow.setImageResource(R.drawable.ic_select_topic_title_up_arrow);

            // Clears the shared field on every dismissal, including outside taps, so the next
            // header tap opens a new popup.
            filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    filterPopup = null;
                    typeArrow.setImageResource(R.drawable.ic_select_topic_title_down_arrow);
                }
            });

        } else {
            // The click in this case only closes the popup; the onDismiss listener restores the
            // arrow.
            filterPopup.dismiss();
            filterPopup = null;
        }
    }

    /**
     * 显示问诊状态对话框
     */
    private void showStatePopup() {
        // Rebuilt on each open so the selected flag follows the current stateName. The popup
        // itself works the same way as the type popup.
        buildStateItems();
        if (filterPopup == null) {
            View view = View.inflate(this, R.layout.view_ask_history_dialog_layout, null);
            ListView listView = view.findViewById(R.id.view_lv_content);
            listView.setAdapter(new TypeStateAdapter(this, stateItems));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Guards against a position beyond stateItems; the chosen id becomes the
                    // status request parameter.
                    if (stateItems != null && stateItems.size() > i) {
                        stateName = stateItems.get(i).getTitle();
                        stateId = stateItems.get(i).getId();
                        stateText.setText(stateName);
                        filterPopup.dismiss();
                        filterPopup = null;
                        page = 0;
                        loadHistory();
                    }
                }
            });

            filterPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            filterPopup.setFocusable(true);
            filterPopup.setBackgroundDrawable(new BitmapDrawable());
            filterPopup.setOutsideTouchable(true);
            filterPopup.showAsDropDown(stateLayout, 0, 1);

            stateArrow.setImageResource(R.drawable.ic_select_topic_title_up_arrow);

            filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    filterPopup = null;
                    stateArrow.setImageResource(R.drawable.ic_select_topic_title_down_arrow);
                }
            });

        } else {
            filterPopup.dismiss();
            filterPopup = null;
        }
    }

    /**
     * Builds the type options in display order. An entry is marked selected when its title equals
     * typeName.
     */
    private void buildTypeItems() {
        typeItems = new ArrayList<>();

        TypeStateBean typeItem1 = new TypeStateBean();
        typeItem1.setId("0");
        typeItem1.setTitle("全部类型");
        if ("全部类型".equals(typeName)) {
            typeItem1.setSelected(1);
        }

        TypeStateBean typeItem2 = new TypeStateBean();
        typeItem2.setId("1");
        typeItem2.setTitle("极速图文");
        if ("极速图文".equals(typeName)) {
            typeItem2.setSelected(1);
        }

        // Id "4" is shown at position 2, so the list position and the id sent to the server differ
        // for the last three entries.
        TypeStateBean typeItem3_5 = new TypeStateBean();
        typeItem3_5.setId("4");
        typeItem3_5.setTitle("极速视频");
        if ("极速视频".equals(typeName)) {
            typeItem3_5.setSelected(1);
        }

        TypeStateBean typeItem3 = new TypeStateBean();
        typeItem3.setId("2");
        typeItem3.setTitle("指定咨询");
        if ("指定咨询".equals(typeName)) {
            typeItem3.setSelected(1);
        }

        TypeStateBean typeItem4 = new TypeStateBean();
        typeItem4.setId("3");
        typeItem4.setTitle("视频问诊");
        if ("视频问诊".equals(typeName)) {
            typeItem4.setSelected(1);
        }

        // Display order gives position to id pairs 0→"0", 1→"1", 2→"4", 3→"2" and 4→"3". initViews
        // relies on position 4 being id "3".
        typeItems.add(typeItem1);
        typeItems.add(typeItem2);
        typeItems.add(typeItem3_5);
        typeItems.add(typeItem3);
        typeItems.add(typeItem4);
    }

    /**
     * Builds the status options with ids "0" to "4" in display order, so each position equals its
     * id. The selected flag comes from matching stateName.
     */
    private void buildStateItems() {
        stateItems = new ArrayList<>();

        TypeStateBean stateItem1 = new TypeStateBean();
        stateItem1.setId("0");
        stateItem1.setTitle("全部状态");
        if ("全部状态".equals(stateName)) {
            stateItem1.setSelected(1);
        }

        TypeStateBean stateItem2 = new TypeStateBean();
        stateItem2.setId("1");
        stateItem2.setTitle("审核通过");
        if ("审核通过".equals(stateName)) {
            stateItem2.setSelected(1);
        }

        TypeStateBean stateItem3 = new TypeStateBean();
        stateItem3.setId("2");
        stateItem3.setTitle("审核不通过");
        if ("审核不通过".equals(stateName)) {
            stateItem3.setSelected(1);
        }

        TypeStateBean stateItem4 = new TypeStateBean();
        stateItem4.setId("3");
        stateItem4.setTitle("审核中");
        if ("审核中".equals(stateName)) {
            stateItem4.setSelected(1);
        }

        TypeStateBean stateItem5 = new TypeStateBean();
        stateItem5.setId("4");
        stateItem5.setTitle("患者已退诊");
        if ("患者已退诊".equals(stateName)) {
            stateItem5.setSelected(1);
        }

        stateItems.add(stateItem1);
        stateItems.add(stateItem2);
        stateItems.add(stateItem3);
        stateItems.add(stateItem4);
        stateItems.add(stateItem5);
    }

    //列表item点击监听
    private Intent intent;
    /**
     * The adapter reports a row position and an action type. Types 0 and 1 open the chat history
     * screen for that patient, and type 2 shows the review note.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int type) {
            // Guards against a position beyond historyList before reading the row.
            if (historyList != null && historyList.size() > position) {
                AskHistoryBean askHistoryBean = historyList.get(position);
                switch (type) {
                    // Action 0 uses end_at as the end of the time range and passes 0 as the
                    // bottom-bar flag.
                    case 0:
                        intent = new Intent(MyAskHistoryActivity.this, com.lorvizo.onlinehospital.app.newim.history.HistoryActivity.class);
                        intent.putExtra("startTime", askHistoryBean.getCreated_at());
                        intent.putExtra("endTime", askHistoryBean.getEnd_at());
                        // Concatenating with an empty string turns the avatar into a String extra;
                        // a null avatar becomes the text "null".
                        intent.putExtra("Avatar",""+askHistoryBean.getAvatar());
                        intent.putExtra("name",askHistoryBean.getName());
                        // The session key is the user id prefixed with "1_".
                        intent.putExtra("chat_session_key","1_" + historyList.get(position).getUser_id());
                        intent.putExtra(com.lorvizo.onlinehospital.app.newim.history.HistoryActivity.patientIdKey,historyList.get(position).getUser_id());
                        intent.putExtra(com.lorvizo.onlinehospital.app.newim.history.HistoryActivity.showBottomKey,0);
                        startActivity(intent);
                        break;

                    // Action 1 differs from action 0 only in using updated_at as the end time and
                    // passing 1 as the bottom-bar flag.
                    case 1:
                         intent = new Intent(MyAskHistoryActivity.this, com.lorvizo.onlinehospital.app.newim.history.HistoryActivity.class);
                        intent.putExtra("startTime", askHistoryBean.getCreated_at());
                        intent.putExtra("endTime", askHistoryBean.getUpdated_at());
                        intent.putExtra("Avatar",""+askHistoryBean.getAvatar());
                        intent.putExtra("name",askHistoryBean.getName());
                        intent.putExtra("chat_session_key","1_" + historyList.get(position).getUser_id());
                        intent.putExtra(com.lorvizo.onlinehospital.app.newim.history.HistoryActivity.patientIdKey,historyList.get(position).getUser_id());
                        intent.putExtra(com.lorvizo.onlinehospital.app.newim.history.HistoryActivity.showBottomKey,1);
                        startActivity(intent);
                        break;

                    // Action 2 shows the row's audit note in a failure dialog.
                    case 2:
                        if (historyList != null && historyList.size() > position) {
                            AskHistoryBean askHistoryBean1 = historyList.get(position);
                            String auditNote = askHistoryBean1.getAudit_note();
                            // The dialog's button listener does nothing.
                            ProblemFailDialog.showFailDialog(MyAskHistoryActivity.this, auditNote, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                        }
                }
            }
        }
    };


}
