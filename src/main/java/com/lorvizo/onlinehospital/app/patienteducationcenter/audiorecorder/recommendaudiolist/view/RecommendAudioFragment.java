/*
 * Shows the logged-in doctor two lists of audio titles, both fetched through RecommendAudioApi:
 * assigned titles sit in a list inside a header view, and recommended titles fill the RecyclerView
 * below it. initViews builds the views and calls loadAppointList, whose onRequestEnd calls
 * loadRecommendList, so the two loads run one after the other. Tapping an item fetches that
 * recommendation's detail and opens RecordAudioActivity with its title and content. The shared
 * requesting flag blocks new item taps and recommend refreshes while a request is running, and
 * resetHandler clears it 500 ms after a request ends. A local broadcast reloads both lists.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter.AppointAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter.AudioTitleAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api.RecommendAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.AudioTitleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudioBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.RecordAudioActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.utils.SteadyListView;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.xrefreshview.XRefreshView;
import com.lorvizo.onlinehospital.widget.xrefreshview.XRefreshViewFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：录音推荐 显示推荐标题Fragment.
 */
public class RecommendAudioFragment extends BaseFragment {

    private RecyclerView recommendRecycler;
    private TextView emptyView, appointTitle, recommendRefresh;
    private View appointLine;
    private RelativeLayout recommendLayout;
    private SteadyListView appointList;
    private XRefreshView refreshView;
    private AppointAdapter appointAdapter;
    private AudioTitleAdapter recommendAdapter;

    /**
     * Both lists start empty in initViews and are replaced by the lists that arrive in server
     * responses; recommendData keeps its previous list when a response carries no titles.
     */
    private List<AudioTitleBean> appointData, recommendData;

    /**
     * pullRefreshing tells loadRecommendList not to show the loading dialog; requesting gates item
     * taps and recommend reloads; receiverRegistered becomes true only in onDestroy and tells
     * onResume to register the receiver again.
     */
    private boolean pullRefreshing = false, requesting = false, receiverRegistered = false;

    /**
     * Sent as is_refresh; the first load after start sends "0", and the refresh link, onRefresh
     * and the broadcast set it to "1", which this class never resets.
     */
    private String refreshFlag = "0"; // 刷新标志位

