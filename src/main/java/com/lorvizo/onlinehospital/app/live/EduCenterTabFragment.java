/*
 * Hosts two swipeable pages, a TabEduCenterFragment and an EClassroomFragment, under a custom tab
 * strip, and shows an arrow button only while the second page is active. initView runs from
 * onCreateView and builds the pages. It attaches the pager adapter, wires a page-change listener
 * and a tab-title navigator to the same ViewPager, and binds the strip to the pager so swipes and
 * tab taps stay in step. The fragments list and the titles list are read by both adapters and must
 * stay index-aligned. Tapping the arrow opens MyLiveActivity.
 */
package com.lorvizo.onlinehospital.app.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.eclassroom.EClassroomFragment;
import com.lorvizo.onlinehospital.app.live.mylive.MyLiveActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.TabEduCenterFragment;
import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.MagicIndicator;
import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.UIUtil;
import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class EduCenterTabFragment extends Fragment {
    /**
     * Page fragments in tab order; index i here is paired with index i of titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    // tab titles
    private List<String> titles = new ArrayList<String>() {
        {
            // Filled by an anonymous ArrayList subclass's initializer block; the two entries label
            // pages 0 and 1.
            add("科普中心");
            add("医课堂");
        }
    };
    private ViewPager viewPager;
    private ImageView rightArrowImage;
    private MagicIndicator indicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edu_center_tab, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        viewPager = (ViewPager) rootView.findViewById(R.id.eclassroom_fragment_viewpager);
        rightArrowImage = (ImageView) rootView.findViewById(R.id.eclassroom_fragment_right_img);
        indicator = (MagicIndicator) rootView.findViewById(
                com.lorvizo.onlinehospital.R.id.magic_indicator2);
        // With only two pages, a limit of 2 keeps every page retained while the other one is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        // onCreateView runs again whenever the view is recreated, while this fragment object and
        // its list survive. Clearing first keeps the list at two entries instead of growing to
        // four.
        fragments.clear();
        fragments.add(new TabEduCenterFragment());
        fragments.add(new EClassroomFragment());
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        viewPager.setAdapter(new EduCenterTabAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is the EClassroomFragment page, and the arrow leading to MyLiveActivity
                // is shown only there.
                if (position == 1) {
                    rightArrowImage.setVisibility(View.VISIBLE);
                } else {
                    rightArrowImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Sets, as a fraction of the strip width, where the selected title is kept when the strip
        // scrolls.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the same titles list as getPageTitle, so the strip shows one title per
                // page.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                // Normal and selected colours are the same, so selection shows only through the
                // size change from 14 to 18 and the underline.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setNormalSize(14);
                simplePagerTitleView.setSelectedSize(18);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With two titles, getCount() - 1 is 1, so tapping the last tab shows the
                        // arrow. Setting visibility here also covers a tap on the already-current
                        // tab, for which ViewPager sends no onPageSelected.
                        viewPager.setCurrentItem(index);
                        if (index == getCount() - 1) {
                            rightArrowImage.setVisibility(View.VISIBLE);
                        } else {
                            rightArrowImage.setVisibility(View.GONE);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Lifts the underline 3 dp from the bottom of the strip; dip2px converts that to
                // pixels for the device's density.
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#4b77f7"));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator so the underline
        // and the title sizes follow swipes.
        ViewPagerHelper.bind(indicator, viewPager);
        rightArrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyLiveActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Set text style
     */
    private void applyTabStyle(TextView tv, boolean selected) {
        // Selected text is 18 sp and fake-bold, and unselected text is 14 sp at normal weight; the
        // colour is the same in both states.
        if (selected) {
            tv.setSelected(true);
            tv.setTextSize(18);
            tv.getPaint().setFakeBoldText(true);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.getPaint().setFakeBoldText(true);
        } else {
            tv.setSelected(false);
            tv.setTextSize(14);
            tv.getPaint().setFakeBoldText(false);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Pager adapter over the outer fragment's lists. FragmentPagerAdapter keeps each created page
     * in the child manager and calls getItem only the first time a position is needed.
     */
    public class EduCenterTabAdapter extends FragmentPagerAdapter {

        public EduCenterTabAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Only an empty list yields null; a position past the end of a non-empty list still
            // throws from List.get.
            if (fragments != null && fragments.size() > 0) {
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
