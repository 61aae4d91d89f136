/*
 * A static facade over the IM SDK wrapper from TencentImClient. It starts the SDK, fetches a user
 * signature from the backend and logs into the SDK with it, and forwards draft, message and
 * history calls to the wrapper. init stores the application context before IMConfig is read, so
 * the media paths resolve under the app directory. openChat fetches order info, looks up the local
 * patient record and starts NewMessageActivity with both.
 */
package com.lorvizo.onlinehospital.app.newim;

import android.content.Context;
import android.content.Intent;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.im.bean.OrderInfo;
import com.lorvizo.onlinehospital.app.im.api.ImRepository;
import com.lorvizo.onlinehospital.app.newim.bean.IMServiceResult;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.callback.DataCallback;
import com.lorvizo.onlinehospital.app.newim.callback.MainHandler;
import com.lorvizo.onlinehospital.app.newim.chat.view.NewMessageActivity;
import com.lorvizo.onlinehospital.app.newim.imsdk.IMSdkWrapper;
import com.lorvizo.onlinehospital.app.newim.imsdk.TencentImClient;
import com.lorvizo.onlinehospital.app.patient.entity.Patient;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.http.RxObserver;
import com.lorvizo.onlinehospital.ui.PageView;
import com.lorvizo.onlinehospital.utils.BadgeCounter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class IMManager {

    /**
     * Set only in init. Until then getAppContext returns null, and IMConfig builds its paths from
     * that value.
     */
    private static Context appContext;

    private IMManager() {}

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The single wrapper instance behind every delegating method. It is obtained when this class
     * loads.
     */
    private static IMSdkWrapper impl = TencentImClient.getInstance();

    /**
     * 获取当前登录用户
     */
    public static String getSessionId() {
        return impl.getLoginUser2();
    }

    /**
     * Counts delayed retries of fetchUserSig. It is only ever incremented, so once it reaches 3 a
     * failed fetch schedules no further retry.
     */
    private static int retryCount = 0;

    /**
     * 初始化IM
     */
    public static void init(Context context) {
        // Assigned first, because createMediaDirs loads IMConfig, whose paths read this context.
        appContext = context;

        //创建消息处理对象
        MainHandler.createInstance();

        //IM SDK 初始化
        impl.init2(appContext);

        //创建下载目录
        createMediaDirs();

    }

    //标记是否已获得用户签名
    private static boolean signatureLoaded = false;

    /**
     * 刷新用户sig
     */
    public static void refreshUserSig() {

        fetchUserSig();
    }

    /**
     * 判断会话是否有效
     */
    public static boolean isConversationActive(String sessionId) {
        return impl.hasDraft2(sessionId);
    }

    /**
     * 根据sessionID 保存草稿
     */
    public static void saveSessionData(String sessionId, String data) {
        impl.setDraft(sessionId, data);
    }

    /**
     * 根据sessionID 获取对应的草稿
     */
    public static String getSessionData(String sessionId) {
        return impl.getDraft(sessionId);
    }

    /**
     * IM退出登录
     */
    public static void logout() {
        //取消桌面的数字
        BadgeCounter.setBadgeCount(0);
        impl.logout2();
    }

    public static void reset() {

    }

    /**
     * 下载目录创建
     */
    public static void createMediaDirs() {
        // mkdirs also creates missing parents, and its boolean result is ignored, so a failure to
        // create a directory goes unnoticed here.
        File recordDirFile = new File(IMConfig.recordDir);
        if (!recordDirFile.exists()) {
            recordDirFile.mkdirs();
        }

        File recordDownloadDirFile = new File(IMConfig.recordDownloadDir);
        if (!recordDownloadDirFile.exists()) {
            recordDownloadDirFile.mkdirs();
        }

        File imageDownloadDirFile = new File(IMConfig.imageDownloadDir);
        if (!imageDownloadDirFile.exists()) {
            imageDownloadDirFile.mkdirs();
        }
    }

    /**
     * 向后台请求用户签名并登录IM
     * <p>
     * 未获取到签名时延时1秒重试，最多3次
     */
    private static void fetchUserSig() {
        // The token is chosen as follows. If the stored prefs token is non-empty and the LoginInfo
        // token is also non-empty, the prefs token is used. If the prefs token is non-empty but
        // the LoginInfo token is empty, MSApplication.currentSession is used. If the prefs token
        // is empty, the LoginInfo token is kept.
        String userId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        String loginToken = LoginInfoHolder.getLoginInfo().getLogin_token();
        String loginTokens = UserPrefs.getInstance(MSApplication.appContext).getLoginToken();
        if (loginTokens != null && !"".equals(loginTokens)) {
            if (loginToken != null && !"".equals(loginToken)) {
                loginToken = loginTokens;
            } else {
                loginToken = MSApplication.currentSession;
            }
        }
        // The IM user id is the doctor id with "_1" appended, for example doctor 42 becomes
        // "42_1". The same id is used for the SDK login on success.
        RetrofitHolder.getImRetrofit()
                .a(IMApi.class)
                .getUserSig(userId + "_1", loginToken)
                .c(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .d(new RxObserver<HttpResponse<IMServiceResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess2(HttpResponse<IMServiceResult> response) {
                        // The flag is set before login2, so onFinish sees success even if the SDK
                        // login itself fails.
                        signatureLoaded = true;
                        impl.login2(userId + "_1", response.data.getUsersig());
                    }

                    @Override
                    public void onFinish() {
                        // Each retry creates a new Timer thread that waits 1000 ms, cancels its
                        // own timer, then calls fetchUserSig on that timer thread. The request it
                        // starts is fresh.
                        if (!signatureLoaded) {
                            try {
                                final TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        fetchUserSig();
                                    }
                                };
                                if (retryCount < 3) {
                                    retryCount++;
                                    final Timer timer = new Timer();
                                    timer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            timer.cancel();
                                            task.run();
                                        }
                                    }, 1000);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public static final int FROM_TYPE_1 = 1;
    public static final int FROM_TYPE_2 = 2;
    public static final int FROM_TYPE_3 = 3;

    public static void registerListener(IMSdkWrapper.NewMessageListener listener) {
        impl.setMessageListener(listener);
    }

    public static void sendMessage(String chatSessionKey, MessageInfo message, DataCallback dataCallback) {

        impl.markRead(chatSessionKey, message, dataCallback);
    }

    public static void loadHistory(String sessionId, int count, MessageInfo starter, DataCallback<List<MessageInfo>> callback) {

        impl.loadChatMessages2(sessionId, count, starter, callback);
    }

    public static void uploadMedia(MessageInfo message, DataCallback<String> callback) {
        impl.sendMessage2(message, callback);
    }

    /**
     * Guards against overlapping openChat calls. A call made while an order request is still
     * pending is ignored, and onFinish clears the flag.
     */
    private static boolean openingChat = false;

    public static void openChat(Context context, String userId, String chatSessionKey, PageView pageView, int from_type) {
        if (!openingChat) {
            openingChat = true;
            pageView.showLoading();
            new ImRepository().getOrderInfo(userId, chatSessionKey).d(new RxObserver<HttpResponse<OrderInfo>>() {
                @Override
                public void onSuccess2(HttpResponse<OrderInfo> response) {
                    pageView.hideLoading();
                    Patient patient = null;
                    try {
                        // The patient is looked up by the logged-in doctor_id and by the chat key
                        // with every "_2" removed, so "42_2" becomes "42". If the database throws,
                        // patient stays null and the activity still starts without it.
                        DbUtils dbUtils = DbUtils.create(MSApplication.appContext);
                        patient = dbUtils.a(Selector.from(Patient.class)
                                .a("doctor_id", "=", LoginInfoHolder.getLoginInfo().getDoctor_id())
                                .b("uid", "=", chatSessionKey.replace("_2", "")));
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    // Any NullPointerException while building the intent or starting the activity
                    // is printed and swallowed, so the chat simply does not open.
                    try {
                        Intent intent = new Intent(context, NewMessageActivity.class);
                        intent.putExtra("chat_session_key", chatSessionKey);
                        intent.putExtra("patient_info", patient);
                        intent.putExtra("order_info", response.data);
                        intent.putExtra("key_from", from_type);
                        context.startActivity(intent);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    // Runs after the request ends so a new openChat can proceed. On the success
                    // path it hides the loading view a second time.
                    openingChat = false;
                    pageView.hideLoading();
                }
            });
        }
    }
}
