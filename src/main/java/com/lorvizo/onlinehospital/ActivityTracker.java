/*
 * Tracks the app's activities through the Application lifecycle callbacks and turns their start
 * and stop events into foreground and background transitions. Each created activity is pushed onto
 * a stack and removed when destroyed, and the most recently created or resumed one is held weakly
 * as the current activity. On each entry to the foreground it clears notifications, logs back into
 * chat if needed, and replays a video call or cancellation that TrtcManager stored. For a
 * logged-in doctor it also checks the clipboard for a `$$##name##$$` token after a short delay and
 * opens the matching page in WebViewActivity.
 */
package com.lorvizo.onlinehospital;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.newim.ImConstants;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.util.NotificationUtils;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.ui.LoadingActivity;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.SharedPrefs;
import com.selrero.yx_im_trtc.trtc.TrtcManager;
import com.selrero.yx_im_trtc.trtc.utils.VideoCallLauncher;

import debug.log.Logger;

import java.lang.ref.WeakReference;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static ActivityTracker instance;//单例模式

    /**
     * Held weakly so the tracker does not keep a destroyed activity alive; getCurrentActivity can
     * therefore return null.
     */
    private WeakReference<Activity> currentActivityRef;// activity上下文弱引用
    /**
     * Kept in creation order: added in onActivityCreated, removed in onActivityDestroyed.
     */
    private Stack<Activity> activityStack = new Stack<>();  //存储activity数组

    /**
     * Copied from the stopping activity, so a stop and restart caused by a configuration change
     * such as rotation is not treated as a return to the foreground.
     */
    private boolean changingConfigurations;
    /**
     * Number of activities currently started; a change from 0 to 1 marks entry to the foreground.
     */
    private int startedCount = 0;
    /**
     * True until the first clipboard check on MainActivity, and set true again whenever
     * LoadingActivity starts.
     */
    private boolean needsMainCheck = true;

    public final String foregroundState = "foregroud";//前台状态
    public final String backgroundState = "backgroud";//后台状态
    private Gson gson = new Gson();

    //私有构造函数
    private ActivityTracker() {
    }

    /**
     * Created lazily on first call and shared by every caller after that.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity != null) {
            // 设置当前Activity
            setCurrentActivity(activity);
            activityStack.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Example: A starts (1), B starts (2), A stops (1), so nothing fires; after B stops (0)
        // and starts again (1), this branch runs.
        if (startedCount == 1 && !changingConfigurations) {
            //在这里实现应用进入前台或者后台的逻辑
            Logger.i("应用切到前台了");
            NotificationUtils.clearAll();

            // Logs into chat again when it has no logged-in user but a stored doctor id and login
            // token exist.
            if (ChatHelper.INSTANCE.getLoginUser().isEmpty()
                    && !TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_id())
                    && !TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getLogin_token())) {
                ChatHelper.INSTANCE.login();
            }

            if (TrtcManager.getInstance().hasPendingCall && TrtcManager.getInstance().userJson != null) {
                // Cleared before parsing, so the stored call is replayed at most once even if the
                // JSON yields no custom info.
                TrtcManager.getInstance().hasPendingCall = false;

                MessageInfo messageInfo = gson.fromJson(TrtcManager.getInstance().userJson, MessageInfo.class);

                if (messageInfo != null && messageInfo.getCustomInfo() != null) {
                    // Concatenating with an empty string turns a null field into the text "null"
                    // instead of passing null on.
                    String patientName = messageInfo.getCustomInfo().getName() + "";
                    String headUrl = messageInfo.getCustomInfo().getAvatar() + "";
                    // Sex and age are joined with a single space into one display string.
                    String sex = messageInfo.getCustomInfo().getSex() + " " + messageInfo.getCustomInfo().getAge();
                    String orderId = messageInfo.getCustomInfo().getOrder_id() + "";

                    String userSig = SharedPrefs.getInstance(activity).getStringData("video_call_usersig", "");

                    VideoCallLauncher.Companion.getInstance().startVideoCall(MSApplication.mContext, userSig, ImConstants.IM_SDK_APP_ID,
                            "", LoginInfoHolder.getLoginInfo().getDoctor_id(),
                            patientName, headUrl, sex, orderId,
                            0L, 0L, 1, true, false, false, UserPrefs.getInstance(MSApplication.mContext).getLoginKey());

                    // Drops the stored call data only after the call has been launched.
                    TrtcManager.getInstance().setUserJson(null);
                }
            }

            if (TrtcManager.getInstance().hasPendingCancel && TrtcManager.getInstance().peerJson != null) {
                TrtcManager.getInstance().hasPendingCancel = false;

                MessageInfo messageInfo = gson.fromJson(TrtcManager.getInstance().peerJson, MessageInfo.class);

                if (messageInfo != null && messageInfo.getCustomInfo() != null) {
                    Intent intent = new Intent("receive_video_cancel");
                    // Receivers get the order id of the cancelled call through this extra.
                    intent.putExtra("video_call_order_id", messageInfo.getCustomInfo().getOrder_id());

                    LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(intent);
                }
            }
        }

        // Re-arms the check so that the next MainActivity start scans the clipboard again.
        if (activity instanceof LoadingActivity) {
            needsMainCheck = true;
        }

        if (LoginInfoHolder.getLoginInfo() != null && !TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_id())) {//登录了才检测剪切板
            if (needsMainCheck && activity instanceof MainActivity) {//打开app
                scheduleClipboardCheck(activity);
                needsMainCheck = false;
            } else if (!needsMainCheck && startedCount == 1 && !changingConfigurations) {//从后台到切到前台
                scheduleClipboardCheck(activity);
            }
        }
        // Reset on every start so the flag affects only the stop and start pair it was recorded
        // for.
        changingConfigurations = false;//恢复状态
    }

    /**
     * Updating on resume keeps the current activity correct when returning to an earlier one that
     * is not recreated.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // 设置当前Activity
        setCurrentActivity(activity);
    }

    //当前页面暂停的时候
    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // 如果 startedCount 减为 0，则所有 Activity 都不可见，应用进入后台
        startedCount--;
        if (startedCount == 0) {
            Logger.i("应用切到后台了");
        }
        // Read while the activity is stopping and consumed by the next onActivityStarted.
        changingConfigurations = activity.isChangingConfigurations();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /** true while at least one activity is started, i.e. the app is in the foreground */
    public boolean isForeground() {
        return startedCount > 0;
    }

    /** the tracked activity whose class has this name, or null */
    public Activity findActivity(String className) {
        // Scans in creation order, so with several instances of one class the oldest is returned.
        for (Activity activity : activityStack) {
            if (activity.getClass().getName().equals(className)) {
                return activity;
            }
        }
        return null;
    }

    public Activity getCurrentActivity() {
        Activity currentActivity = null;
        if (currentActivityRef != null) {
            currentActivity = currentActivityRef.get();
        }
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivityRef = new WeakReference<>(activity);
        // Assumes a non-null activity; the callers pass the lifecycle's own activity.
        Logger.d(currentActivityRef.get().getClass().getSimpleName());
    }

    public static void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) MSApplication.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                // An empty plain-text clip replaces whatever was copied; any failure is only
                // logged.
                ClipData clip = ClipData.newPlainText(null, "");
                clipboard.setPrimaryClip(clip);
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
    }

    public void finishAllActivities() {
        if (activityStack != null) {
            // Each finished activity is removed from the stack later, when onActivityDestroyed
            // runs for it.
            for (Activity activity : activityStack) {
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    private void scheduleClipboardCheck(Activity activity) {
        // The Handler uses the thread the lifecycle callback runs on, the main thread, and the
        // check runs 500 ms later, skipped if the activity is finishing by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    handleClipboardLink(activity);
                }
            }
        }, 500);
    }

    private void handleClipboardLink(Activity activity) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cm.getPrimaryClip();

        if (clipData != null && clipData.getItemCount() > 0) {
            // Captures the word characters between `$$##` and `##$$`; only the first match in the
            // clip is used.
            Pattern mPattern = Pattern.compile("\\$\\$##(\\w+)##\\$\\$");
            ClipData.Item item = clipData.getItemAt(0);
            // Stays empty when the item has no text, so the pattern then finds nothing.
            String text = "";
            if (item.getText() != null) {
                text = item.getText() + "";
            }
            Logger.e(text);
            Matcher matchers = mPattern.matcher(text);

            if (matchers.find()) {
                String urlName = matchers.group(1);
                // Cleared before opening the page so the same token does not open it again on the
                // next foreground.
                clearClipboard();
                Intent intent = new Intent(activity, WebViewActivity.class);
                // Example: a clip containing `$$##abc1##$$` opens newsBaseUrl +
                // "abc1.html?doctor_id=" followed by the logged-in doctor id.
                intent.putExtra("url", ApiUrls.newsBaseUrl + urlName + ".html?doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id());
                intent.putExtra("type", 5);
                activity.startActivity(intent);
            }
        }
    }
}
