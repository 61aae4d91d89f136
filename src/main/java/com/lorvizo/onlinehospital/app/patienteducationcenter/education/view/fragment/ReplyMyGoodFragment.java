/*
 * Shows the logged-in doctor's own disease tags and a list of reply titles, and opens a reply
 * detail screen for a tapped title. initViews builds the list and adapter first and then starts
 * both requests: loadDiseases fills diseaseContainer from DiseaseBean.my_tag, and loadReplies
 * fills the list one page at a time using the next_page token. Tapping an item first fetches a
 * countdown value, then opens ExpertReplyDetailActivity for a result. When that result is
 * RESULT_OK, the tapped row is removed. The shared isLoading flag blocks footer and item clicks
 * while a request is running, and the ACTION_REFRESH_AUDIO_TITLE broadcast reloads both sections.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api.RecommendAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.DiseaseBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.TagBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view.RecommendAudioActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view.SetDiseaseActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.ExpertReplyDetailActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.ReplyTitleAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ExpertReplyTimeBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ReplyContentBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ReplyListBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplyMyGoodFragment extends BaseFragment {

    private TextView                moreText;
    private LinearLayout            diseaseContainer;
    private LinearLayout            emptyLayout;
    private TextView                emptyText;
    private TextView                addText;
    private View                    footerView;
    private ListView                listView;
    /**
     * Holds the items from the last reply response; it is passed to the adapter through setData,
     * and onActivityResult removes entries from it.
     */
    private List<ReplyListBean>     replyList;
    private ReplyTitleAdapter       adapter;
    /**
     * Null until the first disease request succeeds; onClick does nothing for the three tag
     * buttons while it is null.
     */
    private DiseaseBean             diseaseBean;
    /**
     * Page token from the last reply response; while it is null or empty the request is sent
     * without a "page" key.
     */
    private String                  next_page;
    /**
     * True while a reply or detail request runs; footer clicks and item clicks are ignored while
     * it is set.
     */
    private boolean                 isLoading = false;
    /**
     * Set by onDestroy so that onResume knows the receiver was unregistered and must be registered
     * again.
     */
    private boolean                 isDestroy = false;
    /**
     * Index of the tapped item, read by onActivityResult to remove that row after the detail
     * screen returns RESULT_OK.
     */
    private int                     clickedPosition;

    /**
     * Clears isLoading when message 0 arrives; loadReplies posts it 500 ms after each reply
     * request ends, so isLoading is cleared a second time after that delay unless a detail
     * request removes the message first.
     */
    Handler                         handler = new Handler() {
                                                @Override
                                                public void handleMessage(Message msg) {
                                                    if(msg.what == 0){
                                                        isLoading = false;
                                                    }
                                                }
                                            };

    /**
     * 创建View
     *
     * @param inflater  LayoutInflater
     * @param container ViewGroup
     * @param state     Bundle
     * @return View
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // The receiver is unregistered before it is registered, so a second createView call on the
        // same instance leaves it registered only once; the application context keeps the
        // registration independent of the host activity.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE);
        LocalBroadcastManager.getInstance(MSApplication.mContext).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(MSApplication.mContext).registerReceiver(receiver, intentFilter);
        return inflater.inflate(R.layout.fragment_reply_my_good_layout, container, false);
    }

    /**
     * 初始化视图
     */
    @Override
    public void initViews(View view) {
        // The list and adapter must exist before loadDiseases and loadReplies start, because their
        // callbacks and the item listener use them.
        replyList = new ArrayList();
        adapter = new ReplyTitleAdapter(MSApplication.mContext, replyList, itemClickListener);
        view.findViewById(R.id.fragment_my_good_tv_set_good).setOnClickListener(this);
        moreText = view.findViewById(R.id.fragment_my_good_tv_more);
        diseaseContainer = view.findViewById(R.id.fragment_my_good_ll_disease);
        emptyLayout = view.findViewById(R.id.fragment_my_good_ll_empty);
        emptyText = view.findViewById(R.id.fragment_my_good_tv_empty);
        addText = view.findViewById(R.id.fragment_my_good_tv_add);
        // The footer is inflated once without a parent; loadReplies attaches it to the list after
        // the first non-empty page, and clicking its content requests the next page.
        footerView = LayoutInflater.from(MSApplication.mContext).inflate(R.layout.footer_reply_view_layout, null);
        footerView.findViewById(R.id.ll_footer_content).setOnClickListener(this);
        moreText.setOnClickListener(this);
        addText.setOnClickListener(this);
        listView = view.findViewById(R.id.fragment_my_good_rv_title);
        listView.setAdapter(adapter);
        // Both requests are enqueued together and may finish in either order; each callback
        // updates only its own views.
        loadDiseases();
        loadReplies();
    }

    /**
     * 响应页面重启
     */
    @Override
    public void onResume() {
        super.onResume();
        // createView registers the receiver in the normal case, so onResume registers it only
        // after onDestroy has unregistered it.
        if (isDestroy) {
            isDestroy = false;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE);
            LocalBroadcastManager.getInstance(MSApplication.mContext).registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * 点击事件回调
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // All three views lead to the same tag-setting screen.
            case R.id.fragment_my_good_tv_more:
            case R.id.fragment_my_good_tv_add:
            case R.id.fragment_my_good_tv_set_good:
                if(diseaseBean != null){
                    // A toast is shown when the doctor has no own tags and no related tags. For
                    // example, my_tag null with relate_tag empty shows the toast, while my_tag
                    // empty with two related tags opens SetDiseaseActivity with the whole bean.
                    if((diseaseBean.getMy_tag() == null || diseaseBean.getMy_tag().size() == 0) && diseaseBean.getRelate_tag().size() == 0){
                        ToastUtils.showToastMessage("您所在科室下暂无相关疾病！");
                    }else{
                        Intent intent = new Intent(MSApplication.mContext, SetDiseaseActivity.class);
                        intent.putExtra(SetDiseaseActivity.DISEASE_BEAN_KEY, diseaseBean);
                        getActivity().startActivity(intent);
                    }
                }
                break;
            case R.id.ll_footer_content:
                // The footer loads the next page only when no request is in flight, so repeated
                // taps cannot enqueue duplicate page requests.
                if(!isLoading){
                    loadReplies();
                }
                break;
        }
    }

    /**
     * 加载疾病标签数据
     */
    private void loadDiseases() {
        RecommendAudioApi api = RetrofitRegistry.getRetrofit05().create(RecommendAudioApi.class);
        Map<String, String> requestMap = new HashMap();
        requestMap.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.getDisease(requestMap).enqueue(new RetrofitCallback<HttpResponse<DiseaseBean>>() {

            @Override
            public void onSuccess(HttpResponse<DiseaseBean> data) {
                // A null response or null body leaves the previous diseaseBean and tag rows
                // unchanged.
                if (data != null && data.data != null) {
                    diseaseBean = data.data;
                    List<TagBean> myTagBeans = diseaseBean.getMy_tag();
                    if (myTagBeans == null || myTagBeans.size() == 0) {
                        // With no own tags, the container is cleared and a single placeholder view
                        // is shown in place of tag rows.
                        diseaseContainer.removeAllViews();
                        moreText.setVisibility(View.VISIBLE);
                        emptyText.setText("您还未添加擅长疾病");
                        addText.setVisibility(View.VISIBLE);
                        View noDiseaseView = LayoutInflater.from(MSApplication.mContext).inflate(R.layout.view_reply_disease_no_item_layout, null);
                        diseaseContainer.addView(noDiseaseView);
                    } else {
                        int count = myTagBeans.size();
                        // Clearing first makes a refresh triggered by the broadcast replace the
                        // rows instead of appending to them; three tags give exactly three rows.
                        diseaseContainer.removeAllViews();
                        for (int i = 0; i < count; i++) {
                            View v = LayoutInflater.from(MSApplication.mContext).inflate(R.layout.view_reply_disease_item_layout, null);
                            TextView textView = v.findViewById(R.id.view_reply_disease_tv_title);
                            textView.setText(myTagBeans.get(i).getTag_name());
                            diseaseContainer.addView(v);
                        }
                        // Because tags exist, the empty-list text now refers to missing titles
                        // instead of missing diseases.
                        emptyText.setText("暂无相关标题");
                        moreText.setVisibility(View.VISIBLE);
                        addText.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * 加载回复标题数据
     */
    private void loadReplies() {
        // The flag is set and the loading view shown before enqueueing; onRequestEnd clears both
        // when the request ends.
        isLoading = true;
        showLoading();
        RecommendAudioApi api = RetrofitRegistry.getUncachedRetrofit01().create(RecommendAudioApi.class);
        Map<String, String> requestMap = new HashMap();
        requestMap.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        requestMap.put("type", "3");
        // On the first call next_page is still null, so no page is requested; later calls send the
        // token from the previous response.
        if(!TextUtils.isEmpty(next_page)){
            requestMap.put("page", next_page);
        }
        api.getAutoAnswerList(requestMap).enqueue(new RetrofitCallback<HttpResponse<ReplyContentBean>>() {

            @Override
            public void onSuccess(HttpResponse<ReplyContentBean> data) {
                if (data != null) {
                    if (data.data != null) {
                        // The returned page replaces replyList and next_page; when the body is
                        // null, both keep their previous values and the visibility check below
                        // uses the old list.
                        replyList = data.data.getList();
                        next_page = data.data.getNext_page();
                    }
                    // A null or empty list hides the ListView and shows emptyLayout.
                    if (replyList == null || replyList.size() <= 0) {
                        listView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        adapter.setData(replyList);
                        // The guard adds the footer only once, however many pages load.
                        if(listView.getFooterViewsCount() == 0) {
                            listView.addFooterView(footerView);
                        }
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                isLoading = false;
                dismissLoading();
                handler.sendEmptyMessageDelayed(0,500);
            }

        });
    }

    /**
     * 条目点击回调
     */
    private OnAudioItemClickListener itemClickListener = new OnAudioItemClickListener() {
        @Override
        public void onItemClick(View v, int id, int position) {
            // The id argument is used as the list index and is also passed on as the position.
            // With five items, an id of 5 is ignored, as is any tap while a request runs.
            if (replyList != null && replyList.size() > id && !isLoading) {
                clickedPosition = id;
                // This local next_page shadows the field; it holds the item's ques_title_id, which
                // is sent as title_id.
                String next_page = replyList.get(id).getQues_title_id();
                openReplyDetail(next_page, id);
            }
        }
    };

    /**
     * 打开回复详情
     *
     * @param id 标题id
     */
    private void openReplyDetail(String id, int position) {
        // Removing the pending message stops a delayed clear posted by loadReplies from resetting
        // isLoading while this detail request is still running.
        handler.removeMessages(0);
        isLoading = true;
        showLoading();
        Map<String, String> requestMap = new HashMap();
        requestMap.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        requestMap.put("title_id", id);
        RetrofitRegistry.getUncachedRetrofit01().create(EducationApi.class).getPostBeforeCreate(requestMap).enqueue(new RetrofitCallback<HttpResponse<ExpertReplyTimeBean>>() {
            // Set by isResponseErrorHandled and read in onRequestEnd, so the reload starts only
            // after the loading state is cleared.
            private boolean reload;

            @Override
            public void onSuccess(HttpResponse<ExpertReplyTimeBean> data) {
                // The title id and title are read from replyList at the position captured when the
                // item was tapped.
                Intent intent = new Intent(MSApplication.mContext, ExpertReplyDetailActivity.class);
                intent.putExtra(ExpertReplyDetailActivity.QUESTION_ID_KEY, replyList.get(position).getQues_title_id());
                intent.putExtra(ExpertReplyDetailActivity.QUESTION_TITLE_KEY, replyList.get(position).getTitle());
                // The countdown extra is added only when the response has a body; without it, the
                // detail screen gets only the id and title.
                if (data.data != null) {
                    intent.putExtra(ExpertReplyDetailActivity.COUNT_DOWN_TIME_KEY, data.data.getTimes());
                }
                // The result comes back in onActivityResult, which removes the row at
                // clickedPosition.
                startActivityForResult(intent, 0);
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<ExpertReplyTimeBean> errorData) {
                // Codes 401 and 402 reload the reply list once this request ends and count as
                // handled; 402 also shows the server message. Other codes fall back to the default
                // handling.
                if (errorData.code == 401) {
                    reload = true;
                    return true;
                } else if (errorData.code == 402) {
                    ToastUtils.showToastMessage("" + errorData.msg);
                    reload = true;
                    return true;
                }
                return super.isResponseErrorHandled(errorData);
            }

            @Override
            public void onRequestEnd() {
                // The flag is cleared before the optional reload, because loadReplies sets it
                // again and shows its own loading view.
                isLoading = false;
                dismissLoading();
                if (reload) {
                    loadReplies();
                }
            }

        });
    }

    /**
     * Listens for ACTION_REFRESH_AUDIO_TITLE, the only action in its filter, and reloads both the
     * tag rows and the reply list.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE)) {
                loadDiseases();
                loadReplies();
            }
        }
    };

    /**
     * 页面销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        // After this, the fragment gets no refresh broadcasts until onResume registers the
        // receiver again.
        LocalBroadcastManager.getInstance(MSApplication.mContext).unregisterReceiver(receiver);
    }

    /**
     * Activity回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity mActivity = getActivity();
        // requestCode is not checked, so any RESULT_OK result removes the tapped row. For example,
        // with three items and clickedPosition 1, the second item is removed and two remain.
        if (resultCode == mActivity.RESULT_OK) {
            if (replyList != null && replyList.size() > clickedPosition) {
                replyList.remove(clickedPosition);
                adapter.setData(replyList);
            }
            // Removing the last remaining item switches the screen to the empty layout, the same
            // way an empty page does.
            if (replyList == null || replyList.size() == 0) {
                listView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
