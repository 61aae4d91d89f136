/*
 * Shows a plain notice as an activity laid out like a dialog. The message comes from the
 * EXTRA_MSG_TYPE extra, while the title, its divider line and the negative button are hidden. The
 * single positive button closes the page. Tapping that button and pressing back both just finish
 * the activity, and neither sets a result.
 */
package com.lorvizo.onlinehospital.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class DialogActivity extends Activity {
    private TextView titleView, messageView, positiveBtnView, negativeBtnView;
    private LinearLayout negativeBtnLayout, positiveBtnLayout;
    private View titleLineView;
    public static final String EXTRA_MSG_TYPE = "type_msg";
    private String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_title_layout);
        msg = getIntent().getStringExtra(EXTRA_MSG_TYPE);
        messageView = findViewById(R.id.dialog_message);
        titleView = findViewById(R.id.dialog_title);
        positiveBtnLayout = findViewById(R.id.positive_btn_layout);
        positiveBtnView = findViewById(R.id.positive_btn);
        negativeBtnView = findViewById(R.id.negtive_btn);
        negativeBtnLayout = findViewById(R.id.negtive_btn_layout);
        titleLineView = findViewById(R.id.dialog_title_view_line);

        titleLineView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        positiveBtnView.setText("我知道了");
        negativeBtnView.setVisibility(View.GONE);
        negativeBtnLayout.setVisibility(View.GONE);
        messageView.setText(msg);
        // Margins are passed in raw pixels, not dp.
        setMargins2(titleView, 0, 50, 0, 0);
        setMargins2(messageView, 50, 24, 50, 40);
        // The listener sits on the whole button layout, so taps anywhere in it, not only on the
        // text, close the notice.
        positiveBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogActivity.this.finish();
            }
        });
    }

    public static void setMargins2(View v, int l, int t, int r, int b) {
        // Changes nothing when the view's layout params carry no margins, such as params that are
        // not MarginLayoutParams.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v
                    .getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes the activity explicitly, then still passes the event on to the default
            // handling.
            case KeyEvent.KEYCODE_BACK:
                this.finish();
                break;

            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


}
