/*
 * Runs the online-consultation home screen. At the top is an endlessly paging banner with dot
 * indicators; below are four tabbed fragments with badge counts for notices and evaluations.
 * onCreate builds the tabs and fragments, loads the badge counts, fills the banners from the local
 * CacheJsonData cache or the network, then sets up banner paging and a self-reposting auto-advance
 * handler. The banner image and link lists are filled in parallel and shared by the pager adapter,
 * the dot logic and the fetch callbacks. A broadcast with INTERNET_CONSULT_NOTICE_ACTION reloads
 * the counts; onDestroy unregisters that receiver, stops the handler and gives the request queue a
 * filter matching the count and banner requests.
 */
package com.selrero.perfectdoctor.app.question.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.a.n;
import com.b.a.o;
import com.b.a.u;
import com.e.a.b.d_2;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.umeng.a.c;
import com.selrero.perfectdoctor.PDApplication;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.question.fragment.ConsultFragment;
import com.selrero.perfectdoctor.app.question.fragment.EvaluationFragment;
import com.selrero.perfectdoctor.app.question.fragment.NoReplyFragment;
import com.selrero.perfectdoctor.app.question.fragment.RepliedFragment;
import com.selrero.perfectdoctor.bean.CacheJsonData;
import com.selrero.perfectdoctor.net.ApiRequest;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity;
import com.selrero.perfectdoctor.ui.activity.WebViewActivity;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网上咨询 首页
 */
public class NetAskingActivity extends BaseActivity {

    private static final String TAG = "NetAskingActivity";


    /**
     * Broadcast action that makes this screen reload its badge counts while its receiver is
     * registered.
     */
    public static final String INTERNET_CONSULT_NOTICE_ACTION = "INTERNET_CONSULT_MESSAGE_NOTICE";


    private ViewPager bannerPager;
    // 滚动图片的指示灯
    private LinearLayout dotLayout;
    /**
     * Image URLs and click-through links are appended together by parseBanners, so index i of one
     * list matches index i of the other.
     */
    private ArrayList<String> bannerImages;
    private ArrayList<String> bannerLinks;
    private ViewPager newsPager;
    private ArrayList<String> tabTitles;
    private PagerSlidingTabStrip tabStrip;
    private d_2 imageLoader;


    private ConsultFragment consultFragment;
    private NoReplyFragment noReplyFragment;
    private RepliedFragment repliedFragment;
    private EvaluationFragment evaluationFragment;
    private ArrayList<Fragment> fragments;


    /**
     * Key under which the banner JSON array text is stored and looked up in the cache.
     */
    private final String cacheKey = "image_url";
    /**
     * Unread totals from the server. Each is reset to 0 when its tab is selected.
     */
    private int noticeTotal;
    private int evaluateTotal;
    private TextView noticeCountView;
    private TextView evaluationCountView;

