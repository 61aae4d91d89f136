/*
 * Shows a five-page swipeable introduction and, when the user taps the enter text, opens the
 * message-login screen and closes itself. onCreate inflates each guide layout into a list and
 * hands it to an inner pager adapter. That adapter adds and removes those same View objects, and a
 * circle indicator is tied to the pager. A Uri received in the "uri" extra is kept in a field and
 * forwarded to the login screen, so it survives the detour through the guide.
 */
package com.lorvizo.onlinehospital.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.activity.LoginMsgActivity;
import com.lorvizo.onlinehospital.utils.SharedPrefs;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GuidPageActivity extends Activity  implements OnPageChangeListener {
    /**
     * Filled in onCreate before the pager gets its adapter; the adapter reads it for both the page
     * count and the page views, so it must be complete before setAdapter.
     */
    private List<View> guideViews;
    private TextView enterButton;
    private GuidPagerAdapter pagerAdapter = null;
    private ViewPager viewPager;
    private CirclePageIndicator pageIndicator;
    private Context context;
    /**
     * Copied from the launching intent's "uri" extra; it stays null when absent, and then nothing
     * is forwarded.
     */
    private Uri mUri;
    SharedPrefs spHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so the window attribute change is in place
        // before the first layout.
        hideStatusBar();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guid_page);
        // Sets context, which onEnterAppClick later uses to build its intent.
        init();
        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        enterButton = (TextView) findViewById(R.id.tvEnterApp);

        pagerAdapter = new GuidPagerAdapter();
        guideViews = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater();
        guideViews.add(inflater.inflate(R.layout.guide_1, null));
        guideViews.add(inflater.inflate(R.layout.guide_2, null));
        guideViews.add(inflater.inflate(R.layout.guide_3, null));
        guideViews.add(inflater.inflate(R.layout.guide_4, null));
        guideViews.add(inflater.inflate(R.layout.guide_5, null));
        // All five pages are in guideViews by now, so getCount returns 5 when the pager first
        // asks.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(this);
        pageIndicator = (CirclePageIndicator)findViewById(R.id.indicator);
        pageIndicator.setViewPager(viewPager);
        pageIndicator.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {

            }
        });

        enterButton.setOnClickListener(view -> onEnterAppClick(view));
        // A failing extra read is printed and ignored, leaving mUri null so the guide still works
        // without a forwarded link.
        try {
            if (this.getIntent() != null) {
               mUri = getIntent().getParcelableExtra("uri");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes isLoading true, adds the Uri only when present, and fades across. It then finishes so
     * Back does not return to the guide.
     */
    private void onEnterAppClick(View v) {
        Intent intent = new Intent(context, LoginMsgActivity.class);
        intent.putExtra("isLoading",true);
        if(mUri != null){
            intent.putExtra("uri", mUri);
        }
        this.startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in,
              android.R.anim.fade_out);
        finish();
    }


    /**
     * Only sets the short-edges display cutout mode on API 28 and up, letting content extend into
     * the cutout area; on older versions the attributes are written back unchanged.
     */
    protected void hideStatusBar(){
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= 28) {
            attrs.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(attrs);
    }

    protected void applyImmersiveUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    private void init() {
        context = this;
        spHelper = SharedPrefs.getInstance(this);
    }

    /**
     * Pages are the pre-inflated views themselves. instantiateItem adds the view at child index 0
     * and returns it as the page key, so isViewFromObject compares by identity. destroyItem
     * removes that same view, which can be added again later without inflating.
     */
    class GuidPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(guideViews.get(arg1));
        }

        @Override
        public int getCount() {
            return guideViews.size();
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(guideViews.get(arg1), 0);
            return guideViews.get(arg1);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        /**
         * Returns null so the pager keeps no adapter state, and restoreState ignores whatever it
         * receives.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }
    }

    private void buildPackageSet() {
        Set<String> packageSet = new LinkedHashSet<String>();
        packageSet.add("android");

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onPageSelected(int position) {
        viewPager.setCurrentItem(position);

    }


    @Override
    public void onPageScrollStateChanged(int arg0) {

    }


    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }
}
