/*
 * Lists the patients who were sent one questionnaire, paging through them with load-more, and lets
 * the doctor open a patient's questionnaire web page or send a reminder. initView reads the
 * status, questionnaire id and chief id extras set by WriteTableActivity, wires the adapter to
 * patientList and loads the first page. Each load-more calls loadPatients again for the next page,
 * and the results are appended to patientList. Failed requests step the page counter back, so the
 * same page is requested again. The bottom reminder bar is shown only for status "0" when at least
 * one patient is listed.
 */
package com.lorvizo.onlinehospital.app.inquirytable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.inquirytable.adapter.WriteTablePatientAdapter;
import com.lorvizo.onlinehospital.app.inquirytable.bean.PatientListBean;
import com.lorvizo.onlinehospital.app.inquirytable.bean.WriteTablePatientBean;
import com.lorvizo.onlinehospital.app.inquirytable.api.QuestionnaireApi;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WriteTablePatientActivity extends BaseActivity {

    /**
     * Holds only the most recent page from the server. patientList collects every page and is the
     * list the adapter displays.
     */
    private List<PatientListBean> list;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private TitleBarHelper titleBar;
    private LinearLayout bottomLayout;
    private String submitStatus;
    private List<PatientListBean> patientList;
    private SmartRefreshLayout refreshLayout;
    /**
     * Number of the last page requested. It starts at 0 and is incremented before each request, so
     * the first call asks for page 1.
     */
    private int page;
    private String questionId,doctorID,chiefID;
    private WriteTablePatientAdapter adapter2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_write_table_patient_layout);

        initView();
    }

    private void initView() {
        chiefID = getIntent().getStringExtra("params_chief_id");
        // Same rule as the questionnaire list: an empty chief id falls back to the logged-in
        // doctor's id for every request.
        if(TextUtils.isEmpty(chiefID)){
            doctorID = LoginInfoHolder.getLoginInfo().getDoctor_id();
        }else {
            doctorID = chiefID;
        }

        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        submitStatus = getIntent().getStringExtra(WriteTableActivity.INPUT_TYPE);
        questionId = getIntent().getStringExtra(WriteTableActivity.QUESTION_ID);
        list = new ArrayList<>();
        patientList = new ArrayList<>();
        adapter2 = new WriteTablePatientAdapter(this, patientList,itemClickListener);
        refreshLayout = findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
        recyclerView = findViewById(R.id.write_table_patient_rv_content);
        bottomLayout = findViewById(R.id.write_table_patient_ll_bottom);
        emptyView = findViewById(R.id.write_table_patient_tv_empty);
        View remind = findViewById(R.id.write_table_patient_tv_remind);
        remind.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Status "0" shows the bottom bar with the reminder action and "1" hides it. Other values
        // leave the layout's default visibility.
        if ("0".equals(submitStatus)) {
            titleBar.setTitle("待填写的调查表");
            bottomLayout.setVisibility(View.VISIBLE);
        } else if ("1".equals(submitStatus)) {
            titleBar.setTitle("已填写的调查表");
            bottomLayout.setVisibility(View.GONE);
        }
        recyclerView.setAdapter(adapter2);
        // Pull-to-refresh is turned off. Only load-more at the bottom calls loadPatients, which
        // always moves forward one page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPatients();
            }
        });
        loadPatients();

    }
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int id) {
            // Ignores a position that is not yet in the accumulated patient list.
            if (patientList != null && patientList.size() > position) {
                Intent intent = new Intent(WriteTablePatientActivity.this, WebViewActivity.class);
                // The chief parameter is added only when the screen is opened for a chief doctor.
                // For example, a chief id of 12 appends "&chief_doctor_id=12"; otherwise nothing
                // is appended.
                String chief = "";
                if(!TextUtils.isEmpty(chiefID)){
                    chief = "&chief_doctor_id="+chiefID;
                }
                // The questionnaire id, the tapped patient's id and send-log id, and source=doctor
                // are built into the query string of the questionnaire URL that the web view
                // opens.
                intent.putExtra("url", ApiUrls.questionnaireUrl + "?questionnaire_id=" + questionId + "&patient_id=" + patientList.get(position).getPatient_id() + "&send_id="+patientList.get(position).getSendlog_id()+"&source=doctor"+chief);
                startActivity(intent);
            }
        }
    };

    @Override
    public void onClick(@NonNull View v) {
        int i = v.getId();
        if (i == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        } else if (i == R.id.write_table_patient_tv_remind) {
            // Skips the reminder while isLoading() returns true.
            if (!isLoading()) {
                remind();
            }
        }
    }

    private void loadPatients() {
        // Pre-increments the page, so the first call moves 0 to 1 and shows the loading indicator.
        // Later load-more calls (pages 2, 3, …) do not call showLoading.
        if (1 == ++page) {
            showLoading();
        }
        QuestionnaireApi api = RetrofitRegistry.getRetrofitBase().create(QuestionnaireApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", doctorID);
        params.put("questionnaire_id", questionId);
        params.put("submit_status", submitStatus);
        params.put("page", "" + page);
        // Each request asks for 20 rows.
        params.put("pagesize", "20");
        api.getSendLogPatients(params).enqueue(new RetrofitCallback< HttpResponse<WriteTablePatientBean>>() {
            @Override
            public void onSuccess( HttpResponse<WriteTablePatientBean> response) {
                if (response != null&&response.data!=null) {
                    list= response.data.getLists();
                    // An empty page adds nothing, and the list stays as it was. The load-more
                    // footer is still closed in onRequestEnd.
                    if(list!=null&&list.size()>0){
                        patientList.addAll(list);
                    }

                    // With no patients, the empty hint is shown and the reminder bar is hidden,
                    // since nobody is listed to remind.
                    if (patientList == null || patientList != null && patientList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        if ("0".equals(submitStatus)) {
                           bottomLayout.setVisibility(View.VISIBLE);
                        } else if ("1".equals(submitStatus)) {
                            bottomLayout.setVisibility(View.GONE);
                        }

                    }

                    adapter2.notifyDataSetChanged();
                }
            }

            // On an error reported by the server, the counter steps back. For example, if page 2
            // fails, page returns to 1 and the next load-more asks for page 2 again. The guard
            // keeps the counter from dropping below 0.
            @Override
            public boolean isResponseErrorHandled(HttpResponse<WriteTablePatientBean> response) {
                if (page > 0) {
                    page--;
                }
                return super.isResponseErrorHandled(response);
            }

            // Same rollback for a thrown failure such as a network error, so a retry requests the
            // page that failed.
            @Override
            public boolean isThrowableHandled(Throwable t) {
                if (page > 0) {
                    page--;
                }
                return super.isThrowableHandled(t);
            }

            // Runs after both success and failure. finishLoadMore(true) closes the footer so
            // another load-more can start, and dismissLoading ends the indicator shown for page 1
            // and for a reminder.
            @Override
            public void onRequestEnd() {
                refreshLayout.finishLoadMore(true);
                dismissLoading();
            }
        });
    }

    /**
     * Sends the reminder request for this doctor and questionnaire. On success only a toast
     * confirms it, and the patient list is not reloaded.
     */
    private void remind() {
        showLoading();
        QuestionnaireApi api = RetrofitRegistry.getRetrofitBase().create(QuestionnaireApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", doctorID);
        params.put("questionnaire_id", questionId);
        api.sendNotice(params).enqueue(new RetrofitCallback< HttpResponse<Object>>() {
            @Override
            public void onSuccess( HttpResponse<Object> response) {
                ToastUtils.showToastMessage("已提醒");
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }
}
