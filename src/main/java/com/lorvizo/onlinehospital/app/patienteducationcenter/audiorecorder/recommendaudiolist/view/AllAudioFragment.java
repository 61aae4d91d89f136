/*
 * Shows a doctor's assigned titles above a list of recommended titles, and opens the recording
 * screen for whichever title is tapped. initViews puts the assigned list inside a header of the
 * recommend RecyclerView and then calls loadAppointList. The onRequestEnd of that request chains
 * loadRecommendList, so the two requests run one after the other. Recommend loads and item taps
 * share the isRequesting flag, which a Handler message clears 500 ms after a request ends. A local
 * broadcast, a footer pull, the refresh label and the global needRefresh flag all start reloads.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter.AudioTitleListAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter.RecommendAudioAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api.RecommendAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.AudioTitleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudioBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.RecordAudioActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.SteadyListView;
import com.lorvizo.onlinehospital.widget.xrefreshview.XRefreshView;
import com.lorvizo.onlinehospital.widget.xrefreshview.XRefreshViewFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllAudioFragment extends BaseFragment {

    /**
     * Views from the header layout; each response shows or hides them.
     */
    private View appointLine, viewLine;
    private SteadyListView appointListView;
    private RecyclerView recommendRecyclerView;
    private TextView emptyView, appointTitleView, recommendRefreshView;
    private RelativeLayout recommendLayout;
    private XRefreshView refreshView;

    /**
     * Each successful response replaces these lists. itemClickListener indexes into them by
     * position, so they must match what the adapters were given.
     */
    private List<AudioTitleBean> appointList, recommendList;
    private RecommendAudioAdapter recommendAdapter;
    private AudioTitleListAdapter appointAdapter;
    /**
     * True only while a footer-triggered recommend load runs; loadRecommendList checks it to skip
     * the loading indicator.
     */
    private boolean isRefreshing = false;
    /**
     * Set when a recommend or info request starts, and cleared by the Handler 500 ms after that
     * request ends. While it is true, taps and new recommend loads are ignored.
     */
    private boolean isRequesting = false;
    private boolean isDestroy = false;
    /**
     * Sent as is_refresh. It starts at "0" and every later assignment sets "1", so only loads made
     * before the first refresh trigger send "0".
     */
    private String refreshFlag = "0";


    /**
     * Registers the refresh receiver each time the view is created; onDestroy unregisters it.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE));
        return inflater.inflate(R.layout.fragment_all_audio_layout, container, false);
    }

    /**
     * Creates both lists empty before building the adapters, so neither adapter starts with null
     * data. It then wires the views and starts the first load.
     */
    @Override
    public void initViews(View view) {
        appointList = new ArrayList<>();
        recommendList = new ArrayList<>();
        refreshView = view.findViewById(R.id.fragment_all_audio_xrefreshview);
        recommendRecyclerView = view.findViewById(R.id.fragment_all_audio_rv_recommend);
        emptyView = view.findViewById(R.id.fragment_all_audio_tv_empty);

        appointAdapter = new AudioTitleListAdapter(getActivity(), appointList, itemClickListener);
        recommendAdapter = new RecommendAudioAdapter(getActivity(), recommendList, itemClickListener);


        // Inflated with no parent and added as the recommend adapter's header, so the assigned
        // list scrolls with the recommend list in one RecyclerView.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_all_audio_layout, null);
        appointListView = headerView.findViewById(R.id.fragment_all_audio_lv_appoint);
        appointTitleView = headerView.findViewById(R.id.header_all_audio_tv_appoint_title);
        appointLine = headerView.findViewById(R.id.header_all_audio_appoint_line);
        viewLine = headerView.findViewById(R.id.header_all_audio_view_line);
        recommendLayout = headerView.findViewById(R.id.header_all_audio_rl_recommend);
        recommendRefreshView = headerView.findViewById(R.id.header_all_audio_tv_recommend_refresh);


        // Both sections and the whole refresh view stay hidden until a response decides what to
        // show.
        appointTitleView.setVisibility(View.GONE);
        recommendLayout.setVisibility(View.GONE);
        recommendRefreshView.setOnClickListener(this);
        refreshView.setVisibility(View.GONE);

        recommendAdapter.addHeaderView(headerView, recommendRecyclerView);


        appointListView.setAdapter(appointAdapter);
        recommendRecyclerView.setHasFixedSize(true);//设置固定大小
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recommendRecyclerView.setLayoutManager(layoutManager);//创建布局管理
        recommendRecyclerView.setAdapter(recommendAdapter);


        // Pull-to-refresh is disabled and load-more is enabled without auto-loading, so a footer
        // pull is what drives onLoadMore below.
        refreshView.setPinnedTime(1000);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(false);
        refreshView.setPullRefreshEnable(false);
        recommendAdapter.setCustomFooterView(new XRefreshViewFooter(getActivity()));
        refreshView.setPinnedContent(true);
        refreshView.setSilenceLoadMore(true);
        refreshView.setPinnedTop(true);
        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onFooterStateChanged(boolean moveUp) {

            }

            // A footer pull asks for a fresh batch with is_refresh "1", and the response replaces
            // the list rather than adding to it. If a request is already running, the flag is
            // reset and the footer is closed at once, so it does not stay in its loading state.
            @Override
            public void onLoadMore(boolean silence) {
                refreshFlag = "1";
                isRefreshing = true;
                if (!isRequesting) {
                    loadRecommendList();
                } else {
                    isRefreshing = false;
                    refreshView.stopLoadMore(true);
                }
            }
        });

        // Called last, so every view and adapter that the callbacks touch already exists.
        loadAppointList();
    }


    /**
     * Requests page 1 with a page size of 100 for the logged-in doctor. A non-empty result shows
     * the assigned title, line and list; an empty or null list hides them; a null response leaves
     * the views unchanged. onRequestEnd then starts the recommend load.
     */
    private void loadAppointList() {
        showLoading();
        RecommendAudioApi audioApi = RetrofitRegistry.getUncachedRetrofit02().create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("page", "1");
        params.put("pagesize", "100");

        audioApi.assignTitles(params).enqueue(new RetrofitCallback<HttpResponse<List<AudioTitleBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<AudioTitleBean>> data) {
                if (data != null) {
                    // May become null here; the null check in the tap handler then ignores taps on
                    // this list.
                    appointList = data.data;
                    if (appointList != null && appointList.size() > 0) {
                        appointTitleView.setVisibility(View.VISIBLE);
                        appointLine.setVisibility(View.VISIBLE);
                        appointListView.setVisibility(View.VISIBLE);
                        appointAdapter.setData(appointList);
                    } else {
                        appointTitleView.setVisibility(View.GONE);
                        appointListView.setVisibility(View.GONE);
                        appointLine.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
                loadRecommendList();
            }
        });

    }

    /**
     * Marks a request as running and shows the loading indicator unless the load came from the
     * footer. It sends the current refreshFlag. A non-empty result goes to the adapter. An empty
     * or null list is swapped for a new empty list, so recommendList is not left null and the
     * empty label appears.
     */
    private void loadRecommendList() {
        isRequesting = true;
        if (!isRefreshing) {
            showLoading();
        }

        RecommendAudioApi audioApi = RetrofitRegistry.getUncachedRetrofit02().create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("is_refresh", refreshFlag);
        audioApi.searchTitles(params).enqueue(new RetrofitCallback<HttpResponse<List<AudioTitleBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<AudioTitleBean>> data) {
                if (data != null) {
                    recommendList = data.data;
                    if (recommendList != null && recommendList.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        recommendLayout.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        refreshView.setVisibility(View.VISIBLE);
                        recommendAdapter.setData(recommendList);
                        // Scrolls to the top, so a replaced batch starts from the header rather
                        // than the old scroll offset.
                        recommendRecyclerView.scrollToPosition(0);
                    } else {
                        recommendList = new ArrayList<>();
                        recommendLayout.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        recommendAdapter.setData(recommendList);
                        refreshView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }

            }

            // Closes both refresh states and schedules the isRequesting reset. For example, if the
            // request ends at 0 ms, a tap at 300 ms is ignored and a tap at 600 ms opens the item.
            @Override
            public void onRequestEnd() {
                isRefreshing = false;
                dismissLoading();
                refreshView.stopRefresh(true);
                refreshView.stopLoadMore(true);
                handler.sendEmptyMessageDelayed(0, 500);

            }
        });
    }

    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * fragment. Message 0 is the only case handled, and it clears isRequesting.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    isRequesting = false;
                    break;

            }
        }
    };


    /**
     * The refresh label asks for a new batch only when no request is running. It leaves
     * isRefreshing false, so the loading indicator is shown, unlike with a footer pull.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_all_audio_tv_recommend_refresh:
                refreshFlag = "1";
                if (!isRequesting) {
                    loadRecommendList();
                }

                break;
        }
    }

    /**
     * Type 0 reads from appointList and type 1 from recommendList. A tap is ignored when the list
     * is null, the position is out of range or a request is running; other types do nothing.
     */
    private OnAudioItemClickListener itemClickListener = new OnAudioItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position, int type) {
            switch (type) {
                case 0:
                    if (appointList != null && appointList.size() > position && !isRequesting) {
                        String recId = appointList.get(position).getRec_id();
                        openRecordAudio(recId);
                    }
                    break;
                case 1:
                    if (recommendList != null && recommendList.size() > position && !isRequesting) {
                        String recId = recommendList.get(position).getRec_id();
                        openRecordAudio(recId);
                    }
                    break;
            }
        }
    };


    /**
     * Blocks further taps and fetches the record for recId with is_flag "1". On success it starts
     * RecordAudioActivity with the title, the content, the type "RecommendAudio" and the id.
     * Nothing starts if the response or its data is null, or if the activity is gone or finishing.
     */
    private void openRecordAudio(final String recId) {
        isRequesting = true;
        showLoading();
        RecommendAudioApi audioApi = RetrofitRegistry.getUncachedRetrofit02().create(RecommendAudioApi.class);

        HashMap<String, String> getRecommendInfo = new HashMap<>();
        getRecommendInfo.put("id", recId);
        getRecommendInfo.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        getRecommendInfo.put("is_flag", "1");
        audioApi.getRecommendInfo(getRecommendInfo).enqueue(new RetrofitCallback<HttpResponse<RecommendAudioBean>>() {
            @Override
            public void onSuccess(HttpResponse<RecommendAudioBean> data) {
                if (data != null && data.data != null && getActivity() != null && !getActivity().isFinishing()) {
                    RecommendAudioBean audioBean = data.data;
                    String title = audioBean.getTitle();
                    String content = audioBean.getContent();
                    Intent intent = new Intent(getActivity(), RecordAudioActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("input_content", content);
                    intent.putExtra("type", "RecommendAudio");
                    intent.putExtra("recommend_id", recId);
                    startActivity(intent);
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
                // Runs whether or not the screen was opened, so taps work again 500 ms later.
                handler.sendEmptyMessageDelayed(0, 500);
            }
        });

    }

    /**
     * needRefresh is a shared static flag; it is cleared before the reload, so each time it is set
     * gives one reload. After onDestroy, the receiver is registered again here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppConstants.needRefresh) {
            AppConstants.needRefresh = false;
            loadAppointList();
        }
        if (isDestroy) {
            isDestroy = false;
            LocalBroadcastManager.getInstance(MSApplication.mContext).registerReceiver(receiver, new IntentFilter(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE));
        }

    }

    /**
     * On the refresh action, sets the shared isPatientOnline flag and refreshFlag "1", then
     * reloads the assigned list. The end of that request chains a recommend load with is_refresh
     * "1". This path does not check isRequesting.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE)) {
                AppConstants.isPatientOnline = true;
                refreshFlag = "1";
                loadAppointList();
            }
        }
    };

    /**
     * Unregisters the receiver and sets isDestroy, so a later onResume registers it again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        LocalBroadcastManager.getInstance(MSApplication.mContext).unregisterReceiver(receiver);
    }
}
