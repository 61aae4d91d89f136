/*
 * Turns the JSON string of a tapped push notification into a screen launch. The code reads "type"
 * and the "data" object, then picks a target by the type. Most types first check the login flag in
 * UserPrefs: logged-in users go to the feature screen, others go to LoadingActivity. Each launch
 * adds FLAG_ACTIVITY_NEW_TASK, because the given context may not be an Activity. An unknown type
 * opens LoadingActivity, and malformed JSON only prints a stack trace.
 */
package com.lorvizo.onlinehospital.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.app.live.watch.LiveWatchActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.MedicationApplyActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity.AppointmentCardDetailActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.list.TelephoneInquiringListActivity;
import com.lorvizo.onlinehospital.app.videointerrogation.videowaitask.directional.VideoWaitAskActivity;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.ui.LoadingActivity;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push 消息路由
 * 集中管理各类推送通知的点击跳转逻辑
 */
public class PushMessageRouter {

    /**
     * 处理推送消息
     *
     * @param context Context
     * @param extraMap 操作参数
     */
    public static void handlePushPayload(Context context, String extraMap) {
        // A null or empty payload launches nothing.
        if (TextUtils.isEmpty(extraMap)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(extraMap);
            String type = json.optString("type");
            // data falls back to an empty object, so it is never null below and optString returns
            // "" for any missing key.
            JSONObject data = json.optJSONObject("data") != null ? json.optJSONObject("data") : new JSONObject();
            // extend_params is optional and is read only by the course-center branch.
            JSONObject extendParams = data != null ? data.optJSONObject("extend_params") : null;

            if ("reservation".equals(type)) {
                String resId = data.optString("reservation_id");
                // 获取医生id
                String doctorId = data.optString("doctor_id");
                // A logged-in user's reservation opens only when doctor_id matches the logged-in
                // doctor. On a mismatch, a running MainActivity gets a toast and nothing opens;
                // otherwise LoadingActivity starts.
                if (UserPrefs.getInstance(context).isUserFlag()) {
                    if (!doctorId.equals(LoginInfoHolder.getLoginInfo().getDoctor_id())) {
                        if (MSApplication.isActivityRunning(context, "com.lorvizo.onlinehospital.MainActivity")) {
                            ToastUtils.showToastMessage("通知栏推送医生与当前医生不一致");
                        } else {
                            Intent intent = new Intent(context, LoadingActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } else {
                        // Both branches open the appointment card detail with mode 1, whether
                        // MainActivity is running or not.
                        if (MSApplication.isActivityRunning(context, "com.lorvizo.onlinehospital.MainActivity")) {
                            AppointmentCardDetailActivity.start(context, resId, 1);
                        } else {
                            AppointmentCardDetailActivity.start(context, resId, 1);
                        }
                    }

                } else {
                    Intent intent = new Intent(context, LoadingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if ("web_cast".equals(type)) {
                // For both live-cast types the "id" field is passed to LiveWatchActivity, so the
                // two types route identically.
                String url = data.optString("id");
                if (UserPrefs.getInstance(context).isUserFlag()) {
                    LiveWatchActivity.start(context, url);
                } else {
                    Intent intent = new Intent(context, LoadingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if ("web_cast_res".equals(type)) {
                String url = data.optString("id");
                if (UserPrefs.getInstance(context).isUserFlag()) {
                    LiveWatchActivity.start(context, url);
                } else {
                    Intent intent = new Intent(context, LoadingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if ("appointment".equals(type)) {
                // No data fields are read here; a logged-in user gets the telephone inquiry list.
                if (UserPrefs.getInstance(context).isUserFlag()) {
                    Intent intent = new Intent(context, TelephoneInquiringListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, LoadingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if ("advert".equals(type)) {
                String url = data.optString("url");
                // Advert links skip the login check. An empty url opens nothing unless the app
                // must restart through LoadingActivity.
                if (MSApplication.isAppInForeground()) {
                    if (!TextUtils.isEmpty(url)) {
                        WebViewActivity.startWithFlags(context, url, Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                } else {
                    if (MSApplication.isActivityRunning(context, "com.lorvizo.onlinehospital.MainActivity")) {
                        if (!TextUtils.isEmpty(url)) {
                            WebViewActivity.startWithFlags(context, url, Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    } else {
                        // With neither the app in the foreground nor MainActivity running, the app
                        // starts through LoadingActivity, which gets the url as an extra even when
                        // it is empty.
                        Intent intent = new Intent(context, LoadingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    }
                }
            } else if ("cvr_doctor".equals(type) || "cvr_2_hour_doctor".equals(type) || "cvr_time_up".equals(type)) {
                // All three video-consult types pass custom_id to VideoWaitAskActivity as the
                // "orderId" extra.
                String callId = data.optString("custom_id");
                if (UserPrefs.getInstance(context).isUserFlag()) {
                    Intent intent = new Intent(context, VideoWaitAskActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("orderId", callId);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, LoadingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if ("consult_question_receive".equals(type)) {
                // 已登录处于前台
                if (UserPrefs.getInstance(context).isUserFlag()) {
                    // In the foreground no screen opens; instead, a local broadcast with action
                    // "issus" goes to in-app receivers. In the background, LoadingActivity gets
                    // the same value under INPUT_TYPE.
                    if (MSApplication.isAppInForeground()) {
                        // 发本地广播
                        Intent msgIntent = new Intent("issus");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);

                    } else {
                        Intent intent = new Intent(context, LoadingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(LoadingActivity.INPUT_TYPE, "issus");
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, LoadingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if ("prescribe_ask".equals(type)) {
                if (UserPrefs.getInstance(context).isUserFlag()) {
                    Intent intent = new Intent(context, MedicationApplyActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, LoadingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if ("im_message".equals(type)) {
                Intent intent = new Intent();
                // The target depends only on whether MainActivity is running. The IM extras are
                // added only for a logged-in user with a non-empty custom_id, but the launch
                // happens in every case.
                if (MSApplication.isActivityRunning(context, "com.lorvizo.onlinehospital.MainActivity")) {
                    intent.setClass(context, MainActivity.class);
                } else {
                    intent.setClass(context, LoadingActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (UserPrefs.getInstance(context).isUserFlag() && data != null) {
                    String customId = data.optString("custom_id");
                    if (!TextUtils.isEmpty(customId)) {
                        intent.putExtra("page_type", "im");
                        intent.putExtra("chat_session_key", customId);
                    }
                }

                context.startActivity(intent);
            } else if ("web_live".equals(type)) {
                // Nothing opens when the user is logged out or custom_id is empty.
                if (UserPrefs.getInstance(context).isUserFlag() && data != null) {
                    String customId = data.optString("custom_id");
                    if (!TextUtils.isEmpty(customId)) {
                        // The id is appended to the path and the login key to the query; for id
                        // "abc" the URL is WEB_LIVE_URL + "abc?loginkey=" + key.
                        String url = ApiUrls.WEB_LIVE_URL + customId + "?loginkey=" + UserPrefs.getInstance(MSApplication.mContext).getLoginKey();
                        WebViewActivity.startWithFlagsNavbar(context, url, Intent.FLAG_ACTIVITY_NEW_TASK, true);
                    }
                }
            } else if ("doctor_course_center".equals(type)) {
                // 课程中心相关
                if (UserPrefs.getInstance(context).isUserFlag() && data != null) {
                    String customId = data.optString("custom_id");
                    // course_type comes from extend_params and falls back to "" when that object
                    // is absent.
                    String courseType = extendParams != null ? extendParams.optString("course_type") : "";
                    String url = "";
                    if (!TextUtils.isEmpty(customId)) {
                        // Only "1" and "2" map to a URL; any other course_type leaves url empty,
                        // and nothing is opened.
                        if ("1".equals(courseType)) {
                            url = ApiUrls.COURSE_TYPE_ONE_URL + "?course_hash_id=" + customId + "&loginkey="
                                    + UserPrefs.getInstance(MSApplication.mContext).getLoginKey();
                        } else if ("2".equals(courseType)) {
                            url = ApiUrls.COURSE_TYPE_TWO_URL + "?course_hash_id=" + customId + "&loginkey="
                                    + UserPrefs.getInstance(MSApplication.mContext).getLoginKey();
                        }
                        if (!TextUtils.isEmpty(url)) {
                            WebViewActivity.startWithFlags(context, url, Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    }
                }
            } else {
                // Types not matched above fall back to launching LoadingActivity.
                Intent intent = new Intent(context, LoadingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (JSONException e) {
            // A parse failure is logged and nothing is launched.
            e.printStackTrace();
        }
    }

}
