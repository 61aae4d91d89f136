/*
 * Lets a doctor review, complete and submit a prescription for one patient. Patient fields come
 * from one of three sources: a continuation bean passed in the intent, a prescription fetched by
 * id when the renew action arrives without that bean, or the patient's case record fetched by user
 * id. The medicine list is shared with the MedicineCache singleton. This activity listens to the
 * cache, so edits made in other screens show up here through onDataChanged. Submitting checks the
 * form, then picks one of two endpoints from the login info. A successful signed submit broadcasts
 * a finish intent that closes this screen and any other screen registered for it.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.im.holder.PrescribeSignHolder;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.MedicineAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean;
import com.lorvizo.onlinehospital.app.mydrugs.fragment.PrescribeExtras;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCacheListener;
import com.lorvizo.onlinehospital.app.mydrugs.utils.SelectItemDialogHelper;
import com.lorvizo.onlinehospital.app.patient.repository.PatientApi;
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.view.CertificationChecker;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.DialogHelper;
import com.lorvizo.onlinehospital.utils.OnItemLongClickListener;
import com.lorvizo.onlinehospital.utils.SteadyListView;
import com.lorvizo.onlinehospital.utils.TimeUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.brivazo.tt.config.IntentConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click handler for the title bar, the sex row, the edit button, the add row and the
 * send row. It also receives change callbacks from MedicineCache.
 */
