/*
 * Lists patients who asked to join the current doctor, loaded page by page from the apply-list
 * endpoint with the session uid and 20 rows per page. loadPage runs once on create with the swipe
 * indicator showing, and again when scrolling nears the end of the list. Each response goes to an
 * ApplyResponseListener that holds this activity. appendPatients turns a JSON array into beans in
 * the shared patients list behind the adapter. A detail screen started with request code 0 returns
 * a status that either marks the tapped row accepted and reloads, or drops the row locally.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.account.UserSession;
import com.selrero.perfectdoctor.app.mypatient.adapter.ApplyPatientAdapter;
import com.selrero.perfectdoctor.app.mypatient.bean.ApplyPatientBean;
import com.selrero.perfectdoctor.network.ApiUrls;
import com.selrero.perfectdoctor.network.GetRequest;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.LogUtils;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplyListActivity extends BaseActivity2 {
    private final String TAG = ApplyListActivity.class.getSimpleName();

	private ListView listView;
	private ApplyPatientAdapter adapter;
	/**
	 * Same list instance the adapter was built with, so rows are changed in place and followed by
	 * notifyDataSetChanged.
	 */
	List<ApplyPatientBean> patients;

	ApplyPatientBean selectedPatient;
	int selectedCount;
	private int status;
	/**
	 * Nothing in this class assigns it; onActivityResult reads it as the index of the row the
	 * returned status applies to.
	 */
	int position;

	ArrayList<Integer> patientIds;

	/**
	 * Last page number requested. It starts at 0, and loadPage increments it before building the
	 * request, so the first request asks for page 1.
	 */
	public int page;
	/**
	 * Either flag being true blocks scroll-triggered loads. loadPage sets loading, and neither
	 * flag is cleared in this class.
	 */
	boolean loading, reachedEnd;
	private final int pageSize = 20;

	SwipeRefreshLayout refreshLayout;

	private RequestQueue requestQueue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_patient_layout);
		
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
		refreshLayout.setColorScheme(R.color.color_2087fb);
		refreshLayout.setOnRefreshListener(new ApplyRefreshListener(this));

		listView = (ListView) findViewById(R.id.activity_apply_patient_lv);
		patients = new ArrayList<ApplyPatientBean>();
		patientIds = new ArrayList<Integer>();
		adapter = new ApplyPatientAdapter(this, patients);
		listView.setAdapter(adapter);
		adapter.setOnPatientClickListener(new ApplyPatientClickListener(this));

		// 开启刷新状态并加载数据
		refreshLayout.setRefreshing(true);
		showLoading();
		loadPage();

		listView.setOnItemClickListener(new ApplyItemClickListener(this));
		
		bindListView(listView);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 0:
				if (data != null) {
					status = data.getIntExtra("status", 0);
					if (status == 1) {
						// "接受"
						LogUtils.d("接受");
						// Resetting to 0 makes the following loadPage request page 1 again.
						page = 0;
						loadPage();

						// 将相应条目状态改为1, 表示接受申请
						patients.get(position).setStatus(status);
						adapter.notifyDataSetChanged();
					} else if (status == 2) {
						// "忽略"
						LogUtils.d("忽略");

						// 删除这个项目 不告诉服务器
						patients.remove(position);
						adapter.notifyDataSetChanged();
					}
				}
				break;

			default:
				break;
			}
		}
	}

	@Override
	public void onListScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount) {
		super.onListScroll(view, firstVisibleItem, visibleItemCount);
		// Compares the last visible position with the list size. With a short
		// list this fires right away; loading and reachedEnd are what stop repeated requests.
		if (firstVisibleItem + visibleItemCount >= patients.size() - 1 && !reachedEnd && !loading) {
			// Example: with 20 rows, first visible 12 and 8 visible, 12 + 8 = 20 is at least 19,
			// so the next page is requested.
			showLoadingMore();
			loadPage();
		}
	}

	/**
	 * 获取申请新加入患者的信息列表
	 */
	public void loadPage() {
		// Set before the request goes out, so scroll events cannot start another load while this
		// flag stays true.
		loading = true;
		page++;
		// The Volley queue is created once and reused for every page.
		if (requestQueue == null) {
			requestQueue = Volley
					.newRequestQueue(ApplyListActivity.this);
		}
		// Query parameters are the session uid, the page number just incremented, and pageSize as
		// the limit.
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid", UserSession.getUid());
		params.put("page", String.valueOf(page));
		params.put("limit", String.valueOf(pageSize));
		GetRequest request = new GetRequest(
		        ApiUrls.APPLY_LIST_URL, params,
				new ApplyResponseListener(this));
		requestQueue.add(request);
	}


	/**
	 * 拼装JSONArray
	 * 
	 * @param array
	 */
	private void appendPatients(JSONArray array) {
		// Each element becomes one bean. optInt gives 0 and optString gives an empty string for a
		// missing key, so partial records still produce rows.
		for (int i = 0; i < array.length(); i++) {
			JSONObject json = array.optJSONObject(i);

			ApplyPatientBean bean = new ApplyPatientBean();

			bean.setId(json.optInt("id"));
			bean.setUid(json.optInt("uid"));
			bean.setDoctor_id(json.optInt("doctor_id"));
			bean.setPatient_id(json.optInt("patient_id"));
			bean.setStatus(json.optInt("status"));
			bean.setName(json.optString("name"));
			bean.setMobile(json.optString("mobile"));
			bean.setDes(json.optString("des"));
			bean.setVisiting_time(json.optString("visiting_time"));
			bean.setCreated_at(json.optString("created_at"));
			bean.setAvatar(json.optString("avatar"));

			patients.add(bean);
			adapter.notifyDataSetChanged();
		}

		// Checked after appending, so the toast appears only while the whole list is empty, not
		// when a later page adds nothing to existing rows.
		if (patients == null || patients.size() == 0) {
			ToastUtils.show("暂时没有申请患者哦~");
		}
	}

	@Override
	protected void initTitle() {
		super.initTitle();
		setLeftButton("", R.drawable.selector_title_back);
		setTitle("申请新加入患者");
	}

	@Override
	public void showLoading() {
		super.showLoading();
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_btn_left:
			finish();
			break;

		}
	}

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same name, bounding the analytics page visit.
        MobclickAgent.onPageStart("ApplyListActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ApplyListActivity");
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue keeps its dispatchers from processing remaining requests after the
        // activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
