/*
 * Collects a new account's name, hospital, department, title and gender, then submits them in one
 * update request. Name, hospital, department and title are chosen in other activities started for
 * a result, and onActivityResult writes each reply into its row; hospital and department also keep
 * the returned id. Gender comes from a radio dialog. The confirm button reads the row texts back,
 * stops at the first empty one, and passes a map to PersonalInfoApi.updateUserInfo with
 * messageHandler as the callback. On success the handler records the session's improve-info state
 * as "1", then opens the certification screen and closes this one.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.account.AccountInfo;
import com.selrero.perfectdoctor.app.personalcenter.api.PersonalInfoApi;
import com.selrero.perfectdoctor.app.personalcenter.store.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.ui.activity.CommonEditActivity;
import com.selrero.perfectdoctor.ui.activity.MainActivity;
import com.selrero.perfectdoctor.utils.DialogUtils2;
import com.selrero.perfectdoctor.utils.NetworkUtils;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.HashMap;

/**<pre>
 * ClassName: 初次登陆完善信息的页面
 *
 * Description: 初次登陆完善信息的页面
 *
 *   初次登陆激活帐号后，点击确认提交
 * </pre>
 */

public class ImproveInfoActivity extends BaseActivity2 implements RadioGroup.OnCheckedChangeListener {

    /**修改姓名*/
    public final int REQUEST_NAME = 1;
    /**选择职称*/
    public final int REQUEST_TITLE = 4;
    /**选择医院*/
    public final int REQUEST_HOSPITAL = 5;
    /**选择科室*/
    public final int REQUEST_DEPARTMENT = 6;

    /**显示姓名*/
    private TextView nameContent;
    /**显示医院*/
    private TextView hospitalContent;
    /**显示科室*/
    private TextView departmentContent;
    /**显示职称*/
    private TextView titleContent;

    /** 姓名、医院、科室、职称*/
    private View nameLayout,hospitalLayout,departmentLayout,titleLayout;
    private TextView nameLabelText,hospitalLabelText,departmentLabelText,titleLabelText;


    /**科室id*/
    private String departmentId;
    /**医院id*/
    private String hospitalId;

    /**页面类型，由 intent 的 type 传入，为 0 时提交成功后刷新个人中心*/
    private int type;


