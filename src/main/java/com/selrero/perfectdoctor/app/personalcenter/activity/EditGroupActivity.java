/*
 * Screen for entering a group name, either to rename an existing group or to create a new one,
 * built on the shared edit screen. submitResult stores the typed name in groupName and chooses the
 * request by the title text: "编辑" sends an edit with the group id from the launching intent, and
 * "添加" sends an add. Each request shows a loading indicator, which every callback hides. On
 * success, the id and name returned by the server go back to the caller as extras "id" and
 * "groupName" with RESULT_OK, and the screen closes. On error or failure the screen stays open
 * with the typed text.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.content.Intent;

import com.network.http.RequestError;
import com.network.http.RequestQueue;
import com.network.http.tools.RequestQueueFactory;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.CommonEditActivity;
import com.selrero.perfectdoctor.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description:编辑分组界面
 */
public class EditGroupActivity extends CommonEditActivity {

    /**
     * Set by submitResult before either request is built, and read by both request methods as the
     * "name" parameter.
     */
    String groupName;

    @Override
    public void submitResult() {
        groupName = etEditText.getText().toString();
        // The title alone decides the mode. A title that matches neither word makes the submit do
        // nothing.
        if ("编辑".equals(tvTitle.getText().toString())) {
            editGroup(getIntent().getStringExtra("id"));
        } else if ("添加".equals(tvTitle.getText().toString())) {
            addGroup();
        }
    }

    /**
     * 编辑分组
     */
    private void editGroup(String id) {
        showLoading();
        RequestQueue requestQueue = RequestQueueFactory.newRequestQueue(this);
        Map<String, String> param = new HashMap<String, String>();
        param.put("uid", UserSession.getUid());
        // The group id comes from the "id" extra of the intent that opened this screen. Without
        // that extra, the value put here is null.
        param.put("id", id);
        param.put("name", groupName);
        requestQueue.add(new ApiRequest2(ApiUrls.EDIT_GROUP, param, new ResponseCallback<JSONObject>() {
            @Override
            public void onError(RequestError error) {
                hideLoading();
            }

            @Override
            public boolean onFailure(JSONObject response) {
                hideLoading();
                return false;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // The caller receives the id and name from the server's "data" object, not the
                // typed text, so it gets whatever the server stored.
                hideLoading();
                JSONObject data = response.optJSONObject("data");
                String id = data.optString("id");
                String name = data.optString("name");
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("groupName", name);
                setResult(RESULT_OK, intent);
                finish();
            }
        }));
    }

    /**
     * 添加分组
     */
    private void addGroup() {
        // Same flow as editGroup, but no id is sent. The new group's id is read back from the
        // response instead.
        showLoading();
        RequestQueue requestQueue = RequestQueueFactory.newRequestQueue(this);
        Map<String, String> param = new HashMap<String, String>();
        param.put("uid", UserSession.getUid());
        param.put("name", groupName);
        requestQueue.add(new ApiRequest2(ApiUrls.ADD_GROUP, param, new ResponseCallback<JSONObject>() {
            @Override
            public void onError(RequestError error) {
                hideLoading();
            }

            @Override
            public boolean onFailure(JSONObject response) {
                hideLoading();
                return false;
            }

            @Override
            public void onSuccess(JSONObject response) {
                LogUtil.d("新的添加的分组返回信息  = " + response);
                hideLoading();
                JSONObject data = response.optJSONObject("data");
                String id = data.optString("id");
                String name = data.optString("name");
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("groupName", name);
                setResult(RESULT_OK, intent);
                finish();
            }
        }));
    }

}
