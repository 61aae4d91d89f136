/*
 * Lets a doctor open a new telephone consultation service or edit an existing one by setting an
 * hour window, a duration in minutes and a fee. The "from" intent extra picks the mode: "2" means
 * edit, and then a serialized bean from the intent pre-fills the form. Any other value, including
 * a missing extra, means a new opening. The hour window comes from a bottom-sheet dialog with two
 * linked pickers. Submit validates the fields, blocks repeat taps with the submitting flag, and
 * calls openInquiry for a new opening or startCall for an edit. The request's onRequestEnd clears
 * the flag again.
 */
package com.lorvizo.onlinehospital.app.telephoneInquiring.open;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.telephoneInquiring.TelephoneInquiringApi;
import com.lorvizo.onlinehospital.app.telephoneInquiring.list.TelephoneInquiringListActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.list.bean.TelephoeInquiringBean;
import com.lorvizo.onlinehospital.app.telephoneInquiring.open.bean.TelephoneInquiringRealOpenBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.NumberPickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
   电话问诊新增开通，详情编辑
 */
public class TelephoneInquiringRealOpenActivity extends BaseActivity {
    private RelativeLayout timeLayout;

    private TextView enterButton;
    private TextView cancelButton;
    /**
     * Thirteen whole-hour labels; the pickers work on indexes 0 to 12 into this array, so "21:00"
     * is index 12.
     */
    private String[] timeOptions = new String[]{"09:00","10:00","11:00","12:00","13:00","14:00","15:00","16:00","17:00","18:00","19:00","20:00","21:00"};
    private NumberPickerView startHourPicker;
    private NumberPickerView endHourPicker;
    private BottomSheetDialog timeDialog;
    private String startTime;
    private String endTime;
    private EditText priceEdit;
    private EditText durationEdit;
    private TextView submitButton;

