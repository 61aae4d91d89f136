/*
 * Collects a patient's name, an optional note and chosen groups, then posts them with the
 * patient_id from the launching intent to SAVE_PATIENT_INFO. Tapping the group row opens
 * AddGroupActivity for a result and passes the ids already chosen. onActivityResult keeps the
 * returned names, id string and id list, and shows the names. The confirm button requires a
 * non-empty name before submitPatient runs, and the screen closes only after the server reports
 * success.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.a.o;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.account.AccountInfo;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 
 * 完善患者信息
 *
 */
public class PerfectPatientInforActivity extends BaseActivity2 implements View.OnClickListener
{
    private EditText nameEdit, promptEdit;
    private TextView groupText;
    private LinearLayout groupLayout;
    /**
     * patientId comes from the "patient_id" extra and is null if the launching intent omits it.
     */
    private String groupName, patientId;
    /**
     * Empty until confirm reads promptEdit, and an empty note is allowed.
     */
    private String description = "";
    /**
     * Sent to the server exactly as AddGroupActivity returned it, and stays empty when no group
     * was picked.
     */
    private String groupIds = "";
    private String patientName;
    /**
     * Null until the first result returns, so the first launch of the group screen receives no
     * ids.
     */
    private ArrayList<String> groupIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_patient_infor_layout);
        patientId = getIntent().getStringExtra("patient_id");
        initView();
    }

    @Override
    protected void initTitleBar()
    {
        super.initTitleBar();
        setTitle("完善信息");
        setLeftButton("", R.drawable.selector_title_back);
        // Shows the text "确定" with no icon, and its clicks are handled in onClick's
        // title_btn_right case.
        setRightButton("确定", 0);
    }

    private void initView()
    {
        nameEdit = (EditText) findViewById(R.id.activity_perfect_patient_infor_edt_name);
        promptEdit = (EditText) findViewById(R.id.activity_perfect_patient_infor_edt_prompt);
        groupText = (TextView) findViewById(R.id.activity_perfect_patient_infor_tv_group);
        groupLayout = (LinearLayout) findViewById(R.id.activity_perfect_patient_infor_ll_group);
        groupLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.title_btn_right:
            // 确定
            patientName = nameEdit.getText().toString();
            description = promptEdit.getText().toString();
            // Only the name is required; an empty name shows a toast and stops the request from
            // being sent.
            if (TextUtils.isEmpty(patientName))
            {
                ToastUtils.show("请输入患者姓名");
                break;
            }
            submitPatient();
            break;
        case R.id.title_btn_left:
            finish();
            break;
        case R.id.activity_perfect_patient_infor_ll_group:
            // 选择分组信息
            Intent intent = new Intent(PerfectPatientInforActivity.this, AddGroupActivity.class);
            // Sends back the ids from the previous result, so repeated visits start from the last
            // choice.
            intent.putExtra("groupId", groupIdList);
            intent.putExtra("type", "0");
            // Request code 0 is the value onActivityResult checks before it reads the group
            // extras.
            startActivityForResult(intent, 0);
            break;
        default:
            break;
        }
    }

    /**
     * 提交患者
     */
    private void submitPatient()
    {
        showLoading();
        o requestQueue = com.b.a.a.u.a(this);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", AccountInfo.getUid());
        params.put("type", "2");
        params.put("patient_id", patientId);
        params.put("name", patientName);
        params.put("description", description);
        // Holds whatever the last group result supplied, or an empty string if the group screen
        // was never completed.
        params.put("groupIds", groupIds);
        requestQueue.a(new ApiRequest2(ApiUrls.SAVE_PATIENT_INFO, params, new ResponseCallback<JSONObject>()
        {

            @Override
            public void onSuccess(JSONObject response)
            {
                hideLoading();
                ToastUtils.show("保存成功");
                // Closes only on success, so after a failure or error the typed name and note stay
                // on screen for a retry.
                finish();
            }

            @Override
            public boolean onFailure(JSONObject errorResponse)
            {
                hideLoading();
                return false;
            }

            @Override
            public void onError(com.b.a.u error)
            {
                hideLoading();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or non-OK result leaves the earlier group choice and its label unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK)
        {
            groupName = data.getStringExtra("groupName");
            groupIds = data.getStringExtra("groupIds");
            groupIdList = data.getStringArrayListExtra("groupId");
            groupText.setText(groupName);
        }
    }
}
