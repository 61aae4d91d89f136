/*
 * Gives fragments the same PageView behaviour as the activity base: a CompositeDisposable disposed
 * in onDestroy, and a lazily created TitleBarHelper that every title, loading and permission call
 * goes through. onCreateView builds the root view once through the subclass's createView, creates
 * the helper over it, then calls initViews. When the fragment's view is recreated, the cached root
 * is detached from its old parent and returned again. So createView and initViews run only once
 * per fragment instance.
 */
package com.lorvizo.onlinehospital.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, PageView {
    private CompositeDisposable compositeDisposable;
    TitleBarHelper helper;
    /**
     * Kept after the fragment's view is destroyed, so the same view tree is handed back on the
     * next onCreateView.
     */
    protected View rootView;

    public View getRootView() {
        return this.rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public abstract View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = createView(inflater, container, savedInstanceState);
            // Called before initViews, so the helper is bound to the new rootView and subclasses
            // can make title calls inside initViews.
            getHelper();
            initViews(rootView);
        } else {
            // A view can have only one parent. Returning the cached root while it is still
            // attached to the old container would make the framework's addView throw.
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
        }
        return rootView;
    }

    public abstract void initViews(View view);

    @Override
    public void onClick(View v) {

    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Disposed in onDestroy rather than onDestroyView, matching the root view that outlives each
     * view destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void showLoading() {
        getHelper().showLoading();
    }

    @Override
    public void dismissLoading() {
        getHelper().dismissLoading();
    }

    @Override
    public boolean isLoading() {
        return getHelper().isLoading();
    }

    @Override
    public void setTitle(String title) {
        getHelper().setTitle(title);
    }

    @Override
    public void setLeftButton(String left, int res) {
        getHelper().setLeftButton(left, res);
    }

    @Override
    public void setLeftIcon(int res) {
        getHelper().setLeftIcon(res);
    }

    @Override
    public void setRightButton(String right, int res) {
        getHelper().setRightButton(right, res);
    }

    @Override
    public void setRightElseButton(String right, int res) {
        getHelper().setRightElseButton(right, res);
    }

    @Override
    public void setRightIcon(int res) {
        getHelper().setRightIcon(res);
    }

    @Override
    public void setRightTextColor(String right, int resColor) {
        getHelper().setRightTextColor(right, resColor);
    }

    @Override
    public void setClickListeners(View.OnClickListener listener) {
        getHelper().setClickListeners(listener);
    }

    @Override
    public void requestPermission(String[] permissions, TitleBarHelper.PermissionCallback callback) {
        getHelper().requestPermission(permissions, callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Unlike the activity, this always goes through getHelper, creating the helper if no
        // earlier call made one.
        getHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public TitleBarHelper getHelper() {
        if (helper == null) {
            // Captures the activity, the fragment and the rootView as they are at the first call,
            // and reuses them afterwards.
            helper = new TitleBarHelper(getActivity(), this, rootView);
            helper.setClickListeners(this);
        }
        return helper;
    }

}
