/*
 * Shows one session's messages between a start and end time passed in the Intent, loading them a
 * page of count messages at a time. Once the IM service connects, initData resolves the peer and
 * requests page 0. reqHistoryMsg reads the local database first and asks the message manager only
 * when that page is empty there. Server results come back later as a HistoryMessageEvent and are
 * added in onEventMainThread. Each pull-down moves to the next page, and pageNum is the cursor
 * that the request, the event handler and the pull listener all move.
 */
package com.brivazo.tt.ui.activity;

import de.greenrobot.event.EventBus;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brivazo.tt.DB.DBInterface;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.event.HistoryMessageEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.ui.adapter.MessageAdapter;
import com.brivazo.tt.ui.base.TTBaseActivity;
import com.brivazo.tt.utils.Logger;

import java.util.List;

/**
 * 历史消息查询界面
 *
 */
public class ChatHistoryActivity extends TTBaseActivity implements View.OnClickListener,PullToRefreshBase.OnRefreshListener2<ListView> {

	private Logger logger = Logger.getLogger(MessageActivity.class);
    private PullToRefreshListView mPullRefreshChatHistoryList = null;
	private String mCurrentSessionKey; // 由Intent传入的SessionKey
	private MessageAdapter mAdapter;
	/**
	 * Zero-based page index; page N covers messages from offset N*count, and it is reset to 0
	 * whenever the service connects.
	 */
	private int pageNum = 0;
	/**
	 * Range bounds in seconds from the Intent extras, 0 when an extra is absent;
	 * HistoryDateListActivity sends them as the two local midnights around one day.
	 */
	private int startTime;
	private int endTime;
	/**
	 * Page size used for both the database query and the server request.
	 */
	private int count = 10;

    private UserEntity loginUser;
    private PeerEntity peerEntity;

    private IMService imService;
    /**
     * The service is usable only after onIMServiceConnected, so all data loading starts from this
     * callback rather than from onCreate.
     */
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("chat_history_activity#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            initData();
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EventBus.getDefault().register(this);
		// Views are built before connecting because initData, run from the connection callback,
		// clears and fills mAdapter, which initPullRefreshList creates.
		initViews();
        initIntent();
	}

    private void initIntent(){
        mCurrentSessionKey = getIntent().getStringExtra("chat_session_key");

        startTime = getIntent().getIntExtra("startTime", 0);
        endTime = getIntent().getIntExtra("endTime", 0);

        imServiceConnector.connect(this);
    }

	/**
	 *  收到数据回调 变更UI
	 * @param event
	 */
	public void onEventMainThread(HistoryMessageEvent event){
		// Events arrive for every session; they are dropped until the peer is resolved, and
		// dropped when they carry another peer's ID.
		if(peerEntity == null || event.sessionId != peerEntity.getPeerId()) {
			return;
		}
		if (event.mMessageEntities.isEmpty()) {
			// An empty server page means there are no more messages, so the index steps back: an
			// empty page 3 returns pageNum to 2, and the next pull asks for page 3 again instead
			// of skipping to 4.
			pageNum--;
		} else {
			mAdapter.loadHistoryList(event.mMessageEntities);
		}
	}

    private void initData(){
        pageNum = 0;
        // Clears both the adapter and the static image message list so that a reconnect starts
        // from an empty history.
        mAdapter.clearItem();
        ImageMessage.clearImageMessageList();

        peerEntity = imService.getSessionManager().findPeerEntity(mCurrentSessionKey);
        // Without a peer there is nothing to query, so the screen closes.
        if (null == peerEntity) {
            finish();
            return;
        }
        setTitle(peerEntity.getMainName());


        loginUser = imService.getLoginManager().getLoginInfo();
        reqHistoryMsg();
        mAdapter.setImService(imService, loginUser);
    }
	
	/**
	 * 请求startTime - endTime的数据
	 */
	private void reqHistoryMsg() {
		// 先查询DB 没有的话在去请求
		List<MessageEntity> msgList = DBInterface.instance().getHistoryMsgByDate(mCurrentSessionKey, startTime, endTime, pageNum, count);
		if (msgList.isEmpty()) {
			// The server call takes an offset rather than a page: page 2 with count 10 asks for 10
			// messages from offset 20, and the reply arrives later through onEventMainThread.
			imService.getMessageManager().reqTimeMsgList(peerEntity.getPeerId(), peerEntity.getType(), startTime, endTime, pageNum*count, count);
			logger.e("数据库 数据为空，请求数据   pageNum" + pageNum);
		} else {
			logger.e("数据库 数据不为空，去加载数据库数据  pageNum" + pageNum);
			mAdapter.loadHistoryList(msgList);
		}
	}
	

	/**
	 * init views
	 */
	private void initViews() {
		LayoutInflater.from(this).inflate(R.layout.tt_activity_chat_history, topContentView);
		initTitle();
		initPullRefreshList();
	}

	/**
	 * 初始化head
	 */
	private void initTitle() {
		setLeftButton(R.drawable.tt_top_back);
		setLeftText(getResources().getString(R.string.top_left_back));
		topLeftBtn.setOnClickListener(this);
		letTitleTxt.setOnClickListener(this);
	}

	private void initPullRefreshList() {
		mPullRefreshChatHistoryList = (PullToRefreshListView) findViewById(R.id.pull_refresh_chat_history_list);
		ListView actualListView = mPullRefreshChatHistoryList.getRefreshableView();
		// The header is added before setAdapter, which older ListView versions require.
		actualListView.addHeaderView(LayoutInflater.from(this).inflate(R.layout.tt_messagelist_header, mPullRefreshChatHistoryList.getRefreshableView(), false));
		Drawable loadingDrawable = getResources().getDrawable(R.drawable.pull_to_refresh_indicator);
		// Converts 29 dp into pixels for the loading indicator's vertical bounds.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 29, getResources().getDisplayMetrics());
		loadingDrawable.setBounds(new Rect(0, padding, 0, padding));
		mPullRefreshChatHistoryList.getLoadingLayoutProxy().setLoadingDrawable(loadingDrawable);

		actualListView.setCacheColorHint(Color.WHITE);
		// A white cache hint and a white selector keep scrolled and pressed rows on a white
		// background.
		actualListView.setSelector(new ColorDrawable(Color.WHITE));
		mPullRefreshChatHistoryList.setOnRefreshListener(this);
		mAdapter = new MessageAdapter(this);
		mPullRefreshChatHistoryList.setAdapter(mAdapter);
	}
	
	@Override
	public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
		// After a 200 ms delay it advances one page and requests it; the indicator closes at once,
		// so rows fetched from the server still arrive later through the event.
		refreshView.postDelayed(new Runnable() {
			@Override
			public void run() {
				pageNum ++;
				reqHistoryMsg();
				refreshView.onRefreshComplete();
			}
		}, 200);
	}
	
	@Override
	public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
	}

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_btn || id==R.id.left_txt) {
            finish();
        }
    }

	@Override
	protected void onDestroy()
	{
		logger.d("chat_history_activity#onDestroy:%s", this);
        // Releases the service, clears the adapter and the static image list, then unregisters so
        // no further event reaches this destroyed activity.
        imServiceConnector.disconnect(this);
		mAdapter.clearItem();
		ImageMessage.clearImageMessageList();
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
