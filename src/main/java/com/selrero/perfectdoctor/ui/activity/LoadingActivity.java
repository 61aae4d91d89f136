/*
 * Shows the splash screen with the app version, prepares the local database off the main thread,
 * and then after a two-second delay sends the user to the guide, login, profile-completion or main
 * screen. initData starts DbUpgradeLoader. Its onPostExecute reads the first-enter flag and posts
 * a delayed message to startHandler. For a logged-in user, startHandler starts the IM login with
 * navigateHandler as the callback, and navigateHandler picks the next screen from the result code.
 * Each branch that opens a screen also finishes this activity, so the splash does not stay on the
 * back stack.
 */
package com.selrero.perfectdoctor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.bean.MessageStateBean;
import com.selrero.perfectdoctor.app.personalcenter.activity.ImproveInfoActivity;
import com.selrero.perfectdoctor.app.personalcenter.activity.LoginActivity;
import com.selrero.perfectdoctor.app.personalcenter.helper.ImLoginHelper;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.utils.PreferenceHelper;

import java.util.List;

/**
 * 开屏页面
 */

public class LoadingActivity extends Activity {
    /**
     * 上下文
     */
    Context context;
    private TextView versionText;
    PreferenceHelper prefs = null;
    /**
     * Preference key whose presence means the guide has already been shown; onPostExecute writes
     * it as true on the first launch.
     */
    private final String firstEnterKey = "KEY_IS_FIRST_ENTER";
    /**
     * Message codes for startHandler: 1 leads to the login check and 2 to the guide page.
     */
    private final int msgCheckLogin = 1;
    private final int msgShowGuide = 2;
    private Intent intent;
    /**
     * Runs on the main thread after the two-second delay set in onPostExecute; codes other than
     * the two above are ignored.
     */
    private Handler startHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

                switch (msg.what) {
                    case msgCheckLogin:
                        // When logged in, the next screen depends on the IM login result sent to
                        // navigateHandler, so this activity stays open until that message arrives.
                        if (com.selrero.perfectdoctor.session.UserSession.isLogin()) {
                            // IM登录，结果回调到navigateHandler
                            ImLoginHelper.setup(LoadingActivity.this, UserSession.getAccount(), UserSession.getPassword(), navigateHandler);
                            ImLoginHelper.login();
                        } else {
                            startActivity(new Intent(context, LoginActivity.class));
                            finish();
                        }
                        break;
                    case msgShowGuide:
                        // 显示引导页面
                        startActivity(new Intent(context, GuidPageActivity.class));
                        finish();
                        break;
                    default:
                        break;
                }
            }
    };
    /**
     * Receives the IM login result from ImLoginHelper. Code 0 leads on into the app, 1 and 2 send
     * the user back to LoginActivity, and any other code is ignored, which leaves the splash
     * screen showing.
     */
    Handler navigateHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A profile state of "0" opens ImproveInfoActivity with type 1 instead of
                    // MainActivity. getProfileState must not return null here, or equals throws.
                    if (UserSession.getProfileState().equals("0")) {
                        intent = new Intent(context, ImproveInfoActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                    break;
                case 1:
                case 2:
                    // 重新登录
                    startActivity(new Intent(context, LoginActivity.class));
                    finish();
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去除标题
        setContentView(R.layout.activity_loading_layout);
        versionText = (TextView) findViewById(R.id.tvVersionName);
        initData();
    }

    /**
     * 初始化登录界面条件
     */
    private void initData() {
        // context and prefs are set before DbUpgradeLoader starts, because its background and
        // post-execute steps read both.
        context = this;
        prefs = PreferenceHelper.getInstance(context);
        String str = getVersionName();
        // The version name fills the placeholder in app_name_version; for example, versionName 2.3
        // gives that string with 2.3 inserted.
        String version = String.format(getString(R.string.app_name_version), str);
        versionText.setText(version);
        new DbUpgradeLoader().execute();
    }

    /**
     * 获取版本
     */
    String getVersionName() {
        String version = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo localPackageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            version = localPackageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A missing package or an empty versionName falls back to "1.0", so the label always has a
        // value.
        if (TextUtils.isEmpty(version)) {
            version = "1.0";
        }
        return version;
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.c.a("LoadingActivity");
        com.umeng.a.c.b(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.c.b("LoadingActivity");
        com.umeng.a.c.a(this);
    }

    /**
     * Creates the database on a background thread so the splash can draw, then decides the route
     * back on the main thread in onPostExecute.
     */
    class DbUpgradeLoader extends AsyncTask<String, Integer, Integer> {

        @Override
        protected Integer doInBackground(String... arg0) {

            // Opens xUtils.db at schema version 2. The listener acts only when newVersion is
            // greater than oldVersion, for example an existing version 1 database.
            DbUtils.create(context, "xUtils.db",
                    2,
                    new DbUtils.DbUpgradeListener() {
                        @Override
                        public void onUpgrade(
                                DbUtils db, int oldVersion,
                                int newVersion) {
                            if(newVersion>oldVersion){
                                try {
                                    long start = System.currentTimeMillis();
                                    // The MessageStateBean rows are read into memory first, so the
                                    // same list can be passed back to db.c after the g and b
                                    // calls. The elapsed milliseconds are then logged.
                                    List<MessageStateBean> list = db.c(MessageStateBean.class);
                                    db.g(MessageStateBean.class);
                                    db.b(true);
                                    db.c(list);
                                    long end = System.currentTimeMillis();
                                    LogUtil.e("=========数据库升级耗时=========" + (end - start));
                                } catch (DbException e) {
                                    e.printStackTrace();
                                    try {
                                        // If any step throws, the g call on MessageStateBean.class
                                        // is tried once more; a second failure is only printed.
                                        db.g(MessageStateBean.class);
                                    } catch (DbException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                        }
                    });

            // The result is always null, and onPostExecute does not read it.
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // On the first launch the key is absent, so it is stored as true and the guide is
            // scheduled; on later launches the login check is scheduled instead.
            if (prefs.contains(firstEnterKey)) {
                // 用户非首次进入,检查登录状态
                if (prefs.getBoolean(firstEnterKey, false)) {

                    startHandler.sendMessageDelayed(startHandler.obtainMessage(msgCheckLogin), 2000);
                }
            } else {
                // 首次进入显示引导页面
                prefs.putBoolean(firstEnterKey, true);
                startHandler.sendMessageDelayed(startHandler.obtainMessage(msgShowGuide), 2000);
            }
            // Sent in both branches, right after any delayed message has been scheduled.
            LoadingActivity.this.sendBroadcast(new Intent("intent_finish_loading"));
        }
    }
}
