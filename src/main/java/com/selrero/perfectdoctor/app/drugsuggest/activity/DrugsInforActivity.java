/*
 * Shows one drug's details from the intent extras and lets the user flip a two-choice radio group.
 * Saving sends a remove request or an add request, depending on that choice. onCreate reads the
 * extras into fields; initViews then fills the text views and checks the radio that matches
 * originalCheck, and the listener copies that into selectedCheck. The saving flag is set before a
 * request is sent and cleared in each of its callbacks, and while it is set the back key and the
 * title buttons do nothing. Leaving while selectedCheck differs from originalCheck opens a confirm
 * dialog instead of closing.
 */
package com.selrero.perfectdoctor.app.drugsuggest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.b.a.o;
import com.b.a.u;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.brivazo.tt.utils.pinyin.PinYin;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.drugsuggest.bean.DrugInforBean;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.ui.activity.BaseActivity3;
import com.selrero.perfectdoctor.utils.DialogUtils2;

import java.util.HashMap;

import org.json.JSONObject;

public class DrugsInforActivity extends BaseActivity3 implements RadioGroup.OnCheckedChangeListener {
    /**
     * Extra keys that callers use to fill the intent that onCreate reads; each value is read once
     * into the matching field.
     */
    public static String commonNameKey = "common_name";
    public static String tradeNameKey = "trade_name";
    public static String specificationsKey = "specifications";
    public static String factoryKey = "factory";
    public static String drugIdKey = "drug_id";
    public static String inputTypeKey = "input_type";
    public static String selectTypeKey = "select_type";
    public static String pinYinKey = "pin_yin";
    public static String priceKey = "price";
    public static String indicationKey = "indication";


    private String commonName;
    private String tradeName;
    private String specifications;
    private String factory;
    private String medicineId;
    /**
     * originalCheck is the input_type extra as received (0 when absent) and never changes;
     * selectedCheck follows the radio group and is compared with it to detect an unsaved change.
     */
    private int originalCheck;
    private int selectedCheck;
    private int checkType;
    private String pinYin;
    private float price;
    private String indication;

    private RadioGroup checkGroup;
    private RadioButton trueRadio;
    private RadioButton falseRadio;

    private TextView commonNameView;
    private TextView tradeNameView;
    private TextView specificationsView;
    private TextView factoryView;
    private TextView priceView;
    private TextView indicationView;




    private DbUtils dbUtils;

