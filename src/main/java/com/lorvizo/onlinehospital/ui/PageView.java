package com.lorvizo.onlinehospital.ui;

import android.view.View;

import io.reactivex.disposables.Disposable;

/**
 * Page-level UI contract for titles, loading state, permissions and disposables, implemented by
 * TitleBarHelper.
 */
public interface PageView {

    void showLoading();


    void dismissLoading();

    boolean isLoading();

    /**
     * 设置标题
     *
     * @param title 标题的字符串
     */
    void setTitle(String title);

    /**
     * 设置左边按钮
     *
     * @param title  左边按钮的字符串
     * @param iconId 左边按钮的图标，如果存在则会和字符串同时显示
     */
    void setLeftButton(String title, int iconId);

    /**
     * 设置左侧按钮的图标
     *
     * @param iconId 左边按钮的图标
     */
    void setLeftIcon(int iconId);

    /**
     * 设置右边侧按钮
     *
     * @param title  右边按钮的字符串
     * @param iconId 右边按钮的图标，如果存在则会和字符串同时显示
     */
    void setRightButton(String title, int iconId);

    /**
     * 设置第二个右边按钮
     *
     * @param title 右边按钮的字符串
     */
    void setRightElseButton(String title, int iconId);

    /**
     * 设置右侧按钮的文字和颜色
     *
     * @param title   文字
     * @param colorId 颜色
     */
    void setRightTextColor(String title, int colorId);

    /**
     * 设置右侧按钮的图标
     *
     * @param iconId 右边按钮的图标
     */
    void setRightIcon(int iconId);

    /**
     * 设置点击事件的监听器，默认左右两侧的监听器
     *
     * @param listener 监听器
     */
    void setClickListeners(View.OnClickListener listener);

    /**
     * The callback may run synchronously or only after the host forwards the result.
     */
    void requestPermission(String[] permissions, TitleBarHelper.PermissionCallback callback);

    /**
     * The host activity or fragment must forward its own permission result here, or the stored
     * callback never runs.
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void addDisposable(Disposable disposable);

}
