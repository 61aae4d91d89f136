/*
 * Shows a doctor's type 2 auto-answer questions in a ListView one page at a time, and each
 * response replaces the shown list. A footer view, added after the first non-empty page, requests
 * the page named by next_page. Tapping an entry calls getPostBeforeCreate, then opens
 * ExpertReplyDetailActivity with the entry's id, title and countdown, and a RESULT_OK return
 * removes that entry. The requesting flag blocks footer loads and taps while a request runs; after
 * a list load the handler clears it 500 ms later.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api.RecommendAudioApi;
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

/**
 * @classname: ReplyHotFragment
 * @description: 热门回复页面
 */
public class ReplyHotFragment extends BaseFragment {

    private List<ReplyListBean> replies;
    private ReplyTitleAdapter adapter;
    private ListView listView;
    /**
     * Token from the last response, sent as page on the next load when non-empty.
     */
    private String next_page;

    /**
     * 请求进行中，防止重复请求
     */
    private boolean requesting = false;

    private TextView emptyView;

    /**
     * Footer whose content view loads the next page when clicked; it is attached to listView at
     * most once.
     */
    private View footerView;
    private int selectedPosition;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reply_hot_layout, container, false);
    }

    @Override
    public void initViews(View rootView) {
        replies = new ArrayList<>();
        listView = rootView.findViewById(R.id.fragment_reply_hot_rv_recommend);
        emptyView = rootView.findViewById(R.id.fragment_reply_hot_tv_empty);

        // Inflated without a parent so it can be attached later through addFooterView.
        footerView = LayoutInflater.from(MSApplication.mContext).inflate(R.layout.footer_reply_view_layout,null);
        View contentView = footerView.findViewById(R.id.ll_footer_content);
        contentView.setOnClickListener(this);

        adapter = new ReplyTitleAdapter(MSApplication.mContext, replies, itemClickListener);
        listView.setAdapter(adapter);
        // Initial load. next_page is still null, so no page parameter is sent.
        loadHotReplies();
    }

    /**
     * 获取热门回复列表
     */
    private void loadHotReplies() {
        requesting = true;
        showLoading();
        RecommendAudioApi axService = RetrofitRegistry.getUncachedRetrofit01().create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("type", "2");
        if (!TextUtils.isEmpty(next_page)) {
            params.put("page", next_page);
        }
        axService.getAutoAnswerList(params).enqueue(new RetrofitCallback<HttpResponse<ReplyContentBean>>() {

            @Override
            public void onSuccess(HttpResponse<ReplyContentBean> httpResponse) {
                if(httpResponse!=null){
                   if(httpResponse.data!=null){
                       // The list is replaced rather than appended to, so only the latest page is
                       // shown. If data is null, the previous list and token are kept and shown
                       // again.
                       replies = httpResponse.data.getList();
                       next_page = httpResponse.data.getNext_page();
                   }
                   if (replies != null && replies.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        adapter.setData(replies);
                        // Each successful load reaches this point. The count check keeps
                        // addFooterView from attaching a second footer.
                        if(listView.getFooterViewsCount()==0){
                            listView.addFooterView(footerView);
                        }

                   } else {
                        // The footer stays attached but is hidden along with the list.
                        listView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                   }

                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
                // requesting stays true until the handler runs 500 ms later, and footer clicks and
                // taps are blocked meanwhile.
                handler.sendEmptyMessageDelayed(0,500);
            }

        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_footer_content:
                // Ignored while a list load or detail request is running.
                if(!requesting) {
                    loadHotReplies();
                }
                break;
        }
    }

    private OnAudioItemClickListener itemClickListener = new OnAudioItemClickListener() {
        @Override
        public void onItemClick(View v, int position, int type) {
            switch (type){
                case 0:
                    // The bounds check against the current page and the requesting guard drop
                    // stale or repeated taps.
                    if(replies!=null&&replies.size()>position&&!requesting){
                        selectedPosition = position;
                        String ques_title_id = replies.get(position).getQues_title_id();
                        openReplyDetail(ques_title_id,position);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                requesting = false;
            }
        }
    };

    /**
     * 点击回复标题，开启回复详情
     */
    private void openReplyDetail(String title_id, final int position) {
        requesting = true;
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        param.put("title_id", title_id);
        RetrofitRegistry.getUncachedRetrofit01().create(EducationApi.class).getPostBeforeCreate(param).enqueue(new RetrofitCallback<HttpResponse<ExpertReplyTimeBean>>() {
            private boolean reload;
            @Override
            public void onSuccess(HttpResponse<ExpertReplyTimeBean> httpResponse) {
                // The response can arrive after the fragment is detached, when
                // startActivityForResult would throw, so it is dropped.
                if(!isAdded()){
                    return;
                }
                Intent expertReplyIntent = new Intent(MSApplication.mContext, ExpertReplyDetailActivity.class);
                // position indexes replies as it stands when the response arrives.
                expertReplyIntent.putExtra(ExpertReplyDetailActivity.QUESTION_ID_KEY,replies.get(position).getQues_title_id());
                expertReplyIntent.putExtra(ExpertReplyDetailActivity.QUESTION_TITLE_KEY,replies.get(position).getTitle());
                if (httpResponse.data != null)
                    expertReplyIntent.putExtra(ExpertReplyDetailActivity.COUNT_DOWN_TIME_KEY,httpResponse.data.getTimes());
                startActivityForResult(expertReplyIntent,0);
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<ExpertReplyTimeBean> httpResponse) {
                // 401 is handled silently and 402 shows the server message. Both set reload and
                // return true to skip the default error handling.
                if(401 == httpResponse.code){
                   reload = true;
                    return true;
                }else if(402 == httpResponse.code){
                    ToastUtils.showToastMessage(""+httpResponse.msg);
                   reload = true;
                    return true;
                }
                return super.isResponseErrorHandled(httpResponse);
            }

            @Override
            public void onRequestEnd() {
                // Cleared directly so the reload can start at once. The reload uses the stored
                // next_page, which is not reset, so it requests the page after the one on screen.
                requesting = false;
                dismissLoading();
                if(reload) {
                    loadHotReplies();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if(resultCode == Activity.RESULT_OK){
            if(replies!=null&&replies.size()>selectedPosition){
                replies.remove(selectedPosition);
                adapter.setData(replies);
            }
            // Removing the last entry switches to the empty view without refetching.
            if(replies==null||replies.size()==0){
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
