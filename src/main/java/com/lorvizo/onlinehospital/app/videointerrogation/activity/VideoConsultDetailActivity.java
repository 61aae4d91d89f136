/*
 * Shows one video consultation order, whose id arrives as an intent extra, and counts down to its
 * start. onCreate binds the views and calls loadDetail, which sends the order id and the logged-in
 * doctor's id. Its success callback fills the state prompt, schedule, avatar, a name/sex/age line,
 * purpose, description and case images. A Handler ticks once a second through countdownSeconds and
 * switches the state prompt when it runs out; onDestroy stops the ticks. Tapping a case image
 * opens a photo browser over the same image list.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ImageListAdapter;
import com.lorvizo.onlinehospital.app.videointerrogation.api.VideoInterrogationApi;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoDetailBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.SteadyGridView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;
import debug.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the grid's item listener, so onItemClick receives taps on case images.
 */
public class VideoConsultDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TitleBarHelper titleBar;
    private TextView stateText;
    private TextView orderTimeText;
    private TextView createTimeText;
    private TextView patientInfoText;
    private TextView purposeText;
    private TextView descriptionText;
    private CircleImageView headImage;
    private SteadyGridView casesGrid;
    private ImageListAdapter casesAdapter;

    private String orderId;
    /**
     * Extra key shared by start(), which writes the order id, and initViews(), which reads it
     * back.
     */
    private static String orderIdExtra = "order_id";
    /**
     * Same list instance the adapter was built with, so appending to it and calling
     * notifyDataSetChanged redraws the grid; it is also handed to the photo browser.
     */
    private List<String> mList;
    /**
     * Remaining wait before the consultation starts, set by the detail callback and decremented by
     * the handler; each tick is 1000 ms, so one unit is one second.
     */
    private int countdownSeconds;
    /**
     * Set in onDestroy so a detail response that arrives afterwards does not start a new
     * countdown.
     */
    private boolean destroyed;
    /**
     * Message 0 is a countdown tick and message 1 switches the prompt to the arrived text.
     * Example: with countdownSeconds = 3, ticks at 1s, 2s and 3s bring it to 0, and the tick at 4s
     * sees 0 and sends message 1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (countdownSeconds > 0) {
                        countdownSeconds--;
                        handler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        // Sent without delay, so the prompt changes on the tick that first finds
                        // the counter at zero.
                        handler.sendEmptyMessage(1);
                    }
                    break;
                case 1:
                    stateText.setText(R.string.video_arrived_state_prompt);
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_video_consult_detail_layout);
        initViews();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context such as an
     * application context.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, VideoConsultDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(orderIdExtra, orderId);
        context.startActivity(intent);
    }

    private void initViews() {
        // Must be read before loadDetail, which puts this id in the request parameters.
        orderId = getIntent().getStringExtra(orderIdExtra);
        mList = new ArrayList<>();
        titleBar = getHelper2();
        titleBar.setTitle("视频咨询详情");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);

        orderTimeText = (TextView) findViewById(R.id.video_tv_order_time);
        createTimeText = (TextView) findViewById(R.id.tv_create_time);
        headImage = (CircleImageView) findViewById(R.id.iv_patient_head);
        patientInfoText = (TextView) findViewById(R.id.tv_patient_info);
        purposeText = (TextView) findViewById(R.id.tv_video_purpose);
        descriptionText = (TextView) findViewById(R.id.tv_case_description);
        stateText = (TextView) findViewById(R.id.video_tv_state_prompt);

        casesGrid = (SteadyGridView) findViewById(R.id.gv_cases_img);
        // The adapter starts with an empty list; images are added only after the detail request
        // succeeds.
        casesAdapter = new ImageListAdapter(this,mList);
        casesGrid.setAdapter(casesAdapter);
        casesGrid.setOnItemClickListener(this);
        // Called last because its callback writes into the views looked up above.
        loadDetail();
    }

    /**
     * Only the title bar's left button is handled and closes the page; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    private void loadDetail() {
        // Paired with dismissLoading in onRequestEnd below.
        showLoading();
        VideoInterrogationApi api = RetrofitRegistry.getRetrofitBase().
                create(VideoInterrogationApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.fetchVideoOrderInfo(params)
                .enqueue(new RetrofitCallback<HttpResponse<VideoDetailBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<VideoDetailBean> detailBeanHttpResponse) {
                        // A null response or null data returns early and leaves every view
                        // unchanged.
                        if (detailBeanHttpResponse != null) {
                            VideoDetailBean bean = detailBeanHttpResponse.data;
                            if (bean == null) {
                                return;
                            }
                            //时间差
                            countdownSeconds = (int) (bean.getStart_time() - bean.getServer_time());
                            Logger.e("====timeDiffer===="+countdownSeconds);
                            if(countdownSeconds > 0){
                                stateText.setText(R.string.video_not_state_prompt);
                                // Guards against scheduling ticks after onDestroy has already
                                // removed pending messages.
                                if (!destroyed) {
                                    handler.sendEmptyMessageDelayed(0,1000);
                                }
                            }else {
                                stateText.setText(R.string.video_arrived_state_prompt);
                            }

                            orderTimeText.setText("预约排班："+bean.getSchedue_time_text());

                            ImageLoaderDispatcher.load(VideoConsultDetailActivity.this,
                                    ImageOptionPresets.patientHeadOptions()
                                            .url(bean.getAvatar_url())
                                            .into(headImage)
                                            .build()
                            );

                            String name = bean.getName();
                            StringBuilder userBuild = new StringBuilder();
                            userBuild.append(name);
                            // Sex codes: "1" appends 男, "2" appends 女, and any other value,
                            // including null, appends 未知.
                            if ("1".equals(bean.getSex())) {
                                userBuild.append("  男");
                            } else if ("2".equals(bean.getSex())) {
                                userBuild.append("  女");
                            } else{
                                userBuild.append("  未知");
                            }
                            // An age that already carries a unit (岁, 月, 日 or 天) is kept as it is,
                            // and a bare number gets 岁, e.g. "35" becomes "35岁"; an empty age adds
                            // nothing.
                            if(!TextUtils.isEmpty(bean.getAge())){
                                if(bean.getAge().contains("岁") || bean.getAge().contains("月")
                                        || bean.getAge().contains("日") || bean.getAge().contains("天")){
                                    userBuild.append("  ").append(bean.getAge());
                                }else {
                                    userBuild.append("  ").append(bean.getAge()).append("岁");
                                }
                            }
                            patientInfoText.setText(userBuild.toString());

                            // An empty purpose hides the row instead of showing a blank line.
                            if(TextUtils.isEmpty(bean.getVideo_purpose())){
                                purposeText.setVisibility(View.GONE);
                            }else {
                                purposeText.setVisibility(View.VISIBLE);
                                purposeText.setText(bean.getVideo_purpose());
                            }

                            descriptionText.setText(bean.getCase_description());
                            // Appends rather than replaces; loadDetail runs once per onCreate, so
                            // mList is still empty here.
                            if(bean.getCases_img() != null && bean.getCases_img().size() >0){
                                mList.addAll(bean.getCases_img());
                                casesAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Only pending tick messages are removed; the destroyed flag covers responses that arrive
     * later.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        handler.removeMessages(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bounds check skips taps whose position is not inside mList.
        if(mList != null && mList.size()>position){
            Intent intent = new Intent(this, PhotoBrowserActivity.class);
            // The cast holds because mList is an ArrayList; the whole list plus the tapped index
            // are sent, and the browser's delete option is off.
            intent.putExtra("images", (Serializable) mList);
            intent.putExtra("show_delete", false);
            intent.putExtra("index", position);
            startActivity(intent);
        }
    }
}
