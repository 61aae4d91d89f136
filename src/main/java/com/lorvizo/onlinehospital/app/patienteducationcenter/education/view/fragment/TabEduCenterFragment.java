/*
 * Shows the patient education center tab: a RecyclerView whose adapter gets a doctor education
 * profile and a list of study items, fetched by two separate requests. The flags doctorInfoLoaded
 * and eduHomeLoaded track which request is still pending. The loading indicator is dismissed only
 * once both are true, and at that point showLoadingOnRequest is reset to true. After the first
 * profile response, each onResume reloads just the profile, without an indicator. Local broadcasts
 * trigger a profile reload or a consent check before routing, and item clicks route through
 * EducationPowerRouter with a Handler that also ends a two-second click cooldown and shows a face
 * certification dialog.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment;

import android.Manifest;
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
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.face.activity.FaceLivenessExpActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.EducationPowerRouter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.popup.SelectArticlePopup;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.EduCenterAdapter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AudioVideoBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.DoctorEduInfoBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.EduHomeIndexBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.FaceCertifiedDialog;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat;
import com.lorvizo.onlinehospital.widget.CommonDialog2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TabEduCenterFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private EduCenterAdapter eduAdapter;
    /**
     * Starts as an empty bean so the adapter has an object before any response; replaced by
     * response.data on success and handed back to the adapter.
     */
    private DoctorEduInfoBean doctorEduInfo;
    /**
     * Replaced wholesale by the list from EduHomeIndexBean.getStudy() rather than filled in place.
     */
    private List<AudioVideoBean> studyList;
    /**
     * Each flag is set false when its request starts and true in onSuccess or onRequestEnd. For
     * example, if the profile answers first, doctorInfoLoaded is true but eduHomeLoaded is still
     * false, so the indicator stays until the home index callback.
     */
    private boolean doctorInfoLoaded = false;
    private boolean eduHomeLoaded = false;
    /**
     * False only between a silent onResume reload and the moment both flags are true again; then
     * it returns to true so later reloads show the indicator.
     */
    private boolean showLoadingOnRequest = true;
    /**
     * Action names the receiver below listens for; senders must use these exact values with
     * LocalBroadcastManager.
     */
    public static String ACTION_REFRESH_DOCTOR_EDU_DETAIL = "refresh_doctor_edu_detail";
    public static String ACTION_SHOW_EDU_CENTER_PROMPT_DIALOG = "show_edu_center_prompt_dialog";
    public static String KEY_IS_SHOW_PROMPT = "is_show_prompt";
    public static String KEY_CLOSE_TIME = "close_time";
    /**
     * Checkbox state of the face certification dialog, read when the jump button is tapped.
     */
    private boolean isChecked;
    private Intent intent;
    /**
     * Stays true until the first profile callback, so onResume does not start a second profile
     * request while the one from initViews is still unanswered.
     */
    private boolean firstLoad = true;
    /**
     * False during the 2000 ms cooldown after an accepted item click; only handler message 5 sets
     * it back to true.
     */
    private boolean isClickable = true;
    private PopupWindow popupWindow;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tab_edu_center_layout, container, false);

        /**
         * 注册本地广播：刷新医生宣教信息、显示宣教中心提示弹窗
         */
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_REFRESH_DOCTOR_EDU_DETAIL);
        intentFilter.addAction(ACTION_SHOW_EDU_CENTER_PROMPT_DIALOG);
        // Registered with the activity's LocalBroadcastManager and unregistered in onDestroyView, so
        // these two calls must stay paired.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, intentFilter);

        recyclerView = rootView.findViewById(R.id.tab_edu_center_rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //解决刷新当前item造成的闪烁
        recyclerView.setItemAnimator(null);
        return rootView;
    }

    @Override
    public void initViews(View rootView) {
        doctorEduInfo = new DoctorEduInfoBean();
        studyList = new ArrayList<>();
        eduAdapter = new EduCenterAdapter(getActivity(), doctorEduInfo, itemClickListener);
        recyclerView.setAdapter(eduAdapter);
        loadDoctorEduInfo();
        loadEduHomeIndex();
    }

    /**
     * 收到刷新广播时重新调用loadDoctorEduInfo()加载数据；收到提示广播时按是否已知情决定直接跳转或先弹出知情同意弹窗
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_REFRESH_DOCTOR_EDU_DETAIL.equals(intent.getAction())) {
                loadDoctorEduInfo();
            } else if (ACTION_SHOW_EDU_CENTER_PROMPT_DIALOG.equals(intent.getAction())) {
                UserPrefs userPrefs = UserPrefs.getInstance(getContext());
                // isInformed is a stored preference, so once consent has been given, every later
                // prompt broadcast routes straight away without the dialog.
                if (userPrefs.isInformed()) {
                    EducationPowerRouter.openByType(getActivity());
                } else {
                    CommonDialog2 callPhoneDialog = new CommonDialog2(getActivity(),
                            R.layout.dialog_informed_agreement,
                            new CommonDialog2.DialogInitListener() {
                                @Override
                                public void init(final CommonDialog2 dialog) {
                                    TextView positiveBtn = dialog.findViewById(R.id.positive_btn);
                                    TextView negativeBtn = dialog.findViewById(R.id.negtive_btn);
                                    positiveBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Consent is saved before routing, so the next prompt
                                            // broadcast skips the dialog.
                                            UserPrefs.getInstance(getContext()).setInformed(true);
                                            EducationPowerRouter.openByType(getActivity());
                                            dialog.dismiss();
                                        }
                                    });
                                    // Dismissing leaves the informed flag false, so the dialog
                                    // appears again on the next prompt broadcast.
                                    negativeBtn.setOnClickListener(view -> dialog.dismiss());
                                }
                            });
                    callPhoneDialog.show();
                }
            }
        }
    };

    /**
     * 获取医生宣教信息
     */
    private void loadDoctorEduInfo() {
        // Clearing the flag before the request starts keeps the other request's callback from
        // dismissing the indicator while this one is still in flight.
        doctorInfoLoaded = false;
        if (showLoadingOnRequest) {
            showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        // The doctor id comes from the current login info and is the only parameter sent.
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        RetrofitRegistry.getUncachedRetrofit02()
                .create(EducationApi.class)
                .getDoctorProfile(params)
                .enqueue(new RetrofitCallback<HttpResponse<DoctorEduInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<DoctorEduInfoBean> response) {
                        // The same completion step runs again in onRequestEnd; running it twice
                        // only repeats the same assignments and dismiss call.
                        doctorInfoLoaded = true;
                        // Only this request clears firstLoad, so whether onResume reloads depends
                        // on the profile request alone.
                        firstLoad = false;
                        if (doctorInfoLoaded && eduHomeLoaded) {
                            showLoadingOnRequest = true;
                            dismissLoading();
                        }
                        if (response != null) {
                            doctorEduInfo = response.data;
                            eduAdapter.setDoctorEduInfo(doctorEduInfo);
                            // Only adapter position 0 is rebound for the profile, so the study
                            // rows keep their views.
                            eduAdapter.notifyItemChanged(0);
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        doctorInfoLoaded = true;
                        firstLoad = false;
                        if (doctorInfoLoaded && eduHomeLoaded) {
                            showLoadingOnRequest = true;
                            dismissLoading();
                        }
                    }
                });
    }

    /**
     * 获取宣教首页数据（课堂列表）
     */
    private void loadEduHomeIndex() {
        // Unlike the profile request, this one is made only from initViews and never on resume.
        eduHomeLoaded = false;
        if (showLoadingOnRequest) {
            showLoading();
        }
        //study 课堂
        RetrofitRegistry.getUncachedRetrofit02()
                .create(EducationApi.class)
                .getPecIndex()
                .enqueue(new RetrofitCallback<HttpResponse<EduHomeIndexBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<EduHomeIndexBean> response) {
                        eduHomeLoaded = true;
                        if (doctorInfoLoaded && eduHomeLoaded) {
                            showLoadingOnRequest = true;
                            dismissLoading();
                        }
                        if (response != null) {
                            EduHomeIndexBean eduHomeIndexBean =response.data;
                            // When data is null, the previous studyList and adapter contents are
                            // left as they were.
                            if (eduHomeIndexBean != null) {
                                studyList = eduHomeIndexBean.getStudy();
                                eduAdapter.setHospitalList(studyList);
                                // A full rebind is used because the list reference itself was
                                // replaced.
                                eduAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        eduHomeLoaded = true;
                        if (doctorInfoLoaded && eduHomeLoaded) {
                            showLoadingOnRequest = true;
                            dismissLoading();
                        }
                    }
                });
    }

    /**
     * 条目点击：类型1、2按类型跳转，类型3弹出选择文章弹窗；2秒内只响应一次点击
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v, int type, int subType) {
            showLoading();
            if (isClickable) {
                isClickable = false;
                showLoading();
                // Every accepted click starts the cooldown, including type 3 and unmatched types.
                // The delayed message 5 both re-enables clicks and dismisses the indicator shown
                // here.
                handler.sendEmptyMessageDelayed(5, 2000);
                if (1 == type) {
                    // The same handler is passed to the router, and its callback below handles
                    // messages with what 1 and 5. The type strings are passed through as they are.
                    EducationPowerRouter.handleType(getActivity(), "4", handler);
                } else if (2 == type) {
                    EducationPowerRouter.handleType(getActivity(), "5", handler);
                } else if (3 == type) {
                    showSelectArticlePopup();
                }
            }
        }
    };

    /**
     * 显示选择文章弹窗
     */
    private void showSelectArticlePopup() {
        SelectArticlePopup popup = new SelectArticlePopup(getContext());
        popup.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping inside the popup routes with type "10" through the same handler;
                // dragging is turned off on the builder below.
                EducationPowerRouter.handleType(getActivity(), "10", handler);
            }
        });
        XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
        popupBuilder.enableDrag(false)
                .asCustom(popup)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        ZXStatusBarCompat.setLightStatusBar(getActivity());
        // On the first resume, the requests from initViews are already in flight, so only later
        // resumes reload, and they reload only the profile, silently.
        if (!firstLoad) {
            showLoadingOnRequest = false;
            loadDoctorEduInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing queued messages cancels a pending cooldown message, so handleMessage does not
        // run against a destroyed fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment, so
     * messages are handled on that thread. Returning true marks each message as handled.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // isChecked mirrors the dialog checkbox. The jump button continues only while
                    // it is checked (else a toast asks for the pledge), and camera permission is
                    // requested before the liveness screen opens.
                    FaceCertifiedDialog.initFaceSdk();
                    // Each new dialog starts unchecked, so a stale true from an earlier dialog
                    // cannot let the jump button go ahead.
                    isChecked = false;
                    FaceCertifiedDialog.show(getActivity(), new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton checkBox, boolean checked) {
                            isChecked = checked;
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.dialog_face_certified_tv_jump) {
                                if (isChecked) {
                                    FaceCertifiedDialog.dismiss();
                                    // The liveness screen opens only from onGranted. A denial or a
                                    // never-ask-again answer shows a tip and leaves the dialog
                                    // already dismissed.
                                    requestPermission(new String[]{Manifest.permission.CAMERA}, new TitleBarHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            // Reset after the grant, so the next dialog needs the
                                            // box checked again.
                                            isChecked = false;
                                            startActivity(new Intent(getActivity(), FaceLivenessExpActivity.class));
                                        }

                                        @Override
                                        public boolean onNeverAskAgain() {
                                            PermissionUtils.showPermissionDeniedTip(getActivity(), "拍照");
                                            return true;
                                        }

                                        @Override
                                        public void onDenied() {
                                            PermissionUtils.showPermissionDeniedTip(getActivity(), "拍照");
                                        }
                                    });
                                } else {
                                    ToastUtils.show("请选择承诺");
                                }
                            } else if (view.getId() == R.id.dialog_face_certified_iv_cancel) {
                                isChecked = false;
                            }
                        }
                    }, false);
                }
                break;

                case 5: {
                    // Ends the click cooldown started in onItemClick.
                    isClickable = true;
                    dismissLoading();
                }
                break;

                default:
                    break;
            }
            return true;
        }
    });
}
