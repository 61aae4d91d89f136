/*
 * Collects one piece of dosing input and hands it back to the caller with setResult(RESULT_OK).
 * The caller picks what is edited through the MyDrugsActivity.inputTypeKey extra, read into mode.
 * Mode 1 edits a frequency (times per N hours, days, weeks or months). Mode 2 edits a free-text
 * unit. Mode 3 edits a time of taking plus a way of taking, each picked from lists the caller
 * passes in. Picker dialogs send the chosen item back through pickerHandler, which uses mode to
 * decide which field the item fills. The Save button in the title bar checks the input for the
 * current mode before it finishes the screen.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean;
import com.lorvizo.onlinehospital.app.mydrugs.utils.SelectItemDialogHelper;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：自定义界面
 */
public class CustomActivity extends BaseActivity {

    /**
     * The static strings here are the extra keys for the result Intent and the incoming lists;
     * callers must use the same names to read or pass them.
     */
    public static String orderUnitExtra = "order_unit";//每次用药传过去的值，日期
    public static String everyUnitExtra = "every_unit";//每次用药传过去的值
    public static String drugTimeExtra = "drug_time";//服用时间
    public static String drugFormExtra = "drug_form";//服用方式
    public static String drugTimeListExtra = "drug_time_list";//服用时间List
    public static String drugFormListExtra = "drug_form_list";//服用方式List

    private TitleBarHelper titleBar;
    private LinearLayout unitLayout, dosageLayout, usageLayout, usageTimeLayout, usageWayLayout,
            dateUnitLayout;//单位、用量、用法、服用时间、服用方式、日期单位
    private EditText unitEdit, dateNumEdit, orderNumEdit;
    private ImageView reduceDateBtn, addDateBtn, reduceOrderBtn, plusOrderBtn;
    private TextView dateUnitText, usageTimeText, usageWayText;

    /**
     * Starts as the caller's input type. Tapping a picker row changes it to 1, 3 or 4, so the
     * handler and the Save branch both follow the most recent picker.
     */
    private int mode;
    /**
     * Both counters start at 1, and the minus buttons never take them below 1. The plus buttons
     * have no upper limit.
     */
    private int dateNum = 1;
    private int orderNum = 1;
    private String dateUnit = "日";
    private String unitText, usageSummary, usageTime, usageWay;//单位文本，用药文本，服用时间，服用方式

    private List<ChildrenBean> dateUnitList, usageWayList, usageTimeList;

