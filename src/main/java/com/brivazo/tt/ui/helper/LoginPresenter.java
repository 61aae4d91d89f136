/*
 * Drives login to the IM service. attemptLogin stores the credentials, sets up config and the
 * per-user database, then binds the service. When the connector reports the connection, it logs in
 * with the stored name and password. loginOut logs out and unbinds.
 */
package com.brivazo.tt.ui.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.brivazo.tt.DB.DBInterface;
import com.brivazo.tt.DB.sp.LoginSp;
import com.brivazo.tt.DB.sp.SystemConfigSp;
import com.brivazo.tt.config.UrlConstant;
import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.utils.BaseIMConfig;
import com.brivazo.tt.utils.Logger;

import java.util.logging.Handler;

public class LoginPresenter {
    private Logger logger = Logger.getLogger(LoginPresenter.class);
    private IMService imService;
    private Activity mActivity;
    private String mUserName;
    private String mPwd;
    private Handler mHandler;

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("login#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            try {
                // Login runs only if the service, its login manager and its login preferences are
                // all present. Any exception is logged as a warning and dropped.
                if (imService != null) {
                    IMLoginManager loginManager = imService.getLoginManager();
                    LoginSp loginSp = imService.getLoginSp();
                    if (loginManager != null && loginSp != null) {
                        imService.getLoginManager().login(mUserName, mPwd);
                    }
                }
            } catch (Exception e) {
                logger.w("loadIdentity failed");
            }
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    public LoginPresenter(Activity activity) {
        mActivity = activity;
    }

    public void attemptLogin(final String uname, final String paw, final Handler handler) {
        mUserName = uname;
        mPwd = paw;
        mHandler = handler;

        logger.e("login#attemptLogin user:%s", mUserName);
        BaseIMConfig.getInstance().setUid(uname);
        SystemConfigSp.instance().init(mActivity.getApplicationContext());
        // The default server address is written only when none is stored, so a saved server is
        // kept.
        if (TextUtils.isEmpty(SystemConfigSp.instance()
                .getStrConfig(SystemConfigSp.SysCfgDimension.LOGINSERVER))) {
            SystemConfigSp.instance().setStrConfig(
                    SystemConfigSp.SysCfgDimension.LOGINSERVER,
                    UrlConstant.ACCESS_MSG_ADDRESS);
        }
        // The database is keyed by a numeric user id. A name such as "alice" throws
        // NumberFormatException, which is printed, and the database setup is skipped while binding
        // still goes ahead.
        try {
            int loginId = Integer.parseInt(uname);
            DBInterface.instance().initDbHelp(mActivity, loginId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Binding comes last so the connect callback finds the credentials already stored.
        imServiceConnector.connect(mActivity);
    }

    public IMService getImService() {
        return imService;
    }

    /**
     * Nothing happens, including no unbind, if the service never connected.
     */
    public void loginOut() {
        if (imService != null) {
            imService.getLoginManager().logOut();
            onDestory();
        }
    }

    public void onDestory() {
        imServiceConnector.disconnect(mActivity);
    }
}
