/*
 * Lists the days that have message history for one session and opens the messages of a chosen day.
 * When the IM service connects, initData resolves the peer from the Intent's session key and asks
 * the message manager for the day list. The reply comes back as a HistoryDateEvent and is appended
 * to dateList, which DateAdapter reads directly. A click turns the chosen yyyy-MM-dd string into
 * start and end seconds. It then starts ChatHistoryActivity with the same extra keys that activity
 * reads.
 */
package com.brivazo.tt.ui.activity;

import de.greenrobot.event.EventBus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.event.HistoryDateEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.ui.base.TTBaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryDateListActivity extends TTBaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private ListView listView;
	private IMService imService;
	private int sessionType;
	/**
	 * Peer ID of the session, used to match incoming date events to this screen.
	 */
	private int sessionId;
	private String sessionKey; // 由Intent传入的SessionKey
	DateAdapter adapter;
	/**
	 * Backing data for DateAdapter, filled only by onEventMainThread; new dates are appended and
	 * earlier entries stay.
	 */
	private List<String> dateList = new ArrayList<String>();
	PeerEntity mPeerEntity;

	private IMServiceConnector imServiceConnector = new IMServiceConnector() {

		@Override
		public void onServiceDisconnected() {
		}

		@Override
		public void onIMServiceConnected() {
			logger.d("chatfragment#recent#onIMServiceConnected");
			imService = imServiceConnector.getIMService();

			// Loading needs the service, so nothing is requested when none is returned.
			if (imService == null) {
				return;
			}
			initData();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		imServiceConnector.connect(this);
		EventBus.getDefault().register(this);
		LayoutInflater.from(this).inflate(
				R.layout.activity_history_date_list_layout, topContentView);
		initView();
	}

	private void initView() {
		setLeftButton(R.drawable.tt_top_back);
		setLeftText(getString(R.string.go_back));
		topLeftBtn.setOnClickListener(this);
		letTitleTxt.setOnClickListener(this);

		listView = (ListView) findViewById(R.id.activity_history_date_list_view);
		listView.setOnItemClickListener(this);
	}

	private void initData() {
		sessionKey = getIntent().getStringExtra("chat_session_key");
		mPeerEntity = imService.getSessionManager().findPeerEntity(sessionKey);
		// Type and peer ID are kept because the day-list request takes both and the event filter
		// compares against sessionId.
		sessionType = mPeerEntity.getType();
		sessionId = mPeerEntity.getPeerId();

		// 请求日期列表
		adapter = new DateAdapter();
		listView.setAdapter(adapter);
		imService.getMessageManager().reqMsgDayList(sessionType, sessionId);
		setTitle(getString(R.string.history_msg));
	}

	/**
	 * 请求日期列表回调
	 * 
	 * @param event
	 */
	public void onEventMainThread(HistoryDateEvent event) {
		if (event.sessionId == sessionId) {
            // An empty reply leaves the list unchanged; notifyDataSetChanged is needed because the
            // adapter reads dateList directly.
            if(!event.dateList.isEmpty()) {
                // update view
                dateList.addAll(event.dateList);
                adapter.notifyDataSetChanged();
            }
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, final View view, int position,
			long id) {
		Intent in = new Intent(this, ChatHistoryActivity.class);
		// getTimestamp runs once for each bound, so the same date is parsed twice; position
		// indexes dateList directly because this list has no header rows.
		in.putExtra("startTime", getTimestamp(position)[0]);
		in.putExtra("endTime", getTimestamp(position)[1]);
		in.putExtra("chat_session_key", sessionKey);
		startActivity(in);
	}

	/**
	 * 根据日期字符串 获取时间戳
	 * 
	 * @param position
	 * @return 时间戳0-开始，1-结束
	 */
	private int[] getTimestamp(int position) {
		// The date string "yyyy-MM-dd" is parsed at local midnight. Start is that instant in
		// seconds, and end is the next local midnight, one calendar day later (23 or 25 hours on a
		// daylight-saving switch day).
		int timestamp[] = new int[2]; // 存放开始和结束的时间撮；
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date date = null;
		try {
			date = formatter.parse(dateList.get(position));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		long longTimestamp = cal.getTimeInMillis();
		// Milliseconds become whole seconds cast to int: a midnight at 1,400,000,000,000 ms gives
		// 1,400,000,000, and a 24-hour day ends 86,400 seconds later.
		int startTime = (int) (longTimestamp / 1000); // 开始时间
		cal.add(Calendar.DAY_OF_MONTH, 1);
		int endTime = (int) (cal.getTimeInMillis() / 1000); // 结束时间
		timestamp[0] = startTime;
		timestamp[1] = endTime;
		return timestamp;
	}

	@Override
	public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_btn || id==R.id.left_txt) {
            finish();
        }
	}

	@Override
	protected void onDestroy() {
		// Unregisters from EventBus and releases the service connection made in onCreate.
		EventBus.getDefault().unregister(this);
		imServiceConnector.disconnect(this);
		super.onDestroy();
	}

	/**
	 * Holds a row's views, found once per inflated row, so recycled rows skip findViewById.
	 */
	class ViewHolder {
		TextView tvDate;
		ImageView ivArrow;

		public ViewHolder(View view) {
			tvDate = (TextView) view
					.findViewById(R.id.adapter_tv_history_date);
			ivArrow = (ImageView) view
					.findViewById(R.id.adapter_iv_history_arrow);
		}
	}

	/**
	 * The row count follows the size of dateList, and each row shows the date string at its
	 * position.
	 */
	class DateAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return dateList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A null convertView means a new row is inflated and tagged with its holder; otherwise
			// the recycled row's holder is reused.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.adapter_history_date_list, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.tvDate.setText(dateList.get(position));
			return convertView;
		}
	}

}
