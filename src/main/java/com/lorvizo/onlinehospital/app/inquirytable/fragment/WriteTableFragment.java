/*
 * Shows a paged list of the patients a questionnaire was sent to, filtered by a submit status read
 * from the fragment arguments. initViews reads the arguments, binds the adapter to the patients
 * list and loads the first page. Each load-more request increments page and appends the returned
 * rows to patients. Tapping a row opens WebViewActivity on that patient's questionnaire detail
 * page. When the status is "0", a bottom bar shows a remind button that sends one notice for the
 * whole questionnaire.
 */
package com.lorvizo.onlinehospital.app.inquirytable.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.inquirytable.activity.AuditResultsActivity;
import com.lorvizo.onlinehospital.app.inquirytable.adapter.WriteTablePatientAdapter;
import com.lorvizo.onlinehospital.app.inquirytable.api.QuestionnaireApi;
import com.lorvizo.onlinehospital.app.inquirytable.bean.PatientListBean;
import com.lorvizo.onlinehospital.app.inquirytable.bean.WriteTablePatientBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteTableFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private WriteTablePatientAdapter patientAdapter;
    /**
     * Rows are only appended and never cleared, so this holds every page loaded so far, and the
     * click listener indexes into it by position.
     */
    private List<PatientListBean> patients;
    /**
     * Holds only the most recent page. Each successful load overwrites it, and it can become null.
     */
    private List<PatientListBean> list;//加载更多用
    private String submitStatus;//是否是已提交
    private String questionId;//问卷id
    /**
     * Starts at 0 and is pre-incremented before each request, so the first request asks for page
     * 1.
     */
    private int page;
    private TextView emptyView;
    private LinearLayout bottomLayout;
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v, int position, int id) {
            if (patients != null && patients.size() > position) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // For example, questionnaire "5" with send ID "9" and patient ID "3" gives
                // QUESTIONNAIRE_DETAIL_URL?questionnaire_id=5&send_id=9&patient_id=3&source=doctor.
                intent.putExtra("url",
                        ApiUrls.QUESTIONNAIRE_DETAIL_URL + "?questionnaire_id=" + questionId +
                                "&send_id=" + patients.get(position).getSendlog_id() +
                                "&patient_id=" + patients.get(position).getPatient_id() + "&source=doctor");
                //问卷详情都为doctor
                startActivity(intent);
            }
        }
    };
    
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wait_write_table_layout, container, false);
    }
    
    @Override
    public void initViews(View parentView) {
        list = new ArrayList<>();
        patients = new ArrayList<>();
        // The fragment must be created with an arguments Bundle, or getArguments returns null and
        // this throws. A missing key just leaves the value null.
        submitStatus = getArguments().getString(AuditResultsActivity.INPUT_TYPE);
        questionId = getArguments().getString(AuditResultsActivity.QUESTION_ID);
        patientAdapter = new WriteTablePatientAdapter(getActivity(), patients, itemClickListener);
        refreshLayout = parentView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
        recyclerView = parentView.findViewById(R.id.fragment_write_table_rv_content);
        emptyView = parentView.findViewById(R.id.fragment_write_table_tv_empty);
        bottomLayout = parentView.findViewById(R.id.fragment_write_table_ll_bottom);
        parentView.findViewById(R.id.fragment_write_table_tv_remind).setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(patientAdapter);
        // Pull-to-refresh is off and only load-more is wired, so the accumulated list is never
        // reset while the fragment lives.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadPatients();
            }
        });
        loadPatients();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_write_table_tv_remind://提醒
                // Skips the request while isLoading reports true. sendReminder shows loading until
                // its request ends, which guards against sending duplicate reminders.
                if (!isLoading()) {
                    sendReminder();
                }
                break;
        }
    }
    
    /**
     * 加载患者数据
     */
    private void loadPatients() {
        ++page;
        QuestionnaireApi questionnaireApi = RetrofitRegistry.getRetrofitBase().create(QuestionnaireApi.class);
        Map<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("questionnaire_id", questionId);//问卷ID
        map.put("submit_status", submitStatus);//1提交 0未提交
        map.put("page", "" + page);
        // With 20 rows per page, page 3 covers rows 41 to 60.
        map.put("pagesize", "20");
        questionnaireApi.getSendLogPatients(map).enqueue(new RetrofitCallback<HttpResponse<WriteTablePatientBean>>() {
            @Override
            public void onSuccess(HttpResponse<WriteTablePatientBean> response) {
                if (response != null && response.data != null) {
                    list = response.data.getLists();
                    if (list != null && list.size() > 0) {
                        patients.addAll(list);
                    }
                    // patients is created in initViews, so this effectively checks whether any
                    // page, including the current one, returned rows.
                    if (patients == null || patients.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        // The bottom bar is shown only for "0" and hidden for "1". Any other
                        // status leaves its visibility as it was.
                        if ("0".equals(submitStatus)) {
                            bottomLayout.setVisibility(View.VISIBLE);
                        } else if ("1".equals(submitStatus)) {
                            bottomLayout.setVisibility(View.GONE);
                        }
                    }
                    patientAdapter.notifyDataSetChanged();
                } else if (patients.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.GONE);
                }
            }
            
            @Override
            public boolean isResponseErrorHandled(HttpResponse<WriteTablePatientBean> httpResponse) {
                // Rolls the counter back so the next load-more asks for the same page again. For
                // example, a failure on page 3 sets page to 2, and the retry requests 3. The guard
                // keeps page from going below 0.
                if (page > 0) {
                    --page;
                }
                return super.isResponseErrorHandled(httpResponse);
            }
            
            @Override
            public boolean isThrowableHandled(Throwable t) {
                if (page > 0) {
                    --page;
                }
                return super.isThrowableHandled(t);
            }
            
            @Override
            public void onRequestEnd() {
                // Stops the load-more indicator, whether the request succeeded or failed.
                refreshLayout.finishLoadMore(true);
            }
        });
    }
    
    /**
     * 提醒
     */
    private void sendReminder() {
        // Paired with dismissLoading in onRequestEnd, so the loading state clears whether or not
        // the request succeeds.
        showLoading();
        QuestionnaireApi questionnaireApi = RetrofitRegistry.getRetrofitBase().create(QuestionnaireApi.class);
        Map<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Only the doctor and questionnaire IDs are sent, so the reminder targets the
        // questionnaire as a whole rather than any listed patient.
        map.put("questionnaire_id", questionId);
        questionnaireApi.sendNotice(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                ToastUtils.showToastMessage("已提醒");
            }
            
            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }
    
}