    private TextView openTimeText;
    private TelephoneInquiringApi apiService;
    /**
     * Duration and cost are copied from the text fields when submit is tapped, then read by both
     * submit methods.
     */
    private String duration;
    private String cost;
    /**
     * Set before a request starts and cleared in onRequestEnd, so taps made while a request is in
     * flight are ignored.
     */
    private boolean submitting = false;
    /**
     * Only assigned in edit mode; it stays null if the extra is missing, which the null checks in
     * fillExistingData and the submit handler allow for.
     */
    private TelephoeInquiringBean existingBean;
    /**
     * getStringExtra overwrites this default and may give null; every mode check uses
     * "2".equals(from), so null is treated as a new opening.
     */
    private String from = "1"; // 1.新增，2.编辑

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_telephone_inquiring_real_open);
        initTitleBar();
        // The API proxy is created before initView, so it exists by the time submit can be tapped.
        apiService = RetrofitRegistry.getRetrofitBase().create(TelephoneInquiringApi.class);
        from = getIntent().getStringExtra("from");
        if("2".equals(from)){
            // Must be read before initView, because fillExistingData, called at the end of
            // initView, reads it.
            existingBean = (TelephoeInquiringBean) getIntent().getSerializableExtra("telephoneInquiringBean");
        }
        initView();
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's left back button is handled; it closes the screen without saving.
        if(v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv){
            finish();
        }
    }

    private void initTitleBar(){
        TitleBarHelper titleBarHelper = getHelper2();
        titleBarHelper.setTitle("电话预约开通");
        titleBarHelper.setLeftButton("",R.drawable.ic_top_left_back);
        titleBarHelper.setClickListeners(this);
    }

    private void initView(){
        timeLayout = (RelativeLayout) findViewById(R.id.telephone_inquiring_open_time);
        submitButton = (TextView) findViewById(R.id.telephone_inquiring_open_submit);
        durationEdit = (EditText) findViewById(R.id.telephone_inquiring_open_duration_et);
        priceEdit = (EditText) findViewById(R.id.telephone_inquiring_open_price_et);
        openTimeText = (TextView) findViewById(R.id.telephone_inquiring_open_time_tv);
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are taken from the text fields as strings and sent to the server
                // unchanged after the range checks.
                duration = durationEdit.getText().toString();
                cost = priceEdit.getText().toString();

                // Duration must be 5 to 180 minutes inclusive: "4" or "181" is rejected, "30"
                // passes. An empty field shows its own prompt instead.
                if (duration != null && !duration.equals("")) {
                    int fCost = Integer.parseInt(duration);
                    if (fCost < 5 || fCost > 180) {
                        ToastUtils.showToast("时长范围：5分钟至3小时");
                        return;
                    }
                } else {
                    ToastUtils.showToast("请填写咨询时长");
                    return;
                }

                // Cost must be 1 to 4000 inclusive: "0" is rejected, "4000" passes.
                if (cost != null && !cost.equals("")) {
                    int fCost = Integer.parseInt(cost);
                    if (fCost < 1 || fCost > 4000) {
                        ToastUtils.showToast("费用范围：1元至4000元");
                        return;
                    }
                } else {
                    ToastUtils.showToast("请填写服务费用");
                    return;
                }

                // In edit mode, resubmitting exactly the stored duration, cost and open time is
                // refused with a dialog, so no request is sent.
                if("2".equals(from) && existingBean != null) {
                    // 编辑保存，与上次设置相同则提示
                    if (duration.equals(existingBean.getDuration()) && cost.equals(existingBean.getCost()) &&
                            openTimeText.getText().equals(existingBean.getOpen_time())) {
                        DialogUtils2.showMessageDialog(TelephoneInquiringRealOpenActivity.this,
                                "您本次设置电话问诊时长和费用与上次设置相同，请重新设置。",
                                "我知道了", "", false, null);
                        return;
                    }
                }

                // Only a new opening requires an hour window; in edit mode the text was filled
                // from the stored bean.
                if (!"2".equals(from) && openTimeText.getText().toString().equals("")) {
                    ToastUtils.showToast("请选择开通时间");
                    return;
                }

                // 防止重复提交
                if(!submitting){
                    submitting = true;
                    if("2".equals(from)){
                        submitEditOpen();
                    }else{
                        submitNewOpen();
                    }
                }
            }
        });

        // Runs after the views are bound, so the fields it fills already exist.
        fillExistingData();
    }

    // 如果是编辑，填入已存在数据
    private void fillExistingData(){
        if("2".equals(from)){
            if(existingBean != null){
                openTimeText.setText(existingBean.getOpen_time());
                durationEdit.setText(existingBean.getDuration());
                priceEdit.setText(existingBean.getCost());

            }
        }
    }

    /**--------------------------------------------------初始化时间弹框-------------------------------------**/

    private void showTimePicker() {
        // The dialog and its views are built only on first use and reused after that.
        if(timeDialog == null) {
            timeDialog = new BottomSheetDialog(this);
            timeDialog.setContentView(R.layout.dialog_telephone_inquiring_open_set_duration);

            enterButton = (TextView) timeDialog.findViewById(R.id.dialog_telephone_inquiring_open_set_enter);
            cancelButton = (TextView) timeDialog.findViewById(R.id.dialog_telephone_inquiring_open_set_cancel);
            startHourPicker = (NumberPickerView) timeDialog.findViewById(R.id.dialog_telephone_inquiring_open_set_picker_hour);
            endHourPicker = (NumberPickerView) timeDialog.findViewById(R.id.dialog_telephone_inquiring_open_set_picker_hour2);


        }

        // Both pickers go back to index 0 ("09:00") each time the dialog opens, so an earlier
        // choice is not kept.
        startHourPicker.setDisplayedValues(timeOptions);
        startHourPicker.setMaxValue(timeOptions.length-1);
        startHourPicker.setMinValue(0);
        startHourPicker.setValue(0);

        endHourPicker.setDisplayedValues(timeOptions);
        endHourPicker.setMaxValue(timeOptions.length-1);
        endHourPicker.setMinValue(0);
        endHourPicker.setValue(0);

        // Keeps the end one hour after the start: moving the start to index 3 ("12:00") moves the
        // end to 4 ("13:00"). At the last index, 12, the end can only equal the start, and the
        // confirm button then rejects that choice.
        startHourPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangedListener() {
            @Override
            public void onValueChanged(NumberPickerView picker, int oldVal, int newVal) {
                if (newVal < timeOptions.length-1){
                    endHourPicker.moveToValue(newVal+1);
                }else {
                    endHourPicker.moveToValue(newVal);
                }
            }
        });

        // If the end is scrolled to or before the start, it scrolls back to start+1, or to the
        // start itself when the start is at index 12.
        endHourPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangedListener() {
            @Override
            public void onValueChanged(NumberPickerView picker, int oldVal, int newVal) {
                if (newVal <= startHourPicker.getValue()){
                    if (startHourPicker.getValue()+1 > timeOptions.length-1){
                        endHourPicker.scrollToValue(startHourPicker.getValue(),true);
                    }else {
                        endHourPicker.scrollToValue(startHourPicker.getValue()+1,true);
                    }
                }
            }
        });

        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The labels are read before the order check. A rejected choice leaves the dialog
                // open and the text unchanged.
                startTime = startHourPicker.getContentByCurrValue();
                endTime = endHourPicker.getContentByCurrValue();
                if (endHourPicker.getValue() <= startHourPicker.getValue()){
                    ToastUtils.showToast("结束时间要大于开始时间");
                    return;
                }
                // Builds the window text, for example "09:00至10:00". This text is also compared in
                // edit mode and sent as openTime.
                openTimeText.setText(startTime + "至" + endTime);
                timeDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });

        timeDialog.show();

    }

    // 新增，开通电话问诊
    private void submitNewOpen(){
        showLoading();
        Map<String,String> map = new HashMap<>();
        // doctorId and mobile come from the stored login info; the other values are the validated
        // form values and the chosen window.
        map.put("doctorId",LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("openTime",openTimeText.getText().toString());
        map.put("duration",duration);
        map.put("mobile",LoginInfoHolder.getLoginInfo().getMobile());
        map.put("cost",cost);
        apiService.openInquiry(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<ArrayList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the activity's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<ArrayList> response) {
                        // On success a notice dialog is shown. Only its button opens the list
                        // screen and closes this one.
                        DialogUtils2.showTitledDialog(TelephoneInquiringRealOpenActivity.this, "",
                                "开通电话预约申请之后将在1个工作日内向您电话确认，请注意接听来自安禾的电话。",
                                "我知道了", "", false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(TelephoneInquiringRealOpenActivity.this,TelephoneInquiringListActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }, false);

                    }


                    @Override
                    public void onRequestEnd() {
                        // Hides the loading indicator and clears submitting so that submit can be
                        // tapped again.
                        dismissLoading();
                        submitting = false;
                    }
                });
    }

    // 编辑，并保存已开通的电话问诊时间
    private void submitEditOpen(){
        showLoading();
        Map<String,String> map = new HashMap<>();
        map.put("doctorId",LoginInfoHolder.getLoginInfo().getDoctor_id());
        // The edit request identifies the record by its call_doc_id and sends back its current
        // status unchanged.
        map.put("callDocId",existingBean.getCall_doc_id());
        map.put("openTime",openTimeText.getText().toString());
        map.put("duration",duration);
        map.put("cost",cost);
        map.put("status",existingBean.getStatus());
        apiService.startCall(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<TelephoneInquiringRealOpenBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<TelephoneInquiringRealOpenBean> response) {
                        // 成功
                        if(response.data != null && !response.data.getNum().equals("") && !response.data.getNum().equals("0")){
                            // num 不为0时有患者预约，不可编辑
                            DialogUtils2.showTitledDialog(TelephoneInquiringRealOpenActivity.this, "",
                                    "您目前开通的时间有"+response.data.getNum()+"个患者在预约，您暂不可编辑，若需编辑请联系小禾客服。",
                                    "我知道了", "", false, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }, false);
                        }else {
                            // 编辑，修改成功，返回
                            Intent intent = new Intent();
                            // The value -1 matches Activity.RESULT_OK, telling the calling screen
                            // the edit was saved.
                            TelephoneInquiringRealOpenActivity.this.setResult(-1, intent);
                            finish();
                        }

                    }

                    @Override
                    public void onRequestEnd() {
                        // Same reset as for a new opening, so the form can be submitted again once
                        // the request ends.
                        dismissLoading();
                        submitting = false;
                    }
                });
    }
}
