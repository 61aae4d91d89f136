/*
 * Shows the questionnaires of one doctor, filtered by the submit status passed in the launching
 * intent, and opens the patient list for a tapped questionnaire. initView reads the chief-doctor
 * id and status extras, sets the title and wires the adapter to mList. It then calls loadData,
 * which fetches the questionnaires asynchronously and appends them to that same list. A tap
 * forwards the status, questionnaire id and chief id to WriteTablePatientActivity, which reads
 * them under the same extra keys.
 */
package com.lorvizo.onlinehospital.app.inquirytable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.inquirytable.adapter.WriteTableAdapter;
import com.lorvizo.onlinehospital.app.inquirytable.bean.WriteTableBean;
import com.lorvizo.onlinehospital.app.inquirytable.api.QuestionnaireApi;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 填写调查表列表
 */
public class WriteTableActivity extends BaseActivity {

    private WriteTableAdapter adapter;
    private List<WriteTableBean> mList;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private TitleBarHelper titleBar;
    /**
     * submitStatus is the raw INPUT_TYPE extra. doctorID is the id sent to the server: the chief
     * id when one is given, otherwise the logged-in doctor's id.
     */
    private String submitStatus,doctorID,chiefID;

    /**
     * These extra keys are shared with WriteTablePatientActivity, which reads them back, so
     * changing a value here changes both screens.
     */
    public static String INPUT_TYPE = "input_type";
    public static String QUESTION_ID = "question_id";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_write_table_layout);

        initView();
    }

    private void initView() {
         chiefID = getIntent().getStringExtra("params_chief_id");
        // An absent or empty chief id falls back to the logged-in doctor. A non-empty one makes
        // every request on this screen use that id instead.
        if(TextUtils.isEmpty(chiefID)){
            doctorID = LoginInfoHolder.getLoginInfo().getDoctor_id();
        }else {
            doctorID = chiefID;
        }
        mList = new ArrayList<>();
        submitStatus = getIntent().getStringExtra(INPUT_TYPE);

        titleBar = getHelper2();
        // Status "0" gives the pending-questionnaires title and "1" the filled-questionnaires
        // title. Any other value, including null, leaves the title unset.
        if ("0".equals(submitStatus)) {
            titleBar.setTitle("待填写的调查表");
        } else if ("1".equals(submitStatus)) {
            titleBar.setTitle("已填写的调查表");
        }
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // The adapter keeps the mList reference, so mList must exist before this line and must
        // later be changed in place, never replaced.
        adapter = new WriteTableAdapter(this, mList,itemClickListener);
        recyclerView = findViewById(R.id.write_table_rv_content);
        emptyView = findViewById(R.id.write_table_tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadData();
    }
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int id) {
            // Ignores a position past the current list, e.g. position 3 when only 3 items are
            // loaded.
            if (mList != null && mList.size() > position) {
                Intent intent = new Intent(WriteTableActivity.this, WriteTablePatientActivity.class);
                intent.putExtra(INPUT_TYPE, submitStatus);
                intent.putExtra(QUESTION_ID, mList.get(position).getQuestionnaire_id());
                // chiefID is passed on even when null, so the next screen makes the same choice
                // between the chief id and the logged-in doctor.
                intent.putExtra("params_chief_id", chiefID);
                startActivity(intent);
            }
        }
    };

    @Override
    public void onClick(@NonNull View v) {
        if(v.getId()== com.selrero.perfectdoctor.R.id.title_left_tv){
            finish();
        }
    }

    private void loadData() {
        showLoading();
        QuestionnaireApi api = RetrofitRegistry
                .getRetrofitBase().create(QuestionnaireApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", doctorID);
        // An empty or missing status leaves out submit_status, so the request is not filtered by
        // status.
        if (!TextUtils.isEmpty(submitStatus)) {
            params.put("submit_status", submitStatus);
        }
        api.getSubmits(params).enqueue(new RetrofitCallback<HttpResponse<List<WriteTableBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<WriteTableBean>> response) {
                // A null response or null data changes nothing here. The loading indicator is
                // still dismissed in onRequestEnd.
                if (response != null && response.data != null) {
                    // Results are appended to the adapter's list. The empty hint is then shown
                    // only when the combined list has no items.
                    mList.addAll(response.data);
                    if (mList != null && mList.size() != 0) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

}
