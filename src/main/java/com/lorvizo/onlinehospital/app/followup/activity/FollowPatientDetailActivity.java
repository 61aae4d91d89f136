/*
 * Shows one follow-up subject's archive. It reads the subject, research and project ids and the
 * project name from the launching intent, fetches the archive for that subject and research, and
 * hands it to an adapter that renders the rows. Row taps come back through two listeners that open
 * an edit screen for the subject or one of its records, or a photo viewer for a record's
 * case-history or lab-report images. The loaded detailBean is shared state, and actions that need
 * it return early until a load has succeeded. A local REFRESH_ACTION broadcast repeats the fetch,
 * and the header background fades in as the list scrolls.
 */
package com.lorvizo.onlinehospital.app.followup.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.adapter.FollowPatientDetailAdapter;
import com.lorvizo.onlinehospital.app.followup.api.FollowUpApi;
import com.lorvizo.onlinehospital.app.followup.bean.FollowItemBean;
import com.lorvizo.onlinehospital.app.followup.bean.FollowRecordDetailBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.utils.ColorUtils;
import com.lorvizo.onlinehospital.utils.DrugItemClickListener;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class FollowPatientDetailActivity extends BaseActivity{
    private String projectId;
    private String projectName;
    private String subjectId;
    private String researchId;
    /**
     * Reused for every navigation; each handler overwrites it just before startActivity, so it
     * carries nothing from one click to the next.
     */
    private Intent intent;

    private TextView titleView;
    private RecyclerView recyclerView;

    /**
     * Null until loadDetail succeeds; replaced on each later successful reload.
     */
    private FollowRecordDetailBean detailBean;
    private FollowPatientDetailAdapter adapter;

    //顶部布局
    private int scrollOffset = 0;
    /**
     * Scroll distance in pixels over which the header goes from transparent to opaque; stays 0
     * until it is read from the header's height.
     */
    private float scrollThreshold = 0;
    private RelativeLayout topLayout;

    /**
     * Extra keys for screens opened from here; SUBJECT_ID and PROJECT_ID hold the same strings as
     * the keys of the same name in FollowPatientListActivity.
     */
    public static String SUBJECT_ID = "subject_id";
    public static String PROJECT_ID = "project_id";
    public static String SCHEME_ID = "scheme_id";
    public static String SCHEME_NAME = "scheme_name";
    public static String RECORD_ID = "record_id";
    /**
     * Local broadcast action this screen listens for; each such broadcast triggers loadDetail.
     */
    public static String REFRESH_ACTION = "refresh_follow_patient_detail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_patient_detail_layout);
        ZXStatusBarCompat.setTranslucent(this);
        ZXStatusBarCompat.setLightStatusBar(this);
        // Registered before the first load and kept until onDestroy, so a refresh broadcast is
        // handled even while another screen is on top.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(REFRESH_ACTION));
        initView();
    }

    private void initView(){
        // The list screen's openPatientDetail puts exactly these four extras when it opens this
        // screen.
        projectId = getIntent().getStringExtra(FollowPatientListActivity.PROJECT_ID);
        projectName = getIntent().getStringExtra(FollowPatientListActivity.PROJECT_NAME);
        subjectId = getIntent().getStringExtra(FollowPatientListActivity.SUBJECT_ID);
        researchId = getIntent().getStringExtra(FollowPatientListActivity.RESEARCH_ID);

        titleView = findViewById(R.id.patient_detail_tv_title);
        // Without a project name, the layout's own title text stays.
        if (!TextUtils.isEmpty(projectName)){
            titleView.setText(projectName);
        }
        topLayout = findViewById(R.id.patient_detail_rl_top);

        recyclerView = findViewById(R.id.patient_detail_rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Uses the total distance scrolled from the top rather than the per-event dy, so
                // the fade depends only on the current position.
                scrollOffset = recyclerView.computeVerticalScrollOffset();
                // Read lazily because the header's height is 0 until layout; the read is retried
                // while it is still 0.
                if (scrollThreshold <= 0){
                    scrollThreshold = topLayout.getHeight();
                }
                // E.g. with a header height of 200, an offset of 50 gives alpha 0.25 and an offset
                // of 300 gives 1.5, which the next line clamps to 1.
                float alpha = (float) scrollOffset / scrollThreshold;
                alpha = alpha > 1F ? 1F : alpha;
                // The three colour arguments stay at 1F, so scrolling changes only the alpha.
                topLayout.setBackgroundColor(ColorUtils.argb(alpha,1F,1F,1F));
            }
        });

        findViewById(R.id.patient_detail_tv_left_back).setOnClickListener(this);
        findViewById(R.id.follow_patient_detail_add_record).setOnClickListener(this);
        // First fetch; after this, only the refresh receiver fetches again.
        loadDetail();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.patient_detail_tv_left_back:
                finish();
                break;
            case R.id.follow_patient_detail_add_record:
                // The new record is tied to the subject and project of the loaded archive, so the
                // button does nothing until a load has succeeded.
                if (detailBean == null){
                    return;
                }
                intent = new Intent(this, AddOrEditFollowRecordActivity.class);
                // Unlike editing an existing row, no scheme or record id is passed, so the next
                // screen gets only the subject and project.
                intent.putExtra(SUBJECT_ID, detailBean.getSubject_id());
                intent.putExtra(PROJECT_ID, detailBean.getProject_id());
                startActivity(intent);
                break;
        }
    }

    private void loadDetail(){
        showLoading();
        FollowUpApi api = RetrofitRegistry.getUncachedRetrofit05().create(FollowUpApi.class);
        HashMap<String, String> map = new HashMap<>();
        // Both values come from the launching intent; a missing extra is put into the map as null.
        map.put("subject_id", subjectId);
        map.put("research_id", researchId);
        api.getSubjectArchives(map).enqueue(new RetrofitCallback<HttpResponse<FollowRecordDetailBean>>() {
            @Override
            public void onSuccess(HttpResponse<FollowRecordDetailBean> response) {
                // On a missing body, the previous detail and adapter stay in place.
                if (response == null || response.data == null){
                    return;
                }
                detailBean = response.data;
                // A new adapter is built on each success rather than updating the old one, so a
                // refresh replaces every row.
                adapter = new FollowPatientDetailAdapter(FollowPatientDetailActivity.this
                        , detailBean, itemClickListener, attachmentClickListener);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onRequestEnd() {
                // Dismissal sits here rather than in onSuccess, whose early return on empty data
                // would otherwise skip it.
                dismissLoading();
            }
        });
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int type) {
            // type selects the action: 0 edits the subject and 1 edits the archive row at
            // position; any other value does nothing.
            switch (type){
                case 0:
                    // Uses the ids from this screen's own intent, not from the loaded bean, so
                    // this works before the load finishes.
                    intent = new Intent(FollowPatientDetailActivity.this, AddOrEditFollowPatientActivity.class);
                    intent.putExtra(FollowPatientListActivity.RESEARCH_ID, researchId);
                    intent.putExtra(FollowPatientListActivity.PROJECT_ID, projectId);
                    intent.putExtra(FollowPatientListActivity.SUBJECT_ID, subjectId);
                    startActivity(intent);
                    break;
                case 1:
                    if (detailBean == null){
                        return;
                    }
                    List<FollowItemBean> beans = detailBean.getArchives();
                    // A position past the end of the archive list, or a missing list, is ignored.
                    if (beans == null || beans.size() <= position){
                        return;
                    }
                    intent = new Intent(FollowPatientDetailActivity.this, AddOrEditFollowRecordActivity.class);
                    // Scheme id, record id and scheme name identify the existing record to edit;
                    // the two ids below tie it to the subject and project.
                    intent.putExtra(SCHEME_ID, beans.get(position).getScheme_id());
                    intent.putExtra(RECORD_ID, beans.get(position).getMedical_id());
                    intent.putExtra(SCHEME_NAME, beans.get(position).getScheme_name());
                    intent.putExtra(SUBJECT_ID, detailBean.getSubject_id());
                    intent.putExtra(PROJECT_ID, detailBean.getProject_id());
                    startActivity(intent);
                    break;
            }
        }
    };

    private DrugItemClickListener attachmentClickListener = new DrugItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int index, int type) {
            // position picks the archive row, and index is the tapped image within that row's
            // list; type 0 shows case-history images and 1 shows lab-report images.
            switch (type){
                case 0:
                    if (detailBean == null){
                        return;
                    }
                    intent = new Intent(FollowPatientDetailActivity.this, PhotoBrowserActivity.class);
                    // The row's whole image list is passed together with the tapped index, and
                    // show_delete is set to false.
                    intent.putExtra("images", (Serializable) detailBean.getArchives().get(position).getCase_history());
                    intent.putExtra("index", index);
                    intent.putExtra("show_delete", false);
                    startActivity(intent);
                    break;
                case 1:
                    if (detailBean == null){
                        return;
                    }
                    intent = new Intent(FollowPatientDetailActivity.this, PhotoBrowserActivity.class);
                    intent.putExtra("images", (Serializable) detailBean.getArchives().get(position).getLaboratory_report());
                    intent.putExtra("index", index);
                    intent.putExtra("show_delete", false);
                    startActivity(intent);
                    break;
            }
        }
    };

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent parameter shadows the intent field; the action check ignores anything
            // else delivered to this receiver.
            if (REFRESH_ACTION.equals(intent.getAction())){
                loadDetail();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
