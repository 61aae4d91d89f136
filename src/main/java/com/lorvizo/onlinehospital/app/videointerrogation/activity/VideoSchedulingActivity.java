/*
 * Shows a video-consultation scheduling screen: a month calendar, the time slots for the chosen
 * day, and a bottom popup for adding or removing slots. Month changes reload the month's schedule
 * marks, and day selection reloads that day's slot list. Both requests are keyed by millisecond
 * timestamps kept as strings in monthTimestamp and selectedDate. The popup collects pending
 * additions and deletions in addList and deleteList, which saveSchedule sends as JSON before
 * reloading both views. A separate toggle reads and flips a cyclic-scheduling setting, with
 * cycleOpenFlag holding the value to submit next.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.SchedulingDetailAdapter;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.SchedulingPopupAdapter;
import com.lorvizo.onlinehospital.app.videointerrogation.api.VideoInterrogationApi;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoCalendarSchedulingBean;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoSchedulingDetailBean;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoSchedulingIsopencyclicBean;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoSchedulingPopuAddBean;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoSchedulingPopuBean;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoSchedulingPopuDelBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoSchedulingActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    //日历控件
    private CalendarView calendarView;
    //排班细节列表
    private GridView schedulingGrid;
    //空排班班
    private LinearLayout emptyLayout;
    //空排班提示
    private TextView emptyTipText;
    //下一月
    private LinearLayout nextButton;
    //上一月
    private LinearLayout previousButton;
    //当前显示的年月
    private TextView selectDateText;
    //当前日期
    private String currentDate;
    //当前月日期
    private String monthTimestamp;
    //当前选中日期
    private String selectedDate;

    //排班细节列表里的数据
    private List<VideoSchedulingDetailBean> detailList;
    /**
     * Backs schedulingGrid; it shares the detailList instance, so replacing that list's contents
     * and calling notifyDataSetChanged redraws the grid.
     */
    private SchedulingDetailAdapter detailAdapter;
    //弹出筐列表里的数据
    private List<VideoSchedulingPopuBean> popuList;
    /**
     * Backs the popup grid, tracks which slots are toggled, and supplies the lists copied into
     * addList and deleteList.
     */
    private SchedulingPopupAdapter popuAdapter;
    //日历排班标志
    private List<VideoCalendarSchedulingBean> calendarSchedulingList;

    private RelativeLayout cycleLayout;//是否循环布局
    private TextView cycleTextView;//是否循环
    
    /**
     * Holds the popup only while it is shown; its dismiss listener sets this back to null, so a
     * null check means no popup is open.
     */
    private PopupWindow popupWindow;
    /**
     * Assigned each time showPopupWindow inflates a new layout; loadPopuList posts a scroll to it,
     * so that request must start after the popup is built.
     */
    private GridView popuGridView;
    private View contentView;
    private String placeholderText = "";

    //下次切换循环排班时提交的状态
    private int cycleOpenFlag = 0;

    //要添加的时间段
    private List<VideoSchedulingPopuAddBean> addList;
    //要删除的时间段
    private List<VideoSchedulingPopuDelBean> deleteList;
    
    /**
     * Sets the layout, then builds the lists and adapters before initView attaches detailAdapter,
     * so that order matters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_video_scheduling);
        initData();
        initTitleBar();
        initView();
    }

    /**
     * Creates every list and both adapters once, so later code can clear and refill these lists
     * without null checks.
     */
    private void initData(){
        detailList = new ArrayList<>();
        popuList = new ArrayList<>();
        calendarSchedulingList = new ArrayList<>();
        addList = new ArrayList<>();
        deleteList = new ArrayList<>();

        popuAdapter = new SchedulingPopupAdapter(this, popuList);
        detailAdapter = new SchedulingDetailAdapter(this, detailList, R.layout.adapter_video_scheduling_item);
    }

    private void initTitleBar(){
        TitleBarHelper titleBarHelper = getHelper2();
        titleBarHelper.setTitle("视频问诊排班");
        // The title text view is looked up through a different R class from the one used for this
        // screen's layout.
        TextView titleTV = (TextView) titleBarHelper.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);//设置标题字体颜色
        titleTV.setTextColor(getResources().getColor(R.color.color_ffffff));
        titleBarHelper.setLeftButton("", R.drawable.ic_top_left_white_btn);

        titleBarHelper.setClickListeners(this);
        // 设置toolbar颜色
        try {
            setToolbarColor(Color.parseColor("#3880e7"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Passing false clears the light-status-bar flag, which keeps the status-bar icons light
        // on the blue bar.
        setStatusBar(R.color.color_3880e7,false);
    }

    private void initView(){
        calendarView = (CalendarView)findViewById(R.id.activity_scheduling_calendarView);
        schedulingGrid = (GridView)findViewById(R.id.activity_scheduling_gv);
        emptyLayout = (LinearLayout)findViewById(R.id.activity_scheduling_emptyLl);
        emptyTipText = (TextView)findViewById(R.id.activity_scheduling_emptyLl_schedulingTv);
        nextButton = (LinearLayout)findViewById(R.id.activity_scheduling_next);
        previousButton = (LinearLayout)findViewById(R.id.activity_scheduling_previous);
        selectDateText = (TextView)findViewById(R.id.activity_scheduling_selectDate);

        cycleLayout = (RelativeLayout)findViewById(R.id.activity_video_scheduling_cycleLayout);
        cycleTextView = (TextView)findViewById(R.id.activity_video_scheduling_cycleTv);
        cycleTextView.setOnClickListener(this);

        emptyTipText.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        //年月
        selectDateText.setText(calendarView.getCurYear()+"/"+calendarView.getCurMonth());

        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);

        // Moves the calendar to today so the visible month matches the year and month text set
        // just above.
        calendarView.scrollToCurrent();
        //设置排班列表数据
        schedulingGrid.setAdapter(detailAdapter);
        //设置排班列表点击事件
        schedulingGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Only the last cell reacts to taps; loadDetailList appends a placeholder bean with
            // status "-1" there to act as the add-slots tile. The popup opens only when the
            // selected day's is_edit is "1"; otherwise a toast reports that the day is outside the
            // 30-day range.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position == detailList.size()-1){
                    if("1".equals(getSelectedIsEdit())){
                        showPopupWindow();
                    }else{
                        ToastUtils.showToastMessage("超出30日范围，请重新选择");
                    }
                }
            }
        });

        //当前日期请求日程
        int currentYear = calendarView.getCurYear();
        int currentMonth = calendarView.getCurMonth();
        int currentDay = calendarView.getCurDay();
        // Builds the first calendar request key from today's date as a Chinese-format string, such
        // as year + "年" + month + "月" + day + "日", which the utility turns into a timestamp.
        monthTimestamp = String.valueOf(DateTimeUtils.parseChineseDate(currentYear+"年"+currentMonth+"月"+currentDay+"日"));
        // Months and days are not zero-padded here, because they are appended as plain ints.
        currentDate = currentYear+"-"+currentMonth+"-"+currentDay;
        //日历排班标志
        loadCalendarSchedule();
        //是否开启循环排班
        loadCycleState();
    }

    /**
     * Handles clicks on the title bar, the activity views and the popup buttons. All of them
     * register this activity as their listener.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_scheduling_emptyLl_schedulingTv:
                if("1".equals(getSelectedIsEdit())){
                    showPopupWindow();
                }else{
                    ToastUtils.showToastMessage("超出30日范围，请重新选择");
                }
                break;
            case R.id.activity_scheduling_previous:
                //上一月
                calendarView.scrollToPre();
                break;
            case R.id.activity_scheduling_next:
                //下一月
                calendarView.scrollToNext();
                break;
            // Closes the popup directly only when nothing is pending. If any slot was toggled, it
            // asks whether to save first.
            case R.id.popuwindow_video_scheduling_cancelTv:
                if(addList.size() > 0 || deleteList.size() > 0){
                    showDialog();
                }else{
                    dismissPopupWindow();
                }
                break;
            case R.id.activity_video_scheduling_cycleTv:
                // The isLoading guard keeps a second tap from sending an overlapping toggle while
                // a request is in flight. The confirm case below uses the same guard for saving.
                if(!isLoading()){
                    toggleCycle();
                }
                break;
            case R.id.popuwindow_video_scheduling_confirmTv:
                //保存排班
                if(!isLoading()){
                    saveSchedule();
                }
                break;
        }
    }

    /**
     * Shows the pressed check icon for any nonzero state. Passing 0 shows the unchecked icon.
     */
    private void updateCycleIcon(int cycleOpen){
        if(cycleOpen == 0){//未开启
            cycleTextView.setBackgroundResource(R.drawable.ic_scheduling_check_normal);
        }else{
            cycleTextView.setBackgroundResource(R.drawable.ic_scheduling_check_press);
        }
    }

    /**
     * Finds the entry whose time string equals selectedDate and returns its is_edit flag. If the
     * list is null or no entry matches, it returns "0", which blocks editing.
     */
    private String getSelectedIsEdit(){
        if (calendarSchedulingList == null) {
            return "0";
        }
        for (int i = 0; i < calendarSchedulingList.size(); i++) {
            if (selectedDate.equals(calendarSchedulingList.get(i).getTime())) {
                return calendarSchedulingList.get(i).getIs_edit();
            }
        }
        return "0";
    }

    /**
     * 日历排班标志
     */
    private void loadCalendarSchedule(){
        // Requests the month's per-day flags using monthTimestamp, so onMonthChange and
        // saveSchedule set that field before calling.
        showLoading();
        VideoInterrogationApi schedulingApi = RetrofitRegistry.getRetrofitBase().create(VideoInterrogationApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("timestamp", monthTimestamp);
        schedulingApi.fetchVideoSchedulingCalendar(params).enqueue(new RetrofitCallback<HttpResponse<List<VideoCalendarSchedulingBean>>>() {

            // A null response leaves the previous list and marks untouched. The loading indicator
            // is still dismissed in onRequestEnd.
            @Override
            public void onSuccess(HttpResponse<List<VideoCalendarSchedulingBean>> httpResponse) {
                if(httpResponse == null){
                    return;
                }
                Map<String, Calendar> map = new HashMap<>();
                if(calendarSchedulingList != null){
                    // Clears the old list before the field is replaced by the response's list, so
                    // later lookups use only this month's entries.
                    calendarSchedulingList.clear();
                }
                calendarSchedulingList = httpResponse.data;
                if(calendarSchedulingList != null && calendarSchedulingList.size() > 0){
                    for (int i=0; i<calendarSchedulingList.size(); i++){
                        if("1".equals(calendarSchedulingList.get(i).getIs_scheduling())){
                            // Each day with is_scheduling "1" becomes a calendar mark. The
                            // substrings take characters 0–3, 5–6 and 8–9 of the dash-formatted
                            // date, so they rely on a four-digit year and two-digit month and day.
                            // The map key is the Calendar's own toString.
                            String scheduledTime = DateTimeUtils.formatDateDash(Long.valueOf(calendarSchedulingList.get(i).getTime()));
                            map.put(buildScheme(scheduledTime.substring(0,4), scheduledTime.substring(5,7), scheduledTime.substring(8,10)).toString(), buildScheme(scheduledTime.substring(0,4), scheduledTime.substring(5,7), scheduledTime.substring(8,10)));
                        }
                    }
                    calendarView.setSchemeDate(map);
                    // Calls to onCalendarSelect that ran before this response arrived had no list
                    // to check, so the cycle row's visibility is re-evaluated here for the
                    // selected day.
                    for (int i = 0; i < calendarSchedulingList.size(); i++) {
                        if (selectedDate.equals(calendarSchedulingList.get(i).getTime())) {
                            if("1".equals(calendarSchedulingList.get(i).getCyclic_btn_show())){
                                cycleLayout.setVisibility(View.VISIBLE);
                            }else{
                                cycleLayout.setVisibility(View.GONE);
                            }
                            break;
                        }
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
     * Builds one calendar mark in the app's blue. If a part is not numeric, the exception is
     * printed and that field keeps the Calendar's default value.
     */
    private Calendar buildScheme(String year, String month, String day) {
        Calendar calendar = new Calendar();
        try {
            calendar.setYear(Integer.valueOf(year));
            calendar.setMonth(Integer.valueOf(month));
            calendar.setDay(Integer.valueOf(day));
        }catch (Exception e){
            e.printStackTrace();
        }
        calendar.setSchemeColor(0xFF3880e7); //颜色
        return calendar;
    }

    /**
     * 排班详情列表
     */
    private void loadDetailList(){
        // Loads the selected day's slots, keyed by the selectedDate timestamp.
        showLoading();
        VideoInterrogationApi schedulingApi = RetrofitRegistry.getRetrofitBase().create(VideoInterrogationApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("timestamp", selectedDate);

        schedulingApi.fetchSchedulingDetail(params).enqueue(new RetrofitCallback<HttpResponse<List<VideoSchedulingDetailBean>>>() {

            @Override
            public void onSuccess(HttpResponse<List<VideoSchedulingDetailBean>> httpResponse) {
                // A non-empty result gets an extra bean with status "-1" appended, which becomes
                // the add tile the grid click listener checks for. An empty result leaves
                // detailList empty and shows emptyLayout, whose tip text opens the popup instead.
                List<VideoSchedulingDetailBean> list = httpResponse.data;
                detailList.clear();
                if(list != null && list.size() > 0){
                    detailList.addAll(list);
                    VideoSchedulingDetailBean detailBean = new VideoSchedulingDetailBean();
                    detailBean.setStatus("-1");
                    detailList.add(detailBean);

                    emptyLayout.setVisibility(View.GONE);
                }else{
                    List list1 = new ArrayList<>();
                    detailList.addAll(list1);
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                detailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 弹出筐列表
     */
    private void loadPopuList(){
        // Fetches every selectable slot for the selected day into popuList, the list the popup
        // grid shows.
        showLoading();
        VideoInterrogationApi schedulingApi = RetrofitRegistry.getRetrofitBase().create(VideoInterrogationApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("timestamp", selectedDate);

        schedulingApi.fetchSchedulingPopu(params).enqueue(new RetrofitCallback<HttpResponse<List<VideoSchedulingPopuBean>>>() {

            @Override
            public void onSuccess(final HttpResponse<List<VideoSchedulingPopuBean>> httpResponse) {
                List<VideoSchedulingPopuBean> list = httpResponse.data;
                popuList.clear();
                if(list != null && list.size() > 0){
                    popuList.addAll(list);
                    popuAdapter.setSchedulings(popuList);
                    // The scroll is posted so it runs after the popup grid has been laid out with
                    // the new data. It brings position 55 to the top.
                    popuGridView.post(new Runnable() {
                        @Override
                        public void run() {
                            popuGridView.smoothScrollToPositionFromTop(55,0);
                        }
                    });
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Sends the pending additions and deletions as two JSON array strings in one request. An empty
     * list is still sent as an empty JSON array.
     */
    private void saveSchedule(){
        showLoading();
        VideoInterrogationApi schedulingApi = RetrofitRegistry.getRetrofitBase().create(VideoInterrogationApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("add", JSON.toJSONString(addList));
        params.put("del", JSON.toJSONString(deleteList));
        schedulingApi.saveScheduling(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                // After a successful save, the popup closes and the login info is refreshed.
                // monthTimestamp is set to the selected day so the calendar reload covers that
                // day's month, and then the marks and the day's slots are reloaded.
                dismissPopupWindow();
                ProfileService.refreshLoginInfo(VideoSchedulingActivity.this, (Handler) null);
                ToastUtils.showToastMessage("保存成功");
                monthTimestamp = selectedDate;
                loadCalendarSchedule();
                loadDetailList();
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 加载是否开启循环排班
     */
    private void loadCycleState(){
        // Reads the current cyclic-scheduling state when the screen opens.
        showLoading();
        VideoInterrogationApi schedulingApi = RetrofitRegistry.getRetrofitBase().create(VideoInterrogationApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        schedulingApi.fetchIsOpenCyclic(params).enqueue(new RetrofitCallback<HttpResponse<VideoSchedulingIsopencyclicBean>>() {
            @Override
            public void onSuccess(HttpResponse<VideoSchedulingIsopencyclicBean> httpResponse) {
                // cycleOpenFlag stores the opposite of the current state, because it is the value
                // the next toggle will submit. For example, is_open 1 gives a flag of 0 and the
                // pressed icon.
                VideoSchedulingIsopencyclicBean isOpenCycle = httpResponse.data;
                if(1 == isOpenCycle.is_open){
                    cycleOpenFlag = 0;
                }else{
                    cycleOpenFlag = 1;
                }

                //更新ICON
                updateCycleIcon(isOpenCycle.is_open);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * 设置是否开启循环排班
     */
    private void toggleCycle(){
        // Submits cycleOpenFlag as the new is_open value.
        showLoading();
        VideoInterrogationApi schedulingApi = RetrofitRegistry.getRetrofitBase().create(VideoInterrogationApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("is_open", ""+cycleOpenFlag);
        schedulingApi.setCyclicScheduling(params).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                //更新ICON
                updateCycleIcon(cycleOpenFlag);

                if(cycleOpenFlag == 0){
                    cycleOpenFlag = 1;
                }else{
                    cycleOpenFlag = 0;
                    //重新请求日历信息
                    loadCalendarSchedule();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 日历选中事件
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean b) {
        // Turns the tapped day at midnight into a timestamp string. The comparisons with each
        // entry's time, and the slot requests, depend on these values matching exactly.
        selectedDate = String.valueOf(DateTimeUtils.parseChineseDateTime(calendar.getYear()+"年"+calendar.getMonth()+"月"+calendar.getDay()+"日"+"0时"+"0分"+"0秒"));
        selectDateText.setText(calendar.getYear()+"/"+calendar.getMonth());
        // Shows the cycle row only if the selected day's entry has cyclic_btn_show "1". If no
        // entry matches, the visibility stays as it was.
        if(calendarSchedulingList != null && calendarSchedulingList.size() > 0){
            for (int i = 0; i < calendarSchedulingList.size(); i++) {
                if (selectedDate.equals(calendarSchedulingList.get(i).getTime())) {
                    if("1".equals(calendarSchedulingList.get(i).getCyclic_btn_show())){
                        cycleLayout.setVisibility(View.VISIBLE);
                    }else{
                        cycleLayout.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }
        // The detail request always runs, even when the month's schedule list is empty or has not
        // arrived yet.
        loadDetailList();
    }

    /**
     * 月变化事件
     */
    @Override
    public void onMonthChange(int year, int month) {
        selectDateText.setText(year + "/" + month);
        monthTimestamp = String.valueOf(DateTimeUtils.parseChineseDate(year+"年"+month+"月1日"));
        loadCalendarSchedule();
    }

    /**
     * "Save" dismisses the popup before saving. Dismissal only restores the window, so addList and
     * deleteList are still filled when saveSchedule reads them. "Cancel" drops the changes by just
     * closing.
     */
    private void showDialog(){
        DialogUtils2.showConfirmDialog(this, "是否保存修改过的预约时间", "保存", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.positive_btn_layout) {
                    dismissPopupWindow();
                    saveSchedule();
                } else if (v.getId() == R.id.negtive_btn_layout) {
                    dismissPopupWindow();
                }
            }
        });
    }

    /**
     * Inflates a new popup layout on every call, so popuGridView and the button listeners always
     * point at the current popup.
     */
    private void showPopupWindow(){
        contentView = LayoutInflater.from(VideoSchedulingActivity.this).inflate(R.layout.popuwindow_video_scheduling, null);

        TextView cancel = (TextView)contentView.findViewById(R.id.popuwindow_video_scheduling_cancelTv);
        TextView confirm = (TextView)contentView.findViewById(R.id.popuwindow_video_scheduling_confirmTv);

        popuGridView = (GridView) contentView.findViewById(R.id.popuwindow_video_scheduling_gv);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        // 设置popView的大小
        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The popup height is integer-divided before doubling. For example, 1920 pixels becomes
        // 1920 / 3 * 2 = 1280, and 1000 becomes 333 * 2 = 666.
        int height = dm.heightPixels;
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,height / 3 * 2, true);
        // 设置pop获得焦点
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        // 点击弹窗上方区域时关闭弹窗或提示保存
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            // Touch coordinates are relative to the popup, so a negative Y means the tap landed
            // above it. Such taps follow the same save-or-close rule as the cancel button and are
            // consumed. All other touches pass through.
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() < 0) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        if(addList.size() > 0 || deleteList.size() > 0){
                            showDialog();
                        }else{
                            dismissPopupWindow();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // 动画效果
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.7f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path: buttons, outside taps, the back key and a
                // successful save. Nulling the field lets the other checks know the popup is gone,
                // and alpha is restored to full.
                popupWindow = null;
                setWindowAlpha(1f);
            }
        });

        popuGridView.setAdapter(popuAdapter);
        // Each popup session starts with no pending changes.
        addList.clear();
        deleteList.clear();
        //设置点击事件
        popuGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A slot with no scheduling object is empty and toggles in or out of the add list.
                // An existing slot with status "0" toggles in or out of the delete list. Any other
                // status means it is already booked, so it cannot be removed. The fields are
                // replaced with the adapter's current lists after each toggle.
                if(popuList.get(position).getScheduling() == null){
                    popuAdapter.toggleAdd(position);
                    addList = popuAdapter.getAddList();
                }else {
                    if("0".equals(popuList.get(position).getScheduling().getStatus())){
                        popuAdapter.toggleDelete(position);
                        deleteList = popuAdapter.getDelList();
                    }else {
                        ToastUtils.showToastMessage("该时间已被预约，不可取消");
                    }
                }
            }
        });
        // The slot request is sent last, after the grid and adapter are attached, so its post and
        // scroll target this popup's grid.
        loadPopuList();
    }

    //设置屏幕透明度
    private void setWindowAlpha(Float alpha) {
        // Dims the activity window while the popup is open. An alpha of exactly 1 removes the dim
        // flag, and any other value adds it. The Float is unboxed for the numeric comparison.
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.alpha = alpha;
        if (alpha == 1){
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        this.getWindow().setAttributes(attributes);
    }


    /**
     * 弹出框消失
     */
    private void dismissPopupWindow(){
        // Dismissing the popup triggers its dismiss listener, which clears popupWindow and
        // restores the window alpha.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 拦截返回键
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open popup without the save prompt used by the cancel button, so pending
        // changes are discarded. Otherwise it finishes the activity. Back is always consumed, and
        // every other key returns false.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                dismissPopupWindow();
            } else {
                this.finish();
            }
            return true;
        }
        return false;
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Applies the color only on Android M and later, because setStatusBarColor and getColor(int)
     * are used here. When isMIUI is true, the light-status-bar flag gives dark icons; when false,
     * the flag is cleared. Other bits of the system UI flags are kept.
     */
    public void setStatusBar(int color, boolean isMIUI){
        //6.0以上的修改状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            //chanage status color
            window.setStatusBarColor(getColor(color));
            //chanage tint color from black to gray
            View decorView = window.getDecorView();
            int systemUI = decorView.getSystemUiVisibility();
            if(isMIUI){
                systemUI|=View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUI&=~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(systemUI);
        }
    }
}
