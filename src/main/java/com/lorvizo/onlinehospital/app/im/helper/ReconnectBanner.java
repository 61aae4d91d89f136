/*
 * Drives a banner inside rootView that shows a no-network, kicked-out or desktop-login state with
 * an icon, text and progress bar, and makes a tap retry. The reconnecting flag is set only when a
 * tap (or setReconnecting) starts a relogin. showLoginError and showSocketError toast only while
 * it is set, and clear it so each attempt reports at most one error. resetBanner also clears it
 * and hides the banner.
 */
package com.lorvizo.onlinehospital.app.im.helper;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvizo.onlinehospital.R;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.event.SocketEvent;
import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.utils.NetworkUtil;

/**
 * <断线重连提示条>
 *
 */
public class ReconnectBanner {

    private ProgressBar progressBar;
    private TextView disconnectText;
    private ImageView wifiImage;

    private Activity activity;
    private View rootView;
    /**
     * Marked volatile so a write from the click handler or setReconnecting is seen by the error
     * callbacks on any thread.
     */
    private volatile boolean reconnecting = false;
    private IMService imService;

    /**
     * The three child views are looked up once, so rootView must not be null and must contain
     * these ids; later methods use wifiImage and disconnectText without null checks.
     */
    public ReconnectBanner(Activity activity, IMService imService, View rootView) {
        this.activity = activity;
        this.imService = imService;
        this.rootView = rootView;
        progressBar = (ProgressBar) this.rootView.findViewById(R.id.progressbar_reconnect);
        disconnectText = (TextView) this.rootView.findViewById(R.id.disconnect_text);
        wifiImage = (ImageView) this.rootView.findViewById(R.id.imageWifi);
    }

    /**
     * Unlike hideBanner, this also drops any pending reconnect, so a late error for that attempt
     * no longer shows a toast.
     */
    public void resetBanner() {
        reconnecting = false;
        rootView.setVisibility(View.GONE);
    }

    /**
     * Without a relogin started by a tap, login errors are ignored here. The banner stays visible
     * with the spinner hidden, so the user can tap again.
     */
    public void showLoginError(LoginEvent event) {
        if (!reconnecting) {
            return;
        }
        reconnecting = false;
        String errString = activity.getString(ChatLauncher.getLoginErrorRes(event));
        progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, errString, Toast.LENGTH_SHORT).show();
    }

    public void showSocketError(SocketEvent event) {
        if (!reconnecting) {
            return;
        }
        reconnecting = false;
        String errString = activity.getString(ChatLauncher.getSocketErrorRes(event));
        progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, errString, Toast.LENGTH_SHORT).show();
    }

    /**
     * Tapping shows the spinner and asks the login manager to kick the desktop client. It does not
     * set reconnecting, so errors from that request produce no toast.
     */
    public void showPcKickedStatus(boolean isShow) {
        if (isShow) {
            progressBar.setVisibility(View.GONE);
            rootView.setVisibility(View.VISIBLE);
            wifiImage.setImageResource(R.drawable.pc_notify);
            disconnectText.setText(R.string.pc_status_notify);
            rootView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    progressBar.setVisibility(View.VISIBLE);
                    imService.getLoginManager().reqKickPCClient();
                }
            });
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * The text is chosen when the banner is shown: kicked out if the login manager reports it,
     * otherwise no network. With a null imService the previous text is left as it was.
     */
    public void showKickoutOrNoNetwork() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (rootView != null) {
            wifiImage.setImageResource(R.drawable.warning);
            rootView.setVisibility(View.VISIBLE);
            if (imService != null) {
                if (imService.getLoginManager().isKickout()) {
                    disconnectText.setText(R.string.disconnect_kickout);
                } else {
                    disconnectText.setText(R.string.no_network);
                }
            }
            rootView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Network state is checked at tap time, so a tap after connectivity returns
                    // starts a relogin even though the banner was shown while offline.
                    boolean isNetWordOK = NetworkUtil.isNetWorkAvalible(activity);
                    if (isNetWordOK) {
                        reconnecting = true;
                        IMLoginManager.instance().relogin();
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(activity, R.string.no_network_toast, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Same text and tap handling as showKickoutOrNoNetwork, except that the spinner is not hidden
     * first, so a running progress indicator stays visible.
     */
    public void showReconnectStatus() {
        if (rootView != null) {
            wifiImage.setImageResource(R.drawable.warning);
            rootView.setVisibility(View.VISIBLE);
            if (imService != null) {
                if (imService.getLoginManager().isKickout()) {
                    disconnectText.setText(R.string.disconnect_kickout);
                } else {
                    disconnectText.setText(R.string.no_network);
                }
            }
            rootView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (imService != null) {
                        imService.getReconnectManager();
                    }

                    boolean isNetWordOK = NetworkUtil.isNetWorkAvalible(activity);
                    if (isNetWordOK) {
                        reconnecting = true;
                        IMLoginManager.instance().relogin();
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(activity, R.string.no_network_toast, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideBanner() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    public void showBanner() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Polled by the host to tell whether a relogin triggered from the banner is still waiting for
     * a result.
     */
    public boolean isReconnecting() {
        return reconnecting;
    }

    /**
     * Lets the host mark a reconnect it started itself, so the next login or socket error also
     * produces a toast.
     */
    public void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

}
