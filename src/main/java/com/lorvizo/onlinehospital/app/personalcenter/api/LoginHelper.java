/*
 * Signs a doctor in by password, SMS code or push-issued token, then spreads the returned login
 * info to local preferences, analytics, the push SDK, the video SDK viewer id and IM login. Each
 * path calls a PersonalCenterApi login endpoint and, on a non-null LoginInfoBean, saves it through
 * LoginInfoHolder and UserPrefs before starting follow-up fetches: face-certification flags,
 * prescription password status, live user id and store info. Those fetches read the login key or
 * doctor id that was just stored, so saving has to come first. Results reach the UI as integer
 * Handler messages: 0 success, 1 failure, 3 push registered, 4 a 401 on SMS login. Whether push
 * registration or device-key binding runs depends on whether a device token is already saved.
 */
package com.lorvizo.onlinehospital.app.personalcenter.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorStoreBean;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CheckFaceCertifiedBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CheckRecipePwdBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.FastAskBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoSpecialUnionInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.study.api.StudyApi;
import com.lorvizo.onlinehospital.app.study.bean.LiveUserBean;
import com.lorvizo.onlinehospital.data.HospitalRepository;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.utils.BadgeCounter;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.SentryReporter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; every member is static, and shared data lives in UserPrefs and
 * LoginInfoHolder.
 */
public class LoginHelper {

    /**
     * Used by registerPush, which calls onSuccess or onError but never onEnd, and by
     * fetchStoreInfo, which calls only onEnd.
     */
    public interface LoginCallback {
        void onSuccess();

        void onError();

        void onEnd();
    }

    /**
     * 登录
     *
     * @param context  上下文
     * @param phone    手机号
     * @param password 明文密码
     * @param handler  回调
     */
    public static void loginWithRawPassword(Context context, String phone, String password, Handler handler) {
        // Hashes the password twice with MD5, with a fixed prefix before the second pass, to give
        // the doubly hashed form that loginWithPassword sends.
        String encryptedPassword = CommonUtils.md5("PASSWORD_SALT" + CommonUtils.md5(password));
        UserPrefs userPrefs = UserPrefs.getInstance(context);
        // The plain password is stored before the request is sent, so it stays stored whatever the
        // login outcome.
        userPrefs.setOriginalPwd(password);
        loginWithPassword(context, phone, encryptedPassword, handler);
    }

