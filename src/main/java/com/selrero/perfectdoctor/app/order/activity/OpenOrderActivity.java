/*
 * Lets the doctor turn on and edit the appointment service: the specialty text and how many
 * consultation slots are offered on each future date. loadOpenStatus fetches the current settings
 * and the server date, then fills the specialty field, the button label and the slot list. It also
 * hands a per-date full/not-full list to CalendarView before broadcasting a redraw. Tapping a date
 * after the server's current day opens a dialog for that date's slot count, and its commit button
 * submits just that one date; the confirm button submits the specialty text together with the
 * dates held in sendDates. After each successful save, loadOpenStatus runs again so the screen
 * shows the stored settings.
 */
package com.selrero.perfectdoctor.app.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.invitation.InputDialog;
import com.selrero.perfectdoctor.app.order.adapter.ConsultTimeAdapter;
import com.selrero.perfectdoctor.app.order.bean.ConsultTimeListBean;
import com.selrero.perfectdoctor.app.order.bean.OrderDateListBean;
import com.selrero.perfectdoctor.app.order.bean.OrderHasFull;
import com.selrero.perfectdoctor.app.order.bean.SendOrderDateBean;
import com.selrero.perfectdoctor.app.order.view.CalendarView;
import com.selrero.perfectdoctor.app.personalcenter.store.DateUtils;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.ActivityLauncher;
import com.selrero.perfectdoctor.utils.KeyboardUtils;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OpenOrderActivity extends BaseActivity2 implements CompoundButton.OnCheckedChangeListener {
    private TextView monthText, agreementText;
    private CheckBox agreementCheckBox;

    private SimpleDateFormat dateFormat;
    private CalendarView calendarView;

    private ListView timeListView;
    private ConsultTimeAdapter timeAdapter;

    private InputDialog countDialog;
    private EditText diseaseEdit, countEdit;
    private LinearLayout customLayout;

    private Button confirmButton;
    /**
     * Rows for the slot list. Each load rebuilds the list and wraps it in a new adapter, since the
     * old adapter keeps the earlier list.
     */
    private List<ConsultTimeListBean> consultTimes;

    private OrderDateListBean orderDateInfo;
    /**
     * Per-date entries with a full flag, passed to CalendarView. Only dates that parse as
     * yyyy-MM-dd are added.
     */
    private List<OrderHasFull> fullDates = new ArrayList<>();
    /**
     * Date and slot-count pairs, serialised to JSON and sent as data_json on save. Loading fills
     * it from the server, and committing the count dialog replaces it with a single entry.
     */
    private List<SendOrderDateBean> sendDates;

    /**
     * Date last tapped in the calendar. It is set before the count dialog opens and read by the
     * dialog's commit handler.
     */
    private Date selectedDate;
    /**
     * Starts as the device time and is replaced by the server's sys_time once that parses, so the
     * date checks follow the server's day.
     */
    private Date currentDate = new Date();

    /**
     * Mirrors the agreement checkbox. It starts true, so saving is allowed unless the box gets
     * unchecked.
     */
    private boolean agreementChecked = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_order_layout);

        initViews();

    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

        setLeftButton("", R.drawable.selector_title_back);

        setTitle("设置专家预约服务");
    }

    private void initViews() {
        orderDateInfo = new OrderDateListBean();
        consultTimes = new ArrayList<>();
        sendDates = new ArrayList<>();

        timeAdapter = new ConsultTimeAdapter(this, consultTimes);

        monthText = (TextView) findViewById(R.id.activity_open_order_tv_month);
        diseaseEdit = (EditText) findViewById(R.id.activity_open_order_edt_disease);
        timeListView = (ListView) findViewById(R.id.activity_open_order_lv_time);
        customLayout = (LinearLayout) findViewById(R.id.activity_open_order_ll_custom);
        confirmButton = (Button) findViewById(R.id.activity_open_order_btn_ok);
        agreementCheckBox = (CheckBox) findViewById(R.id.activity_open_order_cb);
        agreementText = (TextView) findViewById(R.id.activity_open_order_tv_agreement);

        // The activity's onClick handles these views and, through the dialog builder, the dialog's
        // buttons too.
        agreementText.setOnClickListener(this);

        agreementCheckBox.setOnCheckedChangeListener(this);
        customLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // One format parses both sys_time and each consult_date.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        //加载开通状态
        loadOpenStatus();

        calendarView = (CalendarView) findViewById(R.id.activity_open_order_date);
        // Single-date selection. The listener uses only its third date argument.
        calendarView.setSelectMore(false);
        calendarView.setOnItemClickListener(new CalendarView.OnDateSelectListener() {
            @Override
            public void onDateSelected(Date date, Date date2, Date date3) {
                Calendar nCurrentTime = Calendar.getInstance();
                Calendar nSelectedDate = Calendar.getInstance();

                nCurrentTime.setTime(currentDate);
                nSelectedDate.setTime(date3);
                // Stored before the check, so it holds the last tapped date whether or not the
                // dialog opens.
                selectedDate = date3;

                //获取日历的月份
                if (nCurrentTime.get(Calendar.YEAR) == nSelectedDate.get(Calendar.YEAR)
                        && nCurrentTime.get(Calendar.MONTH) == nSelectedDate.get(Calendar.MONTH)) {
                    // Within the server's current month, only a later day of month counts. For
                    // example, with day 15 current, tapping 16 opens the dialog while 15 or
                    // earlier does nothing.
                    if (nCurrentTime.get(Calendar.DAY_OF_MONTH) < nSelectedDate.get(Calendar.DAY_OF_MONTH)) {
                        showCountDialog(date3);
                    }
                } else {
                    // For other months the instants are compared. A day in an earlier month falls
                    // before currentDate and is ignored, while any day in a later month opens the
                    // dialog.
                    if (nCurrentTime.getTimeInMillis() < nSelectedDate.getTimeInMillis()) {
                        showCountDialog(date3);
                    }
                }
            }
        });
    }

    /**
     * 加载开通状态
     */
    private void loadOpenStatus() {
        showLoading();

        o requestQueue = RequestManager.getRequestQueue();

        Map<String, String> param = new HashMap<>();
        param.put("doctor_id", UserSession.getUserId());

        requestQueue.a(new ApiRequest3(ApiUrls.ORDER_SETTING_INFO, param, new ResponseCallback() {

            @Override
            public boolean onFailure(Object result) {
                return handleFailure((JSONObject) result);
            }

            @Override
            public void onSuccess(Object result) {
                handleSuccess((JSONObject) result);
            }

            public void handleSuccess(JSONObject result) {
                hideLoading();

                JSONObject jsonObject = result.optJSONObject("data");

                if (null != jsonObject) {
                    String timeStr = jsonObject.optString("sys_time");

                    orderDateInfo.setConsult_good(jsonObject.optString("consult_good"));
                    orderDateInfo.setSys_time(timeStr);
                    orderDateInfo.setIs_consult(jsonObject.optString("is_consult"));
                    orderDateInfo.setGood(jsonObject.optString("good"));

                    try {
                        Calendar nCurrent = Calendar.getInstance();

                        // sys_time parsed as yyyy-MM-dd becomes midnight of that day. A parse
                        // failure keeps the previous currentDate and month label.
                        currentDate = dateFormat.parse(timeStr);

                        nCurrent.setTime(currentDate);

                        // Calendar.MONTH is zero-based, so MONTH 0 shows 1月.
                        monthText.setText((nCurrent.get(Calendar.MONTH) + 1) + "月");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The saved appointment specialty wins. The general good field fills in only
                    // when it is empty.
                    if (TextUtils.isEmpty(orderDateInfo.getConsult_good())) {
                        diseaseEdit.setText(orderDateInfo.getGood());
                    } else {
                        diseaseEdit.setText(orderDateInfo.getConsult_good());
                    }

                    // is_consult 0 means the service is not yet on: the button offers to enable it
                    // and the box can be toggled. For 1, the box is forced checked, which keeps
                    // agreementChecked true through onCheckedChanged, and then locked. Other
                    // values leave the label unchanged.
                    if ("0".equals(orderDateInfo.getIs_consult())) {
                        confirmButton.setText("开通预约服务");
                        agreementCheckBox.setClickable(true);
                    } else if ("1".equals(orderDateInfo.getIs_consult())) {
                        confirmButton.setText("确定");
                        agreementCheckBox.setChecked(true);
                        agreementCheckBox.setClickable(false);
                    }

                    JSONArray jsonArray = jsonObject.optJSONArray("consult_time");

                    // Without consult_time, the lists, the calendar data and the slot list keep
                    // their previous contents.
                    if (null != jsonArray) {
                        int size = jsonArray.length();

                        // Fresh lists on each load, so a reload does not append to the previous
                        // dates.
                        consultTimes = new ArrayList<>();

                        fullDates = new ArrayList<>();

                        sendDates = new ArrayList<>();

                        for (int i = 0; i < size; i++) {
                            ConsultTimeListBean consultTimeListBean = new ConsultTimeListBean();

                            SendOrderDateBean sendOrderDateBean = new SendOrderDateBean();

                            OrderHasFull orderHasFull = new OrderHasFull();

                            JSONObject timeJson = jsonArray.optJSONObject(i);

                            consultTimeListBean.setConsult_date(timeJson.optString("consult_date"));
                            consultTimeListBean.setUse_num(timeJson.optString("use_num"));
                            consultTimeListBean.setNum(timeJson.optString("num"));

                            sendOrderDateBean.setConsult_date(consultTimeListBean.getConsult_date());
                            sendOrderDateBean.setNum(consultTimeListBean.getNum());

                            consultTimes.add(consultTimeListBean);

                            try {
                                orderHasFull.setOrderDate(dateFormat.parse(consultTimeListBean.getConsult_date()));
                                // A date is full when num and use_num are the same string, for
                                // example num 5 and use_num 5. Because this compares text, 5 and
                                // 05 count as different.
                                if (consultTimeListBean.getNum().equals(consultTimeListBean.getUse_num())) {
                                    orderHasFull.setFull(true);
                                } else {
                                    orderHasFull.setFull(false);
                                }
                                fullDates.add(orderHasFull);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // sendDates gets every entry, even one whose date failed to parse and
                            // is therefore missing from fullDates.
                            sendDates.add(sendOrderDateBean);
                        }

                        // Static call: the calendar receives the dates and the server day before
                        // the broadcast below asks it to redraw.
                        CalendarView.setOrderData(fullDates, currentDate);

                        //发送广播，刷新日历控件
                        sendBroadcast(new Intent("intent_refresh_date_draw"));

                        timeAdapter = new ConsultTimeAdapter(OpenOrderActivity.this, consultTimes);
                        timeListView.setAdapter(timeAdapter);

                        // Sizes the list so every row shows at once.
                        setListViewHeight(timeListView);
                    }
                }
            }

            public boolean handleFailure(JSONObject result) {
                hideLoading();
                return false;
            }

            @Override
            public void onError(u error) {
                hideLoading();
            }
        }));

    }

    private void showCountDialog(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        String dayOfWeek = weekdayName(calendar);

        // Example: MONTH 2, day 9 and a Monday give 3月9日   周一, with the prompt on the next line.
        String sumText = (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" +
                "   周" + dayOfWeek + "\n可提供页面咨询服务名额为:";

        countDialog = new InputDialog.Builder(this)
                .setMessage(sumText)
                .setTitle("请设置名额数")
                .setOnClickListener(this)
                .setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) null).build();

        countEdit = (EditText) countDialog.findViewById(R.id.et_commit_content);
        countEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Digits only and at most two characters, so counts range from 0 to 99.
        countEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});

        countDialog.show();
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The value is mapped to the
     * character written after 周, so Sunday shows as 周天.
     */
    private String weekdayName(Calendar calendar) {
        String weekday = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));

        if ("1".equals(weekday)) {
            weekday = "天";
        } else if ("2".equals(weekday)) {
            weekday = "一";
        } else if ("3".equals(weekday)) {
            weekday = "二";
        } else if ("4".equals(weekday)) {
            weekday = "三";
        } else if ("5".equals(weekday)) {
            weekday = "四";
        } else if ("6".equals(weekday)) {
            weekday = "五";
        } else if ("7".equals(weekday)) {
            weekday = "六";
        }

        return weekday;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.activity_open_order_btn_ok:
                //确定按钮
                if (!agreementChecked) {
                    ToastUtils.showToast("请先同意服务协议");
                    break;
                }
                // Sends the trimmed specialty text with whatever sendDates holds: the dates from
                // the last load, or the last committed dialog entry.
                submitOrder(diseaseEdit.getText().toString().trim(), JSON.toJSONString(sendDates));
                break;
            case R.id.activity_open_order_ll_custom:
                ActivityLauncher.openCustomPage(this);
                break;
            // btn_cancle and btn_commit belong to the count dialog, which routes its clicks here.
            case R.id.btn_cancle:
                //取消
                KeyboardUtils.hideKeyboard(this, diseaseEdit);
                KeyboardUtils.hideKeyboard(this, countEdit);
                countDialog.dismiss();
                break;
            case R.id.btn_commit:
                //确定
                KeyboardUtils.hideKeyboard(this, diseaseEdit);
                KeyboardUtils.hideKeyboard(this, countEdit);

                String countStr = countEdit.getText().toString().trim();

                if (TextUtils.isEmpty(countStr)) {
                    Toast.makeText(getApplicationContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    break;
                }

                // This save carries only the date just set, not the full list from the server.
                sendDates = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectedDate);
                SendOrderDateBean sendOrderDateBean = new SendOrderDateBean();
                sendOrderDateBean.setNum(countStr);
                // The tapped date is converted to seconds since the epoch before
                // DateUtils.formatDate formats it.
                sendOrderDateBean.setConsult_date(DateUtils.formatDate(calendar.getTimeInMillis() / 1000));

                sendDates.add(sendOrderDateBean);

                if (!TextUtils.isEmpty(countStr)) {
                    countDialog.dismiss();

                    // An empty disease string leaves consult_good out of the request, so only the
                    // slot count is sent.
                    submitOrder("", JSON.toJSONString(sendDates));
                } else {
                    Toast.makeText(getApplicationContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交预约设置
     */
    private void submitOrder(String diseaseStr, String countStr) {
        showLoading();

        o requestQueue = RequestManager.getRequestQueue();

        Map<String, String> param = new HashMap<>();
        param.put("uid", UserSession.getUserId());
        param.put("doctor_name", UserSession.getDoctorName());

        // Blank values are left out, so a save may carry only the specialty or only data_json.
        if (!TextUtils.isEmpty(diseaseStr)) {
            param.put("consult_good", diseaseStr);
        }

        if (!TextUtils.isEmpty(countStr)) {
            param.put("data_json", countStr);
        }


        // This save uses ApiRequest2, while both loads in this file use ApiRequest3.
        requestQueue.a(new ApiRequest2(ApiUrls.ORDER_SETTING_SAVE, param, new ResponseCallback() {
            @Override
            public boolean onFailure(Object result) {
                return handleFailure((JSONObject) result);
            }

            @Override
            public void onSuccess(Object result) {
                handleSuccess((JSONObject) result);
            }

            public void handleSuccess(JSONObject result) {
                hideLoading();

                // The message depends on is_consult from before the save: 0 announces that the
                // service was turned on, and 1 reports an edit. The reload that follows updates
                // is_consult and the button label.
                if ("0".equals(orderDateInfo.getIs_consult())) {
                    ToastUtils.showToast("您已经开通会员预约服务！");
                } else if ("1".equals(orderDateInfo.getIs_consult())) {
                    ToastUtils.showToast("修改成功");
                }

                //刷新页面信息
                loadOpenStatus();
            }

            public boolean handleFailure(JSONObject result) {
                hideLoading();
                return false;
            }

            @Override
            public void onError(u error) {
                hideLoading();
            }
        }));

    }


    /**
     * 动态设置ListView的高度
     */
    public static void setListViewHeight(ListView listView) {

        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Example: three rows of 40 pixels with a 2 pixel divider give 120 + 2 × 2 = 124.
        int totalHeight = 0;

        for (int i = 0, len = adapter.getCount(); i < len; i++) {
            // adapter.getCount()返回数据项的数目

            View listItem = adapter.getView(i, null, listView);
            // measure(0, 0) passes an unspecified spec for both sides, so each row reports its
            // natural size.
            listItem.measure(0, 0);
            // 计算子项View 的宽高

            totalHeight += listItem.getMeasuredHeight();
            // 统计所有子项的总高度

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // Dividers fall only between rows, so n rows need n-1 of them. With zero rows the
        // height is kept at zero.
        params.height = Math.max(0, totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1)));

        // listView.getDividerHeight()获取子项间分隔符的高度

        // params.height设置ListView完全显示需要的高度

        listView.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Lets the calendar view unregister its refresh receiver when this screen is destroyed.
        calendarView.unregisterRefreshReceiver();
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean b) {
        // Keeps agreementChecked in step with the checkbox for the confirm button's check.
        agreementChecked = b;
    }
}
