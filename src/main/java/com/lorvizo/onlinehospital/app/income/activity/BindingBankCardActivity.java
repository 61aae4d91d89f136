/*
 * Collects the bank, region and card number for the logged-in doctor, checks them, and posts them
 * to the income API to bind a bank card. When opened with input type 1, it first fetches the
 * existing card and fills in the form, so the same screen also edits a card. Bank and region come
 * from picker screens started for result with the same request code, 100, and selectType records
 * which picker is open so onActivityResult fills the right field. On success it opens
 * MyBankActivity, sends the "refresh_my_income_status" local broadcast and finishes. Both back
 * paths go through a confirmation dialog.
 */
package com.lorvizo.onlinehospital.app.income.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.api.IncomeApi;
import com.lorvizo.onlinehospital.app.income.bean.MyBankDetailBean;
import com.lorvizo.onlinehospital.app.income.utils.LuhnChecker;
import com.lorvizo.onlinehospital.app.personalcenter.activity.SelectSortActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;

/**
 * 绑定银行卡
 */
public class BindingBankCardActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_binding_bank_card_layout);
        initView();
    }

    private TitleBarHelper titleBar;
    /**
     * Intent extra key for the screen mode: 1 means edit an existing card; any other value,
     * including the default 0, means bind a new one.
     */
    public static final String INPUT_TYPE = "input_type";
    private TextView tvName,tvBankName,tvRegion,tvSubmit;
    private EditText edtNumber;
    /**
     * bankId has no view of its own; only the bank picker result or the loaded card sets it, and
     * bindBankCard sends it as it stands.
     */
    private String realName,bankName,bankId,city,bankCardNumber;
    //1--银行卡
    //4--地区
    private int inputType,selectType;
    /**
     * Reused for each picker launch; it only holds the most recent one.
     */
    private Intent intent;
    /**
     * Result keys that the bank list screen returns; the region picker uses
     * SelectSortActivity.SELECT_NAME instead.
     */
    public static final String EXTRA_SELECT_NAME = "select_name";
    public static final String EXTRA_SELECT_ID = "select_id";
    private void initView() {
        // With no extra the value is 0, so the screen opens in bind mode.
        inputType = getIntent().getIntExtra(INPUT_TYPE,0);
        titleBar = getHelper2();
        titleBar.setTitle("");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        tvName = findViewById(R.id.binding_bank_card_tv_name);
        tvBankName = findViewById(R.id.binding_bank_card_tv_bank_name);
        tvRegion = findViewById(R.id.binding_bank_card_tv_region);
        edtNumber = findViewById(R.id.binding_bank_card_edt_number);
        tvSubmit = findViewById(R.id.binding_bank_card_tv_submit);
        tvBankName.setOnClickListener(this);
        tvRegion.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // The holder's real name is only displayed; bindBankCard reads doctor_name from the login
        // info again rather than from this view.
        realName = LoginInfoHolder.getLoginInfo().getRealname();
        tvName.setText(realName);
        // Only edit mode loads the saved card, which then overwrites the name and fills the other
        // fields.
        if(1 == inputType){
            loadBankCardInfo();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.binding_bank_card_tv_bank_name://开户银行
                // ClickGuard drops rapid repeat taps so the picker does not start twice.
                if(!ClickGuard.isFastDoubleClick()) {
                    selectType = 1;
                    intent = new Intent(this, BankListActivity.class);
                    startActivityForResult(intent,100);
                }
                break;
            case R.id.binding_bank_card_tv_region://地区
                if(!ClickGuard.isFastDoubleClick()) {
                    // The region picker stays closed until bankName is set, either by a bank pick
                    // or by the loaded card.
                    if (!TextUtils.isEmpty(bankName)) {
                        selectType = 4;
                        intent = new Intent(this, SelectSortActivity.class);
                        intent.putExtra(SelectSortActivity.INPUT_TYPE, selectType);
                        startActivityForResult(intent, 100);
                    } else {
                        ToastUtils.showToastMessage("请选择开户银行");
                    }
                }
                break;
            case R.id.binding_bank_card_tv_submit://提交
                // The fields are re-read from the views, so whatever is shown is what gets sent,
                // whether it came from a picker or from the loaded card.
                bankName = tvBankName.getText().toString().trim();
                city = tvRegion.getText().toString().trim();
                bankCardNumber = edtNumber.getText().toString().trim();
                if(TextUtils.isEmpty(bankName)){
                    ToastUtils.showToastMessage("请选择开户银行");
                }else if(TextUtils.isEmpty(city)){
                    ToastUtils.showToastMessage("请选择所在地区");
                }else if(TextUtils.isEmpty(bankCardNumber)){
                    ToastUtils.showToastMessage("请填写您本人银行卡号");
                }else if(bankCardNumber.length() < 12 || !LuhnChecker.isValid(bankCardNumber)){
                    ToastUtils.showToastMessage("请输入正确的银行卡号");
                }else{
                    bindBankCard();
                }
                break;
            case com.selrero.perfectdoctor.R.id.title_left_tv://返回
                goBack();
                break;
            default:
                break;
        }
    }

    //返回
    private void goBack() {
        // The message depends on the mode, and only the positive button finishes the activity; any
        // other tap just closes the dialog and keeps the form.
        DialogUtils2.showConfirmDialog(this, 1 == inputType
                ? "是否放弃修改银行卡？" : "是否放弃绑定银行卡？", "是", "否", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.positive_btn_layout) {
                    finish();
                }
            }
        });
    }

    //绑定银行卡
    private void bindBankCard() {
        showLoading();
        IncomeApi service = RetrofitRegistry.getUncachedRetrofit06().create(IncomeApi.class);
        HashMap<String,String> map = new HashMap<>();
        map.put("doctor_id",LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("doctor_name",LoginInfoHolder.getLoginInfo().getRealname());
        // The bank id comes from the field set by the picker or the loaded card, never from a
        // view.
        map.put("bank_id",bankId);
        map.put("bank_name",bankName);
        map.put("city",city);
        map.put("bank_card_num",bankCardNumber);
        service.bindBank(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                // The bind has succeeded: show the card list, tell the income screens to refresh,
                // then leave this form.
                Intent intent = new Intent(BindingBankCardActivity.this,MyBankActivity.class);
                startActivity(intent);
                LocalBroadcastManager.getInstance(BindingBankCardActivity.this).sendBroadcast(new Intent("refresh_my_income_status"));
                finish();
            }

            @Override
            public void onRequestEnd() {
                // Hides the loading indicator that showLoading put up before the request.
                dismissLoading();
            }
        });
    }

    //修改、查看
    private void loadBankCardInfo() {
        showLoading();
        IncomeApi service = RetrofitRegistry.getUncachedRetrofit06().create(IncomeApi.class);
        HashMap<String,String> map = new HashMap<>();
        map.put("doctor_id",LoginInfoHolder.getLoginInfo().getDoctor_id());
        service.getMyBank(map).enqueue(new RetrofitCallback<HttpResponse<MyBankDetailBean>>() {
            @Override
            public void onSuccess(HttpResponse<MyBankDetailBean> httpResponse) {
                // Without data the form keeps its empty state and the user can fill it in by hand.
                if(httpResponse != null && httpResponse.data != null){
                    MyBankDetailBean  bean = httpResponse.data;
                    tvName.setText(bean.getDoc_name());
                    // The fields are set along with the views, so a submit with no changes still
                    // carries the loaded bankId, and the region picker is already unlocked.
                    bankName = bean.getBank_name();
                    bankId = bean.getBank_id();
                    tvBankName.setText(bankName);
                    city = bean.getCity();
                    tvRegion.setText(city);
                    bankCardNumber = bean.getBank_card_num();
                    edtNumber.setText(bankCardNumber);
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the default finish, so the user must confirm leaving.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both pickers share request code 100, so selectType, not requestCode, tells a bank result
        // from a region result.
        if(resultCode == RESULT_OK && 100 == requestCode && null != data){
            if(1 == selectType){//开户银行
                bankName = data.getStringExtra(EXTRA_SELECT_NAME);
                bankId = data.getStringExtra(EXTRA_SELECT_ID);
                // A bank result with an empty name leaves the old label showing.
                if(!TextUtils.isEmpty(bankName)){
                    tvBankName.setText(bankName);
                }
            }else if(4 == selectType){//地区
                // The region is written to the view as returned, with no empty check.
                city = data.getStringExtra(SelectSortActivity.SELECT_NAME);
                tvRegion.setText(city);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
