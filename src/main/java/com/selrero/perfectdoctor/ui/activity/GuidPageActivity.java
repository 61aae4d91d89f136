/*
 * Shows a three-page onboarding pager with a circle indicator. The pages are pre-inflated from
 * guide_1, guide_2 and guide_4 into guideViews, and the adapter adds or removes those same views
 * as the user swipes. The button on the last page starts MainActivity and finishes this screen.
 * Analytics page tracking starts in onResume and ends in onPause.
 */
package com.selrero.perfectdoctor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.CirclePageIndicator;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class GuidPageActivity extends Activity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private CirclePageIndicator indicator;
    private List<View> guideViews;
    /**
     * Kept separately so the enter button on the last page can get its click listener after
     * inflation.
     */
    View lastGuideView;

    private GuidPagerAdapter pagerAdapter = null;
    PreferenceHelper preferenceHelper = null;
    /**
     * Set by initHelpers and used by the enter button's intent, so initHelpers must run before
     * that click can happen.
     */
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);    //去掉标题栏
        setContentView(R.layout.activity_guid_page);

        initHelpers();

        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        pagerAdapter = new GuidPagerAdapter();
        guideViews = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater();
        guideViews.add(inflater.inflate(R.layout.guide_1, null));
        guideViews.add(inflater.inflate(R.layout.guide_2, null));
        lastGuideView = inflater.inflate(R.layout.guide_4, null);

        // Added last, so the page with the enter button is index 2.
        guideViews.add(lastGuideView);
        viewPager.setAdapter(pagerAdapter);     //设置填充器
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(this);

        indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        // Set after the adapter is attached, since the indicator reads the pager's pages.
        indicator.setViewPager(viewPager);

        lastGuideView.findViewById(R.id.btn_enter_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, MainActivity.class));
                finish();
            }
        });
    }

    private void initHelpers() {
        context = this;
        preferenceHelper = PreferenceHelper.getInstance(context);
    }


    private void initWhitelist() {
        LinkedHashSet<String> whitelist = new LinkedHashSet<String>();
        whitelist.add("android");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name here must match the one passed to onPageEnd in onPause for the visit to be
        // paired.
        MobclickAgent.onPageStart("GuidPageActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GuidPageActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the pre-inflated views from guideViews. Each view is its own page key, so
     * instantiateItem and isViewFromObject use the same object.
     */
    class GuidPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(guideViews.get(position));
        }

        /**
         * Adds the stored view to the pager at child index 0 and returns that view as the page
         * key.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(guideViews.get(position), 0);
            return guideViews.get(position);
        }

        @Override
        public int getCount() {
            // Three pages, one for each view added in onCreate.
            return guideViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison, which works because instantiateItem returns the view itself.
            return arg0 == arg1;
        }

        @Override
        public void startUpdate(View arg0) {
        }

        @Override
        public Parcelable saveState() {
            // Nothing is saved, so the pager keeps no adapter state across recreation.
            return null;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

    }

}
