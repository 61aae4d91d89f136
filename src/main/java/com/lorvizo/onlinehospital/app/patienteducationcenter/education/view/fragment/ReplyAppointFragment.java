/*
 * Shows a doctor's list of type 1 auto-answer questions in a RecyclerView and loads it page by
 * page with the load-more gesture. A keyword search mode shows its results in the same adapter
 * until cancel is pressed. The paged list (replies) and the search list (searchResults) share that
 * adapter, and the searching flag decides which one item taps, error reloads and returned results
 * act on. Tapping an item first calls getPostBeforeCreate, then opens ExpertReplyDetailActivity,
 * and a RESULT_OK return removes that item. The requesting flag blocks overlapping requests and
 * taps; it is cleared either directly or by the handler half a second after a list request ends.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api.RecommendAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.ExpertReplyDetailActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.AppointReplyAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ExpertReplyTimeBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ReplyContentBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ReplyListBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @classname: ReplyAppointFragment
 * @description: 指定回复页面
 */
public class ReplyAppointFragment extends BaseFragment{

    private List<ReplyListBean> replies;
    private AppointReplyAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private EditText searchEdit;
    private TextView cancelButton;
    /**
     * Page token from the last list response. Empty or null means the next loadReplies sends no
     * page parameter and clears replies before adding the new entries.
     */
    private String next_page;
    /**
     * Holds only the most recent page returned by loadReplies; replies accumulates every page.
     */
    private List<ReplyListBean> list;
    /**
     * Results of the latest search, shown instead of replies while searching is true. It is null
     * when the search response has no data.
     */
    private List<ReplyListBean> searchResults;

    private String keyword;
    /**
     * 上拉加载
     */
    private boolean loadingMore = false;

    /**
     * 是否搜索模式
     */
    private boolean searching;

    /**
     * 请求进行中，防止重复请求
     */
    private boolean requesting = false;

    private LinearLayout searchLayout;

    private TextView emptyView;

