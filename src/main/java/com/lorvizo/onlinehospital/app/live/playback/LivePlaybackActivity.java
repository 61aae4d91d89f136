/*
 * Plays the videos of one recorded course in a Polyv video view and surrounds them with the course
 * introduction, a video list and a comment feed. Once the layout is built, a course-info request
 * decides between a flat catalog and a chapter tree, picks the first video and starts it, asking
 * first when the device is not on Wi-Fi. Player callbacks post messages to PlaybackHandler, which
 * runs the progress loop, play/pause state, auto-advance on completion and the repeating
 * task-report check. Shared fields tie list taps, gestures, buttons and handler messages together:
 * currentVid, mId, chapterId, the catalog and chapter indexes, isPrepared, isPause and
 * isCompleted.
 */
package com.lorvizo.onlinehospital.app.live.playback;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.po.PolyvViewerInfo;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureDoubleClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLongTouchListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.lidroid.xutils.util.LogUtils;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.collect.CollectBean;
import com.lorvizo.onlinehospital.app.collect.CollectViewModel;
import com.lorvizo.onlinehospital.app.live.NetworkConnectChangedReceiver;
import com.lorvizo.onlinehospital.app.live.playback.adapter.LivePlaybackCommentAdapter;
import com.lorvizo.onlinehospital.app.live.playback.adapter.LivePlaybackListAdapter;
import com.lorvizo.onlinehospital.app.live.playback.adapter.RelationCourseListAdapter;
import com.lorvizo.onlinehospital.app.live.playback.bean.ChannelCourseCommentBean;
import com.lorvizo.onlinehospital.app.live.playback.bean.CourseInfoBean;
import com.lorvizo.onlinehospital.app.live.playback.presenter.CoursePlaybackContract;
import com.lorvizo.onlinehospital.app.live.playback.presenter.CoursePlaybackPresenter;
import com.lorvizo.onlinehospital.app.live.playback.settings.PlayErrorMessages;
import com.lorvizo.onlinehospital.app.live.playback.settings.PlaybackTimeUtils;
import com.lorvizo.onlinehospital.app.live.watch.ShareDetailBean;
import com.lorvizo.onlinehospital.app.mydata.popup.NewsDetailsDialog;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.study.bean.ReportBean;
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel;
import com.lorvizo.onlinehospital.data.api.LiveApi;
import com.lorvizo.onlinehospital.data.Result;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.ContentResizer;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.CountdownTimer;
import com.lorvizo.onlinehospital.utils.ShareDialog;
import com.lorvizo.onlinehospital.utils.TaskRewardFormatter;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.CustomExpandListview;
import com.lorvizo.onlinehospital.widget.polyvview.PolyvPlayerLightView;
import com.lorvizo.onlinehospital.widget.polyvview.PolyvPlayerProgressView;
import com.lorvizo.onlinehospital.widget.polyvview.PolyvPlayerVolumeView;
import com.lorvizo.onlinehospital.widget.polyvview.PolyvTouchSpeedLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the click listener for the speed and bit-rate controls, which reach the switch in
 * onClick. Player events go through a PlaybackHandler created on the main thread, so their UI
 * updates run there no matter which thread the SDK calls back on.
 */
public class LivePlaybackActivity extends BaseActivity {
    private LiveApi apiService;
    public boolean isReady = false;
    /**
     * Becomes true in onVideoPrepared. The play tap checks it to decide between loading currentVid
     * and just toggling pause. hideControls will not hide the panel while it is false.
     */
    public boolean isPrepared = false;
    /**
     * Holds the last state applied by onPlaybackPaused or onPlaybackStarted. The auto-hide timer
     * leaves the panel up while it is true, and tapping the row that is already playing uses it to
     * choose between start and pause.
     */
    public boolean isPause = false;
    /**
     * True from onPlaybackCompleted until onVideoPrepared or clearLoadingState resets it. It gates
     * the replay button and stops hideControls from sliding the panel away.
     */
    public boolean isCompleted = false;
    private PolyvVideoView polyvVideoView;
    private ImageView playButton;
    private ImageView replayButton;
    private GifImageView loadingGif;
    /**
     * Polyv vid of the video being loaded or played. Every setVid call in this class passes this
     * field, so a new selection must assign it before setVid runs.
     */
    private String currentVid = "";
    /**
     * Video id of the current item. onVideoPrepared hands it to the catalog adapter as the playing
     * id; for chapter courses it is prefixed with chapterId first.
     */
    private String mId = "";
    private com.selrero.yx_imageloader.ImageLoaderDispatcher imageLoader;
    private ImageView backImage;
    private ImageView shareImage;
    private LinearLayout backLayout;
    private LinearLayout shareLayout;
    /**
     * Filled from the watchStart response in loadWatchRecord. uploadWatchRecord returns without a
     * request while it is null or empty.
     */
    private String watchId;
    private TextView titleText;
    private TextView subtitleText;
    private TextView watchCountText;
    private ImageView defaultCover;
    private LinearLayout controllerTool;
    private LinearLayout promptInfoLayout;
    private LinearLayout expertInfoLayout;
    private LinearLayout classInfoLayout;
    private TextView promptInfoText;
    private TextView expertInfoText;
    private TextView classInfoText;
    private WebView classWebView;
    private TextView commentEmptyText;
    private TextView introTitleText;
    private View classLine;
    private LinearLayout relatedLayout;
    private TextView commentTitleText;
    private TextView backTitleText;
    private RelativeLayout expertInfoRelative;
    private ImageView expertAvatar;
    private TextView expertNameText;
    private TextView expertTitleText;
    private TextView expertDeptText;
    private TextView expertHospitalText;
    private LinearLayout organizationLayout;
    private ImageView organizationLogo;
    private TextView organizationNameText;
    private WebView expertWebView;
    private TextView lectureTab;
    private TextView expertListTab;
    private TextView expertCommentTab;
    private View indicator;
    private LinearLayout tabLayout;

    private LinearLayout expertLayout;
    private View descriptionContent;
    private View listContent;
    private View commentContent;
    private SmartRefreshLayout commentRefresh;
    private RelativeLayout backTitleLayout;
    private LinearLayout collectLayout;
    private ImageView collectIcon;
    private TextView commentButton;
    /**
     * Mirrors the collect state reported by collectViewModel. onCollectClick uses it to choose
     * between collect and cancelCollect.
     */
    private boolean isCollected = false;
    private CollectViewModel collectViewModel;
    private StudyViewModel studyViewModel;
    /**
     * Numeric course id taken from the course-info response and used only for the collect calls.
     * The String id from the intent is used for every other request.
     */
    private int courseId;
    private RecyclerView listRecycler;
    private CustomExpandListview chapterList;
    private RecyclerView commentRecycler;
    private RecyclerView relatedRecycler;
    private LinearLayout noDrugShareLayout;
    private LivePlaybackListAdapter listAdapter;
    private LivePlaybackCommentAdapter commentAdapter;
    private RelationCourseListAdapter relatedAdapter;
    /**
     * The same list instance is handed to relatedAdapter. loadCourseInfo fills it in place and
     * then calls notifyDataSetChanged, so it must not be replaced by a new list.
     */
    private List<CourseInfoBean.RelationCourseListBean> relatedCourses;
    private com.lorvizo.onlinehospital.app.live.playback.adapter.ChapterExpandAdapter chapterAdapter;

    /**
     * 章节数据
     */
    private List<CourseInfoBean.ChapterBean> chapters;
    /**
     * Flat video list for courses whose has_chapter is "0". onPlaybackCompleted walks it with
     * catalogIndex to start the next video automatically.
     */
    private List<CourseInfoBean.CatalogBean> catalogs;

    private ImageView playImage;
    private TextView currentTimeText;
    private AppCompatSeekBar seekBar;
    private TextView countTimeText;
    private LinearLayout playImageLayout;
    private RelativeLayout controllerLayout;
    private TextView speedText;
    private RelativeLayout speedPanel;
    private TextView speed05Text;
    private TextView speed10Text;
    private TextView speed12Text;
    private TextView speed15Text;
    private TextView speed20Text;
    private RelativeLayout bitPanel;
    private TextView bitText;
    private TextView scText;
    private TextView hdText;
    private TextView fluText;
    private PolyvPlayerLightView lightView;
    private PolyvPlayerVolumeView volumeView;
    private LinearLayout portraitLayout;
    private LinearLayout fullscreenLayout;
    private LinearLayout portraitVideoLayout;
    private RelativeLayout fullScreenView;
    private LinearLayout fullScreenLayout;
    private PolyvPlayerProgressView progressView;
    private PolyvTouchSpeedLayout touchSpeedLayout;
    /**
     * Speed that was in effect before a long press forced 2x. It is restored, and the speed
     * selector resynced, when the finger lifts.
     */
    private float lastSpeed;
    private ImageView lockButton;

    /**
     * Returns the playback position in ms, snapping to the full duration when the view is in its
     * completed state or the position has run past the end, unless the SDK marks the completion as
     * an exception. Example: position 125000 with duration 120000 returns 120000. It returns 0
     * when there is no video view.
     */
    private int getPosition() {
        if (polyvVideoView != null) {
            int position = polyvVideoView.getCurrentPosition();
            int duration = polyvVideoView.getDuration();
            boolean isComplete = polyvVideoView.isExceptionCompleted() ? false
                    : (polyvVideoView.isCompletedState() || position > duration) ? true : false;
            position = isComplete ? duration : position;
            return position;
        }
        return 0;
    }

    /**
     * Returns false, so every gesture handler below that checks it carries on with the gesture.
     */
    public boolean isLocked() {
        return false;
    }

    private int screenWidth;
    private boolean isPortrait = true;
    private boolean seekTouchable = true;
    /**
     * Values for panelStateValue. Only showControls and hideControls change the state, and each
     * acts only when the current state is the opposite one.
     */
    private static final int PANEL_SHOWN = 1;
    private static final int PANEL_HIDDEN = 2;
    /**
     * Holds the one pending auto-hide countdown. scheduleControlsHide cancels the previous timer
     * before building a new one, so only the most recent countdown can hide the panel.
     */
    private CountdownTimer hideTimer;
    private int tabIndex = 0; // 0 表示简介,1表示目录,2表示评论
    /**
     * Number of the last comment page requested. loadComments increments it before sending, so 0
     * means the next request asks for page 1.
     */
    private int commentPage = 0;
    /**
     * Set whenever a list tap or auto-advance switches to another video. The MSG_PLAY case checks
     * it to reload, and MSG_VIDEO_INFO clears it once the new video reports its duration.
     */
    private boolean pendingLoad = false;
    private int panelStateValue = PANEL_SHOWN;// 面板显示隐藏状态  1:显示，2:隐藏
    /**
     * Target position in ms built up during a horizontal swipe. 0 means no swipe is in progress,
     * which is why a backward swipe that reaches the start is stored as -1 rather than 0.
     */
    private int fastForwardPos = 0;
    private PlaybackHandler handler;
    /**
     * Count shown in the comment header. It is parsed from the server total and incremented
     * locally after a successful post; a parse failure keeps the previous value.
     */
    private int commentTotal = 0;

    /**
     * Position in catalogs of the video being played. List taps and auto-advance update it so the
     * next completion continues from the right place.
     */
    private int catalogIndex = 0;

    /**
     * Group and child position of the current chapter video. Auto-advance moves to the next child,
     * or to child 0 of the next group when a group is exhausted.
     */
    private int chapterGroupIndex = 0;
    private int chapterChildIndex = 0;

    /**
     * 38dp converted to px. Added to the status bar height, it is how far the landscape title bar
     * slides up when the controls hide.
     */
    private int headerHeight;
    /**
     * 68dp converted to px: how far the bottom controller slides down when the controls hide.
     */
    private int controllerOffset;
    /**
     * Stays empty for catalog courses. updateViewerInfo then reports "0", and the chapter
     * adapter's playing id is just mId.
     */
    private String chapterId = "";

