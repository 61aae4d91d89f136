/*
 * Drives the common title bar and loading view inside a page's content view, and routes runtime
 * permission requests and camera capture for that page. The title bar's child views are looked up
 * on first use by getTitleBarView, and the title and button setters do nothing while the container
 * is missing. A permission request keeps one pending callback under request code 1. The host must
 * forward onRequestPermissionsResult here for that callback to fire. Camera capture is delegated
 * to an ImageCaptureHelper created on the first saveImage or takePhoto call.
 */
package com.lorvizo.onlinehospital.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.lorvizo.onlinehospital.utils.ImageCaptureHelper;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.selrero.perfectdoctor.R;

import java.io.File;

import io.reactivex.disposables.Disposable;

/**
 * 处理公共标题栏，loading view等
 */

public class TitleBarHelper implements PageView {

    private Activity mActivity;
    private View mContentView;
    private Fragment mFragment;

    private View titleBarView;
    private TextView titleTv;

    /**
     * Fallback listener for all title buttons; the right-side listeners below take precedence when
     * set.
     */
    private View.OnClickListener defaultClickListener;
    private View.OnClickListener rightClickListener;
    private View.OnClickListener rightElseClickListener;

    private TextView leftTv;
    private TextView rightTv;
    private TextView rightElseTv;
    private View loadingView;
    /**
     * Reflects the last show or dismiss call, even when no loading view was found.
     */
    private boolean loading;
    /**
     * Only one request can be pending; a second request before the result arrives replaces the
     * first callback.
     */
    private PermissionCallback permissionCallback;

    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setRightElseClickListener(View.OnClickListener rightElseClickListener) {
        this.rightElseClickListener = rightElseClickListener;
    }

    /**
     * Without a fragment, permissions are requested through the activity.
     */
    public TitleBarHelper(Activity mActivity, View contentView) {
        this.mActivity = mActivity;
        mContentView = contentView;
    }

    /**
     * With a fragment, permission requests go through it, so the fragment receives the result.
     */
    public TitleBarHelper(Activity activity, Fragment fragment, View contentView) {
        this.mActivity = activity;
        this.mContentView = contentView;
        this.mFragment = fragment;
    }

