/*
 * Lists the days on which a chat session has messages and opens ChatHistoryActivity for the tapped
 * day. onCreate connects the IM service, subscribes to EventBus and shows a loading view with a
 * 10-second timeout; the connect callback runs initSession, which resolves the peer from the
 * session key and asks the server for the day list. A HistoryDateEvent for this peer fills
 * dateList, the list the adapter draws and getTimeRange reads by position. A tap turns that day
 * into a start and end in epoch seconds and passes them on with the same session key.
 */
package com.selrero.perfectdoctor.app.im;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.imservice.event.HistoryDateEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.ui.activity.BaseActivity3;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 历史消息的日期列表
 */
public class HistoryDateListActivity extends BaseActivity3
        implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final int MSG_TIMEOUT = 0x111;
    private ListView listView;
    private String sessionKey;
    private IMService imService;
    PeerEntity peerEntity;
    private int sessionType;
    /**
     * peerId and sessionType come from the resolved peer; peerId also filters incoming
     * HistoryDateEvents.
     */
    private int peerId;
    DateListAdapter dateAdapter;
    /**
     * Day strings in yyyy-MM-dd form, shared by the adapter rows and getTimeRange, so a row
     * position indexes the same day in both.
     */
    private List<String> dateList = new ArrayList<>();
    private DateHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imServiceConnector.connect(this);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_history_date_list_layout);
        initView();
        showLoading();
        handler = new DateHandler(this);
        // Hides the loading view after 10000 ms if no usable date list arrives.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 10000);
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        super.setTitleLeftButton("", R.drawable.selector_title_back);
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.activity_history_date_list_view);
        listView.setOnItemClickListener(this);
    }

    private void initSession() {
        sessionKey = getIntent().getStringExtra("chat_session_key");
        peerEntity = imService.getSessionManager().findPeerEntity(sessionKey);
        sessionType = peerEntity.getType();
        peerId = peerEntity.getPeerId();
        dateAdapter = new DateListAdapter();
        listView.setAdapter(dateAdapter);
        // Nothing is returned here; dateList is filled only when a matching HistoryDateEvent is
        // received.
        imService.getMessageManager().reqMsgDayList(sessionType, peerId);// 请求历史消息的日期
        setTitle(getString(R.string.history_msg));
    }

    public void onEventMainThread(HistoryDateEvent event) {
        // Events for other sessions are ignored, and an empty list leaves the old rows and the
        // loading view in place until the timeout.
        if (event.sessionId == peerId) {
            if (!event.dateList.isEmpty()) {
                // The list is replaced rather than appended, so a repeated event does not
                // duplicate days.
                dateList.clear();
                dateList.addAll(event.dateList);
                dateAdapter.notifyDataSetChanged();
                hideLoading();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ChatHistoryActivity.class);
        // Both extras come from getTimeRange, so ChatHistoryActivity receives the tapped day as a
        // start and end in epoch seconds.
        intent.putExtra("startTime", getTimeRange(position)[0]);
        intent.putExtra("endTime", getTimeRange(position)[1]);
        intent.putExtra("chat_session_key", sessionKey);
        startActivity(intent);
    }

    /**
     * Parses the day with the device's default time zone, so the start is local midnight; the next
     * local midnight is 86400 seconds later on most days and 82800 or 90000 on a daylight-saving
     * change. Both values are divided by 1000 and cast to int.
     */
    private int[] getTimeRange(int position) {
        int timeRange[] = new int[2];
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date = null;
        try {
            date = sdf.parse(dateList.get(position));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        long startTime = calendar.getTimeInMillis();
        timeRange[0] = (int) (startTime / 1000);// 秒数
        // Advances one calendar day, so the end lands on the next local midnight.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        timeRange[1] = (int) (calendar.getTimeInMillis() / 1000);// 秒数
        return timeRange;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    class DateListAdapter extends BaseAdapter {

        public DateListAdapter() {
            super();
        }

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
            DateViewHolder holder = null;
            View view = convertView;
            // Rows are recycled: a row is inflated and its holder stored as the tag only when
            // convertView is null, otherwise the stored holder is reused.
            if (view == null) {
                view = getLayoutInflater()
                        .inflate(R.layout.adapter_history_date_list, parent, false);
                holder = new DateViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (DateViewHolder) view.getTag();
            }
            // Shows the day string exactly as received.
            holder.dateText.setText(dateList.get(position));
            return view;
        }
    }

    class DateViewHolder {
        TextView dateText;
        ImageView arrowImage;

        public DateViewHolder(View v) {
            dateText = (TextView) v.findViewById(R.id.adapter_tv_history_date);
            arrowImage = (ImageView) v.findViewById(R.id.adapter_iv_history_arrow);
        }
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Same weak-reference timeout pattern as in ChatHistoryActivity: the delayed message only
     * hides the loading view and is dropped once the activity is gone.
     */
    private static class DateHandler extends Handler {
        private WeakReference<BaseActivity3> activityRef;

        public DateHandler(BaseActivity3 baseActivity3) {
            activityRef = new WeakReference<>(baseActivity3);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity3 baseActivity3 = activityRef.get();
            if (baseActivity3 != null) {
                switch (msg.what) {
                    case MSG_TIMEOUT:
                        baseActivity3.hideLoading();
                        break;
                }
            }
        }
    }

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onServiceDisconnected() {

        }

        @Override
        public void onIMServiceConnected() {
            logger.d("chatfragment#recent#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            // initSession is skipped when the connector yields no service, leaving the loading
            // view for the timeout to clear.
            if (imService != null) {
                initSession();
            }
        }
    };

}
