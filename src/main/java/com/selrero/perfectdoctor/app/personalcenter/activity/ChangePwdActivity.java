/*
 * Lets the user change their password. It checks three fields locally, sends the old and new
 * password to CHANGE_PASSWORD, and only after the server reports success stores the new password
 * through AccountStore and closes the screen. While the request is in flight the save button
 * cannot be clicked. Failure or error makes it clickable again, so the user can retry.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.b.a.o;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.store.AccountStore;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.KeyboardUtils;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangePwdActivity extends BaseActivity2 {

    private EditText oldPwdEdit, newPwdEdit, repeatPwdEdit;
    /**
     * Read from the fields when the user taps save. The request and the later savePassword both
     * use these copies, not the live fields.
     */
    private String oldPwd, newPwd, repeatNewPwd;

    /**
     * Obtained in onCreate; only the success callback writes the new password to it.
     */
    private AccountStore passwordStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd_layout);
        passwordStore = AccountStore.getInstance(this);

        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitle("修改密码");
        setLeftButton("", R.drawable.selector_title_back);
        setRightButton("保存", 0);
    }

    private void initViews() {
        oldPwdEdit = (EditText) findViewById(R.id.activity_change_pwd_edt_old);
        newPwdEdit = (EditText) findViewById(R.id.activity_change_pwd_edt_new);
        repeatPwdEdit = (EditText) findViewById(R.id.activity_change_pwd_edt_repeat_new);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                oldPwd = oldPwdEdit.getText().toString();
                newPwd = newPwdEdit.getText().toString();
                repeatNewPwd = repeatPwdEdit.getText().toString();
                // The checks run in this order and only the first problem is shown. Comparisons
                // are exact with no trimming, so "abc " and "abc" count as different passwords.
                if (TextUtils.isEmpty(oldPwd)) {
                    ToastUtils.show("请输入原密码");
                } else if (TextUtils.isEmpty(newPwd)) {
                    ToastUtils.show("请输入新密码");
                } else if (TextUtils.isEmpty(repeatNewPwd)) {
                    ToastUtils.show("请再次输入新密码");
                } else if (!newPwd.equals(repeatNewPwd)) {
                    ToastUtils.show("两次输入的新密码不一致");
                } else if (oldPwd.equals(newPwd)) {
                    ToastUtils.show("新旧密码相同，请查看并修改");
                } else {

                    KeyboardUtils.hideKeyboard(this, oldPwdEdit);
                    KeyboardUtils.hideKeyboard(this, newPwdEdit);
                    KeyboardUtils.hideKeyboard(this, repeatPwdEdit);

                    // Turned off before the request so repeated taps cannot send the change twice.
                    // Only the failure and error callbacks turn it back on, because success closes
                    // the screen.
                    rightButton.setClickable(false);
                    submitPasswordChange();
                }
                break;
        }
    }

    private void submitPasswordChange() {
        showLoading();
        o queue = com.b.a.a.u.a(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", "" + UserSession.getUid());
        params.put("oldpwd", oldPwd);
        params.put("newpwd", newPwd);
        queue.a(new ApiRequest2(ApiUrls.CHANGE_PASSWORD, params,
                new ResponseCallback() {
                    @Override
                    public boolean onFailure(Object object) {
                        JSONObject json = (JSONObject) object;
                        return handleFailure(json);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        JSONObject json = (JSONObject) object;
                        handleSuccess(json);
                    }

                    /**
                     * 成功回调
                     */
                    public void handleSuccess(JSONObject data) {
                        hideLoading();
                        // The stored password changes only after the server has accepted the
                        // change, so a rejected change leaves the saved value as it was.
                        passwordStore.savePassword(newPwd);
                        finish();
                    }

                    /**
                     * 失败回调
                     */
                    public boolean handleFailure(JSONObject data) {
                        hideLoading();
                        // Turned back on so the user can correct the fields and save again.
                        rightButton.setClickable(true);
                        return false;
                    }
                    @Override
                    public void onError(com.b.a.u error) {
                        // A network error restores the button in the same way as a server failure.
                        rightButton.setClickable(true);
                        hideLoading();
                    }
                }));
    }
}
