/*
 * Shows a doctor's patient-education home page in a RecyclerView and lets the doctor publish audio
 * or articles through a full-screen popup. On view creation, two independent requests start: one
 * for the doctor's profile and one for the home index sections (study, audio, video, article). The
 * infoLoaded and homeLoaded flags make sure the loading indicator is dismissed only after both
 * requests have ended, whichever finishes last. Later refreshes, from onResume or a REFRESH_ACTION
 * local broadcast, reload only the profile. Publishing audio or replying to questions first asks
 * the server for the doctor's permission and then shows a dialog.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.educenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view.AudioAskActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.EditorActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.ExpertReplyActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.EduCenterAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AudioReplyPowerBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AudioVideoBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.DoctorEduInfoBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.EduHomeIndexBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.AnimationHelper;
import com.lorvizo.onlinehospital.utils.DialogHelper;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @info: 患者教育中心模块
 */
public class EducationCenterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Action of the local broadcast that makes this fragment reload the doctor profile; any sender
     * using this string through LocalBroadcastManager triggers the reload.
     */
    public static String REFRESH_ACTION = "refresh_doctor_edu_detail";
    private View loadingView;
    private View refreshIcon;

    private RecyclerView recyclerView;
    private EduCenterAdapter adapter;
    private DoctorEduInfoBean doctorEduInfo;

    private List<AudioVideoBean> studyList;
    private List<AudioVideoBean> audioList;
    private List<AudioVideoBean> videoList;
    private List<AudioVideoBean> articleList;
    private String audioMoreUrl;
    private String videoMoreUrl;
    private String articleMoreUrl;

    /**
     * Completion flags for the two parallel requests; each loader clears its own flag at the start
     * and sets it when it ends, and the loading view is dismissed only when both are true.
     */
    private boolean infoLoaded = false;
    private boolean homeLoaded = false;
    /**
     * onResume sets this to false so a background refresh shows no loading view; when both
     * requests have ended it is set back to true for later loads.
     */
    private boolean loadingNeeded = true;//是否显示页面加载
    /**
     * Cleared only by the profile request's callbacks, so onResume does not reload until the first
     * profile request has ended.
     */
    private boolean firstLoad = true;//是否第一次加载页面

    private PopupWindow releasePopup;
    private Intent intent;

    private int powerId = 0;//是否有录制音频权限，0：没有权限；大于0，有权限
    private int assessStatus = 0;//评估状态

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tab_edu_center_layout, container, false);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_ACTION);
        // The receiver is registered here, when the view is created, and unregistered in
        // onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, intentFilter);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.tab_edu_center_rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, notifyItemChanged(0) redraws the profile row in place instead of
        // cross-fading it.
        recyclerView.setItemAnimator(null);
        initData();

        return rootView;
    }

    @Override
    public void initViews(View view) {
    }

    /**
     * Starts the adapter with an empty profile bean and empty lists so the page can render before
     * any response arrives. It then fires both requests without waiting; their callbacks fill the
     * adapter in whatever order they return.
     */
    private void initData(){
        doctorEduInfo = new DoctorEduInfoBean();
        studyList = new ArrayList<>();
        audioList = new ArrayList<>();
        videoList = new ArrayList<>();
        articleList = new ArrayList<>();

        // The adapter receives the shared itemListener, so taps on its items go to the permission
        // checks below.
        adapter = new EduCenterAdapter(getActivity(), doctorEduInfo, itemListener);
        recyclerView.setAdapter(adapter);

        loadDoctorInfo();
        loadHomeIndex();
    }

    private void loadDoctorInfo(){
        // Reset before each request so an earlier completion of the home index cannot dismiss the
        // loading view while this request is still in flight.
        infoLoaded = false;
        if (loadingNeeded){
            showLoading();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        RetrofitHolder.getVRetrofit().create(EducationApi.class)
                .getDoctorProfile(params)
                .enqueue(new RetrofitCallback<HttpResponse<DoctorEduInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<DoctorEduInfoBean> response) {
                        infoLoaded = true;
                        firstLoad = false;
                        // infoLoaded was just set, so this passes only if the home index has
                        // already ended; otherwise that callback does the dismissal.
                        if (infoLoaded && homeLoaded){
                            loadingNeeded = true;
                            dismissLoading();
                        }
                        if (null != response){
                            doctorEduInfo = response.data;
                            adapter.setDoctorEduInfo(doctorEduInfo);
                            // Only position 0 is refreshed because this request changes only the
                            // profile data.
                            adapter.notifyItemChanged(0);
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        infoLoaded = true;
                        firstLoad = false;
                        // Also runs when the request ends; repeating the same flag logic means the
                        // loading view is still dismissed if the request ends without a successful
                        // response.
                        if (infoLoaded && homeLoaded){
                            loadingNeeded = true;
                            dismissLoading();
                        }
                    }
                });
    }

    /**
     * 获取页面首页信息
     */
    private void loadHomeIndex(){
        // Like infoLoaded, cleared so the loading view waits for this request too.
        homeLoaded = false;
        if (loadingNeeded){
            showLoading();
        }

        RetrofitHolder.getVRetrofit().create(EducationApi.class)
                .getPecIndex()
                .enqueue(new RetrofitCallback<HttpResponse<EduHomeIndexBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<EduHomeIndexBean> response) {
                        homeLoaded = true;
                        if (infoLoaded && homeLoaded){
                            loadingNeeded = true;
                            dismissLoading();
                        }
                        if (null != response && null != response.data){
                            EduHomeIndexBean bean = response.data;

                            // Each section replaces the adapter's data, and a single
                            // notifyDataSetChanged at the end redraws all rows at once.
                            studyList = bean.getStudy();
                            adapter.setHospitalList(studyList);

                            //音频
                            audioMoreUrl = bean.getAudio().getMore_url();
                            audioList = bean.getAudio().getList();
                            adapter.setAudioList(audioList, audioMoreUrl);

                            //视频
                            videoMoreUrl = bean.getVideo().getMore_url();
                            videoList = bean.getVideo().getList();
                            adapter.setVideoList(videoList, videoMoreUrl);

                            //文章
                            articleMoreUrl = bean.getArticle().getMore_url();
                            articleList = bean.getArticle().getList();
                            adapter.setArticleList(articleList, articleMoreUrl);

                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        homeLoaded = true;
                        if (infoLoaded && homeLoaded){
                            loadingNeeded = true;
                            dismissLoading();
                        }
                    }
                });

    }

    /**
     * Appends the logged-in doctor's id as a query parameter, choosing the separator by whether a
     * query already exists. For example, "/list" becomes "/list?doctor_id=7" and "/list?page=1"
     * becomes "/list?page=1&doctor_id=7".
     */
    private void openWebView(String url){
        intent = new Intent(getActivity(), WebViewActivity.class);
        if (url.contains("?")){
            url +="&doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id();
        }else{
            url +="?doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id();
        }
        intent.putExtra("url", url);
        getActivity().startActivity(intent);
    }

    /**
     * Opens the release popup if none is showing, otherwise closes it. The popup is built again
     * each time it opens, and its dismiss listener clears the field, so a null field always means
     * no popup is shown.
     */
    private void toggleReleasePopup(){
        if (null == releasePopup){
            View releaseView = View.inflate(getActivity(), R.layout.edu_center_release_layout, null);
            ImageView ivReleaseAudio = (ImageView) releaseView.findViewById(R.id.iv_release_audio);
            ImageView ivReleaseArticle = (ImageView) releaseView.findViewById(R.id.iv_release_article);
            ImageView ivCancel = (ImageView) releaseView.findViewById(R.id.iv_release_cancel);

            // The popup's loading view is bound only here, so showPopupLoading and
            // hidePopupLoading do nothing before the popup has been built for the first time.
            loadingView = releaseView.findViewById(R.id.page_loading);
            refreshIcon = loadingView.findViewById(R.id.page_loading_iv_refresh);

            ivReleaseAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //检查是否有录制音频权限
                    checkAudioReplyPower();
                }
            });
            ivReleaseArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Article editing is blocked on API levels below 19 (KitKat) with a toast. The
                    // popup is dismissed in either case.
                    if (Build.VERSION.SDK_INT < 19){
                        ToastUtils.show("您的手机系统版本过低，暂不支持该功能");
                    }else{
                        intent = new Intent(getActivity(), EditorActivity.class);
                        startActivity(intent);
                    }
                    releasePopup.dismiss();
                }
            });
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    releasePopup.dismiss();
                }
            });

            // Full screen, focusable and given a transparent background so that outside touches
            // and the back key can dismiss it.
            releasePopup = new PopupWindow(releaseView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            releasePopup.setFocusable(true);
            releasePopup.setBackgroundDrawable(new ColorDrawable(0));
            releasePopup.setOutsideTouchable(true);
            releasePopup.showAtLocation(releaseView, Gravity.CENTER, 0,0);
            releasePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing the field here covers dismissals that don't go through the buttons,
                    // such as an outside touch or the back key, so the next toggle builds a new
                    // popup.
                    releasePopup = null;
                }
            });
        }else{
            // Dismissing also runs the listener above; setting the field to null again is
            // harmless.
            releasePopup.dismiss();
            releasePopup = null;
        }

    }

    /**
     * Asks the server whether this doctor may record audio. A positive power_id shows a prompt
     * whose confirm action opens AudioAskActivity; zero or a negative value shows a dialog that
     * can open the customer-service chat. The loading view is dismissed when the request ends.
     */
    private void checkAudioReplyPower(){
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        RetrofitHolder.getVRetrofit().create(EducationApi.class)
                .getDoctorPower(params)
                .enqueue(new RetrofitCallback<HttpResponse<AudioReplyPowerBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<AudioReplyPowerBean> response) {
                        if (null != response){
                            AudioReplyPowerBean bean = response.data;
                            if (null != bean){
                                // Both values are kept in fields; only powerId decides which
                                // dialog is shown.
                                powerId = bean.getPower_id();
                                assessStatus = bean.getAssess_status();
                                if (powerId > 0) {
                                    DialogHelper.buildTitleDialog(getActivity(), "",
                                            getString(R.string.edu_center_power_prompt),
                                            "知道了", "", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent intent = new Intent(getActivity(), AudioAskActivity.class);
                                                    startActivity(intent);
                                                }
                                            }, true, true);
                                } else {
                                    DialogHelper.showSimpleDialog(getActivity(),
                                            "您暂无音频录制权限，如需录制请联系客服阿青添加权限",
                                            "取消", "立即联系", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Only a click from the view with id
                                                    // negtive_btn_layout opens the service chat; other
                                                    // clicks do nothing here.
                                                    if (view.getId() == R.id.negtive_btn_layout) {
                                                        ChatHelper.openServiceChat(getContext());
                                                    }
                                                }
                                            });
                                }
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
     * 检查是否有专家回复权限
     */
    private void checkExpertReplyPower() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("type", "2");
        RetrofitHolder.getAskRetrofit().create(EducationApi.class).getDoctorPowerStatus(params)
                .enqueue(new RetrofitCallback<HttpResponse<AudioReplyPowerBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<AudioReplyPowerBean> response) {
                        // Dismissed here and again in onRequestEnd, so the dialog appears with the
                        // loading view already gone.
                        dismissLoading();
                        if (null != response) {
                            AudioReplyPowerBean bean = response.data;
                            if (null != bean) {
                                String power = bean.getPower();
                                if ("1".equals(power)) {
                                    DialogHelper.buildTitleDialog(getActivity(), "",
                                            getString(R.string.edu_center_power_prompt), "知道了", "",
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    intent = new Intent(getActivity(), ExpertReplyActivity.class);
                                                    getActivity().startActivity(intent);
                                                }
                                            }, true, true);
                                } else if ("0".equals(power)) {
                                    DialogHelper.showSimpleDialog(getActivity(),
                                            "您暂无回复问题权限，如需要相关权限，请联系客服阿青。",
                                            "取消", "立即联系", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (view.getId() == R.id.negtive_btn_layout) {
                                                        ChatHelper.openServiceChat(getContext());
                                                    }
                                                }
                                            });
                                }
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
     * Shows and spins the loading view inside the release popup; it returns early if the popup has
     * never been built.
     */
    public void showPopupLoading(){
        if (null == refreshIcon || null == loadingView){
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        loadingView.bringToFront();
        refreshIcon.startAnimation(AnimationHelper.createRotateAnimation());
    }

    /**
     * Hides the popup's loading view and stops the spin, tolerating an unbuilt popup.
     */
    public void hidePopupLoading(){
        if (null == loadingView){
            return;
        }
        loadingView.setVisibility(View.GONE);
        if (null != refreshIcon){
            refreshIcon.clearAnimation();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The cast expects the host activity to be MainActivity; any other host throws a
        // ClassCastException.
        final MainActivity activity = (MainActivity)getActivity();
        if (null != activity){
            activity.setStatusBarColor(R.color.color_3780e7, false);
        }
        // On every resume after the first profile load, the profile is reloaded without the
        // loading view. homeLoaded is still true from the earlier load, so this request's
        // completion resets loadingNeeded.
        if (!firstLoad){
            loadingNeeded = false;
            loadDoctorInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in createView so the receiver does not outlive the fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    /**
     * Reloads only the profile when REFRESH_ACTION arrives; whether the loading view shows depends
     * on the current loadingNeeded.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESH_ACTION.equals(intent.getAction())){
                loadDoctorInfo();
            }
        }
    };

    private ItemClickListener itemListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, int pid, int cid) {
            if (1 == pid){
                checkAudioReplyPower();
            }else if (2 == pid){
                checkExpertReplyPower();
            }
        }
    };
}
