/*
 * Stand-in for Huawei HMS push's HmsMessageService (com.huawei.hms.push): the service that app code
 * extends to hear new push tokens. HMS Core is not on this device, so no token ever arrives.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onNewToken(String token, Bundle bundle) {
    }
}