    private RecyclerView recyclerView;
    /**
     * Index tapped last in whichever list was showing; onActivityResult removes that index from
     * the list of the current mode.
     */
    private int selectedPosition;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reply_appoint_layout, container, false);
    }

    @Override
    public void initViews(View rootView) {
        list = new ArrayList<>();
        searchResults = new ArrayList<>();
        replies = new ArrayList<>();
        refreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
        recyclerView = rootView.findViewById(R.id.fragment_reply_appoint_rv_recommend);
        emptyView = rootView.findViewById(R.id.fragment_reply_appoint_tv_empty);
        searchLayout = rootView.findViewById(R.id.fragment_reply_appoint_ll_search);
        cancelButton = rootView.findViewById(R.id.fragment_reply_appoint_tv_cancel);
        searchEdit = rootView.findViewById(R.id.fragment_reply_appoint_edt_search);


        // The fragment itself is the listener, and onClick handles only the cancel button.
        cancelButton.setOnClickListener(this);

        adapter = new AppointReplyAdapter(getActivity(), replies, itemClickListener);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Pull-down refresh is off, so only load-more at the bottom drives paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging is refused while another request runs and in search mode, whose results
                // are not paged. finishLoadMore then stops the footer spinner so it does not hang.
                if(!requesting&&!searching) {
                    loadingMore = true;
                    loadReplies();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击了搜索
                    keyword = v.getText().toString().trim();
                    // Blank or whitespace-only input shows a toast and does not enter search mode,
                    // but returning true still consumes the search action.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("\u8bf7\u8f93\u5165\u641c\u7d22\u6761\u4ef6");
                        return true;
                    }
                    // Set before the request, so from here on item taps, load-more and error
                    // reloads act on searchResults.
                    searching = true;
                    KeyboardUtils.hideSoftInput(getActivity(),searchEdit);
                    searchReplies();
                    return true;
                }
                return false;
            }
        });

        // First load. next_page is still null here, so no page parameter is sent and the response
        // starts a fresh list.
        loadReplies();
    }

    /**
     * 获取宣教回复列表
     */
    private void loadReplies() {
        requesting = true;
        // The blocking loading dialog is skipped for load-more, where the refresh footer already
        // shows progress.
        if (!loadingMore) {
            showLoading();
        }
        RecommendAudioApi axService = RetrofitRegistry.getUncachedRetrofit01().create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("type", "1");
        // page is sent only when a token exists; otherwise the parameter is left out.
        if (!TextUtils.isEmpty(next_page)) {
            params.put("page", next_page);
        }
        axService.getAutoAnswerList(params).enqueue(new RetrofitCallback<HttpResponse<ReplyContentBean>>() {

            @Override
            public void onSuccess(HttpResponse<ReplyContentBean> httpResponse) {
                if(httpResponse!=null) {
                    if(httpResponse.data!=null){
                        list = httpResponse.data.getList();
                        // This is checked before next_page is overwritten below. An empty token
                        // marks a fresh load, for example after reloadAfterError resets it, so old
                        // entries are dropped instead of being appended to.
                        if (TextUtils.isEmpty(next_page) && replies != null) {
                            replies.clear();
                        }
                        next_page = httpResponse.data.getNext_page();
                        // An empty page is treated as the end, and the footer stops offering
                        // further loads.
                        if (list != null && list.size() > 0) {
                            replies.addAll(list);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // Visibility follows the whole of replies, not this page, so an empty later
                    // page keeps earlier entries on screen. With no entries at all, the search bar
                    // and cancel button are hidden too.
                    if (replies != null && replies.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        adapter.setData(replies);
                    } else {
                        refreshLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        searchLayout.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                loadingMore = false;
                dismissLoading();
                refreshLayout.finishLoadMore();
                // requesting is not cleared here. The handler clears it 500 ms later, so taps and
                // new loads stay blocked briefly after every list request.
                handler.sendEmptyMessageDelayed(0,500);
            }

        });

    }

    /**
     * 搜索回复列表
     */
    private void searchReplies(){
        requesting = true;
        if (!loadingMore) {
            showLoading();
        }
        RecommendAudioApi axService = RetrofitRegistry.getUncachedRetrofit01().create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // No page parameter is sent, so a search yields one result list that replaces the adapter
        // data and is never appended to.
        params.put("keyword", keyword);
        params.put("type","1");
        axService.getAutoAnswerList(params).enqueue(new RetrofitCallback<HttpResponse<ReplyContentBean>>() {

            @Override
            public void onSuccess(HttpResponse<ReplyContentBean> httpResponse) {
                if(httpResponse!=null){
                    // A null data block becomes a null list and falls into the empty branch below.
                    searchResults = httpResponse.data != null ? httpResponse.data.getList() : null;
                    if (searchResults != null && searchResults.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        adapter.setData(searchResults);
                        cancelButton.setVisibility(View.VISIBLE);
                    } else {
                        // An empty search keeps the search bar and shows cancel so the user can
                        // leave search mode. replies is left untouched for the return.
                        refreshLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        cancelButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                loadingMore = false;
                dismissLoading();
                refreshLayout.finishLoadMore();
                handler.sendEmptyMessageDelayed(0,500);
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_reply_appoint_tv_cancel:
                // Restores the cached paged list without a new request. If that list is empty, the
                // empty state also hides the search bar.
                if(replies!=null&&replies.size()>0) {
                    emptyView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    adapter.setData(replies);
                }else{
                    refreshLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.GONE);
                }
                // Hidden in both branches. Clearing keyword, the input box and searching sends
                // later taps and load-more back to replies.
                cancelButton.setVisibility(View.GONE);
                keyword = "";
                searchEdit.setText("");
                searching = false;
                break;
        }

    }
    /**
     * Only type 0 clicks open a reply. The bounds check and the requesting guard ignore stale
     * positions and taps while any request runs.
     */
    private OnAudioItemClickListener itemClickListener  = new OnAudioItemClickListener() {


        @Override
        public void onItemClick(View v, int position, int type) {
            switch (type){
                case 0:
                    if(searching){
                        if(searchResults!=null&&searchResults.size()>position&&!requesting){
                            // Saved so onActivityResult knows which entry to remove.
                            selectedPosition = position;
                            String ques_title_id = searchResults.get(position).getQues_title_id();
                            openReplyDetail(ques_title_id,position);
                        }
                    }else{
                        if(replies!=null&&replies.size()>position&&!requesting){
                            selectedPosition = position;
                            String ques_title_id = replies.get(position).getQues_title_id();
                            openReplyDetail(ques_title_id,position);
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Message 0 is posted 500 ms after a list request ends and releases the requesting guard. The
     * no-argument Handler uses the Looper of the thread that constructs the fragment.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                requesting = false;
            }
        }
    };

    /**
     * 点击宣教标题，开启宣教详情
     */
    private void openReplyDetail(String title_id, final int position) {
        // Set at once, so a second tap is ignored until this request ends.
        requesting = true;
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("title_id", title_id);
        param.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        RetrofitRegistry.getUncachedRetrofit01().create(EducationApi.class).getPostBeforeCreate(param).enqueue(new RetrofitCallback<HttpResponse<ExpertReplyTimeBean>>() {
            // Per-request flag, set by the 401 and 402 branches and read in onRequestEnd.
            private boolean reload;
            @Override
            public void onSuccess(HttpResponse<ExpertReplyTimeBean> httpResponse) {
                // searching is read when the response arrives, not when the item was tapped, and
                // position indexes the list of that mode. getTimes is passed as the countdown only
                // when data is present.
                if(searching){
                    Intent expertReplyIntent = new Intent(MSApplication.mContext, ExpertReplyDetailActivity.class);
                    expertReplyIntent.putExtra(ExpertReplyDetailActivity.QUESTION_ID_KEY,searchResults.get(position).getQues_title_id());
                    expertReplyIntent.putExtra(ExpertReplyDetailActivity.QUESTION_TITLE_KEY,searchResults.get(position).getTitle());
                    if (httpResponse.data != null)
                        expertReplyIntent.putExtra(ExpertReplyDetailActivity.COUNT_DOWN_TIME_KEY,httpResponse.data.getTimes());
                    // onActivityResult does not check this request code 0 and acts on any
                    // RESULT_OK.
                    startActivityForResult(expertReplyIntent,0);
                }else {
                    Intent expertReplyIntent = new Intent(MSApplication.mContext, ExpertReplyDetailActivity.class);
                    expertReplyIntent.putExtra(ExpertReplyDetailActivity.QUESTION_ID_KEY,replies.get(position).getQues_title_id());
                    expertReplyIntent.putExtra(ExpertReplyDetailActivity.QUESTION_TITLE_KEY,replies.get(position).getTitle());
                    if (httpResponse.data != null)
                        expertReplyIntent.putExtra(ExpertReplyDetailActivity.COUNT_DOWN_TIME_KEY,httpResponse.data.getTimes());
                    startActivityForResult(expertReplyIntent,0);
                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<ExpertReplyTimeBean> httpResponse) {
                // 401 is handled silently and 402 shows the server message. Both mark a reload and
                // return true, so the default error handling is skipped; other codes fall through
                // to it.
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
                // Cleared directly rather than through the handler, so the requesting check in
                // reloadAfterError passes and a reload starts immediately.
                requesting = false;
                dismissLoading();
                if(reload) {
                    reloadAfterError();
                }
            }
        });
    }


    /**
     * Refreshes whichever list is showing. Search mode reruns the search with the stored keyword;
     * otherwise next_page is reset to empty, so loadReplies refetches and its first-page check
     * clears replies. Forcing loadingMore false makes both paths show the loading dialog.
     */
    private void reloadAfterError(){
        loadingMore = false;
        if(searching){
            if(!requesting) {
                searchReplies();
            }
        }else{
            if(!requesting) {
                next_page = "";
                loadReplies();
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if(resultCode == Activity.RESULT_OK){
            if(searching){
                if(searchResults!=null&&searchResults.size()>selectedPosition){
                    // The entry is removed only from the list of the current mode; in search mode
                    // replies is not changed.
                    searchResults.remove(selectedPosition);
                    adapter.setData(searchResults);
                }
            }else{
                if(replies!=null&&replies.size()>selectedPosition){
                    replies.remove(selectedPosition);
                    adapter.setData(replies);
                }
            }
        }
    }
}
