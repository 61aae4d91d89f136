/*
 * Shows one follow-up record, fetched by the record id passed in the intent, under a title bar
 * showing the patient name passed with it. The response bean is handed whole to
 * FollowUpDetailAdapter, which is created only after the request succeeds with a body. The adapter
 * reports image taps back through itemClickListener to openImageBrowser, which opens that
 * archive's images in the photo browser.
 */
package com.lorvizo.onlinehospital.app.followup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.adapter.FollowUpDetailAdapter;
import com.lorvizo.onlinehospital.app.followup.api.FollowUpApi;
import com.lorvizo.onlinehospital.app.followup.bean.ArchivesBean;
import com.lorvizo.onlinehospital.app.followup.bean.FollowUpDetailBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 随访记录
 */
public class FollowUpDetailActivity extends BaseActivity {

    private RecyclerView recyclerView;

    private FollowUpDetailAdapter adapter;
    private FollowUpDetailBean detailBean;
    private String recordId;
    private String patientName;
    /**
     * Intent extra keys a caller must use to pass the record id and the patient name.
     */
    public static String recordIdKey = "follow_up_record_id";
    public static String patientNameKey = "follow_up_patient_name";

    private TitleBarHelper titleBar;
    private ArrayList<String> imageList;

    private final ItemClickListener itemClickListener = this::openImageBrowser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_follow_up_detail_layout);
        initView();
    }

    private void initView() {
        imageList = new ArrayList<>();

        recordId = getIntent().getStringExtra(recordIdKey);
        patientName = getIntent().getStringExtra(patientNameKey);
        titleBar = getHelper2();
        titleBar.setLeftButton("",R.drawable.ic_top_left_back);
        titleBar.setTitle(patientName + "");

        recyclerView = findViewById(R.id.activity_follow_up_detail_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadDetail();
    }

    private void loadDetail() {
        showLoading();
        FollowUpApi followUpApi = RetrofitRegistry.getRetrofitBase().create(FollowUpApi.class);
        HashMap<String, String> map = new HashMap<>();
        // The record id is the only request parameter.
        map.put("id", recordId);
        followUpApi.getCases(map).enqueue(new RetrofitCallback<HttpResponse<FollowUpDetailBean>>() {
            @Override
            public void onSuccess(HttpResponse<FollowUpDetailBean> response) {
                // The adapter is created and attached only when a body arrives; otherwise the list
                // stays without an adapter and image taps cannot occur.
                if (response != null && response.data != null) {
                    detailBean = response.data;
                    adapter = new FollowUpDetailAdapter(FollowUpDetailActivity.this, detailBean, itemClickListener);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The title bar's left button closes the screen.
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }
    /**
     * docId selects the archive and position is passed as the starting image index, with deleting
     * turned off. Example: archive index 1 and position 2 open that archive's images at the third
     * one; an archive index beyond the list is ignored.
     */
    private void openImageBrowser(View v, int docId, int position) {
        if (detailBean != null && detailBean.getArchives() != null && detailBean.getArchives().size() > docId) {
            imageList = (ArrayList<String>) ((ArchivesBean) detailBean.getArchives().get(docId)).getImg_data();
            Intent intent1 = new Intent(FollowUpDetailActivity.this, PhotoBrowserActivity.class);
            intent1.putExtra("images", imageList);
            intent1.putExtra("index", position);
            intent1.putExtra("show_delete", false);
            startActivity(intent1);
        }
    }
}
