/*
 * Shows a message as a dialog-style activity with a single confirm button. The text comes from the
 * KEY_TYPE_MSG extra. The negative button, its layout and the divider are hidden. Tapping the
 * positive area or pressing Back closes the screen.
 */
package com.selrero.perfectdoctor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrero.perfectdoctor.R;

public class DialogActivity extends Activity {

    public static final String KEY_TYPE_MSG = "type_msg";
    private String message;
    private TextView messageView;
    private LinearLayout positiveLayout;
    private TextView negativeButton;
    private LinearLayout negativeLayout;
    private View dividerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must be called before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_title_layout);

        Intent intent = getIntent();
        message = intent.getStringExtra(KEY_TYPE_MSG);

        messageView = (TextView) findViewById(R.id.dialog_message);
        positiveLayout = (LinearLayout) findViewById(R.id.positive_btn_layout);
        negativeButton = (TextView) findViewById(R.id.negtive_btn);
        negativeLayout = (LinearLayout) findViewById(R.id.negtive_btn_layout);
        dividerView = findViewById(R.id.dialog_title_view_line);
        // Hiding the divider, the negative button and its layout leaves the positive area as the
        // only action.
        dividerView.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        negativeLayout.setVisibility(View.GONE);
        messageView.setText(message);

        positiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            finish();
            break;
        default:
            break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
