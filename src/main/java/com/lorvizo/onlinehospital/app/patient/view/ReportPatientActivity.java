/*
 * Lists patients waiting to report, fetched from the server with type "2" for the logged-in
 * doctor. Tapping one opens that patient's case screen and removes the row at once. It then sends
 * a check-in update with check_in_status "2" and, on success, broadcasts
 * PatientCaseActivity.REFRESH_ACTION. onItemClick stores the tapped patient in selectedPatient,
 * which checkInPatient reads, so the assignment must come first. A local
 * "intent_finish_about_add_recipe" broadcast closes the screen.
 */
package com.lorvizo.onlinehospital.app.patient.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.adapter.PatientCaseAdapter;
import com.lorvizo.onlinehospital.app.patient.repository.PatientApi;
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean;
import com.lorvizo.onlinehospital.app.patient.entity.RecipePatientBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.List;

public class ReportPatientActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ListView patientListView;
    private LinearLayout emptyLayout;
    private TitleBarHelper titleBar;
    private PatientCaseAdapter patientAdapter;
    /**
     * The server's list itself. onItemClick removes entries from it, so it and the adapter always
     * show the same rows.
     */
    private List<PatientCaseBean> patientCases;
    /**
     * Set in onItemClick just before checkInPatient runs. It holds the patient whose row has just
     * been removed.
     */
    private PatientCaseBean selectedPatient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_report_patient_layout);
        // Registered with the application context but unregistered with the activity.
        // LocalBroadcastManager.getInstance resolves both to the same application-wide instance,
        // so the unregister matches.
        LocalBroadcastManager.getInstance(MSApplication.appContext).registerReceiver(finishReceiver, new IntentFilter("intent_finish_about_add_recipe"));
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("患者报到");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // Title bar clicks go to this activity's onClick. Only the left back button acts there.
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        patientListView = findViewById(R.id.activity_report_patient_lv_content);
        emptyLayout = findViewById(R.id.activity_report_patient_ll_empty);
        // Hidden until loadPatientList has a result, so it does not show while the request is
        // still running.
        emptyLayout.setVisibility(View.GONE);
        loadPatientList();
        patientListView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            default:
                break;
        }
    }

    private void loadPatientList() {
        showLoading();
        PatientApi patientApi = RetrofitHolder.getApiRetrofit().create(PatientApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("type", "2");
        // Results arrive asynchronously, and the list has no adapter until then. The loading
        // indicator is dismissed in onRequestEnd whatever the outcome.
        patientApi.getRecipePatients(params).enqueue(new RetrofitCallback<HttpResponse<RecipePatientBean>>() {
            @Override
            public void onSuccess(HttpResponse<RecipePatientBean> response) {
                if (response != null && response.data != null) {
                    RecipePatientBean recipePatientBean = response.data;
                    // A null response, or a response whose data is null, shows the empty
                    // view.
                    patientCases = recipePatientBean.getMypatient();
                    if (patientCases != null && patientCases.size() > 0) {
                        // An adapter is made only for a non-empty list. A tap can only reach
                        // onItemClick once rows exist, so patientAdapter is set by then.
                        patientAdapter = new PatientCaseAdapter(ReportPatientActivity.this, patientCases);
                        patientListView.setAdapter(patientAdapter);
                    } else {
                        patientListView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    patientListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        // The size check skips positions that are no longer valid. For example, a list of 3
        // accepts taps at positions 0 to 2 only.
        if (patientCases != null && patientCases.size() > position) {
            selectedPatient = patientCases.get(position);
            Intent intent = new Intent(ReportPatientActivity.this, PatientCaseActivity.class);
            intent.putExtra(PatientCaseActivity.INPUT_TYPE_KEY, 1);
            intent.putExtra(PatientCaseActivity.PATIENT_ID_KEY, selectedPatient.getUid());
            startActivity(intent);
            // the reported patient leaves the waiting list
            patientCases.remove(position);
            patientAdapter.notifyDataSetChanged();
            if (patientCases.size() == 0) {
                patientListView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }

            checkInPatient();
        }
    }

    private void checkInPatient() {
        showLoading();
        PatientApi patientApi = RetrofitHolder.getApiRetrofit().create(PatientApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("user_id", selectedPatient.getUid());
        // Marks the stored patient as checked in for this doctor. It uses selectedPatient, so it
        // depends on onItemClick having set it.
        params.put("check_in_status", "2");
        patientApi.updatePatient(params).enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
            @Override
            public void onSuccess(HttpResponse<List<Object>> response) {
                // Sent whenever onSuccess runs, without looking at the reply body. Screens
                // listening for REFRESH_ACTION reload their data.
                LocalBroadcastManager.getInstance(ReportPatientActivity.this).sendBroadcast(new Intent(PatientCaseActivity.REFRESH_ACTION));
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits the action, and the action is checked again before
            // finishing.
            if ("intent_finish_about_add_recipe".equals(intent.getAction())) {
                ReportPatientActivity.this.finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    }
}
