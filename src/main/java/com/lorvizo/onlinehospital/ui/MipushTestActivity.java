/*
 * Handles a clicked push notification like MfrMessageActivity but ignores after_open. A non-empty
 * custom payload goes to PushMessageRouter; otherwise a non-empty url relaunches LoadingActivity
 * in a new task. A missing body object is replaced with an empty one, so both reads yield empty
 * strings and the activity just finishes; only a JSON parse failure skips finish.
 */
package com.lorvizo.onlinehospital.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.push.PushMessageRouter;
import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONException;
import org.json.JSONObject;

import debug.log.Logger;

/**
 *   小米推送的弹窗通知栏采用UmengNotifyClickActivity
 */
public class MipushTestActivity extends UmengNotifyClickActivity {

    private static String TAG = MipushTestActivity.class.getName();
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Logger.e("====body====="+body);
        try{
            JSONObject obj  = new JSONObject(body);
            JSONObject bodyObj = obj.optJSONObject("body");
            if (bodyObj == null) {
                bodyObj = new JSONObject();
            }
            String custom = bodyObj.optString("custom");
            String url = bodyObj.optString("url");
            if (!TextUtils.isEmpty(custom)) {
                PushMessageRouter.handlePushPayload(this,custom);
            }else{
                if(!TextUtils.isEmpty(url)){
                    Intent launchIntent = new Intent(this, LoadingActivity.class);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Only the url extra is set; LoadingActivity keeps it and forwards it to the
                    // login or main screen.
                    launchIntent.putExtra("url", url);
                    startActivity(launchIntent);
                }
            }
            finish();
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
