/*
 * Keeps the logged-in doctor's data in one static LoginInfoBean, backed by a JSON copy in
 * UserPrefs. saveLoginInfo fills both the cache and the stored JSON, getLoginInfo rebuilds the
 * cache from that JSON when needed, and clear drops both. All three methods synchronize on the
 * class.
 */
package com.lorvizo.onlinehospital.app.personalcenter.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.live.playback.settings.SPUtils;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;

/**
 * <p>
 * Description: 登录信息统一管理
 */
public class LoginInfoHolder {

    private static LoginInfoBean loginInfoBean;

    private static final int DEFAULT_ID = 0;

    public synchronized static LoginInfoBean getLoginInfo() {

        // Read on every call, even when the cached bean ends up being returned.
        String loginInfoJson = UserPrefs.getInstance(MSApplication.mContext).getUserJson();

        // The cache counts as valid only with a non-empty doctor id; a bean without one is
        // replaced by parsing the stored JSON again.
        if (loginInfoBean != null && !TextUtils.isEmpty(loginInfoBean.getDoctor_id())) {

            return loginInfoBean;

        }

        if (!TextUtils.isEmpty(loginInfoJson)) {
            try {
                loginInfoBean = JSON.parseObject(loginInfoJson, LoginInfoBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (null == loginInfoBean) {

            // A fresh empty bean is returned but not cached, so callers never get null.
            return new LoginInfoBean();

        }

        return loginInfoBean;

    }

    public synchronized static void saveLoginInfo(LoginInfoBean loginInfo) {

        loginInfoBean = loginInfo;
        // loginInfo must be non-null; its _id is reset to DEFAULT_ID before it is stored.
        loginInfoBean.set_id(DEFAULT_ID);

        // 医生id相关
        SPUtils spUtils = SPUtils.getInstance(MSApplication.mContext, loginInfo.getDoctor_id());
        // These flags go into preferences keyed by the doctor id, so each doctor's values stay
        // apart.
        spUtils.put("is_consult_fee", loginInfoBean.getIs_consult_fee(), true);
        spUtils.put("is_lorvizo_shop", loginInfoBean.getIs_lorvizo_shop(), true);
        spUtils.put("is_registration", loginInfoBean.getIs_registration(), true);

        try {
            String loginInfoJson = JSON.toJSONString(loginInfoBean);
            UserPrefs.getInstance(MSApplication.mContext).setUserJson(loginInfoJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public synchronized static void clear() {

        UserPrefs.getInstance(MSApplication.mContext).logout();
        // With the cache cleared, the next getLoginInfo relies only on what logout left in
        // UserPrefs.
        loginInfoBean = null;

    }

}