    /**
     * Both adapters share this listener, and the flag picks the list that the position indexes: 0
     * reads appointData and 1 reads recommendData, while any other flag is ignored. The size check
     * drops a position beyond the current list, and taps made while requesting is true do nothing.
     */
    private OnAudioItemClickListener itemClickListener = new OnAudioItemClickListener() {
        @Override
        public void onItemClick(View view, int position, int flag) {
            switch (flag) {
                case 0:
                    if (appointData != null && appointData.size() > position && !requesting) {
                        String appointId = appointData.get(position).getRec_id();
                        openRecordAudio(appointId);
                    }
                    break;
                case 1:
                    if (recommendData != null && recommendData.size() > position && !requesting) {
                        String recommendId = recommendData.get(position).getRec_id();
                        openRecordAudio(recommendId);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // 重置请求(网络请求是异步方法 延迟后重置requesting)
    Handler resetHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 0 is handled; both onRequestEnd callbacks post it 500 ms late, so
            // requesting stays true for half a second after a response and rapid repeat taps are
            // still ignored.
            switch (msg.what) {
                case 0:
                    requesting = false;
                    break;
            }
        }
    };

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The receiver is registered here with the activity as context, so a broadcast that
        // arrives before initViews finishes could reach loadAppointList; onDestroy unregisters it
        // through the application context.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, new IntentFilter(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE));
        return inflater.inflate(R.layout.fragment_all_audio_layout, container, false);
    }

    @Override
    public void initViews(View root) {
        // The lists exist before the adapters are built, so neither adapter starts with a null
        // list; responses later swap in new lists and pass them on through setAudioTitles.
        appointData = new ArrayList<>();
        recommendData = new ArrayList<>();

        refreshView = (XRefreshView) root.findViewById(R.id.fragment_all_audio_xrefreshview);
        recommendRecycler = (RecyclerView) root.findViewById(R.id.fragment_all_audio_rv_recommend);
        emptyView = (TextView) root.findViewById(R.id.fragment_all_audio_tv_empty);

        appointAdapter = new AppointAdapter(getActivity(), appointData, itemClickListener);
        recommendAdapter = new AudioTitleAdapter(getActivity(), recommendData, itemClickListener);

        // The header holds the assigned-title list and the recommend title bar, and it is added
        // through the adapter so it scrolls with the recommended items; the title and the bar stay
        // hidden until data arrives.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_all_audio_layout, null);

        appointList = (SteadyListView) header.findViewById(R.id.fragment_all_audio_lv_appoint);
        appointTitle = (TextView) header.findViewById(R.id.header_all_audio_tv_appoint_title);
        appointLine = header.findViewById(R.id.header_all_audio_appoint_line);
        recommendLayout = (RelativeLayout) header.findViewById(R.id.header_all_audio_rl_recommend);
        recommendRefresh = (TextView) header.findViewById(R.id.header_all_audio_tv_recommend_refresh);
        appointTitle.setVisibility(View.GONE);
        recommendLayout.setVisibility(View.GONE);
        recommendRefresh.setOnClickListener(this);

        // Kept hidden until the first recommendation response makes it visible in either branch of
        // that callback.
        refreshView.setVisibility(View.GONE);
        recommendAdapter.addHeader(header, recommendRecycler);

        appointList.setAdapter(appointAdapter);
        recommendRecycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recommendRecycler.setLayoutManager(linearLayoutManager);
        recommendRecycler.setAdapter(recommendAdapter);

        // 设置下拉刷新的样式
        refreshView.setPinnedTime(1000);
        refreshView.setMoveForHorizontal(true);

        // 加载更多
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(false);
        refreshView.setPullRefreshEnable(false);
        recommendAdapter.setFooter(new XRefreshViewFooter(getActivity()));

        refreshView.setSilenceLoadMore(true);
        refreshView.setPinnedContent(true);
        refreshView.setPinnedTimeEnable(true);

        // onRefresh sets refreshFlag and pullRefreshing so the reload skips the loading dialog; if
        // a request is already running the reload is skipped, and the running request's
        // onRequestEnd still calls stopRefresh. onLoadMore does nothing here, so the footer never
        // appends items.
        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                refreshFlag = "1";
                pullRefreshing = true;
                if (!requesting) {
                    loadRecommendList();
                }
            }

            @Override
            public void onLoadMore() {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onLoadComplete(boolean isSuccess) {
            }
        });