    /**
     * True when no cached banners were shown, so the next successful fetch must fill and display
     * them. When false, the fetch only refreshes the cache.
     */
    private boolean bannerNeedsRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_asking);

        setTitle("网上咨询");
        setTitleLeftButton("", R.drawable.ic_title_back_normal);


        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.news_tabs);
        tabStrip.setTextColorResource(R.color.tab_internet_text_color_selector);
        tabStrip.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_28px));
        bannerPager = (ViewPager) findViewById(R.id.image_view_pager);
        dotLayout = (LinearLayout) findViewById(R.id.doc_layout);
        noticeCountView = (TextView) findViewById(R.id.tv_number);
        evaluationCountView = (TextView) findViewById(R.id.tv_number_evaluation);

        imageLoader = com.d.a.a_2.a();
        bannerImages = new ArrayList<>();
        bannerLinks = new ArrayList<>();

        // Titles and fragments are built before the adapter is set, because the adapter reads both
        // lists.
        initTabTitles();
        initFragments();
        newsPager = (ViewPager) findViewById(R.id.news_pager);
        newsPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager()));
        loadNoticeCounts();
        // Runs before setupBanner, so a cached banner list is already in place when the pager is
        // positioned.
        loadCachedBanners();

        bindBannerPageChange();
        setupBanner();
        // Attached only after the pager has its adapter.
        tabStrip.setViewPager(newsPager);

        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                // Positions follow the order in initFragments and initTabTitles: 0 not replied, 1
                // replied, 2 patient evaluation, 3 message notice.
                switch (position) {
                    case 0:
                        c.b(NetAskingActivity.this, "showNoReply");
                        break;
                    case 1:
                        c.b(NetAskingActivity.this, "showReply");
                        break;
                    case 2:
                        c.b(NetAskingActivity.this, "showEvaluation");
                        break;
                    case 3:
                        c.b(NetAskingActivity.this, "showMessageNotice");
                        break;
                    default:
                        break;
                }

                // Opening the notice or evaluation tab zeroes its count and hides its badge until
                // a later load brings a nonzero number.
                if (position == 3) {
                    noticeTotal = 0;
                    noticeCountView.setVisibility(View.GONE);
                }
                if (position == 2) {
                    evaluateTotal = 0;
                    evaluationCountView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(noticeReceiver, new IntentFilter(INTERNET_CONSULT_NOTICE_ACTION));


    }

    private void loadCachedBanners() {
        if (bannerImages != null && bannerImages.size() != 0)
            return;
        try {
            DbUtils db = DbUtils.a(PDApplication.appContext);
            CacheJsonData cacheJsonData = db.b(CacheJsonData.class, cacheKey);
            if (cacheJsonData != null) {
                JSONArray dataCache = new JSONArray(cacheJsonData.getValue());
                if (dataCache != null) {
                    // Cached banners are shown at once. The fetch that follows only rewrites the
                    // cache, so new banners appear on a later visit.
                    bannerNeedsRefresh = false;
                    parseBanners(dataCache);
                    addBannerDots();
                    fetchBanners();

                }
            } else {
                bannerNeedsRefresh = true;
                fetchBanners();
            }

        } catch (DbException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Passes a filter matching requests whose URL contains the notice-count or banner-list
        // path, before the activity is torn down.
        RequestManager.getRequestQueue().a(new o.a_2() {
            @Override
            public boolean a(n<?> request) {
                return request.getUrl().contains(ApiUrls.NOTICE_COUNT) ||
                        request.getUrl().contains(ApiUrls.BANNER_LIST);
            }
        });
        super.onDestroy();

        unregisterReceiver(noticeReceiver);

        // Removing every message ends the 3-second banner loop, which would otherwise keep
        // reposting itself.
        bannerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 加载消息提示数量
     */
    private void loadNoticeCounts() {
        o requestQueue = RequestManager.getRequestQueue();
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUid());
        ApiRequest noticeRequest = new ApiRequest(ApiUrls.NOTICE_COUNT, params, new ResponseCallback() {
            @Override
            public boolean onResponseFailed(Object result) {
                return handleFailure((JSONObject) result);
            }

            @Override
            public void onResponseSucceeded(Object result) {
                handleSuccess((JSONObject) result);
            }

            public void handleSuccess(JSONObject jsonObject) {
                // The totals are overwritten only when data is present; otherwise the previous
                // values drive the badges.
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null) {
                    noticeTotal = data.optInt("noticeTotal");
                    evaluateTotal = data.optInt("evaluateTotal");
                }
                // A zero notice count hides its badge; a zero evaluation count leaves its badge's
                // visibility as it was. Larger counts are capped for display: 42 shows "42", and
                // 150 shows "99+".
                if (noticeTotal != 0) {
                    noticeCountView.setVisibility(View.VISIBLE);
                    if (noticeTotal > 99) {
                        noticeCountView.setText("99+");
                    } else {
                        noticeCountView.setText(noticeTotal + "");
                    }
                } else {
                    noticeCountView.setVisibility(View.GONE);
                }
                if (evaluateTotal != 0) {
                    evaluationCountView.setVisibility(View.VISIBLE);
                    if (evaluateTotal > 99) {
                        evaluationCountView.setText("99+");
                    } else {
                        evaluationCountView.setText(evaluateTotal + "");
                    }
                }
            }

            public boolean handleFailure(JSONObject jsonObject) {
                // Both failure and request error zero the notice count and hide its badge, and
                // leave the evaluation badge as it was.
                noticeTotal = 0;
                noticeCountView.setVisibility(View.GONE);
                return false;
            }

            @Override
            public void onRequestError(u error) {
                noticeCountView.setVisibility(View.GONE);
                noticeTotal = 0;
            }
        });
        requestQueue.a(noticeRequest);
    }

    BroadcastReceiver noticeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case INTERNET_CONSULT_NOTICE_ACTION:
                    // Each broadcast with the notice action refetches both counts and redraws the
                    // badges.
                    loadNoticeCounts();
                    break;
                default:
                    break;
            }
        }
    };

    private void setupBanner() {
        bannerPager.setAdapter(new BannerPagerAdapter());
        if (bannerImages != null && bannerImages.size() != 0) {
            // Starts near the middle of the huge page count at a multiple of the list size, so
            // position % size is 0 and the first banner shows with room to swipe both ways. For
            // example, with 4 images, 1073741823 % 4 = 3, giving item 1073741820.
            int chosenValue = Integer.MAX_VALUE / 2;
            int start = chosenValue % bannerImages.size();
            bannerPager.setCurrentItem(Integer.MAX_VALUE / 2 - start);
            updateDots();
        }
        // The auto-advance loop starts even with no banners yet, so a later fetch fills a pager
        // that is already cycling.
        bannerHandler.sendEmptyMessageDelayed(0, 3000);
    }

    private void addBannerDots() {
        if (bannerImages == null || bannerImages.size() == 0)
            return;
        for (int i = 0; i < bannerImages.size(); i++) {
            View point = new View(this);
            // Each dot is 19x19 pixels; every dot after the first gets 10 pixels of left and
            // bottom margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    19, 19);
            if (i != 0) {
                params.leftMargin = 10;
                params.bottomMargin = 10;
            }
            point.setLayoutParams(params);
            point.setBackgroundResource(R.drawable.selector_dot);
            // Dots are appended, one for each banner currently in the list.
            dotLayout.addView(point);
        }
    }

    // 添加pager的监听
    private void bindBannerPageChange() {
        // Keeps the dots in step with both user swipes and the handler's automatic page changes.
        bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int pex) {
                updateDots();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message moves the banner one page forward and queues the next message 3000 ms
            // later.
            bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
            bannerHandler.sendEmptyMessageDelayed(0, 3000);
        }
    };

    private void updateDots() {
        if(bannerImages == null || bannerImages.size() == 0)
            return;
        int position = bannerPager.getCurrentItem();
        // Only the dot at current item % banner count is enabled. For example, item 1073741822
        // with 4 banners enables dot 2.
        int pex = position % bannerImages.size();
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            View child = dotLayout.getChildAt(i);
            if (i == pex) {
                child.setEnabled(true);
            } else {
                child.setEnabled(false);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        consultFragment = new ConsultFragment();
        noReplyFragment = new NoReplyFragment();
        repliedFragment = new RepliedFragment();
        evaluationFragment = new EvaluationFragment();

        // This order must match initTabTitles and the indices used in onPageSelected. The consult
        // fragment sits last, under the message-notice title.
        fragments.add(noReplyFragment);
        fragments.add(repliedFragment);
        fragments.add(evaluationFragment);
        fragments.add(consultFragment);
    }

    private void initTabTitles() {
        tabTitles = new ArrayList<>();
        tabTitles.add("未回复");
        tabTitles.add("已回复");
        tabTitles.add("患者评价");
        tabTitles.add("消息通知");
    }

    class TabFragmentAdapter extends FragmentPagerAdapter {

        public TabFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    /**
     * 顶部轮播图
     *
     */
    class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Reports Integer.MAX_VALUE pages so the banner seems endless; positions are mapped to
            // images by modulo.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A new view is inflated for each page. With an empty list, the page holds a blank
            // image and has no click handler.
            View view = View.inflate(NetAskingActivity.this, R.layout.view_pager_image_adapter, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image_adapter);
            if (bannerImages != null && bannerImages.size() != 0) {
                String imageURl = bannerImages.get(position % bannerImages.size());
                LogUtil.e("====imageURl ===" + imageURl);
                imageLoader.a(imageURl, imageView);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(NetAskingActivity.this, WebViewActivity.class);
                        // The link at the same index gets "?uid=" and the current user id appended
                        // before WebViewActivity opens.
                        String url = bannerLinks.get(position % bannerImages.size()) + "?uid=" + UserSession.getUid();
                        if (!TextUtils.isEmpty(url)) {
                            intent.putExtra("url", url);
                            startActivity(intent);
                        }
                    }
                });
            }
            container.addView(view);

            return view;
        }

        // 界面的移除...
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    private void fetchBanners() {
        o requestQueue = RequestManager.getRequestQueue();

        Map<String, String> params = new HashMap<>();
        params.put("type", "2x");
        ApiRequest bannerRequest = new ApiRequest(ApiUrls.BANNER_LIST, params, new ResponseCallback() {
            @Override
            public boolean onResponseFailed(Object result) {
                return handleFailure((JSONObject) result);
            }

            @Override
            public void onResponseSucceeded(Object result) {
                handleSuccess((JSONObject) result);
            }

            public void handleSuccess(JSONObject jsonObject) {
                JSONArray dataArray = jsonObject.optJSONArray("data");
                if (dataArray != null) {
                    // When no cached banners were shown, the fresh array fills the lists and dots,
                    // and the pager gets a new adapter and is re-centred as in setupBanner.
                    if (bannerNeedsRefresh) {
                        parseBanners(dataArray);
                        addBannerDots();
                        bannerPager.setAdapter(new BannerPagerAdapter());
                        if (bannerImages.size() != 0) {
                            int start = (Integer.MAX_VALUE / 2) % bannerImages.size();
                            bannerPager.setCurrentItem(Integer.MAX_VALUE / 2 - start);
                            updateDots();
                        }
                    }
                    try {
                        DbUtils db = DbUtils.a(
                                PDApplication.appContext);
                        CacheJsonData cacheJsonData = new CacheJsonData();
                        // The raw data array text is wrapped under cacheKey, the key
                        // loadCachedBanners looks up.
                        cacheJsonData.put(cacheKey, jsonObject.optString("data"));
                        db.a(cacheJsonData);
                        CacheJsonData cacheJsonData1 = db.b(CacheJsonData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            public boolean handleFailure(JSONObject jsonObject) {
                return false;
            }

            @Override
            public void onRequestError(u error) {
                // On a request error, banners are filled from the cache only if none are loaded
                // yet.
                if (bannerImages == null || bannerImages.size() == 0) {
                    try {
                        DbUtils db = DbUtils.a(
                                PDApplication.appContext);
                        CacheJsonData cacheJsonData = db.b(CacheJsonData.class, cacheKey);
                        if (cacheJsonData != null) {
                            JSONArray dataCache = new JSONArray(cacheJsonData.getValue());
                            if (dataCache != null) {
                                parseBanners(dataCache);
                                addBannerDots();
                            }
                        }


                    } catch (DbException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        });

        requestQueue.a(bannerRequest);


    }


    /**
     * Appends instead of replacing. A missing image or url key adds an empty string through
     * optString, which keeps both lists the same length.
     */
    public void parseBanners(JSONArray dataArray) {
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject jsonObject = dataArray.optJSONObject(i);
            bannerImages.add(jsonObject.optString("image"));
            bannerLinks.add(jsonObject.optString("url"));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        c.a("NetAskingActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        c.b("NetAskingActivity");
    }
}