    /**
     * Runs on the thread that created the activity. It only acts on what == 0 and casts obj to the
     * chosen ChildrenBean, then stores and shows its name in the field that matches mode.
     */
    Handler pickerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                //选择日期单位，服用时间或则给药途径之后
                ChildrenBean selectBean = (ChildrenBean) msg.obj;
                if (1 == mode) {
                    //选择日期单位之后
                    dateUnit = selectBean.getName();
                    dateUnitText.setText(dateUnit);
                } else if (3 == mode) {
                    //选择服用时间之后
                    usageTime = selectBean.getName();
                    usageTimeText.setText(usageTime);
                } else if (4 == mode) {
                    //选择服用方式之后
                    usageWay = selectBean.getName();
                    usageWayText.setText(usageWay);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_custom_layout);
        titleBar = getHelper2();
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        usageTimeList = new ArrayList<>();
        usageWayList = new ArrayList<>();
        titleBar.setTitle("自定义");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("保存", 0);
        titleBar.setClickListeners(this);
        // Defaults to 0 when the extra is absent, and 0 matches none of the layout branches below,
        // so no input section is switched on or off.
        mode = getIntent().getIntExtra(MyDrugsActivity.inputTypeKey, 0);
        unitLayout = (LinearLayout) findViewById(R.id.activity_custom_ll_unit);
        dosageLayout = (LinearLayout) findViewById(R.id.activity_custom_ll_dosage);
        usageLayout = (LinearLayout) findViewById(R.id.activity_custom_ll_usage);
        unitEdit = (EditText) findViewById(R.id.activity_custom_edt_unit);
        reduceDateBtn = (ImageView) findViewById(R.id.activity_custom_iv_reduce_date_num);
        addDateBtn = (ImageView) findViewById(R.id.activity_custom_iv_add_date_num);
        dateNumEdit = (EditText) findViewById(R.id.activity_custom_edt_date_num);
        dateUnitLayout = (LinearLayout) findViewById(R.id.activity_custom_ll_date_unit);//日期单位布局
        dateUnitText = (TextView) findViewById(R.id.activity_custom_tv_date_unit);
        reduceOrderBtn = (ImageView) findViewById(R.id.activity_custom_iv_reduce_order_num);
        plusOrderBtn = (ImageView) findViewById(R.id.activity_custom_iv_plus_order_num);
        orderNumEdit = (EditText) findViewById(R.id.activity_custom_edt_order_num);
        usageTimeLayout = (LinearLayout) findViewById(R.id.activity_custom_ll_usage_time);//服用时间布局
        usageTimeText = (TextView) findViewById(R.id.activity_custom_tv_usage_time);
        usageWayLayout = (LinearLayout) findViewById(R.id.activity_custom_ll_usage_way);//服用方式布局
        usageWayText = (TextView) findViewById(R.id.activity_custom_tv_usage_way);
        reduceDateBtn.setOnClickListener(this);
        addDateBtn.setOnClickListener(this);
        dateUnitLayout.setOnClickListener(this);
        reduceOrderBtn.setOnClickListener(this);
        plusOrderBtn.setOnClickListener(this);
        usageTimeLayout.setOnClickListener(this);
        usageWayLayout.setOnClickListener(this);
        if (1 == mode) {
            //用量：次数/时间单位
            unitLayout.setVisibility(View.GONE);
            dosageLayout.setVisibility(View.VISIBLE);
            usageLayout.setVisibility(View.GONE);
            dateNumEdit.setText(dateNum + "");
            orderNumEdit.setText(orderNum + "");
            dateUnitText.setText(dateUnit);
            // The date-unit list is only built in mode 1. Only then is the date-unit row shown,
            // and its picker needs this list.
            initDateUnits();
        } else if (2 == mode) {
            //单位
            unitLayout.setVisibility(View.VISIBLE);
            dosageLayout.setVisibility(View.GONE);
            usageLayout.setVisibility(View.GONE);
        } else if (3 == mode) {
            //服用时间与服用方式
            unitLayout.setVisibility(View.GONE);
            dosageLayout.setVisibility(View.GONE);
            usageLayout.setVisibility(View.VISIBLE);
            // In mode 3 the two empty lists made above are replaced by the caller's lists. If
            // either extra is missing, the field becomes null and is handed to the picker as null.
            usageTimeList = (List<ChildrenBean>) getIntent().getSerializableExtra(drugTimeListExtra);
            usageWayList = (List<ChildrenBean>) getIntent().getSerializableExtra(drugFormListExtra);
        }
    }

    /**
     * 初始化服用时间单位
     */
    private void initDateUnits() {
        // Four fixed choices, shown in this order in the picker: hour, day, week, month. The
        // default dateUnit "日" matches the second one.
        dateUnitList = new ArrayList<>();
        ChildrenBean hourBean = new ChildrenBean();
        hourBean.setName("小时");
        dateUnitList.add(hourBean);
        ChildrenBean dayBean = new ChildrenBean();
        dayBean.setName("日");
        dateUnitList.add(dayBean);
        ChildrenBean weekBean = new ChildrenBean();
        weekBean.setName("周");
        dateUnitList.add(weekBean);
        ChildrenBean monthBean = new ChildrenBean();
        monthBean.setName("月");
        dateUnitList.add(monthBean);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.title_left_tv:
                finish();
                break;
            case R.id.title_right_tv:
                if (1 == mode) {
                    //点击保存按钮
                    String dateNumText = dateNumEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(dateNumText)) {
                        ToastUtils.showShort("请输入时间数");
                    } else {
                        dateNum = Integer.parseInt(dateNumText);
                        String orderNumText = orderNumEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(orderNumText)) {
                            ToastUtils.showShort("请输入次数");
                        } else {
                            //填写正确
                            orderNum = Integer.parseInt(orderNumText);
                            // A period of one drops the number. For example, orderNum 2 with
                            // dateNum 1 and unit 日 gives "2次/日", while dateNum 3 gives "2次/3日".
                            if (1 == dateNum) {
                                usageSummary = orderNum + "次/" + dateUnit;
                            } else {
                                usageSummary = orderNum + "次/" + dateNum + dateUnit;
                            }
                            Intent intent = new Intent();
                            // Only the combined text goes back to the caller, under
                            // orderUnitExtra; the separate numbers are not returned.
                            intent.putExtra(orderUnitExtra, usageSummary);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                } else if (2 == mode) {
                    //单位
                    unitText = unitEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(unitText)) {
                        ToastUtils.showShort("请输入单位");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra(everyUnitExtra, unitText);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else if (3 == mode
                        || 4 == mode) {
                    //服用时间与服用方式
                    if (TextUtils.isEmpty(usageTime)) {
                        // Both picks are needed. Time is checked first, so with both missing the
                        // user is asked for the time of taking.
                        ToastUtils.showShort("请选择服用时间");
                    } else if (TextUtils.isEmpty(usageWay)) {
                        ToastUtils.showShort("请选择服用方式");
                    } else {
                        // The way and the time go back under separate keys in one result, for mode
                        // 3 or mode 4, since picking the way of taking switches mode to 4.
                        Intent intent = new Intent();
                        intent.putExtra(drugFormExtra, usageWay);
                        intent.putExtra(drugTimeExtra, usageTime);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case R.id.activity_custom_iv_reduce_date_num:
                //点击减一天
                if (dateNum > 1) {
                    dateNum--;
                }
                // The field is rewritten even when the count is already 1, which also restores it
                // if the user had typed something else.
                dateNumEdit.setText(dateNum + "");
                break;
            case R.id.activity_custom_iv_add_date_num:
                //点击加一天
                dateNum++;
                dateNumEdit.setText(dateNum + "");
                break;
            case R.id.activity_custom_iv_reduce_order_num:
                //点击减一次
                if (orderNum > 1) {
                    orderNum--;
                }
                orderNumEdit.setText(orderNum + "");
                break;
            case R.id.activity_custom_iv_plus_order_num:
                //点击加一次
                orderNum++;
                orderNumEdit.setText(orderNum + "");
                break;
            case R.id.activity_custom_ll_date_unit:
                //点击日期单位
                mode = 1;
                // The picker is given this activity and pickerHandler; the choice comes back
                // through the handler's what == 0 branch shown above.
                SelectItemDialogHelper.show(this, dateUnitList, pickerHandler);
                break;
            case R.id.activity_custom_ll_usage_time:
                //点击服用时间
                mode = 3;
                SelectItemDialogHelper.show(this, usageTimeList, pickerHandler);
                break;
            case R.id.activity_custom_ll_usage_way:
                //点击服用方式
                mode = 4;
                SelectItemDialogHelper.show(this, usageWayList, pickerHandler);
                break;
        }
    }
}
