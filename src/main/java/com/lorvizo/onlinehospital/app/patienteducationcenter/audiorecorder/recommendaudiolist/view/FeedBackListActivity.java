/*
 * Lets the doctor pick feedback items from a server-provided list, optionally add free text, and
 * submit them. On creation it loads the terms for the logged-in doctor; if any come back, it shows
 * them in a FeedBackAdapter together with a checkbox that reveals the text box. The adapter
 * reports item taps through itemClickListener, which writes the selected flag into the same list
 * the submit handler later scans. Submitting serializes the chosen items to JSON and posts them
 * with the input type received in the intent; success shows a toast and closes the screen. The
 * title's right button opens the service chat, and the my-feedback view opens MyFeedBackActivity
 * with the same input type.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;

import com.alibaba.fastjson.JSON;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter.FeedBackAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api.RecommendAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.FeedBackBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.SteadyListView;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 反馈的列表
 */
public class FeedBackListActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Intent extra key for the feedback type; MyFeedBackActivity reads the same key, and the value
     * is sent as the "type" parameter.
     */
    public static String INPUT_TYPE = "input_type";

    private String inputType;
    private TitleBarHelper titleBar;
    // 内容区域表单,加载到数据后显示
    private ScrollView contentScrollView;
    // 反馈类型的数据内容
    private SteadyListView feedBackListView;
    private FeedBackAdapter feedBackAdapter;
    private List<FeedBackBean> list;
    // 勾选后显示意见输入框
    private CheckBox agreeCheckBox;
    // 输入框的内容
    private EditText contentEditText;
    private List<FeedBackBean> selectedFeedBacks;
    /**
     * Mirrors the checkbox state as set in onCheckedChanged; submit uses it to decide whether the
     * text box content is required.
     */
    private boolean isChecked;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_feedback_list_layout);
        // Null when the starting intent carries no such extra.
        inputType = getIntent().getStringExtra(INPUT_TYPE);
        initView();
        initTitleBar();
    }
    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("反馈");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("", R.drawable.ic_feedbaco_right_miao);
        titleBar.setClickListeners(this);

    }

    private void initView() {
        list = new ArrayList<>();
        selectedFeedBacks = new ArrayList<>();
        contentScrollView = (ScrollView) findViewById(R.id.activity_feedback_sv_content);
        feedBackListView = (SteadyListView) findViewById(R.id.activity_feedback_lv_content);
        agreeCheckBox = (CheckBox) findViewById(R.id.activity_feedback_checkbox);
        contentEditText = (EditText) findViewById(R.id.activity_feedback_edt_content);

        findViewById(R.id.activity_feedback_tv_submit).setOnClickListener(this);
        findViewById(R.id.activity_feedback_tv_my).setOnClickListener(this);

        // Content, checkbox and text box start hidden. A non-empty terms list reveals the first
        // two, and ticking the checkbox reveals the text box.
        contentScrollView.setVisibility(View.GONE);
        agreeCheckBox.setVisibility(View.GONE);
        contentEditText.setVisibility(View.GONE);

        agreeCheckBox.setOnCheckedChangeListener(this);

        loadFeedBackList();
    }

    private void loadFeedBackList() {
        showLoading();
        RecommendAudioApi recommendAudioApi = RetrofitRegistry.getUncachedRetrofit02()
                .create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        recommendAudioApi.getFeedBackTerms(params).enqueue(new RetrofitCallback<HttpResponse<List<FeedBackBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<FeedBackBean>> response) {
                if(response != null){
                    // Replaces the empty list made in initView with the server's list. The adapter
                    // is then built on this same instance, so flags set by item taps are visible
                    // to the submit handler.
                    list = response.data;
                    if(list != null && list.size() > 0){
                        feedBackAdapter = new FeedBackAdapter(FeedBackListActivity.this, list, itemClickListener);
                        feedBackListView.setAdapter(feedBackAdapter);
                        contentScrollView.setVisibility(View.VISIBLE);
                        // 显示输入意见的选项
                        agreeCheckBox.setVisibility(View.VISIBLE);
                    }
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
        switch (v.getId()){
            case com.selrero.perfectdoctor.R.id.title_left_tv:{
                finish();
                break;
            }
            case com.selrero.perfectdoctor.R.id.title_right_tv:{
                // 跳转到客服聊天
                ChatHelper.openServiceChat(this);
                break;
            }
            case R.id.activity_feedback_tv_my:{
                // 跳转到我的反馈
                Intent intent = new Intent(this, MyFeedBackActivity.class);
                intent.putExtra(INPUT_TYPE, inputType);
                startActivity(intent);
                break;
            }
            case R.id.activity_feedback_tv_submit:{
                // 提交反馈
                selectedFeedBacks = new ArrayList<>();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // An item counts as chosen only when its flag is 1, as written by
                    // itemClickListener.
                    if(list.get(i).getIsChecked() == 1){
                        // 被勾选的内容 --- 待反馈
                        selectedFeedBacks.add(list.get(i));
                    }
                }
                // 勾选后需要把输入框的内容一起提交
                if(isChecked){
                    String content = contentEditText.getText().toString().trim();
                    if(TextUtils.isEmpty(content)){
                        ToastUtils.showToastMessage("请输入反馈意见内容");
                        return;
                    }
                    if(content.length() < 5){
                        ToastUtils.showToastMessage("反馈意见内容不少于5个字");
                        return;
                    }
                    // The free text travels as an extra FeedBackBean whose content holds the text
                    // and whose flag is 1, alongside the checked terms.
                    FeedBackBean bean = new FeedBackBean();
                    bean.setContent(content);
                    bean.setIsChecked(1);
                    selectedFeedBacks.add(bean);
                    if(selectedFeedBacks == null || selectedFeedBacks.size() == 0){
                        ToastUtils.showToastMessage("请选择反馈内容");
                        return;
                    }
                    // 提交反馈信息到服务器
                    submitFeedBack();
                }else {
                    // Without free text, at least one checked term is required.
                    if(selectedFeedBacks == null || selectedFeedBacks.size() == 0){
                        ToastUtils.showToastMessage("请选择反馈内容");
                        return;
                    }
                    // 提交反馈信息到服务器
                    submitFeedBack();
                }
                break;
            }
        }
    }
    /**
     * 提交反馈信息的接口
     */
    private void submitFeedBack() {
        // Posts selectedFeedBacks as built in onClick, with the doctor id and input type, through
        // a different Retrofit instance from the one used for loading; the screen finishes only
        // from onSuccess.
        showLoading();
        RecommendAudioApi recommendAudioApi = RetrofitRegistry.getRetrofit05()
                .create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("type", inputType);
        // The selection goes out as one JSON array string, with one object per chosen term plus
        // the free-text item when present.
        params.put("content", JSON.toJSONString(selectedFeedBacks));
        recommendAudioApi.createAppeal(params).enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
            @Override
            public void onSuccess(HttpResponse<List<Object>> response) {
                // 提交反馈成功
                ToastUtils.showToastMessage("反馈内容提交成功");
                // 关闭页面
                finish();
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Receives item taps from the adapter. Positions beyond the list are ignored; otherwise the
     * tapped item's flag is set to the reported value and the list is redrawn.
     */
    private ItemClickListener itemClickListener = new ItemClickListener(){
        @Override
        public void onItemClick(View view, int position, int isCheck) {
            // 修改列表中对应position选择状态
            if(list == null || list.size() <= position){
                return;
            }
            list.get(position).setIsChecked(isCheck);
            feedBackAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored for the submit handler, which reads this field rather than querying the checkbox.
        this.isChecked = isChecked;
        if(isChecked){
            contentEditText.setVisibility(View.VISIBLE);
        }else {
            contentEditText.setVisibility(View.GONE);
        }
    }
}
