/*
 * Gives an Activity page one place to drive its loading indicator, title bar, photo capture and
 * runtime permission requests. Views are found lazily under the root view the first time they are
 * needed and then cached, and view updates are skipped when the layout lacks them. Photo capture
 * goes through a helper created by startCapture, and getCaptureFile reads from that same helper. A
 * permission request keeps one pending callback, which is only resolved when the hosting activity
 * forwards its onRequestPermissionsResult here.
 */
package com.lorvizo.onlinehospital.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.PermissionUtils;

import java.io.File;

public class PageController {

    private Activity activity;
    private View rootView;
    private View titleBarView;
    private com.lorvizo.onlinehospital.utils.ImageCaptureHelper photoFileHelper;
    private boolean loading;
    private View loadingView;
    private PermissionCallback permissionCallback;

    /**
     * Only onGranted must be implemented; onDenied does nothing by default, and returning true
     * from shouldShowRationale suppresses the settings toast in the final denial branch.
     */
    public abstract static class PermissionCallback {
        public abstract void onGranted();

        public void onDenied() {

        }

        public boolean shouldShowRationale() {
            return false;
        }
    }

    public PageController(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }


    public void showLoading() {
        // The lookup and tint run only until the view is found, so the tint is applied once; if
        // the layout has no loading view, the lookup is retried on every call.
        if (loadingView == null) {
            loadingView = rootView.findViewById(R.id.page_loading_view);
            if (loadingView != null) {
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) loadingView.findViewById(R.id.progressBar);
                progressBar.getIndeterminateDrawable()
                        .setColorFilter(ContextCompat.getColor(activity.getApplicationContext(),
                                R.color.color_4d7ce6), PorterDuff.Mode.MULTIPLY);
            }
        }
        // The flag is set even when no view exists, so isLoading reports the request rather than
        // what is on screen.
        loading = true;
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        loading = false;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    private TextView titleLeftView;
    private TextView titleContentView;
    private TextView titleRightView;
    private View.OnClickListener titleClickListener;

    public void setTitleContent(String content) {
        // getTitleBar must run first because it also fills the three title TextView fields used
        // below.
        if (getTitleBar() != null) {
            titleContentView.setText(content);
        }
    }


    @SuppressLint("ResourceType")
    public void setLeftTitle(String hint, int resId) {
        if (getTitleBar() != null) {
            titleLeftView.setVisibility(View.VISIBLE);
            titleLeftView.setText(hint);
            Drawable drawable = null;
            // A resId of zero or less leaves the drawable null, which clears any icon set earlier;
            // setBounds is required because setCompoundDrawables draws with the drawable's own
            // bounds.
            if (resId > 0) {
                drawable = activity.getResources().getDrawable(resId);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            titleLeftView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * The empty hint still leaves the left view visible, showing only the icon.
     */
    public void setLeftIcon(int resId) {
        setLeftTitle("", resId);
    }

    @SuppressLint("ResourceType")
    public void setRightTitle(String hint, @DrawableRes int resId) {
        if (getTitleBar() != null) {
            // With no text and no icon the view becomes INVISIBLE, keeping its space in the bar,
            // and stops taking clicks; for example setRightIcon(0) hides it this way.
            if (TextUtils.isEmpty(hint) && resId <= 0) {
                titleRightView.setClickable(false);
                titleRightView.setVisibility(View.INVISIBLE);
                titleRightView.setText(hint);
            } else {
                titleRightView.setClickable(true);
                titleRightView.setVisibility(View.VISIBLE);
                titleRightView.setText(hint);
            }
            Drawable drawable = null;
            if (resId > 0) {
                drawable = activity.getResources().getDrawable(resId);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            titleRightView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public void setRightIcon(int resId) {
        setRightTitle("", resId);
    }

    /**
     * The listener is attached only if the title bar is found now; a later successful lookup does
     * not attach it.
     */
    public void setTitleClickListener(View.OnClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
        if (getTitleBar() != null) {
            titleLeftView.setOnClickListener(this.titleClickListener);
            titleRightView.setOnClickListener(this.titleClickListener);
        }
    }

    public View getTitleBar() {
        if (titleBarView == null) {
            titleBarView = rootView.findViewById(R.id.title_bar_container);
            if (titleBarView != null) {
                titleContentView = (TextView) titleBarView.findViewById(R.id.title_content_tv);
                titleLeftView = (TextView) titleBarView.findViewById(R.id.title_left_tv);
                titleRightView = (TextView) titleBarView.findViewById(R.id.title_right_tv);
            }
        }
        return titleBarView;
    }

    public void startCapture(){
        if(photoFileHelper==null){
            photoFileHelper = new com.lorvizo.onlinehospital.utils.ImageCaptureHelper(activity);
        }
        photoFileHelper.takePhoto();
    }
    /**
     * Returns null if startCapture was never called on this controller.
     */
    public File getCaptureFile(int requestCode, int resultCode){
        if(photoFileHelper!=null){
            return photoFileHelper.getCapturedPhoto(requestCode, resultCode);
        }
        return null;
    }
    /**
     * All pages share request code 1, and the result handler ignores any other code.
     */
    private static final int REQUEST_PERMISSION_CODE = 1;


    public void requestPermissionsWithCallback(String[] permissions, PermissionCallback callback) {

        // When every permission is already held, the callback runs at once and nothing is stored.
        if (PermissionUtils.hasPermissions(activity.getApplicationContext(), permissions)) {
            callback.onGranted();
        } else {
            // Only one callback is kept, so a second request before the result arrives replaces
            // the first, which then never runs.
            permissionCallback = callback;
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSION_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION_CODE || permissionCallback == null) return;
        // The field is cleared before dispatch so the callback can start a new request without
        // being wiped.
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;

        if (PermissionUtils.allGranted(grantResults)) {
            callback.onGranted();
        } else if (PermissionUtils.shouldShowRationale(activity, permissions)) {
            callback.onDenied();
        } else if (!callback.shouldShowRationale()) {
            // 权限被永久拒绝时提示用户去设置中开启
            ToastUtils.showToast("权限已被拒绝,请在设置-应用-权限管理中打开");
        }
    }
}
