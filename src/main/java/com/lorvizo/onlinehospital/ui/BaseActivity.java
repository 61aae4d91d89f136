/*
 * Supplies shared plumbing for the app's activities: a push-start call and a kick-out receiver
 * tied to onCreate and onDestroy, a lazily built CompositeDisposable that is disposed when the
 * page is destroyed, and two ways to place a page's own view inside the common base layout. All
 * the title bar, loading and permission calls from PageView are delegated to one TitleBarHelper
 * that getHelper2 creates on first use. That helper also routes title-bar clicks to the activity's
 * onClick. CommonEditActivity, for example, sets its layout before its first title-bar call.
 */
package com.lorvizo.onlinehospital.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.download.bean.GuideDownLoadBean;
import com.umeng.message.PushAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, PageView {
    private CompositeDisposable compositeDisposable;
    TitleBarHelper helper;

    /**
     * Action string the kick-out receiver listens for. Senders must broadcast it through
     * LocalBroadcastManager, since the receiver is registered only there.
     */
    public final static String ACTION_KICK_OUT = "ACTION_IM_ISKICK_OUT";

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on each creation of any subclass, before the kick-out receiver is registered.
        PushAgent.getInstance(this).onAppStart();

        // Registered here and unregistered in onDestroy, so every live subclass instance finishes
        // itself when the kick-out action is broadcast locally.
        LocalBroadcastManager.getInstance(this).registerReceiver(kickOutReceiver, new IntentFilter(ACTION_KICK_OUT));
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // The composite is created only when the first disposable arrives, so pages that never
        // subscribe allocate nothing. onDestroy null-checks for the same reason.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // Disposes every subscription added so far. An RxJava CompositeDisposable that is
            // already disposed also disposes anything added to it later, so late addDisposable
            // calls end up disposed too.
            compositeDisposable.dispose();
        }

        // Pairs with the registration in onCreate, so the receiver never outlives this instance.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(kickOutReceiver);
    }

    /**
     * Replaces the placeholder content view of the base layout with the given layout.
     */
    public void setContentLayoutRes(int res) {
        // Each call resets the whole window content to the base layout, so any view set earlier is
        // discarded.
        super.setContentView(R.layout.activity_base_layout);
        View defaultView = findViewById(R.id.content_layout);
        ViewGroup parent = (ViewGroup) defaultView.getParent();
        // Inflating with the parent but with attachToRoot false gives the layout's root layout
        // params from that parent without adding it yet.
        View currentView = getLayoutInflater().inflate(res, parent, false);
        int index = parent.indexOfChild(defaultView);
        // The new view takes the placeholder's index and, when present, its layout params, which
        // override those generated at inflation. removeViewInLayout skips a layout request that
        // the following addView makes anyway.
        parent.removeViewInLayout(defaultView);
        ViewGroup.LayoutParams lp = defaultView.getLayoutParams();
        if (lp != null) {
            parent.addView(currentView, index, lp);
        } else {
            parent.addView(currentView, index);
        }

    }

    /**
     * Does the same swap as setContentLayoutRes for a view the caller already built. The view must
     * not have a parent yet, or addView throws.
     */
    public void setContentViewWithBase(View view) {
        super.setContentView(R.layout.activity_base_layout);
        View defaultView = findViewById(R.id.content_layout);
        ViewGroup parent = (ViewGroup) defaultView.getParent();
        int index = parent.indexOfChild(defaultView);
        parent.removeViewInLayout(defaultView);
        ViewGroup.LayoutParams lp = defaultView.getLayoutParams();
        if (lp != null) {
            parent.addView(view, index, lp);
        } else {
            parent.addView(view, index);
        }
    }

    public void setToolbarColor(int color) {
        // Looks the toolbar up in the current content on every call, so the layout must contain a
        // view with the id toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(color);
    }

    public View getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    public void showLoading() {
        // This and every PageView method below delegate to the single helper from getHelper2,
        // which creates it on the first call.
        getHelper2().showLoading();
    }

    @Override
    public void dismissLoading() {
        getHelper2().dismissLoading();
    }

    @Override
    public boolean isLoading() {
        return getHelper2().isLoading();
    }

    @Override
    public void setTitle(String title) {
        getHelper2().setTitle(title);
    }

    @Override
    public void setLeftButton(String left, int res) {
        getHelper2().setLeftButton(left, res);
    }

    @Override
    public void setLeftIcon(int res) {
        getHelper2().setLeftIcon(res);
    }

    @Override
    public void setRightButton(String right, int res) {
        getHelper2().setRightButton(right, res);
    }

    @Override
    public void setRightElseButton(String right, int res) {
        getHelper2().setRightElseButton(right, res);
    }

    @Override
    public void setRightTextColor(String right, int resColor) {
        getHelper2().setRightTextColor(right, resColor);
    }

    @Override
    public void setRightIcon(int res) {
        getHelper2().setRightIcon(res);
    }

    @Override
    public void setClickListeners(View.OnClickListener listener) {
        getHelper2().setClickListeners(listener);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        // Acts only when the helper has a title bar view; otherwise the listener is dropped
        // without notice.
        if (getHelper2().getTitleBarView() != null) {
            getHelper2().getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_left_tv).setOnClickListener(listener);
        }
    }

    public void setRightClickListener(View.OnClickListener listener) {
        getHelper2().setRightClickListener(listener);
    }

    /**
     * Gives a page a title with a back icon. The listener passed here takes title clicks, and
     * onBackClick finishes the page only when the left title view is tapped.
     */
    protected void setupBackTitle(String title) {
        setTitle(title);
        setLeftButton("", R.drawable.ic_top_left_back);
        setClickListeners(this::onBackClick);
    }

    private void onBackClick(View v) {
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    @Override
    public void requestPermission(String[] permissions, TitleBarHelper.PermissionCallback callback) {
        getHelper2().requestPermission(permissions, callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards only when a helper exists. A request made through requestPermission has already
        // created one, so its results reach the helper.
        if (helper != null) {
            helper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private boolean isDownloaded(String videoId) {
        GuideDownLoadBean downLoadBean = null;
        try {
            downLoadBean = DbUtils.create(this).findById(GuideDownLoadBean.class, videoId);
        } catch (DbException e) {
            e.printStackTrace();
        }

        if (downLoadBean != null) {
            return true;
        } else {
            return false;
        }

    }

    public TitleBarHelper getHelper2() {
        // Built once per activity over android.R.id.content as it stands at the first call. The
        // activity is registered as the title-bar click listener, so title clicks reach onClick
        // unless a caller passes another listener.
        if (helper == null) {
            helper = new TitleBarHelper(this, this.findViewById(android.R.id.content));
            helper.setClickListeners(this);
        }
        return helper;
    }

    // Closes the page when the IM session reports that the user was kicked out
    BroadcastReceiver kickOutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_KICK_OUT.equals(intent.getAction())) {
                BaseActivity.this.finish();
            }
        }
    };

    private boolean kickedOut = false;
}
