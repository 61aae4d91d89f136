/*
 * Shows or edits a common prescription: a clinical diagnosis field plus the medicines held in the
 * shared MedicineCache. The mode extra picks the setup: 0 views an existing prescription, 1
 * creates a new one, and 2 views one with a use-prescription action. The right title button's
 * label doubles as the edit state, switching between edit and save. Saving posts through DrugApi,
 * either adding a new prescription or updating an existing one, then broadcasts
 * PrescribeFragment.REFRESH_ACTION. The activity listens to the cache so that cache changes reload
 * the list, and leaving clears the cache except when creating.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.MedicineAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.fragment.PrescribeFragment;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache;
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCacheListener;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.DialogHelper;
import com.lorvizo.onlinehospital.utils.OnItemLongClickListener;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.SteadyListView;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class PrescribeDetailActivity extends BaseActivity implements View.OnClickListener, MedicineCacheListener {
    private TextView tvRight;
    private TitleBarHelper titleBar;
    /**
     * Value 2 is also handled: read-only like 0, but with the add row turned into a
     * use-prescription action. A missing extra gives 0.
     */
    private int mode;//0 是处方详情 1是新增常用处方
    /**
     * Reassigned from the cache in initViews, in onDataChanged and after a removal.
     */
    private List<MedicinesBean> medicines;
    private EditText etDiagnosis;
    private LinearLayout llAdd;
    private TextView tvAddUse;
    private SteadyListView listContent;
    private Intent intent;
    private CommonPrescribeBean commonPrescribeBean;
    /**
     * Copied from commonPrescribeBean when save is pressed; only the update request sends it.
     */
    private String recipeId;//处方编码
    private String initialDiagnosis;//临床诊断
    private MedicineAdapter medicinesAdapter;
    private String patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_prescribe_detail_layout);

        MedicineCache.getInstance().addListener(this);

        mode = getIntent().getIntExtra(MyDrugsActivity.inputTypeKey, 0);
        patientId = getIntent().getStringExtra(MyDrugsActivity.patientIdKey);
        initTitle();
        initViews();
    }

    private void initTitle() {
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        if (1 == mode) {
            titleBar.setTitle("新建常用处方");
        } else {
            titleBar.setTitle("处方详情");
        }
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        commonPrescribeBean = new CommonPrescribeBean();
        medicines = MedicineCache.getInstance().getMedicines();

        // Kept as a view so onClick can read its label, since that label text is the edit/save
        // state.
        tvRight = (TextView) titleBar.getTitleBarView().findViewById(R.id.title_right_tv);
        etDiagnosis = (EditText) findViewById(R.id.activity_prescribe_detail_edt_diagnose);
        listContent = (SteadyListView) findViewById(R.id.activity_prescribe_detail_lv_content);
        llAdd = (LinearLayout) findViewById(R.id.activity_prescribe_detail_ll_add);
        tvAddUse = (TextView) findViewById(R.id.activity_prescribe_detail_tv_add_use);

        if (1 != mode) {
            // Outside mode 1 the caller supplies a CommonPrescribeBean under addDrugBeanKey. Its
            // diagnosis prefills the field, and its recipe id is used on save.
            commonPrescribeBean = (CommonPrescribeBean) getIntent().getSerializableExtra(MyDrugsActivity.addDrugBeanKey);
            etDiagnosis.setText(commonPrescribeBean.getInitial_diagnosis());
        }

        medicinesAdapter = new MedicineAdapter(this, medicines, itemClickListener);
        llAdd.setOnClickListener(this);
        listContent.setAdapter(medicinesAdapter);

        // Keeps the cursor at the end after every non-empty edit; for example, text of length 6
        // puts the selection at 6. The watcher is attached after the prefill above, so that
        // setText does not trigger it.
        etDiagnosis.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    int len = editable.length();
                    etDiagnosis.setSelection(len);
                }
            }
        });

        // Initial state per mode: 0 and 2 start read-only with an edit button, 0 hiding the add
        // row and 2 showing it as a use-prescription action. Mode 1 starts editable with a save
        // button.
        if (mode == 0) {//处方详情
            llAdd.setVisibility(View.GONE);
            titleBar.setRightButton("编辑", 0);
            etDiagnosis.setEnabled(false);
        } else if (1 == mode) {//新建常用处方
            titleBar.setRightButton("保存", 0);
            llAdd.setVisibility(View.VISIBLE);
            etDiagnosis.setEnabled(true);
            tvAddUse.setText("+ 添加药品");
        } else if (2 == mode) {
            titleBar.setRightButton("编辑", 0);
            llAdd.setVisibility(View.VISIBLE);
            tvAddUse.setText("使用处方");
            etDiagnosis.setEnabled(false);
        }
    }

    private void updateDiagnosis() {
        // Disabled so repeat taps cannot send duplicate requests; onRequestEnd is where it is
        // re-enabled and the loading view dismissed.
        tvRight.setClickable(false);
        showLoading();
        DrugApi diagnosisApi = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("recipe_id", recipeId);
        hashMap.put("initial_diagnosis", initialDiagnosis);
        // A null list omits the medicines field. An empty list is still sent, serialized by
        // fastjson as an empty JSON array.
        if (medicines != null) {
            hashMap.put("medicines", JSON.toJSONString(medicines));
        }

        diagnosisApi.updateCommonPrescribe(hashMap).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                //发广播
                LocalBroadcastManager.getInstance(MSApplication.appContext).sendBroadcast(new Intent(PrescribeFragment.REFRESH_ACTION));
                // After the refresh broadcast, the screen returns to read-only. Mode 2 keeps the
                // add row as the use-prescription action and other modes hide it, matching how
                // modes 0 and 2 start.
                etDiagnosis.setEnabled(false);
                titleBar.setRightButton("编辑", 0);
                if (2 != mode) {
                    llAdd.setVisibility(View.GONE);
                } else {
                    llAdd.setVisibility(View.VISIBLE);
                    tvAddUse.setText("使用处方");
                }
                medicinesAdapter.setEditable(false);
            }

            @Override
            public void onRequestEnd() {
                tvRight.setClickable(true);
                dismissLoading();
            }
        });
    }

    private void addCommonPrescribe() {
        tvRight.setClickable(false);
        showLoading();
        DrugApi addPrescribeApi = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> hashMap = new HashMap<>();
        // Unlike the update, the add request sends the logged-in doctor's id and no recipe id. It
        // omits medicines when the list is null or empty.
        hashMap.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        hashMap.put("initial_diagnosis", initialDiagnosis);
        if (medicines != null && medicines.size() > 0) {
            hashMap.put("medicines", JSON.toJSONString(medicines));
        }

        addPrescribeApi.addCommonPrescribe(hashMap).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                //发广播
                LocalBroadcastManager.getInstance(MSApplication.appContext).sendBroadcast(new Intent(PrescribeFragment.REFRESH_ACTION));
                ToastUtils.showShort("常用处方添加成功");
                // Finishes directly rather than through exitPage, leaving the cache as it is.
                finish();
            }

            @Override
            public void onRequestEnd() {
                tvRight.setClickable(true);
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_tv:
                exitPage();
                break;
            case R.id.title_right_tv://编辑或者保存常用处方 ，点击保存新增常用处方
                // The edit label switches to editing: enabled field, add row labelled for adding
                // medicines, editable adapter. The save label validates and submits.
                String rightText = tvRight.getText().toString().trim();
                if ("编辑".equals(rightText)) {
                    etDiagnosis.setEnabled(true);
                    titleBar.setRightButton("保存", 0);
                    llAdd.setVisibility(View.VISIBLE);
                    tvAddUse.setText("+ 添加药品");
                    medicinesAdapter.setEditable(true);
                } else if ("保存".equals(rightText)) {
                    // Both branches require a non-empty trimmed diagnosis. Mode 1 adds a new
                    // prescription; any other mode updates the existing one by recipe id.
                    if (1 == mode) {//新增常用
                        recipeId = commonPrescribeBean.getRecipe_id();
                        initialDiagnosis = etDiagnosis.getText().toString().trim();
                        if (TextUtils.isEmpty(initialDiagnosis)) {
                            ToastUtils.showShort("请输入临床诊断");
                        } else {
                            //保存至后台
                            KeyboardUtils.hideSoftInput(this, etDiagnosis);
                            addCommonPrescribe();
                        }
                    } else {//编辑常用处方
                        recipeId = commonPrescribeBean.getRecipe_id();
                        initialDiagnosis = etDiagnosis.getText().toString().trim();
                        if (TextUtils.isEmpty(initialDiagnosis)) {
                            ToastUtils.showShort("请输入临床诊断");
                        } else {
                            //保存至后台
                            KeyboardUtils.hideSoftInput(this, etDiagnosis);
                            updateDiagnosis();
                        }
                    }
                }

                break;
            case R.id.activity_prescribe_detail_ll_add:
                // Modes 0 and 1 go to the department list with code 4 to pick medicines, after
                // resetting sMode to 0. Mode 0 only shows this row once editing has started.
                if (1 == mode || mode == 0) {
                    AppConstants.sMode = 0;
                    intent = new Intent(this, DepartmentListActivity.class);
                    intent.putExtra(MyDrugsActivity.inputTypeKey, 4);
                    startActivity(intent);
                } else {
                    // In mode 2 the label decides. Read-only sends the prescription on to
                    // SendPrescribeActivity with code 2, the patient id and the current diagnosis;
                    // while editing, the row adds medicines as in the other modes.
                    String saveText = tvRight.getText().toString().trim();
                    if ("编辑".equals(saveText)) {
                        initialDiagnosis = etDiagnosis.getText().toString().trim();
                        intent = new Intent(this, SendPrescribeActivity.class);
                        intent.putExtra(MyDrugsActivity.inputTypeKey, 2);
                        intent.putExtra(MyDrugsActivity.patientIdKey, patientId);
                        intent.putExtra(SendPrescribeActivity.EXTRA_PRESCRIBE_DIAGNOSE, initialDiagnosis);
                        startActivity(intent);
                    } else if ("保存".equals(tvRight.getText().toString().trim())) {
                        AppConstants.sMode = 0;
                        intent = new Intent(this, DepartmentListActivity.class);
                        intent.putExtra(MyDrugsActivity.inputTypeKey, 4);
                        startActivity(intent);
                    }

                }

                break;
            default:
                break;
        }
    }

    /**
     * Both the title back button and the hardware back key come through here.
     */
    private void exitPage() {
        if (1 != mode) {//新建常用处方以外的情况清空药品缓存
            MedicineCache.getInstance().clearMedicines();
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK) {
            exitPage();
        }

        // Returning true consumes every key, not only back, so no key event reaches the default
        // handling.
        return true;
    }

    OnItemLongClickListener itemClickListener = new OnItemLongClickListener() {
        @Override
        public void onItemLongClick(View view, final int position, int status) {
            // Status 1 asks for confirmation and then removes the medicine; status 2 opens the
            // usage and dosage screen for it.
            switch (status) {
                case 1:
                    if (medicines != null && medicines.size() > position) {
                        DialogHelper.showSimpleDialog(PrescribeDetailActivity.this, "您确认将该药品移除该处方了吗？", "确定", "取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (view.getId() == R.id.positive_btn_layout) {//删除操作
                                            // The position is checked again on confirm, because
                                            // the list can change between showing the dialog and
                                            // the tap.
                                            if (medicines != null && medicines.size() > position) {
                                                String medicineId = medicines.get(position).getMedicine_id();
                                                // removeMedicine returns the cache's list after
                                                // removing by medicine id. That list replaces the
                                                // local reference before the adapter is refreshed.
                                                medicines = MedicineCache.getInstance().removeMedicine(medicineId);
                                                medicinesAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                });
                    }
                    break;
                case 2:
                    if (medicines != null && medicines.size() > position) {
                        MedicinesBean medicinesBean = medicines.get(position);
                        intent = new Intent(PrescribeDetailActivity.this, UsageAndDosageActivity.class);
                        intent.putExtra(UsageAndDosageActivity.EXTRA_DRUG_DETAIL_BEAN, medicinesBean);
                        intent.putExtra(UsageAndDosageActivity.EXTRA_MEDICINE_POSITION, position);
                        // The bean, its index in the current cache list and a have-position flag
                        // of 1 are passed together.
                        intent.putExtra(UsageAndDosageActivity.EXTRA_HAVE_POSITION, 1);
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    @Override
    public void onDataChanged() {
        // In mode 1 the adapter is set editable again instead of being notified directly; other
        // modes just notify it of the new data.
        medicines = MedicineCache.getInstance().getMedicines();
        if (1 == mode) {
            medicinesAdapter.setEditable(true);
        } else {
            medicinesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addListener call in onCreate.
        MedicineCache.getInstance().removeListener(this);
    }
}
