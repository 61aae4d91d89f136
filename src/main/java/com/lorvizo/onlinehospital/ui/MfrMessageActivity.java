/*
 * Handles a clicked push notification through its base class, parsing the JSON in the intent's
 * "body" extra and routing by the message's after_open value. URL messages, and app messages that
 * carry an extra url, relaunch LoadingActivity in a new task with that url. Custom messages hand
 * their custom payload to PushMessageRouter. The activity finishes only when the JSON has a body
 * object; a parse failure is printed and skips finish.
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
public class MfrMessageActivity extends UmengNotifyClickActivity {

    private static String TAG = MfrMessageActivity.class.getName();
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
            if(null!=bodyObj ){
                String after_open = bodyObj.optString("after_open");
                int badge = 0;
                // Maps after_open to a code: go_url 1, go_activity 2, go_app 0, go_custom 3, and
                // anything else, including a missing key read as an empty string, -1. Codes 2 and
                // -1 reach the default branch below and only finish.
                switch (after_open){
                    case "go_url":
                        badge = 1;
                        break;
                    case "go_activity":
                        badge = 2;
                        break;
                    case "go_app":
                        badge = 0;
                        break;
                    case "go_custom":
                        badge = 3;
                        break;
                    default:
                        badge = -1;
                        break;
                }
                String url ;
                switch (badge){
                    case 0:
                        // For go_app the url comes from the top-level extra object, not from body,
                        // and nothing starts when that url is missing or empty.
                        JSONObject extraObj = obj.optJSONObject("extra");
                        if(null!= extraObj && !TextUtils.isEmpty(extraObj.optString("url"))){
                            url = extraObj.optString("url");
                            Intent launchIntent = new Intent(this, LoadingActivity.class);
                            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            launchIntent.putExtra("url", url);
                            startActivity(launchIntent);
                        }
                        break;
                    case 1:
                        // Unlike go_app, no emptiness check is made, so a missing url key starts
                        // LoadingActivity with an empty url extra, which LoadingActivity then does
                        // not forward.
                        url = bodyObj.optString("url");
                        Intent launchIntent = new Intent(this, LoadingActivity.class);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        launchIntent.putExtra("url", url);
                        startActivity(launchIntent);
                        break;
                    case 3:
                        String custom = bodyObj.optString("custom");
                        if (!TextUtils.isEmpty(custom)) {
                            // Only a non-empty custom string is routed; an empty one just leads to
                            // finish.
                            PushMessageRouter.handlePushPayload(this,custom);
                        }
                        break;
                    default:
                        break;
                }
                finish();
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