    /**
     * Decor-view system UI flags captured when entering landscape and restored when returning to
     * portrait.
     */
    private int systemUiFlags;
    /**
     * Intent extra key carrying the course id as a String. Related-course taps reuse it to open
     * another instance of this activity.
     */
    public static final String EXTRA_ID = "id";
    private String id;
    /**
     * Prevents overlapping comment requests. It is set before the call and cleared in
     * onRequestEnd, which runs for success and failure alike, so a refresh or load-more during a
     * request is dropped.
     */
    private boolean commentRequesting = false;
    private boolean loaded;
    /**
     * Width of one tab in px, computed in initIndicator from the screen width and the number of
     * visible tabs.
     */
    private int tabWidth;
    private int tabOffset;
    private TitleBarHelper helper;
    /**
     * "1" adds the comment tab and loads the first comment page. Any other value hides both the
     * tab and the comment header.
     */
    private String is_comment;
    /**
     * "0" means a flat catalog and "1" a chapter tree. onPlaybackCompleted picks its auto-advance
     * path from this value.
     */
    private String has_chapter;
    private PolyvSDKClient sdkClient;
    /**
     * Prompt built by the network receiver when the connection switches to mobile data. Both
     * prompt paths check this dialog and wifiTipDialog so that only one is shown at a time.
     */
    private Dialog wifiDialog;
    /**
     * Prompt shown by checkWifiAndPlay before the first video starts when the device is not on
     * Wi-Fi.
     */
    private com.lorvizo.onlinehospital.widget.CommonDialog2 wifiTipDialog;
    private NetworkConnectChangedReceiver networkReceiver;
    private CoursePlaybackContract.Presenter presenter;

