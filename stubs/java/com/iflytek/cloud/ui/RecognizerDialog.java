/*
 * Stand-in for iFlytek MSC's RecognizerDialog (com.iflytek.cloud.ui). Speech recognition is a cloud
 * service that is not available here: shown, the dialog says so and answers its listener with onError
 * (SpeechError.SERVICE_NOT_AVAILABLE). No text is ever made up.
 */
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog extends Dialog {

    private final Map<String, String> params = new HashMap<>();
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        TextView message = new TextView(context);
        int pad = Math.round(24 * context.getResources().getDisplayMetrics().density);
        message.setPadding(pad, pad, pad, pad);
        message.setText(SpeechError.NOT_AVAILABLE);
        setContentView(message);
        setCanceledOnTouchOutside(true);
    }

    public void setParameter(String key, String value) {
        if (value == null) params.remove(key); else params.put(key, value);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        if (listener != null) {
            listener.onError(new SpeechError(SpeechError.SERVICE_NOT_AVAILABLE, SpeechError.NOT_AVAILABLE));
        }
    }
}
