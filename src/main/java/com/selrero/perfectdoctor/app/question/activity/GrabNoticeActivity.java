/*
 * Lists grab notices for the current doctor and lets a tap claim one. initViews wires the refresh
 * layout and list, then calls loadNotices. loadNotices requests GRAB_NOTICE_LIST by doctor_id and
 * rebuilds notices and a new GrabNoticeAdapter from the "data" array. A tap passes the row
 * position to grabNotice, which posts GRAB_ORDER for that notice, reloads the list and updates the
 * matching IM session's latest message id. It then opens a chat or a dialog depending on
 * can_answer, and the title back button returns to MainActivity on tab 3.
 */
package com.selrero.perfectdoctor.app.question.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.b.a.o;
import com.b.a.u;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.imservice.manager.IMSessionManager;
import com.brivazo.tt.protobuf.helper.EntityChangeEngine;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.im.ChatLauncher;
import com.selrero.perfectdoctor.app.question.adapter.GrabNoticeAdapter;
import com.selrero.perfectdoctor.app.question.bean.GrabNoticeBean;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity3;
import com.selrero.perfectdoctor.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GrabNoticeActivity extends BaseActivity3 implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener{

	private SwipeRefreshLayout refreshLayout;
	private ListView listView;
    private GrabNoticeAdapter adapter;

    private LinearLayout emptyView;
    /**
     * Replaced by a new list on each successful load; grabNotice indexes it with the tapped
     * position, relying on rows being in the order of this list.
     */
    private List<GrabNoticeBean> notices;
    private Dialog dialog;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grab_notice_layout);
		initViews();
	}
	
	@Override
	protected void setupTitleBar() {
		super.setupTitleBar();
		setTitle("抢单通知");
		setTitleBar("", R.drawable.ic_title_back_normal);
	}
	
    private void initViews(){
    	refreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_grab_notice_refresh);
    	refreshLayout.setColorSchemeResources(R.color.color_339afe, R.color.color_2087fb,
                R.color.color_0b76ef, R.color.color_992087fb);
    	refreshLayout.setOnRefreshListener(this);
    	listView = (ListView) findViewById(R.id.activity_grab_notice_lv_content);
    	emptyView = (LinearLayout) findViewById(R.id.activity_grab_notice_ll_empty);
    	emptyView.setVisibility(View.GONE);
    	listView.setOnItemClickListener(this);
    	
    	loadNotices(true);
    }
    
    /**
     * isLoading true shows the full loading view and is used for the first load; refresh and the
     * reload after a grab pass false.
     */
    private void loadNotices(boolean isLoading){
    	if(isLoading){
    		showLoading();
    	}
    	o requestQueue = RequestManager.getRequestQueue();
		HashMap<String,String> map = new HashMap<>();
		map.put("doctor_id", UserSession.getDoctorId());
		ApiRequest3 request=new ApiRequest3(ApiUrls.GRAB_NOTICE_LIST,map,new ResponseCallback<JSONObject>() {
			@Override
			public boolean onIntercept(JSONObject jsonObject) {
				hideLoading();
				return false;
			}

			@Override
			public void onSuccess(JSONObject jsonObject) {
				refreshLayout.setRefreshing(false);
				hideLoading();
				JSONArray array = jsonObject.optJSONArray("data");
				// A response without a "data" array changes nothing, leaving the previous notices,
				// adapter and visibility in place.
				if (array != null) {
					notices = new ArrayList<>();
					int count = array.length();
					for (int i = 0; i < count; i++) {
						GrabNoticeBean notice = new GrabNoticeBean();
						JSONObject object = array.optJSONObject(i);
						// optString gives an empty string for a missing key, so an absent field
						// becomes "" rather than null.
						notice.setId(object.optString("id"));
						notice.setUid(object.optString("uid"));
						notice.setName(object.optString("name"));
						notice.setAvatar(object.optString("avatar"));
						notice.setChat_id(object.optString("chat_id"));
						notice.setChat_message(object.optString("chat_message"));
						notices.add(notice);
					}
					listView.setVisibility(View.VISIBLE);
					emptyView.setVisibility(View.GONE);
					// A fresh adapter is set each time instead of notifying the old one; an array
					// of length 0 then swaps the list for the empty view.
					adapter = new GrabNoticeAdapter(GrabNoticeActivity.this, notices);
					listView.setAdapter(adapter);
					if (notices.size() == 0) {
						listView.setVisibility(View.GONE);
						emptyView.setVisibility(View.VISIBLE);
					}
				}
			}

			@Override
			public void onError(u error) {
				refreshLayout.setRefreshing(false);
				hideLoading();
			}
		});
		requestQueue.a(request);
    }
    
    

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_btn_left:
			// Back opens MainActivity with tab_id 3 instead of finishing this activity.
			Intent intent = new Intent(this,MainActivity.class);
			intent.putExtra("tab_id", 3);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	/**
	 * 抢单
	 * @param position
	 */

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	// The row position is passed straight through as the index into notices.
    	grabNotice(position);
    }
    
    private void grabNotice(final int position){
    	showLoading();
    	o requestQueue = RequestManager.getRequestQueue();
		HashMap<String,String> map = new HashMap<>();
		// Both uid and chat_id come from the tapped notice; this request goes through ApiRequest2,
		// unlike the list load.
		map.put("uid", notices.get(position).getUid());
		map.put("doctor_id", UserSession.getDoctorId());
		map.put("chat_id", notices.get(position).getChat_id());
		ApiRequest2 request=new ApiRequest2(ApiUrls.GRAB_ORDER,map,new ResponseCallback<JSONObject>() {
			@Override
			public boolean onIntercept(JSONObject jsonObject) {
				hideLoading();
				return false;
			}

			@Override
			public void onSuccess(JSONObject jsonObject) {
				// The list reload starts without the loading view, before the grab result is acted
				// on.
				loadNotices(false);
				hideLoading();
				JSONObject object = jsonObject.optJSONObject("data");
				if (object != null) {
					String msgId = object.optString("msg_id");
					String uid = notices.get(position).getUid();
					// The session key is built from the notice uid with 1 as the second argument;
					// when no session matches, the message id is not stored.
					SessionEntity session = IMSessionManager.instance().findSession(EntityChangeEngine.getSessionKey(uid, 1));
					if(session!=null) {
						try {
							// msg_id is parsed as an int. A missing field gives "", and a value
							// like "12a" fails too; both just print the stack trace and leave the
							// session as it was.
							session.setLatestMsgId(Integer.parseInt(msgId));
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
					String canAnswer = object.optString("can_answer");
					// Only "1" opens the chat, with 2 as the last argument, and only "0" shows the
					// dialog; any other value, including a missing can_answer, does nothing
					// further.
					if ("1".equals(canAnswer)) {
						ChatLauncher.startChat(GrabNoticeActivity.this, notices.get(position).getUid(), notices.get(position).getName(), notices.get(position).getAvatar(), 2);
					} else if ("0".equals(canAnswer)) {
						showDialog();
					}
				}
			}

			@Override
			public void onError(u error) {
				hideLoading();
			}
		});
		requestQueue.a(request);
    }
    
	private void showDialog(){
		// A new dialog is built on every call and stored in the field that the OK listener
		// dismisses; touching outside does not close it.
		dialog = new Dialog(this, R.style.CustomDialogStyle);
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_grab_notice_layout, null);
		TextView textView = (TextView) view.findViewById(R.id.dialog_btn_ok);
		textView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
			}
		});
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	@Override
	public void onRefresh() {
		// A pull-to-refresh reloads without the full loading view; the spinner stops in onSuccess or onError.
		loadNotices(false);
	}
}
