/*
 * Full-screen patient search that shows the current doctor's stored patients filtered by the typed
 * text, and opens PatientActivity for the row tapped. onCreate installs a custom action bar view
 * and fills displayedPatients with every patient before initViews hands that list to the adapter.
 * Each text edit calls queryPatients, which rebuilds queryResults and copies it into
 * displayedPatients, then notifies the adapter. The clear icon empties the text, which re-runs the
 * unfiltered query, and the cancel text closes the screen.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.umeng.a.c;
import com.selrero.perfectdoctor.PDApplication;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.adapter.PatientSearchAdapter;
import com.selrero.perfectdoctor.app.mypatient.bean.Patient;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActionBarActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchPatientActivity extends BaseActionBarActivity implements TextWatcher, AdapterView.OnItemClickListener {

	/**
	 * Passed in onResume and onPause as the screen's name.
	 */
	private final String pageName = "SearchPatientActivity";
	private DbUtils dbUtils;
	private EditText searchInput;
	private ListView resultListView;
	private PatientSearchAdapter patientAdapter = null;// 查询结果
	private List<Patient> queryResults;                // 查询结果 list
	private List<Patient> displayedPatients;           // 显示的患者数据

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// *.自定义ActionBar
		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated with no parent, because it is attached through setCustomView below.
		View customActionBarView = inflater.inflate(R.layout.custom_search_case_action_bar, null);
		ActionBar actionBar = getSupportActionBar();
		// Setting only DISPLAY_SHOW_CUSTOM turns off the title and home display, so only the
		// inflated view shows.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setCustomView(customActionBarView);

		setContentView(R.layout.activity_search_patient);
		dbUtils = DbUtils.create(PDApplication.appContext);
		// Created before queryPatients runs, since that method clears and fills it, and the
		// adapter later keeps this same instance.
		displayedPatients = new ArrayList<Patient>();
		// A null key passes TextUtils.isEmpty, so no LIKE filter is added and all of the doctor's
		// patients load before the views exist.
		queryPatients(null);
		initViews();
	}

	/**
	 * 搜索患者
	 *
	 * @param key 搜索关键字
	 */
	private void queryPatients(String key) {
		// A new list on each call; if the query throws before the copy below, displayedPatients
		// keeps what it showed before.
		queryResults = new ArrayList<Patient>();
		try {
			// 公共的 where 语句
			String where = "where p.[docId] = " + UserSession.getDocId();
			// 公共的 sql
			StringBuffer sql = new StringBuffer().append("select p.* from patient as p ").append(where);
			// 添加筛选条件
			if (!TextUtils.isEmpty(key)) {
				// 转义单引号, 防止 SQL 注入
				String safeKey = key.replace("'", "''");
				// Single quotes are doubled, so the key O'Brien is written as '%O''Brien%' inside
				// each LIKE.
				sql.append(" and (p.name like '%" + safeKey + "%'");
				sql.append(" or p.groupName like '%" + safeKey + "%'");
				sql.append(" or p.mobile like '%" + safeKey + "%' )");
			}
			// 排序条件
			sql.append(" order by p.groupName desc ;");
			LogUtils.b(sql.toString());
			// 搜索结果
			Cursor cursor = dbUtils.execQuery(sql.toString());
			// The finally block closes the cursor even if building a Patient from a row throws.
			try {
				while (cursor.moveToNext()) {
					Patient patient = new Patient(cursor);
					queryResults.add(patient);
				}
			} finally {
				cursor.close();
			}
			// 结果集刷新
			displayedPatients.clear();
			displayedPatients.addAll(queryResults);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	private void initViews() {
		findViewById(R.id.iv_clean_input).setOnClickListener(SearchPatientActivity.this);
		findViewById(R.id.tv_search_cancle).setOnClickListener(SearchPatientActivity.this);
		searchInput = (EditText) findViewById(R.id.et_search_key);
		searchInput.addTextChangedListener(SearchPatientActivity.this);
		resultListView = (ListView) findViewById(R.id.lv_search_result);
		patientAdapter = new PatientSearchAdapter(SearchPatientActivity.this, displayedPatients);
		resultListView.setAdapter(patientAdapter);
		resultListView.setOnItemClickListener(SearchPatientActivity.this);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.tv_search_cancle:
			finish();
			break;
		case R.id.iv_clean_input:
			// Setting null empties the field, which fires afterTextChanged with an empty key and
			// brings back the full list.
			searchInput.setText(null);
			break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	}

	/**
	 * The text is passed untrimmed, so leading or trailing spaces become part of each LIKE
	 * pattern.
	 */
	@Override
	public void afterTextChanged(Editable editable) {
		// 更新查询 Patient 数据
		queryPatients(editable.toString());
		// 更新适配器数据
		patientAdapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// *.Go -> patient detail info --> PatientActivity
		Intent intent = new Intent(this, PatientActivity.class);
		// The position indexes the same list the adapter shows, so it matches the row that was
		// tapped.
		Patient patient = displayedPatients.get(i);
		// Concatenating with an empty string sends the id as a String extra whatever type
		// getPatientId returns.
		intent.putExtra("KEY_PATIENT_ID", "" + patient.getPatientId());
		intent.putExtra("KEY_PATIENT_NAME", patient.getName());
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		c.a(pageName);
	}

	@Override
	protected void onPause() {
		super.onPause();
		c.b(pageName);
	}
}
