/*
 * Saves a free-text remark for one patient, using CommonEditActivity's editText and its
 * submitResult hook. The patient id is read from the Intent at submit time. The trimmed text is
 * posted with the user id. On success, that same text is returned to the caller as the "result"
 * extra and the screen closes.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.CommonEditActivity;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 编辑患者备注
 */
public class EditRemarkActivity extends CommonEditActivity {

    /**
     * Extra carrying the id that is sent as patient_id; if the extra is missing, null is put into
     * the parameters.
     */
    public static final String KEY_PATIENT_ID = "KEY_PATIENT_ID";

    private String patientId;

    /**
     * The loader is shown before the empty-content check. On empty input it is hidden again
     * after the message.
     */
    @Override
    public void submitResult() {
        showLoading();
        patientId = getIntent().getStringExtra(KEY_PATIENT_ID);

        // Whitespace-only input counts as empty. The trimmed text is both the value sent and the
        // value returned.
        final String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showMessage("请输入内容");
            hideLoading();
        } else {
            final o queue = RequestManager.getRequestQueue();
            Map<String, String> params = new HashMap<String, String>();
            params.put("patient_id", patientId);
            params.put("uid", UserSession.getUid());
            params.put("remark", content);
            queue.a(new ApiRequest2(ApiUrls.EDIT_PATIENT_REMARK, params, new ResponseCallback() {
                @Override
                public boolean onFailure(Object result) {
                    JSONObject json = (JSONObject) result;
                    // A failure shows a message and keeps the editor open so the text can be
                    // submitted again.
                    ToastUtils.showResource(R.string.tips_not_responding);
                    hideLoading();
                    return false;
                }

                @Override
                public void onSuccess(Object result) {
                    JSONObject json = (JSONObject) result;
                    hideLoading();

                    Intent intent = new Intent();
                    // The caller receives the text it submitted, not a value read from the
                    // response.
                    intent.putExtra("result", content);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onError(u error) {
                    // An error only hides the loader, with no message, and leaves the text in
                    // place.
                    hideLoading();
                }
            }));
        }
    }
}
