package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限检查, and the prompt shown after a permission was refused: a dialog that opens this app's
 * settings page, so the user can grant it there. The requests themselves go through
 * BaseActivity/BaseFragment.requestPermission.
 */
public class PermissionUtils {

    /** True when every given permission is granted. */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return hasSelfPermissions(context, permissions);
    }

    /** True when there are results and all of them are PERMISSION_GRANTED. */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean allGranted(int... grantResults) {
        return verifyPermissions(grantResults);
    }

    /** True when Android would show a rationale for any of the permissions. */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** 悬浮窗权限 */
    public static boolean hasFloatingPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Tells the user that the named permission (e.g. "拍照") is refused. From an activity this is a
     * dialog whose positive button opens the app's settings page; otherwise a toast.
     */
    public static void showPermissionDialog(Context context, String permissionName) {
        String message = permissionName + "权限已被拒绝,请在设置-应用-权限管理中打开";
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            ToastUtils.showToastMessage(message);
            return;
        }
        final Activity activity = (Activity) context;
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton("去设置", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showPermissionDeniedToast(Context context, String permissionName) {
        ToastUtils.showToastMessage(permissionName + "权限已被拒绝,请在设置-应用-权限管理中打开");
    }

    // The other names the callers use for the same prompt.
    public static void showPermissionTip(Context context, String permissionName) {
        showPermissionDialog(context, permissionName);
    }

    public static void showPermissionDeniedTip(Context context, String permissionName) {
        showPermissionDialog(context, permissionName);
    }

    public static void showPermissionDeniedDialog(Context context, String permissionName) {
        showPermissionDialog(context, permissionName);
    }

    public static void showPermissionDenied(Context context, String permissionName) {
        showPermissionDialog(context, permissionName);
    }

    public static void showDeniedDialog(Context context, String permissionName) {
        showPermissionDialog(context, permissionName);
    }

    public static void showDeniedTip(Context context, String permissionName) {
        showPermissionDialog(context, permissionName);
    }

    public static void showDeniedTips(Context context, String permissionName) {
        showPermissionDialog(context, permissionName);
    }

    public static void showDeniedPrompt(Context context, String permissionName) {
        showPermissionDialog(context, permissionName);
    }

    public static void showStorageRationale(Context context, String permissionName) {
        showPermissionDialog(context, permissionName);
    }

    public static void showPermissionSettingsDialog(Context context, String permissionName) {
        showPermissionDialog(context, permissionName);
    }

    public static void showPermissionDeniedHint(Context context, String permissionName) {
        showPermissionDialog(context, permissionName);
    }

    public static void showPermissionHint(Context context, String permissionName) {
        showPermissionDialog(context, permissionName);
    }
}
