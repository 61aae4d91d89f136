/*
 * Shows a paged list of drug suggestions for the current doctor, requested with the user id and a
 * page number. loadData runs with page 1 on create, on pull-to-refresh and on the "buyrecipe"
 * event, and onListScroll calls it with the next page. Its callbacks all end in finishLoading. The
 * fields page, loading, loadingMore and firstLoad are shared by these paths: loading blocks
 * overlapping load-more requests, firstLoad limits the full-screen loading view to the first
 * request, and loadingMore decides whether the footer is hidden.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.adapter.DrugSuggestAdapter;
import com.selrero.perfectdoctor.app.personalcenter.bean.DrugSuggest3Bean;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UseDrugSuggestActivity extends BaseActivity2 {

	private ListView listView;
	private DrugSuggestAdapter adapter;
	private ArrayList<DrugSuggest3Bean> drugSuggestList = new ArrayList<DrugSuggest3Bean>();
	private RelativeLayout emptyLayout;
	private o requestQueue;
	private int page = 1;
	private boolean loadingMore = false;
	private boolean loading = false;
	private boolean firstLoad = false;
	private SwipeRefreshLayout refreshLayout;

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setTitleLeftButton("", R.drawable.selector_title_back);
		setTitle("用药建议");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_use_drug_suggest_layout);
		initViews();
		// A stored sticky event can be delivered during registerSticky, which runs before
		// firstLoad is set, so a reload it starts shows no loading view.
		EventBus.getDefault().registerSticky(this);
		firstLoad = true;
		loadData();
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.lv_use_drug_list);
		emptyLayout = (RelativeLayout) findViewById(R.id.use_medicine_suggest_latout_empty);
		emptyLayout.setVisibility(View.GONE);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
		refreshLayout.setColorSchemeResources(R.color.color_2087fb);
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting to page 1 makes the response replace the list instead of adding to it.
				page = 1;
				refreshLayout.setRefreshing(true);
				loadData();
			}
		});
		setScrollListView(listView);
		adapter = new DrugSuggestAdapter(this);
		listView.setAdapter(adapter);
		
	}

	@Override
	public void onListScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount) {
		super.onListScroll(view, firstVisibleItem, visibleItemCount);
		// Triggers load-more when the last visible row nears the end of the list. With an empty
		// list, size()-1 is -1, so any scroll qualifies. The loading flag keeps requests from
		// overlapping.
		if(firstVisibleItem + visibleItemCount >= drugSuggestList.size()-1 && !this.loading){
			refreshLayout.setRefreshing(false);
			showFooter();
			loadingMore = true;
			// Page is incremented before the request. A network error rolls it back; a failure
			// or an empty page does not.
			page++;
			loadData();
		}
	}

	private void loadData() {
		if (firstLoad){
			showLoading();
		}
		loading = true;
		// Captured so the callbacks act on the page this request asked for, even if a refresh or
		// scroll changes page before the response arrives.
		final int requestPage = page;
		requestQueue = RequestManager.getQueue();
		java.util.HashMap<String, String> params = new java.util.HashMap<String, String>();
		params.put("doctor_id", UserSession.getUserId());
		params.put("page", page + "");
		ApiRequest3 reqeust = new ApiRequest3(ApiUrls.DRUG_SUGGEST_LIST,
				params, new ResponseCallback() {

					@Override
					public void onSuccess(Object response) {
						handleSuccess((JSONObject) response);
					}

					public void handleSuccess(JSONObject response) {
						finishLoading();
						// If data is missing, the list and adapter stay as they were;
						// finishLoading still shows the empty layout when the list is empty.
						JSONArray array = response.optJSONArray("data");
						if (array != null) {
							// Page 1 replaces the list and later pages add to it, e.g. 10 items
							// followed by a page-2 response of 5 gives 15.
							if (requestPage == 1) {
								drugSuggestList.clear();
							}
							for (int i = 0; i < array.length(); i++) {
								JSONObject object = array.optJSONObject(i);
								// Null entries are skipped, and missing fields become empty
								// strings through optString.
								if (object != null) {
									DrugSuggest3Bean drugSuggestBean = new DrugSuggest3Bean();
									drugSuggestBean.content = object
											.optString("content");
									drugSuggestBean.time = object
											.optString("time");
									drugSuggestBean.title = object
											.optString("title");
									drugSuggestList.add(drugSuggestBean);
								}
							}

							if (drugSuggestList != null
									&& drugSuggestList.size() > 0) {
								emptyLayout.setVisibility(View.GONE);
								adapter.setData(drugSuggestList);
							} else {
								emptyLayout.setVisibility(View.VISIBLE);
							}

						}

					}

					@Override
					public boolean onIntercept(Object response) {
						return handleFailure((JSONObject) response);
					}

					public boolean handleFailure(JSONObject response) {
						finishLoading();
						return false;
					}

					@Override
					public void onError(u error) {
						// Rolls back only a load-more whose page is still current. A failed page 3
						// sets page back to 2, so the next scroll asks for 3 again; a refresh that
						// has already reset page to 1 is left alone.
						if (requestPage > 1 && page == requestPage) {
							page--;
						}
						finishLoading();
					}

				});
		reqeust.setTag(ApiUrls.DRUG_SUGGEST_LIST);
		requestQueue.a(reqeust);
	}

	private void finishLoading() {
		// Cleared here so only the first request shows and hides the full-screen loading view.
		if (firstLoad){
			firstLoad = false;
			hideLoading();
		}
		refreshLayout.setRefreshing(false);
		if (loadingMore){
			hideFooter();
		}
		// Cleared on every callback path, which lets onListScroll start the next load.
		loading = false;
		if (drugSuggestList == null || drugSuggestList.size() <= 0) {
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	public void onEventMainThread(String eventTag) {
		if ("buyrecipe".equals(eventTag)) {
			page = 1;
			loadData();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.title_btn_left) {
			this.finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passes the queue the same tag that loadData sets on each request.
		requestQueue.a(ApiUrls.DRUG_SUGGEST_LIST);
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

}
