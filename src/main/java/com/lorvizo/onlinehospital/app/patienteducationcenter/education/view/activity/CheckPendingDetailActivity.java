/*
 * Shows the review result for one reply, identified by the "reply_id" extra. loadDetail sends the
 * logged-in doctor id and that reply id, then fills the views once the response arrives. If the
 * response carries an appeal, the appeal section is shown with its text, time and image grid, and
 * the audit-failure section is hidden; otherwise the reverse. Tapping an image opens
 * PhotoBrowserActivity at that index.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.ImagePreviewAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.CheckPendingDeatilBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import debug.log.Logger;

/**
 * 审核详情界面
 *
 */
public class CheckPendingDetailActivity extends BaseActivity {
    private TitleBarHelper titleBar;
    private TextView titleView, timeView, stateView;
    /**
     * Image URLs taken from the appeal's image_str. This is the list handed to
     * ImagePreviewAdapter, so entries are appended to it in place.
     */
    private List<String> imageUrls;
    private GridView imageGrid;
    private ImagePreviewAdapter imageAdapter;
    private TextView analyzeView, adviceView;
    private LinearLayout auditFailureLayout;
    private TextView auditFailureContentView;
    private TextView auditFailureTimeView;

    private LinearLayout appealLayout;
    private TextView appealContentView;
    private TextView appealTimeView;
    private TextView appealFailureContentView;
    private TextView appealFailureTimeView;
    /**
     * Holds the same text, "reply_id", that initViews reads with a literal key.
     */
    public static String replyIdKey = "reply_id";
    private String reply_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_check_pending);
        setupTitleBar();
        initViews();
        loadDetail();
    }

    private void setupTitleBar() {
        titleBar = getHelper2();
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
    }

    private void initViews() {

        reply_id = getIntent().getStringExtra("reply_id");
        imageUrls = new ArrayList<>();
        imageAdapter = new ImagePreviewAdapter(this, imageUrls);
        titleView = findViewById(R.id.activity_check_pending_titleTv);
        timeView = findViewById(R.id.activity_check_pending_timeTv);
        stateView = findViewById(R.id.activity_check_pending_stateTv);
        analyzeView = findViewById(R.id.activity_check_pending_analyzeTv);
        adviceView = findViewById(R.id.activity_check_pending_adviceTv);
        auditFailureLayout = findViewById(R.id.activity_check_pending_auditFailureLl);
        auditFailureContentView = findViewById(R.id.activity_check_pending_auditFailureContentTv);
        auditFailureTimeView = findViewById(R.id.activity_check_pending_auditFailureTimeTv);

        appealLayout = findViewById(R.id.activity_check_pending_appealLl);
        appealContentView = findViewById(R.id.activity_check_pending_appealContentTv);
        appealTimeView = findViewById(R.id.activity_check_pending_appealTimeTv);

        appealFailureContentView = findViewById(R.id.activity_check_pending_appealFailureContentTv);
        appealFailureTimeView = findViewById(R.id.activity_check_pending_appealFailureTimeTv);


        imageGrid = findViewById(R.id.activity_check_pending_gv);
        imageGrid.setAdapter(imageAdapter);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> arg0, View view, int position, long arg3) {
                // The bounds check skips taps that do not match a loaded URL. The viewer receives
                // the whole list, the start index and show_delete false.
                if (imageUrls != null && imageUrls.size() > position) {
                    Intent intent = new Intent(CheckPendingDetailActivity.this,
                            PhotoBrowserActivity.class);
                    intent.putExtra("images", (Serializable) imageUrls);
                    intent.putExtra("index", position);
                    intent.putExtra("show_delete", false);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Requests the detail through the uncached Retrofit instance. The loading indicator is
     * dismissed in onRequestEnd whatever the outcome.
     */
    private void loadDetail() {
        showLoading();
        HashMap<String, String> detailMap = new HashMap<>();
        detailMap.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        detailMap.put("reply_id", reply_id);


        RetrofitRegistry.getUncachedRetrofit01()
                .create(EducationApi.class)
                .getPostReplyCheckPending(detailMap)
                .enqueue(new RetrofitCallback<HttpResponse<CheckPendingDeatilBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<CheckPendingDeatilBean> checkPendingDeatilBeanHttpResponse) {
                        // The data is read without null checks, so a null response or null data
                        // fails at the first getter call.
                        CheckPendingDeatilBean bean = checkPendingDeatilBeanHttpResponse.data;
                        Logger.e("======bean.getAppeal()====="+bean.getAppeal());

                        // A non-null appeal selects the appeal section and hides the audit-failure
                        // section. Only this branch loads images.
                        if (bean.getAppeal()!=null&&!"".equals(bean.getAppeal())){
                            appealLayout.setVisibility(View.VISIBLE);
                            auditFailureLayout.setVisibility(View.GONE);

                            appealContentView.setText(bean.getAppeal().getContent());
                            // Timestamps arrive as strings and are parsed with Long.valueOf, which
                            // throws NumberFormatException for anything that is not a decimal
                            // integer.
                            appealTimeView.setText(DateTimeUtils.formatDateTimeMinuteDash(Long.valueOf(bean.getAppeal().getCreate_time())));

                            String imgStr = bean.getAppeal().getImage_str();
                            if (!TextUtils.isEmpty(imgStr)) {
                                // Multiple URLs are separated by ";". "a;b;" splits into "a" and
                                // "b", because String.split drops trailing empty strings. A value
                                // with no ";" is added as a single URL.
                                if (imgStr.contains(";")) {
                                    imageUrls.addAll(Arrays.asList(bean.getAppeal().getImage_str().split(";")));
                                } else
                                    imageUrls.add(imgStr);
                                Log.i("imglist===", imageUrls.toString());
                                imageAdapter.notifyDataSetChanged();
                            } else {
                                // An appeal without images hides the grid, so no empty grid area
                                // is left on screen.
                                imageGrid.setVisibility(View.GONE);
                            }
                            }else {
                            appealLayout.setVisibility(View.GONE);
                            auditFailureLayout.setVisibility(View.VISIBLE);

                        }

                        titleBar.setTitle(bean.getTitle());
                        titleView.setText(bean.getTitle());
                        timeView.setText(DateTimeUtils.formatDateDash(Long.valueOf(bean.getCreate_time())));
                        analyzeView.setText(bean.getContent());
                        adviceView.setText(bean.getAdvice());
                        // The check-failure reason and check time are written to both sections.
                        // Only the section chosen above is visible.
                        auditFailureContentView.setText(bean.getCheck_faild_reason());
                        auditFailureTimeView.setText(DateTimeUtils.formatDateTimeMinuteDash(Long.valueOf(bean.getCheck_time())));


                        appealFailureContentView.setText(bean.getCheck_faild_reason());
                        appealFailureTimeView.setText(DateTimeUtils.formatDateTimeMinuteDash(Long.valueOf(bean.getCheck_time())));

                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }

                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // The title bar's left view, set up in setupTitleBar as the back button, closes the
        // screen.
        if (viewId == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }
}
