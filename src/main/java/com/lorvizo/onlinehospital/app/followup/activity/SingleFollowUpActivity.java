/*
 * Shows one follow-up project's programs for the logged-in doctor. onCreate reads the project id
 * and name from the launching Intent, sets up the title bar, and attaches a RecyclerView whose
 * adapter shares this activity's list. loadFollowUpData fetches the programs over Retrofit on
 * every onResume, and again whenever an ACTION_REFRESH local broadcast arrives; the receiver is
 * registered in onCreate and removed in onDestroy. A successful response refills the shared list
 * in place and notifies the adapter. Item taps are routed by type to a patient screen or a
 * questionnaire web view, and the invite button opens an invite screen for the project.
 */
package com.lorvizo.onlinehospital.app.followup.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.adapter.SingleFollowUpAdapter;
import com.lorvizo.onlinehospital.app.followup.api.FollowUpApi;
import com.lorvizo.onlinehospital.app.followup.bean.SingleFollowUpBean;
import com.lorvizo.onlinehospital.app.followup.bean.SingleFollowUpData;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleFollowUpActivity extends BaseActivity {
    private TitleBarHelper titleBar;
    private RecyclerView recyclerView;
    private TextView tvPatientNum, tvTime;

    /**
     * Extra keys this screen reads and writes; EXTRA_FOLLOW_UP_ID carries the project id that is
     * sent as project_id, not a program id.
     */
    public static String EXTRA_FOLLOW_UP_ID = "follow_up_id";
    public static String EXTRA_FOLLOW_UP_NAME = "follow_up_name";
    public static String EXTRA_PROGRAM_ID = "follow_up_program_id";
    public static String EXTRA_PROGRAM_TITLE = "follow_up_program_title";
    public static String EXTRA_STATUS = "follow_up_status";

    /**
     * projectId comes from the EXTRA_FOLLOW_UP_ID extra and is reused for every request and every
     * outgoing Intent.
     */
    private String projectId, followUpName;
    /**
     * Only the very first fetch shows the loading indicator; later resumes and broadcast refreshes
     * update silently.
     */
    private boolean firstLoad = true;
    private SingleFollowUpAdapter adapter;
    /**
     * The adapter holds this same list object, so it must be refilled with clear/addAll and never
     * reassigned, or the adapter would keep drawing the old list.
     */
    private List<SingleFollowUpBean> list;
    /**
     * Reassigned for each navigation; it only holds the last Intent that was started.
     */
    private Intent intent;
    private ItemClickListener itemClickListener = (v, position, type) -> handleItemClick(v, position, type);
    public static String ACTION_REFRESH = "refresh_single_follow_up";
    // The screens around this one put and read the same extras under these names too.
    public static String ID_EXTRA = EXTRA_FOLLOW_UP_ID, projectIdExtra = EXTRA_FOLLOW_UP_ID, PROJECT_ID_EXTRA = EXTRA_FOLLOW_UP_ID;
    public static String TITLE_EXTRA = EXTRA_FOLLOW_UP_NAME;
    /**
     * EXTRA_PROJECT_ID resolves to the program-id key "follow_up_program_id", not to
     * EXTRA_FOLLOW_UP_ID, so anything put under it lands in the program-id extra.
     */
    public static String programIdExtra = EXTRA_PROGRAM_ID, PROGRAM_ID_EXTRA = EXTRA_PROGRAM_ID, EXTRA_PROJECT_ID = EXTRA_PROGRAM_ID;
    /**
     * followTypeExtra is its own key, not an alias of any key above.
     */
    public static String EXTRA_SEND_STATUS = EXTRA_STATUS, followTypeExtra = "follow_up_type";
    public static String REFRESH_ACTION = ACTION_REFRESH;
    /**
     * Refetches on ACTION_REFRESH. Because it stays registered until onDestroy, it also refetches
     * while this screen is in the background.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_REFRESH.equals(intent.getAction())) {
                loadFollowUpData();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_single_follow_up_layout);
        // LocalBroadcastManager delivers only broadcasts sent inside this app process; the
        // matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(ACTION_REFRESH));
        initViews();

    }

    private void initViews() {

        list = new ArrayList<SingleFollowUpBean>();

        // If either extra is missing, getStringExtra returns null, and the concatenation in
        // setTitle then shows the text "null".
        projectId = getIntent().getStringExtra(EXTRA_FOLLOW_UP_ID);
        followUpName = getIntent().getStringExtra(EXTRA_FOLLOW_UP_NAME);

        titleBar = getHelper2();
        titleBar.setLeftButton("" , R.drawable.ic_top_left_back);
        titleBar.setTitle("" + followUpName);

        // The activity itself is the click listener, so taps land in onClick below.
        findViewById(R.id.activity_single_follow_up_tv_invite_patient).setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.activity_single_follow_up_rv);
        tvPatientNum = (TextView) findViewById(R.id.activity_single_follow_up_tv_patient_num);
        tvTime = (TextView) findViewById(R.id.activity_single_follow_up_tv_time);

        // The adapter is given the same list instance that loadFollowUpData later refills.
        adapter = new SingleFollowUpAdapter(this, list, itemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_single_follow_up_tv_invite_patient) {
            intent = new Intent(this, FollowUpInvitePatientActivity.class);
            // Only the project id is passed to the invite screen.
            intent.putExtra(EXTRA_FOLLOW_UP_ID, projectId);
            startActivity(intent);
        } else if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the count and the list after returning from the
        // invite or patient screens. firstLoad is cleared after the call because loadFollowUpData
        // reads it synchronously when it starts.
        loadFollowUpData();
        firstLoad = false;
    }

    private void loadFollowUpData() {
        if(firstLoad){
            showLoading();
        }
        // The request map pairs doctor_id from the stored login info with project_id from the
        // Intent.
        FollowUpApi followUpApi = RetrofitRegistry.getRetrofitBase().create(FollowUpApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("project_id", projectId);
        followUpApi.getPrograms(map).enqueue(new RetrofitCallback<HttpResponse<SingleFollowUpData>>() {

            @Override
            public void onSuccess(HttpResponse<SingleFollowUpData> response) {
                // The views and the list change only when the response, its data and the inner
                // list are all non-null; otherwise the previous contents stay on screen.
                if (response != null && response.data != null && response.data.getData() != null) {
                    tvPatientNum.setText("全部患者：" + response.data.getUserTotal());
                    tvTime.setText("立项时间：" + response.data.getCreated_date());

                    // Refilling in place keeps the adapter's reference valid before
                    // notifyDataSetChanged redraws every row.
                    list.clear();
                    list.addAll(response.data.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestEnd() {
                // Hides the indicator shown on the first load once the callback reports that the
                // request has ended.
                dismissLoading();
            }

        });
    }

    /**
     * type selects the target screen. 0 opens FollowUpPatientActivity with the project id, program
     * id and title. 1 opens WebViewActivity with the questionnaire path, type 7, the send status
     * and program ids. Any other type does nothing. pos indexes the shared list that the adapter
     * draws.
     */
    private void handleItemClick(View view, int pos, int type) {
        switch (type) {
            case 0:
                intent = new Intent(this, FollowUpPatientActivity.class);
                intent.putExtra(EXTRA_FOLLOW_UP_ID, projectId);
                intent.putExtra(EXTRA_PROGRAM_ID, list.get(pos).getId());
                intent.putExtra(EXTRA_PROGRAM_TITLE, list.get(pos).getTitle());
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", list.get(pos).getQuestionnarire_path());
                intent.putExtra("type", 7);
                intent.putExtra(EXTRA_STATUS, list.get(pos).getSend_status());
                // This uses the item's own project id, not the projectId field.
                intent.putExtra(EXTRA_FOLLOW_UP_ID, list.get(pos).getProject_id());
                intent.putExtra(EXTRA_PROGRAM_ID, list.get(pos).getId());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so the receiver does not
        // outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