    /**
     * 登录
     *
     * @param context  上下文
     * @param phone    手机号
     * @param password 二次MD5加密的密码
     * @param handler  回调
     */
    public static void loginWithPassword(Context context, String phone, String password, Handler handler) {
        UserPrefs userPrefs = UserPrefs.getInstance(context);
        // Phone and hashed password are written to prefs before the request, not after a
        // successful response.
        userPrefs.setPhone(phone);
        userPrefs.setUserPwd(password);
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", password);
        // Login type "1" marks password login; loginWithSmsCode sends "2" with a code in place of
        // a password.
        params.put("login_type", "1");
        personalCenterApi.login(params)
                .enqueue(new RetrofitCallback<HttpResponse<LoginInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LoginInfoBean> data) {
                        LoginInfoBean loginInfoBean = data.data;
                        // A successful HTTP result can still carry null data, which the else
                        // branch treats as a failed login.
                        if (loginInfoBean != null) {
                            // Resets the unread badge count for the newly signed-in account.
                            BadgeCounter.INSTANCE.setBadgeCount(0);

                            Map<String, String> map = new HashMap<>();
                            map.put("userid", loginInfoBean.getDoctor_id());
                            MobclickAgent.onEvent(context, "__login", map);

                            // Only when the server returned at least one alliance is a fixed extra
                            // entry appended; the list is then serialized again into the JSON
                            // field so the saved info includes that entry. A null or empty list is
                            // left as it is.
                            if (loginInfoBean.getAlliances() != null && loginInfoBean.getAlliances().size() > 0) {
                                loginInfoBean.getAlliances().add(new LoginInfoSpecialUnionInfoBean(
                                    "158417",
                                    "示例平台个人",
                                    "http://static.example/sapp/images/logo-100x100.png"
                                ));
                                loginInfoBean.setAlliancesJson(JSON.toJSONString(loginInfoBean.getAlliances()));
                            }
                            // Must run before bindDeviceKey and fetchStoreInfo below, which read
                            // the doctor id and store id back through LoginInfoHolder.
                            LoginInfoHolder.saveLoginInfo(loginInfoBean);
                            userPrefs.setUserFlag(true);
                            userPrefs.setLoginToken(loginInfoBean.getLogin_token());
                            // The fetch helpers send this login key as user_access_token, so it
                            // has to be stored before they run.
                            userPrefs.setLoginKey(loginInfoBean.getLoginkey());
                            userPrefs.setPasswordSet(loginInfoBean.getIs_set_password());
                            userPrefs.setRegDate(loginInfoBean.getRegdate());
                            SentryReporter.INSTANCE.reportImLoginSuccess();

                            //友盟添加 mobile 别名
                            PushAgent.getInstance(context).setAlias(loginInfoBean.getMobile(), "mobile", (isSuccess, message) -> {

                            });

                            // Viewer id is "ms_", the doctor id and "_1"; for doctor id 42 it is
                            // "ms_42_1".
                            PolyvSDKClient.getInstance().setViewerId("ms_" + loginInfoBean.getDoctor_id() + "_" + 1);
                            //友盟添加科室标签
                            PushAgent.getInstance(context).getTagManager().addTags((isSuccess, result) -> {

                            }, loginInfoBean.getKeshi_text(), loginInfoBean.getSkeshi_text());

                            //IM Login
                            ChatHelper.INSTANCE.login();

                            //登录成功
                            if (handler != null) {
                                // Message 0 is sent before push setup and the follow-up fetches,
                                // so the UI goes on without waiting for them.
                                handler.sendEmptyMessage(0);
                            }
                        } else {
                            //登录失败
                            if (handler != null) {
                                // Returning here skips push setup and every follow-up fetch when
                                // there is no login data.
                                handler.sendEmptyMessage(1);
                            }
                            return;
                        }

                        // With a saved device token, binds it to this doctor at once; with none,
                        // registers for push first.
                        if (!TextUtils.isEmpty(UserPrefs.getInstance(MSApplication.mContext).getDeviceToken())) {
                            //绑定设备密钥
                            bindDeviceKey();
                        } else {
                            //注册推送
                            registerPush(new LoginCallback() {
                                @Override
                                public void onSuccess() {
                                    if (handler != null) {
                                        handler.sendEmptyMessage(3);
                                    }
                                }

                                @Override
                                public void onError() {
                                    //ignore
                                }

                                @Override
                                public void onEnd() {
                                    //ignore
                                }
                            });
                        }
                        //拉取人脸状态
                        fetchFaceCertifiedStatus(context);
                        //拉取处方笺状态
                        fetchRecipePwdStatus(context);
                        //拉取直播间用户ID
                        fetchLiveUserId(context);
                        //拉取药房信息状态
                        if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getStore_id()) && !"0".equals(LoginInfoHolder.getLoginInfo().getStore_id())) {
                            // An empty doctorId makes fetchStoreInfo use the logged-in doctor's
                            // id; a null callback means nobody is told when it ends.
                            fetchStoreInfo(context, null, "");
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<LoginInfoBean> data) {
                        // Server-side error: message 1 carries the server's msg in obj so the UI
                        // can show it, and the base class still applies its own handling.
                        if (handler != null) {
                            Message message = new Message();
                            message.what = 1;
                            message.obj = data.msg;
                            //登录失败
                            handler.sendMessage(message);
                        }
                        return super.isResponseErrorHandled(data);
                    }

