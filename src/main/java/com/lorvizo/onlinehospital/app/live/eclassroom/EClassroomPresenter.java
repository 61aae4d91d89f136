/*
 * Drives the classroom screen's view by issuing network requests and handing each result to it.
 * start and refresh each send four requests: banners, the two channel lists, a four-item channel
 * content block, and page 1 of news for channel "0". News paging is kept in pageIndex and
 * loadingMore. loadMoreNews advances the page and sets the flag, and the news callback steps the
 * page back on a failed load-more and clears the flag when the request ends. Each subscription's
 * disposable that reaches onSubscribe goes to addDisposable, inherited from DisposableHolder, and
 * the view's onLoadComplete is called from several request endings.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom;

import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.home.model.ToutiaoBean;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean.ChannelBean;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean.ToutiaoChannelResult;
import com.lorvizo.onlinehospital.app.live.eclassroom.api.EClassroomApi;
import com.lorvizo.onlinehospital.app.live.morelive.api.MoreLiveApi;
import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.data.HospitalRepository;
import com.lorvizo.onlinehospital.data.ToutiaoRepository;
import com.lorvizo.onlinehospital.data.api.LiveApi;
import com.lorvizo.onlinehospital.data.api.ToutiaoApi;
import com.lorvizo.onlinehospital.data.bean.BannerBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.DisposableHolder;
import com.lorvizo.onlinehospital.widget.channel.ChannelItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EClassroomPresenter extends DisposableHolder implements EClassroomContract.Presenter {

    /**
     * Receives every result, empty state and loading signal this presenter produces.
     */
    private EClassroomContract.View2 view;
    /**
     * One-based news page. start, refresh and loadChannelNews reset it to 1, loadMoreNews
     * increments it, and a failed load-more decrements it.
     */
    private int pageIndex;
    /**
     * Used for the news list and for recording news views.
     */
    private ToutiaoApi liveRepository;
    private ToutiaoRepository channelRepository;
    private HospitalRepository bannerRepository;
    /**
     * True from loadMoreNews until the news request ends. It blocks overlapping load-mores and is
     * passed to showNews with each page.
     */
    private boolean loadingMore;
    /**
     * Used only by loadMoreLive.
     */
    private MoreLiveApi moreLiveApi;
    private EClassroomApi eclassroomApi;
    /**
     * Used only by loadChannelContent.
     */
    private LiveApi playbackRepository;
    // Number of finished banner / live requests; the loading view closes after three
    private int finishedRequests;

    /**
     * Only builds the API clients and repositories; nothing is requested until start or refresh.
     */
    public EClassroomPresenter(EClassroomContract.View2 view) {
        pageIndex = 1;
        loadingMore = false;
        this.view = view;
        moreLiveApi = RetrofitRegistry.getRetrofitBase().create(MoreLiveApi.class);
        playbackRepository = RetrofitRegistry.getUncachedRetrofit04().create(LiveApi.class);
        eclassroomApi = RetrofitRegistry.getRetrofitBase().create(EClassroomApi.class);
        liveRepository = RetrofitRegistry.getUncachedRetrofit03().create(ToutiaoApi.class);
        channelRepository = new ToutiaoRepository();
        bannerRepository = new HospitalRepository();
        finishedRequests = 0;
    }

    @Override
    public void start() {
        // Shows the loading view before the four requests go out; refresh skips this step.
        view.showLoading3();
        // Paging is reset before the news request is built, so the request reads pageIndex 1.
        loadingMore = false;
        pageIndex = 1;
        loadBanners();
        loadChannels();
        loadChannelContent();
        // Channel id "0" matches the extra channel entry that loadChannels puts first in its list.
        loadToutiaoList("0");
    }

    @Override
    public void refresh() {
        loadBanners();
        loadChannels();
        loadChannelContent();
        // Paging is reset only after the first three requests are sent; loadToutiaoList reads
        // pageIndex when it runs, so the news request still asks for page 1.
        loadingMore = false;
        pageIndex = 1;
        loadToutiaoList("0");
    }

    @Override
    public void loadMoreNews(String channelId) {
        // A second call while one load-more is pending is ignored. For example, pageIndex 1
        // becomes 2 on the first call, a repeated scroll leaves it at 2, and an error returns it
        // to 1.
        if(loadingMore) return;
        loadingMore = true;
        pageIndex++;
        loadToutiaoList(channelId);
    }

    private void loadBanners(){
        // Banners are loaded for the login's skid with type "2". An empty or null list calls
        // nothing on the view, so earlier banners stay shown.
        bannerRepository.loadBanners(LoginInfoHolder.getLoginInfo().getSkid(),"2", new RxHttpObserver<HttpResponse<List<BannerBean>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(HttpResponse<List<BannerBean>> listHttpResponse) {
                if(listHttpResponse.data != null && listHttpResponse.data.size() > 0) {
                    view.showBanners(listHttpResponse.data);
                }
            }

            @Override
            public void onRequestEnd() {
                // This counter is shared with loadMoreLive's request end, so the count includes
                // both kinds of request.
                finishedRequests++;
                if(finishedRequests >= 3) {
                    view.onLoadComplete();
                }
            }
        });
    }

    @Override
    public void recordNewsClick(String newsId, String visitorId) {
        // Sends the click to the view-count endpoint; the response body is not used.
        liveRepository.updateNewsViews(newsId,visitorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> httpResponse) {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    @Override
    public void loadChannelNews(String channelId) {
        // Switching channel restarts at page 1 and clears loadingMore.
        loadingMore = false;
        pageIndex = 1;
        loadToutiaoList(channelId);
    }

    private void loadToutiaoList(String channelId){
        // The page number is sent as text, for example pageIndex 3 becomes "3".
        liveRepository.getChannelNews(channelId,"" + pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<ToutiaoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<ToutiaoBean>> result) {
                        if(result.data !=null && result.data.size() > 0){
                            for(ToutiaoBean bean : result.data){
                                // View and share counts are rewritten for display by formatCount
                                // before the list reaches the view.
                                bean.setViews(formatCount(bean.getViews()));
                                bean.setShare_times(formatCount(bean.getShare_times()));
                            }
                        }else {
                            // Only an empty first page turns load-more off. An empty later page is
                            // still passed to showNews with load-more left on.
                            if(pageIndex == 1) {
                                view.setEnableLoadMore(false);
                            }
                        }

                        // Called even when data is null or empty, so the view also gets cleared or
                        // empty pages.
                        view.showNews(result.data,loadingMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(loadingMore) {
                            // Undoes the increment from loadMoreNews so the next load-more asks
                            // for the same page again.
                            pageIndex--;
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onRequestEnd() {
                        // Clearing the flag here lets the next loadMoreNews through after this
                        // request.
                        loadingMore = false;
                        view.finishRefreshAndLoadMore();
                        view.onLoadComplete();
                    }
                });
    }

    @Override
    public void selectChannel(String selectChannelIds) {
        view.showLoading3();
        // Square brackets are stripped from the id list, so "[3, 7]" is sent as "3, 7" with its
        // spaces kept. Success reloads both channel lists from the server.
        channelRepository.saveToutiaoChannels(LoginInfoHolder.getLoginInfo().getDoctor_id(), selectChannelIds.replace("[", "").replace("]", ""), new RxHttpObserver<HttpResponse<String>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(HttpResponse<String> stringHttpResponse) {
                loadChannels();
            }

            @Override
            public void onRequestEnd() {
                view.onLoadComplete();
            }
        });
    }

    /**
     * Returns "" for null or empty input and "1w+" for 10000 or more; anything else comes back
     * unchanged. For example "12345" gives "1w+" and "9999" stays "9999". Text that
     * Integer.valueOf cannot parse, such as "abc" or "12.5", throws inside the try, is printed,
     * and is returned as it was.
     */
    private String formatCount(String originCount){
        try {
            if(TextUtils.isEmpty(originCount)){
                return "";
            }
            int count = Integer.valueOf(originCount);
            if(count >= 10000){
                return "1w+";
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return originCount;
    }

    /**
     * Asks for page 1 with page size 1 of type "1" for the logged-in doctor. Its end also
     * increments finishedRequests.
     */
    private void loadMoreLive(){
        Map<String,String> queryData = new HashMap<>();
        queryData.put("doctorId",LoginInfoHolder.getLoginInfo().getDoctor_id());
        queryData.put("typeId","1");
        queryData.put("page","1");
        queryData.put("pagesize","1");
        moreLiveApi.fetchReserveList(queryData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<MoreLiveBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<MoreLiveBean>> result) {
                        if(result.data != null && result.data.size() > 0) {
                            for(MoreLiveBean bean:result.data){
                                // Converts each start time from seconds into an HH:mm label via
                                // formatStartTime.
                                bean.setShowStartTime(formatStartTime(bean.getStart_time()));
                            }
                            view.showMoreLive(result.data);
                        }else {
                            view.onEmptyData();
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        finishedRequests ++;
                        if(finishedRequests >= 3){
                            view.onLoadComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request is shown the same way as an empty list.
                        view.onEmptyData();
                    }
                });
    }

    /**
     * Requests page 1 of channel "0" with limit 4 for the logged-in doctor. An empty list and an
     * error both end in showEmptyChannelContent.
     */
    private void loadChannelContent(){
        Map<String,String> queryData = new HashMap<>();
        queryData.put("doctor_id",LoginInfoHolder.getLoginInfo().getDoctor_id());
        queryData.put("channel_id","0");
        queryData.put("page","1");
        queryData.put("limit","4");
        playbackRepository.getChannelContent(queryData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<ChannelContentBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<ChannelContentBean>> result) {
                        if(result.data != null && result.data.size() > 0){
                            view.showChannelContent(result.data);
                        } else {
                            view.showEmptyChannelContent();
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Calls onLoadComplete directly, without counting toward finishedRequests.
                        view.onLoadComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showEmptyChannelContent();
                    }
                });
    }

    private void loadChannels(){
        // No view call is made on request end, so loading state after this request is left to
        // other callbacks.
        channelRepository.loadToutiaoChannels( LoginInfoHolder.getLoginInfo().getDoctor_id(), new RxHttpObserver<HttpResponse<ToutiaoChannelResult>>(){
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(HttpResponse<ToutiaoChannelResult> httpResponse) {
                if(httpResponse.data != null){
                    try {
                        // Channels already chosen are dropped from the recommended list
                        List<ChannelItem> myChannels = new ArrayList<ChannelItem>();
                        // The chosen channels are removed from the recommended list using
                        // ChannelBean's equality. Only recommended entries that compare equal are
                        // dropped. A null chosen list throws here, the catch below prints it, and
                        // no channel list reaches the view.
                        for(ChannelBean bean : httpResponse.data.getMyChannel()){
                            httpResponse.data.getRemChannel().remove(bean);
                            myChannels.add(new ChannelItem(bean.getChannel_id(), bean.getChannel_name()));
                        }
                        List<ChannelItem> otherChannels = new ArrayList<ChannelItem>();
                        for(ChannelBean bean : httpResponse.data.getRemChannel()){
                            otherChannels.add(new ChannelItem(bean.getChannel_id(),bean.getChannel_name()));
                        }
                        view.showChannels(myChannels,otherChannels);

                        // This is the response's own list, so the inserts below change it in
                        // place.
                        List<ChannelBean> tempMyChannels = httpResponse.data.getMyChannel();
                        if(tempMyChannels == null) {
                            tempMyChannels = new ArrayList<>();
                        }
                        ChannelBean speicalBaen = new ChannelBean("0","精选",true);
                        // Related channels go to the front, and then the id "0" entry goes before
                        // them. For example, chosen [A, B] with related [R] becomes [0, R, A, B].
                        tempMyChannels.addAll(0,httpResponse.data.getRelaChannel());
                        tempMyChannels.add(0,speicalBaen);
                        view.showChannelBeans(tempMyChannels,httpResponse.data.getRelaChannel());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    private void refreshChannels(){
        // Builds the same chosen and other channel lists as loadChannels but does not build the
        // ordered bean list. This observer has no onSubscribe override, so addDisposable is not
        // called.
        channelRepository.loadToutiaoChannels( LoginInfoHolder.getLoginInfo().getDoctor_id(), new RxHttpObserver<HttpResponse<ToutiaoChannelResult>>(){

            @Override
            public void onSuccess(HttpResponse<ToutiaoChannelResult> httpResponse) {
                if(httpResponse.data != null){
                    try {
                        List<ChannelItem> myChannels = new ArrayList<ChannelItem>();
                        for(ChannelBean bean : httpResponse.data.getMyChannel()){
                            httpResponse.data.getRemChannel().remove(bean);
                            myChannels.add(new ChannelItem(bean.getChannel_id(), bean.getChannel_name()));
                        }
                        List<ChannelItem> otherChannels = new ArrayList<ChannelItem>();
                        for(ChannelBean bean : httpResponse.data.getRemChannel()){
                            otherChannels.add(new ChannelItem(bean.getChannel_id(),bean.getChannel_name()));
                        }
                        view.showChannels(myChannels,otherChannels);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * Treats the text as seconds since the epoch and multiplies by 1000L for milliseconds. The
     * result is formatted as HH:mm in the device's default time zone. Text that is non-numeric or
     * outside int range throws NumberFormatException.
     */
    public String formatStartTime( String startTime) {
        Date startDate = new Date(Integer.parseInt(startTime) * 1000L);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(startDate);
    }
}