public class SendPrescribeActivity extends BaseActivity
        implements View.OnClickListener,MedicineCacheListener {

    /**
     * Title bar helper from the base activity, set up in initTitleBar. Only the left button has an
     * action, which is exiting the page.
     */
    private TitleBarHelper titleBar;

    private TextView prescribeNumView,timeView,
            departmentView,doctorNameView,editButton;

    private EditText nameInput,ageInput,
            diagnoseInput,priceInput;

    /**
     * Gender code sent to the server: "1" shows as 男 and "2" as 女. It starts as "1", but the label
     * starts unset, so submitting still requires an explicit pick or a loaded value.
     */
    private String gender="1";

    private LinearLayout sexLayout,addLayout,sendLayout;

    private TextView sexView;

    private ContinuationBean continuationBean;

    private SteadyListView medicineListView;

    private MedicineAdapter medicineAdapter;

    /**
     * Holds the same list reference that MedicineCache returns. It is reassigned after removals
     * and in onDataChanged, so it always mirrors the cache's current list.
     */
    private List<MedicinesBean> medicines;

    /**
     * Read from the intent extra, defaulting to 0, and forced to 1 by the renew action. In
     * initViews, 1 fills the form from a continuation or a fetched prescription, while 0 and 2
     * load the patient case. exitPage clears the cache only when this is not 0.
     */
    private int mode;

    /**
     * A diagnosis handed in by the caller. When present, it takes priority over the description
     * from the patient case.
     */
    private String presetDiagnosis;

    private List<ChildrenBean> sexOptions;

    /**
     * Snapshot of the form, taken when send is tapped and read later by both submit methods. The
     * mobile and user id come from loaded data, not from inputs.
     */
    private String patientName,patientAge,initialDiagnosis,
            patientMobile,userId,cost;

    /**
     * Prescription id taken from the "extra_params" extra when the intent carries the renew
     * action. It is used only to fetch the prescription detail.
     */
    private String renewRecipeId;

    public static String EXTRA_PRESCRIBE_DIAGNOSE="prescribe_diagnose";

    /**
     * Reused for each navigation, so it only ever holds the most recently started intent.
     */
    private Intent navIntent;

    /**
     * Set for the length of a submit request and cleared in onRequestEnd. It blocks a second
     * submit while one is in flight.
     */
    private boolean submitting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_send_prescribe_layout);
        // Registration must come before any cache change is expected. It is undone in onDestroy so
        // the singleton does not keep a reference to this finished activity.
        MedicineCache.getInstance().addListener(this);
        // Lets a successful submitSign, from this or another instance, close this screen through
        // finishReceiver.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(finishReceiver,new IntentFilter("intent_finish_about_add_recipe"));
        initTitleBar();
        initViews();
    }

    private void initTitleBar(){
        titleBar=getHelper2();
        titleBar.setTitle("处方详情");
        titleBar.setLeftButton("",R.drawable.ic_top_left_back);
        titleBar.setRightButton("",0);
        titleBar.setClickListeners(this);
    }


    private void initViews(){
        
        // Two options for the sex picker. sexHandler compares the chosen name against these same
        // literals.
        sexOptions=new ArrayList<>();

        ChildrenBean maleBean=new ChildrenBean();
        maleBean.setName("男");
        ChildrenBean femaleBean=new ChildrenBean();
        femaleBean.setName("女");

        sexOptions.add(maleBean);
        sexOptions.add(femaleBean);
        
        
        continuationBean=new ContinuationBean();

        // In mode 1 this id is overwritten later by the loaded continuation or prescription.
        userId=getIntent().getStringExtra(MyDrugsActivity.patientIdKey);

        mode=getIntent().getIntExtra(MyDrugsActivity.inputTypeKey,0);

        presetDiagnosis=getIntent().getStringExtra(EXTRA_PRESCRIBE_DIAGNOSE);

        // In mode 0 or 2 the list starts from whatever the cache already holds. Mode 1 may replace
        // it below.
        medicines= MedicineCache.getInstance().getMedicines();

        prescribeNumView=(TextView) findViewById(R.id.activity_send_prescribe_tv_num);
        timeView=(TextView) findViewById(R.id.activity_send_prescribe_tv_time);
        nameInput=(EditText) findViewById(R.id.activity_send_prescribe_edt_name);
        sexLayout=(LinearLayout) findViewById(R.id.activity_send_prescribe_ll_sex);
        sexView=(TextView) findViewById(R.id.activity_send_prescribe_tv_sex);
        ageInput=(EditText) findViewById(R.id.activity_send_prescribe_edt_age);
        diagnoseInput=(EditText) findViewById(R.id.activity_send_prescribe_edt_diagnose);
        editButton=(TextView) findViewById(R.id.activity_send_prescribe_tv_edit);
        medicineListView=(SteadyListView) findViewById(R.id.activity_send_prescribe_lv_content);
        addLayout=(LinearLayout) findViewById(R.id.activity_send_prescribe_ll_add);
        departmentView=(TextView) findViewById(R.id.activity_send_prescribe_tv_doc_class);
        doctorNameView=(TextView) findViewById(R.id.activity_send_prescribe_tv_doc_name);
        priceInput=(EditText) findViewById(R.id.activity_send_prescribe_edt_price);
        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the price at 100: typing "150" replaces the text with "100" and moves the
                // cursor to position 3, the end. The setText fires this watcher again, but "100"
                // is not over 100, so the loop ends.
                if(!TextUtils.isEmpty(s.toString())&&Integer.valueOf(s.toString())>100){
                    priceInput.setText("100");
                    priceInput.setSelection(3);
                }
            }
        });
        sendLayout=(LinearLayout) findViewById(R.id.activity_send_prescribe_ll_send);

        // The renew action overrides whatever mode the extra gave. The recipe id is only read in
        // that case.
        if(IntentConstant.INTENT_ACTION_RENEW_PRESCRIPTION.equals(getIntent().getAction())){
            mode=1;
            renewRecipeId=getIntent().getStringExtra("extra_params");
        }

        diagnoseInput.setEnabled(true);

        sexLayout.setOnClickListener(this);
        addLayout.setOnClickListener(this);
        editButton.setOnClickListener(this);
        sendLayout.setOnClickListener(this);

        // Shows the logged-in doctor's department and name in every mode. Mode 1 sets them again
        // after loading.
        departmentView.setText("科室："+ LoginInfoHolder.getLoginInfo().getKeshi_show());
        doctorNameView.setText("医生："+LoginInfoHolder.getLoginInfo().getName());

        // The adapter is only created when the cache returns a list. Mode 1 may build a new one
        // from loaded medicines.
        if(medicines!=null){
            medicineAdapter=new MedicineAdapter(SendPrescribeActivity.this,medicines,medicineItemListener);
            medicineListView.setAdapter(medicineAdapter);
        }

        if(1==mode){
            continuationBean=(ContinuationBean)getIntent().getSerializableExtra(PrescribeExtras.EXTEND_PRESCRIBE_KEY);
            if(continuationBean!=null){

                // A positive global timestamp wins over the continuation's own number and time.
                // The number is then the compact date plus "*****" rather than the real recipe_sn.
                if(AppConstants.lastTimestamp>0){
                    prescribeNumView.setText("处方编号："+ TimeUtils.formatDateCompact(AppConstants.lastTimestamp)+"*****");
                    timeView.setText("时间："+ TimeUtils.formatDate(AppConstants.lastTimestamp));
                }else{
                    prescribeNumView.setText("处方编号："+continuationBean.getRecipe_sn());
                    timeView.setText("时间："+ TimeUtils.formatDate(continuationBean.getTime()));
                }

                nameInput.setText(continuationBean.getUser_name());
                gender=continuationBean.getGender();
                patientMobile=continuationBean.getMobile();
                userId=continuationBean.getUser_id();

                if("1".equals(gender)){
                    sexView.setText("男");
                }else if("2".equals(gender)){
                    sexView.setText("女");
                }else{
                    sexView.setText("未知");
                }

                ageInput.setText(continuationBean.getAge());
                diagnoseInput.setText(continuationBean.getInitial_diagnosis());
                departmentView.setText("科室："+LoginInfoHolder.getLoginInfo().getKeshi_show());
                doctorNameView.setText("医生："+LoginInfoHolder.getLoginInfo().getName());

                // The loaded medicines replace the cache contents, so later cache edits and
                // removals act on this continuation's list.
                medicines=continuationBean.getMedicines();

                if(medicines!=null){
                    MedicineCache.getInstance().setMedicines(medicines);
                    medicineAdapter=new MedicineAdapter(SendPrescribeActivity.this,medicines,medicineItemListener);
                    medicineListView.setAdapter(medicineAdapter);
                }
            }else{
                // Without a continuation bean, the form is filled over the network, and only when
                // the renew action supplied a recipe id.
                if(!TextUtils.isEmpty(renewRecipeId)){
                    //通过处方id获取处方单信息
                   loadPrescribeDetail();
                }
            }

        }else if(mode==0||2==mode){
            // The patient case is only requested when the intent supplied a user id. Otherwise the
            // form stays empty for manual entry.
            if(!TextUtils.isEmpty(userId)){
                loadPatientCase();
            }
        }
    }


    /**
     * 获取处方单详情（续方）
     */
    private void loadPrescribeDetail(){
        // Shows a loading indicator that onRequestEnd dismisses on every outcome. The id is
        // guarded again although it is only called with a non-empty id.
        showLoading();
        DrugApi drugApi= RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String,String> params=new HashMap<>();
        if(!TextUtils.isEmpty(renewRecipeId)){
            params.put("recipe_id",renewRecipeId);
        }
        drugApi.getPrescribeDetail(params)
                .enqueue(new RetrofitCallback<HttpResponse<PrescribeDetailBean>>() {
                    @Override
                    public void onSuccess(
                            HttpResponse<PrescribeDetailBean> httpResponse) {
                        // A response with no data leaves the form untouched. Patient fields and
                        // medicines are then filled much as in the continuation branch of
                        // initViews.
                        if(httpResponse!=null){
                            PrescribeDetailBean bean=httpResponse.data;
                            if(bean==null){
                                return;
                            }
                            prescribeNumView.setText("处方编号："+bean.getRecipe_sn());
                            timeView.setText("时间："+ TimeUtils.formatDate(bean.getTime()));
                            nameInput.setText(bean.getUser_name());
                            gender=bean.getGender();
                            patientMobile=bean.getMobile();
                            userId=bean.getUser_id();

                            if("1".equals(bean.getGender())){
                                sexView.setText("男");
                            }else if("2".equals(bean.getGender())){
                                sexView.setText("女");
                            }else{
                                sexView.setText("未知");
                            }

                            ageInput.setText(bean.getAge());
                            diagnoseInput.setText(bean.getInitial_diagnosis());
                            departmentView.setText("科室："+LoginInfoHolder.getLoginInfo().getKeshi_show());
                            doctorNameView.setText("医生："+LoginInfoHolder.getLoginInfo().getName());

                            List<MedicinesBean> detailMedicines=bean.getMedicines();

                            // An empty or missing medicine list keeps the current list and
                            // adapter, so an empty fetch does not wipe the cache.
                            if(detailMedicines!=null&&detailMedicines.size()>0){
                                medicines=detailMedicines;
                                MedicineCache.getInstance().setMedicines(medicines);
                                medicineAdapter=new MedicineAdapter(SendPrescribeActivity.this,medicines,medicineItemListener);
                                medicineListView.setAdapter(medicineAdapter);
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
     * 加载患者病例信息
     */
    private void loadPatientCase(){
        // Requests the patient record for the logged-in doctor and the given user, with type "1".
        showLoading();
        PatientApi patientApi=RetrofitHolder.getApiRetrofit().create(PatientApi.class);
        HashMap<String,String> params=new HashMap<>();
        params.put("doctor_id",LoginInfoHolder.getLoginInfo().getDoctor_id());
        if(!TextUtils.isEmpty(userId)){
            params.put("user_id",userId);
        }
        params.put("type","1");
        patientApi.getPatientInfo(params)
                .enqueue(new RetrofitCallback<HttpResponse<PatientCaseBean>>() {
                    @Override
                    public void onSuccess(
                            HttpResponse<PatientCaseBean> patientCaseBeanHttpResponse) {
                        if(patientCaseBeanHttpResponse.data!=null){
                            PatientCaseBean bean=patientCaseBeanHttpResponse.data;
                            // The server's nowtime, in the format parsed by Long.parseLong,
                            // supplies a provisional number (compact date plus "*****") and the
                            // displayed time.
                            prescribeNumView.setText("处方编号："+ TimeUtils.formatDateCompact(Long.parseLong(bean.getNowtime()))+"*****");
                            timeView.setText("时间："+ TimeUtils.formatDate(Long.parseLong(bean.getNowtime())));
                            nameInput.setText(bean.getName());
                            gender=bean.getGender();
                            patientMobile=bean.getMobile();
                            // The user id is replaced by the record's uid, and that uid is what
                            // the submit methods send.
                            userId=bean.getUid();

                            if("1".equals(gender)){
                                sexView.setText("男");
                            }else if("2".equals(gender)){
                                sexView.setText("女");
                            }else{
                                sexView.setText("未知");
                            }

                            String age=bean.getAge();
                            if(!TextUtils.isEmpty(age)){
                                // Strips one trailing unit character when the age contains 岁 or 天:
                                // "35岁" becomes "35" and "10天" becomes "10". Only the last
                                // character is removed, wherever the unit appears.
                                if(age.contains("岁")||age.contains("天")){
                                    age=age.substring(0,age.length()-1);
                                }
                                ageInput.setText(age);
                            }
                            // A caller-supplied diagnosis overrides the description from the case
                            // record.
                            if(TextUtils.isEmpty(presetDiagnosis)){
                                diagnoseInput.setText(bean.getDescription());
                            }else{
                                diagnoseInput.setText(presetDiagnosis);
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.title_left_tv:
                exitPage();
                break;
            case R.id.activity_send_prescribe_ll_sex:
                SelectItemDialogHelper.show(SendPrescribeActivity.this,
                        sexOptions,sexHandler);
                break;
            case R.id.activity_send_prescribe_tv_edit:
                // The button label is the toggle state: 编辑 switches the adapter to editable and
                // shows 保存, and 保存 switches back.
                String stateString=editButton.getText().toString().trim();
                if(stateString.equals("编辑")){
                    medicineAdapter.setEditable(true);
                    editButton.setText("保存");
                }else if(stateString.equals("保存")){
                    medicineAdapter.setEditable(false);
                    editButton.setText("编辑");

                }
                break;
            case R.id.activity_send_prescribe_ll_add:
                // Sets a global mode flag before opening the department list with input type 4.
                // The list screen reads neither value here.
                AppConstants.sMode=1;
                navIntent=new Intent(SendPrescribeActivity.this,
                        DepartmentListActivity.class);
                navIntent.putExtra(MyDrugsActivity.inputTypeKey,4);
                startActivity(navIntent);
                break;
            case R.id.activity_send_prescribe_ll_send:
                // Captures the form into fields that the submit methods read after this handler
                // returns.
                patientName=nameInput.getText().toString().trim();
                patientAge=ageInput.getText().toString().trim();
                initialDiagnosis=diagnoseInput.getText().toString().trim();
                cost=priceInput.getText().toString().trim();

                String sex=sexView.getText().toString().trim();

                // Checks run in order and only the first failure is shown. The sex check relies on
                // the label still reading 未知, and 暂无 counts as a missing diagnosis.
                if(TextUtils.isEmpty(patientName)){
                    ToastUtils.showToast("请输入患者姓名");
                }else if(TextUtils.isEmpty(patientAge)){
                    ToastUtils.showToast("请输入患者年龄");
                }else if("未知".equals(sex)){
                    ToastUtils.showToast("请选择患者性别");
                }else if(TextUtils.isEmpty(initialDiagnosis)||
                        "暂无".equals(initialDiagnosis)){
                    ToastUtils.showToast("请输入临床诊断");
                }else if(medicines==null||medicines.size()==0){
                    ToastUtils.showToast("请添加药品");
                }else{
                    try{
                        // Warns without blocking: "8" triggers the child warning, while "8岁" or
                        // "8天" skip it. A non-numeric age such as "abc" throws and is ignored
                        // here.
                        if(!patientAge.contains("岁")&&!patientAge.contains("天")&&Integer.valueOf(patientAge)<14){
                            ToastUtils.showToast("注意：患者为儿童，请谨慎用药");
                        }
                    }catch(NumberFormatException ignored){
                        // An age that is not a whole number skips the warning only.
                    }
                    // While a submit is in flight, taps on send do nothing.
                    if(!submitting){
                        //提交处方单，需要实名认证

                        if(CertificationChecker.isCertified(this)){
                            // A certified doctor with is_hospital_auth 2 goes to the continuation
                            // endpoint. Otherwise isauth must be "2" for a signed submit, and in
                            // any other case nothing is sent.
                            if(2==LoginInfoHolder.getLoginInfo().getIs_hospital_auth()){
                                submitWithAuth();
                            }else{
                                if("2".equals(LoginInfoHolder.getLoginInfo().getIsauth())){
                                    submitSign();
                                }
                            }

                        }
                    }
                }

                break;
        }
    };

    /**
     * 提交处方单，成功后进入续方页面
     */
    private void submitWithAuth(){
        // Disabling the send row and raising submitting together block repeat taps until
        // onRequestEnd restores both.
        sendLayout.setClickable(false);
        submitting=true;
        showLoading();
        DrugApi drugApi=RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String,String> params=new HashMap<>();
        params.put("doctor_id",LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Sends the same fields as submitSign. Mobile, user id and cost are left out when empty,
        // and the medicines go as a JSON string serialized with fastjson.
        params.put("source","im");
        params.put("initial_diagnosis",initialDiagnosis);
        if(!TextUtils.isEmpty(patientMobile)){
            params.put("mobile",patientMobile);
        }
        if(!TextUtils.isEmpty(userId)){
            params.put("user_id",userId);
        }
        if(!TextUtils.isEmpty(cost)){
            params.put("cost",cost);
        }
        params.put("user_name",patientName);
        params.put("gender",gender);
        params.put("age",patientAge);
        params.put("medicines",JSON.toJSONString(medicines));
        drugApi.addPrescribeContinuation(params)
                .enqueue(new RetrofitCallback<HttpResponse<ContinuationBean>>() {
                    @Override
                    public void onSuccess(
                            HttpResponse<ContinuationBean> httpResponse) {
                        // On success, opens the continuation screen with the returned bean and
                        // input type 1. This activity and the medicine cache are left as they are.
                        if(httpResponse!=null&&httpResponse.data!=null){
                            ContinuationBean continuationBean=httpResponse.data;
                            navIntent=new Intent(SendPrescribeActivity.this,
                                    ExtendPrescribeActivity.class);
                            navIntent.putExtra(PrescribeExtras.EXTEND_PRESCRIBE_KEY,continuationBean);
                            navIntent.putExtra(MyDrugsActivity.inputTypeKey,1);
                            startActivity(navIntent);

                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Runs whatever the outcome, so the send row and the submitting flag are
                        // always released.
                        sendLayout.setClickable(true);
                        submitting=false;
                        dismissLoading();
                    }
                });
    }

    /**
     * 提交处方单，成功后关闭开方相关页面并清空药品缓存
     */
    private void submitSign(){
            // Same request shape as submitWithAuth, but posted to addPrescribe.
            sendLayout.setClickable(false);
            submitting=true;
            showLoading();
            DrugApi drugApi=RetrofitHolder.getApiRetrofit().create(DrugApi.class);
            HashMap<String,String> params=new HashMap<>();
            params.put("doctor_id",LoginInfoHolder.getLoginInfo().getDoctor_id());
            params.put("source","im");
            params.put("initial_diagnosis",initialDiagnosis);
            if(!TextUtils.isEmpty(patientMobile)){
                params.put("mobile",patientMobile);
            }
            if(!TextUtils.isEmpty(userId)){
                params.put("user_id",userId);
            }
            if(!TextUtils.isEmpty(cost)){
                params.put("cost",cost);
            }
            params.put("user_name",patientName);
            params.put("gender",gender);
            params.put("age",patientAge);
            params.put("medicines", JSON.toJSONString(medicines));
            drugApi.addPrescribe(params)
                    .enqueue(new RetrofitCallback<HttpResponse<PrescribeSignBean>>() {
                        @Override
                        public void onSuccess(
                                HttpResponse<PrescribeSignBean> httpResponse) {

                            // A non-null response counts as success even without data. It
                            // broadcasts the finish action, clears the medicine cache and closes
                            // this screen.
                            if(httpResponse!=null){
                                Intent finishIntent=new Intent("intent_finish_about_add_recipe");
                                LocalBroadcastManager.getInstance(SendPrescribeActivity.this).
                                        sendBroadcast(finishIntent);
                                //清空缓存
                                MedicineCache.getInstance().clearMedicines();
                                // The signed result is posted on the default EventBus only when
                                // the response carries data.
                                if(null!=httpResponse.data){
                                    de.greenrobot.event.EventBus.getDefault().post(new PrescribeSignHolder(httpResponse.data));
                                }
                                finish();
                            }
                        }

                        @Override
                        public void onRequestEnd() {
                            // Releases the send row and the flag even after finish, so a failed
                            // request can be retried.
                            sendLayout.setClickable(true);
                            submitting=false;
                            dismissLoading();
                        }
                    });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through exitPage so that the cache is handled the same way as with the title
        // bar's back button.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitPage(){
        // In mode 0 the list came from the cache and is kept for the calling screen. Other modes
        // loaded their own medicines into the cache, so those are discarded on exit.
        if(mode!=0){
            MedicineCache.getInstance().clearMedicines();
        }
        finish();
    }

    /**
     * Receives the picker's choice. It expects what 0 and a ChildrenBean as obj, and maps 男 to
     * gender "1" and 女 to gender "2". Any other name changes nothing.
     */
    Handler sexHandler=new Handler(){
      public void handleMessage(Message msg){
          if(msg.what==0){
              ChildrenBean item=(ChildrenBean)msg.obj;
              String sex=item.getName();
              if("男".equals(sex)){
                  gender="1";
                  sexView.setText("男");
              }else if("女".equals(sex)){
                  gender="2";
                  sexView.setText("女");
              }
          }
      }
    };

    OnItemLongClickListener medicineItemListener=new OnItemLongClickListener() {
        @Override
        public void onItemLongClick(View itemView, final int position, int type) {
            // Type 1 asks before removing the item, and type 2 opens the usage and dosage editor
            // for it. Other types are ignored.
            switch(type){
                case 1:
                    // The bounds check here stops the dialog for a stale position.
                    if(medicines!=null&&medicines.size()>position){
                        DialogHelper.showSimpleDialog(SendPrescribeActivity.this, "您确认将该药品移除该处方了吗？", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(v.getId()==R.id.positive_btn_layout){
                                    // The bounds check is repeated inside the dialog, because the
                                    // list can change while the dialog is open. Removal goes by
                                    // medicine id through the cache, which returns the list to use
                                    // from then on.
                                    if(medicines!=null&&medicines.size()>position){
                                        String medicineId=medicines.get(position).getMedicine_id();
                                        medicines= MedicineCache.getInstance().removeMedicine(medicineId);
                                        medicineAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    }
                    break;
                case 2:
                    if(medicines!=null&&medicines.size()>position){
                        MedicinesBean bean=medicines.get(position);
                        navIntent=new Intent(SendPrescribeActivity.this,
                                UsageAndDosageActivity.class);
                        // Sends the item and its index, with a flag of 1 telling the editor that a
                        // position is present. Edits come back through the cache listener, not
                        // through a result.
                        navIntent.putExtra(UsageAndDosageActivity.EXTRA_DRUG_DETAIL_BEAN,bean);
                        navIntent.putExtra(UsageAndDosageActivity.EXTRA_MEDICINE_POSITION,position);
                        navIntent.putExtra(UsageAndDosageActivity.EXTRA_HAVE_POSITION,1);
                        startActivity(navIntent);
                    }
                    break;
            }

        }
    };



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations from onCreate. The local broadcast manager is a per-process
        // singleton, so the application context reaches the same instance.
        LocalBroadcastManager.getInstance(getApplicationContext())
                .unregisterReceiver(finishReceiver);
        MedicineCache.getInstance().removeListener(this);
    }

    BroadcastReceiver finishReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action even though the filter already limits it to this one.
            if("intent_finish_about_add_recipe".equals(intent.getAction())){
                finish();
            }

        }
    };

    @Override
    public void onDataChanged() {
        // Re-reads the cache's list and refreshes the adapter. The adapter is expected to exist by
        // the time the cache changes.
        medicines= MedicineCache.getInstance().getMedicines();
        medicineAdapter.notifyDataSetChanged();
    }
}
