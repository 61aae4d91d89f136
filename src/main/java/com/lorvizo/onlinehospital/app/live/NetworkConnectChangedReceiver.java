package com.lorvizo.onlinehospital.app.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registered for CONNECTIVITY_CHANGE by the screens that play or record: tells the listener whether
 * the phone is now on Wi-Fi, on mobile data, or has no usable network.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    private final NetworkStateListener listener;

    public NetworkConnectChangedReceiver(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            listener.onUnavailable();
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            listener.onWifi();
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            listener.onMobile();
        }
    }

    public interface NetworkStateListener {
        void onWifi();

        void onMobile();

        void onUnavailable();
    }
}
