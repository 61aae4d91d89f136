/*
 * Shows a paged list of channel content, with a horizontal channel strip, a separate featured tab
 * for id "0", and a drop-down grid listing the featured (精选) entry followed by the channels. User
 * actions set channelId and selectedChannelIndex here, then call the presenter, which calls back
 * through the PlaybackView methods to fill the adapters, toggle the empty view and restyle the
 * featured tab. The strip indexes the server channel list directly, while displayChannels puts the
 * featured entry at index 0, so grid positions run one ahead of strip positions. Returning from
 * the channel manager reloads the channels and keeps the current channel selected if it is still
 * listed.
 */
package com.lorvizo.onlinehospital.app.live.moreplayback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.channelmanager.ChannelActivity;
import com.lorvizo.onlinehospital.app.live.channelmanager.bean.LiveChannelBean;
import com.lorvizo.onlinehospital.app.live.moreplayback.adapter.ChannelChooseAdapter;
import com.lorvizo.onlinehospital.app.live.moreplayback.adapter.MorePlaybackAdapter;
import com.lorvizo.onlinehospital.app.live.moreplayback.adapter.MorePlaybackChannelAdapter;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.widget.CenterLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MorePlaybackActivity extends BaseActivity  implements MorePlaybackContract.PlaybackView {
	private int screenWidth;
	private View contentView;
	private RecyclerView channelRecyclerView;
	private RecyclerView recyclerView;
	private MorePlaybackAdapter adapter;
	private RefreshLayout refreshLayout;
	private MorePlaybackContract.Presenter presenter;
	private MorePlaybackChannelAdapter channelAdapter;
	/**
	 * "0" stands for the featured tab; channelId is what pull-to-refresh sends and what the
	 * presenter tries to reselect after the channel manager returns.
	 */
	private String channelId = "0";
	/**
	 * firstLoad lets setChannelData fill allChannels and displayChannels only once, so later
	 * channel reloads update the strip but not the drop-down grid.
	 */
	private boolean firstLoad = true;
	private LinearLayout emptyLayout;
	private TextView recommendTextView;
	private RelativeLayout tabLayout;
	private PopupWindow popupWindow;
	private ChannelChooseAdapter channelDropAdapter;
	/**
	 * A position in displayChannels: 0 for the featured entry, strip position + 1 for a channel.
	 */
	private int selectedChannelIndex = 0;
	private List<LiveChannelBean> displayChannels = new ArrayList<>(); // 首个是’精选‘分类 （与 channelAdapter 数据不同）
	private List<LiveChannelBean> allChannels = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, which looks up every view by id.
		setContentLayoutRes(R.layout.activity_more_playback);
		setupTitleBar();
		screenWidth = CommonUtils.getScreenWidth(this);
		initView();
	}

	protected void setupTitleBar() {
		TitleBarHelper helper = getHelper2();
		helper.setTitle("示例课堂");
		helper.setLeftButton("", com.lorvizo.onlinehospital.R.drawable.ic_top_left_back);
		helper.setClickListeners(this);
	}

	private void initView() {
		channelDropAdapter = new ChannelChooseAdapter(this, displayChannels);
		presenter = new MorePlaybackPresenter(this);
		recyclerView = (RecyclerView) findViewById(R.id.more_playback_recyclerview);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		refreshLayout = (RefreshLayout) findViewById(R.id.more_live_refreshLayout);
		emptyLayout = (LinearLayout) findViewById(R.id.live_more_playback_empty_lay);
		tabLayout = (RelativeLayout) findViewById(R.id.tab_layout);
		recommendTextView = (TextView) findViewById(R.id.recommend_tv);
		ImageView addChannelIv = (ImageView) findViewById(R.id.add_channel_iv);
		LinearLayout addChannelLayout = (LinearLayout) findViewById(R.id.add_channel_layout);

		channelRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_channel);
		LinearLayoutManager manager = new CenterLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		channelRecyclerView.setLayoutManager(manager);
		channelAdapter = new MorePlaybackChannelAdapter(this, new MorePlaybackChannelAdapter.OnChannelClickListener() {
			@Override
			public void onClick(String channelId, int position) {
				resetChannelTab();
				scrollToChannel(position);
				// For example, strip position 2 becomes grid index 3, because the grid's index 0
				// is the featured entry.
				selectedChannelIndex = position + 1;
				MorePlaybackActivity.this.channelId = channelId;
				// switchChannel ignores the channel already loaded, so tapping the current tab
				// again sends no request.
				presenter.switchChannel(channelId);
			}
		});
		channelRecyclerView.setAdapter(channelAdapter);
		addChannelLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showChannelPopup();
			}
		});
		// The channel manager answers request 10067 (see onActivityResult).
		addChannelIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(MorePlaybackActivity.this, ChannelActivity.class), 10067);
			}
		});

		recommendTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The featured tab calls loadContent directly instead of switchChannel, so it
				// requests channel "0" even when it is already shown, and it clears the strip's
				// selection so no channel tab stays marked.
				channelId = "0";
				highlightChannelTab();
				selectedChannelIndex = 0;
				presenter.loadContent("0");
				channelAdapter.clearSelection();
			}
		});

		adapter = new MorePlaybackAdapter(this, null, new MorePlaybackAdapter.OnPlaybackClickListener() {
			@Override
			public void onClick(String id) {
				// ClickGuard drops a second tap that comes too quickly, so one item cannot open
				// two playback screens.
				if (!ClickGuard.isFastDoubleClick()) {
					Intent intent = new Intent(MorePlaybackActivity.this, LivePlaybackActivity.class);
					intent.putExtra("id", id);
					startActivity(intent);
				}
			}
		});
		recyclerView.setAdapter(adapter);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Refresh sends this activity's channelId, while load-more relies on the channel
				// the presenter loaded last.
				presenter.refresh(channelId);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				presenter.loadMore();
			}
		});
		// start runs last, after every adapter and listener is set, because its responses call
		// back into channelAdapter and adapter.
		presenter.start();
	}

	@Override
	public void onClick(View v) {
		// Only the title bar's left view closes the screen; other clicks routed here are ignored.
		if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
			finish();
		}
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void showPageLoading() {
		showLoading();
	}

	@Override
	public void hideLoading() {
		dismissLoading();
	}

	@Override
	public void finishRefresh() {
		refreshLayout.finishRefresh();
	}

	@Override
	public void finishLoadMore() {
		refreshLayout.finishLoadMore();
	}

	/**
	 * showFirstPage replaces the list and showMorePage appends to it; both hide the empty view,
	 * which only showEmpty brings back.
	 */
	@Override
	public void showFirstPage(List<ChannelContentBean> list) {
		emptyLayout.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
		adapter.setList(list);
	}

	@Override
	public void showMorePage(List<ChannelContentBean> list) {
		emptyLayout.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
		adapter.appendData(list);
	}

	@Override
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		recyclerView.setVisibility(View.GONE);
	}

	@Override
	public void setChannelData(List<LiveChannelBean> list) {
		channelAdapter.setList(list);
		if (firstLoad) { // 首次返回的频道数据保存下来
			firstLoad = false;
			allChannels.addAll(list);
			// A synthetic entry with id "0" and name 精选, marked selected, goes first in
			// displayChannels so grid index 0 is the featured tab; allChannels keeps the list
			// without it.
			LiveChannelBean liveChannelBean = new LiveChannelBean();
			liveChannelBean.setChannel_name("精选");
			liveChannelBean.setId("0");
			liveChannelBean.setSelected(true);
			displayChannels.add(liveChannelBean);
			displayChannels.addAll(list);
		}
	}

	@Override
	public void resetChannelTab() {
		// Both tab styles keep size 17, in scaled pixels as setTextSize(float) uses, and differ
		// only in colour and weight: #555555 normal here, #222222 bold below.
		recommendTextView.setTextColor(Color.parseColor("#555555"));
		recommendTextView.setTextSize(17);
		recommendTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	}

	@Override
	public void highlightChannelTab() {
		recommendTextView.setTextColor(Color.parseColor("#222222"));
		recommendTextView.setTextSize(17);
		recommendTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
	}

	@Override
	public void scrollToChannel(int target) {
		// The cast holds because the strip's manager is the CenterLayoutManager set in initView; a
		// fresh RecyclerView.State is passed because none is kept.
		LinearLayoutManager manager = (LinearLayoutManager) channelRecyclerView.getLayoutManager();
		if (manager != null) {
			manager.smoothScrollToPosition(channelRecyclerView, new RecyclerView.State(), target);
		}
	}

	@Override
	protected void onDestroy() {
		presenter.release();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result for request 10067, cancel included, reloads the channels with the current
		// channelId, so the presenter can reselect that channel or fall back to "0".
		if (requestCode == 10067) {
			presenter.loadChannels(channelId);
		}
	}

	private void showChannelPopup() {
		// A new view and PopupWindow are built each time the grid opens; only channelDropAdapter
		// and its list are reused.
		contentView = LayoutInflater.from(this).inflate(R.layout.popu_drop_more_layout, null);
		GridView channelGridView = (GridView) contentView.findViewById(R.id.popu_drop_more_gv);
		View emptyView = contentView.findViewById(R.id.popu_drop_more_empty_view);

		channelGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

		popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		// The background drawable together with setOutsideTouchable lets a tap outside the window
		// dismiss it; the dismiss listener then nulls popupWindow, which the click handlers below
		// check.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAsDropDown(tabLayout, 0, 1);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				popupWindow = null;
			}
		});

		channelGridView.setAdapter(channelDropAdapter);
		// The highlight is set from selectedChannelIndex before notifying, so the grid opens
		// showing the current choice.
		channelDropAdapter.setSelectedPosition(selectedChannelIndex);
		channelDropAdapter.notifyDataSetChanged();
		emptyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
			}
		});

		channelGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				// Grid position 0 repeats the featured tab's steps; any other position p is
				// channel p - 1 of allChannels, so grid 3 selects index 2 in the strip.
				if (position == 0) {
					channelId = "0";
					highlightChannelTab();
					selectedChannelIndex = 0;
					presenter.loadContent("0");
					channelAdapter.clearSelection();
				} else {
					channelDropAdapter.setSelectedPosition(position);
					recyclerView.scrollToPosition(position - 1);
					resetChannelTab();
					scrollToChannel(position);
					selectedChannelIndex = position;
					channelId = displayChannels.get(position).getId();
					channelAdapter.setListAndSelect(allChannels, position - 1);
					presenter.switchChannel(displayChannels.get(position).getId());
				}
			}
		});
	}
}
