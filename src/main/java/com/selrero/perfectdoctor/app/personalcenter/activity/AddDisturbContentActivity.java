/*
 * Takes the text typed into the shared edit field and sends it to the server. The title decides
 * the mode: a new do-not-disturb entry, or an edit of the entry whose id is in
 * CommonEditActivity.editId. Both request paths show a loading indicator when sent and hide it on
 * success, failure or error. On success the screen broadcasts "intent_refresh_disturb_list" so a
 * listening list can reload, then closes.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.content.Intent;

import com.b.a.a.u;
import com.b.a.o;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.CommonEditActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddDisturbContentActivity extends CommonEditActivity {
    /**
     * Captured once in submitResult, so both request methods send exactly the text present when
     * the user submitted.
     */
    private String content2;
    @Override
    public void submitResult() {
        content2 = CommonEditActivity.editText.getText().toString();
        // The mode is picked by exact match on the title text. A title that matches neither string
        // sends no request and leaves the screen open.
        if ("添加免打扰信息".equals(titleView.getText().toString())) {
            addDisturbContent();
        } else if ("编辑免打扰信息".equals(titleView.getText().toString())) {
            editDisturbContent();
        }
    }

    private void addDisturbContent() {
        showLoading();
        o queue = u.a(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", UserSession.getUid() + "");
        params.put("content", content2 + "");

        queue.a(new ApiRequest2(ApiUrls.ADD_DISTURB_CONTENT, params,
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
                        // The broadcast goes out before finish, so any registered list hears about
                        // the new entry and reloads.
                        sendBroadcast(new Intent("intent_refresh_disturb_list"));
                        finish();
                    }
                    /**
                     * 失败回调
                     */
                    public boolean handleFailure(JSONObject data) {
                        // On failure only the indicator is hidden; the screen and the typed text
                        // stay, so the user can submit again. The false result is handed back to
                        // whoever called onFailure.
                        hideLoading();
                        return false;
                    }
                    @Override
                    public void onError(com.b.a.u error) {
                        hideLoading();
                    }
                }));
    }

    private void editDisturbContent() {
        showLoading();
        o queue = u.a(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", UserSession.getUid() + "");
        // editId is a static field on CommonEditActivity, so whatever value it holds at submit
        // time is sent as the id of the entry being edited.
        params.put("id", CommonEditActivity.editId + "");
        params.put("content", content2 + "");
        queue.a(new ApiRequest2(ApiUrls.EDIT_DISTURB_CONTENT, params,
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
                        sendBroadcast(new Intent("intent_refresh_disturb_list"));
                        finish();
                    }

                    /**
                     * 失败回调
                     */
                    public boolean handleFailure(JSONObject data) {
                        hideLoading();
                        return false;
                    }

                    @Override
                    public void onError(com.b.a.u error) {
                        hideLoading();
                    }
                }));
    }
}
