/*
 * Shows and edits the plus-booking setting for one visit_id: number of places, cost, conditions
 * and an on/off switch. onCreate reads the intent extras, builds the views and renders the
 * starting mode. loadDetail then fetches the saved setting, maps the server status to inputType
 * and isOpen, fills the fields and renders again. Text watchers keep places, visitCost and
 * conditions in step with the fields. The right title button either switches to editing or
 * validates and calls submitDetail, whose success moves inputType on; every mode change goes
 * through updateViewState.
 */
package com.lorvizo.onlinehospital.app.reservationplus.plussetup.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.api.AppointmentApi;
import com.lorvizo.onlinehospital.app.reservationplus.plussetup.bean.PlusSettingDetailBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class PlusSettingDetailActivity extends BaseActivity {

    /**
     * Intent key for the starting mode; getIntExtra falls back to 0, the new-setting mode. The
     * code uses values 0 to 4: 0 new, 1 under review, 2 approved and read-only, 3 approved and
     * being edited, 4 rejected.
     */
    public static String INPUT_TYPE = "input_type";//1:只看  2:只看可修改  3:可提交

    private TitleBarHelper titleBar;

    private LinearLayout contentLayout;
    private LinearLayout stateLayout;
    private TextView stateText;
    private TextView promptText;
    private TextView hospitalNameText;
    private RelativeLayout checkBoxLayout;
    private TextView checkBox;

    private EditText placesEdit;
    private EditText priceEdit;
    private EditText termEdit;

    /**
     * Current mode, using the same 0 to 4 values. onClick, submitDetail, loadDetail and goBack all
     * branch on it, and updateViewState must run after each change so the screen follows.
     */
    private int inputType;//1:只看  2:只看可修改  3:可提交
    private String hospitalName;//医院名称
    private String visitId;
    private String conditions;
    /**
     * places, visitCost and conditions mirror the three edit fields through their text watchers,
     * and they are the values submitDetail sends.
     */
    private int places;
    private int visitCost;
    /**
     * Whether the booking service is switched on. It is set from the loaded status, toggled by the
     * check box, and overwritten by updateViewState in modes 0, 1 and 4.
     */
    private boolean isOpen=false;
    /**
     * Rejection reason. It is only set for server status "2" and shown in mode 4.
     */
    private String statusFailDesc;

    public static String HOSPITAL_NAME_EXTRA = "hospital_name";
    public static String VISIT_ID_EXTRA = "visit_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_plus_setting_detail_layout);

        inputType = getIntent().getIntExtra(INPUT_TYPE, 0);
        hospitalName = getIntent().getStringExtra(HOSPITAL_NAME_EXTRA);
        visitId = getIntent().getStringExtra(VISIT_ID_EXTRA);

        initTitleBar();
        initViews();
        // Renders the intent's mode right away; loadDetail's enqueued response arrives later and
        // renders again with the server's mode.
        updateViewState();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("预约加号设置");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
    }

    private void initViews() {
        contentLayout = (LinearLayout) findViewById(R.id.activity_plus_setting_detail_ll_content);
        stateLayout = (LinearLayout) findViewById(R.id.activity_plus_setting_detail_ll_state);
        stateText = (TextView) findViewById(R.id.activity_plus_setting_detail_tv_state);
        promptText = (TextView) findViewById(R.id.activity_plus_setting_detail_tv_prompt);
        hospitalNameText = (TextView) findViewById(R.id.activity_plus_setting_detail_tv_name);
        checkBoxLayout = (RelativeLayout) findViewById(R.id.activity_plus_setting_detail_rl_cb);
        checkBox = (TextView) findViewById(R.id.activity_plus_setting_detail_tv_cb);
        placesEdit = (EditText) findViewById(R.id.activity_plus_setting_detail_edt_num);
        priceEdit = (EditText) findViewById(R.id.activity_plus_setting_price_edt_num);
        termEdit = (EditText) findViewById(R.id.activity_plus_setting_detail_edt_term);

        // The form stays hidden until loadDetail gets a non-null response.
        contentLayout.setVisibility(View.GONE);

        hospitalNameText.setText(hospitalName);
        // Check box clicks are handled by this activity's onClick.
        checkBox.setOnClickListener(this);

        // The request starts before the watchers are attached, but its response is handled
        // asynchronously. Filling the fields from it therefore still passes through the watchers
        // below.
        loadDetail();

        placesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Keeps places in step with the field. An empty field leaves places at its
                    // last value, which is why onClick checks the field text itself.
                    places = Integer.parseInt(s.toString().trim());
                    placesEdit.setSelection(s.toString().trim().length());

                    // Clamps to 50. setText re-enters this watcher, which then parses 50 and
                    // stops; for example, typing 75 leaves the field showing 50 and places at 50.
                    if (places>50){
                        placesEdit.setText("50");
                    }
                }
            }
        });

        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    String temp = s.toString().trim();
                    visitCost = Integer.parseInt(temp);
                    priceEdit.setSelection(s.toString().trim().length());

                    if (visitCost<0){
                        priceEdit.setText("0");
                    }else {
                        // Strips leading zeros: typing "05" parses to 5 and setText writes "5".
                        // The re-entered watcher then sees a single character and leaves it alone.
                        if (temp.length() > 1 && temp.startsWith("0")){
                            priceEdit.setText(""+visitCost);
                        }
                    }
                } else {
                    // An empty price field counts as a cost of 0.
                    visitCost = 0;
                }
            }
        });

        termEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The value is trimmed, so whitespace-only conditions count as empty in the submit
                // check.
                conditions=s.toString().trim();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                goBack();
                break;
            case com.selrero.perfectdoctor.R.id.title_right_tv://右上角按钮
                // In the read-only approved mode the right button means edit: it switches to mode
                // 3 without sending a request.
                if (inputType==2){
                    inputType=3;
                    updateViewState();
                }else if (inputType==0){
                    if (TextUtils.isEmpty(placesEdit.getText().toString())){
                        ToastUtils.showToastMessage("请填写加号名额");
                    }else {
                       if (places<1){
                           ToastUtils.showToastMessage("最少加1个号");
                       }else if (places>50){
                           ToastUtils.showToastMessage("加号上限为50个");
                       }else if (TextUtils.isEmpty(conditions)){
                           ToastUtils.showToastMessage("请填写预约条件");
                       }else {
                           submitDetail();
                       }
                    }
                }else if (inputType==3||inputType==4){
                    if (TextUtils.isEmpty(placesEdit.getText().toString())){
                        ToastUtils.showToastMessage("请填写加号名额");
                    }else {
                       if (places<1){
                           ToastUtils.showToastMessage("最少加1个号");
                       }else if (places>50){
                           ToastUtils.showToastMessage("加号上限为50个");
                       }else if (TextUtils.isEmpty(conditions)){
                           ToastUtils.showToastMessage("请填写预约条件");
                       }else {
                           submitDetail();
                       }
                    }
                }
                break;

            case R.id.activity_plus_setting_detail_tv_cb://checkBox
                // While an approved setting is being edited, switching off needs confirmation.
                // Only the dialog's positive button clears isOpen; any other button leaves it on.
                // Switching on happens at once.
                if (3==inputType){//可提交状态
                    if (isOpen){
                        DialogUtils2.showConfirmDialog(this, "关闭预约加号功能后，已经预约成功的用户可以继续完成本次服务，新的用户不能再预约。再次开通时，需要重新审核，确定关闭预约加号服务么？", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.positive_btn_layout:
                                        isOpen=false;
                                        checkBox.setBackgroundResource(R.drawable.ic_new_msg_check_normal);
                                        break;
                                }
                            }
                        });
                    }else {
                        isOpen=true;
                        checkBox.setBackgroundResource(R.drawable.ic_new_msg_check_press);
                    }
                }else {
                    if (isOpen){
                        isOpen=false;
                        checkBox.setBackgroundResource(R.drawable.ic_new_msg_check_normal);
                    }else {
                        isOpen=true;
                        checkBox.setBackgroundResource(R.drawable.ic_new_msg_check_press);
                    }
                }
                break;
        }
    }

    /**详情*/
    private void loadDetail() {
        showLoading();
        AppointmentApi appointmentApi = RetrofitRegistry.getRetrofitBase().create(AppointmentApi.class);

        Map<String ,String> map=new HashMap<>();
        map.put("visit_id", visitId);

        appointmentApi.getPlusSettingDetail(map).enqueue(new RetrofitCallback<HttpResponse<PlusSettingDetailBean>>() {

            @Override
            public void onSuccess(HttpResponse<PlusSettingDetailBean> response) {
                // A null response leaves the form hidden and the mode unchanged.
                if (response != null) {
                    contentLayout.setVisibility(View.VISIBLE);

                    PlusSettingDetailBean dataBean=response.data;

                    if (dataBean!=null){
                        places=dataBean.getPlaces();

                        if (!TextUtils.isEmpty(dataBean.getVisit_cost())) {
                            try {
                                // The cost may arrive as a decimal string; it is parsed as a
                                // double and truncated, so "30.5" becomes 30. A parse failure
                                // keeps the previous cost.
                                visitCost=(int)Double.parseDouble(dataBean.getVisit_cost());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        conditions=dataBean.getConditions();

                        // Server status maps to the mode: "0" to 1, "1" to 2 with the switch on,
                        // "2" to 4 with the reason kept, "3" to 2 with the switch off, and "99" to
                        // 0. Any other value keeps the mode passed in the intent.
                        if ("0".equals(dataBean.getStatus())){//审核中
                            inputType=1;
                        }else if ("1".equals(dataBean.getStatus())){//审核通过-开通
                            isOpen=true;
                            inputType=2;
                        }else if ("2".equals(dataBean.getStatus())){//审核未通过
                            inputType=4;
                            statusFailDesc=dataBean.getStatus_fail_desc();
                        }else if ("3".equals(dataBean.getStatus())){//审核通过-关闭
                            isOpen=false;
                            inputType=2;
                        }else if ("99".equals(dataBean.getStatus())){//新建状态
                            inputType=0;
                        }

                        // A place count of zero leaves the field empty rather than showing 0.
                        if (places!=0){
                            placesEdit.setText(""+places);
                        }
                        if (visitCost>=0){
                            priceEdit.setText(""+visitCost);
                        }
                        // Filling the fields runs the text watchers, which re-derive places,
                        // visitCost and conditions from the shown text.
                        termEdit.setText(conditions);
                    }

                    // This also runs when data is null, re-rendering the intent's mode with the
                    // form now visible.
                    updateViewState();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**提交*/
    private void submitDetail() {
        showLoading();
        AppointmentApi appointmentApi = RetrofitRegistry.getRetrofitBase().create(AppointmentApi.class);
        Map<String ,String> map=new HashMap<>();
        map.put("visit_id", visitId);

        // Status sent is "99" for a new setting; otherwise it is "0" when the switch is on and "3"
        // when it is off. These are the same codes loadDetail reads as new, under review and
        // closed.
        if (inputType==0){
            map.put("status", "99");
        }else {
            if (isOpen){
                map.put("status", "0");
            }else {
                map.put("status", "3");
            }
        }
        map.put("audit_places", ""+places);
        map.put("audit_conditions", conditions);
        // visitCost is sent as a whole-number string, for example "30".
        map.put("visit_cost", ""+visitCost);


        appointmentApi.openBooking(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // A new or switched-on setting goes back to review and shows mode 1 once the
                // dialog's button is pressed. A switched-off setting returns straight to the
                // read-only mode 2.
                if (inputType==0||isOpen){
                    DialogUtils2.showTitledDialog(PlusSettingDetailActivity.this, "提交成功", "工作人员会在2个工作日内完成审核，审核通过后，即可开通预约加号服务。", "确定", null, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (inputType==0){
                                inputType=1;
                                updateViewState();
                            }else {
                                if (isOpen){
                                    inputType=1;
                                    updateViewState();
                                }
                            }
                        }
                    }, false);
                }else {
                    inputType=2;
                    updateViewState();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**更新状态*/
    private void updateViewState(){
        // Turns inputType into the title button text, the status banner, the check box state and
        // whether the fields can be edited. An inputType outside 0 to 4 changes nothing.
        if (inputType==0){//新建状态
            titleBar.setRightButton("提交", 0);

            stateLayout.setVisibility(View.GONE);
            checkBoxLayout.setVisibility(View.VISIBLE);
            placesEdit.setEnabled(true);
            priceEdit.setEnabled(true);
            termEdit.setEnabled(true);
            // Mode 0 always starts with the switch off, whatever value was loaded.
            isOpen=false;
            checkBox.setBackgroundResource(R.drawable.ic_new_msg_check_normal);
        }else if (1==inputType){//审核中状态
            titleBar.setRightButton("", 0);

            stateLayout.setVisibility(View.VISIBLE);
            stateText.setText("审核中");
            promptText.setVisibility(View.VISIBLE);
            promptText.setText(getResources().getString(R.string.plus_setting_top_prompt));

            // The status icon needs explicit bounds because setCompoundDrawables, unlike the
            // intrinsic-bounds variant, draws with the drawable's current bounds.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_plus_setting_state_icon);

            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            stateText.setCompoundDrawables(drawable, null, null, null);
            stateText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.dimen_10px));

            checkBoxLayout.setVisibility(View.GONE);
            placesEdit.setEnabled(false);
            priceEdit.setEnabled(false);
            termEdit.setEnabled(false);
            isOpen=false;
        }else if (2==inputType){//审核通过，只看
            titleBar.setRightButton("编辑", 0);

            stateLayout.setVisibility(View.VISIBLE);
            checkBoxLayout.setVisibility(View.VISIBLE);
            stateText.setText("审核通过");
            promptText.setVisibility(View.GONE);

            Drawable drawable = getResources().getDrawable(R.drawable.ic_plus_setting_state_icon2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            stateText.setCompoundDrawables(drawable, null, null, null);
            stateText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.dimen_10px));

            placesEdit.setEnabled(false);
            priceEdit.setEnabled(false);
            termEdit.setEnabled(false);

            if (isOpen){
                checkBox.setBackgroundResource(R.drawable.ic_new_msg_check_press);
            }else {
                checkBox.setBackgroundResource(R.drawable.ic_new_msg_check_normal);
            }

            // The box shows the loaded state but cannot be toggled until the user presses edit.
            checkBox.setClickable(false);
        }else if (3==inputType){//审核通过，可编辑
            titleBar.setRightButton("提交", 0);

            stateLayout.setVisibility(View.VISIBLE);
            stateText.setText("审核通过");
            promptText.setVisibility(View.GONE);

            Drawable drawable = getResources().getDrawable(R.drawable.ic_plus_setting_state_icon2);

            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            stateText.setCompoundDrawables(drawable, null, null, null);
            stateText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.dimen_10px));

            checkBoxLayout.setVisibility(View.VISIBLE);
            placesEdit.setEnabled(true);
            priceEdit.setEnabled(true);
            termEdit.setEnabled(true);

            if (isOpen){
                checkBox.setBackgroundResource(R.drawable.ic_new_msg_check_press);
            }else {
                checkBox.setBackgroundResource(R.drawable.ic_new_msg_check_normal);
            }

            // Re-enables clicks that mode 2 turned off.
            checkBox.setClickable(true);
        }else if (4==inputType){//审核不通过
            titleBar.setRightButton("提交", 0);

            stateLayout.setVisibility(View.VISIBLE);
            stateText.setText("审核不通过");
            promptText.setVisibility(View.VISIBLE);

            Drawable drawable = getResources().getDrawable(R.drawable.ic_plus_setting_state_icon);

            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            stateText.setCompoundDrawables(drawable, null, null, null);
            stateText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.dimen_10px));
            promptText.setText(statusFailDesc);

            checkBoxLayout.setVisibility(View.GONE);
            placesEdit.setEnabled(true);
            priceEdit.setEnabled(true);
            termEdit.setEnabled(true);
            // Rejected settings are treated as switched on, so a resubmission sends status "0" and
            // goes back to review.
            isOpen=true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and goes through goBack, so the unsaved-changes prompt can run. Other
        // keys get the default handling.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                goBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        // Only a new setting can lose unsaved input. It finishes at once when both conditions and
        // places are empty and the switch is off; otherwise it asks for confirmation first. Other
        // modes finish directly.
        if (inputType==0){
            if (TextUtils.isEmpty(termEdit.getText().toString().trim())
                    && TextUtils.isEmpty(placesEdit.getText().toString().trim())
                    && !isOpen){//新建状态
                finish();
            }else {
                DialogUtils2.createTitledDialog(this, "提示", "返回后本次编辑的内容将不被保存，确定离开么？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            // Only the positive button leaves the screen; any other button just
                            // closes the dialog.
                            case R.id.positive_btn_layout:
                                finish();
                                break;
                        }
                    }
                }, false, false);
            }
        }else {
            finish();
        }
    }

}
