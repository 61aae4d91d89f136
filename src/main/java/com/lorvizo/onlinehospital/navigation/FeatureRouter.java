/*
 * Opens the screen that matches a feature title, and gates most titles behind a real-name
 * certification check from RealNameAuthHelper. openFeature trims the title and switches on it.
 * Most branches start an Activity whose class comes from FEATURE_ACTIVITY_MAP, two open Flutter
 * routes, and the consultation and education branches hand control back to the host through
 * LoadingCallback. The education branches first ask the server for a per-doctor permission and
 * call onPermitted only on a positive answer, with showLoading and hideLoading around the request.
 * Several entry points write process-wide static fields on AppConstants, such as featureType,
 * articlePower and the pending image and page index values, while the other public methods open
 * single screens or show certification dialogs.
 */
package com.lorvizo.onlinehospital.navigation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.activity.MyFollowActivity;
import com.lorvizo.onlinehospital.app.followup.activity.MyFollowUpActivity;
import com.lorvizo.onlinehospital.app.home.view.InvitePatientActivity;
import com.lorvizo.onlinehospital.app.inquirytable.activity.ExamineTableActivity;
import com.lorvizo.onlinehospital.app.inquirytable.activity.MyInquiryTableActivity;
import com.lorvizo.onlinehospital.app.interrogation.v2.OrderPoolAndMyInquiryActivity;
import com.lorvizo.onlinehospital.app.study.MedicalGuideActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.PrescribeActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.UploadRecipePhotoActivity;
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.NewChatActivity;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view.AudioAskActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.AskCenterActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.MyScienceArticleActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.YLEditorActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticlePowerBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AudioReplyPowerBean;
import com.lorvizo.onlinehospital.app.patientmanage.PatientManageAllMedicineSuggestedActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.CertifiedNotPassActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings.InquirySettingsActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity.MyAppointmentActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.telephoneReservationlist.TelephoneReservationListActivity;
import com.lorvizo.onlinehospital.app.videointerrogation.activity.VideoInterrogationActivity;
import com.lorvizo.onlinehospital.flutter.enginecache.YXFlutterActivity;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能路由——将"功能文本→打开对应页面"的映射集中管理。
 * <p>
 * loading 回调通过内部接口 LoadingCallback 统一。
 */
public class FeatureRouter {

    /**
     * Passed to YXFlutterActivity.startWithRouter for the "医学公式" title. FOLLOW_UP_MAIN_PAGE_ROUTE
     * is the route used for "随访计划".
     */
    private static final String HOME_PAGE_ROUTE = "MyHomePage";
    // 随访计划主页面路由
    public static final String FOLLOW_UP_MAIN_PAGE_ROUTE = "FollowUpMainPage";
    // 随访列表页面路由
    public static final String FOLLOW_UP_LIST_PAGE_ROUTE = "FollowUpListPage";
    // 随访记录详情页面路由
    public static final String FOLLOW_UP_RECORD_DETAIL_PAGE_ROUTE = "FollowUpRecordDetailPage";

    /**
     * 需要宿主实现的 loading 生命周期回调。
     */
    public interface LoadingCallback {
        /**
         * 开始加载（显示 loading）
         */
        void showLoading();

        /**
         * 权限校验通过，继续后续加载流程
         */
        void onPermitted();

        /**
         * 结束加载（隐藏 loading）
         */
        void hideLoading();
    }

    // 功能文本 → Activity 的静态映射
    private static Map<String, Class> FEATURE_ACTIVITY_MAP = new HashMap<>();