        // Starts the chain: assigned titles first, then recommended titles from the first
        // request's onRequestEnd.
        loadAppointList();
    }

    /**
     * 加载指定标题列表
     */
    private void loadAppointList() {
        showLoading();
        RecommendAudioApi audioApi = RetrofitHolder.getVRetrofit().create(RecommendAudioApi.class);

        HashMap<String, String> params = new HashMap<>();
        // Page 1 with a page size of 100 fetches up to 100 assigned titles in one request, with no
        // further pages requested.
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("page", "1");
        params.put("pagesize", "100");
        audioApi.assignTitles(params).enqueue(new RetrofitCallback<HttpResponse<List<AudioTitleBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<AudioTitleBean>> response) {
                // A null response leaves the current assigned list on screen; null or empty data
                // hides the title and divider and gives the adapter a fresh empty list.
                if (response != null) {
                    appointData = response.data;
                    if (appointData != null && appointData.size() > 0) {
                        appointTitle.setVisibility(View.VISIBLE);
                        appointLine.setVisibility(View.VISIBLE);
                        appointAdapter.setAudioTitles(appointData);
                    } else {
                        appointTitle.setVisibility(View.GONE);
                        appointLine.setVisibility(View.GONE);
                        appointAdapter.setAudioTitles(new ArrayList<AudioTitleBean>());
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
                // The recommendation load is started from onRequestEnd and not from onSuccess, and
                // it does not check requesting first.
                loadRecommendList();
            }
        });
    }

    /**
     * 加载推荐标题列表
     */
    private void loadRecommendList() {
        // Set before the call and cleared only by resetHandler after onRequestEnd, so any tap in
        // between is ignored.
        requesting = true;
        if (!pullRefreshing) {
            showLoading();
        }
        RecommendAudioApi audioApi = RetrofitHolder.getVRetrofit().create(RecommendAudioApi.class);

        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("is_refresh", refreshFlag);
        audioApi.searchTitles(params).enqueue(new RetrofitCallback<HttpResponse<List<AudioTitleBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<AudioTitleBean>> response) {
                if (response != null) {
                    // Only a non-empty response replaces recommendData. For example, with 5 titles
                    // shown and a refresh that returns 0, recommendData still holds the 5, the
                    // next check passes, and the 5 are shown again from the top. The else branch
                    // runs only while no titles have ever arrived: it shows a toast and the empty
                    // view.
                    if (response.data != null && response.data.size() > 0) {
                        recommendData = response.data;
                    }
                    if (recommendData != null && recommendData.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        recommendLayout.setVisibility(View.VISIBLE);
                        refreshView.setVisibility(View.VISIBLE);
                        recommendAdapter.setAudioTitles(recommendData);
                        recommendRecycler.scrollToPosition(0);
                    } else {
                        ToastUtils.showShort("没有更多推荐标题");
                        recommendLayout.setVisibility(View.VISIBLE);
                        refreshView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                pullRefreshing = false;
                dismissLoading();
                // Called after every recommendation load, even one that the refresh link or a
                // broadcast started.
                refreshView.stopRefresh(true);
                resetHandler.sendEmptyMessageDelayed(0, 500);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The refresh link asks for a new set (is_refresh "1") and is ignored while another
        // request is running.
        if (id == R.id.header_all_audio_tv_recommend_refresh) {
            refreshFlag = "1";
            if (!requesting) {
                loadRecommendList();
            }
        }
    }

    /**
     * 启动录音详情界面
     *
     * @param id 推荐id
     */
    private void openRecordAudio(final String id) {
        // Blocks further item taps until 500 ms after this detail request ends; the activity opens
        // only when the response carries data.
        requesting = true;
        showLoading();
        RecommendAudioApi audioApi = RetrofitHolder.getVRetrofit().create(RecommendAudioApi.class);

        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("is_flag", "1");
        audioApi.getRecommendInfo(params).enqueue(new RetrofitCallback<HttpResponse<RecommendAudioBean>>() {
            @Override
            public void onSuccess(HttpResponse<RecommendAudioBean> response) {
                if (response != null && response.data != null) {
                    RecommendAudioBean audioBean = response.data;
                    String title = audioBean.getTitle();
                    String content = audioBean.getContent();
                    Intent intent = new Intent(getActivity(), RecordAudioActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("input_content", content);
                    intent.putExtra("type", "RecommendAudio");
                    // Passes the id of the tapped item along with the fetched title and content.
                    intent.putExtra("recommend_id", id);
                    startActivity(intent);
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
                resetHandler.sendEmptyMessageDelayed(0, 500);
            }
        });
    }

    // 创建广播接收者
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Sets refreshFlag before reloading, so the chained loadRecommendList sends is_refresh
            // "1"; this path runs without checking requesting.
            if (intent.getAction().equals(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE)) {
                refreshFlag = "1";
                loadAppointList();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The flag is true only after onDestroy has unregistered the receiver; this branch then
        // registers it again with the application context and clears the flag.
        if (receiverRegistered) {
            receiverRegistered = false;
            LocalBroadcastManager.getInstance(MSApplication.appContext).registerReceiver(refreshReceiver, new IntentFilter(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        receiverRegistered = true;
        // Setting the flag before unregistering lets a later onResume register the receiver again.
        LocalBroadcastManager.getInstance(MSApplication.appContext).unregisterReceiver(refreshReceiver);
    }
}
