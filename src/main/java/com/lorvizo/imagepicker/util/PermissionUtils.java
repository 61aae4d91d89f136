/*
 * Static helpers for runtime permissions. They check grant results and test whether permissions
 * are held, skipping any the running API level lacks. They also ask whether a rationale should be
 * shown and read the app's target SDK once. Finally, they show a dialog the user cannot dismiss
 * that leads to the app's system settings page. SETTINGS_REQUEST_CODE links that settings launch
 * to the activity's onActivityResult.
 */
package com.lorvizo.imagepicker.util;

import static android.os.Build.VERSION_CODES.GINGERBREAD;
import static android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH;
import static android.os.Build.VERSION_CODES.JELLY_BEAN;
import static android.os.Build.VERSION_CODES.KITKAT_WATCH;
import static android.os.Build.VERSION_CODES.M;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.collection.SimpleArrayMap;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.lorvizo.imagepicker.R;

public final class PermissionUtils {

    /**
     * Request code used when the settings page is opened; callers match it in onActivityResult to
     * check permissions again.
     */
    public static int SETTINGS_REQUEST_CODE = 1001;

    /**
     * Maps each listed permission to the API level from which it is checked; permissions not
     * listed count as present on every level.
     */
    private static final SimpleArrayMap<String, Integer> PERMISSION_MIN_SDK = new SimpleArrayMap<>(8);

    static {
        PERMISSION_MIN_SDK.put(Manifest.permission.ADD_VOICEMAIL, ICE_CREAM_SANDWICH);
        PERMISSION_MIN_SDK.put(Manifest.permission.BODY_SENSORS, KITKAT_WATCH);
        PERMISSION_MIN_SDK.put(Manifest.permission.READ_CALL_LOG, JELLY_BEAN);
        PERMISSION_MIN_SDK.put(Manifest.permission.READ_EXTERNAL_STORAGE, JELLY_BEAN);
        PERMISSION_MIN_SDK.put(Manifest.permission.USE_SIP, GINGERBREAD);
        PERMISSION_MIN_SDK.put(Manifest.permission.WRITE_CALL_LOG, JELLY_BEAN);
        PERMISSION_MIN_SDK.put(Manifest.permission.SYSTEM_ALERT_WINDOW, M);
        PERMISSION_MIN_SDK.put(Manifest.permission.WRITE_SETTINGS, M);
    }

    /**
     * Cached target SDK, where -1 means not yet read; volatile makes a value written by one thread
     * visible to the others.
     */
    private static volatile int targetSdkVersion = -1;

    private PermissionUtils() {

    }

    /**
     * 检查所有请求的权限，是否都已经被授予
     */
    public static boolean allGranted(int... grantResults) {
        // An empty result array counts as not granted, so a request with no results never passes.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断该权限在当前系统版本上是否存在
     *
     * @param premissions 需要判断的权限
     * @return 当前系统版本是否支持该权限
     */
    private static boolean isAvailableOnSdk(String premissions) {
        // For example, READ_EXTERNAL_STORAGE maps to JELLY_BEAN and counts as absent below it,
        // while any unmapped permission gives true.
        Integer minVersion = PERMISSION_MIN_SDK.get(premissions);
        return minVersion == null || Build.VERSION.SDK_INT >= minVersion;
    }

    /**
     * 判断权限集合mPremissions中的权限是否全被获取
     *
     * @param premissions 需要判断的权限数组
     * @return 是否全部获取
     */
    public static boolean hasPermissions(Context context, String... premissions) {
        for (String permission : premissions) {
            // Permissions absent on this SDK are treated as held, and an empty list returns true,
            // unlike allGranted.
            if (isAvailableOnSdk(permission) && !isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    // 是否有权限
    private static boolean isGranted(Context context, String permission) {
        try {
            // Any result other than PERMISSION_GRANTED, including an app-op denial reported by
            // PermissionChecker, counts as not held; a RuntimeException from the check is treated
            // the same way.
            return PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * 是否应该展示给用户进行选择
     */
    public static boolean shouldShowRationale(Activity activity, String... mPremissions) {
        for (String permission : mPremissions) {
            // Returns true as soon as any one permission needs a rationale; an empty list gives
            // false.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.DONUT)
    public static int getTargetSdkVersion(Context context) {
        // After the first successful read the cached value is returned without querying the
        // package manager.
        if (targetSdkVersion != -1) {
            return targetSdkVersion;
        }
        try {
            final PackageInfo info;
            info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // If the package lookup fails, the field stays -1 and that value is returned, so the next
        // call tries the lookup again.
        return targetSdkVersion;
    }

    public static void showPermissionDialog(final Activity activity) {
        // The empty hint makes the three-argument overload show the default message.
        showPermissionDialog(activity, "", null);
    }

    public static void showPermissionDialog(final Activity activity, String permissionHintStr) {
        showPermissionDialog(activity, permissionHintStr, null);
    }

    public static void showPermissionDialog(final Activity activity, String permissionHintStr, final DialogInterface.OnClickListener onClickListener) {
        String content;
        // A non-empty hint is inserted into the permission_hint_word format string; otherwise the
        // default hint string is shown as is.
        if (TextUtils.isEmpty(permissionHintStr)) {
            content = activity.getResources().getString(R.string.default_permission_hint_word);
        } else {
            content = String.format(activity.getResources().getString(R.string.permission_hint_word), permissionHintStr);
        }

        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(content)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's details page in system settings through a package URI,
                        // and the return comes back to the activity under SETTINGS_REQUEST_CODE.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel dismisses first, then forwards the same dialog and button to the
                        // optional listener.
                        dialog.dismiss();
                        if (onClickListener != null) {
                            onClickListener.onClick(dialog, which);
                        }
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning true for Back consumes the key, and with setCancelable(false)
                        // the dialog closes only through its two buttons.
                        return keyCode == KeyEvent.KEYCODE_BACK;
                    }
                })
                .setCancelable(false)
                .show();
    }
}
