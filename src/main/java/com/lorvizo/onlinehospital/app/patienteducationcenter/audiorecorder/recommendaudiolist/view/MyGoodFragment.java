/*
 * Shows the logged-in doctor's chosen "good at" disease tags and the audio titles recommended for
 * them, and opens the recording screen when a title is tapped. initViews builds the adapter over
 * an empty list and wires the pull-up footer, then calls loadDiseaseInfo and loadAudioList("0").
 * Both loads run again with "1" when a local refresh broadcast arrives, when onResume finds
 * AppConstants.isPatientOnline set, or when the user pulls up. loadingInProgress is shared by the
 * list load and the record request: it is set when a request starts and cleared by the handler 500
 * ms after the request ends. The receiver is registered in createView, unregistered in onDestroy,
 * and registered again by onResume after a destroy.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view;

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
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api.RecommendAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter.RecommendAudioAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.AudioTitleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.DiseaseBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudioBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.TagBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.RecordAudioActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.xrefreshview.XRefreshView;
import com.lorvizo.onlinehospital.widget.xrefreshview.XRefreshViewFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyGoodFragment extends BaseFragment {

    /**
     * Replaced wholesale by response.data on each successful list load, possibly with null; item
     * clicks index into this field, so it has to match what the adapter was last given.
     */
    private List<AudioTitleBean> list;//标题列表数据

    private XRefreshView xRefreshView;
    private RecyclerView titleRecyclerView;
    private RecommendAudioAdapter audioAdapter;

    private TextView emptyTextView;//空布局
    private TextView moreTextView;//更多设置
    private TextView diseaseTextView;//擅长疾病布局
    /**
     * Null until the first disease request succeeds; while it is null, taps on the set and more
     * buttons do nothing.
     */
    private DiseaseBean diseaseBean;

    /**
     * While true, item taps and pull-up loads are ignored; it stays true for 500 ms after a
     * request ends.
     */
    private boolean loadingInProgress = false;
    public static String ACTION_REFRESH_MY_GOOD ="refresh_my_good";
    /**
     * Lets onResume know the receiver was unregistered and must be registered again.
     */
    private boolean isDestroy = false;//是否OnDestroy过

    /**
     * Created on the fragment's thread, so message 0 clears the flag there; only what 0 is acted
     * on.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0){
                loadingInProgress = false;
            }
        }
    };

    /**
     * Either action marks AppConstants.needRefresh and reloads tags and titles with "1", so no
     * loading dialog is shown for these refreshes.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE) || intent.getAction().equals(ACTION_REFRESH_MY_GOOD)){
                AppConstants.needRefresh = true;
                loadDiseaseInfo();
                loadAudioList("1");//刷新列表
            }
        }
    };


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //注册广播接收者
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_REFRESH_MY_GOOD);
        intentFilter.addAction(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE);
        // Uses the application context, so registration is independent of the fragment's view and
        // lasts until onDestroy unregisters it.
        LocalBroadcastManager.getInstance(MSApplication.mContext).registerReceiver(receiver,intentFilter);
        return inflater.inflate(R.layout.fragment_my_good_layout, container, false);
    }

    @Override
    public void initViews(View view) {
        //xrefresh布局初始化
        list = new ArrayList<>();
        // The adapter starts on this empty list; later results reach it through setData rather
        // than through this reference.
        audioAdapter = new RecommendAudioAdapter(getActivity(),list,itemClickListener);

        view.findViewById(R.id.fragment_my_good_tv_set_good).setOnClickListener(this);
        moreTextView = (TextView) view.findViewById(R.id.fragment_my_good_tv_more);
        diseaseTextView = (TextView) view.findViewById(R.id.fragment_my_good_tv_disease);
        emptyTextView = view.findViewById(R.id.fragment_my_good_tv_empty);
        moreTextView.setOnClickListener(this);
        xRefreshView = (XRefreshView) view.findViewById(R.id.fragment_my_good_xrefreshview);
        titleRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_my_good_rv_title);
        // The list stays hidden until a load returns at least one title.
        xRefreshView.setVisibility(View.GONE);

        titleRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        titleRecyclerView.setLayoutManager(layoutManager);
        titleRecyclerView.setAdapter(audioAdapter);


        //xrefresh设置
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        // Only pull-up loading is used: pull-down refresh is off and auto load more is off, so the
        // footer must be released to fire onLoadMore.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setPullRefreshEnable(false);
        XRefreshViewFooter footer = new XRefreshViewFooter(getActivity());
        audioAdapter.setCustomLoadMoreView(footer);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                //开始处理加载更多内容
                if(!loadingInProgress){
                    // A pull-up does not fetch a next page; it reloads with is_refresh "1" and the
                    // response replaces the whole list.
                    loadAudioList("1");
                }
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }

            @Override
            public void onFooterMove(float offset) {
            }

            @Override
            public void onStateChanged(boolean oldState) {
            }
        });

        // The first load passes "0", which is the only path here that shows the loading dialog.
        loadDiseaseInfo();//加载擅长疾病
        loadAudioList("0");//加载列表数据

    }

    @Override
    public void onResume() {
        super.onResume();
        if(AppConstants.isPatientOnline){
            // The flag is consumed, so one set triggers one reload.
            AppConstants.isPatientOnline = false;
            loadDiseaseInfo();//加载擅长疾病
            loadAudioList("1");//加载列表数据
        }

        // Set by onDestroy; re-registering here restores broadcast refreshes when this fragment
        // instance is shown again.
        if(isDestroy){
            isDestroy = false;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_REFRESH_MY_GOOD);
            intentFilter.addAction(RecommendAudioActivity.ACTION_REFRESH_AUDIO_TITLE);
            LocalBroadcastManager.getInstance(MSApplication.mContext).registerReceiver(receiver,intentFilter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Both buttons share the same handling.
            case R.id.fragment_my_good_tv_set_good://设置擅长疾病
            case R.id.fragment_my_good_tv_more://更多
                if(diseaseBean != null){
                    // The toast is shown when neither my_tag nor relate_tag has entries; otherwise
                    // SetDiseaseActivity receives the whole bean.
                    if((diseaseBean.getMy_tag() == null || diseaseBean.getMy_tag().size() == 0) && diseaseBean.getRelate_tag().size() == 0){
                        ToastUtils.showToastMessage("您所在科室下暂无相关疾病！");
                    }else{
                        Intent intent = new Intent(getActivity(),SetDiseaseActivity.class);
                        // putExtra needs the bean to be Serializable or Parcelable.
                        intent.putExtra(SetDiseaseActivity.DISEASE_BEAN_KEY,diseaseBean);
                        getActivity().startActivity(intent);
                    }
                }
                break;
        }
    }

    //获取擅长疾病
    private void loadDiseaseInfo() {
        RecommendAudioApi api = RetrofitRegistry.getRetrofit05().create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.getDisease(params).enqueue(new RetrofitCallback<HttpResponse<DiseaseBean>>() {
            @Override
            public void onSuccess(HttpResponse<DiseaseBean> response) {
                if (response != null) {
                    //请求成功
                    diseaseBean = response.data;
                    List<TagBean> taglist = diseaseBean.getMy_tag();
                    if (taglist != null && taglist.size() != 0) {
                        int size = taglist.size();
                        String diseaseStr = "";
                        // Joins tag names with commas: "A", "B", "C" gives "A,B,C". Because an
                        // empty result so far restarts the string, leading empty names drop out:
                        // "", "B" gives "B".
                        for (int i = 0; i < size; i++) {
                            if (TextUtils.isEmpty(diseaseStr)) {
                                diseaseStr = taglist.get(i).getTag_name();
                            } else {
                                diseaseStr = diseaseStr + "," + taglist.get(i).getTag_name();
                            }
                        }

                        // With tags set, the more button shows and the empty text means no titles
                        // matched; without tags, the empty text asks the doctor to set diseases
                        // first.
                        diseaseTextView.setText("当前设置：" + diseaseStr);
                        emptyTextView.setText("暂无相关标题");
                        moreTextView.setVisibility(View.VISIBLE);
                    }else{
                        moreTextView.setVisibility(View.GONE);
                        diseaseTextView.setText("当前设置：暂无");
                        emptyTextView.setText("您还未设置擅长疾病请先设置擅长疾病");
                    }
                }
            }
            @Override
            public void onRequestEnd() {

            }
        });
    }

    //获取音频标题列表
    private void loadAudioList(final String isRefresh) {
        // Set before the request so taps and pull-ups are blocked until the handler clears it.
        loadingInProgress = true;
        // Any value other than "1" shows the loading dialog.
        if(!"1".equals(isRefresh)){
            showLoading();
        }
        RecommendAudioApi api = RetrofitRegistry.getUncachedRetrofit02().create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // The flag passed in is sent to the server unchanged as is_refresh.
        params.put("is_refresh",isRefresh);
        api.searchTitlesByTag(params).enqueue(new RetrofitCallback<HttpResponse<List<AudioTitleBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<AudioTitleBean>> response) {
                if (response != null) {
                    list = response.data;
                    // A null or empty result hides the list and shows the empty text chosen by
                    // loadDiseaseInfo.
                    if(list != null && list.size() > 0){
                        audioAdapter.setData(list);
                        xRefreshView.setVisibility(View.VISIBLE);
                        emptyTextView.setVisibility(View.GONE);
                        // Each non-empty load goes back to the top, since the list was replaced.
                        titleRecyclerView.scrollToPosition(0);//滑到列表头部
                    }else{
                        xRefreshView.setVisibility(View.GONE);
                        emptyTextView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                // Ends the footer's loading state, closes the dialog and schedules the flag reset
                // 500 ms later.
                xRefreshView.stopLoadMore(true);
                dismissLoading();
                handler.sendEmptyMessageDelayed(0,500);
            }
        });

    }

    //列表项点击事件
    private OnAudioItemClickListener itemClickListener = new OnAudioItemClickListener() {
        @Override
        public void onItemClick(View v, int position,int type) {
            // Ignores positions past the current list and taps during any request, so double taps
            // do not start two record requests.
            if(list != null && list.size() > position && !loadingInProgress){
                AudioTitleBean bean = list.get(position);
                String recommendId = bean.getRec_id();
                startRecordAudio(recommendId);
            }
        }
    };

    /**
     * Fetches the recommendation's detail with is_flag "1", then opens RecordAudioActivity with
     * its title, its content as input_content, type "RecommendAudio" and the id.
     */
    private void startRecordAudio(final String recommendId) {
        loadingInProgress = true;
        showLoading();
        RecommendAudioApi api = RetrofitRegistry.getUncachedRetrofit02().create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", recommendId);
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("is_flag","1");
        api.getRecommendInfo(params).enqueue(new RetrofitCallback<HttpResponse<RecommendAudioBean>>() {
            @Override
            public void onSuccess(HttpResponse<RecommendAudioBean> response) {
                if (response != null) {
                    // The response arrives asynchronously, so the activity may already be gone or
                    // finishing; then no screen is started.
                    if(getActivity()!= null && !getActivity().isFinishing()){

                        RecommendAudioBean data = response.data;
                        String title = data.getTitle();
                        String summary = data.getContent();
                        //当前用户点击列表项进入录音页面
                        Intent intent = new Intent(getActivity(), RecordAudioActivity.class);
                        intent.putExtra("title",title);
                        intent.putExtra("input_content",summary);
                        intent.putExtra("type","RecommendAudio");
                        intent.putExtra("recommend_id",recommendId);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
                // The flag stays set for 500 ms after the request, keeping taps blocked until
                // then.
                handler.sendEmptyMessageDelayed(0,500);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the receiver as unregistered so the next onResume registers it again.
        isDestroy = true;
        LocalBroadcastManager.getInstance(MSApplication.mContext).unregisterReceiver(receiver);
    }
}
