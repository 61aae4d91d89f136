/*
 * Shows a paged news feed under a horizontal channel bar. The channel list and the news pages are
 * fetched with RxJava on the io scheduler and handled on the main thread. loadNews reads the
 * shared fields channelId, page and loadingMore to decide what to request and whether to replace
 * or append the list. Selecting a channel, pulling to refresh, loading more, a local refresh
 * broadcast and a successful return from channel management all lead to loadChannels, loadNews or
 * both. Tapping an item reports the view, bumps the local count and opens the source link in
 * WebViewActivity.
 */
package com.lorvizo.onlinehospital.app.home.toutiao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.model.ToutiaoBean;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.ToutiaoChannelActivity;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean.ChannelBean;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean.ToutiaoChannelResult;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.data.api.ToutiaoApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.widget.CenterLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ToutiaoActivity extends BaseActivity {
    /**
     * Action of the local broadcast that makes the receiver below call refresh(); onCreate
     * registers for it and onDestroy unregisters.
     */
    public static String REFRESH_ACTION = "refresh_tou_tiao";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_toutiao);
        // The receiver field is set by its initializer when the object is constructed, so it is
        // already non-null when it is registered here.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,new IntentFilter(REFRESH_ACTION));
        initToolbar();
        init();
    }
    protected void initToolbar(){
        TitleBarHelper helper=getHelper2();
        helper.setTitle("医讯头条");
        helper.setLeftButton("", R.drawable.ic_top_left_back);
        helper.setClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button id is looked up in com.selrero.perfectdoctor.R, not in this
                // package's R.
                if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
                    finish();
                }
            }
        });
    }
    private ToutiaoApi newsApi;
    private RecyclerView recyclerView, channelRecyclerView;
    private ToutiaoAdapter adapter;
    private ToutiaoChannelAdapter channelAdapter;
    private SmartRefreshLayout refreshLayout;
    private ImageView addChannelView;
    /**
     * page is the 1-based page number sent to getChannelNews as a string. loadMore increments it,
     * onError undoes that increment during load-more, and refresh or a channel switch resets it to
     * 1.
     */
    private int page=1, mPageCount=20;
    /**
     * Tells loadNews whether a successful page is appended or replaces the list. It is set only by
     * loadMore and cleared in onRequestEnd and on a channel switch.
     */
    private boolean loadingMore = false;
    /**
     * Holds only the latest loadNews subscription, so a channel switch can cancel a page still in
     * flight for the old channel.
     */
    private Disposable disposable;
    /**
     * "0" is the default channel that both ToutiaoChannelAdapter and loadChannels put first in the
     * bar.
     */
    private String channelId="0", initialChannelId="0";
    /**
     * Position of the selected channel in the bar; loadChannels scrolls back to it after
     * rebuilding the list.
     */
    private int channelPosition=0;

    private void init() {
        newsApi = RetrofitRegistry.getUncachedRetrofit03().create(ToutiaoApi.class);
        recyclerView = findViewById(R.id.toutiao_recyclerview);
        refreshLayout = findViewById(R.id.toutiao_refreshLayout);
        addChannelView = findViewById(R.id.toutiao_add_channel_iv);
        refreshLayout = findViewById(R.id.toutiao_refreshLayout);
        channelRecyclerView = findViewById(R.id.toutiao_recyclerview_channel);
        CenterLayoutManager manager = new CenterLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager1);
        CenterLayoutManager manager2 = new CenterLayoutManager(this);
        manager2.setOrientation(RecyclerView.HORIZONTAL);
        channelRecyclerView.setLayoutManager(manager2);
        channelAdapter = new ToutiaoChannelAdapter(this, new ToutiaoChannelAdapter.OnChannelClickListener() {
            @Override
            public void onClick(String id, int position) {
                // Tapping the channel already shown does nothing. Otherwise paging is reset to the
                // first page, and load-more and the no-more-data footer are re-enabled before the
                // request.
                if(!id.equals(channelId)) {
                    loadingMore = false;
                    page = 1;
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.setEnableLoadMore(true);
                    // Dispose the previous news request so that a late reply for the old channel
                    // cannot land in the list cleared below.
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    scrollToChannel(position);
                    channelPosition = position;
                    channelId = id;
                    // Empty the list and stop any refresh or load-more animation, leaving the
                    // showLoading indicator as the only progress shown until loadNews ends.
                    adapter.setData(null);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    showLoading();
                    loadNews();
                }
            }
        });
        channelRecyclerView.setAdapter(channelAdapter);
        adapter = new ToutiaoAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ToutiaoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ToutiaoBean bean) {
                // The view is reported to the server independently of the navigation below, and
                // its result is ignored.
                reportNewsClick(bean.getNews_id(), bean.getTitle());
                // "1w+" is not a number and is left as it is. Any other non-numeric text makes
                // Integer.valueOf throw, which is caught and leaves the count unchanged. Null or
                // empty is written as "1".
                if(!"1w+".equals(bean.getViews())) {
                    try {
                        bean.setViews(String.valueOf((bean.getViews() == null || "".equals(bean.getViews())) ? 1 : Integer.valueOf(bean.getViews()) + 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Rebind the row so it shows the updated view count.
                adapter.notifyItemChanged(position);
                String link = bean.getSource_link();
                // Items without a source link only update the count and open nothing.
                if(!TextUtils.isEmpty(link)) {
                    Intent intent = new Intent(ToutiaoActivity.this, WebViewActivity.class);
                    // doctor_id is added as a query parameter, joined with & if the link already
                    // has a query. For example, "page" becomes "page?doctor_id=7" and "page?a=1"
                    // becomes "page?a=1&doctor_id=7".
                    intent.putExtra("url", link.contains("?") ? link+"&doctor_id="+ LoginInfoHolder.getLoginInfo().getDoctor_id() : link+"?doctor_id="+LoginInfoHolder.getLoginInfo().getDoctor_id());
                    intent.putExtra("type", 5);
                    intent.putExtra("news_id", bean.getNews_id());
                    startActivity(intent);
                }
            }
        });

        addChannelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens channel management. onActivityResult reloads the channel bar only when it
                // returns RESULT_OK with this same request code.
                startActivityForResult(new Intent(ToutiaoActivity.this, ToutiaoChannelActivity.class), 15841);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
                // Clear the no-more-data state that an earlier empty load-more page may have set,
                // so paging works again after a refresh.
                ToutiaoActivity.this.refreshLayout.setNoMoreData(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // The channel bar and the first page of the default channel are requested side by side.
        // Each request's onRequestEnd calls dismissLoading.
        showLoading();
        loadChannels();
        loadNews();
    }

    // 下拉刷新
    private void refresh() {
        // Go back to page 1 and re-enable load-more, which an empty first page may have disabled.
        // Both the channel bar and the current channel's news are reloaded.
        page = 1;
        refreshLayout.setEnableLoadMore(true);
        loadChannels();
        loadNews();
    }
    // 加载更多
    private void loadMore() {
        // loadingMore must be set before loadNews so that its onSuccess appends. If the request
        // fails, onError steps page back, so the same page is requested next time.
        loadingMore = true;
        page++;
        loadNews();
    }

    // 滑动到指定频道
    public void scrollToChannel(int position) {
        // The cast assumes the CenterLayoutManager installed in init. The null check only covers a
        // RecyclerView with no layout manager.
        CenterLayoutManager layoutManager = (CenterLayoutManager) channelRecyclerView.getLayoutManager();
        if(layoutManager != null)
            layoutManager.smoothScrollToPosition(channelRecyclerView, new RecyclerView.State(), position);
    }

    /**
     * A fire-and-forget request: its success and end callbacks are empty, and the subscription is
     * only handed to addDisposable.
     */
    private void reportNewsClick(String newsId, String title) {
        newsApi.updateNewsViews(newsId, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    public void onSuccess(HttpResponse<String> result) {}

                    @Override
                    public void onRequestEnd() {}
                });
    }

    // 加载新闻
    private void loadNews() {
        // channelId, page and loadingMore are read when the call is made, so callers must update
        // them before calling.
        newsApi.getChannelNews(channelId, ""+page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<ToutiaoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Remembered so that the next channel switch can dispose this request.
                        disposable = d;
                        addDisposable(d);
                    }
                    @Override
                    public void onSuccess(HttpResponse<List<ToutiaoBean>> result) {
                        // View and share counts are replaced by CommonUtils.formatCount text
                        // before display. The item-click handler later parses these view strings
                        // back into numbers.
                        if(result.data != null && result.data.size() > 0) {
                            // 格式化阅读数和分享数
                            for(ToutiaoBean bean : result.data) {
                                bean.setViews(CommonUtils.formatCount(bean.getViews()));
                                bean.setShare_times(CommonUtils.formatCount(bean.getShare_times()));
                            }
                            if(loadingMore) {
                                adapter.appendData(result.data);
                            } else {
                                adapter.setData(result.data);
                            }

                        } else {
                            // A null or empty page on a fresh load clears the list and, on page 1,
                            // disables load-more. During load-more it switches the footer to
                            // no-more-data and keeps the existing items.
                            if(!loadingMore) {
                                adapter.setData(null);
                                if(page == 1) refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undo loadMore's increment so the failed page is retried rather than
                        // skipped. A failed fresh load leaves the old list in place.
                        if(loadingMore) page--;
                    }

                    @Override
                    public void onRequestEnd() {
                        // Stops the loading dialog and both refresh animations, and resets
                        // loadingMore for the next request.
                        dismissLoading();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        loadingMore = false;
                    }
                });
    }

    /**
     * Rebuilds the channel bar in this order: the default channel "0", then the related channels,
     * then the user's own channels. The list returned by getMyChannel is modified in place.
     */
    private void loadChannels() {
        newsApi.getChannelList(LoginInfoHolder.getLoginInfo().getDoctor_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<ToutiaoChannelResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    public void onSuccess(HttpResponse<ToutiaoChannelResult> result) {
                        if(result.data != null) {
                            try {
                                List<ChannelBean> temp = result.data.getMyChannel();
                                if(temp == null) temp = new ArrayList<>();
                                ChannelBean mShou = new ChannelBean("0", "精选", true);
                                // The loop runs before the related channels are inserted, so only
                                // the user's own channels are compared with channelId. A match is
                                // marked selected and the default entry is unmarked.
                                for(int i=0; i< temp.size(); i++) {
                                    ChannelBean bean = temp.get(i);
                                    if(bean.getChannel_id().equals(channelId)) {
                                        bean.setSelected(true);
                                        mShou.setSelected(false);
                                    }
                                }
                                // Both insertions go to index 0, so the related channels come
                                // before the user's own channels and the default channel is placed
                                // first. Example: own [A,B] and related [R] give [R,A,B], then
                                // [default,R,A,B].
                                temp.addAll(0, result.data.getRelaChannel());
                                temp.add(0, mShou);
                                channelAdapter.setChannels(temp);

                                // channelPosition may point past a shorter new list. For example,
                                // position 5 with 4 channels scrolls the bar to the start instead.
                                if (temp.size() <= channelPosition) scrollToChannel(0);
                                else scrollToChannel(channelPosition);
                            } catch (Exception e) {
                                // Any exception while the list is being built, such as a channel
                                // with a null id, is printed, and the adapter keeps its previous
                                // channels.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // The shared loading indicator is dismissed here as well, so whichever of
                        // the two initial requests ends first hides it.
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in onCreate already limits delivery to this action.
            if(intent.getAction().equals(REFRESH_ACTION)) refresh();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the channel bar is reloaded here; the news list stays as it is.
        if(requestCode == 15841 && resultCode == RESULT_OK) {
            loadChannels();
        }
    }

}
