/*
 * Builds a new patient case around one captured photo and hands it to a background service for
 * saving. initViews stacks the patient info, description, group, remark and image views, and
 * passes every one of them the same Handler. loadIntentData then files the incoming photo as a
 * lab, medication or exam image according to the "type" extra. Results from child screens arrive
 * in onActivityResult, which updates a view and also the parallel lists or fields. The save button
 * later packs those lists and fields into an Intent for SaveCaseServices. A receiver registered in
 * loadIntentData and unregistered in onDestroy listens for the save-success broadcast.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.umeng.a.g;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.bean.MedicationGuideBean;
import com.selrero.perfectdoctor.app.mypatient.bean.PatientInfoBean;
import com.selrero.perfectdoctor.app.mypatient.services.SaveCaseServices;
import com.selrero.perfectdoctor.app.mypatient.view.CaseDescriptionView;
import com.selrero.perfectdoctor.app.mypatient.view.CaseImagesView;
import com.selrero.perfectdoctor.app.mypatient.view.GroupSelectView;
import com.selrero.perfectdoctor.app.mypatient.view.PatientInfoView;
import com.selrero.perfectdoctor.app.mypatient.view.RemarkView;
import com.selrero.perfectdoctor.json.JsonUtils;
import com.selrero.perfectdoctor.utils.ImagePathResolver;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;

public class CreateCaseByCameraActivity extends BaseTitleActivity {

    /**
     * Filled only by the patient-info result (request 500); while it is still empty, onClick
     * refuses to save.
     */
    String patientId;
    String patientName;
    /**
     * Comes from the same patient-info result and is sent to the service as "id".
     */
    private String illnessId;
    String patientMobile;
    /**
     * Is -1 when the launching Intent has no "type" extra; any value other than 0, 1 or 2 adds no
     * image.
     */
    private int caseType;
    private CaseImagesView imageView;
    private PatientInfoView patientInfoView;    // 患者信息视图
    private CaseDescriptionView descriptionView;
    private GroupSelectView groupView;
    private RemarkView remarkView;
    private String imagePath;
    /**
     * Set only by the remark result (request 0) and sent as "description"; it stays null if no
     * remark was entered.
     */
    private String description;



    private final String logTag = "CreateCaseByCameraActivity";
    /**
     * These lists are kept in step with each image added to imageView, and onClick sends these
     * lists rather than reading the view back.
     */
    protected ArrayList<String> labImages = new ArrayList<>();// 化验单照片
    protected ArrayList<String> medicationImages = new ArrayList<>();// 当前用药照片
    protected ArrayList<String> examImages = new ArrayList<>();// 放射检查照片
    protected ArrayList<MedicationGuideBean> medications = new ArrayList<>();
    /**
     * The same instance is handed to every child view built in initViews.
     */
    Handler handler = new CreateCaseHandler(this);
    /**
     * Registered in loadIntentData and unregistered in onDestroy, so the two calls must stay
     * paired.
     */
    private BroadcastReceiver saveReceiver = new CreateCaseSaveReceiver(this);

    @Override
    protected void loadIntentData() {
        // imageView is used below, so initViews must already have run. Example: type 1 with
        // image_path P adds P to the medication section and to medicationImages.
        caseType = getIntent().getIntExtra("type", -1);
        imagePath = getIntent().getStringExtra("image_path");
        switch (caseType) {
            case 0:
                imageView.addLabImage(imagePath);
                labImages.add(imagePath);
                break;
            case 1:
                imageView.addMedicationImage(imagePath);
                medicationImages.add(imagePath);
                break;
            case 2:
                imageView.addExamImage(imagePath);
                examImages.add(imagePath);
                break;
        }
        registerReceiver(saveReceiver, new IntentFilter("intent_save_case_success"));
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        // This right-hand button starts the save path handled in onClick.
        setRightButton("保存", 0);
    }

    @Override
    protected void initViews() {
        patientInfoView = new PatientInfoView(this, handler);
        contentLayout.addView(patientInfoView.getView());
        // The view starts with no patient; request 500 supplies one later.
        patientInfoView.setPatientInfo(null);
        addSpaceItem();
        descriptionView = new CaseDescriptionView(this, handler);
        contentLayout.addView(descriptionView.getView());
        addSpaceItem();
        groupView = new GroupSelectView(this, handler);
        // The group row gets a fixed height from dimen_100px instead of wrapping its content.
        LinearLayout.LayoutParams param = createLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dimen_100px));
        contentLayout.addView(groupView.getView(), param);
        addSpaceItem();
        remarkView = new RemarkView(this, handler);
        contentLayout.addView(remarkView.getView());
        remarkView.setPatientInfo(null);
        addSpaceItem();
        imageView = new CaseImagesView(this, handler);
        contentLayout.addView(imageView.getView());
        addSpaceItem();
    }

    private LinearLayout.LayoutParams createLayoutParams(int w, int h) {
        return new LinearLayout.LayoutParams(w, h);
    }

    /**
     * With attachToRoot set to true, the spacer is appended to contentLayout, and the View
     * returned is contentLayout itself, not the spacer.
     */
    private View addSpaceItem() {
        return LayoutInflater.from(this).inflate(R.layout.view_case_detail_item_space, contentLayout, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, is ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            // Only the remark case (0) reads result, which stays empty text when data is null.
            String result = "";
            if (data != null) {
                result = data.getStringExtra("result");
            }
            String path;
            switch (requestCode) {
                // Requests 110 to 115 come in pairs per section: lab, then medication, then exam.
                // The even code of each pair passes 6666 to ImagePathResolver and the odd code
                // passes 8888. Example: 113 resolves with 8888 and adds the path to the medication
                // section.
                case 110:
                    path = ImagePathResolver.resolveImagePath(CreateCaseByCameraActivity.this, 6666, resultCode, data);
                    imageView.addLabImage(path);
                    labImages.add(path);
                    break;
                case 111:
                    path = ImagePathResolver.resolveImagePath(CreateCaseByCameraActivity.this, 8888, resultCode, data);
                    imageView.addLabImage(path);
                    labImages.add(path);
                    break;
                case 112:
                    path = ImagePathResolver.resolveImagePath(CreateCaseByCameraActivity.this, 6666, resultCode, data);
                    imageView.addMedicationImage(path);
                    medicationImages.add(path);
                    break;
                case 113:
                    path = ImagePathResolver.resolveImagePath(CreateCaseByCameraActivity.this, 8888, resultCode, data);
                    imageView.addMedicationImage(path);
                    medicationImages.add(path);
                    break;
                case 114:
                    path = ImagePathResolver.resolveImagePath(CreateCaseByCameraActivity.this, 6666, resultCode, data);
                    imageView.addExamImage(path);
                    examImages.add(path);
                    break;
                case 115:
                    path = ImagePathResolver.resolveImagePath(CreateCaseByCameraActivity.this, 8888, resultCode, data);
                    imageView.addExamImage(path);
                    examImages.add(path);
                    break;
                case 116:
                    String arr = "";
                    if (data != null) {
                        arr = data.getStringExtra("medication_info");
                    }
                    // arr stays empty when data is null; if fromJson yields null, nothing is
                    // added.
                    MedicationGuideBean medication = JsonUtils.fromJson(arr, MedicationGuideBean.class);
                    if (medication != null) {
                        imageView.addMedication(medication);
                        medications.add(medication);
                    }
                    break;
                case 500:
                    String info = "";
                    if (data != null) {
                        // The bean may still come back null; the view is then given null, while
                        // the stored ids keep their earlier values.
                        info = data.getStringExtra("patient_info");
                        PatientInfoBean infoBean = JsonUtils.fromJson(info, PatientInfoBean.class);
                        patientInfoView.setPatientInfo(infoBean);
                        if (infoBean != null) {
                            patientId = infoBean.getPatient_id();
                            illnessId = infoBean.getPatient_illness_id();
                            patientName = infoBean.getName();
                            patientMobile = infoBean.getMobile();
                            // groupView receives the same patient id as soon as a patient is
                            // chosen.
                            groupView.setPatientId(infoBean.getPatient_id());
                        }

                    }
                    break;
                // 备注
                case 0:
                    // A fresh bean that carries only the remark feeds the view, and the same text
                    // becomes the description sent on save.
                    PatientInfoBean infob = new PatientInfoBean();
                    infob.setRemark(result);
                    remarkView.setPatientInfo(infob);
                    description = result;
                    break;
                // 分组
                case 1:
                    String groupName;
                    ArrayList<String> arrayList;
                    if (data != null) {
                        groupName = data.getStringExtra("groupName");
                        arrayList = data.getStringArrayListExtra("groupId");
                        // Only groupView keeps the chosen groups; onClick sends none of them.
                        groupView.setSelectedGroups(groupName, arrayList);
                    }
                    break;
            }
        }

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // Saving requires a patient from request 500; without one a toast is shown and no
                // Intent is sent.
                if (TextUtils.isEmpty(patientId)) {
                    ToastUtils.showToast("请添加患者基本信息再保存");
                    return;
                }
                // The image lists travel as Serializable ArrayList extras and the medications as a
                // single JSON string; "type" is always 1 here.
                Intent intent = new Intent(this, SaveCaseServices.class);
                intent.putExtra("patient_id", patientId);
                intent.putExtra("id", illnessId);
                intent.putExtra("description", description);
                intent.putExtra("lab_images", labImages);
                intent.putExtra("yongyao_images", medicationImages);
                intent.putExtra("fangshe_images", examImages);
                intent.putExtra("medication", JsonUtils.toJson(medications));
                intent.putExtra("type", 1);
                startService(intent);
                // The loading indicator is shown only after the service has been started.
                showLoading();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called with logTag on resume, paired with g.b on pause.
        g.a(logTag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        g.b(logTag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the receiver registered in loadIntentData.
        this.unregisterReceiver(saveReceiver);
    }
}