    /**
     * Receives the result of PersonalInfoApi.updateUserInfo. A what of 1 means success and 2 means
     * failure. Every message first closes the loading dialog that the confirm button opened.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoadingDialog();

            switch (msg.what) {
                case 1://修改用户信息成功
                    if(type == 0){
                        //刷新个人中心
                        dismissLoadingDialog();
                        sendBroadcast(new Intent("intent_refresh_personal_center"));
                    }
                    //还需要对该用户进行证书验证
                    UserSession.getInstance(ImproveInfoActivity.this).setImproveInfoState("1");
                    navigateToCertified();

                    break;
                // On failure every entered value stays on screen, so the user can press confirm
                // again without re-entering anything.
                case 2://修改用户信息失败
                    dismissLoadingDialog();
                    break;
                default:
                    break;
            }
        }
    };

    /**弹出框*/
    Dialog completeInfoDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improve_info_layout);
        // A missing extra yields 0, and with type 0 a successful submit also broadcasts a
        // personal-center refresh.
        type = getIntent().getIntExtra("type", 0);
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitle("欢迎加入妙手医生");
        // Clicks on the left title button reach onClick as title_btn_left, which opens the exit
        // dialog rather than going back.
        setTitleLeftButton("", R.drawable.selector_title_back);
    }

    /**
     * init the related variables
     */
    private void initViews() {
        //姓名
        nameLayout = findViewById(R.id.activity_improve_info_name_layout);
        // Every row is built from the same item view, so each label and content view is looked up
        // inside its own row using the shared ids view_info_name_tv and view_info_content_tv.
        nameLabelText = (TextView) nameLayout.findViewById(R.id.view_info_name_tv);
        nameContent = (TextView) nameLayout.findViewById(R.id.view_info_content_tv);

        //医院
        hospitalLayout = findViewById(R.id.activity_improve_info_hospital_layout);
        hospitalLabelText = (TextView) hospitalLayout.findViewById(R.id.view_info_name_tv);
        hospitalContent = (TextView) hospitalLayout.findViewById(R.id.view_info_content_tv);

        //科室
        departmentLayout = findViewById(R.id.activity_improve_info_department_layout);
        departmentLabelText = (TextView) departmentLayout.findViewById(R.id.view_info_name_tv);
        departmentContent = (TextView) departmentLayout.findViewById(R.id.view_info_content_tv);

        //职称
        titleLayout = findViewById(R.id.activity_improve_info_title_layout);
        titleLabelText = (TextView) titleLayout.findViewById(R.id.view_info_name_tv);
        titleContent = (TextView) titleLayout.findViewById(R.id.view_info_content_tv);

        //性别
        genderLayout = findViewById(R.id.activity_improve_info_gender_layout);
        genderLabel = (TextView) genderLayout.findViewById(R.id.view_info_name_tv);
        genderContent = (TextView) genderLayout.findViewById(R.id.view_info_content_tv);

        //确定完成
        goHomeButton = (Button) findViewById(R.id.activity_improve_info_go_home_btn);

        nameLabelText.setText("姓名");
        hospitalLabelText.setText("医院");
        departmentLabelText.setText("科室");
        titleLabelText.setText("职称");
        genderLabel.setText(getString(R.string.gender));

        // This activity handles every row click and the confirm click itself, in its own onClick.
        goHomeButton.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        departmentLayout.setOnClickListener(this);
        titleLayout.setOnClickListener(this);
        hospitalLayout.setOnClickListener(this);
        genderLayout.setOnClickListener(this);

    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the shown text and the stored ids unchanged.
        if (resultCode == Activity.RESULT_OK) {
            String intentResult = "";
            String id = "";
            // If the result intent is null, the switch still runs with empty strings, so the row
            // is blanked and, for hospital or department, the id becomes empty too.
            if (data != null) {
                intentResult = data.getStringExtra("result");
                id = data.getStringExtra("id");
            }
            // Request codes 1, 4, 5 and 6 map to name, title, hospital and department. Title keeps
            // only its text and stores no id.
            switch (requestCode) {
                case REQUEST_NAME:
                    nameContent.setText(intentResult);
                    break;
                case REQUEST_TITLE:
                    titleContent.setText(intentResult);
                    break;
                case REQUEST_HOSPITAL:
                    hospitalContent.setText(intentResult);
                    // The hospital and department ids are stored only here and are sent later as
                    // hospital_id and kid.
                    hospitalId = id;
                    break;
                case REQUEST_DEPARTMENT:
                    departmentContent.setText(intentResult);
                    departmentId = id;
                    break;

            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first, then this switch routes by view id. The same method serves
        // the rows, the confirm button, the title back button and both buttons of the
        // certification dialog.
        super.onClick(v);
        Intent intent;

        switch (v.getId()) {
            case R.id.activity_improve_info_name_layout://点击修改姓名
                intent = new Intent(ImproveInfoActivity.this, CommonEditActivity.class);
                intent.putExtra("key_title", "姓名");
                intent.putExtra("key_hint", "请输入您的姓名");
                // The edit screen receives a title, a hint and a 10-character cap, and its reply
                // text is read from the "result" extra.
                intent.putExtra("key_max_length", 10);
                startActivityForResult(intent, REQUEST_NAME);
                break;

            case R.id.activity_improve_info_gender_layout://点击选择性别
                showSexDialog();
                break;

            case R.id.activity_improve_info_hospital_layout://点击修改医院
                // One selection activity serves hospital, department and title, told apart by
                // type_name. Its reply carries "result" and, where used, "id".
                intent = new Intent(ImproveInfoActivity.this, SelectSortActivity.class);
                intent.putExtra("type_name", "医院");
                startActivityForResult(intent, REQUEST_HOSPITAL);
                break;

            case R.id.activity_improve_info_department_layout://点击修改科室
                intent = new Intent(this, SelectSortActivity.class);
                intent.putExtra("type_name", "科室");
                startActivityForResult(intent, REQUEST_DEPARTMENT);
                break;

            case R.id.activity_improve_info_title_layout://点击选择职称
                intent = new Intent(this, SelectSortActivity.class);
                intent.putExtra("type_name", "职称");
                startActivityForResult(intent, REQUEST_TITLE);

                break;
            case R.id.activity_improve_info_go_home_btn://点击完成按钮
                // Values are read back from the row texts, so the submission holds whatever the
                // pickers and the gender dialog last wrote there.
                String nameString = nameContent.getText().toString();
                String hospitalString = hospitalContent.getText().toString();
                String departmentString = departmentContent.getText().toString();
                String titleString = titleContent.getText().toString();
                String genderString = genderContent.getText().toString().trim();

                // The checks run in screen order and stop at the first empty field, so each press
                // shows at most one toast.
                if(TextUtils.isEmpty(nameString)){
                    ToastUtils.showShort("请填写姓名");
                    return ;
                }
                if(TextUtils.isEmpty(hospitalString)){
                    ToastUtils.showShort("请填写医院名称");
                    return ;
                }
                if(TextUtils.isEmpty(departmentString)){
                    ToastUtils.showShort("请填写科室名称");
                    return ;
                }
                if(TextUtils.isEmpty(titleString)){
                    ToastUtils.showShort("请填写职称");
                    return ;
                }
                if(TextUtils.isEmpty(genderString)){
                    ToastUtils.showShort(getString(R.string.input_gender));
                    return ;
                }

                // The loading dialog stays up until messageHandler receives the result.
                showLoadingDialog();

                // The keys are the server's field names. uid comes from AccountInfo, and the two
                // ids come from the hospital and department picker replies.
                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put("uid",AccountInfo.getUid()+"");
                hashMap.put("realname",nameString+"");
                hashMap.put("hospital",hospitalString);
                hashMap.put("hospital_id",hospitalId+"");
                hashMap.put("keshi_text",departmentString+"");
                hashMap.put("kid",departmentId);
                hashMap.put("title",titleString+"");
                hashMap.put("gender", genderString+"");


                PersonalInfoApi.updateUserInfo(this, hashMap, messageHandler);
                break;
            // These two cases come from the certification dialog built in showCompleteDialog,
            // which registers this activity as the click listener for both buttons.
            case R.id.tv_cancle_certificate_btn://点击完成，稍后再认证
                completeInfoDialog.dismiss();
                // Certifying later: open the main screen and close this one.
                startActivity( new Intent(new Intent(this,MainActivity.class)));
                finish();
                break;
            case R.id.tv_certificate_now://点击完成，立即认证
                completeInfoDialog.dismiss();
                navigateToCertified();
                break;

            case R.id.title_btn_left:
                //弹出框，提醒是否退出妙手医生
                showExitDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Both the success path and the dialog's certify-now button call this. It finishes this
     * activity after starting certification, so pressing back there does not return here.
     */
    private void navigateToCertified(){
        //跳转到登记认证页面
        Intent certifiedIntent = new Intent(ImproveInfoActivity.this, DoctorCertifiedActivity.class);
        certifiedIntent.putExtra("isAuth","0");
        certifiedIntent.putExtra(DoctorCertifiedActivity.inputTypeExtra, 1);
        startActivity(certifiedIntent);

        finish();
    }

    private void showExitDialog(){
        // Only the positive button acts. It closes this screen and broadcasts
        // intent_finish_main_setting so that the receivers of that action can close too. Any other
        // button id falls to default and does nothing here.
        DialogUtils2.showTipDialog(ImproveInfoActivity.this, "提醒", "是否退出妙手医生", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.positive_btn_layout://点确认，退出该页面
                        finish();
                        //同时退出设置页面
                        sendBroadcast(new Intent("intent_finish_main_setting"));
                        break;
                    default:
                        break;
                }
            }
        }, true,false);
    }


    /**
     * 按返回键，进行退出确认，是否退出妙手医生
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true and turned into the exit dialog, so the system never
        // closes this screen on back. All other keys go to the base class.
        boolean result = false;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            showExitDialog();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


    /**认证弹出框*/
    private void showCompleteDialog(){

        // The dialog is built once and then reused. It cannot be cancelled, so the user must press
        // one of its two buttons.
        if (completeInfoDialog == null) {

            completeInfoDialog = new Dialog(this, R.style.CustomDialog);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_complete_personal_info, null, false);

            int[] screenWidthAnHeight = NetworkUtils.getScreenSize(this);

            int width = screenWidthAnHeight[0];

            completeInfoDialog.setCancelable(false);
            // The content size follows the screen width. For example, a 1080-pixel-wide screen
            // gives 864 by 771 pixels (1080*0.8 and 1080/1.4, truncated).
            completeInfoDialog.setContentView(dialogView, new RelativeLayout.LayoutParams((int)(width * 0.8f), (int) (width / 1.4f)));

            Window window = completeInfoDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // -2 is WRAP_CONTENT for the window width, while the height comes from the dimen_600px
            // resource.
            layoutParams.width = -2;
            layoutParams.height = (int) getResources().getDimension(R.dimen.dimen_600px);
            layoutParams.gravity = Gravity.CENTER;

            dialogView.findViewById(R.id.tv_cancle_certificate_btn).setOnClickListener(this);
            dialogView.findViewById(R.id.tv_certificate_now).setOnClickListener(this);

        }

        completeInfoDialog.show();

    }


    /**性别*/
    private TextView genderLabel;
    private TextView genderContent;
    private View genderLayout;
    private Button goHomeButton;

    /**
     * Built on first use in showSexDialog and kept for later shows.
     */
    private Dialog sexDialog = null;
    /**选择男性*/
    private final int SEX_MALE = 1;
    /**选择女性*/
    private final int SEX_FEMALE = 2;
    /**选择的性别*/
    private int sex  = 0;

    /**
     * 选择性别弹框
     */
    private void showSexDialog() {
        // Only the first call builds the dialog. Later calls just show it again with its earlier
        // radio selection.
        if (sexDialog == null) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_select_sex_layout, null);
            RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.dialog_select_sex_rg_layout);

            // The remembered sex is pre-checked only while the gender row is still empty.
            if(TextUtils.isEmpty(genderContent.getText().toString())){
                if(sex == SEX_MALE){
                    radioGroup.check(R.id.dialog_select_sex_male);
                }else if(sex == SEX_FEMALE){
                    radioGroup.check(R.id.dialog_select_sex_female);
                }
            }

            // The listener is attached after the pre-check, so setting the initial selection does
            // not trigger onCheckedChanged.
            radioGroup.setOnCheckedChangeListener(this);
            sexDialog = new Dialog(this, R.style.CustomDialog);
            sexDialog.setCanceledOnTouchOutside(true);
            sexDialog.setContentView(dialogView);

            Window window = sexDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Both values are WRAP_CONTENT, so the window takes the size of the inflated layout.
            layoutParams.width = -2;
            layoutParams.height = -2;
            layoutParams.gravity = Gravity.CENTER;
        }
        sexDialog.show();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Either choice closes the dialog, writes the gender text that the confirm button submits,
        // enables actionView and stores the choice in sex. Tapping the button that is already
        // checked does not trigger this again.
        switch (id) {
            case R.id.dialog_select_sex_male://男性
                sexDialog.dismiss();
                actionView.setEnabled(true);
                genderContent.setText("男");
                sex = SEX_MALE;
                break;
            case R.id.dialog_select_sex_female://女性
                sexDialog.dismiss();
                actionView.setEnabled(true);
                genderContent.setText("女");
                sex = SEX_FEMALE;
                break;
        }
    }

}
