/*
 * Shows one follow-up, with the patient's avatar, name, content, scheduled time and reminder taken
 * from the launching Intent. The title's right button opens EditFollowUpActivity with the same
 * extras under request code 0, and onActivityResult refreshes both the stored values and the texts
 * from what that screen returns. The send button derives a session key from the patient id and
 * passes both to ImSessionApi.createSession, whose SessionCallback handles the reply. A broadcast
 * receiver for "intent_finish_follow_detail" is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.a.b.d_2;
import com.brivazo.tt.protobuf.helper.EntityChangeEngine;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.im.api.ImSessionApi;
import com.selrero.perfectdoctor.common.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.DisplayOptionsFactory;
import com.selrero.perfectdoctor.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class FollowUpDetailActivity extends BaseActivity2 {

    private LinearLayout followUpLayout;
    private View leftView;
    private View rightView;

    private CircleImageView headImage;
    private TextView nameText;
    private TextView followUpNameText;
    private TextView settingTimeText;
    private TextView advanceTimeText;

    private Button sendButton;

    private Intent intent;

    private String followId;
    String patientName;
    private String content;
    private String sendTime;
    String avatar;
    /**
     * Kept with its seconds so it can be passed to EditFollowUpActivity unchanged; only the
     * displayed text is shortened.
     */
    private String responseTime;

    /**
     * Patient id used both to derive the session key and as "user_id" when creating the session.
     */
    private String patientId;

    private int counter;
    private final String TAG = "FollowUpDetailActivity";
    private long lastClickTime = 0;

    private d_2 imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up_detail_layout);

        // finishReceiver is assigned by its field initializer during construction, so it is
        // already set when it is registered here.
        registerReceiver(finishReceiver, new IntentFilter("intent_finish_follow_detail"));

        Intent intent = getIntent();
        followId = intent.getStringExtra("followId");
        patientName = intent.getStringExtra("name");
        content = intent.getStringExtra("content");
        sendTime = intent.getStringExtra("send_time");
        responseTime = intent.getStringExtra("response_time");
        patientId = intent.getStringExtra("patientId");
        avatar = intent.getStringExtra("avatar");

        imageLoader = d_2.a();

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.g.a("FollowUpDetailActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.g.b("FollowUpDetailActivity");
    }

    /**
     * Created with this activity before onCreate runs; onDestroy must unregister this same
     * instance.
     */
    BroadcastReceiver finishReceiver = new FollowUpDetailFinishReceiver(this);


    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setLeftButton("", R.drawable.selector_title_back);
        setRightButton("编辑", 0);
        setTitle("随访详情");
    }

    private void initViews() {
        followUpLayout = (LinearLayout) findViewById(R.id.activity_follow_up_detail_ll_follow_up);
        leftView = findViewById(R.id.activity_follow_up_detail_view_left);
        rightView = findViewById(R.id.activity_follow_up_detail_view_right);

        headImage = (CircleImageView) findViewById(R.id.activity_follow_up_detail_iv_head);
        nameText = (TextView) findViewById(R.id.activity_follow_up_detail_tv_name);
        followUpNameText = (TextView) findViewById(R.id.activity_follow_up_detail_tv_follow_up_name);
        settingTimeText = (TextView) findViewById(R.id.activity_follow_up_detail_tv_setting_time);
        advanceTimeText = (TextView) findViewById(R.id.activity_follow_up_detail_tv_advance_time);
        sendButton = (Button) findViewById(R.id.activity_follow_up_detail_btn_send);

        sendButton.setOnClickListener(this);

        // Loads the avatar URL into the round image using the shared avatar display options.
        imageLoader.a(avatar, headImage, DisplayOptionsFactory.getAvatarOptions());

        Bitmap bitmapLeft = BitmapFactory.decodeResource(getResources(), R.drawable.ic_follow_up_detail_left_bg);
        Bitmap bitmapRight = BitmapFactory.decodeResource(getResources(), R.drawable.ic_follow_up_detail_right_bg);

        BitmapDrawable leftDrawable = new BitmapDrawable(bitmapLeft);
        // CLAMP across and REPEAT down: the view is exactly one bitmap wide, and the image repeats
        // to fill its height.
        leftDrawable.setTileModeXY(Shader.TileMode.CLAMP, Shader.TileMode.REPEAT);
        leftDrawable.setDither(true);

        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftView.getLayoutParams();
        // Matching the view width to the bitmap width keeps the horizontal CLAMP from stretching
        // edge pixels sideways.
        leftParams.width = bitmapLeft.getWidth();
        leftView.setLayoutParams(leftParams);

        leftView.setBackgroundDrawable(leftDrawable);

        BitmapDrawable rightDrawable = new BitmapDrawable(bitmapRight);
        rightDrawable.setTileModeXY(Shader.TileMode.CLAMP, Shader.TileMode.REPEAT);
        rightDrawable.setDither(true);

        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightView.getLayoutParams();
        rightParams.width = bitmapRight.getWidth();
        rightView.setLayoutParams(rightParams);

        rightView.setBackgroundDrawable(rightDrawable);

        followUpNameText.setText(content);
        // Drops the last three characters, turning "2020-03-05 14:30:00" into "2020-03-05 14:30";
        // a value of three characters or fewer leaves the layout text in place.
        int length = responseTime.length();
        if (length > 3) {
            settingTimeText.setText(responseTime.substring(0, length - 3));
        }
        advanceTimeText.setText(sendTime);
        nameText.setText(patientName);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                intent = new Intent(this, EditFollowUpActivity.class);
                intent.putExtra("followId", followId);
                intent.putExtra("name", patientName);
                intent.putExtra("response_time", responseTime);
                intent.putExtra("send_time", sendTime);
                intent.putExtra("content", content);
                // Request code 0 is the one onActivityResult handles.
                startActivityForResult(intent, 0);

                break;
            case R.id.activity_follow_up_detail_btn_send:
                // The key is derived from the patient id; startSession forwards both to
                // SessionCallback.
                String sessionKey = EntityChangeEngine.getSessionKey(patientId, 1);
                startSession(patientId, sessionKey);

                break;
        }
    }

    /**
     * 开启session
     */
    private void startSession(final String patientId, final String sessionKey) {
        showLoading();
        long currentTime = System.currentTimeMillis() / 1000;

        ImSessionApi imSessionApi = new ImSessionApi();
        Map<String, String> params = new HashMap<>();
        // The current user is sent as the doctor and the shown patient as the user.
        params.put("doctor_id", UserSession.getUid());
        params.put("user_id", patientId);

        imSessionApi.createSession(params, new SessionCallback(this, patientId, sessionKey));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(finishReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for RESULT_OK (-1) returned by the edit screen.
        if (resultCode == -1) {
            if (requestCode == 0) {
                // Replaces the stored values as well as the texts, so a later edit starts from
                // what was just returned.
                patientName = data.getStringExtra("name");
                responseTime = data.getStringExtra("response_time");
                sendTime = data.getStringExtra("send_time");
                content = data.getStringExtra("content");

                followUpNameText.setText(content);
                settingTimeText.setText(responseTime);
                advanceTimeText.setText(sendTime);
                nameText.setText(patientName);
            }
        }
    }
}
