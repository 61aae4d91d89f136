/*
 * Shows the respondents of one questionnaire in two tabs, those still to fill it in and those who
 * have, each backed by its own WriteTableFragment. The questionnaire id and the starting tab come
 * in as intent extras; switchTab swaps the chosen fragment into its own container, passes it the
 * id and a "0" or "1" type as arguments, and keeps both radio buttons in step.
 * loadQuestionnaireInfo fetches the submit counts and title once and writes them into the tab
 * labels and title bar; switchTab repeats the label update so counts stay on a tab change.
 */
package com.lorvizo.onlinehospital.app.inquirytable.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.inquirytable.api.QuestionnaireApi;
import com.lorvizo.onlinehospital.app.inquirytable.bean.WriteTableBean;
import com.lorvizo.onlinehospital.app.inquirytable.fragment.WriteTableFragment;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.HashMap;

public class AuditResultsActivity extends BaseActivity {
    /**
     * Keys shared by the launching intent and the fragment arguments built in switchTab.
     */
    public static String INPUT_TYPE = "input_type";
    public static String QUESTION_ID = "question_id";

    private RadioGroup typeRadioGroup;
    private BaseFragment waitFragment;
    private BaseFragment haveFragment;
    private RadioButton waitRadioButton;
    private RadioButton haveRadioButton;
    private String questionnaireId;
    /**
     * Counts arrive as strings and may hold the text "null", which the label updates skip.
     */
    private String complete;
    private String no_complete;
    private String title;
    private String inputType;
    private TitleBarHelper titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定内容页布局
        setContentLayoutRes(R.layout.activity_audit_results_layout);

        initTitleBar();

        initViews();

    }

    private void initTitleBar() {
        titleBar = this.getHelper2();
        titleBar.setTitle("随访患者");
        //左侧
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);

        // Routing title-bar clicks here lets onClick close the screen from the back button.
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        questionnaireId = getIntent().getStringExtra(QUESTION_ID);
        inputType = getIntent().getStringExtra(INPUT_TYPE);
        // Two separate instances let each tab keep its own fragment and arguments.
        waitFragment = new WriteTableFragment();
        haveFragment = new WriteTableFragment();
        typeRadioGroup = findViewById(R.id.activity_audit_results_rg);
        waitRadioButton = findViewById(R.id.activity_audit_results_rb_wait);
        haveRadioButton = findViewById(R.id.activity_audit_results_rb_have);
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchTab(checkedId);
            }
        });


        // Only "0" or "1" selects a starting tab; any other value or a missing extra leaves both
        // containers untouched until the user taps a tab.
        if ("0".equals(inputType)) {
            switchTab(R.id.activity_audit_results_rb_wait);
        } else if ("1".equals(inputType)) {
            switchTab(R.id.activity_audit_results_rb_have);
        }

        // Runs after the first tab is set up, so the counts fill in the labels once the reply
        // arrives.
        loadQuestionnaireInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    /**
     * 加载调查表详情信息
     */
    private void loadQuestionnaireInfo() {
        showLoading();
        QuestionnaireApi questionnaireApi = RetrofitRegistry.getRetrofitBase().create(QuestionnaireApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("questionnaire_id", questionnaireId);

        questionnaireApi.getSubmitStatistics(params).enqueue(new RetrofitCallback<HttpResponse<WriteTableBean>>() {
            @Override
            public void onSuccess(HttpResponse<WriteTableBean> response) {
                if (response != null && response.data != null) {
                    WriteTableBean bean = response.data;
                    complete = bean.getIs_submited();
                    no_complete = bean.getUn_submited();
                    title = bean.getTitle();
                    // Both empty text and the literal string "null" leave the layout's default
                    // label in place.
                    if (!TextUtils.isEmpty(no_complete) && !"null".equals(no_complete)) {
                        waitRadioButton.setText("待填写(" + no_complete + ")");
                    }
                    if (!TextUtils.isEmpty(complete) && !"null".equals(complete)) {
                        haveRadioButton.setText("已填写(" + complete + ")");
                    }
                    // The title bar keeps "随访患者" when the server sends no title.
                    if (!TextUtils.isEmpty(title)) {
                        titleBar.setTitle(title);
                    }

                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    public void switchTab(int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (checkedId == R.id.activity_audit_results_rb_wait) {
            // Each tab has its own container, and only the active one is made visible, so the
            // other tab's content stays hidden.
            transaction.replace(R.id.frame_layout_wait, waitFragment);
            findViewById(R.id.frame_layout_wait).setVisibility(View.VISIBLE);
            findViewById(R.id.frame_layout_have).setVisibility(View.GONE);
            waitRadioButton.setChecked(true);
            haveRadioButton.setChecked(false);

            // The fragment reads its tab type ("0" waiting, "1" done) and questionnaire id from
            // these arguments.
            Bundle bundle = new Bundle();
            bundle.putString(INPUT_TYPE, "0");
            bundle.putString(QUESTION_ID, questionnaireId);
            waitFragment.setArguments(bundle);
        } else if (checkedId == R.id.activity_audit_results_rb_have) {
            transaction.replace(R.id.frame_layout_have, haveFragment);
            findViewById(R.id.frame_layout_wait).setVisibility(View.GONE);
            findViewById(R.id.frame_layout_have).setVisibility(View.VISIBLE);
            haveRadioButton.setChecked(true);
            waitRadioButton.setChecked(false);

            Bundle bundle = new Bundle();
            bundle.putString(INPUT_TYPE, "1");
            bundle.putString(QUESTION_ID, questionnaireId);
            haveFragment.setArguments(bundle);
        }

        // Until loadQuestionnaireInfo has replied these fields are null and the labels keep their
        // layout text; afterwards the counts are re-applied on every tab switch.
        if (!TextUtils.isEmpty(no_complete) && !"null".equals(no_complete)) {
            waitRadioButton.setText("待填写(" + no_complete + ")");
        }
        if (!TextUtils.isEmpty(complete) && !"null".equals(complete)) {
            haveRadioButton.setText("已填写(" + complete + ")");
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, at the cost of that change not being restored.
        transaction.commitAllowingStateLoss();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
