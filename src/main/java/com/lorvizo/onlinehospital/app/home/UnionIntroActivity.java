/*
 * Shows a specialty alliance's introduction on its own screen and builds the title from the
 * alliance name passed in the launching Intent. onCreate reads the two extras, configures the
 * shared title bar with white title text, a back button, and the toolbar and status bar colors,
 * then fills the single text view. onClick closes the screen when the back button is tapped.
 */
package com.lorvizo.onlinehospital.app.home;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

/**
 * 描述:       专科联盟简介
 */
public class UnionIntroActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_union_intro);
        String allianceTitle = getIntent().getStringExtra("alliance_name");
        String introduction = getIntent().getStringExtra("alliance_intro");
        TitleBarHelper titleBarHelper = getHelper2();
        // An absent or empty name falls back to the bare suffix, so the title never shows null;
        // for example the name "Cardio" gives "Cardio简介".
        if(!TextUtils.isEmpty(allianceTitle)) {
            titleBarHelper.setTitle(allianceTitle + "简介");
        }else {
            titleBarHelper.setTitle("简介");
        }

        // This id comes from the com.selrero.perfectdoctor R class, so the title bar layout must
        // contain that view.
        TextView titleContentTv = (TextView) titleBarHelper.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
        titleContentTv.setTextColor(Color.parseColor("#ffffff"));
        titleBarHelper.setLeftButton("",R.drawable.ic_top_left_back);
        titleBarHelper.setClickListeners(this);
        // Any exception from setting the toolbar color is printed and swallowed, so the status bar
        // color and the text below are still applied.
        try {
            setToolbarColor(Color.parseColor("#3880e7"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passing false clears the light-status-bar flag, so the status bar icons are drawn light
        // over the color_3880e7 background.
        applyStatusBarColor(R.color.color_3880e7, false);

        TextView introTextView = findViewById(R.id.tv_intro);
        introTextView.setText(introduction);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    public void applyStatusBarColor(int bgResId,boolean darkIcon) {
        // Below API 23 the method returns at once and the window keeps its default status bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        Window window = getWindow();

        window.setStatusBarColor(getColor(bgResId));

        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if(darkIcon){
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }else{
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
