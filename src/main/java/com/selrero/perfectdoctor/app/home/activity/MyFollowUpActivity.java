/*
 * Shows the current user's follow-up records in a swipe-menu list and sends taps to other screens.
 * The list has a header row with the template and group-message entries. initViews builds the list
 * over the followUps list it shares with FollowUpAdapter, then calls loadFollowUps, which sends a
 * GET with the user id and a limit of 1000 and gives the reply to FollowUpListListener.
 * deleteFollowUp sends a POST whose listener also gets the row position. RefreshFollowUpReceiver
 * listens for the intent_refresh_my_follow_up action from onCreate until onDestroy.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.b.a.r;
import com.b.a.a.ac;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.home.adapter.FollowUpAdapter;
import com.selrero.perfectdoctor.app.home.bean.FollowUpBean;
import com.selrero.perfectdoctor.common.UserSession;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.GetRequest;
import com.selrero.perfectdoctor.net.PostRequest;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.widget.swipemenulistview.SwipeMenuCreator;
import com.selrero.perfectdoctor.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFollowUpActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {

	private SwipeMenuListView listView;	//列表框
	private View headerView;	//列表头部视图
	private LinearLayout templateLayout;	//随访模板
	private LinearLayout sendMsgLayout;	//群发消息
	private Button addButton;	//添加按钮

	/**
	 * The adapter gets this same list object, and onItemClick reads entries from it by list
	 * position.
	 */
	FollowUpAdapter adapter;
	List<FollowUpBean> followUps;
	private Intent intent;

	private final String pageName = "MyFollowUpActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_follow_up_layout);
		// refreshReceiver is already set by its field initializer when this runs. Registering here
		// must stay paired with the unregisterReceiver call in onDestroy, or the receiver outlives
		// the activity.
		registerReceiver(refreshReceiver, new IntentFilter("intent_refresh_my_follow_up"));
		initViews();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setTitleLeft("", R.drawable.selector_title_back);
		setTitle("我的随访");
	}

	/**
	 * 初始化视图
	 */
	private void initViews() {
		followUps = new ArrayList<>();
		listView = (SwipeMenuListView) findViewById(R.id.activity_my_follow_up_lv);
		headerView = View.inflate(this, R.layout.header_my_follw_up_layout, null);
		templateLayout = (LinearLayout) headerView.findViewById(R.id.header_my_follow_up_ll_template);
		sendMsgLayout = (LinearLayout) headerView.findViewById(R.id.header_my_follow_up_ll_send_msg);
		addButton = (Button) findViewById(R.id.activity_my_follow_up_btn_add);

		// The header takes list position 0, so every record position is shifted by one.
		listView.addHeaderView(headerView);
		// The adapter is given the followUps list itself, so filling that list changes what the
		// adapter shows without building a new adapter.
		adapter = new FollowUpAdapter(this, followUps);
		listView.setAdapter(adapter);

		// The activity is the click listener for every view, and onClick tells them apart by view
		// id, including the title back button.
		addButton.setOnClickListener(this);
		templateLayout.setOnClickListener(this);
		sendMsgLayout.setOnClickListener(this);

		listView.setOnItemClickListener(this);
		// creator is a field declared further down. The menu creator and the menu item listener
		// both get this activity.
		creator = new FollowUpMenuCreator(this);
		listView.setMenuCreator(creator);

		// listener menu item click event
		listView.setOnMenuItemClickListener(new FollowUpMenuItemClickListener(this));

		loadFollowUps();
	}

	/**
	 * 删除随访内容
	 * @param toDelId 要删除的随访id
	 */
	final void deleteFollowUp(String toDelId, final int position) {
		// Sends the user id and the record id as POST parameters to DELETE_FOLLOW_UP. position is
		// not sent; it goes to DeleteFollowUpListener along with this activity.
		showLoading();
		r queue = ac.a(this);
		Map<String, String> params = new HashMap<>();
		params.put("uid", UserSession.getUid());
		params.put("id", toDelId);

		queue.a(new PostRequest(ApiUrls.DELETE_FOLLOW_UP, params, new DeleteFollowUpListener(this, position)));
	}

	private SwipeMenuCreator creator;

	/**
	 * Scales dp by the display density, e.g. 10 dp at density 2.0 gives 20 px. The int cast
	 * truncates any fraction.
	 */
	private int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, getResources().getDisplayMetrics());
	}

	/**
	 * Fetches up to 1000 records for the current uid in one GET. FollowUpListListener gets this
	 * activity to handle the reply.
	 */
	final void loadFollowUps() {
		showLoading();
		r queue = ac.a(this);
		Map<String, String> params = new HashMap<>();
		params.put("uid", UserSession.getUid());
		params.put("limit", "1000");

		queue.a(new GetRequest(ApiUrls.FOLLOW_UP_LIST, params, new FollowUpListListener(this)));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.activity_my_follow_up_btn_add:
				MobclickAgent.onEvent(this, "newfollowUp");
				intent = new Intent(this, FollowUpPatientListActivity.class);
				//添加随访0
				intent.putExtra("type", 0);
				startActivity(intent);
				break;
			case R.id.header_my_follow_up_ll_template:
				MobclickAgent.onEvent(this, "followUpTemplate");
				intent = new Intent(this, TemplateActivity.class);
				startActivity(intent);
				break;
			case R.id.header_my_follow_up_ll_send_msg:
				MobclickAgent.onEvent(this, "massMessage");
				intent = new Intent(this, ManyChoicePatientListActivity.class);
				//随访群发，用2表示
				intent.putExtra("type", 2);
				startActivity(intent);
				break;
			case R.id.title_btn_left:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the header, which has no record behind it. Position n maps to followUps
		// index n-1, so position 1 opens the first record.
		if (position > 0) {
			intent = new Intent(this, FollowUpDetailActivity.class);
			//因为有headerView，所以position-1
			intent.putExtra("followId", followUps.get(position-1).getId());
			intent.putExtra("name", followUps.get(position - 1).getName());
			intent.putExtra("content", followUps.get(position -1).getContent());
			intent.putExtra("send_time", followUps.get(position-1).getSend_time());
			intent.putExtra("avatar", followUps.get(position-1).getAvatar());
			intent.putExtra("patientId", followUps.get(position-1).getUid());
			intent.putExtra("response_time", followUps.get(position-1).getResponse_time());
			startActivity(intent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page tracking starts here and ends in onPause, with the same pageName.
		MobclickAgent.onPageStart(pageName);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(pageName);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(refreshReceiver);
	}

	//刷新随访列表的广播接收者
	BroadcastReceiver refreshReceiver = new RefreshFollowUpReceiver(this);

}
