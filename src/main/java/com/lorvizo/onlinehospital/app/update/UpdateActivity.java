/*
 * Drives the in-app upgrade prompt. It reads the URL, version, notes, checksum, size and update
 * type from the launching intent. If the shared UpdateManager is already downloading, it goes
 * straight to the progress dialog; otherwise it shows the choice dialog. Choosing to update checks
 * connectivity and Wi‑Fi, with an extra warning on other networks, before startDownload hands the
 * fields to UpdateManager and binds its listener to the progress bar. For force updates (type 2),
 * exit() and the double back press send a kick-out broadcast and set the shared autoRefreshEnabled
 * flag to true. The activity finishes on download end, error, progress dialog dismissal or an
 * external finish broadcast.
 */
package com.lorvizo.onlinehospital.app.update;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import debug.log.Logger;

public class UpdateActivity extends BaseActivity {

    public static final String KEY_URL = "updateUrl";
    public static final String KEY_VERSION = "updateVersion";
    public static final String KEY_CONTENT = "updateContent";
    public static final String KEY_UPDATE_TYPE = "updateType";
    public static final String KEY_MD5 = "updateMD5";
    public static final String KEY_FILE_SIZE = "file_size";

    /**
     * Values read from KEY_UPDATE_TYPE. A missing extra defaults to -1, which makes onCreate
     * finish at once.
     */
    public static final int TYPE_INVALID = -1; // 无效类型
    public static final int TYPE_OPTIONAL = 1; // 可选升级
    public static final int TYPE_FORCE = 2; // 强制升级

    private static final String TAG = UpdateActivity.class.getSimpleName();

