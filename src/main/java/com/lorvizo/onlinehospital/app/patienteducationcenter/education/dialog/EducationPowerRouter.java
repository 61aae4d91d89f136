/*
 * Gates navigation into education and inquiry screens behind server-side permission checks.
 * handleType first asks RealNameAuthHelper whether to go on, then picks one of three permission
 * requests by type code. On a usable reply, each request records the type in the static
 * AppConstants.miaoBeanBalance; the article request also stores its ArticlePowerBean in
 * AppConstants.articlePower. It then either hands the caller's Activity and Handler to
 * FaceCertifyHelper or shows a dialog offering to open the service chat. openByType reads that
 * shared static state to start the matching screen, so it must run after a request or
 * fetchArticlePower has set it.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.face.api.FaceCertifyHelper;
import com.lorvizo.onlinehospital.app.interrogation.opening.OpenNoDirectionalActivity;
import com.lorvizo.onlinehospital.app.interrogation.v2.OrderPoolAndMyInquiryActivity;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view.AudioAskActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view.RecommendAudioActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.AskCenterActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.EduPendReviewListActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.NewExpertReplyActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.RecommendArticleActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticlePowerBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AudioReplyPowerBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.navigation.FeatureRouter;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper;
import com.lorvizo.onlinehospital.utils.AppConstants;

import java.util.HashMap;

public class EducationPowerRouter {

    /**
     * Shared across all calls; every branch of openByType that uses it assigns a new Intent first,
     * so it only ever holds the most recently started one.
     */
    private static Intent intent;

    /**
     * 按类型检查权限后跳转
     *
     * @param context
     * @param type
     * @param handler
     */
    public static void handleType(Activity context, String type,Handler handler) {
        // All the work happens in routeByType; this public entry adds nothing.
        routeByType(context, type,handler);
    }

    /**
     * 检查写文章权限
     *
     * @param currActivity
     * @param type
     * @param handler
     */
    public static void checkArticleAssess(final Activity currActivity, final String type, final Handler handler) {
        // The only request field is the logged-in doctor's id, so LoginInfoHolder must already
        // hold a login.
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        RetrofitRegistry.getRetrofit04()
                .create(EducationApi.class)
                .checkArticleAuth(map)
                .enqueue(new RetrofitCallback<HttpResponse<ArticlePowerBean>>() {
                    // Results arrive asynchronously; when the response or its data is null,
                    // nothing is stored, no dialog appears and no handler message is sent.
                    @Override
                    public void onSuccess(HttpResponse<ArticlePowerBean> response) {
                        if (response != null) {
                            ArticlePowerBean data = response.data;
                            if (data != null) {
                                // Stored before the status is examined, so openByType case "1" can
                                // later read the category ids and names from it.
                                AppConstants.articlePower  = data;
                                String assessStatus = data.getAssess_status();
                                // The type is recorded whether or not permission is granted.
                                AppConstants.miaoBeanBalance = type;
                                // Only the exact string "1" counts as granted; any other status,
                                // including null, leads to the contact dialog.
                                if ("1".equals(assessStatus)) {
                                    FaceCertifyHelper.checkCertifiedWithHandler(currActivity, handler);
                                } else {
                                    // Only the positive button opens the service chat; the cancel
                                    // button does nothing here.
                                    DialogUtils2.showConfirmDialog(currActivity, "您尚未开通此权限，请联系小禾协助您开通服务", "立即联系", "取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            int id = v.getId();
                                            if (id == R.id.positive_btn_layout) {
                                                ChatHelper.openServiceChat(currActivity);
                                            }
                                        }
                                    });
                                }
                                // Sent after either branch, as long as data was non-null; the two
                                // audio checks never send this message.
                                handler.sendEmptyMessage(5);
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });

    }

    /**
     * 先确认实名认证，再按类型检查对应权限
     *
     * @param currActivity
     * @param type
     * @param handler
     */
    private static void routeByType(Activity currActivity, String type, Handler handler) {
        // When the helper returns false, the handler gets message 5 and no permission request is
        // made.
        boolean promptImmediateCertification = RealNameAuthHelper.promptImmediateCertification(currActivity);
        if (!promptImmediateCertification) {
            handler.sendEmptyMessage(5);
            return;
        }
        // Type-to-request mapping: 2 and 4 use checkAudioReplyPower, 3 and 5 use
        // checkAudioPowerType, and 1, 10 and 11 use checkArticleAssess. Any other code, including
        // 6 to 9 or null, makes no request and sends no handler message. The literal-first equals
        // calls make a null type fall through without an exception.
        if ("4".equals(type)||"2".equals(type)) {
            checkAudioReplyPower(currActivity,type,handler);
        }else if ("5".equals(type)||"3".equals(type)) {
            checkAudioPowerType(currActivity,type,handler);
        }else if ("10".equals(type)||"1".equals(type)||"11".equals(type)) {
            //传统图文
            checkArticleAssess(currActivity,type,handler);
        }
    }

    /**
     * 查询权限（type 为 2）
     */
    public static void checkAudioPowerType(final Activity currActivity, final String type, final Handler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // The server always receives type "2"; the caller's type (3 or 5 from routeByType) is only
        // stored locally for openByType.
        map.put("type", "2");
        RetrofitRegistry.getUncachedRetrofit01()
                .create(EducationApi.class)
                .getDoctorPowerStatus(map)
                .enqueue(new RetrofitCallback<HttpResponse<AudioReplyPowerBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<AudioReplyPowerBean> response) {
                        if (response != null) {
                            AudioReplyPowerBean data = response.data;
                            if (data != null) {
                                String power = data.getPower();
                                AppConstants.miaoBeanBalance = type;
                                // Three outcomes: "1" goes on to certification, "0" shows the
                                // contact dialog, and any other value, including null, does
                                // nothing at all.
                                if ("1".equals(power)) {
                                    FaceCertifyHelper.checkCertifiedWithHandler(currActivity, handler);
                                } else if ("0".equals(power)) {
                                    DialogUtils2.showConfirmDialog(currActivity, "您尚未开通此权限，请联系小禾协助您开通服务", "立即联系", "取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            int id = v.getId();
                                            if (id == R.id.positive_btn_layout) {
                                                ChatHelper.openServiceChat(currActivity);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    /**
     * 获取音频回复权限
     *
     * @param currActivity
     * @param type
     * @param handler
     */
    public static void checkAudioReplyPower(final Activity currActivity, final String type, final Handler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());

        RetrofitRegistry.getUncachedRetrofit02()
                .create(EducationApi.class)
                .getDoctorPower(map)
                .enqueue(new RetrofitCallback<HttpResponse<AudioReplyPowerBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<AudioReplyPowerBean> response) {
                        if (response != null) {
                            AudioReplyPowerBean data = response.data;
                            if (data != null) {
                                // Here the grant is a numeric id rather than a status string: any
                                // value above zero counts as granted. For example, power_id 3 goes
                                // to certification, while 0 or a negative id shows the dialog.
                                int power_id = data.getPower_id();
                                AppConstants.miaoBeanBalance = type;
                                if (power_id > 0) {
                                    FaceCertifyHelper.checkCertifiedWithHandler(currActivity, handler);
                                } else {
                                    DialogUtils2.showConfirmDialog(currActivity, "您尚未开通此权限，请联系小禾协助您开通服务", "立即联系", "取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            int id = v.getId();
                                            if (id == R.id.positive_btn_layout) {
                                                ChatHelper.openServiceChat(currActivity);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    /**
     * 取得权限之后，按类型跳转页面
     * @param currActivity
     */
    public static void openByType(Activity currActivity) {
        // Precondition: a switch on a null String throws NullPointerException, so a permission
        // request or fetchArticlePower must have set this value first.
        String type = AppConstants.miaoBeanBalance;
        switch (type) {
            case "1":
                // Set by checkArticleAssess or fetchArticlePower; it must be non-null on API 19
                // and above, where its four category fields are copied into the Intent.
                ArticlePowerBean articlePower = AppConstants.articlePower;
                // Below API level 19 only a toast is shown and no screen opens.
                if (Build.VERSION.SDK_INT <19) {
                    ToastUtils.showToastMessage("您的手机系统版本过低，暂不支持该功能");
                } else {
                    intent = new Intent(currActivity, RecommendArticleActivity.class);
                    intent.putExtra(RecommendArticleActivity.FIRST_CLASS_ID_EXTRA, articlePower.getFkid());
                    intent.putExtra(RecommendArticleActivity.FIRST_CLASS_NAME_EXTRA, articlePower.getFkname());
                    intent.putExtra(RecommendArticleActivity.SECOND_CLASS_ID_EXTRA, articlePower.getSkid());
                    intent.putExtra(RecommendArticleActivity.SECOND_CLASS_NAME_EXTRA, articlePower.getSkname());
                    currActivity.startActivity(intent);
                }
                break;
            case "2":
                intent = new Intent(currActivity, RecommendAudioActivity.class);
                currActivity.startActivity(intent);
                break;
            case "3":
                intent = new Intent(currActivity, NewExpertReplyActivity.class);
                currActivity.startActivity(intent);
                break;
            case "4":
                intent = new Intent(currActivity, AudioAskActivity.class);
                currActivity.startActivity(intent);
                break;
            case "5":
                intent = new Intent(currActivity, AskCenterActivity.class);
                currActivity.startActivity(intent);
                break;
            case ContentTypes.TYPE_6:
                //待接诊
                OrderPoolAndMyInquiryActivity.Companion.start(currActivity,0,true);
                break;
            case ContentTypes.TYPE_7:
                //问诊中
                OrderPoolAndMyInquiryActivity.Companion.start(currActivity,1,true);
                break;
            case ContentTypes.TYPE_8:
                intent = new Intent(currActivity, OpenNoDirectionalActivity.class);
                currActivity.startActivity(intent);
                break;
            case ContentTypes.TYPE_9:
                FeatureRouter.openInquirySettings(currActivity);
                break;
            case ContentTypes.TYPE_10:
                EduPendReviewListActivity.start(currActivity);
                // Codes with no case, such as 11, open nothing.
                break;
        }
    }

    /**
     * Sends the same request as checkArticleAssess but skips the status check, certification and
     * handler, and opens immediately. If the reply has no data, nothing opens. openByType uses the
     * stored type, so for types other than 1 the fetched bean is stored but not read.
     */
    public static void fetchArticlePower(final Activity currActivity, final String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());

        RetrofitRegistry.getRetrofit04()
                .create(EducationApi.class)
                .checkArticleAuth(map)
                .enqueue(new RetrofitCallback<HttpResponse<ArticlePowerBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ArticlePowerBean> response) {
                        if (response != null) {
                            ArticlePowerBean data = response.data;
                            if (data != null) {
                                AppConstants.articlePower = data;
                                AppConstants.miaoBeanBalance = type;
                                openByType(currActivity);
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                });
    }
}
