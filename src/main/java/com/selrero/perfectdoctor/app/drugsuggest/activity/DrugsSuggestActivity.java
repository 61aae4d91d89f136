/*
 * Collects a mobile number and sends the medicine list from the intent to the server as an SMS
 * suggestion. onClick checks the number, and sendPrescriptionSms then posts it with the list
 * serialized as JSON. On success the returned recipe_code is shown in a dialog with the number and
 * the code coloured, and two broadcasts tell other screens to refresh and clear their lists.
 * Closing the dialog finishes the activity.
 */
package com.selrero.perfectdoctor.app.drugsuggest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.drugsuggest.bean.MedicineBean;
import com.selrero.perfectdoctor.app.drugsuggest.constant.ClassExtraKeys;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.ui.activity.BaseActivity3;
import com.selrero.perfectdoctor.utils.DialogUtils;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class DrugsSuggestActivity extends BaseActivity3 {

    public static String phoneNumKey="phone_num";

    private  EditText phoneEdit;
    private  Button nextButton;
    private  String phone;

    private Intent smsIntent;

    private List<MedicineBean> medicines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugs_suggest_layout);
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        this.setTitle("发短息");
        this.setLeftButton("", R.drawable.selector_title_back);
    }

    private void initViews(){
        medicines=new ArrayList<>();
        // The list is taken from the MEDICINE_LIST serializable extra, replacing the empty list
        // created above, and is later sent unchanged.
        medicines= (List<MedicineBean>) this.getIntent().getSerializableExtra(ClassExtraKeys.MEDICINE_LIST);
        phoneEdit=(EditText)findViewById(R.id.activity_drugs_suggest_edt_phone);
        nextButton=(Button)findViewById(R.id.activity_drugs_suggest_btn_next);
        nextButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_drugs_suggest_btn_next:
                // Only emptiness and length are checked on the trimmed text. Exactly 11 characters
                // are required, and the colour offsets in showSentDialog depend on that length.
                phone=phoneEdit.getText().toString().trim();
                if((TextUtils.isEmpty(phone))){
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                if((phone.length()!=11)){
                    ToastUtils.showToast("请输入正确手机号");
                    return;
                }

                sendPrescriptionSms(medicines);
                break;
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    /**
     * 发送用药建议短信
     */
    private void sendPrescriptionSms(List<MedicineBean> medicines){
        showLoadingDialog();
        o requestQueue= RequestManager.getRequestQueue();
        HashMap<String,String> map=new HashMap<>();
        map.put("doctor_id", UserSession.getDoctorId());
        map.put("source", "sms");
        map.put("mobile", phone);
        // medicine carries the whole list as one JSON string, alongside the doctor id, the fixed
        // source "sms" and the number.
        map.put("medicine", JSON.toJSONString(medicines));
        requestQueue.a(new ApiRequest2(ApiUrls.SEND_DRUG_SUGGEST_SMS,map,new ResponseCallback() {
            @Override
            public boolean onFail(Object o) {
                return handleFailure((JSONObject) o);
            }

            @Override
            public void onSuccess(Object o) {
                handleSuccess((JSONObject) o);
            }

            public void handleSuccess(JSONObject object) {
                dismissLoadingDialog();
                // Expects a data object holding recipe_code. The message is the phone number, then
                // the separator ，提货码, then the code.
                JSONObject data=object.optJSONObject("data");
                String code=data.optString("recipe_code");
                String message=phone+ "，提货码"+code;
                showSentDialog(message);
                sendBroadcast(new Intent("add_drugs_refresh_my_chest_list"));
                sendBroadcast(new Intent("clear_add_drugs_list"));
            }

            // A server failure only hides the loading dialog; a transport error also shows a
            // network toast.
            public boolean handleFailure(JSONObject object) {
                dismissLoadingDialog();
                return false;
            }

            @Override
            public void onError(u yhError) {
                dismissLoadingDialog();
                ToastUtils.showToast("网络异常，请重新连接网络！");
            }
        }));
    }


    /**
     * 发送处方提示对话框
     */
    private void showSentDialog(String message){
        // The offsets assume an 8-character prefix and an 11-character number, so indices 8 to 19
        // colour the number. Index 23 skips the four-character separator, and length minus 20
        // stops before the fixed 20-character tail, so the second span covers just the code. For
        // example, a 6-character code gives a 49-character message and a span from 23 to 29.
        String msgChanged = "用药建议已发送至"+message+"，如未收到短信，可凭提货码直接到店自提。";
        int colorStart=8;
        int colorEnd=19;
        int colorEnd1=msgChanged.length()-20;
        SpannableStringBuilder builder = new SpannableStringBuilder(msgChanged);
        ForegroundColorSpan foreground = new ForegroundColorSpan(getResources().getColor(R.color.color_ff6666));
        builder.setSpan(foreground, colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foreground1 = new ForegroundColorSpan(getResources().getColor(R.color.color_ff6666));
        builder.setSpan(foreground1, 23, colorEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both buttons finish the activity, so the screen closes whichever one is pressed.
        DialogUtils.showDialog(DrugsSuggestActivity.this, "发送成功！", builder, "我知道了", null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.negtive_btn_layout:
                        finish();
                        break;
                    case R.id.positive_btn_layout:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        }, true, false);
    }

}
