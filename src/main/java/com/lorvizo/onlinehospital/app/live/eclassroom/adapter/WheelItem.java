/*
 * Runs a banner carousel as one list row. bindViewHolder wires a looping ViewPager and a circle
 * indicator to the beans set through setWheelBeans, and tapping a page opens a live stream, a
 * playback or a web page depending on the selected bean. Auto-scroll runs as a chain of delayed
 * Handler messages: startAutoScroll posts the first one, and each handled message advances the
 * pager and posts the next. stopAutoScroll, or any change in the page scroll state, removes the
 * pending message. The viewPager field is set only on bind, so messages move pages only once the
 * row has been bound.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.adapter;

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
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.lorvizo.onlinehospital.widget.imbryk.viewPager.LoopViewPager;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.ref.WeakReference;
import java.util.List;

public class WheelItem implements ViewTypes.ViewTypeItem<RecyclerView.ViewHolder> {
    /**
     * Delay in milliseconds between automatic page changes.
     */
    public final int scrollDelay = 5000;
    /**
     * The what value that marks auto-scroll messages on scrollHandler.
     */
    public final int scrollMessageId = 0x10;
    private Context context;
    private OnWheelPageListener listener;
    private ImageLoader imageLoader;

    private List<EClassroomWheelBean> wheelBeans;
    /**
     * Created in the constructor with no Looper given, so it runs on the constructing thread's
     * Looper; a WheelItem must be built on a thread that has one, normally the main thread.
     */
    private AutoScrollHandler scrollHandler = null;
    /**
     * The pager from the most recently bound holder; auto-scroll steps advance this one.
     */
    private LoopViewPager viewPager;

    /**
     * The bean of the page last selected; page taps act on this bean rather than on the tapped
     * page's own position.
     */
    private EClassroomWheelBean currentBean;

    public WheelItem(Context context, OnWheelPageListener listener) {
        this.context = context;
        this.listener = listener;
        imageLoader = ImageLoaderProvider.getImageLoader();
        scrollHandler = new AutoScrollHandler(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new WheelViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_eclassroom_wheel_layout, parent, false));
        return holder;
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WheelViewHolder viewHolder = (WheelViewHolder) holder;
        // A new pager adapter is made on every bind, sharing the list object set through
        // setWheelBeans.
        WheelPagerAdapter pagerAdapter = new WheelPagerAdapter(context,wheelBeans);
        viewPager = viewHolder.viewPager;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.viewPager.getLayoutParams();
        // Height is the screen width less a 30 dp margin, divided by 3.45. With a 1080 px screen
        // where 30 dp comes to 90 px, this gives 990 / 3.45 = 286.9, cut to 286.
        layoutParams.height = (int) ((CommonUtils.getScreenWidth(context) - CommonUtils
                .dp2px(context, 30)) / 3.45);
        viewHolder.viewPager.setLayoutParams(layoutParams);
        viewPager.setAdapter(pagerAdapter);
        viewHolder.indicator.setVisibility(View.VISIBLE);
        viewHolder.indicator.setViewPager(viewPager);
        // Requires setWheelBeans with a non-empty list before binding: a null list throws
        // NullPointerException and an empty one throws IndexOutOfBoundsException. The first bean
        // counts as selected until a page is selected.
        currentBean = wheelBeans.get(0);
        // Registered on the indicator, which receives the pager's page events after setViewPager
        // and forwards them here.
        viewHolder.indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The bounds check ignores positions outside the list, leaving the previous bean
                // selected.
                if (wheelBeans != null && !wheelBeans.isEmpty() && position <= wheelBeans.size() - 1) {
                    currentBean = wheelBeans.get(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any scroll state change cancels the pending step, so a user's drag is not
                // overtaken by an automatic one.
                stopAutoScroll();
                // Once the pager settles, a fresh message is posted, so the next automatic step
                // comes a full scrollDelay after the pager went idle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (scrollHandler != null) {
                        scrollHandler.sendEmptyMessageDelayed(scrollMessageId, scrollDelay);
                    }
                }
                // Every state is passed on to the listener, not only the idle state.
                if (listener!=null){
                    listener.onPageStateChanged(state);
                }
            }
        });
        // A single banner hides the indicator and disables swiping. With more banners, swiping is
        // explicitly turned back on, because an earlier bind of the same holder may have turned it
        // off.
        if (wheelBeans.size()==1){
            viewHolder.indicator.setVisibility(View.GONE);
            viewPager.setNoScroll(true);
        }else {
            viewPager.setNoScroll(false);
        }

    }

    /**
     * Only stores the list. The next bind, the page listener and each auto-scroll step read it, so
     * a new list takes effect at those points.
     */
    public void setWheelBeans(List<EClassroomWheelBean> wheelBeans) {
        this.wheelBeans = wheelBeans;
    }



    public static class WheelViewHolder extends RecyclerView.ViewHolder {
        LoopViewPager viewPager;
        CirclePageIndicator indicator;

        public WheelViewHolder(@NonNull View itemView) {
            super(itemView);
            viewPager = itemView.findViewById(R.id.eclassroom_wheel_viewpager);
            indicator = itemView.findViewById(R.id.eclassroom_wheel_indicator);
        }
    }

    /**
     * Supplies one rounded image per bean. Pages are plain views, so each view is also the key
     * that instantiateItem returns.
     */
    private class WheelPagerAdapter extends PagerAdapter{
        Context context;
        List<EClassroomWheelBean> beans;

        public WheelPagerAdapter(Context context, List<EClassroomWheelBean> beans) {
            this.context = context;
            this.beans = beans;
        }

        @Override
        public int getCount() {
            // A null list yields no pages.
            return beans == null ? 0 : beans.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches because instantiateItem returns the very view it added.
            return object == view;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            NiceImageView view = new NiceImageView(context);
            // The click handler reads currentBean, not the bean at this page's position, so a tap
            // acts on whichever page was last selected.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentBean != null) {
                        // A non-empty admin_live_id routes by type: "1" opens LiveWatchActivity
                        // and "2" opens LivePlaybackActivity, each with the id under the "id"
                        // extra. Any other type does nothing.
                        if (currentBean.getAdmin_live_id() != null
                                && !currentBean.getAdmin_live_id().equals("")) {
                            if (currentBean.getType().equals("1")) {
                                //如果有Id，并且是直播
                                Intent intent = new Intent(context, LiveWatchActivity.class);
                                intent.putExtra("id", currentBean.getAdmin_live_id());
                                context.startActivity(intent);
                            }
                            if (currentBean.getType().equals("2")) {
                                //如果有Id，并且是回放
                                Intent intent = new Intent(context, LivePlaybackActivity.class);
                                intent.putExtra("id", currentBean.getAdmin_live_id());
                                context.startActivity(intent);
                            }
                        } else {
                            //Id为空
                            String url = currentBean.getLink();
                            // Without an id, the bean's link opens in WebViewActivity under the
                            // "url" extra; a null or empty link makes the tap do nothing.
                            if (url == null || url.equals("")) {
                                //url为空
                            } else {
                                Intent intent = new Intent(WheelItem.this.context, WebViewActivity.class);
                                intent.putExtra("url", url);
                                WheelItem.this.context.startActivity(intent);
                            }
                        }
                    }
                }
            });
            // The image comes from the bean at this page's position and is stretched to fill the
            // page, with a corner radius of 4.
            imageLoader.displayImage(beans.get(position).getNew_image(),
                    view, ImageUtils.eduCenterOptions());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setCornerRadius(4);
            // The pager requires instantiateItem to add the page view to the container itself.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }

    public interface OnWheelPageListener{
        void onPageStateChanged(int state);
    }

    /**
     * Starts the chain only when there are two or more beans. With one bean, any pending step is
     * cancelled; a null or empty list changes nothing.
     */
    public void startAutoScroll(List<EClassroomWheelBean> beans) {
        if (beans == null || beans.isEmpty()) {

        } else {
            if (beans.size() > 1) {
                if (scrollHandler != null) {
                    // Clearing the pending message first keeps a single chain alive, so repeated
                    // calls do not stack extra steps and speed up the carousel.
                    stopAutoScroll();
                    scrollHandler.sendEmptyMessageDelayed(scrollMessageId, scrollDelay);
                }
            } else {
                stopAutoScroll();
            }
        }
    }

    /**
     * 停止自动滚动
     */
    public void stopAutoScroll() {
        // Removes the pending step, which ends the chain until startAutoScroll or an idle pager
        // posts a new one.
        if (scrollHandler != null) {
            if (scrollHandler.hasMessages(scrollMessageId)) {
                scrollHandler.removeMessages(scrollMessageId);
            }
        }
    }

    /**
     * An inner class, so it can reach the pager, the bean list and the handler field of its
     * WheelItem.
     */
    private class AutoScrollHandler extends Handler {
        private WeakReference<Context> contextRef = null;

        public AutoScrollHandler(Context context) {
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Context context = this.contextRef.get();
            // If the context has been collected, the message is dropped without posting another,
            // which ends the chain.
            if (context == null) {

            } else {
                if (msg.what == scrollMessageId) {
                    if (viewPager != null) {
                        // A step needs a bound pager and more than one bean; otherwise no next
                        // message is posted and the chain stops.
                        if (wheelBeans != null && wheelBeans.size() > 1) {
                            viewPager.showNextPage();
                            // Posting the next message here is what repeats the scroll every
                            // scrollDelay milliseconds.
                            scrollHandler.sendEmptyMessageDelayed(scrollMessageId, scrollDelay);
                        }

                    }
                }
            }
        }
    }
}
