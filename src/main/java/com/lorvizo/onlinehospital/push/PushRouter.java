/*
 * Turns a tapped push notification into a screen launch. route parses the message's custom text as
 * JSON, reads the type and its data object, and picks a destination for each type. For every known
 * type, a false UserPrefs.isUserFlag() opens LoadingActivity instead of the target. reservation
 * also compares the payload's doctor_id with the logged-in doctor before opening the appointment
 * detail. web_cast and web_cast_res open the live viewer by id, and appointment opens the
 * telephone inquiry list.
 */
package com.lorvizo.onlinehospital.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.live.watch.LiveWatchActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.activity.AppointmentCardDetailActivity;
import com.lorvizo.onlinehospital.app.telephoneInquiring.list.TelephoneInquiringListActivity;
import com.lorvizo.onlinehospital.ui.LoadingActivity;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class PushRouter {

    /**
     * Payloads with empty custom text, unknown types or malformed JSON open nothing; nor does a
     * missing data object for a type that reads it.
     */
    public static void route(Context context, UMessage msg) {

        String custom = msg.custom;
        if (!TextUtils.isEmpty(custom)) {
            try {
                JSONObject json = new JSONObject(custom);
                String type = json.optString("type");
                JSONObject data = json.optJSONObject("data");
                // appointment is the only type that reads nothing from data, so only it may arrive
                // without a data object. For every other type this return keeps the optString
                // calls below from running on a null.
                if (data == null && !"appointment".equals(type)) {
                    return;
                }
                String id;
                if ("reservation".equals(type)) {
                    // optString returns an empty string for a missing key. An absent
                    // reservation_id therefore passes an empty id onward, and an absent doctor_id
                    // is compared as an empty string.
                    id = data.optString("reservation_id");
                    String doctorId = data.optString("doctor_id");
                    if (UserPrefs.getInstance(context).isUserFlag() ) {
                        if (doctorId.equals(LoginInfoHolder.getLoginInfo().
                                getDoctor_id())) {
                            //点击跳转预约详情
                            if (MSApplication.
                                    isActivityInStack(context,
                                            "com.lorvizo.onlinehospital.MainActivity")) {
                                // Both branches open the detail with the same arguments, so
                                // whether MainActivity is in the stack makes no difference here.
                                AppointmentCardDetailActivity.
                                        start(context, id, 1);
                            } else {
                                AppointmentCardDetailActivity.
                                        start(context, id, 1);
                            }
                        } else {
                            // On a doctor mismatch, the user gets only a toast when MainActivity
                            // is found in the stack. Otherwise LoadingActivity starts with
                            // NEW_TASK, which lets the launch work from a context that is not an
                            // activity.
                            if (MSApplication.
                                    isActivityInStack(context,
                                            "com.lorvizo.onlinehospital.MainActivity")) {
                                ToastUtils.showToast("通知栏推送医生与当前医生不一致");
                            } else {
                                Intent intent = new Intent(context,
                                        LoadingActivity.class);
                                intent.setFlags(Intent.
                                        FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }
                    } else {
                        Intent intent = new Intent(context, LoadingActivity.
                                class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else if ("web_cast".equals(type)) {
                    // web_cast and web_cast_res are handled the same way, and a missing id arrives
                    // as an empty string.
                    id = data.optString("id");
                    if (UserPrefs.getInstance(context).isUserFlag()) {
                        LiveWatchActivity.start(context, id);
                    } else {
                        Intent intent = new Intent(context, LoadingActivity.
                                class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else if ("web_cast_res".equals(type)) {
                    id = data.optString("id");
                    if (UserPrefs.getInstance(context).isUserFlag()) {
                        LiveWatchActivity.start(context, id);
                    } else {
                        Intent intent = new Intent(context, LoadingActivity.
                                class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else if ("appointment".equals(type)) {
                    if (UserPrefs.getInstance(context).isUserFlag()) {
                        context.startActivity(new Intent(context, TelephoneInquiringListActivity.class));
                    } else {
                        Intent intent = new Intent(context, LoadingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
