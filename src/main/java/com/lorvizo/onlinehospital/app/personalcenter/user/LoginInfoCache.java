/*
 * Keeps one login record in a static field backed by a database row with the fixed id LOGIN_ID, so
 * only the first read after start or after a clear goes to the database. All three methods
 * synchronize on the class, so saving, reading and clearing never interleave.
 */
package com.lorvizo.onlinehospital.app.personalcenter.user;

import android.support.annotation.NonNull;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;

/**
 * 保存登录信息的缓存类
 */
public class LoginInfoCache {
    private static final int LOGIN_ID = 0;
    private static LoginInfoBean loginInfo;

    /**
     * 获取缓存的登录信息，未缓存时从数据库读取
     *
     * @return 缓存的登录信息
     */
    public synchronized static LoginInfoBean getLoginInfo() {
        if (loginInfo != null) {
            return loginInfo;
        }
        try {
            // On DbException the trace is printed and the field stays null, so null is returned
            // and the next call queries the database again.
            loginInfo = DbUtils.create(MSApplication.appContext).findById(LoginInfoBean.class, LOGIN_ID);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return loginInfo;
    }

    /**
     * 缓存登录信息
     *
     * @param loginInfo 登录信息
     */
    public synchronized static void saveLoginInfo(@NonNull LoginInfoBean loginInfo) {
        LoginInfoCache.loginInfo = loginInfo;
        // The id is forced to 0, matching LOGIN_ID, so the delete below and later reads all
        // address the same row; the in-memory copy is replaced even if storing then fails.
        LoginInfoCache.loginInfo.set_id(0);
        // 保存登录信息
        try {
            DbUtils db = DbUtils.create(MSApplication.appContext);
            db.deleteById(LoginInfoBean.class, LOGIN_ID);
            db.a(LoginInfoCache.loginInfo);
        }
        catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空登录信息
     */
    public synchronized static void clearLoginInfo() {
        // Both the in-memory copy and the stored database row are dropped.
        loginInfo = null;
        try {
            DbUtils.create(MSApplication.appContext).deleteById(LoginInfoBean.class, LOGIN_ID);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
