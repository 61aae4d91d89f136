/*
 * Hosts the four bottom tabs (home, circle, activity and mine) and runs the logged-in session.
 * onCreate subscribes to EventBus, starts location and registers navReceiver. For a logged-in user
 * it also sets the push alias, starts the IM login, checks for a forced update, builds the tabs
 * and loads the assistant info. Each onResume reloads the notice counts, which set the
 * activity-tab badge and broadcast the patient-apply and seek-advice counts. IM events from
 * EventBus either update the logged-in user's contact entry or log out and open LoginActivity. Tab
 * ids are the tab titles, and currentTab decides whether the title buttons do anything.
 */
package com.selrero.perfectdoctor.ui.activity;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.b.a.o;
import com.b.a.u;
import com.baidu.location.b_2;
import com.baidu.location.d_2;
import com.baidu.location.h_2;
import com.baidu.location.j;
import com.lorvizo.gopushsdk.GoPushClient;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.event.SocketEvent;
import com.brivazo.tt.ui.helper.LoginPresenter;
import com.selrero.perfectdoctor.PDApplication;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.circle.activity.CreatePostActivity;
import com.selrero.perfectdoctor.app.circle.activity.MyCreatedActivity;
import com.selrero.perfectdoctor.app.circle.fragment.CircleFragment;
import com.selrero.perfectdoctor.app.drugsuggest.manager.DrugSuggestManager;
import com.selrero.perfectdoctor.app.home.fragment.HomeFragment;
import com.selrero.perfectdoctor.app.personalcenter.activity.LoginActivity;
import com.selrero.perfectdoctor.app.personalcenter.fragment.PersonalFragment;
import com.selrero.perfectdoctor.app.personalcenter.store.AccountStore;
import com.selrero.perfectdoctor.app.question.activity.GrabNoticeActivity;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.AppConfig;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.fragment.FindFragment;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.utils.PreferenceHelper;
import com.selrero.perfectdoctor.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity {

    /**
     * The tab titles are also the tab ids, so onTabChanged and the title-button handlers switch on
     * these strings; renaming a title changes its id too.
     */
    private final String tabHomeTitle = "首页";
    private final String tabCircleTitle = "医友圈";
    private final String tabActivityTitle = "活动";
    private final String tabMineTitle = "我";

    /**
     * Broadcast actions and extra keys that loadNoticeCounts uses to pass the seek-advice and
     * patient-apply counts to other screens.
     */
    public static final String actionRefreshPatientApply = "ACTION_REFRESH_MY_PATIENT_APPLY";
    public static final String numRefreshPatientApply = "NUM_OF_REFRESH_MY_PATIENT_APPLY";
    public static final String actionRefreshSeekAdvice = "ACTION_REFRESH_SEEK_ADVICE_FROM_LINE";
    public static final String numRefreshSeekAdvice = "NUM_OF_REFRESH_SEEK_ADVICE_FROM_LINE";

    /**
     * Action切换到圈子Tab
     */
    public static final String actionSwitchTableCircle = "ACTION_SWITCH_TABLE_CIRCLE";

    public static final String actionRefreshRequestForm = "action_refresh_request_form";
    public static final String actionRefreshUnreadExpert = "action_refresh_unread_expert";

    /**
     * activityBadge and mineBadge come from the tab views built by createTabView, so they stay
     * null until initTabs runs.
     */
    TextView activityBadge = null;
    TextView mineBadge = null;
    int activeTotal = 0;

    private FragmentTabHost tabHost;
    private LayoutInflater inflater;

    private String currentTab;

    /**
     * The three arrays run in parallel by index: tab i uses tabTitles[i], tabClasses[i] and
     * tabIcons[i], so they must keep the same length and order.
     */
    private String[] tabTitles = { tabHomeTitle, tabCircleTitle,tabActivityTitle, tabMineTitle };
    private Class<?>[] tabClasses = { HomeFragment.class, CircleFragment.class, FindFragment.class,
            PersonalFragment.class };
    private int[] tabIcons = { R.drawable.tab_home_selecter, R.drawable.tab_circle_selecter,R.drawable.tab_find_selecter,
            R.drawable.tab_personal_selecter };

    private ProgressDialog downloadDialog;

    private LoginPresenter loginPresenter;

    public String assistantName;
    public String assistantUid;
    public String assistantAvatar;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //订阅事件通道
        EventBus.getDefault().registerSticky(this);
        initLocation();
        loginPresenter = new LoginPresenter(this);
        registerReceiver(navReceiver, new IntentFilter("intent_finish_main_setting"));

        registerReceiver(navReceiver,new IntentFilter(actionSwitchTableCircle));
        registerReceiver(navReceiver, new IntentFilter("intent_login_out_im"));
        // Without a session, the activity opens LoginActivity and finishes, skipping the tabs and
        // the update check. Location, EventBus and the receiver were already set up above, and
        // onDestroy releases them.
        if (!UserSession.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            // 向推送服务注册用户id
            if (com.selrero.perfectdoctor.session.UserSession.isLogin()) {
                GoPushClient.setAlias(PDApplication.appContext, com.selrero.perfectdoctor.session.UserSession.getUid());
            } else {
                GoPushClient.setAlias(PDApplication.appContext, com.selrero.perfectdoctor.session.UserSession.getDeviceId());
            }
            loginPresenter.attemptLogin(com.selrero.perfectdoctor.session.UserSession.getUid(),
                    com.selrero.perfectdoctor.session.UserSession.getPassword(), null);
            //  版本更新提示对话框初始化
            downloadDialog = new ProgressDialog(this);
            downloadDialog.setTitle(null);
            downloadDialog.setMessage("正在下载，请耐心等待...");
            downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            downloadDialog.setMax(100);
            downloadDialog.setCancelable(false);
            downloadDialog.setProgressDrawable(getResources().getDrawable(R.drawable.webview_progressbar_style));

            checkAppUpdate();
            initTabs();

            loadAssistantInfo();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A tab_id outside 0 to 3, or a missing extra (default -1), leaves the current tab
        // unchanged.
        int tab = intent.getIntExtra("tab_id", -1);
        if (tab >= 0 && tab < tabClasses.length) {
            tabHost.setCurrentTab(tab);
        }
    }

    /**
     * 检测 app是否需要强制升级
     */
    private void checkAppUpdate() {
        com.umeng.update.c.c(false);
        // upgrade_mode holds a semicolon-separated list. An entry forces the update when it equals
        // the installed versionName plus "f"; for example, "2.0.1f;2.1.0" forces it for version
        // 2.0.1 only.
        String forceUpdateVersions = com.umeng.a.c.e(this, "upgrade_mode");

        // 友盟更新
        com.umeng.update.c.c(getApplicationContext());
        com.umeng.update.c.b(getApplicationContext());

        if (!TextUtils.isEmpty(forceUpdateVersions)) {
            String[] arr = forceUpdateVersions.split(";");
            for (String item : arr) {
                try {
                    String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    if (item.equals(version + "f")) {
                        // Result 5 sets updating, so the download dialog may show; any other
                        // result finishes this activity.
                        com.umeng.update.c.a(new com.umeng.update.a_2() {

                            @Override
                            public void a(int result) {
                                switch (result) {
                                    case 5:
                                        updating = true;
                                        break;

                                    default:
                                        finish();
                                        break;
                                }
                            }
                        });
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // This listener is registered whenever upgrade_mode is non-empty, but it shows the
            // dialog only if a matching entry set updating. Progress goes straight into the 0 to
            // 100 bar, and the two-argument callback dismisses the dialog.
            com.umeng.update.c.a(new com.umeng.update.b() {

                @Override
                public void a() {
                    if (updating)
                        downloadDialog.show();
                }

                @Override
                public void a(int progress) {
                    downloadDialog.setProgress(progress);
                }

                @Override
                public void a(int flag, String arg1) {
                    downloadDialog.dismiss();
                }
            });
        }

    }

    /**
     * exitPending is true during the two seconds after a first back press. updating is set by the
     * forced-update callback. firstAnswerPending lets GrabNoticeActivity open at most once per
     * activity instance.
     */
    private boolean exitPending = false;
    private boolean updating = false;
    private boolean firstAnswerPending = true;

    /**
     * 初始化主界面各种角标
     */
    private void loadNoticeCounts() {
        o mQueue = RequestManager.getRequestQueue();
        Map<String, String> params = new HashMap<>();
        params.put("uid", com.selrero.perfectdoctor.session.UserSession.getUid());
        ApiRequest3 request = new ApiRequest3(ApiUrls.NOTICE_COUNT_URL, params, new ResponseCallback() {
            @Override
            public boolean interceptResponse(Object response) {
                return false;
            }

            @Override
            public void onResponse(Object response) {
                LogUtil.d("" + response);
                // optJSONObject returns null when "data" is missing, and such a response is
                // ignored.
                JSONObject data = ((JSONObject) response).optJSONObject("data");
                if (data == null) {
                    return;
                }
                try {
                    // getInt throws when a key is missing, and the catch then skips every later
                    // step. For example, a missing noticeTotal leaves the badge set but sends
                    // neither broadcast.
                    activeTotal = data.getInt("activeTotal");
                    // The badge is only ever made visible here. onTabChanged hides it when the
                    // activity tab opens, and a later zero count does not hide it.
                    if (activeTotal > 0) {
                        activityBadge.setVisibility(View.VISIBLE);
                    }

                    int seekAdviceTotal = data.getInt("noticeTotal");
                    int myPatientApplyTotal = data.getInt("applyTotal");
                    // The apply count is capped, so 150 becomes 99; the seek-advice count is sent
                    // uncapped.
                    myPatientApplyTotal = myPatientApplyTotal > 99 ? 99 : myPatientApplyTotal;
                    // Each count is broadcast only when it is positive, so a zero count sends
                    // nothing.
                    if (seekAdviceTotal > 0) {
                        Intent intent1 = new Intent();
                        intent1.putExtra(numRefreshSeekAdvice, seekAdviceTotal);
                        intent1.setAction(actionRefreshSeekAdvice);
                        sendBroadcast(intent1);// 发送广播传值
                    }
                    if (myPatientApplyTotal > 0) {
                        Intent intent1 = new Intent();
                        intent1.putExtra(numRefreshPatientApply, myPatientApplyTotal);
                        intent1.setAction(actionRefreshPatientApply);
                        sendBroadcast(intent1);// 发送广播传值
                    }

                    // optInt gives 0 for a missing answerTotal. Because onResume reloads the
                    // counts each time, firstAnswerPending stops GrabNoticeActivity from opening
                    // again on later resumes.
                    int answerTotal = data.optInt("answerTotal");
                    if (answerTotal > 0 && firstAnswerPending) {
                        firstAnswerPending = false;
                        Intent intent = new Intent(MainActivity.this, GrabNoticeActivity.class);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Errors are ignored, so the badge keeps its previous state until the next resume.
            @Override
            public void onError(u error) {

            }
        });
        mQueue.a(request);
    }

    /**
     * 请求医生助理信息
     */
    public void loadAssistantInfo(){
        o mQueue = RequestManager.getRequestQueue();
        // Sent with no parameters; only a response carrying a data object updates the fields and
        // preferences.
        ApiRequest3 request = new ApiRequest3(ApiUrls.ASSISTANT_INFO_URL, null, new ResponseCallback() {
            @Override
            public boolean interceptResponse(Object response) {
                return false;
            }

            @Override
            public void onResponse(Object response) {
                JSONObject data = ((JSONObject) response).optJSONObject("data");
                if (data != null) {
                    assistantName = data.optString("username");
                    assistantUid = data.optString("uid");
                    assistantAvatar = data.optString("avatar");
                    PreferenceHelper prefs = PreferenceHelper.getInstance(getApplicationContext());
                    // Each key ends with the current uid, so each account keeps its own assistant
                    // entries; for example, uid 42 gives key_assistant_name42.
                    prefs.putString("key_assistant_name" + com.selrero.perfectdoctor.session.UserSession.getUid(),
                            assistantName);
                    prefs.putString("key_assistant_uid" + com.selrero.perfectdoctor.session.UserSession.getUid(),
                            assistantUid);
                    prefs.putString("key_assistant_header" + com.selrero.perfectdoctor.session.UserSession.getUid(),
                            assistantAvatar);
                    // 刷新我的页面
                    sendBroadcast(new Intent("intent_refresh_personal_without_net"));
                }
            }

            @Override
            public void onError(u error) {

            }
        });
        mQueue.a(request);
    }

    /**
     * 初始化 主界面 Tab
     */
    private void initTabs() {
        getSupportActionBar().hide();
        inflater = LayoutInflater.from(this);
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // FragmentTabHost must be set up with the fragment manager and the realtabcontent
        // container before any addTab call.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                // currentTab holds the title, which openCreatePost and openMyCreated compare
                // against the circle title.
                currentTab = tabId;
                setTitle(tabId);
                switch (tabId) {
                    case tabHomeTitle:

                        break;
                    case tabCircleTitle:
                        com.umeng.a.c.b(MainActivity.this, "clickLorviZoQuan");
                        break;
                    case tabActivityTitle:
                        activityBadge.setVisibility(View.GONE);// 隐藏活动角标
                        break;

                    // Among the four tabs, the default branch covers only the mine tab, the one
                    // title left; it clears both title buttons.
                    default:
                        com.umeng.a.c.b(MainActivity.this, "clickMine");
                        setLeftButton("", 0);
                        setRightButton("", 0);
                        break;
                }
            }
        });

        int count = tabClasses.length;
        for (int i = 0; i < count; i++) {
            // Each tab's id is its title, so onTabChanged receives the title string.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i]).setIndicator(createTabView(i));
            tabHost.addTab(tabSpec, tabClasses[i], null);
            // 去掉分隔线
            tabHost.getTabWidget().setDividerDrawable(null);
        }

        tabHost.setCurrentTab(0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both title buttons act only while the circle tab is current; on other tabs the
            // openers do nothing.
            case R.id.title_btn_left:
                openMyCreated();
                break;
            case R.id.title_btn_right:
                openCreatePost();
                break;
        }
    }

    /**
     * 打开发帖页面
     */
    private void openCreatePost() {
        switch (currentTab) {
            case tabCircleTitle:
                startActivity(new Intent(this, CreatePostActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 打开我发过的贴子列表
     */
    private void openMyCreated() {
        switch (currentTab) {
            case tabCircleTitle:
                startActivity(new Intent(this, MyCreatedActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Builds one indicator from the parallel arrays. Positions 2 and 3 are the activity and mine
     * tabs, whose badge views are kept for later updates.
     */
    private View createTabView(int position) {
        View view = inflater.inflate(R.layout.main_tab_item_view, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        imageView.setImageResource(tabIcons[position]);
        TextView textView = (TextView) view.findViewById(R.id.textview);
        textView.setText(tabTitles[position]);
        // 小圆点标记

        if (position == 2) {
            activityBadge = (TextView) view.findViewById(R.id.tv_msg_num);
        }
        if (position == 3) {
            mineBadge = (TextView) view.findViewById(R.id.tv_msg_new);
        }
        return view;
    }

    /**
     * intent_finish_main_setting finishes the activity, actionSwitchTableCircle selects tab 1 (the
     * circle tab), and intent_login_out_im logs out of IM through the presenter.
     */
    BroadcastReceiver navReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("intent_finish_main_setting")) {
                finish();
            }else if(intent.getAction().equals(actionSwitchTableCircle)){
                tabHost.setCurrentTab(1);
            } else if (intent.getAction().equals("intent_login_out_im")) {
                // IM退出
                loginPresenter.loginOut();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        loadNoticeCounts();
        // Unless the session status is "2", each resume asks the personal center to refresh
        // through a broadcast on the application context.
        if (!com.selrero.perfectdoctor.session.UserSession.getStatus().equals("2")) {
            PDApplication.appContext.sendBroadcast(new Intent("intent_refresh_personal_center"));
        }
        com.umeng.a.c.b(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.a.c.a(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient is created in initLocation, which onCreate calls before the login check,
        // so it exists even when onCreate finished the activity early.
        locationClient.i();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        loginPresenter.onDestory();
        try {
            // An exception from unregistering is printed and not rethrown.
            unregisterReceiver(navReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出时需要按两次返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;

        // Back is handled here and never passed to super, so a single press never closes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            handleBackPress();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * Clears exitPending when the delayed message from handleBackPress arrives, which ends the
     * exit window.
     */
    public Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            exitPending = false;
        }
    };

    /**
     * The first press sets exitPending, shows a toast and clears the flag 2000 ms later; a second
     * press inside that window finishes the activity. For example, presses at 0 s and 1.5 s exit,
     * while presses at 0 s and 2.5 s only show the toast twice.
     */
    public void handleBackPress() {
        if (!exitPending) {
            exitPending = true;
            ToastUtils.show("再按一次退出程序");
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }
    public void onEventMainThread(SocketEvent event){
        switch (event){
            case MSG_SERVER_DISCONNECTED:
                // A disconnect leads to logout only when the login manager reports a kick-out;
                // other disconnects are left alone.
                if(loginPresenter != null && loginPresenter.getImService().getLoginManager().isKickout()) {
                    logoutAndKick();
                    Intent intent = new Intent(this,LoginActivity.class);
                    intent.putExtra("KEY_IS_KICK_OUT", true);
                    startActivity(intent);
                }
                break;
        }

    }

    public void onEventMainThread(LoginEvent event) {
        switch (event) {
            case LOGIN_OK:
            case LOCAL_LOGIN_MSG_SERVICE:
                // 连接成功重新加载信息
                if (loginPresenter !=null&&loginPresenter.getImService().getLoginManager().isEverLogined()) {
                    LogUtil.d("LOGIN_OK &&&&&&LOCAL_LOGIN_MSG_SERVICE");
                    UserEntity user = loginPresenter.getImService().getLoginManager().getLoginInfo();
                    user.setAvatar(UserSession.getAvatar());
                    user.setMainName(UserSession.getName());
                    loginPresenter.getImService().getContactManager().getUserMap().put(user.getPeerId(), user);

                }

                break;
            case LOGIN_AUTH_FAILED:
                // An auth failure logs out the same way as a kick-out, but LoginActivity gets
                // KEY_IM_LOGIN_FAILED instead of KEY_IS_KICK_OUT; neither path finishes this
                // activity.
                logoutAndKick();
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("KEY_IM_LOGIN_FAILED", LoginActivity.IM_LOGIN_FAILED);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * Logs out of IM, clears the stored login flag, broadcasts ACTION_IM_ISKICK_OUT, and then
     * moves the push alias from the uid to the device id.
     */
    private void logoutAndKick(){
        // sdk退出
        loginPresenter.loginOut();
        //用户会话
        AccountStore.getInstance(this).setLogin(false);
        sendBroadcast(new Intent("ACTION_IM_ISKICK_OUT"));
        // 推送改用未登录的id
        GoPushClient.setAlias(PDApplication.appContext, com.selrero.perfectdoctor.session.UserSession.getDeviceId());
    }

    /**
     * Called first in onCreate, so the client and listener exist for onDestroy on every path; the
     * listener is registered before the options are applied and h() is called.
     */
    private void initLocation() {
        locationClient = new h_2(this);
        locationListener = new LocationReceiver();
        // 注册监听
        locationClient.b(locationListener);

        j option = new j();
        option.a(1500);
        option.a(true);
        option.b(true);
        option.c(true);
        option.i(true);
        option.j(false);
        option.e(true);
        option.f(true);
        locationClient.a(option);
        locationClient.h();
    }

    private h_2 locationClient;
    public LocationReceiver locationListener;
    /**
     * The first ten unaccepted results only lower the counter from 10 to 0; the eleventh calls i()
     * and starts drugSuggestTask.
     */
    private int locationRetryCount = 10;// 定位重试次数

    public class LocationReceiver implements d_2 {
        @Override
        public void a(b_2 location) {
            // Codes 61, 66 and 161 are accepted: i() is called and v() is stored in
            // AppConfig.location. drugSuggestTask is not started on this path.
            if (61 == location.m() || 66 == location.m()
                    || 161 == location.m()) {
                locationClient.i();
                AppConfig.location = location.v();

            } else {
                if (locationRetryCount > 0) {
                    locationRetryCount--;
                } else {
                    locationClient.i();
                    new Thread(drugSuggestTask).start();
                }
            }
        }
    }

    /**
     * DrugSuggestManager.loadData runs on a new plain thread, off the main thread.
     */
    Runnable drugSuggestTask = new Runnable() {
        @Override
        public void run() {
            DrugSuggestManager.loadData();
        }
    };
}