    /**
     * The order of calls matters. The content layout must exist before initView looks up views,
     * initIntentData must set id and apiService before any request, and the presenter must exist
     * before loadCourseInfo installs its callback and sends the request. FLAG_KEEP_SCREEN_ON keeps
     * the display awake while this activity is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentLayoutRes(R.layout.activity_playback);
        setupTitleBar();
        initIntentData();
        studyViewModel = new StudyViewModel();
        collectViewModel = new ViewModelProvider(this).get(CollectViewModel.class);
        // Converted once here because showControls and hideControls animate by these pixel
        // distances on every toggle.
        headerHeight = CommonUtils.dpToPx(this, 38.0F);
        controllerOffset = CommonUtils.dpToPx(this, 68.0F);
        initView();
        presenter = new CoursePlaybackPresenter<>();
        loadCourseInfo();
        observeViewModels();
    }

    /**
     * Sets the toolbar title and the back icon. The click listener turns the left title button
     * into a back action.
     */
    protected void setupTitleBar() {
        helper = getHelper2();
        helper.setTitle("课程详情");
        helper.setLeftButton("", R.drawable.ic_live_play_back_back);
        helper.setClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape the button only rotates back to portrait. In portrait it finishes
                // the activity through release.
                if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
                    if (!isPortrait) {
                        isPortrait = true;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }else {
                        release();
                    }
                }
            }
        });
    }

    /**
     * Reads the course id extra, which may be null if the caller did not set it, and builds the
     * LiveApi service used by the comment, share, archive and watch-record calls.
     */
    private void initIntentData(){
        id = getIntent().getStringExtra(EXTRA_ID);
        apiService = RetrofitRegistry.getUncachedRetrofit04().create(LiveApi.class);
    }

    /**
     * Listens for connectivity broadcasts and handles the three states reported by
     * NetworkConnectChangedReceiver: Wi-Fi does nothing, mobile data pauses playback and asks
     * whether to continue, and no network shows a toast. checkWifiAndPlay registers it and
     * onDestroy unregisters it.
     */
    private void registerNetworkReceiver() {
        IntentFilter localFilter = new IntentFilter();
        localFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new NetworkConnectChangedReceiver(new NetworkConnectChangedReceiver.NetworkStateListener() {
            @Override
            public void onWifi() {
            }

            @Override
            public void onMobile() {
                try {
                    // Returns if either prompt is already on screen, so repeated connectivity
                    // broadcasts do not stack dialogs.
                    if ((wifiTipDialog != null && wifiTipDialog.isShowing()) ||
                            (wifiDialog != null && wifiDialog.isShowing())) {
                        return;
                    }
                    wifiDialog = new Dialog(LivePlaybackActivity.this, R.style.CustomDialogStyle);
                    View dialogView = LayoutInflater.from(LivePlaybackActivity.this).inflate(R.layout.dialog_wifi_layout, null);
                    TextView message = (TextView) dialogView.findViewById(R.id.dialog_message);
                    TextView positiveBtn = (TextView) dialogView.findViewById(R.id.positive_btn);
                    TextView negtiveBtn = (TextView) dialogView.findViewById(R.id.negtive_btn);
                    message.setText("播放将消耗您的流量，建议您在WIFI网络环境下播放");
                    positiveBtn.setText("继续播放");
                    negtiveBtn.setText("取消播放");

                    // Pauses before asking, so nothing plays on mobile data until the user agrees.
                    // The pause goes through the same UI updates as a manual pause.
                    if (polyvVideoView != null && polyvVideoView.isPlaying()) {
                        polyvVideoView.pause();
                        onPlaybackPaused();
                        markAdaptersPaused();
                    }

                    // Dismissing the prompt with back counts as refusing and closes the player.
                    wifiDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            wifiDialog.dismiss();
                            finish();
                        }
                    });

                    dialogView.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (wifiDialog != null && wifiDialog.isShowing()) {
                                    wifiDialog.dismiss();
                                }
                                // If no video has been prepared yet, the stored vid is loaded.
                                // Otherwise the tap toggles play/pause, which resumes the video
                                // paused above.
                                if (isPrepared == false) {
                                    polyvVideoView.setVid(currentVid);
                                    startPlayback();
                                } else {
                                    if (polyvVideoView != null) {
                                        if (polyvVideoView.isPlaying() == true) {
                                            polyvVideoView.pause();
                                            onPlaybackPaused();
                                            markAdaptersPaused();
                                        } else {
                                            polyvVideoView.start();
                                            onPlaybackStarted();
                                            markAdaptersPlaying();
                                        }
                                    }
                                }
                                // The replay button would otherwise stay on top of a video that is
                                // playing again.
                                if(replayButton.getVisibility() == View.VISIBLE){
                                    replayButton.setVisibility(View.GONE);
                                }
                                scheduleControlsHide();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    dialogView.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Refusing mobile data closes the player. The dismiss after finish is
                            // wrapped so a failure there cannot surface.
                            finish();
                            try {
                                if (wifiDialog != null && wifiDialog.isShowing()) {
                                    wifiDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    wifiDialog.setContentView(dialogView);
                    wifiDialog.setCanceledOnTouchOutside(false);
                    // Showing a dialog for an activity that is already finishing can fail with a
                    // window-token error, so the prompt is shown only while the activity is alive.
                    if (isFinishing() == false) {
                        wifiDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUnavailable() {
                // Only informs the user. Playback state is left as is.
                ToastUtils.showToast("网络不给力，网络中断，重新连接进入直播间");
            }

        });
        registerReceiver(networkReceiver, localFilter);
    }

    /**
     * Looks up every view, wires the player gestures, lists, tabs and buttons, and sizes the
     * portrait video area. The play controls stay unclickable until loadCourseInfo has a course to
     * play.
     */
    private void initView() {
        // onConfigurationChanged later enables this resizer only in portrait.
        ContentResizer.getInstance().attach(this);
        polyvVideoView = (PolyvVideoView) findViewById(R.id.live_playback_polyvvideoview);
        lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);
        lockButton = (ImageView) findViewById(R.id.polyv_screen_lock);
        // Player listeners are attached before the handler is created further down. They read the
        // handler field only when they fire, and no vid is set until the course-info response
        // arrives after initView returns.
        setupPlayerListeners();
        playButton = (ImageView) findViewById(R.id.live_playback_play_tv);
        replayButton = (ImageView) findViewById(R.id.live_playback_replay_iv);
        loadingGif = (GifImageView) findViewById(R.id.live_playback_pley_loding);
        backImage = (ImageView) findViewById(R.id.live_playback_back_img);
        shareImage = (ImageView) findViewById(R.id.live_playback_share_img);
        backLayout = (LinearLayout) findViewById(R.id.live_playback_back_ll);
        shareLayout = (LinearLayout) findViewById(R.id.live_playback_share_ll);
        titleText = (TextView) findViewById(R.id.live_playback_title);
        subtitleText = (TextView) findViewById(R.id.live_playback_subtitle);
        watchCountText = (TextView) findViewById(R.id.live_playback_count);
        defaultCover = (ImageView) findViewById(R.id.live_playback_default_img);
        controllerTool = (LinearLayout) findViewById(R.id.ll_play_controller_tool);
        promptInfoLayout = (LinearLayout) findViewById(R.id.ll_live_play_prompt_info);
        expertInfoLayout = (LinearLayout) findViewById(R.id.ll_live_play_expert_info);
        classInfoLayout = (LinearLayout) findViewById(R.id.ll_live_play_class_info);
        promptInfoText = (TextView) findViewById(R.id.live_play_prompt_info);
        expertInfoText = (TextView) findViewById(R.id.live_play_expert_info);
        classInfoText = (TextView) findViewById(R.id.live_play_class_info);
        classWebView = (WebView) findViewById(R.id.live_play_class_webview);
        commentEmptyText = (TextView) findViewById(R.id.live_play_comment_content_empty_tv);
        introTitleText = (TextView) findViewById(R.id.ll_live_play_expert_info_title);
        classLine = findViewById(R.id.ll_live_play_class_info_line);
        relatedLayout = (LinearLayout) findViewById(R.id.ll_live_play_class_related_courses);
        commentTitleText = (TextView) findViewById(R.id.live_play_comment_content_title_tv);
        backTitleText = (TextView) findViewById(R.id.live_playback_back_title_tv);
        expertInfoRelative = (RelativeLayout) findViewById(R.id.rl_experts_info);
        expertAvatar = (ImageView) findViewById(R.id.rl_experts_info_heard);
        expertNameText = (TextView) findViewById(R.id.rl_experts_info_name);
        expertTitleText = (TextView) findViewById(R.id.rl_experts_info_zhicheng);
        expertDeptText = (TextView) findViewById(R.id.rl_experts_info_keshi);
        expertHospitalText = (TextView) findViewById(R.id.rl_experts_info_hospital);
        organizationLayout = (LinearLayout) findViewById(R.id.ll_organization_info);
        organizationLogo = (ImageView) findViewById(R.id.ll_organization_heard);
        organizationNameText = (TextView) findViewById(R.id.ll_organization_name);
        expertWebView = (WebView) findViewById(R.id.live_play_expert_webview);

        // 背景透明化
        expertWebView.setBackgroundColor(0);

        lectureTab = (TextView) findViewById(R.id.live_lecture_content);
        expertListTab = (TextView) findViewById(R.id.live_expert_list);
        expertCommentTab = (TextView) findViewById(R.id.live_expert_comment);
        indicator = findViewById(R.id.live_indicator);
        tabLayout = (LinearLayout) findViewById(R.id.my_tab_layout);
        expertLayout = (LinearLayout) findViewById(R.id.live_play_expert_lay);
        descriptionContent = findViewById(R.id.live_play_expert_description_content);
        listContent = findViewById(R.id.live_play_list_content_ll);
        commentContent = findViewById(R.id.live_play_comment_content_rl);
        commentRefresh = (SmartRefreshLayout) findViewById(R.id.live_play_comment_content_srl);
        backTitleLayout = (RelativeLayout) findViewById(R.id.live_playback_back_title_rl);
        collectLayout = (LinearLayout) findViewById(R.id.ll_collect);
        collectIcon = (ImageView) findViewById(R.id.ivCollect);
        commentButton = (TextView) findViewById(R.id.tv_comment);
        noDrugShareLayout = (LinearLayout) findViewById(R.id.ll_noDrug_share);

        setupRecyclerViews();
        setupRefresh();

        playImage = (ImageView) findViewById(R.id.live_playback_play_img);
        currentTimeText = (TextView) findViewById(R.id.live_playback_current_time);
        seekBar = (AppCompatSeekBar) findViewById(R.id.live_play_back_seekbar);
        countTimeText = (TextView) findViewById(R.id.live_playback_count_time);
        playImageLayout = (LinearLayout) findViewById(R.id.live_playback_play_img_layout);
        // A later setOnClickListener on the same view replaces this one, so taps on this layout
        // are handled by the anonymous listener below, not by onClick.
        playImageLayout.setOnClickListener(this);
        controllerLayout = (RelativeLayout) findViewById(R.id.ll_play_controller);


        // Seek bar progress is in ms, because onVideoPrepared sets the maximum to the duration.
        // The updates made by updateProgress arrive with fromUser false and do not seek.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {// 如果是用户操作进度条的话改变视频进度
                    polyvVideoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Returning true consumes the touch before the SeekBar sees it. Dragging is therefore
        // blocked while seekTouchable is true, which holds before the first video is prepared and
        // after a video completes.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return seekTouchable;
            }
        });

        speedText = (TextView) findViewById(R.id.live_playback_speed);
        speedPanel = (RelativeLayout) findViewById(R.id.rl_center_speed_portrait);
        speed05Text = (TextView) findViewById(R.id.tv_speed05_portrait);
        speed10Text = (TextView) findViewById(R.id.tv_speed10_portrait);
        speed12Text = (TextView) findViewById(R.id.tv_speed12_portrait);
        speed15Text = (TextView) findViewById(R.id.tv_speed15_portrait);
        speed20Text = (TextView) findViewById(R.id.tv_speed20_portrait);

        bitPanel = (RelativeLayout) findViewById(R.id.rl_center_bit_portrait);
        bitText = (TextView) findViewById(R.id.live_playback_bit);
        scText = (TextView) findViewById(R.id.tv_sc_portrait);
        hdText = (TextView) findViewById(R.id.tv_hd_portrait);
        fluText = (TextView) findViewById(R.id.tv_flu_portrait);

        // These views use the activity as listener, so their taps reach onClick's switch by view
        // id.
        speedText.setOnClickListener(this);
        bitText.setOnClickListener(this);
        speed05Text.setOnClickListener(this);
        speed10Text.setOnClickListener(this);
        speed12Text.setOnClickListener(this);
        speed15Text.setOnClickListener(this);
        speed20Text.setOnClickListener(this);
        scText.setOnClickListener(this);
        hdText.setOnClickListener(this);
        fluText.setOnClickListener(this);
        progressView = (PolyvPlayerProgressView) findViewById(R.id.polyv_player_progress_view);
        touchSpeedLayout = (PolyvTouchSpeedLayout) findViewById(R.id.polyv_player_touch_speed_layout);
        portraitLayout = (LinearLayout) findViewById(R.id.live_playback_portrait_layout);
        fullscreenLayout = (LinearLayout) findViewById(R.id.live_playback_fullscreen_layout);
        portraitVideoLayout = (LinearLayout) findViewById(R.id.live_playback_portrait_videoview_layout);
        fullScreenView = (RelativeLayout) findViewById(R.id.live_playback_full_screen_view);
        fullScreenLayout = (LinearLayout) findViewById(R.id.live_play_back_full_screen_lay);

        //根据屏幕宽度计算出对应的高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) portraitVideoLayout.getLayoutParams();
        // Sizes the portrait video area at 16:9 from the screen width. Example: a 1080 px wide
        // screen gives 1080 / 1.777… = 607.5, truncated to 607 px.
        params.height = (int) ((float) CommonUtils.getScreenWidth(this)/(16.0/9.0));
        portraitVideoLayout.setLayoutParams(params);

        // Same behaviour as the title-bar back button: landscape returns to portrait, portrait
        // finishes.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPortrait) {
                    isPortrait = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                }else{
                    release();
                }
            }
        });
        // The collect icon toggles through collectViewModel; the observers in observeViewModels
        // update the icon when results arrive.
        collectLayout.setOnClickListener(this::onCollectClick);

        //评论
        commentButton.setOnClickListener(this::onCommentClick);
        // Both share entry points fetch fresh share details from the server before showing the
        // share sheet.
        noDrugShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        // Only requests the new orientation and records it in isPortrait. The views are rearranged
        // in onConfigurationChanged when the change takes effect.
        fullScreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPortrait) {
                    // 切换为横屏
                    isPortrait = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    isPortrait = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        // The handler holds the activity through a WeakReference, so delayed messages such as the
        // one-second progress tick do not keep the activity alive.
        handler = new PlaybackHandler(this);
        // Resets the player before any vid is set, so it starts empty.
        polyvVideoView.release();
        // Main play/pause tap. Before a video is prepared it loads currentVid and runs
        // startPlayback; afterwards it toggles between pause and start and updates the icons and
        // list markers to match.
        playImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPrepared == false) {
                    polyvVideoView.setVid(currentVid);
                    startPlayback();
                } else {
                    if (polyvVideoView != null) {
                        if (polyvVideoView.isPlaying() == true) {
                            polyvVideoView.pause();
                            onPlaybackPaused();
                            markAdaptersPaused();
                        } else {
                            polyvVideoView.start();
                            onPlaybackStarted();
                            markAdaptersPlaying();
                        }
                    }
                }
                if(replayButton.getVisibility() == View.VISIBLE){
                    replayButton.setVisibility(View.GONE);
                }
                scheduleControlsHide();
            }
        });

        // Toggles playback directly without checking isPrepared; the SDK's own state answers
        // isPlaying.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (polyvVideoView != null) {
                    if (polyvVideoView.isPlaying() == true) {
                        polyvVideoView.pause();
                        onPlaybackPaused();
                        markAdaptersPaused();
                    } else {
                        polyvVideoView.start();
                        onPlaybackStarted();
                        markAdaptersPlaying();
                    }
                }
            }
        });
        // Acts only after a completion. It reloads the same vid and shows the loading animation;
        // the play callbacks then rebuild the UI and clear isCompleted.
        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCompleted) {
                    isCompleted = false;
                    replayButton.setVisibility(View.GONE);
                    loadingGif.setVisibility(View.VISIBLE);
                    ((GifDrawable) loadingGif.getDrawable()).start();
                    polyvVideoView.setVid(currentVid);
                    scheduleControlsHide();
                }
            }
        });
        // Disabled until the course-info response arrives; loadCourseInfo sets both back to
        // clickable.
        playImageLayout.setClickable(false);
        seekBar.setClickable(false);
        setupWebViews();
        // Lets the sensor choose the orientation from the start; the fullscreen button and back
        // handling switch to fixed orientations when needed.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * 初始化目录、评论及相关课程列表
     */
    private void setupRecyclerViews() {
        // These lists are passed to the adapters by reference and later filled in place, so they
        // have to exist before the adapters are built.
        relatedCourses = new ArrayList<>();
        chapters = new ArrayList<>();
        catalogs = new ArrayList<>();

        listRecycler = (RecyclerView) findViewById(R.id.live_play_list_content_rv);
        chapterList = (CustomExpandListview) findViewById(R.id.live_play_list_content_ev);
        commentRecycler = (RecyclerView) findViewById(R.id.live_play_comment_content_rv);
        relatedRecycler = (RecyclerView) findViewById(R.id.rv_live_play_class_related_courses);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        // The related-course list never scrolls on its own, so its items stay inside the
        // surrounding content.
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        listRecycler.setLayoutManager(layoutManager);
        commentRecycler.setLayoutManager(layoutManager2);
        relatedRecycler.setLayoutManager(layoutManager3);

        listAdapter = new LivePlaybackListAdapter(this);
        chapterAdapter = new com.lorvizo.onlinehospital.app.live.playback.adapter.ChapterExpandAdapter(this,chapters,chapterList);
        commentAdapter = new LivePlaybackCommentAdapter();
        // Each related course opens a new instance of this activity with that course's id.
        // ClickGuard drops a second tap that follows too quickly, which would otherwise open two
        // screens.
        relatedAdapter = new RelationCourseListAdapter(this, relatedCourses, new RelationCourseListAdapter.OnCourseClickListener() {
            @Override
            public void onCourseClick(CourseInfoBean.RelationCourseListBean course) {
                if (!ClickGuard.isFastDoubleClick()) {
                    Intent intent = new Intent(LivePlaybackActivity.this, LivePlaybackActivity.class);
                    intent.putExtra(EXTRA_ID, course.getId());
                    startActivity(intent);
                }
            }
        });

        listRecycler.setAdapter(listAdapter);
        commentRecycler.setAdapter(commentAdapter);
        relatedRecycler.setAdapter(relatedAdapter);
        chapterList.setAdapter(chapterAdapter);

        View header = getLayoutInflater().inflate(R.layout.adapter_live_playback_expand_group_item_layout, chapterList,
                false);
        // The chapter list gets a header view inflated from the group-item layout, attached
        // without a parent so the list controls its layout.
        chapterList.setHeaderView(header);
        chapterList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                CourseInfoBean.ChapterBean chapterBean = chapters.get(groupPosition);
                CourseInfoBean.ChapterChildBean childBean = (CourseInfoBean.ChapterChildBean) chapterBean.getList().get(childPosition);

                // The adapter's playing id is the chapter id joined with the video id, matching
                // what onVideoPrepared sets. A tap on the row already playing toggles pause
                // instead of reloading it.
                if ((childBean.getChapter_id()+childBean.getVideo_id()).equals(chapterAdapter.getPlayingId())) {
                    if (isPause) {
                        polyvVideoView.start();
                    } else {
                        polyvVideoView.pause();
                    }
                }else{
                    if(replayButton.getVisibility() == View.VISIBLE){
                        replayButton.setVisibility(View.GONE);
                    }
                    // Records the tapped position so that auto-advance on completion continues
                    // from this child rather than from the previous one.
                    chapterGroupIndex = groupPosition;
                    chapterChildIndex = childPosition;
                    pendingLoad = true;
                    currentVid = childBean.getVid();
                    mId = childBean.getVideo_id();
                    chapterId = childBean.getChapter_id();
                    loadingGif.setVisibility(View.VISIBLE);
                    ((GifDrawable) loadingGif.getDrawable()).start();
                    polyvVideoView.setVid(currentVid);
                }
                scheduleControlsHide();
                // Returning true marks the child click as handled.
                return true;
            }
        });

        listAdapter.setOnItemClickListener(new LivePlaybackListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CourseInfoBean.CatalogBean catalog, int position) {
                // The catalog adapter's playing id is the bare video id. A tap on the current row
                // toggles pause, any other row loads that video.
                if (catalog.getVideo_id().equals(listAdapter.getPlayingId())) {
                    if (isPause) {
                        polyvVideoView.start();
                    } else {
                        polyvVideoView.pause();
                    }
                }else{
                    if(replayButton.getVisibility() == View.VISIBLE){
                        replayButton.setVisibility(View.GONE);
                    }
                    // Keeps auto-advance in step with the tapped row, because onPlaybackCompleted
                    // starts from catalogIndex + 1.
                    catalogIndex = position;
                    pendingLoad = true;
                    currentVid = catalog.getVid();
                    mId = catalog.getVideo_id();
                    loadingGif.setVisibility(View.VISIBLE);
                    ((GifDrawable) loadingGif.getDrawable()).start();
                    polyvVideoView.setVid(currentVid);
                }
                scheduleControlsHide();
            }
        });
    }

    /**
     * Pull-to-refresh and load-more both go through loadComments; only the page counter differs.
     */
    private void setupRefresh() {
        commentRefresh.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadComments();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes loadComments request page 1, whose result replaces the list
                // instead of being appended.
                commentPage = 0;
                loadComments();
            }
        });
    }

    private void setLoaded(boolean isLoaded) {
        loaded = isLoaded;
    }

    /**
     * Installs the presenter callback and then requests course info for the logged-in doctor. On
     * success it fills the video list, chooses the first video and starts it, then fills the
     * introduction, related courses and tabs. On failure it finishes only for the specific "course
     * missing" 400 message.
     */
    private void loadCourseInfo() {
        try {
            presenter.setCallback(new CoursePlaybackContract.Callback<CourseInfoBean>() {
                @Override
                public void onSuccess(int operationType, CourseInfoBean response) {
                    // The response can arrive after the user has left, so it is ignored once the
                    // activity is finishing.
                    if (isFinishing()) return;
                    // "0" means a flat catalog and anything else the chapter tree. A course with
                    // no videos in the chosen structure shows a toast and closes the screen.
                    if ("0".equals(response.getHas_chapter())) { // 课程目录
                        if (response.getCourse() == null || response.getCourse().size() == 0) {
                            ToastUtils.showToastMessage("该课程暂无视频内容");
                            finish();
                            return;
                        } else {
                            listAdapter.setCatalogs(response.getCourse());

                            // catalogs is kept next to the adapter's copy because
                            // onPlaybackCompleted reads it to pick the next video.
                            catalogs.addAll(response.getCourse());
                            listRecycler.setVisibility(View.VISIBLE);
                            chapterList.setVisibility(View.GONE);

                            // Playback always begins with the first catalog item; checkWifiAndPlay
                            // then decides whether to ask before starting.
                            CourseInfoBean.CatalogBean catalogBean = (CourseInfoBean.CatalogBean) response.getCourse().get(0);
                            currentVid = catalogBean.getVid();
                            mId = catalogBean.getVideo_id();
                            checkWifiAndPlay();
                        }
                    } else { // 课程章节
                        if (response.getChapter() == null || response.getChapter().size() == 0) {
                            ToastUtils.showToastMessage("该课程暂无视频内容");
                            finish();
                            return;
                        } else {
                            listRecycler.setVisibility(View.GONE);
                            chapterList.setVisibility(View.VISIBLE);
                            chapters.addAll(response.getChapter());
                            chapterAdapter.notifyDataSetChanged();
                            // Opens the first chapter so its first child, which is about to play,
                            // is visible.
                            chapterList.expandGroup(0);

                            CourseInfoBean.ChapterBean chapterBean = (CourseInfoBean.ChapterBean) response.getChapter().get(0);
                            // Starts with child 0 of chapter 0. chapterId is set so that the
                            // chapter adapter's playing id, chapterId + mId, can match a row.
                            CourseInfoBean.ChapterChildBean chapterChildBean = (CourseInfoBean.ChapterChildBean) chapterBean.getList().get(0);
                            currentVid = chapterChildBean.getVid();
                            mId = chapterChildBean.getVideo_id();
                            chapterId = chapterChildBean.getChapter_id();
                            checkWifiAndPlay();
                        }
                    }
                    // Must be stored before initIndicator, which reads is_comment to decide how
                    // many tabs to lay out; onPlaybackCompleted reads has_chapter later.
                    is_comment = response.getIs_comment();
                    has_chapter = response.getHas_chapter();

                    initIndicator();
                    titleText.setText(response.getTitle());
                    watchCountText.setVisibility(View.VISIBLE);
                    watchCountText.setText(response.getWatch_num() + "人观看");

                    //加载封面图
                    defaultCover.setVisibility(View.VISIBLE);
                    // The cover stays visible over the video area until the player's onPlay
                    // callback hides it.
                    com.selrero.yx_imageloader.ImageLoaderDispatcher.load(getApplicationContext(),
                            com.selrero.yx_imageloader.ImageOptionPresets.eduCenterOptions()
                            .url(response.getDetail_cover())
                            .into(defaultCover)
                            .build());

                    //相关课程
                    List<CourseInfoBean.RelationCourseListBean> relationCourses = response.getRelation_course_list();
                    // With no related courses, both the section and its divider line are hidden.
                    if (relationCourses != null && relationCourses.size() > 0) {
                        relatedCourses.addAll(response.getRelation_course_list());
                        relatedLayout.setVisibility(View.VISIBLE);
                        classLine.setVisibility(View.VISIBLE);
                        relatedAdapter.notifyDataSetChanged();
                    } else {
                        classLine.setVisibility(View.GONE);
                        relatedLayout.setVisibility(View.GONE);
                    }

                    //专家简介
                    if ("1".equals(response.getIntroduction_type())) {
                        expertInfoRelative.setVisibility(View.VISIBLE);
                        organizationLayout.setVisibility(View.GONE);
                        introTitleText.setText("专家简介");
                        //初始化专家简介
                        expertNameText.setText(response.getIntroduction().getDoctor_name());
                        expertTitleText.setText(response.getIntroduction().getTitle());
                        expertDeptText.setText(response.getIntroduction().getSkeshi_text());
                        expertHospitalText.setText(response.getIntroduction().getHospital());
                        com.selrero.yx_imageloader.ImageLoaderDispatcher.load(LivePlaybackActivity.this,
                                com.selrero.yx_imageloader.ImageOptionPresets.doctorHeadOptions()
                                .url(response.getIntroduction().getAvatar())
                                .into(expertAvatar)
                                .circleCrop(true)
                                .build());
                        // The HTML is loaded with an empty base URL, so relative links in the
                        // introduction have no base to resolve against.
                        expertWebView.loadDataWithBaseURL("", response.getIntroduction().getSpeaker_info(),
                                "text/html", "utf-8", null);
                    } else {
                        introTitleText.setText("机构简介");
                        expertInfoRelative.setVisibility(View.GONE);
                        organizationLayout.setVisibility(View.VISIBLE);
                        organizationNameText.setText(response.getIntroduction().getOrgranization_name());
                        com.selrero.yx_imageloader.ImageLoaderDispatcher.load(LivePlaybackActivity.this,
                                com.selrero.yx_imageloader.ImageOptionPresets.drugsMiddleOptions()
                                .url(response.getIntroduction().getOrgranization_logo())
                                .into(organizationLogo)
                                .circleCrop(true)
                                .build());
                        expertWebView.loadDataWithBaseURL("", response.getIntroduction().getOrganization_description(),
                                "text/html", "utf-8", null);
                    }

                    //简介
                    if (TextUtils.isEmpty(response.getDescription())) {
                        classInfoLayout.setVisibility(View.GONE);
                    } else {
                        classWebView.loadDataWithBaseURL("", response.getDescription(),
                                "text/html", "utf-8", null);
                        classInfoLayout.setVisibility(View.VISIBLE);
                    }

                    // Re-enables the controls disabled at the end of initView now that a video has
                    // been chosen.
                    playImageLayout.setClickable(true);
                    seekBar.setClickable(true);

                    // Records a type 1 entry in the learning archive for this course.
                    reportAction(1);

                    courseId = response.getId();
                    // The collect status arrives through onCollectStateChanged, which sets
                    // isCollected and the icon.
                    collectViewModel.fetchCollectStatus("9", String.valueOf(response.getId()));
                }

                @Override
                public void onError(HttpResponse response) {
                    if (400 == response.code) {
                        if("此课程不存在或已下架".equals(response.msg)) {
                            finish();
                        }
                    }
                }
            });
        } catch (Exception r) {
            r.printStackTrace();
        }


        // The callback is installed above before the request is sent, so the response cannot
        // arrive before there is a handler for it.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("course_id", id);
        presenter.loadCourseInfo(1, params);
    }

    /**
     * Fetches one page of 10 comments. Page 1 replaces the adapter contents, later pages are
     * appended. An empty first page shows the empty hint and a zero count; an empty later page
     * changes nothing.
     */
    private void loadComments() {
        if (commentRequesting) return;
        commentRequesting = true;
        // Incremented before the request, so refresh (which resets the counter to 0) and load-more
        // both use the counter as the number of the page being sent.
        commentPage = commentPage + 1;
        Map<String, String> params = new HashMap<>();
        params.put("course_id", id);
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("page", "" + commentPage);
        params.put("limit", "10");
        apiService.getCourseComments(params)
                .enqueue(new RetrofitCallback<HttpResponse<ChannelCourseCommentBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ChannelCourseCommentBean> response) {
                        if (response != null && response.data != null) {
                            if (response.data.getData() != null && response.data.getData().size() != 0) {
                                commentEmptyText.setVisibility(View.GONE);
                                commentRecycler.setVisibility(View.VISIBLE);
                                ChannelCourseCommentBean comments = response.data;
                                try {
                                    // The total arrives as a string. If parsing fails the previous
                                    // count stays on screen.
                                    commentTotal = Integer.valueOf(comments.getTotal());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                commentTitleText.setText("精彩评论(" + commentTotal + ")");
                                if (commentPage == 1) {
                                    commentAdapter.setComments(comments.getData());
                                } else {
                                    commentAdapter.addComments(comments.getData());
                                }
                            } else {
                                if (commentPage == 1) {
                                    commentEmptyText.setVisibility(View.VISIBLE);
                                    commentRecycler.setVisibility(View.GONE);
                                    commentTitleText.setText("精彩评论(0)");
                                }
                            }
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        commentRequesting = false;
                        dismissLoading();
                        commentRefresh.finishLoadMore();
                        commentRefresh.finishRefresh();
                    }
                });
    }

    /**
     * Blank input only shows a toast. On a 200 response the new comment is built locally and added
     * to the adapter and the count, without reloading the list from the server.
     */
    private void postComment(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastMessage("请填写评论内容!");
        } else {
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
            params.put("course_id", id);
            params.put("comment", content);
            apiService.addCourseComment(params)
                    .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                        @Override
                        public void onSuccess(HttpResponse<Object> response) {
                            if (response.code == 200) {
                                commentEmptyText.setVisibility(View.GONE);
                                commentRecycler.setVisibility(View.VISIBLE);
                                ToastUtils.showToastMessage("评论成功!");
                                // The local comment uses the logged-in user's name and avatar with
                                // id "-1" and the current time in seconds.
                                ChannelCourseCommentBean.CourseCommentListBean comment = buildLocalComment(content);
                                commentTotal++;
                                commentTitleText.setText("精彩评论(" + commentTotal + ")");
                                commentAdapter.addComment(comment);
                            } else {
                                ToastUtils.showToastMessage(response.msg);
                            }
                        }

                        @Override
                        public void onRequestEnd() {
                            dismissLoading();
                        }
                    });
        }
    }

    /**
     * Requests share details for the course and, when data is present, opens a share sheet for
     * WeChat, WeChat Moments and QQ. Any non-null response also records a type 2 archive entry,
     * even if the sheet could not be built.
     */
    private void showShareDialog() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("course_id", id);
        apiService.getCourseShare(params)
                .enqueue(new RetrofitCallback<HttpResponse<ShareDetailBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ShareDetailBean> response) {
                        if (response != null) {
                            ShareDetailBean shareDetailBean = response.data;
                            if (shareDetailBean != null) {
                                try {
                                    // A single space stands in for a missing description, so the
                                    // share sheet never receives an empty string.
                                    String description = " ";
                                    if (!TextUtils.isEmpty(shareDetailBean.getDesc())) {
                                        description = shareDetailBean.getDesc();
                                    }


                                    new ShareDialog.Builder(LivePlaybackActivity.this)
                                            .setShowWechat(true)
                                            .setShowWechatCircle(true)
                                            .setShowQq(true)
                                            .setShareDescription(description)
                                            .setShareTitle(shareDetailBean.getTitle())
                                            .setShareUrl(shareDetailBean.getLink())
                                            .setShareThumbUrl(shareDetailBean.getImg())
                                            .setOnViewClickListener(view -> onShareClick(view))
                                            .build()
                                            .show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            reportAction(2);
                        }
                    }

                    // Each tap on a share target triggers a task-report load. It returns null to
                    // fit the Kotlin Unit-returning listener type.
                    private Unit onShareClick(View it) {
                        studyViewModel.loadTaskReports("13", "8", LivePlaybackActivity.this.id, "");
                        return null;
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    //学习档案
    private void reportAction(int type) {
        // Posts a learning-archive entry with the given type, the doctor id, real name and course
        // id. Nothing is done with the response.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("user_name", LoginInfoHolder.getLoginInfo().getRealname());
        params.put("course_id", id);
        apiService.getCourseArchives(params)
                .enqueue(new RetrofitCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                });
    }

    /**
     * Lays out the tab indicator for two or three tabs and selects the introduction tab. Example
     * with a 1080 px screen and 10dp = 30 px and comments enabled: tabWidth = 360 and the offset =
     * 1080 / 6 − 30 = 150, so the indicator sits at 150, 510 or 870 px.
     */
    private void initIndicator() {
        //获取屏幕宽度
        screenWidth = CommonUtils.getScreenWidth(this);
        int index = 10;
        int offset = CommonUtils.dpToPx(this, index);
        indicator.setVisibility(View.VISIBLE);

        // Two tabs by default: introduction and list. The comment tab adds a third.
        int openRadio = 2;
        //判断是否展示评论
        if ("1".equals(is_comment)) {
            expertCommentTab.setVisibility(View.VISIBLE);
            commentTitleText.setVisibility(View.VISIBLE);
            openRadio = 3;
            //精彩评论加载
            loadComments();
        } else {
            expertCommentTab.setVisibility(View.GONE);
            commentTitleText.setVisibility(View.GONE);
        }

        //每个标签的宽度
        tabWidth = screenWidth / openRadio;

        //平移偏移量
        int tempOffset = screenWidth / (openRadio * 2) - offset * 1;
        // tabOffset is half a tab width minus 10dp; every tab's position is its tab index times
        // tabWidth plus this offset. With two tabs on 1080 px: 1080 / 4 − 30 = 240.
        tabOffset = tempOffset;
        // Zero duration places the indicator under the first tab without animating.
        animateIndicator(0, tempOffset, 0);
        descriptionContent.scrollTo(0, 0);
        selectTab(0);

        // Each tab click sets the bold label, slides the indicator to that tab's x position over
        // 200 ms and shows its content.
        lectureTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
                animateIndicator(0, tempOffset, 200);
                showTabContent(0);
            }
        });

        expertListTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
                animateIndicator(0, tabWidth + tabOffset, 200);
                showTabContent(1);
            }
        });

        expertCommentTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(2);
                animateIndicator(0, (tabWidth * 2) + tabOffset, 200);
                showTabContent(2);
            }
        });
    }

    /**
     * Stores the index in tabIndex, which onCommentClick checks, and bolds only the selected
     * label. Indexes other than 0, 1 and 2 store the value but leave the labels untouched.
     */
    private void selectTab(int index) {
        tabIndex = index; // 0 表示简介,1表示目录,2表示评论
        if (index == 0) {
            lectureTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            expertListTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            expertCommentTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (1 == index) {
            lectureTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            expertListTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            expertCommentTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (2 == index) {
            lectureTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            expertListTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            expertCommentTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /*
     *指示器平移动画
     */
    private void animateIndicator(int start, int offset, int duration) {
        // With a single value, ObjectAnimator starts from the indicator's current translationX.
        // The offset is therefore an absolute x position, and the start argument is not used.
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(indicator, "translationX",
                        new float[]{(float) offset});
        animator.setDuration(duration);
        animator.start();
    }


    /*
     *切换显示的内容
     */
    private void showTabContent(int index) {
        // Exactly one of the three content areas is visible after a call with 0, 1 or 2; other
        // values change nothing.
        switch (index) {
            case 0:
                descriptionContent.setVisibility(View.VISIBLE);
                listContent.setVisibility(View.GONE);
                commentContent.setVisibility(View.GONE);
                break;
            case 1:
                descriptionContent.setVisibility(View.GONE);
                listContent.setVisibility(View.VISIBLE);
                commentContent.setVisibility(View.GONE);
                break;
            case 2:
                descriptionContent.setVisibility(View.GONE);
                listContent.setVisibility(View.GONE);
                commentContent.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * On a non-Wi-Fi connection it shows a prompt unless the receiver's prompt is already up;
     * continuing loads currentVid, and refusing or cancelling closes the screen. On Wi-Fi the
     * video loads at once. Either way the connectivity receiver is registered afterwards so later
     * network changes are watched.
     */
    private void checkWifiAndPlay() {
        if (!CommonUtils.isWifi(this)) {
            // When the receiver's own mobile-data prompt is already open, nothing more is shown
            // here and playback waits for that prompt.
            if (wifiDialog != null && wifiDialog.isShowing()) {

            } else {
                wifiTipDialog = new com.lorvizo.onlinehospital.widget.CommonDialog2(this, R.layout.dialog_wifi_layout, new com.lorvizo.onlinehospital.widget.CommonDialog2.DialogInitListener() {
                    @Override
                    public void init(com.lorvizo.onlinehospital.widget.CommonDialog2 dialog) {
                        TextView message = (TextView) dialog.findViewById(R.id.dialog_message);
                        TextView positiveBtn = (TextView) dialog.findViewById(R.id.positive_btn);
                        TextView negtiveBtn = (TextView) dialog.findViewById(R.id.negtive_btn);
                        message.setText("播放将消耗您的流量，建议您在WIFI网络环境下播放");
                        negtiveBtn.setText("取消播放");
                        positiveBtn.setText("继续播放");
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                // Cancelling the first-play prompt closes the player, the same as
                                // pressing "取消播放".
                                dialog.dismiss();
                                finish();
                            }
                        });
                        dialog.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    dialog.dismiss();

                                    // Continuing shows the loading animation, loads the stored
                                    // vid, updates the UI through startPlayback and starts the
                                    // auto-hide countdown.
                                    loadingGif.setVisibility(View.VISIBLE);
                                    ((GifDrawable) loadingGif.getDrawable()).start();
                                    polyvVideoView.setVid(currentVid);
                                    startPlayback();
                                    scheduleControlsHide();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        dialog.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    dialog.dismiss();
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                wifiTipDialog.show();
            }
        } else {
            loadingGif.setVisibility(View.VISIBLE);
            ((GifDrawable) loadingGif.getDrawable()).start();
            polyvVideoView.setVid(currentVid);
            startPlayback();
            scheduleControlsHide();
        }
        // Registration happens here, after the first play decision, so the mobile-data prompt
        // reacts only to later connectivity changes.
        registerNetworkReceiver();
    }

    /**
     * Both web views get the same settings. The expert view's client also switches back to the
     * introduction tab when loading ends or fails.
     */
    private void setupWebViews() {
        WebSettings expertSetting = expertWebView.getSettings();
        WebSettings classSetting = classWebView.getSettings();

        configureWebSettings(expertSetting);
        configureWebSettings(classSetting);

        expertWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Certificate errors cancel the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A load error still ends with the introduction tab shown.
                showTabContent(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //当网页加载完成时延迟显示下
                descriptionContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showTabContent(0);
                    }
                }, 100);
            }
        });

        classWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }

    /**
     * Shared setup for the expert and course web views, applied to each before any HTML is loaded.
     */
    private void configureWebSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration newConfig) {
        // Android 5.0 / 5.1 上不调用父类实现
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        super.applyOverrideConfiguration(newConfig);
    }

    /**
     * Wires the Polyv callbacks. Prepared and play-state events update the controls through
     * handler messages, gestures adjust brightness, volume, seek position and speed, and a single
     * tap toggles the control panel.
     */
    private void setupPlayerListeners() {
        sdkClient = PolyvSDKClient.getInstance();
        polyvVideoView.setAutoContinue(true);
        polyvVideoView.setNeedGestureDetector(true);
        // Fills the duration text and marks the SDK's current speed and bit rate in the selectors.
        // Speed is passed in tenths, so 1.5 becomes 15.
        polyvVideoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                if (polyvVideoView != null) {
                    countTimeText.setText(DateTimeUtils.formatDurationHms(polyvVideoView.getDuration()));
                    selectSpeedOption((int) (polyvVideoView.getSpeed() * 10));
                    selectBitRateOption(polyvVideoView.getBitRate());
                }
            }
        });

        polyvVideoView.setOnVideoPlayErrorListener(
                new IPolyvOnVideoPlayErrorListener2() {
                    @Override
                    public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int what) {
                        // Turns the SDK error reason into a message. MSG_ERROR clears the playing
                        // markers in both lists, and the confirm dialog shows the text with a
                        // button that only closes it.
                        String errorMsg = PlayErrorMessages.getPlayErrorMessage(what);
                        Message message = handler.obtainMessage(PlaybackHandler.MSG_ERROR);
                        handler.sendMessage(message);
                        DialogUtils2.showConfirmDialog(LivePlaybackActivity.this,errorMsg,"确定","",
                                new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        return true;
                    }
                });

        polyvVideoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPause() {
                Message message = handler.obtainMessage(PlaybackHandler.MSG_PAUSE);
                handler.sendMessage(message);
            }

            @Override
            public void onPlay() {
                // Viewer info is refreshed on every play so it carries the chapter id of the video
                // now playing.
                updateViewerInfo();
                defaultCover.setVisibility(View.GONE);
                // Order matters: MSG_VIDEO_INFO sets the seek bar maximum to the duration before
                // MSG_PROGRESS starts the one-second progress loop, and MSG_RESUME then switches
                // the icons to the playing state.
                Message videoInfoMessage = handler.obtainMessage(PlaybackHandler.MSG_VIDEO_INFO);
                videoInfoMessage.arg1 = polyvVideoView.getDuration();
                handler.sendMessage(videoInfoMessage);
                Message messageProgressUpdate = handler.obtainMessage(PlaybackHandler.MSG_PROGRESS);
                handler.sendMessage(messageProgressUpdate);
                Message resumeMessage = handler.obtainMessage(PlaybackHandler.MSG_RESUME);
                handler.sendMessage(resumeMessage);
            }

            @Override
            public void onCompletion() {
                Message message = handler.obtainMessage(PlaybackHandler.MSG_COMPLETION);
                handler.sendMessage(message);
            }
        });

        polyvVideoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean goForward, boolean slide) {
                // A single tap toggles the controller panel: PANEL_HIDDEN means hidden, PANEL_SHOWN
                // means shown.
                if (panelStateValue == PANEL_HIDDEN) {
                    showControls();
                } else {
                    hideControls();
                }
            }
        });
        //亮度加
        polyvVideoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean goForward, boolean slide) {
                if (isLocked()) {
                    return;
                }
                // Steps brightness by 5 and clamps it to 100. Example: 98 + 5 = 103, which becomes
                // 100.
                int currentBrightness = polyvVideoView.getBrightness(LivePlaybackActivity.this) + 5;
                currentBrightness = currentBrightness > 100 ? 100 : currentBrightness;
                polyvVideoView.setBrightness(LivePlaybackActivity.this, currentBrightness);
                lightView.setLightValue(currentBrightness, slide);
            }
        });
        //亮度减
        polyvVideoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean goForward, boolean slide) {
                if (isLocked()) {
                    return;
                }
                // Steps brightness down by 5 and clamps it at 0.
                int currentBrightness = polyvVideoView.getBrightness(LivePlaybackActivity.this) - 5;
                currentBrightness = currentBrightness < 0 ? 0 : currentBrightness;
                polyvVideoView.setBrightness(LivePlaybackActivity.this, currentBrightness);
                lightView.setLightValue(currentBrightness, slide);
            }
        });
        //音量加
        polyvVideoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean goForward, boolean slide) {
                if (isLocked()) {
                    return;
                }
                // Steps volume by 10 and clamps it to 100. Example: 95 + 10 = 105, which becomes
                // 100.
                int currentVolume = polyvVideoView.getVolume() + 10;
                currentVolume = currentVolume > 100 ? 100 : currentVolume;
                polyvVideoView.setVolume(currentVolume);
                volumeView.setVolumeValue(currentVolume, slide);
            }
        });
        //音量减
        polyvVideoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean goForward, boolean slide) {
                if (isLocked()) {
                    return;
                }
                // Steps volume down by 10 and clamps it at 0.
                int currentVolume = polyvVideoView.getVolume() - 10;
                currentVolume = currentVolume < 0 ? 0 : currentVolume;
                polyvVideoView.setVolume(currentVolume);
                volumeView.setVolumeValue(currentVolume, slide);
            }
        });
        //播放或暂停
        polyvVideoView.setOnGestureDoubleClickListener(new IPolyvOnGestureDoubleClickListener() {
            @Override
            public void callback() {
                // A double tap is ignored unless the player is in a playback state or finished
                // with an exception, so it cannot start a video that never loaded.
                if (!polyvVideoView.isInPlaybackState() && !polyvVideoView.isExceptionCompleted()) {
                    return;
                }
                if (isLocked()) {
                    return;
                }
                if (polyvVideoView != null) {
                    if (polyvVideoView.isPlaying()) {
                        polyvVideoView.pause();
                        onPlaybackPaused();
                        markAdaptersPaused();
                    } else {
                        polyvVideoView.start();
                        onPlaybackStarted();
                        markAdaptersPlaying();
                    }

                }
            }
        });
        //快退
        polyvVideoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean left, int lengthPercent, boolean end) {
                if (isLocked()) {
                    return;
                }
                // The first callback of a swipe seeds the target from the current position; later
                // callbacks see a nonzero value and keep accumulating.
                if (0 == fastForwardPos) {
                    fastForwardPos = polyvVideoView.getCurrentPosition();
                }
                if (end) {
                    // A target stored as -1 because it reached the start is clamped to 0 before
                    // seeking. A completed video is restarted after the seek, and the counter is
                    // reset for the next swipe.
                    if (fastForwardPos < 0) {
                        fastForwardPos = 0;
                    }
                    polyvVideoView.seekTo(fastForwardPos);
                    if (polyvVideoView.isCompletedState()) {
                        polyvVideoView.start();
                    }
                    fastForwardPos = 0;
                } else {
                    // Each unit of lengthPercent moves the target back 1000 ms. Example: at 20000
                    // with lengthPercent 5 the target becomes 15000; reaching 0 or below stores -1
                    // so the 0 check does not reseed from the current position.
                    fastForwardPos -= lengthPercent * 1000;
                    if (fastForwardPos <= 0) {
                        fastForwardPos = -1;
                    }
                }
                progressView.setProgressValue(fastForwardPos, polyvVideoView.getDuration(), end, false);
            }
        });

        //快进
        polyvVideoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean right, int lengthPercent, boolean end) {
                if (isLocked()) {
                    return;
                }
                // Seeds the forward target from the current position on the first callback,
                // exactly like the backward swipe.
                if (0 == fastForwardPos) {
                    fastForwardPos = polyvVideoView.getCurrentPosition();
                }
                if (end) {
                    // Clamps the target to the duration. A video that has not completed just
                    // seeks; a completed one seeks and restarts only when the target is before the
                    // end, so swiping to the very end of a finished video does nothing.
                    if (fastForwardPos > polyvVideoView.getDuration()) {
                        fastForwardPos = polyvVideoView.getDuration();
                    }
                    if (!polyvVideoView.isCompletedState()) {
                        polyvVideoView.seekTo(fastForwardPos);
                    } else if (polyvVideoView.isCompletedState() && fastForwardPos != polyvVideoView.getDuration()) {
                        polyvVideoView.seekTo(fastForwardPos);
                        polyvVideoView.start();
                    }
                    fastForwardPos = 0;
                } else {
                    // Each unit of lengthPercent adds 1000 ms, capped at the duration. Example: at
                    // 110000 with duration 120000 and lengthPercent 15 the target caps at 120000.
                    fastForwardPos += lengthPercent * 1000;
                    if (fastForwardPos > polyvVideoView.getDuration()) {
                        fastForwardPos = polyvVideoView.getDuration();
                    }
                }
                progressView.setProgressValue(fastForwardPos, polyvVideoView.getDuration(), end, true);
            }
        });

        //长按2倍速
        polyvVideoView.setOnGestureLongTouchListener(new IPolyvOnGestureLongTouchListener() {
            @Override
            public void callback(boolean down, boolean pressing, boolean up) {
                // While pressing, the current speed is saved and 2x is applied only if it is below
                // 2 and the video is playing.
                if (pressing) {
                    lastSpeed = polyvVideoView.getSpeed();
                    if (lastSpeed < 2) {
                        if (polyvVideoView.isPlaying() && !isLocked()) {
                            polyvVideoView.setSpeed(2);
                            touchSpeedLayout.show();
                        }
                    }
                } else if (up) {
                    // Runs on release, and also resyncs the speed selector with the restored
                    // speed.
                    polyvVideoView.setSpeed(lastSpeed);
                    selectSpeedOption((int) (lastSpeed * 10));
                    touchSpeedLayout.hide();
                }
            }
        });
    }

    /**
     * Starts a countdown of 3 with a 1-second interval after cancelling the previous one. Each
     * time its consumer runs it hides the panel unless playback is paused; hideControls ignores
     * calls once the panel is hidden.
     */
    private void scheduleControlsHide() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        hideTimer = CountdownTimer.builder()
                .setTotal(3)
                .setInterval(1)
                .setStart(0)
                .setTimeUnit(TimeUnit.SECONDS)
                .setConsumer(new Consumer<Long>() {
                    @Override
                    public void accept(Long l) throws Exception {
                        // A paused video keeps its controls visible so the play button stays
                        // reachable.
                        if (!isPause) {
                            hideControls();
                        }
                    }
                })
                .build()
                .startCountdown();
    }

    /**
     * Slides the bottom controller up from controllerOffset and the title bar down from above the
     * status bar, over 200 ms, then restarts the auto-hide countdown. It does nothing if the panel
     * is already shown.
     */
    private void showControls() {
        if (panelStateValue == PANEL_HIDDEN) {
            panelStateValue = PANEL_SHOWN;
            CountdownTimer timer;
            if ((timer = hideTimer) != null) {
                timer.cancel();
            }
            ObjectAnimator.ofFloat(controllerLayout, "translationY", controllerOffset, 0).setDuration(200).start();
            // The title bar starts one status bar plus 38dp above its resting place, which is
            // where hideControls leaves it.
            ObjectAnimator.ofFloat(backTitleLayout, "translationY", 0 - (getStatusBarHeight() + headerHeight)
                    , 0).setDuration(200).start();
            scheduleControlsHide();
        }
    }

    /**
     * Hides the panel only while it is shown, a video is prepared and not completed, so the
     * controls stay on screen before the first frame and at the end. Any pending countdown is
     * cancelled first.
     */
    private void hideControls() {
        if (panelStateValue == PANEL_SHOWN && !isCompleted && isPrepared) {
            CountdownTimer timer;
            if ((timer = hideTimer) != null) {
                timer.cancel();
            }
            ObjectAnimator.ofFloat(controllerLayout, "translationY", 0, controllerOffset).setDuration(200).start();
            ObjectAnimator.ofFloat(backTitleLayout, "translationY", 0, 0 -
                    (getStatusBarHeight() + headerHeight)).setDuration(200).start();
            panelStateValue = PANEL_HIDDEN;
        }
    }

    /**
     * Reloads the stored vid behind the loading animation with the play button hidden. The
     * MSG_PLAY case calls it while a switch of video is pending.
     */
    private void showLoadingAndPlay() {
        playButton.setVisibility(View.GONE);
        loadingGif.setVisibility(View.VISIBLE);
        ((GifDrawable) loadingGif.getDrawable()).start();
        polyvVideoView.setVid(currentVid);
    }

    /**
     * Called on completion, error and exit so that neither list keeps a row marked as playing.
     */
    private void clearAdapterPlaying() {
        listAdapter.resetPlayingId();
        chapterAdapter.resetPlayingId();

    }

    /**
     * Called after every start (button, gesture, dialog or MSG_RESUME) to update the play-state
     * marker of the current row in both lists.
     */
    private void markAdaptersPlaying() {
        listAdapter.markPaused();
        chapterAdapter.markPaused();
    }

    /**
     * Called after every pause (button, gesture, dialog or MSG_PAUSE) to update the play-state
     * marker of the current row in both lists.
     */
    private void markAdaptersPaused() {
        listAdapter.markPlaying();
        chapterAdapter.markPlaying();
    }

    /**
     * Reads the platform status_bar_height dimension. It returns 0 when the resource is not found
     * and falls back to 25dp if the lookup throws.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            result = CommonUtils.dpToPx(this, 25.0F);
        }
        return result;
    }

    private ChannelCourseCommentBean.CourseCommentListBean buildLocalComment(String content) {
        ChannelCourseCommentBean.CourseCommentListBean comment = new ChannelCourseCommentBean.CourseCommentListBean();
        comment.setId("-1");
        comment.setUser_id(LoginInfoHolder.getLoginInfo().getDoctor_id());
        comment.setUsername(LoginInfoHolder.getLoginInfo().getRealname());
        comment.setUser_avatar(LoginInfoHolder.getLoginInfo().getAvatar());
        comment.setCreate_at(""  + System.currentTimeMillis() / 1000);
        comment.setComment(content);
        return comment;
    }

    /**
     * Runs player events on the main thread. The activity is reached through a WeakReference, and
     * onDestroy removes every pending message, which also ends the progress loop and the report
     * polling.
     */
    private static class PlaybackHandler extends Handler {
        private static final int MSG_PLAY = 1;
        private static final int MSG_VIDEO_INFO = 2;
        private static final int MSG_PAUSE = 3;
        private static final int MSG_RESUME = 4;
        private static final int MSG_PROGRESS = 5;
        private static final int MSG_BUFFERING = 7;
        private static final int MSG_COMPLETION = 8;
        private static final int MSG_STOP = 9;
        private static final int MSG_EXIT = 10;
        private static final int MSG_ON_PAUSE = 11;
        private static final int MSG_ON_RESTART = 12;
        private static final int MSG_ERROR = 13;
        private static final int MSG_SEEK = 6;
        private static final int MSG_REPORT_CHECK = 14;
        WeakReference<LivePlaybackActivity> activityRef;

        PlaybackHandler(LivePlaybackActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The WeakReference resolves to the activity for as long as the activity exists; the
            // switch below uses it directly.
            LivePlaybackActivity activity = activityRef.get();

            switch (msg.what) {
                // Stores the vid carried in msg.obj, drops the loading indicators and shows the
                // play button; if a switch of video is pending it reloads that vid.
                case MSG_PLAY://准备完毕
                    LogUtils.e("YM----->准备完毕");
                    activity.dismissLoading();
                    activity.hideLoadingGif();
                    activity.showPlayButton();
                    activity.isReady = true;
                    activity.currentVid = (String) msg.obj;
                    if (activity.pendingLoad) {
                        activity.showLoadingAndPlay();
                    }

                    break;
                // arg1 carries the duration set in the onPlay callback. Clearing pendingLoad here
                // ends the video switch.
                case MSG_VIDEO_INFO://开始设置播放的进度信息
                    LogUtils.e("YM----->开始设置播放的进度信息");
                    activity.onVideoPrepared(msg.arg1);
                    activity.pendingLoad = false;
                    activity.hideLoadingGif();
                    break;
                case MSG_PAUSE:
                    activity.onPlaybackPaused();
                    activity.markAdaptersPaused();
                    break;
                case MSG_RESUME:
                    activity.onPlaybackStarted();
                    activity.markAdaptersPlaying();
                    break;
                // updateProgress posts the next MSG_PROGRESS itself, so this single message keeps
                // the progress loop running.
                case MSG_PROGRESS:
                    activity.updateProgress();
                    break;
                // arg1 of 0 shows the loading animation, any other value hides it.
                case MSG_BUFFERING:
                    int start = msg.arg1;
                    activity.setLoadingVisible(start);
                    break;
                // onPlaybackCompleted may start the next video; the list markers are cleared
                // either way.
                case MSG_COMPLETION:
                    activity.onPlaybackCompleted();
                    activity.clearAdapterPlaying();
                    break;
                case MSG_STOP:
                    activity.clearLoadingState();
                    break;
                case MSG_EXIT:
                    activity.release();
                    activity.clearAdapterPlaying();
                    break;
                case MSG_ON_PAUSE:
                    activity.onPause();
                    break;
                case MSG_ON_RESTART:
                    activity.onRestart();
                    break;
                case MSG_ERROR:
                    activity.clearAdapterPlaying();
                    break;
                // Reloads the task reports; the result comes back through onReportStatusChanged,
                // which decides whether to post this message again.
                case MSG_REPORT_CHECK:
                    activity.studyViewModel.loadTaskReports("12", "8", activity.id, "");
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * In landscape, back only returns to portrait and the event is consumed. In portrait, release
     * finishes the activity before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (!isPortrait) {
            isPortrait = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }else {
            release();
        }

        super.onBackPressed();
    }

    /**
     * Tears down the player, the connectivity receiver, the auto-hide timer and the mobile-data
     * dialog. After super, it clears every pending handler message and destroys both web views.
     */
    @Override
    protected void onDestroy() {
        polyvVideoView.destroy();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        CountdownTimer timer;
        if ((timer = hideTimer) != null) {
            timer.cancel();
        }
        try {
            if (wifiDialog != null) {
                wifiDialog.dismiss();
                wifiDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        // Drops the queued progress ticks and report checks so none of them runs against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);

        if (expertWebView != null) {
            expertWebView.destroy();
            expertWebView = null;
        }
        if (classWebView != null) {
            classWebView.destroy();
            classWebView = null;
        }

    }

    /**
     * Leaving the player only finishes the activity; the actual teardown happens in onDestroy.
     */
    private void release() {
        finish();
    }

    /**
     * Hides the loading indicator and stops its GIF animation, called once a video has become
     * ready or started playing.
     */
    public void hideLoadingGif() {
        loadingGif.setVisibility(View.GONE);
        ((GifDrawable) loadingGif.getDrawable()).stop();
    }

    public void showPlayButton() {
        playButton.setVisibility(View.VISIBLE);
    }


    /*
     * 获取当前配置的改变
     *
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Moves the single player container between the portrait and full-screen layouts and
        // adjusts controller height, toolbar, title bar and window flags. In portrait the saved
        // system UI flags are restored and the orientation is released back to the sensor.
        super.onConfigurationChanged(newConfig);
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        ContentResizer.getInstance().setResizeEnabled(isPortrait);
        if (isPortrait) {
            ViewGroup.LayoutParams playbackControllerlayoutParams = controllerTool.getLayoutParams();
            playbackControllerlayoutParams.height = CommonUtils.dpToPx(this, 40.0F);
            controllerTool.setLayoutParams(playbackControllerlayoutParams);
            backTitleLayout.setVisibility(View.GONE);
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            portraitLayout.setVisibility(View.VISIBLE);
            fullscreenLayout.setVisibility(View.GONE);
            // A view can have only one parent. The landscape container is cleared before the
            // player view is added to the portrait one, and the reverse happens on the landscape
            // path.
            fullscreenLayout.removeAllViews();
            portraitVideoLayout.addView(fullScreenView);
            getWindow().getDecorView().setSystemUiVisibility(systemUiFlags);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            ViewGroup.LayoutParams playbackControllerlayoutParams = controllerTool.getLayoutParams();
            playbackControllerlayoutParams.height = CommonUtils.dpToPx(this, 60.0F);
            controllerTool.setLayoutParams(playbackControllerlayoutParams);
            backTitleLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            View decor = getWindow().getDecorView();
            // Saved before the immersive flags are applied, so the portrait branch can restore the
            // previous bars.
            systemUiFlags = decor.getSystemUiVisibility();
            try {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            portraitLayout.setVisibility(View.GONE);
            fullscreenLayout.setVisibility(View.VISIBLE);
            portraitVideoLayout.removeAllViews();
            fullscreenLayout.addView(fullScreenView);
        }
        // Full-screen and no-limits window flags are set only in landscape and cleared again in
        // portrait.
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();

        if (!isPortrait) {
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Duration in ms of the video last reported as prepared.
     */
    public int duration;

    /**
     * Switches the UI to a freshly prepared video. It sets the landscape title, clears the play
     * and replay buttons, marks the playing row in both adapters, sizes the seek bar and progress
     * view to the duration and triggers a task-report load, which can start the 30-second polling.
     */
    public void onVideoPrepared(int duration) {
        if (polyvVideoView.getVideo() != null && !TextUtils.isEmpty(polyvVideoView.getVideo().getTitle())) {
            backTitleText.setText(polyvVideoView.getVideo().getTitle());
        }
        // Setting this to false lets the seek bar receive drags from now on.
        seekTouchable = false;
        dismissLoading();
        playButton.setVisibility(View.GONE);
        if(replayButton.getVisibility() == View.VISIBLE){
            replayButton.setVisibility(View.GONE);
        }
        isPrepared = true;
        isCompleted = false;
        this.duration = duration;
        playImage.setImageResource(R.drawable.icon_live_playback_pause);
        // The catalog adapter matches on the bare video id, the chapter adapter on chapterId +
        // mId, mirroring the comparisons in the list click handlers.
        listAdapter.setPlayingId(mId);
        chapterAdapter.setPlayingId(chapterId + mId);
        countTimeText.setText(DateTimeUtils.formatDurationHms(duration));
        // The seek bar then counts in ms, so user seeks pass the progress straight to seekTo.
        seekBar.setMax(duration);
        progressView.setViewMaxValue(polyvVideoView.getDuration());
        studyViewModel.loadTaskReports("12", "8", id, "");
    }

    public void onPlaybackPaused() {
        isPause = true;
        playImage.setImageResource(R.drawable.icon_live_playback_play);
        playButton.setVisibility(View.VISIBLE);
    }

    public void onPlaybackStarted() {
        isPause = false;
        playImage.setImageResource(R.drawable.icon_live_playback_pause);
        playButton.setVisibility(View.GONE);
    }

    /**
     * Updates the seek bar, time label and buffer bar, then reschedules itself to land on the next
     * whole second. Example: duration 120000, position 30500 and buffer 40% give progress 30500,
     * secondary progress 48000 and a next tick in 500 ms.
     */
    public void updateProgress() {
        int currentPostion = getPosition();
        int duration = polyvVideoView.getDuration();
        int percent = polyvVideoView.getBufferPercentage();
        if (duration > 0) {
            // The long multiply keeps max × position from overflowing int. For a two-hour video,
            // 7,200,000 × 7,200,000 is far above the int range.
            seekBar.setProgress((int) (1L * seekBar.getMax() * currentPostion / duration));
        } else {
            seekBar.setProgress(0);
        }
        currentTimeText.setText(PlaybackTimeUtils.generateTime(currentPostion));
        seekBar.setSecondaryProgress((seekBar.getMax() * percent / 100));

        Message msg = handler.obtainMessage(PlaybackHandler.MSG_PROGRESS);
        // 1000 − position % 1000 aligns ticks to whole seconds of playback: at 30500 the delay is
        // 500 ms, at 31000 it is a full 1000 ms.
        handler.sendMessageDelayed(msg, 1000 - currentPostion % 1000);
    }

    /**
     * 0 shows and starts the loading GIF, any other value hides and stops it.
     */
    public void setLoadingVisible(int start) {
        if (start == 0) {
            loadingGif.setVisibility(View.VISIBLE);
            ((GifDrawable) loadingGif.getDrawable()).start();
        } else {
            loadingGif.setVisibility(View.GONE);
            ((GifDrawable) loadingGif.getDrawable()).stop();
        }
    }

    /**
     * Marks the video finished, shows the replay button and tries to start the next video. Catalog
     * courses move to catalogIndex + 1; chapter courses move to the next child or to child 0 of
     * the next group. At the last video the replay button stays visible.
     */
    public void onPlaybackCompleted() {
        seekTouchable = true;
        isCompleted = true;
        playImage.setImageResource(R.drawable.icon_live_playback_play);
        replayButton.setVisibility(View.VISIBLE);
        if("0".equals(has_chapter)) {
            // 课程目录
            if (catalogIndex + 1 < catalogs.size()) {
                // Example: with 5 catalog items, completion at index 3 plays index 4, and
                // completion at index 4 stops with the replay button shown.
                catalogIndex += 1;
                if(replayButton.getVisibility() == View.VISIBLE){
                    replayButton.setVisibility(View.GONE);
                }
                pendingLoad = true;
                currentVid = catalogs.get(catalogIndex).getVid();
                mId = catalogs.get(catalogIndex).getVideo_id();
                loadingGif.setVisibility(View.VISIBLE);
                ((GifDrawable) loadingGif.getDrawable()).start();
                polyvVideoView.setVid(currentVid);
                scheduleControlsHide();
            }
        }else if("1".equals(has_chapter)) {
            // 章节信息
            if (chapterGroupIndex + 1 < chapters.size()) {
                // Example: 2 chapters where chapter 0 has 3 children. Finishing (0,2) moves to
                // (1,0) and expands chapter 1; finishing (0,1) moves to (0,2).
                if (chapterChildIndex + 1 < chapters.get(chapterGroupIndex).getList().size()) {
                     chapterChildIndex += 1;
                } else {
                     chapterGroupIndex += 1;
                     chapterList.expandGroup(chapterGroupIndex);
                     chapterChildIndex = 0;
                }
                if(replayButton.getVisibility() == View.VISIBLE){
                    replayButton.setVisibility(View.GONE);
                }
                pendingLoad = true;
                currentVid = ((CourseInfoBean.ChapterChildBean) chapters.get(chapterGroupIndex).getList().get(chapterChildIndex)).getVid();
                mId = ((CourseInfoBean.ChapterChildBean) chapters.get(chapterGroupIndex).getList().get(chapterChildIndex)).getVideo_id();
                chapterId = ((CourseInfoBean.ChapterChildBean) chapters.get(chapterGroupIndex).getList().get(chapterChildIndex)).getChapter_id();
                loadingGif.setVisibility(View.VISIBLE);
                ((GifDrawable) loadingGif.getDrawable()).start();
                polyvVideoView.setVid(currentVid);
                scheduleControlsHide();
            } else if (chapterGroupIndex + 1 == chapters.size()) {
                if (chapterChildIndex + 1 < chapters.get(chapterGroupIndex).getList().size()) {
                    chapterChildIndex += 1;
                    if(replayButton.getVisibility() == View.VISIBLE){
                        replayButton.setVisibility(View.GONE);
                    }
                    pendingLoad = true;
                    currentVid = ((CourseInfoBean.ChapterChildBean) chapters.get(chapterGroupIndex).getList().get(chapterChildIndex)).getVid();
                    mId = ((CourseInfoBean.ChapterChildBean) chapters.get(chapterGroupIndex).getList().get(chapterChildIndex)).getVideo_id();
                    chapterId = ((CourseInfoBean.ChapterChildBean) chapters.get(chapterGroupIndex).getList().get(chapterChildIndex)).getChapter_id();
                    loadingGif.setVisibility(View.VISIBLE);
                    ((GifDrawable) loadingGif.getDrawable()).start();
                    polyvVideoView.setVid(currentVid);
                    scheduleControlsHide();
                }
            }
        }
    }

    /**
     * Resets the completed state and hides the replay button and loading GIF, the state MSG_STOP
     * returns to.
     */
    public void clearLoadingState() {
        isCompleted = false;
        replayButton.setVisibility(View.GONE);
        loadingGif.setVisibility(View.GONE);
        ((GifDrawable) loadingGif.getDrawable()).stop();
    }

    /**
     * Starts a watch record on the server for this course. The returned watchId is kept for
     * uploadWatchRecord, and the subscription is registered with the activity through
     * addDisposable.
     */
    public void loadWatchRecord() {
        Map<String, String> data = new HashMap<>();
        data.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());
        data.put("castVodId", id);

        apiService.watchStart(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<PlayBackRecordBean>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        LivePlaybackActivity.this.addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<PlayBackRecordBean> response) {
                        if (response.data != null) {
                            watchId = response.data.getWatchId();
                        }
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    /**
     * Ends the watch record opened by loadWatchRecord. Without a watchId from that call it returns
     * before sending anything.
     */
    public void uploadWatchRecord() {
        if (watchId == null || watchId.equals("")) {
            return;
        }

        Map<String, String> data = new HashMap<>();
        data.put("doctorId", LoginInfoHolder.getLoginInfo().getDoctor_id());
        data.put("watchId", watchId);

        apiService.watchEnd(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        LivePlaybackActivity.this.addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List> response) {
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    /**
     * Resumes the player when the activity comes back; any exception from the player is ignored.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            polyvVideoView.start();
        } catch (Exception e) {

        }
    }

    /**
     * Pauses the player whenever the activity leaves the foreground, including when MSG_ON_PAUSE
     * calls onPause directly.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            polyvVideoView.pause();
        } catch (Exception e) {

        }
    }

    /**
     * Refreshes the controls for the vid just set by calling onVideoPrepared with the player's
     * current duration.
     */
    private void startPlayback() {
        if (polyvVideoView != null) {
            int currentPostion = getPosition();
            int duration = polyvVideoView.getDuration();
            int percent = polyvVideoView.getBufferPercentage();
            onVideoPrepared(duration);
        }
    }

    /**
     * Handles the speed and bit-rate controls registered with the activity. Opening either panel
     * first hides both, so the two are never open together, and tapping the open panel's button
     * closes it.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.live_playback_speed:
                // Visibility is read before hideSpeedAndBitPanels, otherwise the check would
                // always see the panel hidden.
                boolean isShowSpeed = speedPanel.getVisibility() == View.VISIBLE;
                hideSpeedAndBitPanels();
                if (!isShowSpeed) {
                    speedPanel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_speed05_portrait:
                // Speeds are passed in tenths: 5 is 0.5x and 20 is 2x.
                setPlaybackSpeed(5);
                break;
            case R.id.tv_speed10_portrait:
                setPlaybackSpeed(10);
                break;
            case R.id.tv_speed12_portrait:
                setPlaybackSpeed(12);
                break;
            case R.id.tv_speed15_portrait:
                setPlaybackSpeed(15);
                break;
            case R.id.tv_speed20_portrait:
                setPlaybackSpeed(20);
                break;
            case R.id.live_playback_bit:
                boolean isShowBit = bitPanel.getVisibility() == View.VISIBLE;
                hideSpeedAndBitPanels();
                if (!isShowBit) {
                    bitPanel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_sc_portrait:
                // Bit-rate codes: 3 is 超清, 2 is 高清 and 1 is 流畅, matching selectBitRateOption.
                changeBitRate(3);
                break;
            case R.id.tv_hd_portrait:
                changeBitRate(2);
                break;
            case R.id.tv_flu_portrait:
                changeBitRate(1);
                break;
        }
    }

    /**
     * Marks the option, converts tenths to a multiplier (12 becomes 1.2f) for the player and
     * closes the panels.
     */
    private void setPlaybackSpeed(int speed) {
        selectSpeedOption(speed);
        if (polyvVideoView != null) {
            polyvVideoView.setSpeed(speed / 10.0f);
        }
        hideSpeedAndBitPanels();
    }

    private void hideSpeedAndBitPanels() {
        bitPanel.setVisibility(View.GONE);
        speedPanel.setVisibility(View.GONE);
    }

    /**
     * Selects the matching option and label for a speed in tenths. Any value other than 5, 10, 12,
     * 15 or 20 leaves every option unselected and the label unchanged.
     */
    public void selectSpeedOption(int speed) {
        speed05Text.setSelected(false);
        speed10Text.setSelected(false);
        speed12Text.setSelected(false);
        speed15Text.setSelected(false);
        speed20Text.setSelected(false);
        switch (speed) {
            case 5:
                speed05Text.setSelected(true);
                speedText.setText("0.5x");
                break;
            case 10:
                speed10Text.setSelected(true);
                speedText.setText("1x");
                break;
            case 12:
                speed12Text.setSelected(true);
                speedText.setText("1.2x");
                break;
            case 15:
                speed15Text.setSelected(true);
                speedText.setText("1.5x");
                break;
            case 20:
                speed20Text.setSelected(true);
                speedText.setText("2x");
                break;
        }
    }

    /**
     * The selector and panels change only when the SDK reports that the switch succeeded; on
     * failure the panel stays open with the old selection.
     */
    private void changeBitRate(int bit) {
        boolean isSuccess = false;
        if (polyvVideoView != null) {
            isSuccess = polyvVideoView.changeBitRate(bit);
        }
        if (isSuccess) {
            selectBitRateOption(bit);
            hideSpeedAndBitPanels();
        }
    }

    /**
     * Marks the option for 1, 2 or 3 and updates the label; other codes just clear the selection.
     */
    private void selectBitRateOption(int bit) {
        scText.setSelected(false);
        hdText.setSelected(false);
        fluText.setSelected(false);
        switch (bit) {
            case 1:
                bitText.setText("流畅");
                fluText.setSelected(true);
                break;
            case 2:
                bitText.setText("高清");
                hdText.setSelected(true);
                break;
            case 3:
                bitText.setText("超清");
                scText.setSelected(true);
                break;
        }
    }

    /**
     * 设置观看者信息
     */
    private void updateViewerInfo() {
        // Sends the viewer id built from the doctor id, the real name, the course id and the
        // chapter id ("0" for catalog courses) to the SDK client before each play.
        PolyvViewerInfo viewerInfo = new PolyvViewerInfo();
        viewerInfo.setViewerId("ms" + "_" + LoginInfoHolder.getLoginInfo().getDoctor_id() + "_" + 1);
        viewerInfo.setViewerName(LoginInfoHolder.getLoginInfo().getRealname());
        viewerInfo.setViewerExtraInfo1(id);
        if (TextUtils.isEmpty(chapterId)) {
            viewerInfo.setViewerExtraInfo2("0");
        } else {
            viewerInfo.setViewerExtraInfo2(chapterId);
        }
        viewerInfo.setViewerExtraInfo3("prod");
        sdkClient.setViewerInfo(viewerInfo);
    }

    /**
     * Two observers are attached to the same report LiveData: onReportStatusChanged drives the
     * polling loop and showReportAlert shows the message for status "2".
     */
    private void observeViewModels() {
        collectViewModel.getCollectStatus().observe(this, this::onCollectStateChanged);
        collectViewModel.getCollectResult().observe(this, this::onCollectSucceeded);
        collectViewModel.getCancelResult().observe(this, this::onCancelCollectSucceeded);
        studyViewModel.getGetReportListAlt().observe(this, this::onReportStatusChanged);
        studyViewModel.getGetReportListAlt().observe(this, LivePlaybackActivity::showReportAlert);
    }

    /**
     * Sends collect or cancel for the current course depending on isCollected. The icon and flag
     * change only when the matching success result arrives.
     */
    private void onCollectClick(View soure) {
        if(isCollected) {
            collectViewModel.cancelCollect("9", String.valueOf(courseId));
        } else {
            collectViewModel.collect("9", String.valueOf(courseId));
        }
    }

    /**
     * Switches to the comment tab if it is not already selected, then opens the comment input
     * dialog, whose send action goes to postComment.
     */
    private void onCommentClick(View source) {
        if(tabIndex != 2) {
            selectTab(2);
            animateIndicator(0, (tabWidth * 2) + tabOffset, 200);
            showTabContent(2);
        }
        NewsDetailsDialog newsDetailsDialog = new NewsDetailsDialog();
        newsDetailsDialog.setOnSendListener(this::onCommentSubmit);
        newsDetailsDialog.show(getSupportFragmentManager(), "谈谈你的看法吧~");
    }

    /**
     * Only a successful result changes anything: isCollect() equal to 1 sets the flag and the
     * selected icon, any other value the normal icon.
     */
    private void onCollectStateChanged(Result result) {
        if(result instanceof Result.Success) {
            CollectBean collectBean = (CollectBean) ((Result.Success) result).getData();
            boolean isNewsCollected = collectBean.isCollect() == 1;
            isCollected = isNewsCollected;
            collectIcon.setImageResource(isNewsCollected ? R.drawable.collect_selected : R.drawable.collect_normal);
        }
    }

    /**
     * Success toast and selected icon after a collect request completes.
     */
    private void onCollectSucceeded(Result result) {
        if(result instanceof Result.Success) {
            ToastUtils.showToastMessage("您已收藏");
            isCollected = true;
            collectIcon.setImageResource(R.drawable.collect_selected);
        }
    }

    /**
     * Success toast and normal icon after a cancel request completes.
     */
    private void onCancelCollectSucceeded(Result result) {
        if(result instanceof Result.Success) {
            ToastUtils.showToastMessage("您已取消收藏");
            isCollected = false;
            collectIcon.setImageResource(R.drawable.collect_normal);
        }
    }

    /**
     * Handles task reports loaded by onVideoPrepared, a share tap or MSG_REPORT_CHECK. Only the
     * first report's status is read, and only successful, non-empty results act.
     */
    private void onReportStatusChanged(Result result) {
        if(result instanceof Result.Success){
            if (result != null) {
                List<ReportBean> reportBeans = (List<ReportBean>) ((Result.Success) result).getData();
                if ((reportBeans != null) && (reportBeans.size() > 0)) {
                    if (reportBeans.get(0).getStatus().equals("1")) {
                        // Status "1" means the task is still running, so the check is repeated in
                        // 30 seconds. Any other status stops the repetition and shows the reward
                        // message; status "2" is shown by showReportAlert.
                        handler.sendEmptyMessageDelayed(PlaybackHandler.MSG_REPORT_CHECK,
                                30 * 1000);
                    } else {
                        // Any pending check is removed so the polling stops as soon as a final
                        // status has been seen.
                        handler.removeMessages(PlaybackHandler.MSG_REPORT_CHECK);
                        if (!"2".equals(reportBeans.get(0).getStatus())) {
                            ToastUtils.showToastMessage(TaskRewardFormatter.buildRewardMessage(reportBeans.get(0)));
                        }
                    }
                }
            }
        }
    }

    /**
     * Adapter from the dialog's Kotlin send callback to postComment; it returns null to satisfy
     * the Unit return type.
     */
    private Unit onCommentSubmit(String content) {
        postComment(content);
        return null;
    }

    /**
     * Static because it uses no activity state. It shows the reward message only when the first
     * report's status is "2".
     */
    private static void showReportAlert(Result result) {
        if(result instanceof Result.Success) {
            if (result != null) {
                List<ReportBean> reportBeans = (List<ReportBean>) ((Result.Success) result).getData();
                if ((reportBeans != null) && (reportBeans.size() > 0)) {
                    if (reportBeans.get(0).getStatus().equals("2")) {
                        ToastUtils.showToastMessage(TaskRewardFormatter.buildRewardMessage(reportBeans.get(0)));
                    }
                }
            }
        }
    }
}
