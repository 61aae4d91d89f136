/*
 * Hosts the e-classroom tab: a search bar, a message entry with an unread badge, and a
 * pull-to-refresh list whose banners, channels, news and playback items all sit in one
 * EClassroomAdapter. EClassroomPresenter loads the data and answers through the View2 methods,
 * which mostly forward to the adapter or the refresh layout. Adapter clicks go the other way: they
 * either start other screens or call the presenter, and channelId remembers the selected channel
 * for load-more requests. The view fields are assigned in initView, so presenter callbacks must
 * not arrive before it has run.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.model.ToutiaoBean;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean.ChannelBean;
import com.lorvizo.onlinehospital.app.incompatibility.activity.IncompatibilityActivity;
import com.lorvizo.onlinehospital.app.live.eclassroom.adapter.EClassroomAdapter;
import com.lorvizo.onlinehospital.app.live.eclassroom.search.EclassroomSearchActivity;
import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.app.live.moreplayback.MorePlaybackActivity;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;
import com.lorvizo.onlinehospital.app.live.mylive.MyLiveActivity;
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity;
import com.lorvizo.onlinehospital.app.live.playbefore.LivePlayBeforeContract;
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity;
import com.lorvizo.onlinehospital.app.msgcenter.MsgCenterActivity;
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.data.bean.BannerBean;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.navigation.FeatureRouter;
import com.lorvizo.onlinehospital.navigation.IntentKeys;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper;
import com.lorvizo.onlinehospital.utils.StatusBarHelper;
import com.lorvizo.onlinehospital.utils.StatusBarUtil;
import com.lorvizo.onlinehospital.widget.channel.ChannelItem;
import com.lorvizo.onlinehospital.widget.channel.ChannelView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class EClassroomFragment extends BaseFragment implements EClassroomContract.View2, LivePlayBeforeContract.View2 {
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EClassroomAdapter eClassroomAdapter;
    /**
     * Created with the fragment and given it as its view, before any view field exists.
     */
    private EClassroomContract.Presenter presenter = new EClassroomPresenter(this);
    private ChannelView channelView;
    //判断是否是切换频道标记
    private boolean isChannelSwitch = false;
    private boolean hasMore = false;
    private int page = 1;
    /**
     * Sent with every load-more request; it holds "0" until onChannelSelected stores an id.
     */
    private String channelId = "0";
    /**
     * This shared field is used only by the questionnaire and mall tiles; other handlers build
     * local intents.
     */
    private Intent intent;

    /**
     * Badge on the message entry, shown or hidden in onResume.
     */
    private TextView messageRedDot;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_eclassroom, container, false);
    }

    @Override
    public void initViews(View view) {
        StatusBarUtil.addStatusBarPadding(getContext(), view.findViewById(R.id.title_layout));
        initView(view);
        presenter.start();
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.eclassroom_recyclerview);
        refreshLayout = view.findViewById(R.id.eclassroom_refreshLayout);

        messageRedDot = view.findViewById(R.id.sysmsg_red_view);

        view.findViewById(R.id.top_search_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EclassroomSearchActivity.class);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.top_message_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickGuard reports as a fast double click is dropped, so one tap
                // opens one message screen.
                if (!ClickGuard.isFastDoubleClick()) {
                    Intent intent = new Intent(getActivity(), MsgCenterActivity.class);
                    startActivity(intent);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh leaves channel-switch mode and asks the presenter to reload.
                // channelId and page are left as they are.
                isChannelSwitch = false;
                presenter.refresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more always uses the last selected channel.
                presenter.loadMoreNews(channelId);
            }
        });

        eClassroomAdapter = new EClassroomAdapter(getActivity(), new EClassroomAdapter.ClickListener() {
            @Override
            public void onPlaybackMoreClick() {
                startActivity(new Intent(getActivity(), MorePlaybackActivity.class));
            }

            @Override
            public void onPlaybackRefresh() {
            }

            @Override
            public void onChannelsChanged(String liveAddress) {
                presenter.selectChannel(liveAddress);
            }

            @Override
            public void onPlaybackItemClick(String id) {
                // The playback id travels under the "id" extra.
                if (!ClickGuard.isFastDoubleClick()) {
                    Intent intent = new Intent(getActivity(), LivePlaybackActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }

            @Override
            public void onArticleClick(int position, ToutiaoBean nodeBean) {

                // The click is recorded before the count is bumped and before any navigation. An
                // empty source link therefore still records the click and redraws the row.
                presenter.recordNewsClick(nodeBean.getNews_id(), nodeBean.getTitle());

                // "1w+" is a display string and is left as is. Other counts are parsed and bumped
                // locally, e.g. "41" becomes "42". A null or empty count becomes "1". A
                // non-numeric count throws NumberFormatException, which is printed, and the count
                // stays unchanged.
                if (!"1w+".equals(nodeBean.getViews())) {
                    try {
                        int browse_count = 1;
                        if (nodeBean.getViews() != null && !"".equals(nodeBean.getViews())) {
                            browse_count = Integer.valueOf(nodeBean.getViews()) + 1;
                        }
                        nodeBean.setViews("" + browse_count);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                eClassroomAdapter.notifyItemChanged(position);
                String source_link = nodeBean.getSource_link();
                if (!TextUtils.isEmpty(source_link)) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    // The doctor id is added as a query parameter: a link that already has "?"
                    // gets "&doctor_id=", so "page?a=1" becomes "page?a=1&doctor_id=7" for doctor
                    // 7. A link without "?" gets "?doctor_id=".
                    if (source_link.contains("?")) {
                        source_link = source_link + "&doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id();
                    } else {
                        source_link = source_link + "?doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id();
                    }
                    intent.putExtra("url", source_link);
                    intent.putExtra("type", 5);
                    intent.putExtra("news_id", nodeBean.getNews_id());//头条id
                    startActivity(intent);
                }
            }

            @Override
            public void onBannerClick(BannerBean nodeBean) {
                // Routes by open_type: "1" opens a web page, "2" a playback, "3" a medical guide
                // and "4" an activity link; other values do nothing. A null open_type makes the
                // String switch throw NullPointerException.
                switch (nodeBean.getOpen_type()) {
                    case "1":
                        // The click is recorded only when jump_id and title are both non-empty,
                        // and the page opens only when jump_to is non-empty, so either can happen
                        // without the other.
                        if (!TextUtils.isEmpty(nodeBean.getJump_id()) && !TextUtils.isEmpty(nodeBean.getTitle())) {
                            presenter.recordNewsClick(nodeBean.getJump_id(), nodeBean.getTitle());
                        }
                        if (!TextUtils.isEmpty(nodeBean.getJump_to())) {
                            String url = nodeBean.getJump_to();
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            if (url.contains("?")) {
                                url = url + "&doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id();
                            } else {
                                url = url + "?doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id();
                            }
                            intent.putExtra("url", url);
                            intent.putExtra("type", 5);
                            intent.putExtra("news_id", nodeBean.getJump_id());//头条id
                            startActivity(intent);
                        }
                        break;

                    case "2":
                        // For types "2" and "3", jump_to carries the playback or guide id, not a
                        // URL.
                        if (!ClickGuard.isFastDoubleClick()) {
                            Intent intent = new Intent(getActivity(), LivePlaybackActivity.class);
                            intent.putExtra("id", nodeBean.getJump_to());
                            startActivity(intent);
                        }
                        break;

                    case "3":
                        if (!ClickGuard.isFastDoubleClick()) {
                            String id = nodeBean.getJump_to();
                            Intent intent = new Intent(getActivity(), MedicalGuideDetailsActivity.class);
                            intent.putExtra("guide_id", id);
                            startActivity(intent);
                        }

                        break;

                    case "4":
                        // jump_to must be non-null here, because contains is called on it.
                        String activityWebUrl = nodeBean.getJump_to();
                        // Activity-detail links open the native NewestActInfoActivity with the
                        // link's id query parameter, and such a link without an id opens nothing.
                        // Other links open in WebViewActivity as they are, with no doctor id and
                        // no type extra.
                        if (activityWebUrl.contains("m-activity.example/activity/detail")) {//活动链接
                            Uri uri = Uri.parse(activityWebUrl);
                            String activityId = uri.getQueryParameter("id");
                            if (!TextUtils.isEmpty(activityId)) {
                                NewestActInfoActivity.start(getActivity(), activityId);
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("url", activityWebUrl);
                            startActivity(intent);
                        }
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onChannelSelected(String id) {
                // A channel switch resets paging to page 1 and clears the no-more-data state. It
                // ends any running refresh or load-more and shows the loading indicator before
                // asking for that channel's news.
                channelId = id;
                isChannelSwitch = true;
                hasMore = false;
                page = 1;
                refreshLayout.setNoMoreData(false);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showLoading();
                presenter.loadChannelNews(id);
            }

            @Override
            public void onCategoryClick(String title) {
                // Dispatches on the exact tile title, so a tile's text must match its case here.
                // The calculation tile opens the router feature under a name that differs from its
                // title. The incompatibility and questionnaire tiles open only when
                // promptImmediateCertification returns true; unknown titles are ignored.
                switch (title) {
                    case "医学指南":
                        FeatureRouter.openFeature(getActivity(), "医学指南", null);
                        break;
                    case "医学计算":
                        FeatureRouter.openFeature(getActivity(), "医学公式", null);
                        break;
                    case "配伍禁忌":
                        if (RealNameAuthHelper.promptImmediateCertification(getActivity())) {
                            Intent intent = new Intent(getActivity(), IncompatibilityActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case "妙手医课":
                        startActivity(new Intent(getActivity(), MorePlaybackActivity.class));
                        break;
                    case "问卷调查":
                        if (RealNameAuthHelper.promptImmediateCertification(getActivity())) {
                            intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("url", ApiUrls.questionnaireBaseUrl);
                            startActivity(intent);
                        }
                        break;

                    case "妙豆商城":
                        // The mall page gets type 8, while the questionnaire page gets no type
                        // extra.
                        intent = new Intent(getActivity(), WebViewActivity.class);
                        String webUrl = ApiUrls.mallUrl;
                        intent.putExtra("url", webUrl);
                        intent.putExtra("type", 8);
                        startActivity(intent);
                        break;

                    default:
                        break;
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(eClassroomAdapter);

        presenter.start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The title bar's right button opens MyLiveActivity.
        if (id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            Intent intent = new Intent(getActivity(), MyLiveActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The white status bar is set again on every resume, because other screens may change
            // it.
            StatusBarHelper.INSTANCE.setStatusBar(activity, R.color.color_ffffff, true);
        }

        // The static IntentKeys values are read on every resume, so the badge updates after
        // returning from another screen. A count of 3 is shown as the text "3".
        if (IntentKeys.enabledFlag) {//是否显示小红点
            messageRedDot.setVisibility(View.VISIBLE);
            messageRedDot.setText("" + IntentKeys.retryCount);//显示未读消息数
        } else {
            messageRedDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears down.
        presenter.release();
        super.onDestroy();
    }

    @Override
    public void showChannels(List<ChannelItem> myChannels, List<ChannelItem> allChannels) {
        eClassroomAdapter.setChannelData(myChannels, allChannels);
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        // Toggles whether the refresh layout accepts load-more gestures at all.
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void finishRefreshAndLoadMore() {
        // Ends both refresh and load-more, unlike onLoadComplete.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading3() {
        showLoading();
    }

    @Override
    public void onLoadComplete() {
        // Ends only the refresh state, not load-more, and hides the indicator shown by
        // showLoading3 or onChannelSelected.
        refreshLayout.finishRefresh();
        dismissLoading();
    }

    @Override
    public void showChannelContent(List<ChannelContentBean> contentBeans) {
        eClassroomAdapter.setPlaybackItems(contentBeans);
    }

    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        eClassroomAdapter.setBanners(bannerBeans);
    }

    @Override
    public void showNews(List<ToutiaoBean> newBeans, boolean isReplace) {
        // A null or empty page marks the list as having no more data, and any other page clears
        // that mark. The list is forwarded to updateDatas even when null.
        if (newBeans != null && newBeans.size() != 0) {
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.setNoMoreData(true);
        }
        eClassroomAdapter.updateDatas(newBeans, isReplace);
    }

    @Override
    public void showChannelBeans(List<ChannelBean> channelBeans, List<ChannelBean> allChannelBeans) {
        eClassroomAdapter.setMyChannels(channelBeans, allChannelBeans);
    }

    /**
     * showMoreLive, showLiveInfo, showNoLiveHint, showAuthRequired and onEmptyData all have empty
     * bodies, so those results change nothing on this screen.
     */
    @Override
    public void showMoreLive(List<MoreLiveBean> moreLives) {
    }

    @Override
    public void showLiveInfo(String id, String type, String liveAddress, String exPlain) {

    }

    @Override
    public void showNoLiveHint() {

    }

    @Override
    public void showEmptyChannelContent() {
        // Passes null rather than an empty list as the adapter's playback items.
        eClassroomAdapter.setPlaybackItems(null);
    }

    @Override
    public void showAuthRequired() {
    }

    @Override
    public void onEmptyData() {

    }

}