    static {
        // Keys must equal the case labels in openFeature character for character, because the
        // branches that build an Intent look the class up with the same trimmed text. Several
        // titles share a class: "患者报到" and "我的患者" both open InvitePatientActivity, and "医学公式" and
        // "随访计划" share YXFlutterActivity.
        FEATURE_ACTIVITY_MAP.put("患者报到", InvitePatientActivity.class);
        FEATURE_ACTIVITY_MAP.put("我的患者", InvitePatientActivity.class);
        FEATURE_ACTIVITY_MAP.put("图文咨询", OrderPoolAndMyInquiryActivity.class);
        FEATURE_ACTIVITY_MAP.put("抢单池", OrderPoolAndMyInquiryActivity.class);
        FEATURE_ACTIVITY_MAP.put("电话问诊", TelephoneReservationListActivity.class);
        FEATURE_ACTIVITY_MAP.put("患者预约", MyAppointmentActivity.class);
        FEATURE_ACTIVITY_MAP.put("上传处方", UploadRecipePhotoActivity.class);
        FEATURE_ACTIVITY_MAP.put("服务设置", InquirySettingsActivity.class);
        FEATURE_ACTIVITY_MAP.put("录语音", AudioAskActivity.class);
        FEATURE_ACTIVITY_MAP.put("专家问答", AskCenterActivity.class);
        FEATURE_ACTIVITY_MAP.put("写文章", YLEditorActivity.class);
        FEATURE_ACTIVITY_MAP.put("视频问诊", VideoInterrogationActivity.class);
        FEATURE_ACTIVITY_MAP.put("医学指南", MedicalGuideActivity.class);
        FEATURE_ACTIVITY_MAP.put("开处方", NewChatActivity.class);
        // 我的随访
        FEATURE_ACTIVITY_MAP.put("随访管理", MyFollowUpActivity.class);
        FEATURE_ACTIVITY_MAP.put("真实世界研究", MyFollowActivity.class);
        // 医学公式
        FEATURE_ACTIVITY_MAP.put("医学公式", YXFlutterActivity.class);
        // 随访计划
        FEATURE_ACTIVITY_MAP.put("随访计划", YXFlutterActivity.class);
    }