    @Override
    public void showLoading() {
        // Only a successful lookup is cached; a missing loading view is looked up again on the
        // next call.
        if (loadingView == null) {
            loadingView = mContentView.findViewById(R.id.page_loading_view);
        }
        loading = true;
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        loading = false;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void setTitle(String title) {
        if (getTitleBarView() != null) {
            titleTv.setText(title);
        }
    }

    /**
     * 隐藏系统自带的toolbar
     */
    public void hideSystemToolbar() {
        View toolbar = mContentView.findViewById(com.lorvizo.onlinehospital.R.id.toolbar);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }


    @Override
    public void setLeftButton(String title, int iconId) {
        if (getTitleBarView() != null) {
            leftTv.setVisibility(View.VISIBLE);
            leftTv.setText(title);
            Drawable left = null;
            // An iconId of 0 or below clears the icon. Bounds are set because setCompoundDrawables
            // uses each drawable's bounds as they are.
            if (iconId > 0) {
                left = mActivity.getResources().getDrawable(iconId);
                left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
            }
            leftTv.setCompoundDrawables(left, null, null, null);
        }
    }

    @Override
    public void setLeftIcon(int iconId) {
        setLeftButton("", iconId);
    }

    @Override
    public void setRightButton(String title, int iconId) {
        if (getTitleBarView() != null) {
            // With neither text nor icon the button is made INVISIBLE, keeping its space, and not
            // clickable; the empty text still replaces any earlier label.
            if (TextUtils.isEmpty(title) && iconId <= 0) {
                rightTv.setClickable(false);
                rightTv.setVisibility(View.INVISIBLE);
                rightTv.setText(title);
            } else {
                rightTv.setClickable(true);
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setText(title);
            }

            Drawable right = null;
            if (iconId > 0) {
                right = mActivity.getResources().getDrawable(iconId);
                right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
            }
            rightTv.setCompoundDrawables(null, null, right, null);
        }
    }

    @Override
    public void setRightElseButton(String title, int iconId) {
        // The second right button is optional in the layout. When empty it is set to GONE, so the
        // title bar closes the gap.
        if (getTitleBarView() != null && rightElseTv != null) {
            if (TextUtils.isEmpty(title) && iconId <= 0) {
                rightElseTv.setClickable(false);
                rightElseTv.setVisibility(View.GONE);
                rightElseTv.setText(title);
            } else {
                rightElseTv.setClickable(true);
                rightElseTv.setVisibility(View.VISIBLE);
                rightElseTv.setText(title);
            }

            Drawable right = null;
            if (iconId > 0) {
                right = mActivity.getResources().getDrawable(iconId);
                right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
            }
            rightElseTv.setCompoundDrawables(null, null, right, null);
        }
    }

    @Override
    public void setRightTextColor(String title, int colorId) {
        if (getTitleBarView() != null) {
            // An empty title hides the button but leaves its previous text in place.
            if (TextUtils.isEmpty(title)) {
                rightTv.setClickable(false);
                rightTv.setVisibility(View.INVISIBLE);
            } else {
                rightTv.setClickable(true);
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setText(title);
            }

            if (colorId > 0) {
                rightTv.setTextColor(mActivity.getResources().getColor(colorId));
            }
        }
    }

    @Override
    public void setRightIcon(int iconId) {
        setRightButton("", iconId);
    }


    @Override
    public void setClickListeners(View.OnClickListener l) {
        defaultClickListener = l;
        if (getTitleBarView() != null) {
            leftTv.setOnClickListener(defaultClickListener);
            if (rightClickListener != null) {
                rightTv.setOnClickListener(rightClickListener);
            } else {
                rightTv.setOnClickListener(defaultClickListener);
            }
            if (rightElseTv != null) {
                if (rightElseClickListener != null) {
                    rightElseTv.setOnClickListener(rightElseClickListener);
                } else {
                    rightElseTv.setOnClickListener(defaultClickListener);
                }
            }
        }
    }

    /**
     * While the container is not found the lookup is retried on each call. Once found, the child
     * views are resolved a single time.
     */
    public View getTitleBarView() {
        if (titleBarView == null) {
            titleBarView = mContentView.findViewById(com.lorvizo.onlinehospital.R.id.title_bar_container);
            if (titleBarView != null) {
                titleTv = titleBarView.findViewById(R.id.title_content_tv);
                leftTv = titleBarView.findViewById(R.id.title_left_tv);
                rightTv = titleBarView.findViewById(R.id.title_right_tv);
                rightElseTv = titleBarView.findViewById(com.lorvizo.onlinehospital.R.id.title_right_tv_else);
            }
        }
        return titleBarView;
    }



    /**
     * Same lazy lookup as getTitleBarView; returns null when the layout has no title bar
     * container.
     */
    public TextView getRightTv() {
        if (titleBarView == null) {
            titleBarView = mContentView.findViewById(com.lorvizo.onlinehospital.R.id.title_bar_container);
            if (titleBarView != null) {
                titleTv = titleBarView.findViewById(R.id.title_content_tv);
                leftTv = titleBarView.findViewById(R.id.title_left_tv);
                rightTv = titleBarView.findViewById(R.id.title_right_tv);
                rightElseTv = titleBarView.findViewById(com.lorvizo.onlinehospital.R.id.title_right_tv_else);
            }
        }
        return rightTv;
    }

    /**
     * Created by saveImage. Until then getPhotoFile and getCompressedFile return null.
     */
    private ImageCaptureHelper imageSaver;

    public void saveImage() {
        if (imageSaver == null) {
            imageSaver = new ImageCaptureHelper(mActivity);
        }
        imageSaver.openCamera();
    }

    /** Opens the camera, as saveImage does. */
    public void takePhoto() {
        saveImage();
    }

    /** The photo of a finished capture started by takePhoto; null otherwise. */
    public File getPhotoFile(int requestCode, int resultCode) {
        return imageSaver != null ? imageSaver.getCapturedPhoto(requestCode, resultCode) : null;
    }

    public File onTakePhotoResult(int requestCode, int resultCode) {
        return getPhotoFile(requestCode, resultCode);
    }

    // The other forms the pages call the title bar by.
    public View getView() {
        return getTitleBarView();
    }

    public void hide() {
        if (getTitleBarView() != null) {
            titleBarView.setVisibility(View.GONE);
        }
    }

    public void setRightContent(String text, int iconId) {
        setRightButton(text, iconId);
    }

    public void setLeftContent(String text, int iconId) {
        setLeftButton(text, iconId);
    }

    public File getCompressedFile(int desWidth, int desHeight) {
        if (imageSaver != null) {
            return imageSaver.getCapturedImage(desWidth, desHeight);
        }
        return null;
    }


    @Override
    public void requestPermission(String[] permissions, PermissionCallback callback) {
        // The application context is used for the permission check only; the request itself needs
        // the activity or fragment.
        Context context = mActivity.getApplicationContext();

        // Already granted: the callback runs at once and is not stored.
        if (PermissionUtils.hasSelfPermissions(context, permissions)) {
            callback.onGranted();
        } else {
            permissionCallback = callback;
            if (mFragment == null) {
                ActivityCompat.requestPermissions(mActivity, permissions, 1);
            } else {
                mFragment.requestPermissions(permissions, 1);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with another request code, or with no pending callback, are ignored, so a host
        // can forward every result here.
        if (requestCode != 1 || permissionCallback == null) {
            return;
        }
        // The pending callback is cleared before it runs, so the callback can start a new request.
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;

        if (PermissionUtils.verifyPermissions(grantResults)) {
            callback.onGranted();
        } else {
            // After a denial, the rationale flag tells an ordinary refusal (onDenied) apart from
            // "don't ask again" (onNeverAskAgain). A false return from onNeverAskAgain shows a
            // generic toast pointing to the settings.
            if (PermissionUtils.shouldShowRationale(mActivity, permissions)) {
                callback.onDenied();
            } else {
                if (!callback.onNeverAskAgain()) {
                    ToastUtils.showToastMessage("权限已被拒绝,请在设置-应用-权限管理中打开");
                }
            }
        }
    }

    @Override
    public void addDisposable(Disposable disposable) {

    }


    /**
     * Only onGranted must be implemented. The defaults do nothing on denial, and return false on
     * "never ask again" so the generic toast is shown.
     */
    public static abstract class PermissionCallback {

        public abstract void onGranted();

        public void onDenied() {

        }

        public boolean onNeverAskAgain() {
            return false;
        }

    }
}
