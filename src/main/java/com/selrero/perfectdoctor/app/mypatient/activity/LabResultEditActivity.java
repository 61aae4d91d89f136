/*
 * Edits the images and medications of an existing patient case and saves the result through
 * SaveCaseServices. loadIntentData parses the case JSON, fills a single CaseImagesView and keeps
 * the ids and remark needed for saving. onActivityResult adds medications picked on another
 * screen. At save time, saveCase reads the image sets, the medication list and the deleted
 * medication ids back from the view, not from local state. One receiver is registered for the
 * success and failure broadcasts and released in onDestroy.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import com.umeng.a.g;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.bean.MedicationGuideBean;
import com.selrero.perfectdoctor.app.mypatient.bean.PatientCaseBean;
import com.selrero.perfectdoctor.app.mypatient.bean.PatientInfoBean;
import com.selrero.perfectdoctor.app.mypatient.model.ImageUrlSet;
import com.selrero.perfectdoctor.app.mypatient.services.SaveCaseServices;
import com.selrero.perfectdoctor.app.mypatient.view.CaseImagesView;
import com.selrero.perfectdoctor.json.JsonUtils;

public class LabResultEditActivity extends BaseTitleActivity {

    protected CaseImagesView caseDetailView;

    protected String illnessId;
    protected String patientId;
    protected String description;

    private PatientCaseBean patientCase;

    private final String logTag = "LabResultEditActivity";


    private BroadcastReceiver saveReceiver = new LabResultSaveReceiver(this);

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        setTitle("化验结果编辑");
        setLeftButton("取消", 0);
        setRightButton("保存", 0);
    }

    @Override
    protected void initViews() {
        // Unlike the view on the create-case screen, this one is given no Handler.
        caseDetailView = new CaseImagesView(this, null);
        contentLayout.addView(caseDetailView.getView());
    }

    @Override
    protected void loadIntentData() {
        // editMode is a field from outside this class and is set to true on every load.
        editMode = true;

        String infoString = getIntent().getStringExtra("patient_case_info");
        // A missing or empty extra leaves patientCase null, so the view stays empty and illnessId,
        // patientId and description stay null.
        if (!TextUtils.isEmpty(infoString)) {
            patientCase = JsonUtils.fromJson(infoString, PatientCaseBean.class);
        }
        if (patientCase != null) {
            caseDetailView.setPatientCase(patientCase);

            PatientInfoBean info = patientCase.getPatient_info();
            if (info != null) {
                description = info.getRemark();
                illnessId = info.getPatient_illness_id();
                patientId = info.getPatient_id();

            }
        }
        // The same receiver instance handles both actions; the single unregisterReceiver call in
        // onDestroy removes both registrations.
        registerReceiver(saveReceiver, new IntentFilter("intent_save_case_success"));
        registerReceiver(saveReceiver, new IntentFilter("intent_save_case_failure"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only request 116, a chosen medication as JSON, is handled, and a null parse is
                // skipped.
                case 116:
                    String arr = "";
                    if (data != null) {
                        arr = data.getStringExtra("medication_info");
                    }
                    MedicationGuideBean medication = JsonUtils.fromJson(arr, MedicationGuideBean.class);
                    if (medication != null) {
                        caseDetailView.addEditedMedication(medication);
                    }
                    break;
            }
        }
    }

    public void saveCase() {

        // Any of these sets may be null; that section's image and url extras are then left out of
        // the Intent.
        ImageUrlSet labResults = caseDetailView.getLabImageSet();
        ImageUrlSet exams = caseDetailView.getExamImageSet();
        ImageUrlSet medications = caseDetailView.getMedicationImageSet();

        Intent intent = new Intent(this, SaveCaseServices.class);
        intent.putExtra("id", illnessId);
        intent.putExtra("patient_id", patientId);
        intent.putExtra("description", description);
        intent.putExtra("medication", JsonUtils.toJson(caseDetailView.getMedications()));
        if (labResults != null) {
            intent.putExtra("lab_images", labResults.getImages());
            intent.putExtra("lab_urls", labResults.getUrls());
        }
        if (medications != null) {
            intent.putExtra("yongyao_images", medications.getImages());
            intent.putExtra("yongyao_urls", medications.getUrls());
        }
        if (exams != null) {
            intent.putExtra("fangshe_images", exams.getImages());
            intent.putExtra("fangshe_urls", exams.getUrls());
        }

        //删除的药guideid

        intent.putExtra("medication_del", caseDetailView.getDeletedMedicationIds());
        // Both this screen and the create-case screen send "type" as 1.
        intent.putExtra("type", 1);
        // Here the loading indicator is shown before the service is started.
        showLoading();
        startService(intent);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                saveCase();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        g.a(logTag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        g.b(logTag);
    }

    @Override
    protected void onDestroy() {
        // The receiver is released before super.onDestroy runs.
        unregisterReceiver(saveReceiver);
        super.onDestroy();
    }
}