    /**
     * 根据功能文本打开对应的功能页面。
     *
     * @param activity        当前 Activity（用于 startActivity / Dialog）
     * @param text            功能标题文本
     * @param loadingCallback 需要显示/隐藏 loading 时的回调，可为 null
     */
    public static void openFeature(Activity activity, String text, LoadingCallback loadingCallback) {
        // A null text returns silently with no toast. Any other unmatched text falls to the
        // default toast. The switch and the map lookups below both use the trimmed text.
        if (text == null) {
            return;
        }
        text = text.trim();
        // Trimming means a title like "  写文章 " still matches "写文章": it sets featureType to "1"
        // and, if certification passes, runs checkArticlePermission. A title that is empty after
        // trimming matches no case and reaches the default toast.
        switch (text) {
            case "患者报到":
            case "我的患者": {
                // The screen starts only when promptImmediateCertification returns true. A false
                // result opens nothing here.
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    activity.startActivity(new Intent(activity, FEATURE_ACTIVITY_MAP.get(text)));
                }
                break;
            }
            case "视频问诊":
            case "患者预约":
            case "随访管理":
            case "真实世界研究": {
                // These four titles go through checkCertificationPrompt instead of
                // promptImmediateCertification. The page is started only when that call returns
                // true.
                if (RealNameAuthHelper.checkCertificationPrompt(activity)) {
                    activity.startActivity(new Intent(activity, FEATURE_ACTIVITY_MAP.get(text)));
                }
                break;
            }
            case "电话问诊": {
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    activity.startActivity(new Intent(activity, FEATURE_ACTIVITY_MAP.get(text)));
                }
                break;
            }
            case "医学指南": {
                // Besides the two Flutter routes, this is the only branch that opens its page with
                // no certification call.
                activity.startActivity(new Intent(activity, FEATURE_ACTIVITY_MAP.get(text)));
                break;
            }
            case "开处方": {
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    final Intent intent = new Intent(activity, FEATURE_ACTIVITY_MAP.get(text));
                    // An alias of exactly "2" sends "pass". Any other value, including null, sends
                    // "notPass".
                    if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
                        intent.putExtra(PrescribeActivity.HOSPITAL_AUTH_KEY, "pass");
                    } else {
                        intent.putExtra(PrescribeActivity.HOSPITAL_AUTH_KEY, "notPass");
                    }
                    activity.startActivity(intent);
                }
                break;
            }
            case "服务设置": {
                // The Intent is built before the check, but it is started, with its "title" extra,
                // only when certification returns true.
                final Intent intent = new Intent(activity, FEATURE_ACTIVITY_MAP.get(text));
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    intent.putExtra("title", "服务设置");
                    activity.startActivity(intent);
                }
                break;
            }
            case "抢单池":
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    // Here featureType is written only after certification passes. With a callback
                    // present, showLoading is followed at once by onPermitted, and this branch
                    // never calls hideLoading. With a null callback, setting featureType is the
                    // only effect.
                    AppConstants.featureType = "7";
                    if (loadingCallback != null) {
                        loadingCallback.showLoading();
                        loadingCallback.onPermitted();
                    }
                }
                break;
            case "图文咨询":
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    // Same flow as "抢单池", except that featureType is set to "6".
                    AppConstants.featureType = "6";
                    if (loadingCallback != null) {
                        loadingCallback.showLoading();
                        loadingCallback.onPermitted();
                    }
                }
                break;
            case "上传处方": {
                final Intent intent = new Intent(activity, FEATURE_ACTIVITY_MAP.get(text));
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    // The prepared Intent is captured by the listener and started only when the
                    // clicked view is positive_btn_layout. Tapping cancel opens nothing.
                    DialogUtils2.showConfirmDialog(activity,
                            "您与患者已确认将处方照片上传至示例互联网医院平台",
                            "确认上传", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        activity.startActivity(intent);
                                    }
                                }
                            });

                }
                break;
            }
            case "录语音":
                // Unlike "抢单池" and "图文咨询", featureType is written before the certification check,
                // so it changes even when the check returns false. The value is "4" here, "5" for
                // "专家问答" and "1" for "写文章".
                AppConstants.featureType = "4";
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    checkAudioReplyPermission(activity, loadingCallback);
                }
                break;
            case "专家问答":
                AppConstants.featureType = "5";
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    checkExpertAskPermission(activity, loadingCallback);
                }
                break;
            case "写文章":
                AppConstants.featureType = "1";
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    checkArticlePermission(activity, loadingCallback);
                }
                break;
            case "医学公式":
                // The Flutter routes open without any certification check. The route string
                // decides which Flutter page YXFlutterActivity shows.
                YXFlutterActivity.startWithRouter(activity, HOME_PAGE_ROUTE);
                break;
            case "随访计划":
                YXFlutterActivity.startWithRouter(activity, FOLLOW_UP_MAIN_PAGE_ROUTE);
                break;
            default:
                // Reached by any non-null title that matches no case, including the empty string.
                ToastUtils.showToastMessage("该功能暂未开通");
                break;
        }
    }

    /**
     * 打开内部浏览器页面（WebViewActivity）
     * @param activity 当前 Activity
     * @param url 要打开的 H5 URL
     */
    public static void openWebPage(Activity activity, String url) {
        // Only null is rejected. An empty or malformed url is still passed to WebViewActivity
        // under the "url" extra.
        if (url == null) return;
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    // ===================== 实名认证相关辅助方法 =====================

    /**
     * 提示用户需要实名认证的 Dialog。
     */
    public static void showRealNameRequired(final Activity activity) {
        // Shows the same message and buttons as showCertificationFailed. The difference is the
        // target: the positive button here opens RealNameBasicInfoActivity with no extras.
        DialogUtils2.createTitledDialog(activity,
                "",
                "您还没有通过认证，认证后即可使用此服务",
                "去认证",
                "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            Intent intent = new Intent(activity, RealNameBasicInfoActivity.class);
                            activity.startActivity(intent);
                        }
                    }
                },
                false, false);
    }

    /**
     * 提示用户实名认证失败的 Dialog。
     */
    public static void showCertificationFailed(final Activity activity) {
        DialogUtils2.createTitledDialog(activity,
                "",
                "您还没有通过认证，认证后即可使用此服务",
                "去认证",
                "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            // The positive button opens CertifiedNotPassActivity with tab_my set
                            // to "realname" and type set to "1". Any other button only closes the
                            // dialog.
                            Intent intent = new Intent(activity, CertifiedNotPassActivity.class);
                            intent.putExtra("tab_my", "realname");
                            intent.putExtra("type", "1");
                            activity.startActivity(intent);
                        }
                    }
                },
                false, false);
    }

    // ===================== 内部权限校验方法 =====================

    private static void checkAudioReplyPermission(final Activity activity, final LoadingCallback loadingCallback) {
        // The loading indicator is shown before the request is enqueued and hidden in
        // onRequestEnd, so every path through onSuccess leaves hiding to that method.
        if (loadingCallback != null) {
            loadingCallback.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Uses the uncached Retrofit instance from getUncachedRetrofit02 and sends only doctor_id
        // to getDoctorPower.
        RetrofitRegistry.getUncachedRetrofit02().create(EducationApi.class).getDoctorPower(params).enqueue(
                new RetrofitCallback<HttpResponse<AudioReplyPowerBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<AudioReplyPowerBean> data) {
                        if (data != null && data.data != null) {
                            // Permission is granted only for a power_id above zero. For example, a
                            // power_id of 0 or -1 shows the service-chat dialog, and a null body
                            // or null data does nothing beyond hiding the loading indicator.
                            if (data.data.getPower_id() > 0) {
                                if (loadingCallback != null) {
                                    loadingCallback.onPermitted();
                                }
                            } else {
                                DialogUtils2.showConfirmDialog(activity, "您尚未开通此权限，请联系小安协助您开通服务",
                                        "立即联系", "取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (v.getId() == R.id.positive_btn_layout) {
                                                    // Only the positive button opens the service chat
                                                    // through ChatHelper.openServiceChat.
                                                    ChatHelper.openServiceChat(activity);
                                                }
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        if (loadingCallback != null) {
                            loadingCallback.hideLoading();
                        }
                    }
                });
    }

    private static void checkExpertAskPermission(final Activity activity, final LoadingCallback loadingCallback) {
        if (loadingCallback != null) {
            loadingCallback.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // This request also sends type "2" and calls getDoctorPowerStatus on the instance from
        // getUncachedRetrofit01.
        params.put("type", "2");
        RetrofitRegistry.getUncachedRetrofit01().create(EducationApi.class).getDoctorPowerStatus(params).enqueue(new RetrofitCallback<HttpResponse<AudioReplyPowerBean>>() {
            @Override
            public void onSuccess(HttpResponse<AudioReplyPowerBean> data) {
                if (data != null && data.data != null && data.data.getPower() != null) {
                    // Power "1" calls onPermitted, and "0" shows the service-chat dialog. Any
                    // other string, or a null power, does neither, so the only visible effect is
                    // that the loading indicator is hidden.
                    if ("1".equals(data.data.getPower())) {
                        if (loadingCallback != null) {
                            loadingCallback.onPermitted();
                        }
                    } else if ("0".equals(data.data.getPower())) {
                        DialogUtils2.showConfirmDialog(activity, "您尚未开通此权限，请联系小安协助您开通服务",
                                "立即联系", "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (v.getId() == R.id.positive_btn_layout) {
                                            ChatHelper.openServiceChat(activity);
                                        }
                                    }
                                });
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                if (loadingCallback != null) {
                    loadingCallback.hideLoading();
                }
            }
        });
    }

    private static void checkArticlePermission(final Activity activity, final LoadingCallback loadingCallback) {
        if (loadingCallback != null) {
            loadingCallback.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Article permission uses checkArticleAuth on the instance from getRetrofit04 and sends
        // only doctor_id.
        RetrofitRegistry.getRetrofit04().create(EducationApi.class).checkArticleAuth(params).enqueue(new RetrofitCallback<HttpResponse<ArticlePowerBean>>() {
            @Override
            public void onSuccess(HttpResponse<ArticlePowerBean> data) {
                if (data != null && data.data != null) {
                    ArticlePowerBean articlePower = data.data;
                    // The bean is stored on AppConstants before its status is checked, so a denied
                    // result also replaces any earlier articlePower.
                    AppConstants.articlePower = articlePower;
                    // Only an assess_status of exactly "1" grants access. Any other value,
                    // including null, shows the service-chat dialog.
                    if ("1".equals(articlePower.getAssess_status())) {
                        if (loadingCallback != null) {
                            loadingCallback.onPermitted();
                        }
                    } else {
                        DialogUtils2.showConfirmDialog(activity, "您尚未开通此权限，请联系小安协助您开通服务",
                                "立即联系", "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (v.getId() == R.id.positive_btn_layout) {
                                            ChatHelper.openServiceChat(activity);
                                        }
                                    }
                                });
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                if (loadingCallback != null) {
                    loadingCallback.hideLoading();
                }
            }
        });
    }

    /**
     * 打开患者管理-用药建议页面。
     *
     * @param activity 当前 Activity
     */
    public static void openMedicineSuggestion(Activity activity) {
        // PatientManageAllMedicineSuggestedActivity.start runs only when
        // promptImmediateCertification returns true.
        if (RealNameAuthHelper.promptImmediateCertification(activity)) {
            PatientManageAllMedicineSuggestedActivity.start(activity);
        }
    }

    /**
     * 打开服务设置页面。
     *
     * @param activity 当前 Activity
     */
    public static void openInquirySettings(Activity activity) {
        if (RealNameAuthHelper.promptImmediateCertification(activity)) {
            // Opens the same screen as the "服务设置" branch of openFeature, but without the "title"
            // extra.
            activity.startActivity(new Intent(activity, InquirySettingsActivity.class));
        }
    }

    /**
     * 打开 ExamineTableActivity 页面。
     *
     * @param activity         当前 Activity
     * @param pageIndex        页面类型，为 3 时以 startActivityForResult 打开
     * @param pendingImagePath 写入 AppConstants.pendingImagePath 的值
     * @param chiefId          主诉 ID
     * @param chiefName        主诉名称
     */
    public static void openExamineTable(Activity activity, int pageIndex, String pendingImagePath, String chiefId, String chiefName) {
        // These AppConstants fields are written before the gate, so they change even when the
        // screen is not opened. pendingImageName is always reset to "".
        AppConstants.articleSelectedIndex = pageIndex;
        AppConstants.pendingImagePath = pendingImagePath;
        AppConstants.pendingImageName = "";
        // A role of "4" short-circuits the ||, so promptImmediateCertification is not called and
        // no prompt appears. Every other role, including null, goes through the certification
        // check.
        if ("4".equals(UserPrefs.getInstance(activity).getRole()) ||
                RealNameAuthHelper.promptImmediateCertification(activity)) {
            Intent intent = new Intent(activity, ExamineTableActivity.class);
            // The chief name is added only together with a non-empty chief id. A null or empty id
            // drops both extras, even when chiefName is set.
            if (!TextUtils.isEmpty(chiefId)) {
                intent.putExtra("params_chief_id", chiefId);
                intent.putExtra("params_chief_name", chiefName);
            }
            // A pageIndex of 3 opens the screen for a result with request code 2, which comes back
            // to the calling Activity's onActivityResult. Any other value starts the screen
            // normally.
            if (pageIndex == 3) {
                activity.startActivityForResult(intent, 2);
            } else {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 打开我的问诊表页面。
     *
     * @param activity         当前 Activity
     * @param pageIndex        页面类型，为 3 时以 startActivityForResult 打开
     * @param pendingImagePath 写入 AppConstants.pendingImagePath 的值
     * @param chiefId          主诉 ID
     * @param chiefName        主诉名称
     */
    public static void openMyInquiryTable(Activity activity, int pageIndex, String pendingImagePath, String chiefId, String chiefName) {
        // Same state writes, role bypass and pageIndex 3 rule as openExamineTable, but it opens
        // MyInquiryTableActivity. Both methods use request code 2, so that code alone does not
        // tell their results apart.
        AppConstants.articleSelectedIndex = pageIndex;
        AppConstants.pendingImagePath = pendingImagePath;
        AppConstants.pendingImageName = "";
        if ("4".equals(UserPrefs.getInstance(activity).getRole()) ||
                RealNameAuthHelper.promptImmediateCertification(activity)) {
            Intent intent = new Intent(activity, MyInquiryTableActivity.class);
            if (!TextUtils.isEmpty(chiefId)) {
                intent.putExtra("params_chief_id", chiefId);
                intent.putExtra("params_chief_name", chiefName);
            }
            if (pageIndex == 3) {
                activity.startActivityForResult(intent, 2);
            } else {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 打开"我的科普文章"页面。
     *
     * @param activity         当前 Activity
     * @param pageIndex        写入 AppConstants.articlePageIndex 的值
     * @param pendingImagePath 写入 AppConstants.pendingImagePath 的值
     * @param chiefId          主诉 ID
     * @param chiefName        主诉名称
     */
    public static void openMyScienceArticle(Activity activity, int pageIndex, String pendingImagePath, String chiefId, String chiefName) {
        // Writes articlePageIndex rather than articleSelectedIndex and leaves pendingImageName
        // unchanged. The chief id and name go to launch as they are, even when they are empty.
        AppConstants.articlePageIndex = pageIndex;
        AppConstants.pendingImagePath = pendingImagePath;
        if ("4".equals(UserPrefs.getInstance(activity).getRole()) ||
                RealNameAuthHelper.promptImmediateCertification(activity)) {
            MyScienceArticleActivity.Companion.launch(activity, chiefId, chiefName);
        }
    }

}
