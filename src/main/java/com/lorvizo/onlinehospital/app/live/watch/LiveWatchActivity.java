/*
 * Detail screen for a live broadcast. It shows an empty layout under a title bar whose left button
 * closes it. Callers enter through the static start method, which puts the live id and a from-type
 * marker into the intent. onCreate only sets the layout and the title bar, and none of the extras
 * are read here.
 */
package com.lorvizo.onlinehospital.app.live.watch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

public class LiveWatchActivity extends BaseActivity {
    private static final int TYPE_WATCH = 1;
    private static final int TYPE_REPLAY = 2;

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_FROM_TYPE = "from_type";
    public static final String EXTRA_FROM_TYPE_NO_PWD = "from_type_no_pwd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_live_watch_empty);
        initTitleBar();
    }

    protected void initTitleBar() {
        TitleBarHelper helper = getHelper2();
        helper.setTitle("直播详情");
        helper.setLeftButton("", R.drawable.ic_top_left_back);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The left title button is matched by its id in the com.selrero.perfectdoctor resources,
        // and a click there closes the screen.
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity Context, such as the
     * application context. EXTRA_FROM_TYPE carries the value of the constant
     * EXTRA_FROM_TYPE_NO_PWD.
     */
    public static void start(Context from, String id) {
        Intent intent = new Intent(from, LiveWatchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_FROM_TYPE, EXTRA_FROM_TYPE_NO_PWD);
        from.startActivity(intent);
    }
}