    private String url; // 下载URL
    private String version; // 版本
    private String content; // 内容
    private String md5; // md5
    private String fileSize; // 文件大小
    private int updateType; // 更新类型
    /**
     * Created lazily by startDownload and reused if startDownload runs again. The finish receiver
     * and onDestroy also dismiss it.
     */
    private Dialog progressDialog = null;
    /**
     * Shared instance from UpdateManager.getInstance. It stays null when onCreate returns early on
     * an invalid type.
     */
    private UpdateManager downloader = null;
    /**
     * Registered in onCreate for the finish action and unregistered in onDestroy. Any matching
     * broadcast closes the progress dialog and ends the activity, so another component can close
     * the prompt.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Logger.d(TAG, "UpdateActivity.onCreate()");
        // Registered before the type check, so even the early finish below still pairs with the
        // unregister in onDestroy.
        registerReceiver(receiver, new IntentFilter("intent_filter_finish_update_activity"));
        LinearLayout nestedView = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.updateactvity, null);

        setContentView(nestedView);
        Intent intent = getIntent();
        url = intent.getStringExtra(KEY_URL);
        version = intent.getStringExtra(KEY_VERSION);
        fileSize = intent.getStringExtra(KEY_FILE_SIZE);
        // Missing notes become an empty string. UpdateDialog hides its message row for empty text.
        content = (intent.getStringExtra(KEY_CONTENT) == null ? "" : intent
                .getStringExtra(KEY_CONTENT));
        md5 = intent.getStringExtra(KEY_MD5);
        updateType = intent.getIntExtra(KEY_UPDATE_TYPE, -1);
        // With no valid type there is nothing to offer, so the activity closes before touching
        // UpdateManager.
        if(updateType == -1){
            finish();
            return;
        }
        downloader = UpdateManager.getInstance(this);
        // An active download skips the prompt and reattaches the progress dialog. startDownload
        // still calls download() again on this path.
        if (downloader.isDownloading()) {
            if (updateType == TYPE_FORCE) {
                startDownload(false);
            } else {
                startDownload(true);
            }
        } else {
            if (updateType == TYPE_FORCE) {
                // An empty left label makes UpdateDialog hide that button, so a forced update
                // offers only the update action.
                showUpdateDialog("", "立即更新");
            } else {
                showUpdateDialog("以后再说", "立即更新");
            }
        }
    }

    /**
     * left and right are button labels. Left runs exit(), right runs onUpdateClick, and key events
     * go to onKeyBack.
     */
    private void showUpdateDialog(String left, String right) {
        new UpdateDialog.Builder(UpdateActivity.this).setTitleImage(R.drawable.discover_new_version)
                .setSubTitle("更新内容:").setMessage(content).setVersion("最新版本:" + version).setCapacity
                        ("版本大小:" + fileSize)
                .setLeftButton(left, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        exit();
                        AppConstants.autoRefreshEnabled=false;
                    }
                }).setRightButton(right, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onUpdateClick(dialog);


                    }
                }).setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return onKeyBack(keyCode, event);
                    }
                }).create().show();
    }

    /**
     * When offline, a toast is shown and the dialog stays open so the user can retry. On Wi‑Fi the
     * download starts directly; on any other connection the cellular warning comes first. In both
     * connected cases auto refresh is turned off.
     */
    private void onUpdateClick(DialogInterface dialog) {
        if (CommonUtils.isNetworkConnected()) {
            dialog.dismiss();
            if(CommonUtils.isWifi(MSApplication.mContext)){
                if (updateType == TYPE_FORCE) {
                    startDownload(false);
                } else {
                    startDownload(true);
                }
            }else{
                showCellularWarning();
            }

            AppConstants.autoRefreshEnabled=false;
        } else {
            ToastUtils.showToastMessage(getResources().getString(R.string.tips_not_responding));
        }
    }

    /**
     * Second confirmation for non-Wi‑Fi networks. The left button exits like the main dialog's.
     * The right button rechecks connectivity, since it may have dropped while the warning was up.
     */
    private void showCellularWarning() {
        new UpdateDialog.Builder(UpdateActivity.this)
                .setMessage("您当前是运营商网络，下载可能会产生流量费用，您确定下载么？")
                .setLeftButton("暂不下载", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        exit();
                    }
                }).setRightButton("立即下载", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (CommonUtils.isNetworkConnected()) {
                            dialog.dismiss();
                            if (updateType == TYPE_FORCE) {
                                startDownload(false);
                            } else {
                                startDownload(true);
                            }
                        } else {
                            ToastUtils.showToastMessage(getResources().getString(R.string.tips_not_responding));
                        }

                    }
                }).setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return onKeyBack(keyCode, event);
                    }
                }).create().show();
    }

    /**
     * cancelable is true only for optional updates. It lets the dialog be cancelled and shows a
     * button that dismisses it and finishes. Otherwise the bottom bar is hidden and cancel is
     * disabled.
     */
    private void startDownload(final boolean cancelable) {

        // Requested on every call, including the already-downloading path from onCreate. How a
        // repeated request is handled is up to UpdateManager.
        downloader.download(url, version, content, md5, updateType);

        // 产生"正在下载更新包"的对话框
        if (progressDialog == null) {
            progressDialog = new Dialog(UpdateActivity.this, R.style.CustomDialogStyle);
            progressDialog.setContentView(R.layout.dialog_progress_layout);
        }
        progressDialog.setCanceledOnTouchOutside(false);
        TextView title = (TextView) progressDialog.findViewById(R.id.dialog_title);
        TextView msg = (TextView) progressDialog.findViewById(R.id.dialog_message);
        title.setText("正在下载新版本：v" + version);
        View btn = progressDialog.findViewById(R.id.update_background_btn);
        // Force type hides the bottom bar here as well as in the non-cancelable branch. Every
        // force path passes cancelable false.
        if (updateType == TYPE_FORCE) {
            progressDialog.findViewById(R.id.layout_normal_dialog_bottom).setVisibility(View.GONE);
        }
        if (cancelable) {
            progressDialog.setCancelable(true);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();

                }
            });
        } else {
            progressDialog.findViewById(R.id.layout_normal_dialog_bottom).setVisibility(View.GONE);
            progressDialog.setCancelable(false);
        }
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                return onKeyBack(keyCode, event);
            }
        });
        final ProgressBar bar = (ProgressBar) progressDialog.findViewById(R.id.dialog_progress_bar);
        final TextView progressTv = (TextView) progressDialog.findViewById(R.id.dialog_update_progress_tv);
        downloader.setUpdateListener(new UpdateManager.UpdateListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(final int progress) {
                // Ignored once the dialog is gone, for example after a cancel. progress is shown
                // as a percentage, so a value of 42 displays as "42%".
                if (progressDialog != null && progressDialog.isShowing()) {
                    bar.setProgress(progress);
                    progressTv.setText(progress + "%");
                }
            }

            @Override
            public void onFinish() {
                try {
                    // For force updates the dialog is not dismissed here. The finish() below still
                    // runs, and onDestroy dismisses it then.
                    if (progressDialog != null && progressDialog.isShowing() && cancelable) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }

            @Override
            public void onError() {
                Logger.d("UpdateManager.OnProgressListener  下载失败");
                // A failed force update takes the kick-out path in exit(); an optional one just
                // closes.
                exit();
            }
        });
        // Any dismissal (cancel, the button, onFinish or the receiver) detaches the listener from
        // the shared manager and then finishes the activity.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                downloader.removeUpdateListener();
                finish();
            }
        });
        progressDialog.show();
    }

    /**
     * Only a force update sends the kick-out broadcast and re-enables auto refresh. Both cases
     * finish.
     */
    private void exit() {
        if (updateType == TYPE_FORCE) {// 强制更新需退出
            AppConstants.autoRefreshEnabled = true;
            LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(new Intent("ACTION_IM_ISKICK_OUT"));
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * True during the two-second window after the first back press on a force update. exitHandler
     * resets it.
     */
    private boolean exitPending = false;

    /**
     * Acts only on the first back key release, not on key down or repeats, so one press is handled
     * once. Returns true to consume it; other keys fall through to the dialog.
     */
    private boolean onKeyBack(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && event.getRepeatCount() == 0) {

            if (updateType == TYPE_FORCE) {
                Logger.d("downBack =  updateCode == FORCE_UPDATE_TYPE"+ (event.getAction() == KeyEvent.ACTION_UP));
                handleBackExit();
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    /**
     * First press sets the flag, shows a toast and posts a reset 2000 ms later. A second press
     * within that time runs the same kick-out steps as exit(). Presses at 0 ms and 1500 ms exit;
     * presses at 0 ms and 2500 ms only start a new window.
     */
    public void handleBackExit() {
        if (!exitPending) {
            exitPending = true;
            ToastUtils.showToast("再按一次退出程序");
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            AppConstants.autoRefreshEnabled=true;
            LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(new Intent("ACTION_IM_ISKICK_OUT"));
            finish();
        }

    }

    /**
     * Any message clears exitPending. The no-argument constructor binds the handler to the looper
     * of the thread that constructs the activity.
     */
    public Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            exitPending = false;
        }
    };

    @Override
    protected void onDestroy() {
        // Always paired with the registration in onCreate, which happens before any early return.
        unregisterReceiver(receiver);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Restores auto refresh for force updates however the activity ends, matching exit() and
        // handleBackExit.
        if (updateType == TYPE_FORCE) {
            AppConstants.autoRefreshEnabled=true;
        }
        super.onDestroy();
    }


}