    /**
     * True from the moment a request is sent from the right title button until one of its
     * callbacks runs; it keeps the title buttons and the back key from sending a second request or
     * leaving early.
     */
    private boolean saving=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugs_infor_layout);
        commonName=getIntent().getStringExtra(commonNameKey);
        tradeName=getIntent().getStringExtra(tradeNameKey);
        specifications=getIntent().getStringExtra(specificationsKey);
        factory=getIntent().getStringExtra(factoryKey);
        medicineId=getIntent().getStringExtra(drugIdKey);
        // Missing int extras default to 0, and the price extra defaults to 0f, which hides the
        // price line in initViews.
        originalCheck=getIntent().getIntExtra(inputTypeKey,0);
        selectedCheck=originalCheck;
        checkType=getIntent().getIntExtra(selectTypeKey,0);
        pinYin=getIntent().getStringExtra(pinYinKey);
        indication=getIntent().getStringExtra(indicationKey);
        price=getIntent().getFloatExtra(priceKey,0);
        dbUtils=DbUtils.create(this);
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        this.setTitle("药品信息");
        this.setLeftButton("", R.drawable.selector_title_back);
        this.setRightButton("保存",0);
    }

    private void initViews(){
        checkGroup=(RadioGroup)findViewById(R.id.activity_drugs_infor_rg);
        trueRadio=(RadioButton)findViewById(R.id.activity_drugs_infor_rb_true);
        falseRadio=(RadioButton)findViewById(R.id.activity_drugs_infor_rb_false);
        commonNameView=(TextView)findViewById(R.id.activity_drugs_infor_tv_common_name);
        tradeNameView=(TextView)findViewById(R.id.activity_drugs_infor_tv_trade_name);
        specificationsView=(TextView)findViewById(R.id.activity_drugs_infor_tv_specifications);
        factoryView=(TextView)findViewById(R.id.activity_drugs_infor_tv_factory);
        priceView=(TextView)findViewById(R.id.activity_drugs_infor_tv_price);
        indicationView=(TextView)findViewById(R.id.activity_drugs_infor_tv_indication);
        // The listener is attached before either radio is checked, so the setChecked calls below
        // fire onCheckedChanged and set selectedCheck. With originalCheck 0 or 1 the two values
        // end up equal. With originalCheck 2, trueRadio is checked and selectedCheck becomes 1, so
        // leaving would prompt as if the user had changed it.
        checkGroup.setOnCheckedChangeListener(this);
        commonNameView.setText(commonName);
        tradeNameView.setText(tradeName);
        specificationsView.setText(specifications);
        factoryView.setText(factory);
        // A price of 0, which is also the default when the extra is absent, leaves the price view
        // untouched; 12.5 shows as ￥12.5.
        if(0!=price) {
            priceView.setText("￥" + price);
        }
        indicationView.setText(indication);
        if (originalCheck==0){
            falseRadio.setChecked(true);
        }else{
            trueRadio.setChecked(true);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                // While a request is in flight this button is ignored; otherwise an unchanged
                // choice closes the screen at once.
                if(!saving) {
                    if (originalCheck != selectedCheck) {
                        confirmLeave();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.title_btn_right:
                if(saving) {
                    break;
                }
                // Set before the request so a second tap is dropped by the check above; every
                // callback of both requests clears it.
                saving=true;
                // 0 sends the removal request and 1 sends the add request with all the drug
                // fields.
                if(selectedCheck==0) {
                    saveExistingDrug();
                }else if(selectedCheck==1){
                    addNewDrug();
                }
                break;
        }

    }


    /**
     * 从药箱中移除该药品
     */
    private void saveExistingDrug(){
        // Posts doctor_id and medicine_id to ApiUrls.REMOVE_CHEST_DRUG. On success it passes
        // DrugInforBean.class and medicineId to dbUtils.a, but only if that table exists. It then
        // broadcasts intent_refresh_my_chest_list and finishes; these two steps sit inside the
        // try, so a DbException leaves the screen open.
        showLoadingDialog();
        o requestQueue= RequestManager.getRequestQueue();
        HashMap<String,String>map=new HashMap<>();
        map.put("doctor_id", UserSession.getDoctorId());
        map.put("medicine_id", medicineId);
        ApiRequest2 saveDrugsRequest=new ApiRequest2(ApiUrls.REMOVE_CHEST_DRUG, map, new ResponseCallback() {
            @Override
            public boolean onFail(Object o) {
                return handleFailure((JSONObject) o);
            }

            @Override
            public void onSuccess(Object o) {
                handleSuccess((JSONObject) o);
            }

            public void handleSuccess(JSONObject jsonObject) {
                saving=false;
                dismissLoadingDialog();
                try {
                    if(dbUtils.tableIsExist(DrugInforBean.class)){
                        dbUtils.a(DrugInforBean.class, medicineId);
                    }
                    sendBroadcast(new Intent("intent_refresh_my_chest_list"));
                    finish();
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }

            // A failure and a network error both just clear saving and hide the loading dialog,
            // which leaves the screen open for another try.
            public boolean handleFailure(JSONObject jsonObject) {
                saving=false;
                dismissLoadingDialog();
                return false;
            }

            @Override
            public void onError(u yhError) {
                saving=false;
                dismissLoadingDialog();
            }
        });
        requestQueue.a(saveDrugsRequest);
    }

    /**
     * 提醒是否要保存
     */
    private void confirmLeave(){
        // The negative button closes without saving. The positive button sends the request chosen
        // by selectedCheck, and any value other than 0 takes the add branch, whereas onClick acts
        // only on 1.
        DialogUtils2.showConfirmDialog(this, "提醒", "您修改的信息还未保存，是否保存?", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.negtive_btn_layout:
                        finish();
                        break;
                    case R.id.positive_btn_layout:
                        if (selectedCheck == 0) {
                            saveExistingDrug();
                        } else {
                            addNewDrug();
                        }
                        break;
                    default:
                        break;
                }
            }
        }, true, false);
    }

    /**
     * 添加新药品进库
     */

    private void addNewDrug(){
        // Posts every drug field from the intent to ApiUrls.ADD_CHEST_DRUG. The price is sent as
        // float text, so 12.5f becomes "12.5" and a missing price becomes "0.0".
        showLoadingDialog();
        o requestQueue= RequestManager.getRequestQueue();
        HashMap<String,String>map=new HashMap<>();
        map.put("doctor_id", UserSession.getDoctorId());
        map.put("common_name", commonName);
        map.put("medicine_id", medicineId);
        map.put("medicine_name", tradeName);
        map.put("specification", specifications);
        map.put("factory", factory);
        map.put("pinyin", pinYin);
        map.put("price", price + "");
        map.put("indication", indication);
        ApiRequest2 saveDrugsRequest=new ApiRequest2(ApiUrls.ADD_CHEST_DRUG,map,new ResponseCallback() {
            @Override
            public boolean onFail(Object o) {
                return handleFailure((JSONObject) o);
            }

            @Override
            public void onSuccess(Object o) {
                handleSuccess((JSONObject) o);
            }

            public void handleSuccess(JSONObject jsonObject) {
                saving=false;
                dismissLoadingDialog();
                // On success a local DrugInforBean is built from the same fields, with num 1 and
                // the current doctor id, and passed to dbUtils.a. The broadcast and finish run
                // even when that call throws DbException.
                DrugInforBean drugInfoBean=new DrugInforBean();
                drugInfoBean.setName(tradeName);
                drugInfoBean.setCommon_name(commonName);
                drugInfoBean.setNum(1);
                drugInfoBean.setFactory(factory);
                drugInfoBean.setProduct_id(medicineId);
                drugInfoBean.setDocId(UserSession.getDoctorId());
                // First letters are derived from commonName through PinYin, while the pinyin field
                // keeps the value that came in the intent.
                PinYin.PinYinElement pinYinElement=new PinYin.PinYinElement();
                PinYin.getPinYin(commonName, pinYinElement);
                drugInfoBean.setPinyin(pinYin);
                drugInfoBean.setFirstletter(pinYinElement.tokenFirstChars);
                drugInfoBean.setCheckType(checkType);
                drugInfoBean.setPrice(price);
                drugInfoBean.setIndication(indication);
                try {
                    dbUtils.a(drugInfoBean);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                sendBroadcast(new Intent("intent_refresh_my_chest_list"));
                finish();
            }

            public boolean handleFailure(JSONObject jsonObject) {
                saving=false;
                dismissLoadingDialog();
                return false;
            }

            @Override
            public void onError(u yhError) {
                saving=false;
                dismissLoadingDialog();
            }
        });
        requestQueue.a(saveDrugsRequest);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here and takes the same path as the title's left button, so it
        // does nothing while saving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(!saving) {
                if (originalCheck != selectedCheck) {
                    confirmLeave();
                } else {
                    finish();
                }
            }
            return true ;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Maps the true radio to 1 and the false radio to 0; any other id leaves selectedCheck
        // unchanged.
        switch (checkId) {
            case R.id.activity_drugs_infor_rb_true:
                selectedCheck = 1;
                break;
            case R.id.activity_drugs_infor_rb_false:
                selectedCheck = 0;
                break;
        }
    }
}
