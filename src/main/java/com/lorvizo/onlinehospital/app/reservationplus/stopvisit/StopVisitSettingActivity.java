/*
 * Lets the doctor set a stop-visit period for one hospital visit, identified by the visit id
 * passed in the intent. Tapping the start or end row records which end is being edited, opens a
 * month calendar in a bottom sheet, and a tapped day opens a second sheet to choose morning,
 * afternoon or evening. That choice fills the row text, a period type "1" to "3", and a midnight
 * timestamp in seconds. The long-term switch locks the end row. Submitting checks both rows are
 * filled, then either sends at once or, for long-term stops, first asks whether to close
 * scheduling or booking.
 */
package com.lorvizo.onlinehospital.app.reservationplus.stopvisit;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.Calendar;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StopVisitSettingActivity extends BaseActivity implements StopVisitContract.StopVisitSettingView {



    /**
     * Intent extra keys, also used by the list screen when it starts this activity.
     */
    public static final String EXTRA_VISIT_ID = "visit_id";
    public static final String EXTRA_HOSPITAL_ID = "hospital_id";
    public static final String EXTRA_HOSPITAL_NAME = "hospital_name";

    private StopVisitContract.StopVisitPresenter presenter;

    private TextView startTimeText;
    private ImageView startTimeIcon;
    private TextView endTimeText;
    private ImageView endTimeIcon;
    private TextView longTermSwitch;
    private TitleBarHelper titleBar;
    private RelativeLayout startTimeLayout;
    private RelativeLayout endTimeLayout;
    private EditText causeEdit;
    private Dialog dialog;
    private String visitId;
    private BottomSheetDialog calendarDialog;
    private CalendarView calendarView;
    private TextView monthTitleText;
    private BottomSheetDialog timeTypeDialog;
    private RadioGroup timeTypeGroup;
    private TextView timeTypeEnterView;
    private TextView timeTypeCancelView;
    /**
     * Label of the last chosen period. It is shared by both ends and rewritten on each confirm in
     * the time-type sheet.
     */
    private String timePeriodText = "";
    private String startTimeType = "";  // 1.上午，2.下午, 3.晚上
    private String endTimeType = "";   // 1.上午，2.下午, 3.晚上
    /**
     * Stays empty until a date is confirmed, so an unset end is submitted as an empty string.
     */
    private String startTimestamp = ""; // 开始时间的日期戳(00:00:00)
    private String endTimestamp = "";   // 结束时间的日期戳(00:00:00)
    private boolean isLongTermStop = false; // 是否长期停诊，默认否
    private String hospitalId;
    private TextView hospitalNameText;
    private String hospitalName;
    /**
     * Set by onClick before the calendar opens and read when the time-type sheet is confirmed, so
     * one pair of dialogs can serve both ends.
     */
    private boolean isSelectingStartTime = false; // 是否选择的是开始时间
    private String savedEndTimeText = ""; // 选择长期停诊时保存前面的结束时间，关闭开关时恢复结束时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_stop_visit_setting);
        // The presenter is built before any click can reach submitStopVisit.
        presenter = new StopVisitPresenter(this);
        visitId = getIntent().getStringExtra(EXTRA_VISIT_ID);
        hospitalId = getIntent().getStringExtra(EXTRA_HOSPITAL_ID);
        hospitalName = getIntent().getStringExtra(EXTRA_HOSPITAL_NAME);
        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("停诊设置");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("提交", 0);
        titleBar.setClickListeners(this);
    }

    private void initView() {
        startTimeLayout = (RelativeLayout) findViewById(R.id.stop_visit_setting_time1_lay);
        endTimeLayout = (RelativeLayout) findViewById(R.id.stop_visit_setting_time2_lay);
        startTimeText = (TextView) findViewById(R.id.stop_visit_setting_time1_tv);
        startTimeIcon = (ImageView) findViewById(R.id.stop_visit_setting_time1_img);
        endTimeText = (TextView) findViewById(R.id.stop_visit_setting_time2_tv);
        endTimeIcon = (ImageView) findViewById(R.id.stop_visit_setting_time2_img);
        longTermSwitch = (TextView) findViewById(R.id.stop_visit_setting_switch);
        hospitalNameText = (TextView) findViewById(R.id.stop_visit_setting_hospital_name);
        causeEdit = (EditText) findViewById(R.id.stop_visit_setting_stop_visit_cause_edt);

        startTimeLayout.setOnClickListener(this);
        startTimeText.setOnClickListener(this);
        startTimeIcon.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        endTimeIcon.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);

        longTermSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch is a TextView whose background image shows the state; the boolean is
                // the only record of it and is sent on submit as "1" or "0".
                isLongTermStop = !isLongTermStop;
                if (isLongTermStop) {
                    longTermSwitch.setBackgroundResource(R.drawable.ic_new_msg_check_press);
                    // 长期停诊，结束时间不可点击
                    endTimeText.setOnClickListener(null);
                    endTimeIcon.setOnClickListener(null);
                    endTimeLayout.setOnClickListener(null);
                    // The current end text is saved before it is replaced, so turning the switch
                    // off puts back the earlier choice or an empty string. endTimestamp and
                    // endTimeType are not changed here.
                    savedEndTimeText = endTimeText.getText().toString();
                    endTimeText.setText("长期停诊");
                } else {
                    longTermSwitch.setBackgroundResource(R.drawable.ic_new_msg_check_normal);
                    // 取消长期停诊，结束时间可以点击
                    endTimeText.setOnClickListener(StopVisitSettingActivity.this);
                    endTimeIcon.setOnClickListener(StopVisitSettingActivity.this);
                    endTimeLayout.setOnClickListener(StopVisitSettingActivity.this);
                    endTimeText.setText(savedEndTimeText);
                }

            }
        });

        // The name comes from an optional intent extra, so the layout's own text stays if it is
        // missing.
        if (hospitalName != null) {
            hospitalNameText.setText(hospitalName);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and submit are title bar views whose ids come from another package's R class, so
        // they are compared in if statements rather than in the switch below.
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        } else if (id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            // 判断是否没选开始或结束时间
            if (startTimeText.getText() == null || startTimeText.getText().toString().equals("")) {
                ToastUtils.showToast("请选择停诊开始时间");
                return;
            }
            if (endTimeText.getText() == null || endTimeText.getText().toString().equals("")) {
                ToastUtils.showToast("请选择停诊结束时间");
                return;
            }
            //先弹窗再提交
            if (isLongTermStop) {
                showCloseVisitDialog();
            } else {
                submitStopVisit(false, false);
            }
        } else {
            // All three views in each row lead to the same branch, so tapping anywhere on a row
            // works the same way.
            switch (id) {
                case R.id.stop_visit_setting_time1_lay:
                case R.id.stop_visit_setting_time1_tv:
                case R.id.stop_visit_setting_time1_img:
                    isSelectingStartTime = true;
                    showDatePicker();
                    break;
                case R.id.stop_visit_setting_time2_lay:
                case R.id.stop_visit_setting_time2_tv:
                case R.id.stop_visit_setting_time2_img:
                    isSelectingStartTime = false;
                    showDatePicker();
                    break;
            }
        }
    }

    /**
     * 提交停诊时间设置
     *
     * @param isCloseVisit 是否提交时关闭排版（弹窗勾选框），默认否
     * @param isCloseBook  是否提交时暂时关闭预约（弹窗勾选框），默认否
     */
    private void submitStopVisit(boolean isCloseVisit, boolean isCloseBook) {
        // The same checks run again without a toast, because the long-term dialog reaches this
        // method without going through onClick.
        if (startTimeText.getText() == null || startTimeText.getText().toString().equals("")) {
            return;
        }
        if (endTimeText.getText() == null || endTimeText.getText().toString().equals("")) {
            return;
        }
        // Flags are encoded as "1" for true and "0" for false; the cause is sent as typed,
        // possibly empty.
        presenter.submitStopVisit(visitId, startTimestamp, startTimeType, endTimestamp, endTimeType, isLongTermStop ? "1" : "0", causeEdit.getText().toString(),
                isCloseVisit ? "1" : "0", isCloseBook ? "1" : "0");
    }

    /**
     * 显示关闭排班对话框
     */
    private void showCloseVisitDialog() {
        // A new dialog and view are built on every call, so both checkboxes start unchecked each
        // time.
        dialog = new Dialog(this, R.style.CustomDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_visit_select_layout, null);
        TextView cancelTv = (TextView) view.findViewById(R.id.dialog_stop_visit_select_cancel_tv);
        TextView enterTv = (TextView) view.findViewById(R.id.dialog_stop_visit_select_enter_tv);
        LinearLayout closeVisitLayout = (LinearLayout) view.findViewById(R.id.dialog_stop_visit_select_close_visit_checkbox_layout);
        LinearLayout closeReservationLayout = (LinearLayout) view.findViewById(R.id.dialog_stop_visit_select_close_reservation_checkbox_layout);
        CheckBox closeVisitCheckBox = (CheckBox) view.findViewById(R.id.dialog_stop_visit_select_close_visit_checkbox);
        CheckBox closeReservationCheckBox = (CheckBox) view.findViewById(R.id.dialog_stop_visit_select_close_reservation_checkbox);
        closeVisitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeVisitCheckBox.setChecked(!closeVisitCheckBox.isChecked());
            }
        });
        closeReservationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeReservationCheckBox.setChecked(!closeReservationCheckBox.isChecked());
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // Back can cancel the dialog but a touch outside cannot; cancelling sends nothing.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCloseVisitDialog();
            }
        });
        enterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with neither box checked does nothing and leaves the dialog open, so
                // a long-term submit needs at least one option.
                if (!closeVisitCheckBox.isChecked() && !closeReservationCheckBox.isChecked()) {
                    return;
                }
                // 提交长期停诊设置，同时处理关闭排版/关闭预约的选项
                submitStopVisit(closeVisitCheckBox.isChecked(), closeReservationCheckBox.isChecked());
                dismissCloseVisitDialog();
            }
        });
        dialog.show();
    }

    /**
     * 关闭对话框
     */
    public void dismissCloseVisitDialog() {
        try {
            // Clearing the reference lets the next showCloseVisitDialog build a fresh dialog; the
            // null and showing checks make repeat calls do nothing.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示选择日期的日历控件（底部对话框）
     */
    private void showDatePicker() {
        // The sheet, calendar and listeners are built once and reused, so later opens keep the
        // month the user last viewed.
        if (calendarDialog == null) {
            calendarDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            calendarDialog.setContentView(R.layout.stop_visit_calendar_bottomdialog_layout);
            calendarView = (CalendarView) calendarDialog.findViewById(R.id.stop_visit_calendar_bottomdialog_calendar);
            LinearLayout premonthLayout = (LinearLayout) calendarDialog.findViewById(R.id.stop_visit_calendar_premonth_ll);
            LinearLayout nextmonthLayout = (LinearLayout) calendarDialog.findViewById(R.id.stop_visit_calendar_nextmonth_ll);
            monthTitleText = (TextView) calendarDialog.findViewById(R.id.stop_visit_calendar_title);
            if(premonthLayout != null){
                premonthLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        calendarView.scrollToPre(true);
                    }
                });
            }
            if(nextmonthLayout != null){
                nextmonthLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        calendarView.scrollToNext(true);
                    }
                });
            }
            //改变（星期）布局
            calendarView.setWeekBar(MyWeekBar.class);
            //改变默认的mothView
            calendarView.setMonthView(MyMonthView.class);

            //跟新（监听月视图变化）标题
            calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
                @Override
                public void onMonthChange(int year, int month) {
                    // Months below 10 get a leading zero, so month 3 shows as "03" and month 11 as
                    // "11".
                    String monthText = month < 10 ? "0" + month : String.valueOf(month);
                    monthTitleText.setText(year + "/" + monthText);
                }
            });

            //选择的函数事件监听
            calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
                @Override
                public void onCalendarOutOfRange(Calendar calendar) {
                }

                @Override
                public void onCalendarSelect(Calendar calendar, boolean isClick) {
                    // Only user taps go on to the next step. The date string is built from
                    // unpadded numbers, so month 3 appears as "3".
                    if (isClick) {
                        calendarDialog.dismiss();
                        showTimeTypeDialog(calendar.getYear() + "/" + calendar.getMonth() + "/" + calendar.getDay());
                    }
                }
            });
            // Runs only on first creation: the calendar jumps to today and the title is set by
            // hand to match.
            calendarView.scrollToCurrent();
            monthTitleText.setText(new StringBuilder().append(calendarView.getCurYear()).append("/").append(calendarView.getCurMonth() < 10 ? "0" + calendarView.getCurMonth() : calendarView.getCurMonth()).toString());
        }
        calendarDialog.show();
    }

    /**
     * 显示选择时间段（上午/下午/晚上）的对话框
     *
     * @param date 选择的日期
     */
    private void showTimeTypeDialog(String date) {
        // The sheet and its views are built once, but the listeners below are set on every call so
        // the confirm handler uses this call's date.
        if (timeTypeDialog == null) {
            timeTypeDialog = new BottomSheetDialog(this);
            timeTypeDialog.setContentView(R.layout.stop_visit_time_type_layout);
            timeTypeGroup = (RadioGroup) timeTypeDialog.findViewById(R.id.stop_visit_time_type_radiogroup);
            timeTypeEnterView = (TextView) timeTypeDialog.findViewById(R.id.stop_visit_time_type_enter_tv);
            timeTypeCancelView = (TextView) timeTypeDialog.findViewById(R.id.stop_visit_time_type_cancel_tv);
        }
        timeTypeDialog.setCanceledOnTouchOutside(false);
        timeTypeEnterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = timeTypeGroup.getCheckedRadioButtonId();
                // If no button is checked, no type changes and timePeriodText keeps its previous
                // value, which then goes into the row text.
                switch (id) {
                    case R.id.stop_visit_time_type_morning: // 设置时间段：上午
                        if (isSelectingStartTime) {
                            startTimeType = "1";
                        } else {
                            endTimeType = "1";
                        }
                        timePeriodText = "上午";
                        break;
                    case R.id.stop_visit_time_type_afternoon: // 设置时间段：下午
                        if (isSelectingStartTime) {
                            startTimeType = "2";
                        } else {
                            endTimeType = "2";
                        }
                        timePeriodText = "下午";
                        break;
                    case R.id.stop_visit_time_type_night: // 设置时间段：晚上
                        if (isSelectingStartTime) {
                            startTimeType = "3";
                        } else {
                            endTimeType = "3";
                        }
                        timePeriodText = "晚上";
                        break;
                }
                if (isSelectingStartTime) {
                    startTimeText.setText(date + " " + timePeriodText);
                    startTimeIcon.setImageResource(R.drawable.icon_tzsz_press);
                    // The timestamp is always midnight of the chosen day; the part of the day
                    // travels separately as startTimeType.
                    startTimestamp = parseDateToTimestamp(date + " 00:00:00");
                } else {
                    endTimeText.setText(date + " " + timePeriodText);
                    endTimeIcon.setImageResource(R.drawable.icon_tzsz_press);
                    endTimestamp = parseDateToTimestamp(date + " 00:00:00"); // 结束日期固定好00:00:00，转换成时间戳

                }
                timeTypeDialog.dismiss();
            }
        });
        timeTypeCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeTypeDialog.dismiss();
            }
        });
        timeTypeDialog.show();
    }

    /**
     * 将时间转换为时间戳（秒）,调用前需确保dateString形如：2020/10/18 00:00:00
     *
     * @param dateString 日期时间字符串
     * @return 秒级时间戳，解析失败时为空字符串
     */
    public static String parseDateToTimestamp(String dateString) {
        String timestampString = "";
        try {
            // SimpleDateFormat accepts single-digit month and day when parsing, so unpadded dates
            // from the calendar still parse; it uses the device's default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date date = format.parse(dateString);
            // Date.getTime is in milliseconds; dividing by 1000 gives whole seconds.
            long timestamp = date.getTime() / 1000;
            timestampString = String.valueOf(timestamp);
        } catch (Exception e) {
            // On failure the empty string set above is returned, so the caller stores an empty
            // timestamp.
            e.printStackTrace();
        }
        return timestampString;
    }

    /********* interface接口方法 *********/
    /**
     * 显示加载框
     */
    @Override
    public void showLoadingView() {
        showLoading();
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * 关闭页面结束
     */
    @Override
    public void closePage() {
        finish();
    }

    /**
     * 获取当前Activity
     *
     * @return 当前Activity
     */
    @Override
    public Activity getActivity() {
        // Returns this activity so the contract can hand out its Activity.
        return this;
    }
}
