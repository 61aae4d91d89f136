/*
 * Lets the user switch two notification settings, receiving messages and showing message detail,
 * and sends each change to the server. initViews sets the check boxes from the NewMsgTypeBean
 * stored under userHelper.getKey(), or from the intent extras when dbUtils.f reports false.
 * Meanwhile, initializing keeps these programmatic changes from being sent. Each later toggle
 * calls saveSetting with its key and a 0/1 value. On success the bean is rewritten locally; on an
 * error response or a failure the box is flipped back while canUpdate is cleared, and a delayed
 * handler message sets canUpdate again after one second.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.b.a.a.u;
import com.b.a.o;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.bean.NewMsgTypeBean;
import com.selrero.perfectdoctor.app.personalcenter.store.UserSession;
import com.selrero.perfectdoctor.config.LoginUser;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.net.SubmitRequest;
import com.selrero.perfectdoctor.ui.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NewMsgNotificationActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private DbUtils dbUtils;
    private UserSession userHelper;

    private CheckBox receiveCheckBox, msgDetailCheckBox;

    /**
     * 1 means on and 0 means off. Both fields are written into the bean after any successful save,
     * so saving one key also stores the other's current value.
     */
    private int receiveType = 1;
    private int msgShowType = 1;

    /**
     * True until initViews has set both boxes; onCheckedChanged still updates the type fields
     * then, but skips saveSetting.
     */
    private boolean initializing = true;
    /**
     * When a save fails, the box is flipped back. This flag is cleared during that flip so it is
     * not saved, and it is set again as soon as the flip is done.
     */
    private boolean canUpdate = true;

    /**
     * Replaced in onCreate by the intent extras; getStringExtra gives null when an extra is
     * absent, and null, like any value other than "0", checks the box.
     */
    private String receiveValue = "1";
    private String msgDetailValue = "1";

    /**
     * Used as the intent extra names and sent to the server as the "type" parameter.
     */
    public static final String KEY_RECEIVE_MSG = "receive_msg";
    public static final String KEY_MSG_DETAIL = "msg_detail";

    /**
     * Handles only what 0, which sets canUpdate to true again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    canUpdate = true;
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_msg_notification_layout);

        receiveValue = getIntent().getStringExtra(KEY_RECEIVE_MSG);
        msgDetailValue = getIntent().getStringExtra(KEY_MSG_DETAIL);

        userHelper = UserSession.getInstance(this);
        dbUtils = DbUtils.a(this);
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

        setTitle("新消息通知");
        setTitleLeftButton("", R.drawable.selector_title_back);
    }

    private void initViews() {
        receiveCheckBox = (CheckBox) findViewById(R.id.activity_new_msg_notification_cb_receive);
        msgDetailCheckBox = (CheckBox) findViewById(R.id.activity_new_msg_notification_cb_msg);

        // Listeners are attached before the setChecked calls below, so those calls reach
        // onCheckedChanged; initializing keeps them from being sent.
        receiveCheckBox.setOnCheckedChangeListener(this);
        msgDetailCheckBox.setOnCheckedChangeListener(this);

        try {
            if (dbUtils.f(NewMsgTypeBean.class)) {
                NewMsgTypeBean newMsgTypeBean = dbUtils.b(
                        NewMsgTypeBean.class, userHelper.getKey());

                if (newMsgTypeBean != null) {
                    receiveType = newMsgTypeBean.getReceiveType();
                    msgShowType = newMsgTypeBean.getMsgShowType();

                    // Any stored value other than 0 checks the box, e.g. 2 shows as checked.
                    if (receiveType == 0) {
                        receiveCheckBox.setChecked(false);
                    } else {
                        receiveCheckBox.setChecked(true);
                    }

                    if (msgShowType == 0) {
                        msgDetailCheckBox.setChecked(false);
                    } else {
                        msgDetailCheckBox.setChecked(true);
                    }
                } else {
                    // With no bean for this key, both boxes start checked.
                    receiveCheckBox.setChecked(true);
                    msgDetailCheckBox.setChecked(true);
                }
            } else {
                // Update the checkboxes
                if ("0".equals(receiveValue)) {
                    receiveCheckBox.setChecked(false);
                } else {
                    receiveCheckBox.setChecked(true);
                }

                if ("0".equals(msgDetailValue)) {
                    msgDetailCheckBox.setChecked(false);
                } else {
                    msgDetailCheckBox.setChecked(true);
                }
            }

            // If a DbException is thrown, the catch block clears initializing as well, so later
            // changes are still saved.
            initializing = false;
        } catch (DbException e) {
            initializing = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.activity_new_msg_notification_cb_receive:
                if (b) {
                    // The field follows the box even when nothing is sent, so saveLocally and the
                    // rollback read the box's current state.
                    receiveType = 1;
                } else {
                    receiveType = 0;
                }

                // Both checks are needed: initializing covers the setup in initViews and canUpdate
                // covers the rollback after a failed save.
                if (canUpdate && !initializing) {
                    saveSetting(KEY_RECEIVE_MSG, receiveType);
                }
                break;

            case R.id.activity_new_msg_notification_cb_msg:
                if (b) {
                    msgShowType = 1;
                } else {
                    msgShowType = 0;
                }

                if (canUpdate && !initializing) {
                    saveSetting(KEY_MSG_DETAIL, msgShowType);
                }

                break;
        }
    }

    private void saveSetting(final String key, int value) {
        o requestQueue = u.a(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", LoginUser.getUserId() + "");
        params.put("type", key + "");
        // value is sent as "0" or "1".
        params.put("value", value + "");
        SubmitRequest request = new SubmitRequest(ApiUrls.MSG_NOTIFICATION_SETTING,
                params, new ResponseCallback() {
            @Override
            public boolean parseResponse(Object response) {
                JSONObject object = (JSONObject) response;
                // onSaveError reverts the box and returns false for every response passed here.
                return onSaveError(object);
            }

            @Override
            public void handleResponse(Object response) {
                JSONObject object = (JSONObject) response;
                saveLocally(object);
            }

            public void saveLocally(JSONObject object) {
                //  If saving operation is finished successfully,
                //  then save the bean into database who caches
                //  user specified settings.
                try {
                    NewMsgTypeBean newMsgTypeBean = new NewMsgTypeBean();
                    // The bean gets both current fields, not only the one just sent.
                    newMsgTypeBean.setKey(LoginUser.getKey());
                    newMsgTypeBean.setReceiveType(receiveType);
                    newMsgTypeBean.setMsgShowType(msgShowType);
                    dbUtils.a(newMsgTypeBean);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }

            public boolean onSaveError(JSONObject object) {
                // setChecked below fires onCheckedChanged right away, so canUpdate must be false
                // first. Example: the user unchecks receive, so receiveType is 0 and the save
                // fails; setChecked(true) runs, onCheckedChanged sets receiveType back to 1 and
                // does not send it.
                canUpdate = false;

                // If saving operation is failed, make the
                // setting appear reverse.
                // receiveType == 1 (ON)
                // receiveType == 0 (OFF)
                if (key.equals(KEY_RECEIVE_MSG)) {
                    if (receiveType == 1) {
                        receiveCheckBox.setChecked(false);
                    } else {
                        receiveCheckBox.setChecked(true);
                    }
                } else if (key.equals(KEY_MSG_DETAIL)) {
                    if (msgShowType == 1) {
                        msgDetailCheckBox.setChecked(false);
                    } else {
                        msgDetailCheckBox.setChecked(true);
                    }
                }

                // The flip above is done, so canUpdate is set again right away and the next change
                // made by the user is saved.
                canUpdate = true;
                // The delayed message 0 sets canUpdate true again after 1000 ms.
                handler.sendEmptyMessageDelayed(0, 1000);
                return false;
            }

            @Override
            public void onFailure(com.b.a.u error) {
                // Same rollback as onSaveError, used when the request itself fails.
                canUpdate = false;

                // If saving operation is failed, make the
                // setting appear reverse.
                // receiveType == 1 (ON)
                // receiveType == 0 (OFF)
                if (key.equals(KEY_RECEIVE_MSG)) {
                    if (receiveType == 1) {
                        receiveCheckBox.setChecked(false);
                    } else {
                        receiveCheckBox.setChecked(true);
                    }
                } else if (key.equals(KEY_MSG_DETAIL)) {
                    if (msgShowType == 1) {
                        msgDetailCheckBox.setChecked(false);
                    } else {
                        msgDetailCheckBox.setChecked(true);
                    }
                }

                canUpdate = true;
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        requestQueue.a(request);
    }
}