                    @Override
                    public boolean isThrowableHandled(Throwable e) {
                        if (handler != null) {
                            // Host-lookup failures send message 1 after a 1000 ms delay; any other
                            // throwable sends it at once.
                            if (e.getMessage() != null && e.getMessage().contains("No address associated with hostname")) {
                                handler.sendEmptyMessageDelayed(1, 1000);
                            } else {
                                //登录失败
                                handler.sendEmptyMessage(1);
                            }
                        }
                        // Reports every throwable as handled.
                        return true;
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                });
    }

    /**
     * 使用账号、密码登录
     *
     * @param phone    手机号
     * @param password 密码
     */
    public static void loginQuietly(String phone, String password) {
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", password);
        params.put("login_type", "1");
        personalCenterApi.login(params)
                .enqueue(new RetrofitCallback<HttpResponse<LoginInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LoginInfoBean> data) {
                        LoginInfoBean loginInfoBean = data.data;
                        if (loginInfoBean != null) {
                            // Null login data is ignored without any signal.
                            handleLoginSuccess(MSApplication.mContext, loginInfoBean);
                        }
                    }

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<LoginInfoBean> data) {
                        return super.isResponseErrorHandled(data);
                    }

                    @Override
                    public boolean isThrowableHandled(Throwable e) {
                        // Network failures are swallowed without notice.
                        return true;
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                });
    }

    /**
     * Runs the same post-login steps as loginWithPassword's success branch, minus the handler
     * messages and the live user id fetch.
     */
    public static void handleLoginSuccess(Context context, LoginInfoBean loginInfoBean) {
        UserPrefs userPrefs = UserPrefs.getInstance(context);
        BadgeCounter.INSTANCE.setBadgeCount(0);

        Map<String, String> map = new HashMap<>();
        map.put("userid", loginInfoBean.getDoctor_id());
        MobclickAgent.onEvent(context, "__login", map);

        if (loginInfoBean.getAlliances() != null && loginInfoBean.getAlliances().size() > 0) {
            loginInfoBean.getAlliances().add(new LoginInfoSpecialUnionInfoBean(
                "158417",
                "示例平台个人",
                "http://static.example/sapp/images/logo-100x100.png"
            ));
            loginInfoBean.setAlliancesJson(JSON.toJSONString(loginInfoBean.getAlliances()));
        }
        LoginInfoHolder.saveLoginInfo(loginInfoBean);
        userPrefs.setUserFlag(true);
        userPrefs.setLoginToken(loginInfoBean.getLogin_token());
        userPrefs.setLoginKey(loginInfoBean.getLoginkey());
        userPrefs.setPasswordSet(loginInfoBean.getIs_set_password());
        userPrefs.setRegDate(loginInfoBean.getRegdate());
        SentryReporter.INSTANCE.reportImLoginSuccess();

        //友盟添加 mobile 别名
        PushAgent.getInstance(context).setAlias(loginInfoBean.getMobile(), "mobile", (isSuccess, message) -> {

        });

        PolyvSDKClient.getInstance().setViewerId("ms_" + loginInfoBean.getDoctor_id() + "_" + 1);
        //友盟添加科室标签
        PushAgent.getInstance(context).getTagManager().addTags((isSuccess, result) -> {

        }, loginInfoBean.getKeshi_text(), loginInfoBean.getSkeshi_text());

        //IM Login
        ChatHelper.INSTANCE.login();

        // Chooses binding or registration by whether a device token is saved, as in the password
        // path.
        if (!TextUtils.isEmpty(UserPrefs.getInstance(MSApplication.mContext).getDeviceToken())) {
            //绑定设备密钥
            bindDeviceKey();
        } else {
            //注册推送,并绑定设备密钥
            registerPush(new LoginCallback() {
                @Override
                public void onEnd() {

                }

                @Override
                public void onSuccess() {
                    // Runs after registerPush has stored the new token, so bindDeviceKey reads it
                    // from prefs.
                    bindDeviceKey();
                }

                @Override
                public void onError() {
                    //ignore
                }
            });
        }
        //拉取人脸状态
        fetchFaceCertifiedStatus(context);
        //拉取处方笺状态
        fetchRecipePwdStatus(context);
        //拉取药房信息状态
        if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getStore_id()) && !"0".equals(LoginInfoHolder.getLoginInfo().getStore_id())) {
            fetchStoreInfo(context, null, "");
        }
    }

    /**
     * Loads the pharmacy for doctorId, or for the logged-in doctor when doctorId is empty, and
     * caches its fields in prefs under that doctor's id. The callback only ever gets onEnd.
     */
    public static void fetchStoreInfo(Context context, LoginCallback callback, String doctorId) {
        UserPrefs userPrefs = UserPrefs.getInstance(context);
        MyDrugsService myDrugsService = RetrofitRegistry.getRetrofit10().create(MyDrugsService.class);
        HashMap<String, String> params = new HashMap<>();
        // An empty or null doctorId falls back to the logged-in doctor.
        if (!TextUtils.isEmpty(doctorId)) {
            params.put("doctor_id", doctorId);
        } else {
            params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        }
        myDrugsService.getDoctorStore(params)
                .enqueue(new RetrofitCallback<HttpResponse<DoctorStoreBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<DoctorStoreBean> data) {
                        if (data != null && data.data != null) {
                            DoctorStoreBean storeBean = data.data;
                            // Writes the server's store id onto the object returned by
                            // LoginInfoHolder.getLoginInfo().
                            LoginInfoHolder.getLoginInfo().setStore_id(storeBean.getStore_id());
                            // Uses the same doctor-id choice as the request, so the prefs keys
                            // match the doctor whose store was requested.
                            String consultDoctorId = TextUtils.isEmpty(doctorId) ? LoginInfoHolder.getLoginInfo().getDoctor_id() : doctorId;
                            userPrefs.setStoreName(consultDoctorId, storeBean.getName());
                            // Joins the address parts with no separator; "浙江省", "杭州市", "西湖区" and
                            // "文三路1号" give "浙江省杭州市西湖区文三路1号".
                            userPrefs.setStoreAddress(consultDoctorId, storeBean.getProvince_name() + storeBean.getCity_name() + storeBean.getZone_name() + storeBean.getAddress());
                            userPrefs.setStoreCoverUrl(consultDoctorId, storeBean.getStore_cover_url());
                            userPrefs.setErpOrgId(consultDoctorId, storeBean.getErp_orgid());
                            userPrefs.setStoreInsurance(consultDoctorId, storeBean.getIs_insurance());
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Called whether or not store data came back.
                        if (callback != null) {
                            callback.onEnd();
                        }
                    }
                });
    }

    /**
     * 使用短信验证码登录
     *
     * @param context 上下文
     * @param phone   手机号
     * @param smsCode 验证验证码
     * @param handler 回调
     */
    public static void loginWithSmsCode(Context context, final String phone, String smsCode, Handler handler) {
        // Only the phone is saved before the request; the password is taken from the server's
        // response in handleLoginResult.
        final UserPrefs userPrefs = UserPrefs.getInstance(context);
        userPrefs.setPhone(phone);
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", smsCode);
        params.put("login_type", "2");
        personalCenterApi.login(params)
                .enqueue(new RetrofitCallback<HttpResponse<LoginInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LoginInfoBean> data) {
                        // Set before handing off, so onRequestEnd does not also send a failure
                        // message; handleLoginResult sends its own message 1 for null data.
                        handled = true;
                        handleLoginResult(context, data.data, userPrefs, handler);
                    }

                    // True once onSuccess has run; read by onRequestEnd to tell success from every
                    // error path.
                    private boolean handled;

                    @Override
                    public boolean isResponseErrorHandled(HttpResponse<LoginInfoBean> data) {
                        // A 401 from the server sends message 4 and is reported as handled, so the
                        // base class skips its default error handling.
                        if (401 == data.code) {
                            if (handler != null) {
                                handler.sendEmptyMessage(4);
                            }
                            return true;
                        }
                        return super.isResponseErrorHandled(data);
                    }

                    @Override
                    public void onRequestEnd() {
                        // Any end without onSuccess, such as a server error or a network failure,
                        // sends message 1.
                        if (handler != null && !handled) {
                            handler.sendEmptyMessage(1);
                        }
                    }
                });
    }

    /**
     * Shared success handler for SMS and token login; a null bean sends message 1 and stops.
     * Unlike loginWithPassword it does not reset the badge count.
     */
    private static void handleLoginResult(Context context, LoginInfoBean loginInfoBean, UserPrefs userPrefs, Handler handler) {
        if (loginInfoBean != null) {

            Map<String, String> map = new HashMap<>();
            map.put("userid", loginInfoBean.getDoctor_id());
            MobclickAgent.onEvent(context, "__login", map);

            if (loginInfoBean.getAlliances() != null && loginInfoBean.getAlliances().size() > 0) {
                loginInfoBean.getAlliances().add(new LoginInfoSpecialUnionInfoBean(
                    "158417",
                    "示例平台个人",
                    "http://static.example/sapp/images/logo-100x100.png"
                ));
                loginInfoBean.setAlliancesJson(JSON.toJSONString(loginInfoBean.getAlliances()));
            }
            LoginInfoHolder.saveLoginInfo(loginInfoBean);
            // Stores the password the server returns, since these login modes never had one from
            // the user.
            userPrefs.setUserPwd(loginInfoBean.getPassword());
            userPrefs.setUserFlag(true);
            userPrefs.setLoginToken(loginInfoBean.getLogin_token());
            userPrefs.setLoginKey(loginInfoBean.getLoginkey());
            userPrefs.setPasswordSet(loginInfoBean.getIs_set_password());
            userPrefs.setRegDate(loginInfoBean.getRegdate());
            SentryReporter.INSTANCE.reportImLoginSuccess();

            //友盟添加 mobile 别名
            PushAgent.getInstance(context).setAlias(loginInfoBean.getMobile(), "mobile", (isSuccess, message) -> {

            });
            PolyvSDKClient.getInstance().setViewerId("ms_" + loginInfoBean.getDoctor_id() + "_" + 1);
            //友盟添加科室标签
            PushAgent.getInstance(context).getTagManager().addTags((isSuccess, result) -> {

            }, loginInfoBean.getKeshi_text(), loginInfoBean.getSkeshi_text());

            //IM Login
            ChatHelper.INSTANCE.login();

            //登录成功
            if (handler != null) {
                // Sent before push setup and the follow-up fetches, as in the password path.
                handler.sendEmptyMessage(0);
            }
        } else {
            //登录失败
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
            return;
        }
        // A saved device token is bound now; otherwise a successful push registration only sends
        // message 3.
        if (!TextUtils.isEmpty(UserPrefs.getInstance(MSApplication.mContext).getDeviceToken())) {
            //绑定设备密钥
            bindDeviceKey();
        } else {
            //注册推送
            registerPush(new LoginCallback() {
                @Override
                public void onSuccess() {
                    if (handler != null) {
                        handler.sendEmptyMessage(3);
                    }
                }

                @Override
                public void onError() {
                }

                @Override
                public void onEnd() {
                }
            });
        }
        //拉取人脸状态
        fetchFaceCertifiedStatus(context);
        //拉取处方笺状态
        fetchRecipePwdStatus(context);
        //拉取直播间用户ID
        fetchLiveUserId(context);
        //拉取药房信息状态
        if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getStore_id()) && !"0".equals(LoginInfoHolder.getLoginInfo().getStore_id())) {
            fetchStoreInfo(context, null, "");
        }
    }

    /**
     * Asks the server whether a prescription password is set and stores the status flags; a null
     * body or null data leaves the prefs unchanged.
     */
    private static void fetchRecipePwdStatus(Context context) {
        UserPrefs userPrefs = UserPrefs.getInstance(context);
        // Uses a different Retrofit base from the login calls; the face-certification fetch uses
        // the same one.
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofit14().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", userPrefs.getLoginKey());
        personalCenterApi.getRecipePwdStatus(params)
                .enqueue(new RetrofitCallback<HttpResponse<CheckRecipePwdBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<CheckRecipePwdBean> data) {
                        if (data != null && data.data != null) {
                            userPrefs.setRecipePwdStatus(data.data.getStatus());
                            userPrefs.setIsRecipePwd(data.data.getIs_recipe_pwd());
                        }
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    /**
     * Stores the three face-verification flags for login, consultation and prescription when the
     * server returns them.
     */
    private static void fetchFaceCertifiedStatus(Context context) {
        UserPrefs userPrefs = UserPrefs.getInstance(context);
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofit14().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", userPrefs.getLoginKey());
        personalCenterApi.getComplianceData(params)
                .enqueue(new RetrofitCallback<HttpResponse<CheckFaceCertifiedBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<CheckFaceCertifiedBean> data) {
                        if (data != null && data.data != null) {
                            userPrefs.setIsLoginFace(data.data.getIs_login_face());
                            userPrefs.setIsConsultFace(data.data.getIs_consult_face());
                            userPrefs.setIsRecipeFace(data.data.getIs_recipe_face());
                        }
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    /**
     * Fetches the live-room user id with the stored login key and saves it when present.
     */
    private static void fetchLiveUserId(Context context) {
        UserPrefs userPrefs = UserPrefs.getInstance(context);
        StudyApi studyApi = RetrofitRegistry.getRetrofit16().create(StudyApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", userPrefs.getLoginKey());
        studyApi.verificationLogin(params)
                .enqueue(new RetrofitCallback<HttpResponse<LiveUserBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LiveUserBean> data) {
                        if (data != null && data.data != null) {
                            userPrefs.setLiveUserId(data.data.getLive_user_id());
                        }
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    /**
     * 使用 token 登录
     *
     * @param context 上下文
     * @param token   token
     * @param handler 回调
     */
    public static void loginWithToken(Context context, String token, Handler handler) {
        // Logs in with a token from the push SDK's one-tap flow, using RxJava in place of enqueue.
        final UserPrefs userPrefs = UserPrefs.getInstance(context);
        RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class).loginWithUmeng(token, "android")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<LoginInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LoginInfoBean> data) {
                        handled = true;
                        if (data.data != null) {
                            // The phone is saved from the response because this caller supplies
                            // only a token.
                            userPrefs.setPhone(data.data.getMobile());
                        }
                        handleLoginResult(context, data.data, userPrefs, handler);
                    }

                    // Set in onSuccess; onRequestEnd sends message 1 when it is still false.
                    private boolean handled;

                    @Override
                    public void onRequestEnd() {
                        if (handler != null && !handled) {
                            handler.sendEmptyMessage(1);
                        }
                    }
                });
    }

    /**
     * 绑定设备密钥
     */
    public static void bindDeviceKey() {
        // Requires LoginInfoHolder to hold a doctor id and prefs to hold a device token; the
        // response is ignored.
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("deviceKey", UserPrefs.getInstance(MSApplication.mContext).getDeviceToken());
        params.put("type", "android");
        personalCenterApi.saveDeviceKey(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<Object>> data) {
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    /**
     * 解绑定设备密钥
     */
    public static void unbindDeviceKey() {
        PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Calls the same endpoint as bindDeviceKey but with an empty deviceKey in place of the
        // saved token.
        params.put("deviceKey", "");
        params.put("type", "android");
        personalCenterApi.saveDeviceKey(params)
                .enqueue(new RetrofitCallback<HttpResponse<List<Object>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<Object>> data) {
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    /**
     * Registers the device with the push SDK and saves the token it returns. onSuccess fires only
     * for a non-empty token, and this method never calls onEnd.
     */
    public static void registerPush(final LoginCallback callback) {
        PushAgent.getInstance(MSApplication.mContext).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                if (!TextUtils.isEmpty(deviceToken)) {
                    // The token is saved before the callback runs, so a callback that calls
                    // bindDeviceKey sends it.
                    UserPrefs.getInstance(MSApplication.mContext).setDeviceToken(deviceToken);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                // Failure details from the push SDK are not passed on to the callback.
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Bridges the observer events of fetchFastAsk to the caller; onSubscribe hands over the
     * Disposable so the caller can cancel the request.
     */
    public interface FastAskCallback {
        void onSubscribe(Disposable disposable);

        void onResult(FastAskBean fastAskBean);

        void onError();

        void onEnd();
    }

    /**
     * Loads fast-ask data for consultId and the logged-in doctor, and forwards each observer event
     * to an optional callback.
     */
    public static void fetchFastAsk(String consultId, FastAskCallback callback) {
        new HospitalRepository().loadFastAsk(LoginInfoHolder.getLoginInfo().getDoctor_id(), consultId, new RxHttpObserver<HttpResponse<FastAskBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Calls the base class before forwarding, so its own subscribe, error and end
                // handling still runs.
                super.onSubscribe(disposable);
                if (callback != null) {
                    callback.onSubscribe(disposable);
                }
            }

            @Override
            public void onSuccess(HttpResponse<FastAskBean> data) {
                if (callback != null) {
                    // Data may be null here; the callback receives it unchecked.
                    callback.onResult(data.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onRequestEnd() {
                if (callback != null) {
                    callback.onEnd();
                }
            }
        });
    }
}
