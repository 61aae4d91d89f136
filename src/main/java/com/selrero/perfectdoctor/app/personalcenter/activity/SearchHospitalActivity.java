/*
 * Lets the user search hospitals by keyword and return the chosen one to the caller. Typing only
 * toggles the action-bar button between "cancel" and "search"; a tap on that button in search mode
 * posts the keyword request. parseHospitals refills the shared list that HospitalAdapter displays.
 * When no results come back, the empty view offers to add the searched name through
 * EditSearchResultActivity, and any OK result from there is passed straight back to this screen's
 * caller.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.b.a.a.u;
import com.b.a.o;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.adapter.HospitalAdapter;
import com.selrero.perfectdoctor.app.personalcenter.bean.SortTypeBean;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.DialogUtils2;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索医院
 */
public class SearchHospitalActivity extends BaseActivity2 implements TextWatcher,
		AdapterView.OnItemClickListener {
	private EditText etSearch;
	private TextView tvCancel;
	private ListView lvResult;
	private TextView tvNoResult;

	/**
	 * Backing list owned here and passed by reference to the adapter; it is cleared and refilled
	 * in place so the adapter sees the new data.
	 */
	private List<SortTypeBean> hospitals;

	private HospitalAdapter adapter;

	public static final int REQUEST_CODE = 1;
	public static final String KEY_SEARCH_NO_RESULT = "KEY_SEARCH_NO_RESULT";

	/**
	 * The cancel/search button has two modes, changed by afterTextChanged: STATE_CANCEL closes the
	 * screen and STATE_SEARCH runs a search.
	 */
	private final int STATE_SEARCH = 1;
	private final int STATE_CANCEL = 2;

	private int searchState = STATE_CANCEL;

	/**
	 * Keyword captured when a search returns no results, used by a tap on the no-result label.
	 */
	private String searchKey = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Replaces the standard action bar with a custom layout that holds the search field and
		// the cancel/search button.
		View view = LayoutInflater.from(this).inflate(
				R.layout.custom_search_case_action_bar, null);
		ActionBar actionbar = getSupportActionBar();
		actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionbar.setHomeButtonEnabled(false);
		actionbar.setCustomView(view);

		setContentView(R.layout.activity_search_hospital);
		initViews();
	}

	private void initViews() {
		tvNoResult = (TextView) findViewById(R.id.tv_no_result_search_key);
		// This activity's onClick handles the no-result label, the cancel/search button and the
		// clear-input icon.
		tvNoResult.setOnClickListener(this);
		tvCancel = (TextView) findViewById(R.id.tv_search_cancle);
		tvCancel.setOnClickListener(this);
		findViewById(R.id.iv_clean_input).setOnClickListener(this);
		etSearch = (EditText) findViewById(R.id.et_search_key);
		etSearch.setHint("请输入医院名称");
		etSearch.setHintTextColor(getResources().getColor(R.color.color_999999));
		etSearch.addTextChangedListener(this);
		hospitals = new ArrayList<SortTypeBean>();
		adapter = new HospitalAdapter(this, hospitals);
		lvResult = (ListView) findViewById(R.id.lv_search_hospital_result);
		lvResult.setAdapter(adapter);
		lvResult.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_search_cancle:
			if (searchState == STATE_CANCEL) {
				finish();
			} else if (searchState == STATE_SEARCH) {
				searchHospital(etSearch.getText().toString().trim());
			}
			break;
		case R.id.iv_clean_input:
			// Clearing the text triggers afterTextChanged, which switches the button back to
			// cancel mode.
			etSearch.setText(null);
			break;
		// Confirm button of the empty-keyword dialog, which searchHospital opens with this
		// activity as listener.
		case R.id.positive_btn_layout:
			DialogUtils2.dismiss();
			break;
		case R.id.tv_no_result_search_key:
			openEditSearchResult(searchKey);
			break;
		default:
			break;
		}

	}

	/**
	 * Opens the add-hospital screen with the unmatched keyword as a prefilled value; its result
	 * comes back in onActivityResult.
	 */
	private void openEditSearchResult(String searchKey) {
		Intent intent = new Intent(this, EditSearchResultActivity.class);
		intent.putExtra(KEY_SEARCH_NO_RESULT, searchKey);
		startActivityForResult(intent, REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any OK result that has data is passed to this screen's caller unchanged, and this screen
		// closes.
		if (resultCode == RESULT_OK && data != null) {
			setResult(RESULT_OK, data);
			finish();
		}

	}

	/**
	 * Returns the pick with the same "id" and "result" extras that SelectSortActivity uses.
	 */
	private void returnSelection(String result, String id) {
		Intent intent = new Intent();
		intent.putExtra("id", id);
		intent.putExtra("result", result);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes the shared list directly, which lines up because the adapter shows
		// that same list.
		SortTypeBean bean = hospitals.get(position);
		returnSelection(bean.name, bean.id);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Whitespace-only text counts as empty, so "  " keeps the button in cancel mode.
		String text = s.toString().trim();
		if (TextUtils.isEmpty(text)) {
			searchState = STATE_CANCEL;
			tvCancel.setText(getString(R.string.cancel));
		} else {
			searchState = STATE_SEARCH;
			tvCancel.setText(getString(R.string.search));
		}

	}

	/**
	 * 更新没有搜索结果的显示框信息
	 */
	private void updateNoResultView() {
		// Only acts when the adapter is empty. The empty view is inflated and attached to the
		// list's parent once, on the first empty result, and reused after that.
		if (adapter.getCount() <= 0) {
			if (lvResult.getEmptyView() == null) {
				ViewGroup parent = (ViewGroup) lvResult.getParent();
				View emptyView = LayoutInflater.from(this).inflate(
						R.layout.empty_view_search_hospital, parent, false);
				parent.addView(emptyView);
				lvResult.setEmptyView(emptyView);
			}
			searchKey = etSearch.getText().toString().trim();
			// Renders the keyword in blue inside quotes after the "add hospital" prompt; the
			// keyword is inserted into the HTML as-is.
			String text = "点此添加医院" + " " + "“<font color='#2087fb'>" + searchKey  + "</font>" + "”";
			tvNoResult.setText(Html.fromHtml(text));
		}
	}

	/**
	 * 搜索医院
	 */
	private void searchHospital(final String keyword) {
		// An empty keyword shows a dialog instead of a request; the search button only reaches
		// here in search mode, where text is non-empty.
		if (TextUtils.isEmpty(keyword)) {
			DialogUtils2.show(this, "请输入医院名称", "确定", null, this);
		} else {
			// The adapter gets the keyword before the results arrive.
			adapter.setKeyword(keyword);
			showProgress();
			o mRequestQueue = u.a(this);
	
			Map<String, String> mHashMap = new HashMap<String, String>();
			mHashMap.put("keyword", keyword);
	
			mRequestQueue.a(new ApiRequest3(ApiUrls.SEARCH_HOSPITAL, mHashMap,
					new ResponseCallback() {
	
						@Override
						public boolean onFailure(Object response) {
							return handleFailure((JSONObject) response);
						}
	
						@Override
						public void onSuccess(Object response) {
							handleSuccess((JSONObject) response);
						}
	
						public void handleSuccess(JSONObject object) {
							// Parses first, then closes the dialog, so the list and empty view are
							// updated before the progress dialog goes away.
							parseHospitals(object);
							dismissProgress();
						}
	
						public boolean handleFailure(JSONObject object) {
							dismissProgress();
							return false;
						}
	
						@Override
						public void onNetworkError(com.b.a.u error) {
							dismissProgress();
							// Only a network error shows a toast; a failure reply just closes the
							// dialog.
							ToastUtils.showTextRes(R.string.tips_not_responding);
	
						}
	
					}));
		}
	}

	private void parseHospitals(JSONObject object) {
		// Old results are dropped before parsing, so each search replaces the list rather than
		// adding to it.
		if (!hospitals.isEmpty()) {
			hospitals.clear();
		}

		// If a JSONException occurs part way, the entries parsed so far stay in the list and the
		// list still refreshes.
		try {
			JSONArray array = object.getJSONArray("data");
			for (int i = 0; i < array.length(); i++) {
				SortTypeBean temp = new SortTypeBean();
				JSONObject obj = array.getJSONObject(i);
				temp.name = obj.getString("name");
				temp.id = obj.getString("hospitalId");
				hospitals.add(temp);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		adapter.notifyDataSetChanged();

		// Runs after the refresh so the adapter count reflects the new results.
		updateNoResultView();
	}

}
