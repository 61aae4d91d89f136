/*
 * Ties a ViewPager to a MagicIndicator by adding a page listener that forwards each callback
 * unchanged.
 */
package com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {

    /** Makes the indicator follow the pager. */
    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
        // Adding a listener does not report the page already shown, so the indicator is told it
        // once here. Calling bind again adds a second listener.
        indicator.onPageSelected(viewPager.getCurrentItem());
    }
}
