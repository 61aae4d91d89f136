/*
 * Loads channel lists and paged channel content through LiveChannelRepository and pushes the
 * results to the view. pageNo, mChannelId and the refreshing and loadingMore flags are shared by
 * all requests: loadContent reads them to build the query and to choose between replace, append
 * and empty, and the end of each content request clears both flags and stops every indicator.
 * Content subscriptions are also kept in requests, so switchChannel can dispose them before
 * loading another channel.
 */
package com.lorvizo.onlinehospital.app.live.moreplayback;

import com.lorvizo.onlinehospital.app.live.channelmanager.bean.LiveChannelBean;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;
import com.lorvizo.onlinehospital.data.api.LiveApi;
import com.lorvizo.onlinehospital.data.LiveChannelRepository;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.ui.DisposableHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MorePlaybackPresenter extends DisposableHolder implements MorePlaybackContract.Presenter {
	private LiveApi api;
	private MorePlaybackContract.PlaybackView view;
	private int pageNo = 1;
	private String pageSize = "10";
	/**
	 * While either flag is set, loadContent skips the full-page loading indicator, since the pull
	 * indicator already shows progress.
	 */
	private boolean loadingMore = false;
	private boolean refreshing = false;
	private String mChannelId = "0";
	private List<Disposable> requests = new ArrayList<>();
	private LiveChannelRepository repository;
	public MorePlaybackPresenter(MorePlaybackContract.PlaybackView view) {
		this.view = view;
		api = RetrofitRegistry.getInstance().create(LiveApi.class);
		repository = new LiveChannelRepository();
	}

	@Override
	public void start() {
		pageNo = 1;
		loadChannels("");
		loadContent("0");
	}

	@Override
	public void refresh(String channelId) {
		pageNo = 1;
		// pageNo is reset even while a refresh is running, but a second request is sent only after
		// the first one's onRequestEnd clears the flag.
		if (!refreshing) {
			refreshing = true;
			loadChannels(channelId);
			loadContent(channelId);
		}
	}

	@Override
	public void loadMore() {
		if (!loadingMore) {
			loadingMore = true;
			// The page moves forward before the request, and onRequestEnd steps it back on
			// failure: 2 becomes 3, the request fails, and pageNo returns to 2.
			pageNo++;
			loadContent(mChannelId);
		}
	}

	@Override
	public void switchChannel(String channelId) {
		if (!mChannelId.equals(channelId)) {
			// Every content subscription still active is disposed; channel-list subscriptions
			// never enter this list, so they keep running.
			for (Disposable disposable : requests) {
				if (disposable != null && !disposable.isDisposed()) {
					disposable.dispose();
				}
			}

			pageNo = 1;
			loadContent(channelId);
		}
	}

	@Override
	public void loadContent(String channelId) {
		// mChannelId is recorded before the request, so loadMore and switchChannel see the new
		// channel at once.
		mChannelId = channelId;
		if (!refreshing && !loadingMore) {
			view.showPageLoading();
		}
		Map<String, String> options = new HashMap<>();
		options.put("channel_id", channelId);
		options.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
		options.put("page", String.valueOf(pageNo));
		options.put("limit", pageSize);
		// requestPage holds this request's page, so the rollback below can tell whether pageNo has
		// moved on since.
		final int requestPage = pageNo;
		repository.loadChannelContent(options,new RxHttpObserver<HttpResponse<List<ChannelContentBean>>>(){
			private boolean succeeded = false;

			@Override
			public void onSubscribe(Disposable disposable) {
				requests.add(disposable);
				MorePlaybackPresenter.this.addDisposable(disposable);
			}

			@Override
			public void onSuccess(HttpResponse<List<ChannelContentBean>> response) {
				succeeded = true;
				if (response.data != null && response.data.size() > 0) {
					if (pageNo == 1) {
						view.showFirstPage(response.data);
					} else {
						view.showMorePage(response.data);
					}
				} else {
					// A null or empty later page changes nothing on screen; only an empty page 1
					// shows the empty view.
					if (pageNo == 1) {
						view.showEmpty();
					}
				}
			}

			@Override
			public void onRequestEnd() {
				// Rollback happens only for a failed page above 1 whose number is still current;
				// if a channel switch has reset pageNo to 1 in the meantime, pageNo is left alone.
				if (!succeeded && requestPage > 1 && pageNo == requestPage) {
					pageNo--;
				}
				// This runs after success and after failure, and it stops both indicators
				// whichever action started the request.
				loadingMore = false;
				refreshing = false;
				view.hideLoading();
				view.finishLoadMore();
				view.finishRefresh();
			}
		});
	}

	@Override
	public void loadChannels(final String channelId) {
		repository.loadChannels( LoginInfoHolder.getLoginInfo().getDoctor_id(), new RxHttpObserver<HttpResponse<List<LiveChannelBean>>>() {
			@Override
			public void onSubscribe(Disposable d) {
				MorePlaybackPresenter.this.addDisposable(d);
			}
			@Override
			public void onSuccess(HttpResponse<List<LiveChannelBean>> response) {
				if (response.data != null) {
					boolean success = false;
					int newCurrentChannelIndex = 0;
					for (int i = 0; i < response.data.size(); i++) {
						LiveChannelBean channel = response.data.get(i);
						// Each channel with a matching id is marked selected, and the strip
						// scrolls to the last match.
						if (channel.getId().equals(channelId)) {
							channel.setSelected(true);
							newCurrentChannelIndex = i;
							success = true;
						}
					}
					if (success) {
						view.resetChannelTab();
						view.scrollToChannel(newCurrentChannelIndex);
					} else {
						// When no channel matches, the featured tab is restyled and channel "0" is
						// loaded again.
						view.highlightChannelTab();
						loadContent("0");

					}

					view.setChannelData(response.data);
				}
			}

			@Override
			public void onRequestEnd() {

			}
		});
	}

	@Override
	public void release() {
		// The list is only cleared here; the inherited release handles the rest, having received
		// each subscription through addDisposable.
		if (requests != null) {
			requests.clear();
		}
		super.release();
	}
}
