/*
 * Lists a doctor's consultation records, optionally narrowed to one patient, and opens the chat
 * history for a tapped record. onCreate reads the patient id, name, avatar and a session key from
 * the launching Intent, then sets up the title bar and the list. initView ends by calling
 * loadRecords, whose response is appended to the same list the adapter renders. onItemClick reads
 * that list to build the Intent for HistoryActivity.
 */
package com.lorvizo.onlinehospital.app.patient.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.history.HistoryActivity;
import com.lorvizo.onlinehospital.app.patient.adapter.AskRecordAdapter;
import com.lorvizo.onlinehospital.app.patient.api.PatientApi;
import com.lorvizo.onlinehospital.app.patient.entity.AskRecordBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AskRecordActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Intent extra keys a caller uses to pass the patient; they are public so launchers can put
     * extras under the same strings.
     */
    public static String PATIENT_ID_KEY = "patient_id";
    public static String PATIENT_NAME_KEY = "patient_name";
    public static String PATIENT_AVATAR_KEY = "patient_avatar";
    private TitleBarHelper titleBar;
    private ListView listView;
    private String chatSessionKey;
    /**
     * list holds only the latest page returned by the server, while records accumulates every page
     * and is the list the adapter renders.
     */
    private List<AskRecordBean> list;
    private List<AskRecordBean> records;
    private AskRecordAdapter adapter;
    private LinearLayout emptyView;
    private String patientName;
    private String patientAvatar;
    /**
     * limit is sent as pagesize; page starts at 0 and is incremented before each request, so the
     * first request asks for page 1.
     */
    private int limit = 20;
    private int page;
    private String patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_ask_record_layout);
        patientId = getIntent().getStringExtra(PATIENT_ID_KEY);
        patientAvatar = getIntent().getStringExtra(PATIENT_AVATAR_KEY);
        patientName = getIntent().getStringExtra(PATIENT_NAME_KEY);
        chatSessionKey = getIntent().getStringExtra("chat_session_key");
        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("咨询记录");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initView() {
        list = new ArrayList<>();
        records = new ArrayList<>();
        adapter = new AskRecordAdapter(this, records, patientAvatar);
        listView = (ListView) findViewById(R.id.activity_ask_record_lv_content);
        emptyView = (LinearLayout) findViewById(R.id.activity_ask_record_ll_empty);
        // The empty view stays hidden until a response arrives, so it does not show while loading.
        emptyView.setVisibility(View.GONE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        loadRecords();
    }

    private void loadRecords() {
        showLoading();
        page++;
        PatientApi patientApi = RetrofitRegistry.getRetrofitBase().create(PatientApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Without a patient id the user_id parameter is left out, so the request carries only the
        // doctor id, page and pagesize.
        if(!TextUtils.isEmpty(patientId)){
            params.put("user_id", patientId);
        }
        params.put("page", page + "");
        params.put("pagesize", limit + "");
        patientApi.getDoctorConsultOrderList(params).enqueue(new RetrofitCallback<HttpResponse<List<AskRecordBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<AskRecordBean>> listHttpResponse) {
                if (listHttpResponse != null) {
                    list = listHttpResponse.data;
                    // A null data field adds nothing but the views are still refreshed, so an
                    // empty first response leads to the empty view below.
                    if (list != null) {
                        records.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                    // Example: if the first page returns 0 records, records.size() is 0 and the
                    // empty layout replaces the list; once any page has added records, the list
                    // stays visible.
                    if (records.size() == 0) {
                        listView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                // The spinner shown at the start of loadRecords is hidden here rather than in
                // onSuccess.
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bounds check skips a click position beyond the loaded records; the session key is
        // "1_" plus the record's user id, so user id 42 gives "1_42".
        if (records != null && records.size() > position) {
            Intent history = new Intent(this, HistoryActivity.class);
            history.putExtra("startTime", records.get(position).getCreated_at());
            history.putExtra("endTime", records.get(position).getEnd_at());
            history.putExtra("Avatar", this.patientAvatar);
            history.putExtra("name", this.patientName);
            history.putExtra("chat_session_key", "1_" + records.get(position).getUser_id());
            history.putExtra(HistoryActivity.patientIdKey, records.get(position).getUser_id());
            startActivity(history);
        }
    }
}
