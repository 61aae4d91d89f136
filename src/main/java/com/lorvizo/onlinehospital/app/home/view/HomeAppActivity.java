/*
 * Lets the doctor arrange their home apps in two grids, "my apps" and "recommended", both loaded
 * from HomeApplyApi. The edit button turns edit mode on. In edit mode, closing an app moves it
 * between the grids, with my apps capped at 11. Turning edit mode off saves the ids of my apps and
 * closes the screen. isEdit is shared by the edit button, both back paths and the save callback.
 * Opening an app goes through FeatureRouter, and for type "1" apps a permitted feature hands
 * faceHandler to FaceCertifyHelper, which drives the face certification dialog.
 */
package com.lorvizo.onlinehospital.app.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.face.activity.FaceLivenessExpActivity;
import com.lorvizo.onlinehospital.app.face.api.FaceCertifyHelper;
import com.lorvizo.onlinehospital.app.home.adapter.HomeAppAdapter;
import com.lorvizo.onlinehospital.app.home.model.HomeAppBean;
import com.lorvizo.onlinehospital.app.home.model.HomeAppResult;
import com.lorvizo.onlinehospital.app.home.model.HomeApplyApi;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.navigation.FeatureRouter;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.FaceCertifiedDialog;
import com.lorvizo.onlinehospital.utils.PermissionUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeAppActivity extends BaseActivity {
    private GridView myAppsGrid;
    private GridView recommendGrid;
    private TextView editButton;

    /**
     * Both use HomeAppAdapter: my apps are built with true and recommended with false.
     */
    private HomeAppAdapter myAppsAdapter, recommendAdapter;

    /**
     * Toggled only by the edit button. While it is true, both back paths ask for confirmation
     * before closing.
     */
    private boolean isEdit = false;

    private HomeApplyApi homeAppApi;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_home_app);
        setupTitleBar();
        init();
        loadApps();
    }

    protected void setupTitleBar() {
        TitleBarHelper helper = getHelper2();
        helper.setTitle("我的应用");
        helper.setLeftButton("", R.drawable.ic_top_left_back);
        helper.setClickListeners(this);
    }

    private void init() {
        homeAppApi = RetrofitRegistry.getRetrofitBase().create(HomeApplyApi.class);
        myAppsGrid = (GridView) findViewById(R.id.home_app_my_gridview);
        recommendGrid = (GridView) findViewById(R.id.home_app_recommend_gridview);
        editButton = (TextView) findViewById(R.id.home_app_edit);
        myAppsAdapter = new HomeAppAdapter(this, true);
        recommendAdapter = new HomeAppAdapter(this, false);
        myAppsGrid.setAdapter(myAppsAdapter);
        recommendGrid.setAdapter(recommendAdapter);
        // Closing an app in my apps only adds it to the recommended grid here. This listener does
        // not remove it from my apps.
        myAppsAdapter.setOnAppClickListener(new HomeAppAdapter.HomeAppClickListener() {
            @Override
            public void onAppClick(HomeAppBean homeAppBean) {
                openApp(homeAppBean);
            }

            @Override
            public void onAppClose(HomeAppBean homeAppBean) {
                recommendAdapter.addApp(homeAppBean);
            }
        });
        recommendAdapter.setOnAppClickListener(new HomeAppAdapter.HomeAppClickListener() {
            @Override
            public void onAppClick(HomeAppBean homeAppBean) {
                openApp(homeAppBean);
            }

            @Override
            public void onAppClose(HomeAppBean homeAppBean) {
                // Adds only while my apps holds fewer than 11. Example: with 10 apps the move is
                // accepted and the count becomes 11; the next attempt shows the limit toast. The
                // app leaves the recommended grid only after it was added.
                if (myAppsAdapter.getCount() < 11) {
                    myAppsAdapter.addApp(homeAppBean);
                    recommendAdapter.removeApp(homeAppBean);
                } else {
                    ToastUtils.showToast("最多11个应用");
                }
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first. Turning edit mode on updates the button and both
                // grids here. Turning it off only starts the save, and saveApps' success callback
                // restores the button text and grids.
                isEdit = !isEdit;
                if (isEdit) {
                    editButton.setText("完成");
                    myAppsAdapter.setEditMode(isEdit);
                    recommendAdapter.setEditMode(isEdit);
                } else {
                    saveApps(myAppsAdapter.getAppIdsString());
                }
            }
        });
    }

    private void openApp(HomeAppBean appBean) {
        // Only types "1" and "0" open anything; any other type does nothing. getApp_type() must
        // not be null, or equals throws.
        if (appBean.getApp_type().equals("1")) {
            FeatureRouter.openFeature(this, appBean.getApp_url(), new FeatureRouter.LoadingCallback() {
                @Override
                public void showLoading() {
                    HomeAppActivity.this.showLoading();
                }

                @Override
                public void hideLoading() {
                    HomeAppActivity.this.dismissLoading();
                }

                @Override
                public void onPermitted() {
                    // faceHandler receives the results of this check as the messages handled at
                    // the end of this class.
                    FaceCertifyHelper.checkCertifiedWithHandler(HomeAppActivity.this, faceHandler);

                }
            });
        } else if (appBean.getApp_type().equals("0")) {
            FeatureRouter.openWebPage(this, appBean.getApp_url());
        }
    }

    @Override
    public void onClick(View v) {
        // Same rule as onBackPressed: in edit mode the screen closes only when the dialog's
        // positive button is pressed; otherwise it closes at once.
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            if (isEdit) {
                DialogUtils2.showTitledDialog(this,
                        "确认要离开我的应用？",
                        "您添加的应用没有保存，返回后将无法保存。",
                        "确定",
                        "取消", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.positive_btn_layout) {
                                    finish();
                                }
                            }
                        }, false);
            } else {
                finish();
            }
        }
    }

    /**
     * The system back key follows the same confirmation rule as the title bar back button.
     */
    @Override
    public void onBackPressed() {
        if (isEdit) {
            DialogUtils2.showTitledDialog(this,
                    "确认要离开我的应用？",
                    "您添加的应用没有保存，返回后将无法保存。",
                    "确定",
                    "取消", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                finish();
                            }
                        }
                    }, false);
        } else {
            finish();
        }
    }

    private void loadApps() {
        showLoading();
        // showLoading here is paired with dismissLoading in onRequestEnd.
        homeAppApi.getApplyIndex(LoginInfoHolder.getLoginInfo().getDoctor_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<HomeAppResult>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<HomeAppResult> listHttpResponse) {
                        HomeAppResult result = listHttpResponse.data;
                        if (result != null) {
                            // Each grid is filled only when its list is non-null, so a missing
                            // list leaves that grid as it was.
                            if (result.getMyapps() != null) {
                                myAppsAdapter.setData(listHttpResponse.data.getMyapps());
                            }
                            if (result.getRecommends() != null) {
                                recommendAdapter.setData(listHttpResponse.data.getRecommends());
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    private void saveApps(String appids) {
        // The server receives the doctor id and the ids string that myAppsAdapter builds, under
        // the keys doctorId and appIds.
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("appIds", appids);
        homeAppApi.saveApplyRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<String>> response) {
                        editButton.setText("编辑");
                        // isEdit is already false here, because the edit button flipped it before
                        // calling saveApps, so this takes both grids out of edit mode before the
                        // screen closes.
                        myAppsAdapter.setEditMode(isEdit);
                        recommendAdapter.setEditMode(isEdit);
                        finish();
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Mirrors the commitment checkbox in the certification dialog. It is reset to false each time
     * the dialog opens and after the camera permission is granted.
     */
    private boolean isChecked;
    /**
     * Built without a Looper, so it uses the looper of the thread that constructs the activity.
     * Every message is reported as handled.
     */
    private Handler faceHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1 prepares the face SDK and then shows the certification dialog with its
                // checkbox and jump button.
                case 1:
                    FaceCertifiedDialog.initFaceSdk();
                    isChecked = false;
                    FaceCertifiedDialog.show(HomeAppActivity.this, new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            isChecked = b;
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.dialog_face_certified_tv_jump) {
                                // The camera permission is requested only after the box is ticked;
                                // otherwise a toast asks the user to tick it.
                                if (isChecked) {
                                    requestPermission(new String[]{"android.permission.CAMERA"}, new TitleBarHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            isChecked = false;
                                            FaceCertifiedDialog.dismiss();
                                            // Once the permission is granted, the dialog is closed
                                            // before the liveness screen starts.
                                            startActivity(new Intent(HomeAppActivity.this, FaceLivenessExpActivity.class));
                                        }

                                        @Override
                                        public boolean onNeverAskAgain() {
                                            PermissionUtils.showPermissionDialog(HomeAppActivity.this, "拍照");
                                            return true;
                                        }

                                        @Override
                                        public void onDenied() {
                                            PermissionUtils.showPermissionDialog(HomeAppActivity.this, "拍照");
                                        }
                                    });
                                } else {
                                    ToastUtils.showToastMessage("请选择承诺");
                                }
                            }
                        }
                    });
                    return true;
                // Message 2 only hides the loading indicator that FeatureRouter's callback showed.
                case 2:
                    dismissLoading();
                    return true;
                default:
                    return true;
            }
        }
    });
}
