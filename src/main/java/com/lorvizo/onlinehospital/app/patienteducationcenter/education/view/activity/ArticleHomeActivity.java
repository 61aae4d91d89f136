/*
 * Hosts a doctor's patient-education article screen: four radio tabs swap ArticleFragment
 * instances into one frame, each given its own input type string plus the chief ID and name. When
 * a chief ID comes in the intent, the screen shows that doctor's articles and hides the add
 * button. Otherwise the logged-in doctor's ID is used when sending to patients. A local receiver,
 * registered in onCreate and unregistered in onDestroy, closes the screen on one action. After an
 * article is added, it offers to send that article to patients through PatientGroupSelectActivity.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog.ArticleLaunchHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.ArticleFragment;
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupSelectActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat;

import java.util.ArrayList;

public class ArticleHomeActivity extends BaseActivity {

    /**
     * Bundle key for the tab's type string; the four tabs pass "0", "9", "8" and "6".
     */
    public static String INPUT_TYPE = "input_type";
    public static final String CHIEF_ID_PARAM = "params_chief_id";
    public static final String CHIEF_NAME_PARAM = "params_chief_name";
    public static final String FROM_MY_SCIENCE_PARAM = "params_is_from_my_science";
    /**
     * Reused for each navigation intent built in onClick.
     */
    private Intent intent;
    private RadioGroup radioGroup;
    private View dividerView;

    /**
     * One fragment per tab, created once in initViews, so switching back reuses the same instance
     * with fresh arguments.
     */
    private BaseFragment allFragment;
    private BaseFragment collectFragment;
    private BaseFragment reprintFragment;
    private BaseFragment releaseFragment;

    private TextView myArticleTitleView;

    private String chiefID = "";
    private String chiefName = "";
    private RadioButton allRadio;
    private RadioButton collectRadio;
    private RadioButton reprintRadio;
    private RadioButton releaseRadio;
    /**
     * Doctor passed to the patient group picker: the chief ID when one was given, else the
     * logged-in doctor's ID.
     */
    private String doctorID = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_home_layout);
        // The receiver is registered before the views are built and stays registered until
        // onDestroy, so broadcasts reach it for the whole life of this screen, even while it is in
        // the background.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppConstants.finishArticleTableAboutActivityAction);
        intentFilter.addAction(AppConstants.addUrlArticleSuccessAction);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);

        ZXStatusBarCompat.setTranslucent(this);
        ZXStatusBarCompat.isLightStatusBar(this);
        // getStringExtra returns null when the extra is absent, replacing the empty default.
        // TextUtils.isEmpty in initViews treats null as empty, and null is then what goes into the
        // fragment bundles.
        chiefID = getIntent().getStringExtra(CHIEF_ID_PARAM);
        chiefName = getIntent().getStringExtra(CHIEF_NAME_PARAM);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.article_home_iv_back).setOnClickListener(this);
        findViewById(R.id.article_home_tv_add).setOnClickListener(this);
        findViewById(R.id.article_home_tv_all).setOnClickListener(this);
        findViewById(R.id.article_home_tv_search).setOnClickListener(this);

        radioGroup = (RadioGroup) findViewById(R.id.article_home_rg);
        allRadio = (RadioButton) findViewById(R.id.article_home_rb_all);
        collectRadio = (RadioButton) findViewById(R.id.article_home_rb_collect);
        reprintRadio = (RadioButton) findViewById(R.id.article_home_rb_reprint);
        releaseRadio = (RadioButton) findViewById(R.id.article_home_rb_release);

        dividerView = findViewById(R.id.view_divider);
        myArticleTitleView = (TextView) findViewById(R.id.tvMyArticle);

        allFragment = new ArticleFragment();
        collectFragment = new ArticleFragment();
        reprintFragment = new ArticleFragment();
        releaseFragment = new ArticleFragment();

        // Tab changes made by the user come through this listener; the explicit call below shows
        // the first tab at start.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showFragment(checkedId);
            }
        });
        showFragment(R.id.article_home_rb_all);

        //传入了chiefID时显示该医生的文章
        if (!TextUtils.isEmpty(chiefID)) {
            // Viewing another doctor's articles hides the add entry and the divider, and titles
            // the page with that doctor's name.
            findViewById(R.id.article_home_tv_add).setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            myArticleTitleView.setText(chiefName + "医生的患教文章");
            doctorID = chiefID;
        } else {
            doctorID = LoginInfoHolder.getLoginInfo().getDoctor_id();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.article_home_iv_back:
                finish();
                break;
            case R.id.article_home_tv_add://添加
                // ClickGuard drops a tap that follows the previous one too quickly, so one tap
                // cannot open two screens.
                if (!ClickGuard.isFastDoubleClick()) {
                    ArticleLaunchHelper.show(ArticleHomeActivity.this, false, chiefID,
                            null);
                }
                break;
            case R.id.article_home_tv_all://进入文章大厅
                if (!ClickGuard.isFastDoubleClick()) {
                    // The shared counter is reset before the library opens, and the chief ID is
                    // passed along unchanged.
                    AppConstants.pendingSyncCount = 0;
                    intent = new Intent(ArticleHomeActivity.this, AllArticleLibraryActivity.class);
                    intent.putExtra(CHIEF_ID_PARAM, chiefID);
                    startActivity(intent);
                }
                break;
            case R.id.article_home_tv_search://进入文章搜索
                if (!ClickGuard.isFastDoubleClick()) {
                    intent = new Intent(ArticleHomeActivity.this, ArticleSearchActivity.class);
                    // Search opens with type "0" and the same chief ID.
                    intent.putExtra(ArticleSearchActivity.INPUT_TYPE, "0");
                    intent.putExtra(CHIEF_ID_PARAM, chiefID);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the single frame with the tab's fragment and sets all four radio states by hand, so
     * the right tab is checked even when this is called directly from initViews. Arguments are set
     * before each commit and carry the tab's type string plus the chief ID and name. An unmatched
     * ID commits an empty transaction.
     */
    public void showFragment(int checkID) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (checkID == R.id.article_home_rb_all) {
            ft.replace(R.id.frame_layout_all, allFragment);
            allRadio.setChecked(true);
            collectRadio.setChecked(false);
            reprintRadio.setChecked(false);
            releaseRadio.setChecked(false);
            Bundle bundle1 = new Bundle();
            bundle1.putString(INPUT_TYPE, "0");
            bundle1.putString(CHIEF_ID_PARAM, chiefID);
            bundle1.putString(CHIEF_NAME_PARAM, chiefName);
            allFragment.setArguments(bundle1);

        } else if (checkID == R.id.article_home_rb_collect) {
            ft.replace(R.id.frame_layout_all, collectFragment);
            allRadio.setChecked(false);
            collectRadio.setChecked(true);
            reprintRadio.setChecked(false);
            releaseRadio.setChecked(false);
            Bundle bundle9 = new Bundle();
            bundle9.putString(INPUT_TYPE, "9");
            bundle9.putString(CHIEF_ID_PARAM, chiefID);
            bundle9.putString(CHIEF_NAME_PARAM, chiefName);
            collectFragment.setArguments(bundle9);

        } else if (checkID == R.id.article_home_rb_reprint) {
            ft.replace(R.id.frame_layout_all, reprintFragment);
            allRadio.setChecked(false);
            collectRadio.setChecked(false);
            reprintRadio.setChecked(true);
            releaseRadio.setChecked(false);
            Bundle bundle8 = new Bundle();
            bundle8.putString(INPUT_TYPE, "8");
            bundle8.putString(CHIEF_ID_PARAM, chiefID);
            bundle8.putString(CHIEF_NAME_PARAM, chiefName);
            reprintFragment.setArguments(bundle8);

        } else if (checkID == R.id.article_home_rb_release) {
            ft.replace(R.id.frame_layout_all, releaseFragment);
            allRadio.setChecked(false);
            collectRadio.setChecked(false);
            reprintRadio.setChecked(false);
            releaseRadio.setChecked(true);
            Bundle bundle6 = new Bundle();
            bundle6.putString(INPUT_TYPE, "6");
            bundle6.putString(CHIEF_ID_PARAM, chiefID);
            bundle6.putString(CHIEF_NAME_PARAM, chiefName);
            releaseFragment.setArguments(bundle6);
        }

        // commitAllowingStateLoss lets the switch go through after state is saved, at the cost
        // that the change may be lost if the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The dialog opens only when the added article carries non-empty IM content; the title
            // may be null.
            if (AppConstants.addUrlArticleSuccessAction.equals(intent.getAction())) {
                String imContent = intent.getStringExtra(AppConstants.sendPatientImContentKey);
                String articleTitle = intent.getStringExtra(AppConstants.articleTitleKey);
                if (!TextUtils.isEmpty(imContent)) {
                    showSendToPatientDialog(imContent, articleTitle);
                }

            } else if (AppConstants.finishArticleTableAboutActivityAction.equals(intent.getAction())) {
                // Another screen can close this one by sending the finish action.
                finish();
            }
        }
    };

    //文章添加后，弹出弹窗，选择是否发送给患者
    private void showSendToPatientDialog(String content, String articleTitle) {
        // The dialog's click handler receives the tapped view and passes it on, along with the
        // content and title, so the next method can tell which button was pressed.
        DialogUtils2.showTitledDialog(this, "已成功添加到我的患者文章", "", "发送给患者", "暂不发送",
                false, (view -> openPatientGroupSelect(content, articleTitle, view)), false);
    }

    //打开患者分组窗
    private void openPatientGroupSelect(String content, String title, View view) {
        // Only the positive button acts: it opens the group picker with the article content and
        // title and the chosen doctor ID, then closes this screen. Other buttons do nothing here.
        if (view.getId() == R.id.positive_btn_layout) {
            PatientGroupSelectActivity.startGroupSelect(this, doctorID, "", "",
                    new ArrayList<>(), 2, content,
                    "", "", 1, title,
                    "", "", false, false);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate so it no longer holds a reference to
        // this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
