/*
 * Draws the home-screen banner carousel as one row delegate and runs its automatic paging.
 * bindViewHolder sizes the pager, fills it through BannerPagerAdapter from wheelBeans, and tracks
 * the shown banner in selectedBean. A tap on a banner opens a live stream, a playback or a web
 * link, depending on that bean. Auto-scroll is a message loop: a delayed message to WheelHandler
 * advances the pager and posts the next one, while cancelAutoScroll removes pending messages.
 * setWheelBeans must be called before binding, and startAutoScrollIfNeeded starts the loop.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.eclassroom.bean.EClassroomWheelBean;
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity;
import com.lorvizo.onlinehospital.app.live.watch.LiveWatchActivity;
import com.lorvizo.onlinehospital.http.ApiPaths;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.lorvizo.onlinehospital.widget.imbryk.viewPager.LoopViewPager;
import com.ms.imageloader.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.ref.WeakReference;
import java.util.List;

public class HomeWheelAdapter implements AdapterContract.ItemDelegate<RecyclerView.ViewHolder> {
    private Context context;
    private ImageLoader imageLoader;
    private List<EClassroomWheelBean> wheelBeans;
    /**
     * The banner a tap acts on. It is set to the first banner on bind and moved by page selection,
     * not taken from the tapped view.
     */
    private EClassroomWheelBean selectedBean;
    private LoopViewPager viewPager;
    private HomeWheelAdapter.OnWheelPageChangeListener pageChangeListener;

    public HomeWheelAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoaderProvider.getImageLoader();
        // The field initializer that sets scrollHandler to null runs before this constructor body
        // even though it is written lower down, so this assignment is the value that stays.
        scrollHandler = new WheelHandler(context);
        // The back-reference is set after the handler is constructed, so handleMessage treats a
        // null adapterRef as a tick to drop.
        scrollHandler.adapterRef = new WeakReference<HomeWheelAdapter>(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int type) {
        WheelViewHolder holder = new WheelViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_tab_home_wheel_layout, parent, false));
        return holder;
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WheelViewHolder wheelViewHolder = (WheelViewHolder) holder;

        // A new pager adapter is built on every bind from the current wheelBeans; with a null or
        // empty list it is never attached, and only the container click below is set.
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(context, wheelBeans);
        if (wheelBeans != null && wheelBeans.size() > 0) {
            viewPager = wheelViewHolder.viewPager;
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) wheelViewHolder.viewPager.getLayoutParams();
            // The pager height is the screen width less 30 dp, divided by 3.45; for example, a
            // 1080 px screen where 30 dp is 90 px gives 990 / 3.45 = 286.95, truncated to 286 px.
            layoutParams1.height = (int) (((float) (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30.0F))) / 3.45);
            wheelViewHolder.viewPager.setLayoutParams(layoutParams1);
            viewPager.setAdapter(pagerAdapter);
            wheelViewHolder.indicator.setVisibility(View.VISIBLE);
            wheelViewHolder.indicator.setViewPager(viewPager);

            selectedBean = wheelBeans.get(0);
            // The listener is placed on the indicator, which has just been bound to the pager and
            // passes the pager's page events on to it.
            wheelViewHolder.indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions past the list end are ignored, leaving the previous selection in
                    // place.
                    if (wheelBeans != null && !wheelBeans.isEmpty() && position <= wheelBeans.size() - 1) {
                        selectedBean = wheelBeans.get(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Any pending tick is dropped on every scroll state change, and a fresh 3000
                    // ms delay is queued only when the pager comes to rest. So a user swipe
                    // restarts the countdown instead of letting a tick fire mid-drag.
                    cancelAutoScroll();
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        if (scrollHandler != null) {
                            scrollHandler.sendEmptyMessageDelayed(scrollMessageWhat, scrollDelay);
                        }
                    }
                    if (pageChangeListener != null) {
                        pageChangeListener.onPageChanged(state);
                    }
                }
            });
            // With one banner the indicator is hidden and swiping is turned off, matching
            // handleMessage, which pages only when there is more than one banner.
            if (wheelBeans.size() == 1) {
                wheelViewHolder.indicator.setVisibility(View.GONE);
                viewPager.setNoScroll(true);
            } else {
                viewPager.setNoScroll(false);
            }
        }
        // This click on the container opens the guide page; it is separate from the per-banner
        // click set in BannerPagerAdapter.
        wheelViewHolder.bannerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", ApiPaths.useGuideUrl);
                context.startActivity(intent);
            }
        });
    }

    public void setWheelBeans(List<EClassroomWheelBean> wheelBeans) {
        this.wheelBeans = wheelBeans;
    }


    /**
     * Creates one image view per banner page and uses that view itself as the page key, so
     * isViewFromObject is an identity check and destroyItem just removes the view from the
     * container.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        Context context;
        List<EClassroomWheelBean> banners;

        public BannerPagerAdapter(Context context, List<EClassroomWheelBean> banners) {
            this.context = context;
            this.banners = banners;
        }

        @Override
        public int getCount() {
            return banners == null ? 0 : banners.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {

            return arg1 == arg0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            NiceImageView imageView = new NiceImageView(context);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A nonempty live id takes precedence over the link. Type "1" opens the live
                    // watch screen and type "2" the playback screen, each passing the id as "id".
                    // Without a live id, the link opens in WebViewActivity if it is nonempty.
                    if (selectedBean != null) {
                        if (selectedBean.getAdmin_live_id() != null && !selectedBean.getAdmin_live_id().equals("")) {
                            if (selectedBean.getType().equals("1")) {
                                Intent liveIntent = new Intent(BannerPagerAdapter.this.context, LiveWatchActivity.class);
                                liveIntent.putExtra("id", selectedBean.getAdmin_live_id());
                                BannerPagerAdapter.this.context.startActivity(liveIntent);
                            }
                            if (selectedBean.getType().equals("2")) {
                                Intent playbackIntent = new Intent(BannerPagerAdapter.this.context, LivePlaybackActivity.class);
                                playbackIntent.putExtra("id", selectedBean.getAdmin_live_id());
                                BannerPagerAdapter.this.context.startActivity(playbackIntent);
                            }
                        } else {
                            //Web页面
                            String url = selectedBean.getLink();
                            if (url != null && !url.equals("")) {
                                Intent intent = new Intent(HomeWheelAdapter.this.context, WebViewActivity.class);
                                intent.putExtra("url", url);
                                HomeWheelAdapter.this.context.startActivity(intent);
                            }
                        }
                    }

                }
            });
            imageLoader.displayImage(banners.get(position).getNew_image(), imageView, ImageUtils.eduCenterOptions());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setCornerRadius(4);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public static class WheelViewHolder extends RecyclerView.ViewHolder {
        LoopViewPager viewPager;
        CirclePageIndicator indicator;
        RelativeLayout bannerContainer;

        public WheelViewHolder(@NonNull View itemView) {
            super(itemView);
            viewPager = itemView.findViewById(R.id.eclassroom_wheel_viewpager);
            indicator = itemView.findViewById(R.id.eclassroom_wheel_indicator);
            bannerContainer = itemView.findViewById(R.id.tab_home_rl_banner);
        }
    }

    public interface OnWheelPageChangeListener {
        void onPageChanged(int status);
    }

    /**
     * Holds the adapter and context only weakly, so a pending message does not keep them alive;
     * ticks are dropped once either has been collected.
     */
    private static class WheelHandler extends Handler {
        private WeakReference<Context> contextRef = null;
        private WeakReference<HomeWheelAdapter> adapterRef = null;

        public WheelHandler(Context context) {
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            Context context = contextRef.get();
            HomeWheelAdapter adapter = adapterRef == null ? null : adapterRef.get();
            if (context == null || adapter == null) {
                return;
            }
            // Only the scroll message is handled. Each one shows the next page and schedules the
            // next tick after scrollDelay, so the loop runs until cancelAutoScroll removes the
            // queued message or the list holds one banner or fewer.
            if (msg.what == adapter.scrollMessageWhat) {
                    if (adapter.viewPager != null && adapter.wheelBeans != null && adapter.wheelBeans.size() > 1) {
                        adapter.viewPager.showNextPage();
                        sendEmptyMessageDelayed(adapter.scrollMessageWhat, adapter.scrollDelay);
                    }
            }
        }
    }

    public final int scrollDelay = 3000;
    /**
     * The message code used by every post, check and removal of the auto-scroll tick.
     */
    public final int scrollMessageWhat = 0x0010;
    private HomeWheelAdapter.WheelHandler scrollHandler = null;

    /**
     * Cancels before posting, so repeated calls leave exactly one tick queued; two queued ticks
     * would each repost and page twice as fast. A null or empty list returns early and leaves any
     * running loop untouched.
     */
    public void startAutoScrollIfNeeded(List<EClassroomWheelBean> slideBeans) {
        if (slideBeans == null || slideBeans.isEmpty()) {
            return;
        }
        if (slideBeans.size() > 1) {
            if (scrollHandler != null) {
                cancelAutoScroll();
                scrollHandler.sendEmptyMessageDelayed(scrollMessageWhat, scrollDelay);
            }
        } else {
            cancelAutoScroll();
        }
    }

    public void cancelAutoScroll() {
        if (scrollHandler != null && scrollHandler.hasMessages(scrollMessageWhat)) {
            scrollHandler.removeMessages(scrollMessageWhat);
        }
    }
}
