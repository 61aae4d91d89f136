package com.lorvizo.onlinehospital.app.newim.callback;

import android.os.Build;

import com.lorvizo.onlinehospital.app.newim.ImConstants;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

import debug.log.Logger;

/**
 * Hands the phone vendor's push token to the IM SDK for offline pushes: the vendor receivers
 * store the token, the IM login marks the user logged in, and updateOfflinePushToken registers
 * the token once both are there, under the push business id of the phone's vendor.
 */
public class PushTokenManager {

    private static final PushTokenManager instance = new PushTokenManager();

    private String pushToken;
    private boolean loggedIn;

    public static PushTokenManager getInstance() {
        return instance;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /** the push business id for the phone's vendor (Huawei, Xiaomi, OPPO), 0 for others */
    static long businessId(String manufacturer) {
        String m = manufacturer == null ? "" : manufacturer.toLowerCase();
        if (m.contains("huawei") || m.contains("honor")) {
            return ImConstants.IM_BIZ_ID_H;
        } else if (m.contains("xiaomi") || m.contains("redmi")) {
            return ImConstants.IM_BIZ_ID_F;
        } else if (m.contains("oppo") || m.contains("oneplus") || m.contains("realme")) {
            return ImConstants.IM_BIZ_ID_G;
        }
        return 0;
    }

    public void updateOfflinePushToken() {
        if (!loggedIn || pushToken == null || pushToken.isEmpty()) {
            return;
        }
        long businessId = businessId(Build.MANUFACTURER);
        if (businessId == 0) {
            return;
        }
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(new V2TIMOfflinePushConfig(businessId, pushToken), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.d("vTag setOfflinePushConfig onSuccess");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.d("vTag setOfflinePushConfig onError " + code + " " + desc);
            }
        });
    }
}
