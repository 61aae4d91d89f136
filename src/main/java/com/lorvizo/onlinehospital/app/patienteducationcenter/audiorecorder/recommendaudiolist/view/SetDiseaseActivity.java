/*
 * Lets a doctor edit the list of diseases they are good at. It reads a DiseaseBean from the
 * launching intent and shows two tag layouts: the doctor's own tags, each with a delete icon, and
 * related tags, each with an add icon. Tapping a tag sends a delete or add request. Only after the
 * server reports success does the tag move to the other list, and then both layouts are rebuilt
 * through handler message 1. Leaving through the title bar or the back key sends a local refresh
 * broadcast, but only if at least one change succeeded.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api.RecommendAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.DiseaseBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.TagBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout;
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 设置擅长的疾病
 */
public class SetDiseaseActivity extends BaseActivity implements TagFlowLayout.OnTagClickListener {
    /**
     * Intent extra key under which the caller passes the DiseaseBean for this screen.
     */
    public static String DISEASE_BEAN_KEY = "disease_bean";
    private TitleBarHelper titleBar;
    private ScrollView contentScrollView;
    private TagFlowLayout alreadyTagLayout;
    private TagFlowLayout probableTagLayout;
    private DiseaseBean diseaseBean;
    /**
     * The doctor's current tags, shown in alreadyTagLayout; a tag moves between this list and
     * relateTags only after a successful server call.
     */
    private List<TagBean> myTags;
    /**
     * Candidate tags the doctor can add, shown in probableTagLayout.
     */
    private List<TagBean> relateTags;
    private LayoutInflater mInflater;
    /**
     * Set to true after any successful add or delete; finishWithBroadcast uses it to decide
     * whether to notify.
     */
    private boolean isChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTitleBar and initViews run, because both look up views
        // inside it.
        setContentLayoutRes(R.layout.activity_set_disease_layout);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("擅长疾病设置");
        // The title bar's right text view acts as the "完成" (done) button; onClick treats it the
        // same as the back button.
        TextView completeTextView = titleBar.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
        completeTextView.setTextColor(getResources().getColor(R.color.color_1475FF));
        completeTextView.setText("完成");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // Title bar clicks are routed to this activity's onClick.
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        mInflater = LayoutInflater.from(this);
        myTags = new ArrayList<>();
        relateTags = new ArrayList<>();
        // If no bean was passed, both lists stay empty and no adapters are ever set, so both
        // layouts show nothing.
        diseaseBean = (DiseaseBean) getIntent().getSerializableExtra(DISEASE_BEAN_KEY);
        contentScrollView = findViewById(R.id.activity_set_disease_sv_content);
        alreadyTagLayout = findViewById(R.id.activity_set_disease_gv_already);
        probableTagLayout = findViewById(R.id.activity_set_disease_gv_probable);
        alreadyTagLayout.setOnTagClickListener(this);
        probableTagLayout.setOnTagClickListener(this);
        if (diseaseBean != null) {
            myTags = diseaseBean.getMy_tag();
            relateTags = diseaseBean.getRelate_tag();
            // Message 1 is the single path that (re)builds both layouts, both here and after each
            // add or delete.
            handler.sendEmptyMessage(1);
        }
        contentScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Each message 1 replaces both adapters with new ones over the current lists, so every tag
     * view is recreated; messages with any other what are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                alreadyTagLayout.setAdapter(new TagAdapter(myTags) {
                    @Override
                    public View getView(FlowLayout parent, final int position, Object o) {
                        // The item is inflated against the flow layout without attaching it, so
                        // its layout params apply while the flow layout adds it itself.
                        View flowLayout = mInflater.inflate(R.layout.view_edit_disease_item_layout, alreadyTagLayout, false);
                        TextView type = flowLayout.findViewById(R.id.view_disease_tv_title);
                        ImageView rightButton = flowLayout.findViewById(R.id.view_disease_iv_edit);
                        // Both layouts use the same item layout; only this icon differs (delete
                        // here, add in the related layout).
                        rightButton.setImageResource(R.drawable.ic_reply_disease_del);
                        type.setText(myTags.get(position).getTag_name());
                        return flowLayout;
                    }
                });
                probableTagLayout.setAdapter(new TagAdapter(relateTags) {
                    @Override
                    public View getView(FlowLayout parent, final int position, Object o) {
                        View flowLayout = mInflater.inflate(R.layout.view_edit_disease_item_layout, probableTagLayout, false);
                        TextView type = flowLayout.findViewById(R.id.view_disease_tv_title);
                        ImageView rightButton = flowLayout.findViewById(R.id.view_disease_iv_edit);
                        rightButton.setImageResource(R.drawable.ic_reply_disease_add);
                        type.setText(relateTags.get(position).getTag_name());
                        return flowLayout;
                    }
                });
            }
        }
    };

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // There is no separate save step, because each change is already sent to the server when
        // its tag is tapped.
        if (viewId == com.selrero.perfectdoctor.R.id.title_left_tv || viewId == com.selrero.perfectdoctor.R.id.title_right_tv) {
            finishWithBroadcast();
        }
    }

    /**
     * 删除自己的疾病
     */
    private void removeMyTag(final int position) {
        // The loading state also works as a guard: onTagClick ignores taps while isLoading() is
        // true, so only one request runs at a time.
        showLoading();
        RecommendAudioApi api = RetrofitRegistry.getRetrofit05().create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("tag_id", myTags.get(position).getTag_id());
        api.deleteDisease(params).enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {

            @Override
            public void onSuccess(final HttpResponse<List<Object>> result) {
                // On failure the lists stay untouched; the loading indicator is hidden in
                // onRequestEnd in either case.
                isChange = true;
                // For example, tapping position 2 of own tags [A, B, C] removes C and appends it
                // to the end of relateTags, after which both layouts are rebuilt.
                TagBean tagBean = myTags.get(position);
                myTags.remove(tagBean);
                relateTags.add(tagBean);
                contentScrollView.smoothScrollTo(0, 0);
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });

    }

    /**
     * 添加自己的疾病
     */
    private void addMyTag(final int position) {
        // Unlike removal, adding sends the tag name along with its id.
        showLoading();
        RecommendAudioApi api = RetrofitRegistry.getRetrofit05().create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("tag_id", relateTags.get(position).getTag_id());
        params.put("tag_name", relateTags.get(position).getTag_name());
        api.addDisease(params).enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {

            @Override
            public void onSuccess(final HttpResponse<List<Object>> result) {
                isChange = true;
                // The tag moves from relateTags to the end of myTags.
                TagBean tagBean = relateTags.get(position);
                relateTags.remove(tagBean);
                myTags.add(tagBean);
                contentScrollView.smoothScrollTo(0, 0);
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * The broadcast asks RecommendAudioActivity receivers to refresh; it is skipped when nothing
     * changed.
     */
    public void finishWithBroadcast() {
        if(isChange){
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE));
        }
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that leaving by back also sends the refresh broadcast.
        if(keyCode == KeyEvent.KEYCODE_BACK ){
            finishWithBroadcast();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The tapped layout is identified by its view id.
        switch (parent.getId()) {
            case R.id.activity_set_disease_gv_already:
                // Out-of-range positions and taps made while a request is pending are ignored.
                if (myTags != null && myTags.size() > position && !isLoading()) {
                    removeMyTag(position);
                }
                break;
            case R.id.activity_set_disease_gv_probable:
                // Adding is refused once the doctor has 50 or more tags, and this check runs
                // before the loading check. For example, 49 tags still allow one more add, which
                // brings the total to 50.
                if (myTags != null && myTags.size() >= 50) {
                    ToastUtils.showToastMessage("已经超过最大限制");
                    return true;
                }
                if (relateTags != null && relateTags.size() > position && !isLoading()) {
                    addMyTag(position);
                }
                break;
        }
        // Every tap is reported as handled, including ignored ones.
        return true;
    }
}
